/*
 * Looks up the four views of the level screen in an inflated tree and keeps them as final fields,
 * so callers reach them without repeated findViewById calls. inflate builds the tree and hands it
 * to bind. bind either returns a complete binding or throws, so a binding never holds a null view.
 */
package com.symerel.rulerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.rulerlib.R;
import com.symerel.rulerlib.level.GradienterView;
import com.symerel.rulerlib.level.LedMpu6050View;

/**
 * Binds R.layout.ruler_level_activity: the bubble, the LED ring and the two degree read-outs.
 */
public final class RulerLevelActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GradienterView gvHv;

  @NonNull
  public final LedMpu6050View lmvMain;

  @NonNull
  public final TextView tvvHorz;

  @NonNull
  public final TextView tvvVertical;

  private RulerLevelActivityBinding(@NonNull FrameLayout rootView, @NonNull GradienterView gvHv,
      @NonNull LedMpu6050View lmvMain, @NonNull TextView tvvHorz, @NonNull TextView tvvVertical) {
    this.rootView = rootView;
    this.gvHv = gvHv;
    this.lmvMain = lmvMain;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. When attachToParent is true the tree is added
    // explicitly below, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ruler_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerLevelActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.gv_hv;
      GradienterView gvHv = rootView.findViewById(id);
      if (gvHv == null) {
        break missingId;
      }

      id = R.id.lmv_main;
      LedMpu6050View lmvMain = rootView.findViewById(id);
      if (lmvMain == null) {
        break missingId;
      }

      id = R.id.tvv_horz;
      TextView tvvHorz = rootView.findViewById(id);
      if (tvvHorz == null) {
        break missingId;
      }

      id = R.id.tvv_vertical;
      TextView tvvVertical = rootView.findViewById(id);
      if (tvvVertical == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException even
      // when all four views were found.
      return new RulerLevelActivityBinding((FrameLayout) rootView, gvHv, lmvMain, tvvHorz,
          tvvVertical);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
