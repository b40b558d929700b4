/*
 * Shows the points page: a Unity Ads reward flow, a game list, and sign-in, watch-ad and settings
 * buttons whose handlers are separate listener classes built with this fragment. Three flags
 * coordinate the ad. loadRewardAd requests the placement, and loadListener marks it loaded and
 * shows it at once if a show is pending. showListener clears the flags and requests the next ad
 * after each show or failure, and awards a trial on completion. Point labels come from AdManager
 * in updatePoints and updateTotalPoints, and the total is re-read on every resume.
 */
package com.ai.chatgpt.ui.chatgpt.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.common.ui.page.PackageUpdateStore
import app.chat.common.ui.page.listener.ConfigObserver
import app.chat.common.ui.page.listener.GameItemClickListener
import app.chat.common.ui.page.listener.LoginStateObserver
import app.chat.common.ui.page.listener.SettingClickListener
import app.chat.common.ui.page.listener.SignInClickListener
import app.chat.common.ui.page.listener.WatchAdClickListener
import app.chat.common.util.AdManager
import app.chat.common.util.AnalyticsHolder
import app.chat.common.util.GameAdHelper
import com.ai.chatgpt.data.bean.GameInfo
import com.ai.chatgpt.databinding.FragmentMyBinding
import com.ai.chatgpt.ui.adapter.GameADAdapter
import com.ai.chatgpt.viewmodel.UserViewModel
import com.ld.base.ui.BaseFragment
import com.mobile.ai.chatgpt.R
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * Read and cleared by loadListener: when true at load time, the ad is shown as soon as it
     * finishes loading.
     */
    var hasPendingShow = false
    var adLoaded = false
    var adShowing = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * Scoped to this fragment by ViewModelProvider(this) and created on first use.
     */
    val userViewModel by lazy { 
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMyBinding {
        return FragmentMyBinding.inflate(layoutInflater)
    }

    var selectedIndex = -1
    val gameList = arrayListOf<GameInfo>()
    val gameAdHelper = GameAdHelper()
    val gameAdAdapter by lazy { GameADAdapter() }
    var selectedIds = ArrayList<Int>()
    /**
     * Unity Ads calls this after each loadRewardAd request; success marks the placement ready,
     * failure clears both adLoaded and adShowing.
     */
    val loadListener = object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                adLoaded = true
                if (hasPendingShow) {
                    hasPendingShow = false
                    // Clearing the pending flag first means one load triggers at most one show.
                    UnityAds.show(activity, "Chatgpt_Reward", UnityAdsShowOptions(), showListener)
                }
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String,
                error: UnityAds.UnityAdsLoadError,
                message: String
            ) {
                adShowing = false
                adLoaded = false
            }
        }
    val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            // As after a shown ad: the flags are reset and a new ad is requested.
            adShowing = false
            adLoaded = false
            loadRewardAd()
        }

        override fun onUnityAdsShowStart(placementId: String) {
            AnalyticsHolder.mFirebaseAnalytics.logEvent("播放unity广告", Bundle())
        }

        override fun onUnityAdsShowClick(placementId: String) {
            AnalyticsHolder.mFirebaseAnalytics.logEvent("点击unity广告", Bundle())
        }

        // The next ad is requested before the trial is awarded, and the completion state is not
        // read, so every completed show grants one trial.
        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            adShowing = false
            adLoaded = false
            loadRewardAd()
            userViewModel.awardTrials(1, null, -1)
        }
    }

    override fun initData() {
        // The adapter is given gameList, which holds nothing unless other code fills it before
        // this call.
        gameAdAdapter.setList(gameList)
        loadRewardAd() // Load the reward ad
        // Tied to the fragment's lifecycle, so this observer goes with the fragment.
        PackageUpdateStore.updateLiveData.observe(this, LoginStateObserver(this))
        // Config changes from the view model reach the fragment through ConfigObserver, which
        // receives this fragment.
        userViewModel.gameParamLiveData.observe(this, ConfigObserver(this))

    }

    override fun initListeners() {
        binding?.rcyGameAd?.let {
            // The layout manager is set before the adapter, so the list can lay out its items once
            // they are bound.
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = gameAdAdapter
        }

        // 设置子视图点击监听
        gameAdAdapter.addChildClickViewIds(R.id.tv_launcher, R.id.tv_get)
        
        // 设置item点击监听
        gameAdAdapter.setOnItemClickListener(GameItemClickListener(this))

        // 设置点击监听
        binding?.ivSetting?.setOnClickListener(SettingClickListener(this))

        binding?.tvSignIn?.setOnClickListener(SignInClickListener(this))

        binding?.tvWatchAd?.setOnClickListener(WatchAdClickListener(this))

    }

    fun loadRewardAd() {

        // Returns at once; the outcome arrives later through loadListener.
        UnityAds.load("Chatgpt_Reward", loadListener)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-reads the total from AdManager, so changes made while the page was
        // hidden, such as an ad reward, are shown.
        updateTotalPoints()
    }

    fun updatePoints() {
        // With a null config each label falls back to 0: a signScoreConfig of 5 shows "+5", and no
        // config shows "+0".
        binding?.tvDailyPoints?.text = "+${AdManager.config?.signScoreConfig ?: 0}"
        binding?.tvAdPoints?.text = "+${AdManager.config?.adTrialsConfig ?: 0}"
        binding?.tvGameTips?.text =
            getString(R.string.string_get_trials_tip, AdManager.config?.gameTrialsConfig ?: 0)
        // A null config or a null todaySign does not equal true, so only a confirmed sign-in greys
        // out the button.
        if (AdManager.config?.todaySign == true) {
            setSignedInState()
        }
    }

    /**
     * Recolours the sign-in button with the grey #A9AFC6 through its helper, then relabels it as
     * checked in.
     */
    fun setSignedInState() {
        // 签到按钮状态
        binding?.tvSignIn?.helper?.run {
            var parseColor = Color.parseColor("#A9AFC6")
            v = parseColor
            if (!l0) {
                if (p0) {
                    parseColor = y
                }
                w = parseColor
                G.setColor(parseColor)
            }
            if (!n0) {
                x = v
                H.setColor(x)
            }
            if (!p0) {
                y = v
                I.setColor(y)
            }
            if (!q0) {
                z = v
                J.setColor(z)
            }
            F.setColor(v)
            d()
        }
        binding?.tvSignIn?.text = getString(R.string.checked_in)
        // A disabled view no longer delivers taps to SignInClickListener, so sign-in cannot be
        // triggered again from this button.
        binding?.tvSignIn?.isEnabled = false
    }

    fun updateTotalPoints() {
        val totalPoints = AdManager.totalPoints()
        binding?.tvTotalPoints?.text = totalPoints.toString() // 更新 UI

    }
}
