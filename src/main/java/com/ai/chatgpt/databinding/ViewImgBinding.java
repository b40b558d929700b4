/*
 * Binds the view_img layout, a LinearLayout root with one required ImageView, iv_my_img. inflate
 * builds the tree and passes its root to bind, which returns the binding or throws with the
 * resource name of iv_my_img when it is absent.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;

public final class ViewImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyImg;

  private ViewImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyImg) {
    this.rootView = rootView;
    this.ivMyImg = ivMyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null: the view is inflated detached so that the
   * returned view is the layout root, then it is added by addView.
   */
  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_my_img;
      ImageView ivMyImg = rootView.findViewById(id);
      if (ivMyImg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after the lookup has already succeeded.
      return new ViewImgBinding((LinearLayout) rootView, ivMyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
