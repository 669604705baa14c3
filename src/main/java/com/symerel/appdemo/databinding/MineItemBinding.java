/*
 * Binds the mine_item layout, a LinearLayout holding an image with id mine_item_img and a text
 * with id mine_item_name. bind checks that both exist, but the binding keeps only the root.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jdnoemf.chizi.R;

public final class MineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * itemLayout is the same object as root, since bind passes the cast root view for both.
   */
  private MineItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemLayout,
      @NonNull ImageView mineItemImg, @NonNull TextView mineItemName) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself serves as the item layout, so it needs no lookup. The cast runs before any
      // id check, so a root that is not a LinearLayout throws ClassCastException even when the
      // children are missing.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.mine_item_img;
      ImageView mineItemImg = rootView.findViewById(id);
      if (mineItemImg == null) {
        break missingId;
      }

      id = R.id.mine_item_name;
      TextView mineItemName = rootView.findViewById(id);
      if (mineItemName == null) {
        break missingId;
      }

      return new MineItemBinding((LinearLayout) rootView, itemLayout, mineItemImg, mineItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
