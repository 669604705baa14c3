/*
 * Wraps the main_activity layout by inflating it or taking an already inflated view, then looking
 * up each required child by id. It exposes the root ConstraintLayout, the gj image, the mine image
 * and five main images as public fields. Both inflate overloads end in bind, so every instance has
 * passed bind's checks. A layout missing any of the nine looked-up views raises an exception
 * rather than producing a binding with null fields.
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

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView gjImage;

  @NonNull
  public final ImageView main1Image;

  @NonNull
  public final ImageView main2Image;

  @NonNull
  public final ImageView main3Image;

  @NonNull
  public final ImageView main4Image;

  @NonNull
  public final ImageView main5Image;

  @NonNull
  public final ImageView mineImage;

  /**
   * Receives every view bind found, including layoutTitle and tvTitle, but keeps only the root and
   * the seven image views. The other two only had to exist for bind to reach this call.
   */
  private MainActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView gjImage,
      @NonNull ConstraintLayout layoutTitle, @NonNull ImageView main1Image,
      @NonNull ImageView main2Image, @NonNull ImageView main3Image, @NonNull ImageView main4Image,
      @NonNull ImageView main5Image, @NonNull ImageView mineImage, @NonNull TextView tvTitle) {
    this.root = root;
    this.gjImage = gjImage;
    this.main1Image = main1Image;
    this.main2Image = main2Image;
    this.main3Image = main3Image;
    this.main4Image = main4Image;
    this.main5Image = main5Image;
    this.mineImage = mineImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params here and the add happens below. attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gj;
      ImageView gjImage = rootView.findViewById(id);
      if (gjImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.main_1;
      ImageView main1Image = rootView.findViewById(id);
      if (main1Image == null) {
        break missingId;
      }

      id = R.id.main_2;
      ImageView main2Image = rootView.findViewById(id);
      if (main2Image == null) {
        break missingId;
      }

      id = R.id.main_3;
      ImageView main3Image = rootView.findViewById(id);
      if (main3Image == null) {
        break missingId;
      }

      id = R.id.main_4;
      ImageView main4Image = rootView.findViewById(id);
      if (main4Image == null) {
        break missingId;
      }

      id = R.id.main_5;
      ImageView main5Image = rootView.findViewById(id);
      if (main5Image == null) {
        break missingId;
      }

      id = R.id.mine;
      ImageView mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException instead of the missing-id
      // exception.
      return new MainActivityBinding((ConstraintLayout) rootView, gjImage, layoutTitle,
          main1Image, main2Image, main3Image, main4Image, main5Image, mine, tvTitle);
    }
    // id still holds the value whose lookup returned null. If main_3 is absent, the gj,
    // layout_title, main_1 and main_2 lookups pass, the break leaves id at R.id.main_3, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
