/*
 * Binds the single-image screen: two RLinearLayout action rows, a ViewPager and a nested title bar
 * under a LinearLayout root. Both inflate overloads delegate to bind, which looks up each child by
 * id in order. It returns a binding only if all four resolve, and otherwise throws with the first
 * missing id's resource name.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout llDelete;

  @NonNull
  public final RLinearLayout llDownloadImg;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpImg;

  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull RLinearLayout llDelete,
      @NonNull RLinearLayout llDownloadImg, @NonNull ViewTitleBarBinding titleBar,
      @NonNull ViewPager vpImg) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llDownloadImg = llDownloadImg;
    this.titleBar = titleBar;
    this.vpImg = vpImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // ll_delete is searched first, so a layout missing both ll_delete and vp_img reports only
      // ll_delete.
      id = R.id.ll_delete;
      RLinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download_img;
      RLinearLayout llDownloadImg = rootView.findViewById(id);
      if (llDownloadImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped here, before vp_img is searched, so ViewTitleBarBinding.bind
      // still runs when the later ViewPager lookup fails and the method throws.
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      id = R.id.vp_img;
      ViewPager vpImg = rootView.findViewById(id);
      if (vpImg == null) {
        break missingId;
      }

      return new ActivityImageBinding((LinearLayout) rootView, llDelete, llDownloadImg,
          binding_titleBar, vpImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
