/*
 * Gives typed access to the five required views of the item_chat layout under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which checks ll_copy, ll_loading, tv_ai_content,
 * tv_cancel and tv_me_content in that order and throws an exception for the first one that is
 * absent. Once built, the object only hands out the same references.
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
import com.ruffian.library.widget.RTextView;

public final class ItemChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final RTextView tvAiContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RTextView tvMeContent;

    private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
            @NonNull LinearLayout llLoading, @NonNull RTextView tvAiContent,
            @NonNull TextView tvCancel, @NonNull RTextView tvMeContent) {
        this.rootView = rootView;
        this.llCopy = llCopy;
        this.llLoading = llLoading;
        this.tvAiContent = tvAiContent;
        this.tvCancel = tvCancel;
        this.tvMeContent = tvMeContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent ends in NullPointerException at addView. Otherwise
     * the root is added only when asked, since the inflater is always told not to attach.
     */
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants, so each of these views can sit at
     * any depth inside the item_chat tree.
     */
    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_copy;
            LinearLayout llCopy = rootView.findViewById(id);
            if (llCopy == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.tv_ai_content;
            RTextView tvAiContent = rootView.findViewById(id);
            if (tvAiContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_me_content;
            RTextView tvMeContent = rootView.findViewById(id);
            if (tvMeContent == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemChatBinding((LinearLayout) rootView, llCopy, llLoading, tvAiContent,
                    tvCancel, tvMeContent);
        }
        // id still holds the value set just before the failing lookup. For example, it is
        // R.id.tv_cancel when only that view is missing, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
