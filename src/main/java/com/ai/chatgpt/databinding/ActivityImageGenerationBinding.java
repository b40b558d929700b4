/*
 * Binds the image generation screen: an ImageView, three LinearLayout containers, two
 * RLinearLayout rows and a nested title bar, all under a LinearLayout root. Callers get it through
 * inflate or bind; both converge on bind, which checks seven ids in order. It stops at the first
 * absent one and throws NullPointerException with that id's name. Because the constructor is
 * private, every instance has all eight fields set.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityImageGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiImg;

  @NonNull
  public final LinearLayout llBottomOption;

  @NonNull
  public final RLinearLayout llDownloadImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RLinearLayout llOneMore;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  private ActivityImageGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAiImg, @NonNull LinearLayout llBottomOption,
      @NonNull RLinearLayout llDownloadImg, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llLoading, @NonNull RLinearLayout llOneMore,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ivAiImg = ivAiImg;
    this.llBottomOption = llBottomOption;
    this.llDownloadImg = llDownloadImg;
    this.llImg = llImg;
    this.llLoading = llLoading;
    this.llOneMore = llOneMore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; the manual addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGenerationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: a layout lacking both ll_loading and ll_one_more breaks at the fifth lookup with
      // id set to R.id.ll_loading, so only that name appears in the message.
      id = R.id.iv_ai_img;
      ImageView ivAiImg = rootView.findViewById(id);
      if (ivAiImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_option;
      LinearLayout llBottomOption = rootView.findViewById(id);
      if (llBottomOption == null) {
        break missingId;
      }

      id = R.id.ll_download_img;
      RLinearLayout llDownloadImg = rootView.findViewById(id);
      if (llDownloadImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_one_more;
      RLinearLayout llOneMore = rootView.findViewById(id);
      if (llOneMore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      // Requires the root itself to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new ActivityImageGenerationBinding((LinearLayout) rootView, ivAiImg, llBottomOption,
          llDownloadImg, llImg, llLoading, llOneMore, binding_titleBar);
    }
    // Reached only through a break, so id always names a view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
