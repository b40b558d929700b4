/*
 * Binds the item_game_ad layout, rooted at a LinearLayout, to seven typed view fields. inflate
 * builds the layout and hands the root to bind, which finds each required view in order and
 * constructs the object, or throws a NullPointerException naming the first id it could not find.
 * FragmentMyBinding also looks up the iv_ad_point id, but each search runs only under the root
 * passed to its own bind, so the two layouts do not interfere.
 */
package com.ai.chatgpt.databinding;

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

    /**
     * Stores references only; because the constructor is private, bind is the only way to get an
     * instance, so every field has passed its null check.
     */
    private ItemGameAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdPoint,
            @NonNull RImageView ivGame, @NonNull TextView tvAdGamePoints,
            @NonNull TextView tvGameName, @NonNull RTextView tvGet, @NonNull RTextView tvInstall,
            @NonNull RTextView tvLauncher) {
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
     * Passing parent lets the inflater build layout params for the root from it, while
     * attachToRoot false keeps the return value as the root itself; addView then attaches the root
     * only when asked.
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

    /**
     * The seven lookups run in field order. For example, if tv_install is absent, the first five
     * succeed, the break leaves id at R.id.tv_install, and tv_launcher is never checked.
     */
    @NonNull
    public static ItemGameAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_ad_point;
            ImageView ivAdPoint = rootView.findViewById(id);
            if (ivAdPoint == null) {
                break missingId;
            }

            id = R.id.iv_game;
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

            // The root is cast only here, so a root that is not a LinearLayout yields
            // ClassCastException after all seven views were found.
            return new ItemGameAdBinding((LinearLayout) rootView, ivAdPoint, ivGame,
                    tvAdGamePoints, tvGameName, tvGet, tvInstall, tvLauncher);
        }
        // Reached only through a break, so id holds the id whose lookup returned null, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
