/*
 * Binds the view_load_more layout: a FrameLayout root holding one ProgressBar and three TextViews,
 * all required. The inflate overloads produce the tree and pass its root to bind. bind looks the
 * four children up in a fixed order and either constructs the binding or throws for the first one
 * not found. The class only exposes the views; it sets no visibility or text on them.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLoadComplete;

  @NonNull
  public final TextView tvLoadEnd;

  @NonNull
  public final TextView tvLoadFail;

  private ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull TextView tvLoadComplete, @NonNull TextView tvLoadEnd,
      @NonNull TextView tvLoadFail) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.tvLoadComplete = tvLoadComplete;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoadFail = tvLoadFail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate makes it return the layout root instead of parent, which bind casts
   * to FrameLayout. Attaching is done afterwards by addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The order is pb_load, tv_load_complete, tv_load_end, tv_load_fail. If both tv_load_end and
      // tv_load_fail are absent, the exception names tv_load_end, because the block is left at the
      // first failure.
      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_complete;
      TextView tvLoadComplete = rootView.findViewById(id);
      if (tvLoadComplete == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView tvLoadEnd = rootView.findViewById(id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = rootView.findViewById(id);
      if (tvLoadFail == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding((FrameLayout) rootView, pbLoad, tvLoadComplete, tvLoadEnd,
          tvLoadFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
