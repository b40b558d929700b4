/*
 * Binds the app update dialog layout. Its root is an RLinearLayout holding a plain View named
 * line, an update row, a download ProgressBar inside its own layout, and four TextViews. The
 * inflate overloads produce the root and pass it to bind. bind finds all eight children in a fixed
 * order and builds the binding only when none is missing; otherwise it throws with the first
 * missing id's resource name.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * The root type is RLinearLayout, not LinearLayout, so getRoot returns that type and bind casts
   * to it.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextView tvAppProgressSize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionTips;

  private DialogAppUpdateBinding(@NonNull RLinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llUpdate, @NonNull ProgressBar pbDownload,
      @NonNull LinearLayout progressBarLayout, @NonNull TextView tvAppProgressSize,
      @NonNull TextView tvCancel, @NonNull TextView tvUpdate, @NonNull TextView tvVersionTips) {
    this.rootView = rootView;
    this.line = line;
    this.llUpdate = llUpdate;
    this.pbDownload = pbDownload;
    this.progressBarLayout = progressBarLayout;
    this.tvAppProgressSize = tvAppProgressSize;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.tvVersionTips = tvVersionTips;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the dialog's root view; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      LinearLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Example: if the first four views exist but tv_app_progress_size does not, the break
      // happens with id equal to R.id.tv_app_progress_size, and the three TextViews after it are
      // never searched.
      id = R.id.tv_app_progress_size;
      TextView tvAppProgressSize = rootView.findViewById(id);
      if (tvAppProgressSize == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_tips;
      TextView tvVersionTips = rootView.findViewById(id);
      if (tvVersionTips == null) {
        break missingId;
      }

      // Casts the root to RLinearLayout; an inflated root of a different class throws
      // ClassCastException here.
      return new DialogAppUpdateBinding((RLinearLayout) rootView, line, llUpdate, pbDownload,
          progressBarLayout, tvAppProgressSize, tvCancel, tvUpdate, tvVersionTips);
    }
    // getResourceName gives the full package:type/entry form, so the message carries a readable
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
