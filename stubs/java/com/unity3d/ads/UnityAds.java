// Stand-in for Unity Ads (not served): it serves no ads, so initialization always reports failure.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            // The listener is called synchronously inside initialize, unlike Unity's later
            // callback.
            listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "no ads in this build");
        }
    }
}
