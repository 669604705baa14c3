/*
 * Binds the layout gongju_activity: inflate creates it and can attach it to a parent, and bind
 * finds nine required children by id, stopping with a NullPointerException at the first absent
 * one. Six ImageViews from ids home_1 through home_6, plus the iv_back icon, are kept as public
 * fields. The title container and title text are checked but not stored. The root, a
 * ConstraintLayout, is returned by getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;

public final class GongjuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * home1Icon through home6Icon map in order to R.id.home_1 through R.id.home_6, and each is
   * non-null once bind returns.
   */
  @NonNull
  public final ImageView home1Icon;

  @NonNull
  public final ImageView home2Icon;

  @NonNull
  public final ImageView home3Icon;

  @NonNull
  public final ImageView home4Icon;

  @NonNull
  public final ImageView home5Icon;

  @NonNull
  public final ImageView home6Icon;

  @NonNull
  public final ImageView backIcon;

  /**
   * Receives nine views plus the root. layoutTitle and titleText are accepted but not kept, so
   * they stay reachable only through getRoot().
   */
  private GongjuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView home1Icon, @NonNull ImageView home2Icon,
      @NonNull ImageView home3Icon, @NonNull ImageView home4Icon, @NonNull ImageView home5Icon,
      @NonNull ImageView home6Icon, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.home1Icon = home1Icon;
    this.home2Icon = home2Icon;
    this.home3Icon = home3Icon;
    this.home4Icon = home4Icon;
    this.home5Icon = home5Icon;
    this.home6Icon = home6Icon;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongjuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GongjuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, which keeps the returned view equal to the layout root
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.gongju_activity, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GongjuActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The home icons are checked first. If home_4 is missing, id stays R.id.home_4 and the message
    // names it; iv_back, layout_title and tv_title are then not checked.
    missingId: {
      id = R.id.home_1;
      ImageView home1Icon = rootView.findViewById(id);
      if (home1Icon == null) {
        break missingId;
      }

      id = R.id.home_2;
      ImageView home2Icon = rootView.findViewById(id);
      if (home2Icon == null) {
        break missingId;
      }

      id = R.id.home_3;
      ImageView home3Icon = rootView.findViewById(id);
      if (home3Icon == null) {
        break missingId;
      }

      id = R.id.home_4;
      ImageView home4Icon = rootView.findViewById(id);
      if (home4Icon == null) {
        break missingId;
      }

      id = R.id.home_5;
      ImageView home5Icon = rootView.findViewById(id);
      if (home5Icon == null) {
        break missingId;
      }

      id = R.id.home_6;
      ImageView home6Icon = rootView.findViewById(id);
      if (home6Icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new GongjuActivityBinding((ConstraintLayout) rootView, home1Icon, home2Icon, home3Icon,
          home4Icon, home5Icon, home6Icon, backIcon, layoutTitle, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
