/*
 * Holds the root LinearLayout of the item_artist_style layout together with its one required radio
 * button, rbArtistText. The inflate overloads create that layout and pass it to bind, which finds
 * the button by id and builds the object, or throws an exception naming rb_artist_text when the
 * button is absent.
 */
package com.ai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;

public final class ItemArtistStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbArtistText;

    private ItemArtistStyleBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbArtistText) {
        this.rootView = rootView;
        this.rbArtistText = rbArtistText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArtistStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArtistStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item's own root rather than parent,
        // which is what bind and getRoot expect.
        View root = inflater.inflate(R.layout.item_artist_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout fails with ClassCastException at the constructor call, and
     * only after the button has been found.
     */
    @NonNull
    public static ItemArtistStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rb_artist_text;
            RadioButton rbArtistText = rootView.findViewById(id);
            if (rbArtistText == null) {
                break missingId;
            }

            return new ItemArtistStyleBinding((LinearLayout) rootView, rbArtistText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
