/*
 * Holds typed references to an image and two text views of the dialog_receive_success layout,
 * resolved once so later code skips findViewById. inflate builds the tree and passes it to bind.
 * bind checks each required id in turn and builds the instance only when all are present;
 * otherwise it throws, naming the absent id.
 */
package com.openai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogReceiveSuccessBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView tvReceive;

  @NonNull
  public final TextView tvTrialsAccount;

  private DialogReceiveSuccessBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RTextView tvReceive, @NonNull TextView tvTrialsAccount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReceive = tvReceive;
    this.tvTrialsAccount = tvTrialsAccount;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      // findViewById is generic, so this declared type acts as a cast. A view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      RTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_trials_account;
      TextView tvTrialsAccount = rootView.findViewById(id);
      if (tvTrialsAccount == null) {
        break missingId;
      }

      return new DialogReceiveSuccessBinding((RLinearLayout) rootView, ivClose, tvReceive,
          tvTrialsAccount);
    }
    // Resolves the int id back to its full resource name, so the message points at the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
