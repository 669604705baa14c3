/*
 * Binds the layout geshui_activity in the same way as the other screen bindings: inflate creates
 * the tree and optionally attaches it to a parent, and bind checks ten child ids in order,
 * throwing a NullPointerException for the first missing one. The binding exposes the et_money
 * field, the iv_back icon, and the tv_change and tv_result text views as public fields. The
 * section layouts and remaining text views are verified but not kept. The root is a
 * ConstraintLayout returned by getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;

public final class GeshuiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.et_money inside the geshui_activity layout and non-null after a successful
   * bind.
   */
  @NonNull
  public final EditText moneyInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView resultText;

  /**
   * Takes every view bind found. The section layouts, tv1, tv2 and titleText are dropped after
   * construction.
   */
  private GeshuiActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText moneyInput, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView changeText, @NonNull TextView resultText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moneyInput = moneyInput;
    this.backIcon = backIcon;
    this.changeText = changeText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeshuiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeshuiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.geshui_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeshuiActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides which id is reported: with both iv_back and tv_result absent, id
    // stops at R.id.iv_back and only that name appears in the message.
    missingId: {
      id = R.id.et_money;
      EditText moneyInput = rootView.findViewById(id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of geshui_activity is not a ConstraintLayout.
      return new GeshuiActivityBinding((ConstraintLayout) rootView, moneyInput, backIcon, layout1,
          layout2, layoutTitle, tv1, tv2, changeText, resultText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
