/*
 * Runs a chat screen that sends typed questions to the view model and shows the answers. Each
 * question adds a user row and a loading row that share one timestamp key, and the reply observed
 * later fills the loading row with that key. initView wires the list, the buttons and a trials
 * dialog built once. initData starts the view-model requests, registers the package receiver and
 * observes the view model's LiveData. Games from the view model are cached in gameList and copied
 * into the dialog when it opens. With no trials left, sending opens a tips dialog instead.
 */
package com.ai.chatgpt.ui.chatgpt

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.chatgpt.data.bean.ChatBean
import com.ai.chatgpt.data.bean.ConfigBean
import com.ai.chatgpt.data.bean.GameInfo
import com.ai.chatgpt.databinding.ActivityChatgptBinding
import com.ai.chatgpt.service.ApkReceiver
import com.ai.chatgpt.store.TrialsStore
import com.ai.chatgpt.ui.dialog.MyInfoDialog
import com.ai.chatgpt.ui.dialog.TipsDialog
import com.ai.chatgpt.viewmodel.ChatGptViewModel
import com.blankj.utilcode.util.ToastUtils
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R
import kotlin.system.exitProcess

@SuppressLint("CustomSplashScreen")
class ChatGptActivity : BaseActivity() {

    // Inflates the layout through the binding's static inflate method and makes it the content view
    private val binding: ActivityChatgptBinding by lazy {
        val viewBinding = ActivityChatgptBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityChatgptBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    private val mChatAdapter: ChatGptAdapter by lazy {
        ChatGptAdapter()
    }

    private val viewModel: ChatGptViewModel by lazy {
        ViewModelProvider(this)[ChatGptViewModel::class.java]
    }

    /**
     * Latest games from the view model; the dialog's remove callback deletes by position here,
     * which relies on this list having the same order as the copy made in refreshGameInfo.
     */
    private val gameList = ArrayList<GameInfo>()

    /**
     * Empty list handed to the adapter in initData as its starting data.
     */
    private val chatList = ArrayList<ChatBean>()

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * never exits.
     */
    private var lastBackTime: Long = 0
    private var infoDialog: MyInfoDialog? = null

    private val apkReceiver = ApkReceiver()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // This first read of binding inflates the layout and sets the content view, so it must
        // happen before any other view work.
        binding.scrollview.fullScroll(View.FOCUS_DOWN)
        binding.rcyChat.layoutManager = LinearLayoutManager(this)
        binding.rcyChat.adapter = mChatAdapter

        binding.ivFunction.setOnClickListener {
            refreshGameInfo()
        }

        // The position indexes the adapter's live data, so it matches the row that was clicked.
        mChatAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mChatAdapter.data[position]
            when (view.id) {
                R.id.ll_copy -> {
                    // Clipboard failures are swallowed, and the copied toast below is shown either
                    // way.
                    kotlin.runCatching {
                        val clipboardManager: ClipboardManager =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(packageName, item.content)
                        )
                    }
                    ToastUtils.a(getString(R.string.copied))
                }
                // Cancel only clears the loading flag; the row keeps its chatKey, so a reply
                // arriving later still finds and fills it in addMessage.
                R.id.tv_cancel -> {
                    item.isLoading = false
                    mChatAdapter.notifyItemChanged(position)
                }
            }
        }
        // Only AI rows can be deleted; user rows ignore the long press, and returning true
        // consumes it in both cases.
        mChatAdapter.setOnItemLongClickListener { _, _, position ->
            val item = mChatAdapter.data[position]
            if (!item.isSend) {
                mChatAdapter.remove(item)
                ToastUtils.a(getString(R.string.deleted))
            }
            true
        }
        binding.ivSend.setOnClickListener {
            sendMessage()
        }
        // Only the key-down half of Enter sends, so one press sends once; returning false leaves
        // the event unconsumed.
        binding.etContent.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                sendMessage()
            }
            false
        }

        // The first callback passes a claimed reward to the view model, and the second drops the
        // claimed game from gameList by its position.
        if (infoDialog == null) {
            infoDialog = MyInfoDialog(this, { reward, gameId, gamePosition ->
                viewModel.awardTrials(reward, gameId, gamePosition)
            }, { position ->
                gameList.removeAt(position)
            })
        }
    }

    override fun initData() {
        mChatAdapter.setList(chatList)
        viewModel.getConfigBean()
        viewModel.getGameList()

        viewModel.getAppUpdateInfo()

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        intentFilter.addDataScheme("package")
        // Registered here and unregistered in onDestroy, so each activity instance holds exactly
        // one registration.
        registerReceiver(apkReceiver, intentFilter)

        viewModel.aiMessage.observe(this@ChatGptActivity, object : Observer<String> {
            override fun onChanged(value: String?) {
                // No loading bubble waits for this message, so it is appended as a new AI row.
                mChatAdapter.addData(ChatBean(value ?: "", false, true, false, System.currentTimeMillis()))
            }
        })

        // The first value is the reply text and the second is its chatKey; a null pair becomes ""
        // with key 0, which matches no timestamp-keyed row, so only the scroll runs.
        viewModel.chatReply.observe(this@ChatGptActivity, object : Observer<Pair<String, Long>> {
            override fun onChanged(value: Pair<String, Long>?) {
                addMessage(false, value?.first ?: "", false, value?.second ?: 0)
            }
        })

        viewModel.showTrialsDialog.observe(this@ChatGptActivity, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                if (value == true) {
                    refreshGameInfo()
                }
            }
        })

        viewModel.toastMessage.observe(this@ChatGptActivity, object : Observer<String> {
            override fun onChanged(value: String?) {
                ToastUtils.a(value ?: "")
            }
        })

        // Only the cached list is replaced; the open dialog sees the new games at the next
        // refreshGameInfo.
        viewModel.gameInfoList.observe(this@ChatGptActivity, object : Observer<MutableList<GameInfo>> {
            override fun onChanged(value: MutableList<GameInfo>?) {
                gameList.clear()
                gameList.addAll(value ?: ArrayList())
            }
        })

        // Stored globally so the trial texts in refreshGameInfo can read the configured counts.
        viewModel.configBean.observe(this@ChatGptActivity, object : Observer<ConfigBean> {
            override fun onChanged(value: ConfigBean?) {
                TrialsStore.configBean = value
            }
        })
    }


    /**
     * With no games, the dialog shows the ad section and the ad-trials count (5 when no config is
     * stored). With games, they are copied into the dialog only while its own list is empty. This
     * means games the dialog has already lost are not refilled until its list runs out.
     */
    private fun refreshGameInfo() {
        if (infoDialog != null) {
            if (gameList.isEmpty()) {
                infoDialog!!.binding.flAdContain.visibility = View.VISIBLE
                infoDialog!!.binding.llGameContent.visibility = View.GONE
                infoDialog!!.binding.tvGetNumTrials.text =
                    getString(R.string.get_nums_trials, TrialsStore.configBean?.adTrialsConfig ?: 5)
            } else {
                if (infoDialog!!.gameList.isNullOrEmpty()) {
                    infoDialog!!.gameList.clear()
                    infoDialog!!.gameList.addAll(gameList)
                    infoDialog!!.getGameAdapter().data.clear()
                    infoDialog!!.getGameAdapter().data.addAll(gameList)
                    infoDialog!!.getGameAdapter().notifyDataSetChanged()
                    infoDialog!!.binding.tvGameTips.text = Html.fromHtml(
                        getString(
                            R.string.string_get_trials_tip,
                            TrialsStore.configBean?.gameTrialsConfig ?: 10
                        )
                    )
                    infoDialog!!.binding.flAdContain.visibility = View.GONE
                    infoDialog!!.binding.llGameContent.visibility = View.VISIBLE
                }
                // The tips line stays hidden while the dialog's list is empty.
                infoDialog!!.binding.tvGameTips.visibility =
                    if (infoDialog!!.gameList.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        infoDialog?.show()
    }


    /**
     * Stops with a toast on empty input and opens the tips dialog when remaining trials are 0; its
     * callback then opens the trials dialog.
     */
    private fun sendMessage() {
        val questionContent = binding.etContent.text
        if (questionContent.isNullOrEmpty()) {
            ToastUtils.a(getString(R.string.please_input))
            return
        }

        if (TrialsStore.remainingTrials() == 0) {
            val tipsDialog = TipsDialog(this, {
                refreshGameInfo()
            })
            tipsDialog.show()
            return
        }

        // One timestamp links the question, its loading placeholder and the reply that later
        // replaces the placeholder.
        val chatKey = System.currentTimeMillis()
        addMessage(true, questionContent.toString(), false, chatKey)
        addMessage(false, getString(R.string.replying), true, chatKey)
        binding.etContent.setText("")
        viewModel.sendChatMessage(questionContent.toString(), chatKey)
    }

    /**
     * Rows that are sent or loading are appended at the end. A finished reply instead updates the
     * first non-sent row with the same key. It clears that row's loading flag, cleans the text,
     * calls subTrials and lowers the local counters. When no row matches, only the scroll runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addMessage(
        isSend: Boolean,
        content: String,
        isLoading: Boolean,
        chatKey: Long
    ) {

        if (isSend || isLoading) {
            val chatBean = ChatBean(content, isSend, !isSend, isLoading, chatKey)
            mChatAdapter.data.add(chatBean)
            mChatAdapter.notifyItemInserted(mChatAdapter.data.size - 1)
        } else {
            var chatBeanRep: ChatBean? = null
            for (item in mChatAdapter.data) {
                if (chatKey == item.chatKey && !item.isSend) {
                    chatBeanRep = item
                    break
                }
            }

            chatBeanRep?.isLoading = false
            // Removes every full-width comma and question mark and trims the ends; for example,
            // "Hi，there？ " becomes "Hithere".
            chatBeanRep?.content = content.replace("，", "").replace("？", "").trim()

            if (chatBeanRep != null) {

                mChatAdapter.notifyItemChanged(mChatAdapter.data.indexOf(chatBeanRep))
                viewModel.subTrials()
                // freeTrials drops only when it is non-zero, and adTrials drops only inside that
                // branch. For example, free 3 and ad 1 become 2 and 0, while free 0 leaves both
                // unchanged.
                if (TrialsStore.freeTrials != 0) {
                    TrialsStore.freeTrials--
                    if (TrialsStore.adTrials != 0) {
                        TrialsStore.adTrials--
                    }
                }
            }
        }
        binding.scrollview.postDelayed({     //如果不加延迟获取不到内容长度
            // Offset = content height + top and bottom padding − viewport height; for example,
            // 1500 + 20 + 20 − 1000 = 540 scrolls the last row into view.
            val initialOffset = (binding.scrollview.getChildAt(0).measuredHeight + binding.scrollview.paddingBottom + binding.scrollview.paddingTop) - binding.scrollview.height
            binding.scrollview.smoothScrollTo(0, initialOffset)
        }, 200)
    }

    override fun onDestroy() {
        unregisterReceiver(apkReceiver)
        super.onDestroy()
    }

    /**
     * A second back press within 2000 ms finishes and exits the process. Otherwise the press time
     * is stored and a toast is shown. Back always returns false without reaching super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackTime <= 2000) {
                finish()
                onDestroy()
                exitProcess(0)
            } else {
                lastBackTime = System.currentTimeMillis()
                ToastUtils.a(getString(R.string.exit_app))
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
