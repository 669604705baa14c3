/*
 * Binds the layout activity_ceju: inflate builds the tree and optionally attaches it, and bind
 * requires five child views by id, throwing a NullPointerException that names the first one
 * missing. Of those five, only the camera_preview FrameLayout is exposed, as the public field
 * cameraPreview, alongside the FrameLayout root from getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;
import com.symerel.appdemo.views.VerticalSeekBar;

public final class ActivityCejuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor from the camera_preview lookup and non-null once bind has
   * returned.
   */
  @NonNull
  public final FrameLayout cameraPreview;

  private ActivityCejuBinding(@NonNull FrameLayout rootView, @NonNull TextView angle,
      @NonNull FrameLayout cameraPreview, @NonNull TextView distance, @NonNull TextView height,
      @NonNull VerticalSeekBar heightProgressbar) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCejuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens separately below, so the
    // binding always wraps the inflated layout root.
    View root = inflater.inflate(R.layout.activity_ceju, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCejuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order angle, camera_preview, distance, height, height_progressbar. A
    // break skips the return, so id names the first absent view.
    missingId: {
      id = R.id.angle;
      TextView angle = rootView.findViewById(id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_progressbar;
      VerticalSeekBar heightProgressbar = rootView.findViewById(id);
      if (heightProgressbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityCejuBinding((FrameLayout) rootView, angle, cameraPreview, distance, height,
          heightProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
