/*
 * Wraps the views of the dialog_new_user_tips layout so callers reach a checkbox, a LinearLayout
 * and a text view through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which resolves each child by id once and stores it. bind can
 * also be called directly on a tree inflated elsewhere. The fields are final and set only in the
 * constructor, so a binding never changes which views it points at.
 */
package com.openai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogNewUserTipsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CheckBox cbNotRemindAgain;

  @NonNull
  public final LinearLayout llNotRemindAgain;

  @NonNull
  public final TextView tvISee;

  private DialogNewUserTipsBinding(@NonNull RLinearLayout rootView,
      @NonNull CheckBox cbNotRemindAgain, @NonNull LinearLayout llNotRemindAgain,
      @NonNull TextView tvISee) {
    this.rootView = rootView;
    this.cbNotRemindAgain = cbNotRemindAgain;
    this.llNotRemindAgain = llNotRemindAgain;
    this.tvISee = tvISee;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and then adds the root itself, so the parent can still supply
   * layout parameters during inflation. Calling this with attachToParent true and a null parent
   * fails at addView.
   */
  @NonNull
  public static DialogNewUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_not_remind_again;
      CheckBox cbNotRemindAgain = rootView.findViewById(id);
      if (cbNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.ll_not_remind_again;
      LinearLayout llNotRemindAgain = rootView.findViewById(id);
      if (llNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.tv_i_see;
      TextView tvISee = rootView.findViewById(id);
      if (tvISee == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RLinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new DialogNewUserTipsBinding((RLinearLayout) rootView, cbNotRemindAgain,
          llNotRemindAgain, tvISee);
    }
    // Only the first missing id in lookup order is reported. For example, a layout lacking both
    // ll_not_remind_again and tv_i_see names ll_not_remind_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
