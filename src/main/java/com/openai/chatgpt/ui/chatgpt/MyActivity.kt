/*
 * Builds the "My" screen, which shows points, the daily check-in and a list of game entries with
 * their rewards. Each click and LiveData update goes to a listener or observer object constructed
 * with this activity. The view model's check-in graph request is started in initData, and
 * check-in, reward and task results come back through observers bound to this activity's
 * lifecycle. onResume rereads GameAppCache every time the screen returns, and refreshRewards and
 * updateSignInButton restyle the claim and sign-in buttons.
 */
package com.openai.chatgpt.ui.chatgpt

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.game.GameAppCache
import app.util.game.GameItemConfig
import app.checkin.CheckInUtils
import app.chat.listener.AdCheckFinishClickListener
import app.chat.listener.ChatConstants
import app.chat.listener.CheckInClickListener
import app.chat.listener.CheckInGraphObserver
import app.chat.listener.GameItemClickListener
import app.chat.listener.GameRewardObserver
import app.chat.listener.GameTrialsClickListener
import app.chat.listener.GameTrialsCountObserver
import app.chat.listener.InstalledGamesObserver
import app.chat.listener.ReceiveResultObserver
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R
import com.openai.chatgpt.data.bean.CheckInGraphBean
import com.openai.chatgpt.databinding.ActivityMyBinding
import com.openai.chatgpt.viewmodel.ChatGptViewModel

/**
 * 我的
 */
class MyActivity : BaseActivity() {

    /**
     * Calls the generated binding's static inflate(LayoutInflater) by reflection and sets its root
     * as the content view, so the first access, in initView, is what puts the layout on screen.
     */
    val binding by lazy {
        (ActivityMyBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMyBinding).apply { setContentView(root) }
    }
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[ChatGptViewModel::class.java] }
    val gameItemConfig = GameItemConfig()
    val gameADAdapter by lazy {
        GameADAdapter()
    }
    /**
     * Public mutable fields with no getter or setter; the check-in graph starts as null and the id
     * list starts empty.
     */
    @JvmField
    var checkInGraph: CheckInGraphBean? = null
    @JvmField
    var selectedIds = ArrayList<Int>()

    override fun initView() {
        binding.titleBar.tvTitle.text = getString(R.string.my)
        binding.titleBar.ivBack.setOnClickListener(AdCheckFinishClickListener(this@MyActivity))
        binding.rcyGameAd.layoutManager = LinearLayoutManager(this)
        binding.rcyGameAd.adapter = gameADAdapter
        // Registers both row buttons for child-click events; row taps go to GameItemClickListener.
        gameADAdapter.addChildClickViewIds(R.id.tv_launcher, R.id.tv_get)
        gameADAdapter.setOnItemClickListener(GameItemClickListener(this@MyActivity))
        binding.tvSignIn.setOnClickListener(CheckInClickListener(this@MyActivity))
        binding.tvReceiveGameTrials.setOnClickListener(GameTrialsClickListener(this@MyActivity))
    }

    override fun initData() {
        // The request is started before the observers are attached, which is fine because LiveData
        // hands its latest value to an observer once it is attached and the lifecycle is active.
        viewModel.getCheckInGraph()
        viewModel.checkInGraphLiveData.observe(this, CheckInGraphObserver(this))
        ChatConstants.installedPackagesLiveData.observe(this, InstalledGamesObserver(this))
        viewModel.gameParamLiveData.observe(this, GameRewardObserver(this))
        viewModel.checkInResultLiveData.observe(this, ReceiveResultObserver(this))
        viewModel.taskResultLiveData.observe(this, GameTrialsCountObserver(this))
    }

    /**
     * The claim button changes only once adOrGamesTaskDone is exactly 3. Below that, its text is
     * left as is. The score refreshes on every call.
     */
    fun refreshRewards(){
        // 任务奖励不可领取成已领取状态
        val taskComplete = GameAppCache.adOrGamesTaskDone == 3
        // Example: with the count at 3, adOrGamesTaskDone claimed null and CheckInUtils.taskDone
        // true, neither test holds, so the button shows "receive".
        if (taskComplete){
            if (GameAppCache.configBean?.adOrGamesTaskClaimed == true || !CheckInUtils.taskDone){
                binding.tvReceiveGameTrials.text = getString(R.string.claimed)
                binding.tvReceiveGameTrials.helper?.setBackgroundColorNormal(Color.parseColor("#A9AFC6"))
            }else{
                binding.tvReceiveGameTrials.text = getString(R.string.receive)
                binding.tvReceiveGameTrials.helper.setBackgroundColorNormal(resources.getColor(R.color.color_14BE96))
            }
        }
        // 积分数据刷新
        val score = GameAppCache.getScore()
        binding.tvTotalPoints.text = score.toString()
    }

    override fun onResume() {
        super.onResume()
        // Falls back to 0 when configBean or its field is null, and the same holds for the "+"
        // reward text below.
        binding.tvGameTips.text = getString(R.string.string_get_trials_tip,GameAppCache.configBean?.gameTrialsConfig ?: 0)
        binding.tvDownloadGamePoints.text = "+${GameAppCache.configBean?.adGamesTaskReward ?: 0}"
        // Shows progress against three. For example, adOrGamesTaskDone 2 gives "(2/3)".
        binding.tvDownloadGameTrials.text = "${getString(R.string.game_extra)}(${GameAppCache.adOrGamesTaskDone}/3)"
        // 游戏数据刷新
        refreshRewards()
        val gameInfos = GameAppCache.gameInfos
        // A null list counts as empty, and in that case the game section's visibility is not
        // changed here.
        val isEmpty = gameInfos?.isEmpty() ?: true
        if (!isEmpty) {
            binding.llGameExtra.visibility = View.VISIBLE
            binding.tvGameTips.visibility = View.VISIBLE
            binding.rcyGameAd.visibility = View.VISIBLE
            gameADAdapter.setList(gameInfos)
        }
    }

    /**
     * Puts the sign-in button into its checked-in look, with new text and colour, and disables it
     * so it cannot be pressed again.
     */
    fun updateSignInButton() {
        binding.tvSignIn.helper?.setBackgroundColorNormal(Color.parseColor("#A9AFC6"))
        binding.tvSignIn.text = getString(R.string.checked_in)
        binding.tvSignIn.isEnabled = false
    }

}
