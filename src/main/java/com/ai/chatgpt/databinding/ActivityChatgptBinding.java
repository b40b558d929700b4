/*
 * Gives typed access to the chat screen's views: a text input, two image buttons, a RecyclerView
 * and a NestedScrollView under a LinearLayout root. Both inflate overloads end in bind, which
 * finds each child by id and builds an instance only when all five exist; otherwise it throws,
 * naming the first missing id.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RImageView;

public final class ActivityChatgptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final RImageView ivSend;

  @NonNull
  public final RecyclerView rcyChat;

  @NonNull
  public final NestedScrollView scrollview;

  private ActivityChatgptBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivFunction, @NonNull RImageView ivSend, @NonNull RecyclerView rcyChat,
      @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivFunction = ivFunction;
    this.ivSend = ivSend;
    this.rcyChat = rcyChat;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatgptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatgptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself while parent
    // still supplies layout params. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chatgpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatgptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: if et_content and iv_function are found but iv_send is not, the break leaves id
      // at R.id.iv_send, so the message names iv_send and the last two views are never searched.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = rootView.findViewById(id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_send;
      RImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rcy_chat;
      RecyclerView rcyChat = rootView.findViewById(id);
      if (rcyChat == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here even
      // after every lookup has succeeded.
      return new ActivityChatgptBinding((LinearLayout) rootView, etContent, ivFunction, ivSend,
          rcyChat, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
