/*
 * Binds the item_game_ad layout: an RImageView, a name text, a points text, an image view and
 * three RTextView labels named get, install and launcher. bind walks seven ids, stops at the first
 * missing one and throws with its resource name. On success it passes all seven views plus the
 * LinearLayout root to the private constructor, which only stores them. Both inflate overloads
 * route through bind, so no partly bound instance can exist.
 */
package com.openai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * The seven child fields are public and final, while rootView stays private and is exposed only
 * through getRoot.
 */
public final class ItemGameAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdPoint;

  @NonNull
  public final RImageView ivGame;

  @NonNull
  public final TextView tvAdGamePoints;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final RTextView tvGet;

  @NonNull
  public final RTextView tvInstall;

  @NonNull
  public final RTextView tvLauncher;

  private ItemGameAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdPoint,
      @NonNull RImageView ivGame, @NonNull TextView tvAdGamePoints, @NonNull TextView tvGameName,
      @NonNull RTextView tvGet, @NonNull RTextView tvInstall, @NonNull RTextView tvLauncher) {
    this.rootView = rootView;
    this.ivAdPoint = ivAdPoint;
    this.ivGame = ivGame;
    this.tvAdGamePoints = tvAdGamePoints;
    this.tvGameName = tvGameName;
    this.tvGet = tvGet;
    this.tvInstall = tvInstall;
    this.tvLauncher = tvLauncher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the new root; attaching inside
   * inflate would have returned the parent instead.
   */
  @NonNull
  public static ItemGameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_ad_point;
      ImageView ivAdPoint = rootView.findViewById(id);
      if (ivAdPoint == null) {
        break missingId;
      }

      id = R.id.iv_game;
      // The generic findViewById casts to RImageView on assignment, so an id bound to a plain
      // ImageView throws ClassCastException here instead of the missing-view error.
      RImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_ad_game_points;
      TextView tvAdGamePoints = rootView.findViewById(id);
      if (tvAdGamePoints == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_get;
      RTextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_install;
      RTextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_launcher;
      RTextView tvLauncher = rootView.findViewById(id);
      if (tvLauncher == null) {
        break missingId;
      }

      return new ItemGameAdBinding((LinearLayout) rootView, ivAdPoint, ivGame, tvAdGamePoints,
          tvGameName, tvGet, tvInstall, tvLauncher);
    }
    // The seven ids are checked in order. For example, a layout lacking only tv_install finds the
    // first five views, and the message names tv_install.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
