/*
 * Binds the camera screen's layout: inflate builds the view tree from R.layout.activity_camera,
 * optionally adds it to a parent, and passes it to bind, which looks up nine required child views
 * by id and throws on the first one absent. Only the RelativeLayout root is kept in the instance
 * and returned by getRoot. The buttons, text fields, preview frame, photo image and
 * RectControlView are checked for presence but not stored.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;
import com.symerel.appdemo.views.RectControlView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Receives all nine found views but keeps only the root, so a caller that needs a child must
   * look it up again from getRoot().
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMeasureDistance,
      @NonNull Button btnMeasureHeight, @NonNull EditText etTargetDistance,
      @NonNull EditText etTargetHeight, @NonNull FrameLayout flCameraPreview,
      @NonNull ImageView takePhoto, @NonNull RectControlView rectControlView,
      @NonNull TextView tvDistanceTitle, @NonNull TextView tvHeightTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and the returned view is always the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves the labelled block and skips the return, with id still holding the lookup
    // that failed. For example, if et_target_height is absent, the first three lookups pass, and
    // the message names et_target_height; the later ids are never checked.
    missingId: {
      id = R.id.btn_measure_distance;
      Button btnMeasureDistance = rootView.findViewById(id);
      if (btnMeasureDistance == null) {
        break missingId;
      }

      id = R.id.btn_measure_height;
      Button btnMeasureHeight = rootView.findViewById(id);
      if (btnMeasureHeight == null) {
        break missingId;
      }

      id = R.id.et_target_distance;
      EditText etTargetDistance = rootView.findViewById(id);
      if (etTargetDistance == null) {
        break missingId;
      }

      id = R.id.et_target_height;
      EditText etTargetHeight = rootView.findViewById(id);
      if (etTargetHeight == null) {
        break missingId;
      }

      id = R.id.fl_camera_preview;
      FrameLayout flCameraPreview = rootView.findViewById(id);
      if (flCameraPreview == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.rectControlView;
      RectControlView rectControlView = rootView.findViewById(id);
      if (rectControlView == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = rootView.findViewById(id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = rootView.findViewById(id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, btnMeasureDistance,
          btnMeasureHeight, etTargetDistance, etTargetHeight, flCameraPreview, takePhoto,
          rectControlView, tvDistanceTitle, tvHeightTitle);
    }
    // getResourceName yields the package:type/entry form of the id, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
