/*
 * Binds the fragment_my layout, whose root must be a CoordinatorLayout, to thirteen typed view
 * fields so callers can reach each view without doing their own lookups. The inflate overloads
 * create the tree from that layout and pass its root to bind. bind looks up each required id in
 * turn and either builds the object through the private constructor or throws an exception naming
 * the first id it could not find. After construction the fields and the root do not change.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * The CoordinatorLayout returned by getRoot; unlike the child fields it is private, and bind
     * sets it from the cast root.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivAdPoint;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSignPoint;

    @NonNull
    public final RRelativeLayout llUnityAd;

    @NonNull
    public final RecyclerView rcyGameAd;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvAdPoints;

    @NonNull
    public final TextView tvDailyPoints;

    @NonNull
    public final TextView tvGameTips;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final RTextView tvSignIn;

    @NonNull
    public final TextView tvTotalPoints;

    @NonNull
    public final RTextView tvWatchAd;

    /**
     * Assigns without checking; bind calls this only after every lookup has succeeded, so the
     * arguments are non-null.
     */
    private FragmentMyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivAdPoint,
            @NonNull ImageView ivSetting, @NonNull ImageView ivSignPoint,
            @NonNull RRelativeLayout llUnityAd, @NonNull RecyclerView rcyGameAd,
            @NonNull TextView tvAd, @NonNull TextView tvAdPoints, @NonNull TextView tvDailyPoints,
            @NonNull TextView tvGameTips, @NonNull TextView tvSign, @NonNull RTextView tvSignIn,
            @NonNull TextView tvTotalPoints, @NonNull RTextView tvWatchAd) {
        this.rootView = rootView;
        this.ivAdPoint = ivAdPoint;
        this.ivSetting = ivSetting;
        this.ivSignPoint = ivSignPoint;
        this.llUnityAd = llUnityAd;
        this.rcyGameAd = rcyGameAd;
        this.tvAd = tvAd;
        this.tvAdPoints = tvAdPoints;
        this.tvDailyPoints = tvDailyPoints;
        this.tvGameTips = tvGameTips;
        this.tvSign = tvSign;
        this.tvSignIn = tvSignIn;
        this.tvTotalPoints = tvTotalPoints;
        this.tvWatchAd = tvWatchAd;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the caller must add
     * the root to a hierarchy itself.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     * The inflater is always given attachToRoot false, so it returns the layout's own root, which
     * is what bind needs.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records the id before calling findViewById, so the break out of the labeled block
     * carries the failing id to the exception below. For example, a tree without tv_game_tips
     * passes the first eight lookups and fails with that id's resource name, and tv_sign onward is
     * never checked.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_ad_point;
            ImageView ivAdPoint = rootView.findViewById(id);
            if (ivAdPoint == null) {
                break missingId;
            }
            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.iv_sign_point;
            ImageView ivSignPoint = rootView.findViewById(id);
            if (ivSignPoint == null) {
                break missingId;
            }
            id = R.id.ll_unity_ad;
            RRelativeLayout llUnityAd = rootView.findViewById(id);
            if (llUnityAd == null) {
                break missingId;
            }
            id = R.id.rcy_game_ad;
            RecyclerView rcyGameAd = rootView.findViewById(id);
            if (rcyGameAd == null) {
                break missingId;
            }
            id = R.id.tv_ad;
            TextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }
            id = R.id.tv_ad_points;
            TextView tvAdPoints = rootView.findViewById(id);
            if (tvAdPoints == null) {
                break missingId;
            }
            id = R.id.tv_daily_points;
            TextView tvDailyPoints = rootView.findViewById(id);
            if (tvDailyPoints == null) {
                break missingId;
            }
            id = R.id.tv_game_tips;
            TextView tvGameTips = rootView.findViewById(id);
            if (tvGameTips == null) {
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
            id = R.id.tv_watch_ad;
            RTextView tvWatchAd = rootView.findViewById(id);
            if (tvWatchAd == null) {
                break missingId;
            }
            // The root is cast only after every lookup succeeds, so a root of another type throws
            // ClassCastException here rather than the missing-view exception.
            return new FragmentMyBinding((CoordinatorLayout) rootView, ivAdPoint, ivSetting, ivSignPoint, llUnityAd, rcyGameAd, tvAd, tvAdPoints, tvDailyPoints, tvGameTips, tvSign, tvSignIn, tvTotalPoints, tvWatchAd);
        }
        // This local shares the name missingId with the label, which Java allows because labels
        // and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
