/*
 * Binds the dialog_app_update layout, eight views under an RLinearLayout root. Among them are a
 * ProgressBar and its containing layout, update and cancel text views, and a size label. bind
 * resolves them in declaration order and throws naming the first absent ID. Otherwise the
 * constructor stores them, and getRoot hands back the root for use as the dialog's content.
 */
package com.openai.chatgpt.databinding;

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

@SuppressWarnings("JavaDoc")
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Typed only as View, so any kind of view carrying this ID satisfies the lookup.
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
    // No parent is given, so the root's XML layout parameters are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a null result breaks out with id naming the view that was not
    // found.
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

      // This ID is mixed case, unlike the others. It must match the layout exactly for the lookup
      // to succeed.
      id = R.id.progressBar_layout;
      LinearLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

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

      // The root is cast to RLinearLayout, so a layout with another top element fails here with a
      // ClassCastException.
      return new DialogAppUpdateBinding((RLinearLayout) rootView, line, llUpdate, pbDownload,
          progressBarLayout, tvAppProgressSize, tvCancel, tvUpdate, tvVersionTips);
    }
    // A missing tv_update, for example, yields a message ending in id/tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
