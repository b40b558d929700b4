/*
 * Wraps one inflated item_game layout and keeps direct references to its five required child views
 * under a LinearLayout root, so callers never look them up again. Either inflate method builds the
 * view tree from the layout and passes its root to bind. bind checks each child ID in a fixed
 * order and either returns a filled binding or throws, naming the first missing ID. bind can also
 * be called on a view inflated elsewhere.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final RTextView tvGet;

  @NonNull
  public final RTextView tvInstall;

  @NonNull
  public final RTextView tvLauncher;

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivGame,
      @NonNull TextView tvGameName, @NonNull RTextView tvGet, @NonNull RTextView tvInstall,
      @NonNull RTextView tvLauncher) {
    this.rootView = rootView;
    this.ivGame = ivGame;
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
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so that inflate returns the layout's own root
   * rather than parent, which bind needs for its cast. parent still supplies layout parameters,
   * and attaching happens afterwards through addView, so a true flag with a null parent fails
   * there.
   */
  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run iv_game, tv_game_name, tv_get, tv_install, tv_launcher, and id holds the ID last
    // tried. If tv_get and tv_launcher are both absent, the message names tv_get.
    missingId: {
      id = R.id.iv_game;
      RImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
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

      return new ItemGameBinding((LinearLayout) rootView, ivGame, tvGameName, tvGet, tvInstall,
          tvLauncher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
