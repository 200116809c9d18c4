/*
 * Gives typed access to the views of the dialog_retain_app layout in the same way: inflate builds
 * the tree and passes its root to bind. bind requires five child views by id and throws, naming
 * the first one missing. Otherwise it stores them with the root cast to RelativeLayout.
 */
package com.telvilor.jztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilor.jztq.R;

/**
 * Holds only final fields set by the private constructor, so each binding refers to one inflated
 * dialog tree.
 */
public final class DialogRetainAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogRetainAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView close, @NonNull ImageView ivTitle, @NonNull RelativeLayout mainLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.ivTitle = ivTitle;
    this.mainLl = mainLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens on the next
    // lines, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_retain_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.main_ll;
      RelativeLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by the video select binding, but this lookup only
      // searches under this rootView, so the two layouts do not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new DialogRetainAppBinding((RelativeLayout) rootView, button, close, ivTitle, mainLl,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
