/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers can reach each
 * child without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind fetches each required child by id in a fixed order. It builds the binding only when
 * all thirty lookups return a view, and otherwise throws an exception naming the first id it could
 * not find.
 */
package com.telvilor.jztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilor.jztq.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind. Each public field is a direct
 * reference into the inflated tree, so changing that view's text, visibility or adapter changes
 * what is shown.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes this same cast object as the
   * public rootView field, so both names reach one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Every public view field is non-null on a constructed binding, because bind calls the
   * constructor only after the lookup for each of them returned a view.
   */
  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final RelativeLayout adsView2;

  @NonNull
  public final RelativeLayout adsView3;

  @NonNull
  public final LinearLayout bottomJumpLl;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final LinearLayout changeNickname;

  @NonNull
  public final LinearLayout changjian;

  @NonNull
  public final ImageView chenghao;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout historySmall;

  @NonNull
  public final LinearLayout huiyuan;

  @NonNull
  public final LinearLayout jiangli;

  @NonNull
  public final LinearLayout kefu;

  @NonNull
  public final LinearLayout mianze;

  @NonNull
  public final ImageView mineBanner;

  @NonNull
  public final LinearLayout mineTop;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout qiufan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout set;

  @NonNull
  public final LinearLayout shangcheng;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout vip;

  @NonNull
  public final TextView vipNum;

  @NonNull
  public final TextView vipTime;

  /**
   * Called only from bind. The parameter order must match the argument list there, because many
   * parameters share a type and a swap would still compile but wire the wrong view to a field.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout adsView,
      @NonNull RelativeLayout adsView2, @NonNull RelativeLayout adsView3,
      @NonNull LinearLayout bottomJumpLl, @NonNull RecyclerView bottomRecyclerView,
      @NonNull LinearLayout changeNickname, @NonNull LinearLayout changjian,
      @NonNull ImageView chenghao, @NonNull ClassicsHeader classicsHeader,
      @NonNull LinearLayout collect, @NonNull TextView gold, @NonNull ImageView headImg,
      @NonNull LinearLayout historySmall, @NonNull LinearLayout huiyuan,
      @NonNull LinearLayout jiangli, @NonNull LinearLayout kefu, @NonNull LinearLayout mianze,
      @NonNull ImageView mineBanner, @NonNull LinearLayout mineTop, @NonNull TextView nickname,
      @NonNull LinearLayout qiufan, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout set, @NonNull LinearLayout shangcheng, @NonNull ImageView share,
      @NonNull TextView userId, @NonNull LinearLayout vip, @NonNull TextView vipNum,
      @NonNull TextView vipTime) {
    this.rootView_ = rootView_;
    this.adsView = adsView;
    this.adsView2 = adsView2;
    this.adsView3 = adsView3;
    this.bottomJumpLl = bottomJumpLl;
    this.bottomRecyclerView = bottomRecyclerView;
    this.changeNickname = changeNickname;
    this.changjian = changjian;
    this.chenghao = chenghao;
    this.classicsHeader = classicsHeader;
    this.collect = collect;
    this.gold = gold;
    this.headImg = headImg;
    this.historySmall = historySmall;
    this.huiyuan = huiyuan;
    this.jiangli = jiangli;
    this.kefu = kefu;
    this.mianze = mianze;
    this.mineBanner = mineBanner;
    this.mineTop = mineTop;
    this.nickname = nickname;
    this.qiufan = qiufan;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.set = set;
    this.shangcheng = shangcheng;
    this.share = share;
    this.userId = userId;
    this.vip = vip;
    this.vipNum = vipNum;
    this.vipTime = vipTime;
  }

  /**
   * Returns the RelativeLayout root, a narrower type than the View the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the LayoutInflater builds no LayoutParams from the layout_
   * attributes on the root element; the caller supplies them when adding the view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand if asked. A non-null parent still lets
    // the inflater build LayoutParams for the root, and addView then uses them. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated copy of fragment_mine. The root must be a RelativeLayout, or the
   * cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks out of this labeled block past the return, with id still set to the
    // absent view, so the code after the block runs only on failure.
    missingId: {
      id = R.id.adsView;
      // The result is cast to the declared type by generic inference. A view that has this id but
      // is of another class throws ClassCastException here instead of breaking out.
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.adsView2;
      RelativeLayout adsView2 = ViewBindings.findChildViewById(rootView, id);
      if (adsView2 == null) {
        break missingId;
      }

      id = R.id.adsView3;
      RelativeLayout adsView3 = ViewBindings.findChildViewById(rootView, id);
      if (adsView3 == null) {
        break missingId;
      }

      id = R.id.bottomJumpLl;
      LinearLayout bottomJumpLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomJumpLl == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.changeNickname;
      LinearLayout changeNickname = ViewBindings.findChildViewById(rootView, id);
      if (changeNickname == null) {
        break missingId;
      }

      id = R.id.changjian;
      LinearLayout changjian = ViewBindings.findChildViewById(rootView, id);
      if (changjian == null) {
        break missingId;
      }

      id = R.id.chenghao;
      ImageView chenghao = ViewBindings.findChildViewById(rootView, id);
      if (chenghao == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.history_small;
      LinearLayout historySmall = ViewBindings.findChildViewById(rootView, id);
      if (historySmall == null) {
        break missingId;
      }

      id = R.id.huiyuan;
      LinearLayout huiyuan = ViewBindings.findChildViewById(rootView, id);
      if (huiyuan == null) {
        break missingId;
      }

      id = R.id.jiangli;
      LinearLayout jiangli = ViewBindings.findChildViewById(rootView, id);
      if (jiangli == null) {
        break missingId;
      }

      id = R.id.kefu;
      LinearLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.mianze;
      LinearLayout mianze = ViewBindings.findChildViewById(rootView, id);
      if (mianze == null) {
        break missingId;
      }

      id = R.id.mine_banner;
      ImageView mineBanner = ViewBindings.findChildViewById(rootView, id);
      if (mineBanner == null) {
        break missingId;
      }

      id = R.id.mineTop;
      LinearLayout mineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineTop == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.qiufan;
      LinearLayout qiufan = ViewBindings.findChildViewById(rootView, id);
      if (qiufan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, after the refreshLayout lookup. A root that is not a RelativeLayout
      // throws at this point even if every later id would have been found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.set;
      LinearLayout set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.shangcheng;
      LinearLayout shangcheng = ViewBindings.findChildViewById(rootView, id);
      if (shangcheng == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.vip;
      LinearLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipNum;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the first argument and the rootView
      // argument are the same root object.
      return new FragmentMineBinding((RelativeLayout) rootView, adsView, adsView2, adsView3,
          bottomJumpLl, bottomRecyclerView, changeNickname, changjian, chenghao, classicsHeader,
          collect, gold, headImg, historySmall, huiyuan, jiangli, kefu, mianze, mineBanner, mineTop,
          nickname, qiufan, recyclerView, refreshLayout, rootView2, set, shangcheng, share, userId,
          vip, vipNum, vipTime);
    }
    // Example: if history_small is absent, the twelve lookups before it succeed, id holds
    // R.id.history_small when the block is left, and getResourceName turns it into the
    // package:id/history_small form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported per call, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
