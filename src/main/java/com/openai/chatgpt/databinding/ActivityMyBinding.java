/*
 * Binds the activity_my layout. Its views include a scroll view, a list, a PointsView and several
 * text views. bind resolves thirteen views by ID in declaration order and wraps the title bar in
 * its own ViewTitleBarBinding rather than keeping the bare view. The first ID that cannot be found
 * ends binding with a NullPointerException that names it. Otherwise the constructor stores every
 * reference along with the LinearLayout root, and the fields stay fixed for the binding's life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.view.PointsView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("JavaDoc")
public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadPoint;

  @NonNull
  public final RRelativeLayout llGameExtra;

  @NonNull
  public final RecyclerView rcyGameAd;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Holds a ViewTitleBarBinding built during bind over the included bar, not the bar's own View,
   * so callers go through that binding to reach it.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDownloadGamePoints;

  @NonNull
  public final TextView tvDownloadGameTrials;

  @NonNull
  public final TextView tvGameTips;

  @NonNull
  public final RTextView tvReceiveGameTrials;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final RTextView tvSignIn;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final PointsView viewPoint;

  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownloadPoint,
      @NonNull RRelativeLayout llGameExtra, @NonNull RecyclerView rcyGameAd,
      @NonNull NestedScrollView svContent, @NonNull ViewTitleBarBinding titleBar,
      @NonNull TextView tvDownloadGamePoints, @NonNull TextView tvDownloadGameTrials,
      @NonNull TextView tvGameTips, @NonNull RTextView tvReceiveGameTrials, @NonNull TextView tvSign,
      @NonNull RTextView tvSignIn, @NonNull TextView tvTotalPoints,
      @NonNull PointsView viewPoint) {
    this.rootView = rootView;
    this.ivDownloadPoint = ivDownloadPoint;
    this.llGameExtra = llGameExtra;
    this.rcyGameAd = rcyGameAd;
    this.svContent = svContent;
    this.titleBar = titleBar;
    this.tvDownloadGamePoints = tvDownloadGamePoints;
    this.tvDownloadGameTrials = tvDownloadGameTrials;
    this.tvGameTips = tvGameTips;
    this.tvReceiveGameTrials = tvReceiveGameTrials;
    this.tvSign = tvSign;
    this.tvSignIn = tvSignIn;
    this.tvTotalPoints = tvTotalPoints;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. Attachment happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.iv_download_point;
      ImageView ivDownloadPoint = rootView.findViewById(id);
      if (ivDownloadPoint == null) {
        break missingId;
      }

      id = R.id.ll_game_extra;
      RRelativeLayout llGameExtra = rootView.findViewById(id);
      if (llGameExtra == null) {
        break missingId;
      }

      id = R.id.rcy_game_ad;
      RecyclerView rcyGameAd = rootView.findViewById(id);
      if (rcyGameAd == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and null-checked before wrapping, so a missing bar is reported
      // by its own ID, title_bar.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Created as soon as the bar is found, so it exists even if a later lookup fails and the
      // whole binding is abandoned.
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      id = R.id.tv_download_game_points;
      TextView tvDownloadGamePoints = rootView.findViewById(id);
      if (tvDownloadGamePoints == null) {
        break missingId;
      }

      id = R.id.tv_download_game_trials;
      TextView tvDownloadGameTrials = rootView.findViewById(id);
      if (tvDownloadGameTrials == null) {
        break missingId;
      }

      id = R.id.tv_game_tips;
      TextView tvGameTips = rootView.findViewById(id);
      if (tvGameTips == null) {
        break missingId;
      }

      id = R.id.tv_receive_game_trials;
      RTextView tvReceiveGameTrials = rootView.findViewById(id);
      if (tvReceiveGameTrials == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      RTextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = rootView.findViewById(id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.view_point;
      PointsView viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextView, so swapping
      // two of them would still compile but would bind the wrong views.
      return new ActivityMyBinding((LinearLayout) rootView, ivDownloadPoint, llGameExtra, rcyGameAd,
          svContent, binding_titleBar, tvDownloadGamePoints, tvDownloadGameTrials, tvGameTips,
          tvReceiveGameTrials, tvSign, tvSignIn, tvTotalPoints, viewPoint);
    }
    // Maps the failing ID to its resource name. A missing tv_sign_in, for example, produces a
    // message ending in id/tv_sign_in rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
