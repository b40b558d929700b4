/*
 * Receives the Unity Ads initialization result requested in AppApplication; both the success and
 * failure callbacks ignore it.
 */
package com.ai.chatgpt

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityInitListener : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {

    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
    }

}
