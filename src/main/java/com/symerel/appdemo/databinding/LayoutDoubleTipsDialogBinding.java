/*
 * Binds the two-button tip dialog layout: inflate creates it and can attach it to a parent, and
 * bind requires the cancel, commit and content text views and the content LinearLayout, throwing a
 * NullPointerException that names the first missing id. Only the RelativeLayout root is kept, and
 * callers reach the buttons and content through getRoot().
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;

public final class LayoutDoubleTipsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four child views are passed in but not stored; only rootView survives construction.
   */
  private LayoutDoubleTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView commit, @NonNull TextView content,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_double_tips_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleTipsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks cancel, commit, content, then the content LinearLayout. If commit and content are
    // both absent, only commit is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.layout_double_tip_dialog_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_double_tip_dialog_commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.layout_double_tip_dialog_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_tip_dialog_ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // ClassCastException here if the dialog layout's root is not a RelativeLayout.
      return new LayoutDoubleTipsDialogBinding((RelativeLayout) rootView, cancel, commit, content,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
