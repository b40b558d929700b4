/*
 * Binds the item_image_theme layout: a FrameLayout root plus an RImageView and a TextView found
 * inside it. The inflate overloads build the tree and pass its root to bind, which throws on the
 * first missing child. Two fields, the private root and flContent, point at one view.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RImageView;

public final class ItemImageThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its own field, flContent is the very same object as the root view: bind casts rootView
   * into it rather than looking up a child.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RImageView ivThemeImg;

  @NonNull
  public final TextView tvThemeText;

  private ItemImageThemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull RImageView ivThemeImg, @NonNull TextView tvThemeText) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivThemeImg = ivThemeImg;
    this.tvThemeText = tvThemeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the layout parameters unless attachToParent is true, in which
   * case it must be non-null for addView.
   */
  @NonNull
  public static ItemImageThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageThemeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before a missing child could be reported.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_theme_img;
      RImageView ivThemeImg = rootView.findViewById(id);
      if (ivThemeImg == null) {
        break missingId;
      }

      id = R.id.tv_theme_text;
      TextView tvThemeText = rootView.findViewById(id);
      if (tvThemeText == null) {
        break missingId;
      }

      return new ItemImageThemeBinding((FrameLayout) rootView, flContent, ivThemeImg, tvThemeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
