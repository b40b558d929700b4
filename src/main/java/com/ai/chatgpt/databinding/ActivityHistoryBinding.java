/*
 * Binds the history screen layout: an all-check image, four LinearLayout option rows, an image
 * RecyclerView and a nested title bar, all under a LinearLayout root. Inflation and binding share
 * one path through bind, which resolves the seven children in a fixed order and throws on the
 * first absent one. The title bar is found as a plain View and wrapped in its own
 * ViewTitleBarBinding before this binding is built.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout llBottomOption;

  @NonNull
  public final LinearLayout llDownloadImg;

  @NonNull
  public final LinearLayout llImgDelete;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rcyHistoryImg;

  /**
   * Holds the nested title bar as its own binding rather than as a raw view, so its children are
   * reached through that object.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllCheck,
      @NonNull LinearLayout llBottomOption, @NonNull LinearLayout llDownloadImg,
      @NonNull LinearLayout llImgDelete, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rcyHistoryImg, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ivAllCheck = ivAllCheck;
    this.llBottomOption = llBottomOption;
    this.llDownloadImg = llDownloadImg;
    this.llImgDelete = llImgDelete;
    this.llSelectAll = llSelectAll;
    this.rcyHistoryImg = rcyHistoryImg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // parent is marked @Nullable, but reaching addView with a null parent throws, so attaching
    // requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_all_check;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.ll_bottom_option;
      LinearLayout llBottomOption = rootView.findViewById(id);
      if (llBottomOption == null) {
        break missingId;
      }

      id = R.id.ll_download_img;
      LinearLayout llDownloadImg = rootView.findViewById(id);
      if (llDownloadImg == null) {
        break missingId;
      }

      id = R.id.ll_img_delete;
      LinearLayout llImgDelete = rootView.findViewById(id);
      if (llImgDelete == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rcy_history_img;
      RecyclerView rcyHistoryImg = rootView.findViewById(id);
      if (rcyHistoryImg == null) {
        break missingId;
      }

      // title_bar is checked last; if every earlier view exists but this one does not, id is
      // R.id.title_bar at the break and ViewTitleBarBinding.bind is never called.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Only reached with a non-null view, so the nested bind always receives the title bar root
      // that was just found.
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      return new ActivityHistoryBinding((LinearLayout) rootView, ivAllCheck, llBottomOption,
          llDownloadImg, llImgDelete, llSelectAll, rcyHistoryImg, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
