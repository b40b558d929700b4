/*
 * Gives code using the item_chat layout typed access to two RTextView bubbles, a copy row, a
 * loading row and a cancel label, all found under a LinearLayout root. bind resolves the five ids
 * in a fixed order and fails fast on the first absent one. inflate feeds bind a fresh tree, so
 * callers only ever receive a fully populated binding.
 */
package com.openai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RTextView;

/**
 * Every public field is final and non-null once constructed, so callers can set visibility or text
 * on any of them without null checks.
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RTextView tvAiContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RTextView tvMeContent;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llLoading, @NonNull RTextView tvAiContent, @NonNull TextView tvCancel,
      @NonNull RTextView tvMeContent) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llLoading = llLoading;
    this.tvAiContent = tvAiContent;
    this.tvCancel = tvCancel;
    this.tvMeContent = tvMeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added through addView rather than by the inflater, and
   * parent must then be non-null.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is ll_copy, ll_loading, tv_ai_content, tv_cancel, tv_me_content. A layout
    // missing tv_cancel passes the first three lookups, and the thrown message names tv_cancel.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_ai_content;
      RTextView tvAiContent = rootView.findViewById(id);
      if (tvAiContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_me_content;
      RTextView tvMeContent = rootView.findViewById(id);
      if (tvMeContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemChatBinding((LinearLayout) rootView, llCopy, llLoading, tvAiContent, tvCancel,
          tvMeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
