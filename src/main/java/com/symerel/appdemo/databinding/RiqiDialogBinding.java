/*
 * Binds the riqi_dialog layout, whose ConstraintLayout root must hold a DateView with id
 * date_view. The binding exposes that view and the root.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;
import com.symerel.utillib.custom.DateView;

public final class RiqiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DateView dateView;

  private RiqiDialogBinding(@NonNull ConstraintLayout root, @NonNull DateView dateView) {
    this.root = root;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RiqiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiqiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.riqi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiqiDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date_view;
      // findViewById is generic, so the result is assigned as a DateView without an explicit cast.
      // A view of another type under this id throws ClassCastException at this assignment.
      DateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      return new RiqiDialogBinding((ConstraintLayout) rootView, dateView);
    }
    // Only date_view can be reported, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
