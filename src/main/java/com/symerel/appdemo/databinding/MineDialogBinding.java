/*
 * Binds the mine_dialog layout, whose LinearLayout root must contain a RelativeLayout with id
 * close_layout and a RecyclerView with id rv_mine_item. inflate produces the view tree, and bind
 * checks both ids in that order before exposing them as fields.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;

public final class MineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RecyclerView mineItemList;

  private MineDialogBinding(@NonNull LinearLayout root, @NonNull RelativeLayout closeLayout,
      @NonNull RecyclerView mineItemList) {
    this.root = root;
    this.closeLayout = closeLayout;
    this.mineItemList = mineItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching to it is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_layout;
      RelativeLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_item;
      RecyclerView mineItemList = rootView.findViewById(id);
      if (mineItemList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a mine_dialog root of another type throws
      // ClassCastException here.
      return new MineDialogBinding((LinearLayout) rootView, closeLayout, mineItemList);
    }
    // If both views are missing, close_layout is the one reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
