package com.ai.chatgpt.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.chatgpt.data.bean.GameInfo
import com.ai.chatgpt.databinding.DialogMyInfoBinding
import com.ai.chatgpt.ui.chatgpt.GameAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.ai.chatgpt.R
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import core.common.app.ui.event.EventBus
import core.common.app.util.AnalyticsHelper
import core.common.app.util.DialogHelper
import core.common.app.util.TrialsStore

class MyInfoDialog(
    private val activity: FragmentActivity,
    private val subTrialsBlock: (Int, String?, Int) -> Unit,
    private val updateGameListBlock: (Int) -> Unit
) : BottomSheetDialog(activity, R.style.DialogTheme) {
    companion object{
        /**
         * Used for daily trials when TrialsStore has no config.
         */
        private const val DEFAULT_VALUE = 0
    }

    private var binding = DialogMyInfoBinding.inflate(layoutInflater)
    private val mGameAdapter: GameAdapter by lazy {
        GameAdapter()
    }
    private var selectedPosition = -1
    private val gameList: ArrayList<GameInfo> = arrayListOf()
    private val helper = DialogHelper()

    init {
        setContentView(binding.root)
        binding.rcyGame.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mGameAdapter
        }
        binding.tvGameTips.visibility = if (gameList.isEmpty()) View.GONE else View.VISIBLE
        mGameAdapter.setList(gameList)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        mGameAdapter.addChildClickViewIds(R.id.tv_launcher, R.id.tv_get)
        // The tapped game becomes playing and the previous one is cleared. Two rows change, so the
        // whole adapter is refreshed.
        mGameAdapter.setOnItemClickListener { adapter, view, position ->
            //set play
            gameList[position].playing = true
            if (selectedPosition != -1 && selectedPosition != position) {
                gameList[selectedPosition].playing = false
            }
            selectedPosition = position
            updateGameListBlock.invoke(position)
            adapter.notifyDataSetChanged()
        }

        // The observer follows the activity's lifecycle, not the dialog's. Each emission rebuilds
        // gameList from scratch with only the first game marked playing, and reports it once.
        EventBus.userInfo.observe(activity, Observer { info ->
            info?.let {
                gameList.clear()
                it.games.forEachIndexed { index, gameInfo ->
                    gameInfo.playing = index == 0
                    if (index == 0) {
                        updateGameListBlock(0).also { selectedPosition = 0 }
                    }
                }
                if (selectedPosition == -1) selectedPosition = 0 //set default
                // The list holds the emitted GameInfo objects themselves, so the playing flag set
                // above shows up in the adapter.
                gameList.addAll(it.games)
                binding.tvGameTips.visibility =
                    if (gameList.isEmpty()) View.GONE else View.VISIBLE
                mGameAdapter.setList(gameList)
            }
        })

        //show unity reward ad
        binding.flAdContain.setOnClickListener {
                adShowing = true
                // If no ad is ready, the flag makes onUnityAdsAdLoaded show it once loading
                // finishes.
                if (adLoaded) {
                    UnityAds.show(
                        activity,
                        "Chatgpt_Reward",
                        UnityAdsShowOptions(),
                        showListener
                    )
                } else {
                    //load success will call load listener
                    showAdWhenLoaded = true
                    loadAd()
                }
        }
    }

    /**
     * ad loading tag
     */
    private var adLoaded = false

    /**
     * ad showing
     */
    private var adShowing = false

    private fun loadAd(){
        UnityAds.load("Chatgpt_Reward", loadListener)
    }

    fun updateTrials() {
        // A dailyTrials of -1 means not yet set, so the config value, or DEFAULT_VALUE when there
        // is no config, is used and written back. For example, -1 with a config of 5 shows 5 and
        // stores 5, so later calls skip the config.
        val remainingTrials =
            if (TrialsStore.dailyTrials == -1) (TrialsStore.config?.dailyTrials
                ?: DEFAULT_VALUE).also { TrialsStore.dailyTrials = it } else TrialsStore.dailyTrials
        val totalTrials = TrialsStore.totalTrials()
        binding.tvFreeTrials.text = remainingTrials.toString()
        binding.tvTotalFreeTrials.text = totalTrials.toString()
    }

    private val loadListener: IUnityAdsLoadListener

    /**
     * when ad is loaded, decide wheather to show ad
     */
    private var showAdWhenLoaded = false

    private val showListener: IUnityAdsShowListener

    init {
        loadListener = object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                adLoaded = true
                //when the loading is completed and I am still processing this event, I will display the ad
                if (showAdWhenLoaded) {
                    // Cleared before showing, so a later load does not show a second ad unasked.
                    showAdWhenLoaded = false
                    UnityAds.show(
                        activity,
                        "Chatgpt_Reward",
                        UnityAdsShowOptions(),
                        showListener
                    )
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

        showListener = object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(
                placementId: String,
                error: UnityAds.UnityAdsShowError,
                message: String
            ) {
                // As after a shown ad: the flags are reset and a new ad is requested.
                adShowing = false
                adLoaded = false
                loadAd()
            }

            override fun onUnityAdsShowStart(placementId: String) {
                AnalyticsHelper.mFirebaseAnalytics.logEvent("播放unity广告", Bundle())
            }

            override fun onUnityAdsShowClick(placementId: String) {
                AnalyticsHelper.mFirebaseAnalytics.logEvent("点击unity广告", Bundle())
            }

            override fun onUnityAdsShowComplete(
                placementId: String,
                state: UnityAds.UnityAdsShowCompletionState
            ) {
                // The next ad is requested right away so a later tap can show it without waiting;
                // until it loads, a tap waits for it.
                adShowing = false
                adLoaded = false
                //continue to load ad
                loadAd()
                // This runs for every completion state, not only a full view.
                subTrialsBlock(1, null, -1)
            }
        }
        // Loaded once the listeners above are set, so the first load reports to loadListener.
        loadAd()
    }

    /**
     * Trials are refreshed on every show, so a reused dialog reflects counts changed since it was
     * built.
     */
    override fun show() {
        super.show()
        updateTrials()
    }
}
