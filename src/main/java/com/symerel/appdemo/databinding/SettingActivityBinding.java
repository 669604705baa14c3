/*
 * Binds the setting_activity layout: inflate creates the view tree, and bind looks up fifteen
 * child views by id in a fixed order, stopping at the first that is missing. Twelve of them are
 * kept as public fields: the four images, the header layout and seven texts. layout_ad,
 * layout_title and tv_title must exist for bind to succeed, but no field holds them. Callers get a
 * binding only through inflate or bind, so every stored field has passed the null checks.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivKai;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Parameter order matches bind's lookup order. layoutAd, layoutTitle and tvTitle are received
   * but not assigned to any field.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivKai, @NonNull ImageView ivVip,
      @NonNull FrameLayout layoutAd, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvAbout, @NonNull TextView tvClear,
      @NonNull TextView tvClearValue, @NonNull TextView tvNickname, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivKai = ivKai;
    this.ivVip = ivVip;
    this.layoutHeader = layoutHeader;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvClearValue = tvClearValue;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params at inflation time. Attaching is a
    // separate addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // When several views are missing, only the first in this sequence is reported. If tv_clear
      // and tv_yinsi are both absent, the lookups through tv_about pass, tv_clear returns null,
      // and id stays at R.id.tv_clear.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_kai;
      ImageView ivKai = rootView.findViewById(id);
      if (ivKai == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // layout_ad must be a FrameLayout. The generic lookup casts on assignment, so a different
      // view type under this id throws ClassCastException rather than reaching the missing-id
      // path.
      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_value;
      TextView tvClearValue = rootView.findViewById(id);
      if (tvClearValue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a different root type fails here, after all
      // fifteen lookups have passed.
      return new SettingActivityBinding((ConstraintLayout) rootView, ivBack, ivHeader, ivKai, ivVip,
          layoutAd, layoutHeader, layoutTitle, tvAbout, tvClear, tvClearValue, tvNickname, tvText,
          tvTitle, tvXieyi, tvYinsi);
    }
    // The resource name is looked up only after the break, so that cost is paid only on failure.
    // The NullPointerException carries the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
