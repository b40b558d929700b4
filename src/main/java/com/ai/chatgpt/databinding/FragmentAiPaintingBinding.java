/*
 * Wraps the fragment_ai_painting layout in one object that holds a typed reference to each of its
 * named views, so callers look each view up once instead of calling findViewById again and again.
 * Either inflate overload creates the view tree and hands its root to bind. bind finds every
 * required view by id, stops at the first one that is absent and throws an exception naming it,
 * and otherwise passes all the views to the private constructor. The root must be a FrameLayout,
 * and getRoot returns it. None of the fields change after construction.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.chatgpt.ui.view.ScrollviewEdit;
import com.mobile.ai.chatgpt.R;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRadioButton;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * has passed a null check before it is stored.
 */
public final class FragmentAiPaintingBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is the same object as the parent field, because bind passes
     * the one rootView for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RCheckBox cb8k;

    @NonNull
    public final RCheckBox cbDigitalArt;

    @NonNull
    public final RCheckBox cbLowResolution;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final RLinearLayout llChatgpt;

    @NonNull
    public final RLinearLayout llCreateNow;

    @NonNull
    public final LinearLayout llDescription;

    @NonNull
    public final RLinearLayout llHistory;

    @NonNull
    public final NestedScrollView nsv;

    /**
     * Despite its name this is not a child view: bind sets it to the root itself, so parent and
     * getRoot return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout parent;

    @NonNull
    public final RRadioButton rb1024;

    @NonNull
    public final RRadioButton rb256;

    @NonNull
    public final RRadioButton rb512;

    @NonNull
    public final RecyclerView rcyArtistStyle;

    @NonNull
    public final RecyclerView rcyImgStyle;

    @NonNull
    public final RecyclerView rcyImgTheme;

    @NonNull
    public final RadioGroup rgImgSize;

    @NonNull
    public final ScrollviewEdit scrollViewEdit;

    @NonNull
    public final TextView tvCareateNow;

    @NonNull
    public final TextView tvClearAll;

    @NonNull
    public final TextView tvConsumePoints;

    @NonNull
    public final TextView tvTextLength;

    /**
     * Only stores references and runs no lookups or checks, relying on bind to have found every
     * view; rootView and parent arrive separately even though bind passes the same object for
     * both.
     */
    private FragmentAiPaintingBinding(@NonNull FrameLayout rootView, @NonNull RCheckBox cb8k,
            @NonNull RCheckBox cbDigitalArt, @NonNull RCheckBox cbLowResolution,
            @NonNull EditText etDescription, @NonNull RLinearLayout llChatgpt,
            @NonNull RLinearLayout llCreateNow, @NonNull LinearLayout llDescription,
            @NonNull RLinearLayout llHistory, @NonNull NestedScrollView nsv,
            @NonNull FrameLayout parent, @NonNull RRadioButton rb1024, @NonNull RRadioButton rb256,
            @NonNull RRadioButton rb512, @NonNull RecyclerView rcyArtistStyle,
            @NonNull RecyclerView rcyImgStyle, @NonNull RecyclerView rcyImgTheme,
            @NonNull RadioGroup rgImgSize, @NonNull ScrollviewEdit scrollViewEdit,
            @NonNull TextView tvCareateNow, @NonNull TextView tvClearAll,
            @NonNull TextView tvConsumePoints, @NonNull TextView tvTextLength) {
        this.rootView = rootView;
        this.cb8k = cb8k;
        this.cbDigitalArt = cbDigitalArt;
        this.cbLowResolution = cbLowResolution;
        this.etDescription = etDescription;
        this.llChatgpt = llChatgpt;
        this.llCreateNow = llCreateNow;
        this.llDescription = llDescription;
        this.llHistory = llHistory;
        this.nsv = nsv;
        this.parent = parent;
        this.rb1024 = rb1024;
        this.rb256 = rb256;
        this.rb512 = rb512;
        this.rcyArtistStyle = rcyArtistStyle;
        this.rcyImgStyle = rcyImgStyle;
        this.rcyImgTheme = rcyImgTheme;
        this.rgImgSize = rgImgSize;
        this.scrollViewEdit = scrollViewEdit;
        this.tvCareateNow = tvCareateNow;
        this.tvClearAll = tvClearAll;
        this.tvConsumePoints = tvConsumePoints;
        this.tvTextLength = tvTextLength;
    }

    /**
     * Returns the FrameLayout that inflate created, not the parent that was passed to inflate.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container and the root is attached nowhere; the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentAiPaintingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root from parent's type.
     * attachToRoot false keeps the returned view as the inflated root rather than parent, and
     * addView then attaches it only when asked. With attachToParent true, a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentAiPaintingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ai_painting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, not only one made by inflate. Each step stores its id
     * before the lookup, so a break leaves id naming exactly the view that was absent. Lookups run
     * in field order and only the first missing view is reported: if et_description is absent, the
     * three check boxes are found, id holds R.id.et_description, and the message ends with its
     * name in package:id/et_description form.
     */
    @NonNull
    public static FragmentAiPaintingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_8k;
            RCheckBox cb8k = rootView.findViewById(id);
            // Unlike the later checks, this one nests the remaining lookups inside its true
            // branch. A null cb8k simply falls out of the block with id still set to R.id.cb_8k,
            // which ends the same way as a break.
            if (cb8k != null) {
                id = R.id.cb_digital_art;
                RCheckBox cbDigitalArt = rootView.findViewById(id);
                if (cbDigitalArt == null) {
                    break missingId;
                }
                id = R.id.cb_low_resolution;
                RCheckBox cbLowResolution = rootView.findViewById(id);
                if (cbLowResolution == null) {
                    break missingId;
                }
                id = R.id.et_description;
                EditText etDescription = rootView.findViewById(id);
                if (etDescription == null) {
                    break missingId;
                }
                id = R.id.ll_chatgpt;
                RLinearLayout llChatgpt = rootView.findViewById(id);
                if (llChatgpt == null) {
                    break missingId;
                }
                id = R.id.ll_create_now;
                RLinearLayout llCreateNow = rootView.findViewById(id);
                if (llCreateNow == null) {
                    break missingId;
                }
                id = R.id.ll_description;
                LinearLayout llDescription = rootView.findViewById(id);
                if (llDescription == null) {
                    break missingId;
                }
                id = R.id.ll_history;
                RLinearLayout llHistory = rootView.findViewById(id);
                if (llHistory == null) {
                    break missingId;
                }
                id = R.id.nsv;
                NestedScrollView nsv = rootView.findViewById(id);
                if (nsv == null) {
                    break missingId;
                }
                // The root is cast here, before the remaining lookups, so a root that is not a
                // FrameLayout fails with ClassCastException rather than the missing-view
                // exception, even when later views are also absent.
                FrameLayout parent = (FrameLayout) rootView;
                id = R.id.rb_1024;
                RRadioButton rb1024 = rootView.findViewById(id);
                if (rb1024 == null) {
                    break missingId;
                }
                id = R.id.rb_256;
                RRadioButton rb256 = rootView.findViewById(id);
                if (rb256 == null) {
                    break missingId;
                }
                id = R.id.rb_512;
                RRadioButton rb512 = rootView.findViewById(id);
                if (rb512 == null) {
                    break missingId;
                }
                id = R.id.rcy_artist_style;
                RecyclerView rcyArtistStyle = rootView.findViewById(id);
                if (rcyArtistStyle == null) {
                    break missingId;
                }
                id = R.id.rcy_img_style;
                RecyclerView rcyImgStyle = rootView.findViewById(id);
                if (rcyImgStyle == null) {
                    break missingId;
                }
                id = R.id.rcy_img_theme;
                RecyclerView rcyImgTheme = rootView.findViewById(id);
                if (rcyImgTheme == null) {
                    break missingId;
                }
                id = R.id.rg_img_size;
                RadioGroup rgImgSize = rootView.findViewById(id);
                if (rgImgSize == null) {
                    break missingId;
                }
                id = R.id.scrollViewEdit;
                ScrollviewEdit scrollViewEdit = rootView.findViewById(id);
                if (scrollViewEdit == null) {
                    break missingId;
                }
                id = R.id.tv_careate_now;
                TextView tvCareateNow = rootView.findViewById(id);
                if (tvCareateNow == null) {
                    break missingId;
                }
                id = R.id.tv_clear_all;
                TextView tvClearAll = rootView.findViewById(id);
                if (tvClearAll == null) {
                    break missingId;
                }
                id = R.id.tv_consume_points;
                TextView tvConsumePoints = rootView.findViewById(id);
                if (tvConsumePoints == null) {
                    break missingId;
                }
                id = R.id.tv_text_length;
                TextView tvTextLength = rootView.findViewById(id);
                if (tvTextLength == null) {
                    break missingId;
                }
                // Reached only when all 21 findViewById lookups have returned non-null views.
                return new FragmentAiPaintingBinding((FrameLayout) rootView, cb8k, cbDigitalArt,
                        cbLowResolution, etDescription, llChatgpt, llCreateNow, llDescription,
                        llHistory, nsv, parent, rb1024, rb256, rb512, rcyArtistStyle, rcyImgStyle,
                        rcyImgTheme, rgImgSize, scrollViewEdit, tvCareateNow, tvClearAll,
                        tvConsumePoints, tvTextLength);
            }
        }
        // Reached only through a failed lookup, so id holds the id that returned null;
        // getResourceName turns that integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that has lost a required view therefore fails at bind time with the view named,
        // not later when a null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
