/*
 * Keeps direct references to the chat screen's views so callers need no lookups of their own.
 * Either inflate loads the activity_chatgpt layout and hands its root to bind. bind resolves seven
 * views by ID in a fixed order and fails on the first that is absent. getRoot returns the
 * LinearLayout root for use as the content view.
 */
package com.openai.chatgpt.databinding;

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
import com.ruffian.library.widget.RView;

@SuppressWarnings("JavaDoc")
public final class ActivityChatgptBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RImageView ivSend;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final RecyclerView rcyChat;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RView viewRed;

  private ActivityChatgptBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RImageView ivSend, @NonNull ImageView ivSetting, @NonNull ImageView ivTask,
      @NonNull RecyclerView rcyChat, @NonNull NestedScrollView scrollview,
      @NonNull RView viewRed) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
    this.ivSetting = ivSetting;
    this.ivTask = ivTask;
    this.rcyChat = rcyChat;
    this.scrollview = scrollview;
    this.viewRed = viewRed;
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
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is left false here and done by addView below, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chatgpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatgptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this labelled
    // block with id still naming the missing view, so only a full set of seven reaches the
    // constructor.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_send;
      RImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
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

      id = R.id.view_red;
      RView viewRed = rootView.findViewById(id);
      if (viewRed == null) {
        break missingId;
      }

      return new ActivityChatgptBinding((LinearLayout) rootView, etContent, ivSend, ivSetting,
          ivTask, rcyChat, scrollview, viewRed);
    }
    // Turns the numeric ID into its resource name. If the send button were missing, for example,
    // the message would end in id/iv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
