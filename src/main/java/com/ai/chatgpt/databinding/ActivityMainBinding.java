/*
 * Wraps the inflated activity_main layout and holds typed references to its check boxes, tab rows,
 * divider view, tab bar and ViewPager2. Callers get an instance through inflate, which inflates
 * the layout and hands the root to bind, or through bind on a view tree that already exists. bind
 * finds each child by its ID, and the private constructor only stores what bind found. Every field
 * is final and set once, so the references stay fixed for the life of the binding.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.ai.chatgpt.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to LinearLayout, so the layout's
   * root must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChat;

  @NonNull
  public final CheckBox cbChatImg;

  @NonNull
  public final CheckBox cbPainting;

  @NonNull
  public final CheckBox cbPaintingImg;

  @NonNull
  public final CheckBox cbTask;

  @NonNull
  public final CheckBox cbTaskImg;

  /**
   * Typed as a plain View, so bind looks it up without any cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAiChat;

  @NonNull
  public final LinearLayout llAiPainting;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChat,
      @NonNull CheckBox cbChatImg, @NonNull CheckBox cbPainting, @NonNull CheckBox cbPaintingImg,
      @NonNull CheckBox cbTask, @NonNull CheckBox cbTaskImg, @NonNull View line,
      @NonNull LinearLayout llAiChat, @NonNull LinearLayout llAiPainting,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTask, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.cbChat = cbChat;
    this.cbChatImg = cbChatImg;
    this.cbPainting = cbPainting;
    this.cbPaintingImg = cbPaintingImg;
    this.cbTask = cbTask;
    this.cbTaskImg = cbTaskImg;
    this.line = line;
    this.llAiChat = llAiChat;
    this.llAiPainting = llAiPainting;
    this.llTab = llTab;
    this.llTask = llTask;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. When findViewById returns null, the break
    // leaves id holding that missing view's ID. For example, if ll_tab is absent, the three
    // earlier layout lookups succeed, the ll_tab lookup breaks out, and the ll_task and vp_main
    // lookups never run.
    missingId: {
      id = R.id.cb_chat;
      // A cast like this throws ClassCastException if the view found under this ID has a different
      // type.
      CheckBox cbChat = (CheckBox) rootView.findViewById(id);
      if (cbChat == null) {
        break missingId;
      }

      id = R.id.cb_chat_img;
      CheckBox cbChatImg = (CheckBox) rootView.findViewById(id);
      if (cbChatImg == null) {
        break missingId;
      }

      id = R.id.cb_painting;
      CheckBox cbPainting = (CheckBox) rootView.findViewById(id);
      if (cbPainting == null) {
        break missingId;
      }

      id = R.id.cb_painting_img;
      CheckBox cbPaintingImg = (CheckBox) rootView.findViewById(id);
      if (cbPaintingImg == null) {
        break missingId;
      }

      id = R.id.cb_task;
      CheckBox cbTask = (CheckBox) rootView.findViewById(id);
      if (cbTask == null) {
        break missingId;
      }

      id = R.id.cb_task_img;
      CheckBox cbTaskImg = (CheckBox) rootView.findViewById(id);
      if (cbTaskImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_ai_chat;
      LinearLayout llAiChat = (LinearLayout) rootView.findViewById(id);
      if (llAiChat == null) {
        break missingId;
      }

      id = R.id.ll_ai_painting;
      LinearLayout llAiPainting = (LinearLayout) rootView.findViewById(id);
      if (llAiPainting == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = (LinearLayout) rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = (ViewPager2) rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, cbChat, cbChatImg, cbPainting,
          cbPaintingImg, cbTask, cbTaskImg, line, llAiChat, llAiPainting, llTab, llTask, vpMain);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the
    // exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
