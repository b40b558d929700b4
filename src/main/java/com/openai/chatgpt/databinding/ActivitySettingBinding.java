/*
 * Binds the activity_setting layout, resolving two LinearLayout rows, a title bar and two text
 * views under a LinearLayout root. bind looks them up in a fixed order and wraps the bar in a
 * ViewTitleBarBinding as soon as it is found. The first absent ID stops binding with a
 * NullPointerException naming it. After construction the references never change.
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

@SuppressWarnings("JavaDoc")
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so instances come only from bind, which checks each argument for null first.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llPrivacy, @NonNull ViewTitleBarBinding titleBar,
      @NonNull TextView tvVersion, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llPrivacy = llPrivacy;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root layout parameters from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater and handled by addView, which requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block early, with id set to that lookup's ID for the
    // message below.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Created before tv_version and tv_view are checked, so it is discarded if either is
      // missing.
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llPrivacy, binding_titleBar,
          tvVersion, tvView);
    }
    // Gives a readable name for the failing ID. If tv_version is absent, for example, the message
    // ends in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
