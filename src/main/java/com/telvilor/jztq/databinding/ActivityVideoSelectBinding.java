/*
 * Gives typed access to the views of the activity_video_select layout. An inflate method builds
 * the view tree from that layout and hands its root to bind. bind looks up 18 required child views
 * by id and throws if any is absent. Otherwise it passes the root, cast to CoordinatorLayout, and
 * every child through the private constructor into final fields. Code using the binding then reads
 * those public fields instead of searching the tree itself.
 */
package com.telvilor.jztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.telvilor.jztq.R;

/**
 * All fields are final and set only by the constructor, so one binding stays tied to the single
 * view tree it was built from; a new tree needs a new bind call.
 */
public final class ActivityVideoSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final RelativeLayout adsView2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomJumpLl;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final TextView changeSource;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitleTv;

  @NonNull
  public final LinearLayout hotHistoryLl;

  /**
   * A widget type from an external labels library, found the same way as the platform widgets, so
   * the layout must declare that same class under this id.
   */
  @NonNull
  public final LabelsView hotLabelsView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView qiufan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final TextView search;

  /**
   * Field names are the ids turned to camel case, so this field comes from id search_et and
   * searchLl from search_ll.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView source;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityVideoSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull RelativeLayout adsView2, @NonNull ImageView back,
      @NonNull LinearLayout bottomJumpLl, @NonNull RecyclerView bottomRecyclerView,
      @NonNull TextView changeSource, @NonNull RecyclerView historyRecyclerView,
      @NonNull TextView historyTitleTv, @NonNull LinearLayout hotHistoryLl,
      @NonNull LabelsView hotLabelsView, @NonNull RecyclerView labelRecyclerView,
      @NonNull TextView qiufan, @NonNull RecyclerView recyclerView, @NonNull LinearLayout resultLl,
      @NonNull TextView search, @NonNull EditText searchEt, @NonNull LinearLayout searchLl,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.adsView2 = adsView2;
    this.back = back;
    this.bottomJumpLl = bottomJumpLl;
    this.bottomRecyclerView = bottomRecyclerView;
    this.changeSource = changeSource;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitleTv = historyTitleTv;
    this.hotHistoryLl = hotHistoryLl;
    this.hotLabelsView = hotLabelsView;
    this.labelRecyclerView = labelRecyclerView;
    this.qiufan = qiufan;
    this.recyclerView = recyclerView;
    this.resultLl = resultLl;
    this.search = search;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.source = source;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root element's layout attributes into
    // layout parameters, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true: the parent is passed
    // only so the root gets layout parameters from it, and bind receives the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after any attaching, so if a child is missing, the root has already been added to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, leaves the block with its id.
    int id;
    // The lookups run in a fixed order, so with several children missing the message names the
    // first in this list; if both back and source were absent, id would hold R.id.back at the
    // break.
    missingId: {
      id = R.id.adsView;
      // The result type is inferred from the variable, so a view of a different class under this
      // id fails with ClassCastException on assignment instead of reaching the null check.
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.adsView2;
      RelativeLayout adsView2 = ViewBindings.findChildViewById(rootView, id);
      if (adsView2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.changeSource;
      TextView changeSource = ViewBindings.findChildViewById(rootView, id);
      if (changeSource == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyTitleTv;
      TextView historyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTv == null) {
        break missingId;
      }

      id = R.id.hotHistoryLl;
      LinearLayout hotHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (hotHistoryLl == null) {
        break missingId;
      }

      id = R.id.hotLabelsView;
      LabelsView hotLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (hotLabelsView == null) {
        break missingId;
      }

      id = R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.qiufan;
      TextView qiufan = ViewBindings.findChildViewById(rootView, id);
      if (qiufan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultLl;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 18 children are found; a root that is not a
      // CoordinatorLayout then fails with ClassCastException rather than the message below.
      return new ActivityVideoSelectBinding((CoordinatorLayout) rootView, adsView, adsView2, back,
          bottomJumpLl, bottomRecyclerView, changeSource, historyRecyclerView, historyTitleTv,
          hotHistoryLl, hotLabelsView, labelRecyclerView, qiufan, recyclerView, resultLl, search,
          searchEt, searchLl, source);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
