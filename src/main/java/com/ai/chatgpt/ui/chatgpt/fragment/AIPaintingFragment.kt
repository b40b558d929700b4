/*
 * Drives an AI image-generation screen. It fills three lists of themes, artist styles and image
 * styles from AiImageDataHelper, and hands clicks, focus and check changes to listener classes
 * that each receive this fragment. Prompt expansion goes out through the shared ChatGptViewModel,
 * and the replies come back through the chatLiveData observer. The public fields imageSize, prompt
 * and callback stay open to outside code. setLoading locks and unlocks the editor while a request
 * is pending.
 */
package com.ai.chatgpt.ui.chatgpt.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.chatgpt.databinding.FragmentAiPaintingBinding
import com.ai.chatgpt.ui.adapter.ArtistStyleAdapter
import com.ai.chatgpt.ui.adapter.ImgThemeAdapter
import com.ai.chatgpt.viewmodel.ChatGptViewModel
import com.ld.base.ui.BaseFragment
import com.mobile.ai.chatgpt.R
import app.ai.chat.ui.painting.listener.ArtistStyleChildClickListener
import app.ai.chat.ui.painting.listener.Cb8kCheckedListener
import app.ai.chat.ui.painting.listener.ChatGptClickListener
import app.ai.chat.ui.painting.listener.ChatResultObserver
import app.ai.chat.ui.painting.listener.ClearAllClickListener
import app.ai.chat.ui.painting.listener.CreateNowClickListener
import app.ai.chat.ui.painting.listener.DescriptionFocusListener
import app.ai.chat.ui.painting.listener.DigitalArtCheckedListener
import app.ai.chat.ui.painting.listener.HistoryClickListener
import app.ai.chat.ui.painting.listener.ImgSizeCheckedListener
import app.ai.chat.ui.painting.listener.ImgStyleChildClickListener
import app.ai.chat.ui.painting.listener.ImgThemeItemClickListener
import app.ai.chat.ui.painting.listener.LowResolutionCheckedListener
import app.ai.chat.helper.AdManager
import app.ai.chat.helper.AiImageDataHelper

class AIPaintingFragment : BaseFragment<FragmentAiPaintingBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and lazy creates it on first
     * access.
     */
    val viewModel: ChatGptViewModel by lazy { ViewModelProvider(this).get(ChatGptViewModel::class.java) }
    val imgThemeAdapter: ImgThemeAdapter by lazy { ImgThemeAdapter() }
    val artistStyleAdapter: ArtistStyleAdapter by lazy { ArtistStyleAdapter() }
    val aiImageDataHelper: AiImageDataHelper by lazy { AiImageDataHelper() }

    /**
     * This reuses the ArtistStyleAdapter class in a separate instance, so the image-style list
     * keeps its own data and click listener apart from the artist list.
     */
    val imgStyleAdapter: ArtistStyleAdapter by lazy { ArtistStyleAdapter() }
    /**
     * Starting size in width-x-height form, kept until outside code reassigns it.
     */
    var imageSize = "256x256"
    var prompt = "";

    var callback: Callback? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface Callback {
        fun onCallback()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAiPaintingBinding {
        // The fragment's own layoutInflater is used and the given inflater and container are
        // ignored, so the root is not attached to a container here.
        return FragmentAiPaintingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        imgThemeAdapter.setList(aiImageDataHelper.imgThemes)
        artistStyleAdapter.setList(aiImageDataHelper.artistStyles)
        imgStyleAdapter.setList(aiImageDataHelper.imgStyles)
        // The fragment itself is the lifecycle owner, so results are delivered only while the
        // fragment is at least started.
        viewModel.chatLiveData.observe(this, ChatResultObserver(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding?.llCreateNow?.setOnClickListener(CreateNowClickListener(this))
        binding?.tvClearAll?.setOnClickListener(ClearAllClickListener(this))
        binding?.etDescription?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Typing 12 characters shows "12/1000". When s is null, the template prints
                // "null/1000".
                binding?.tvTextLength?.text = "${s?.length}/1000"
            }

        })

        binding?.etDescription?.onFocusChangeListener = DescriptionFocusListener(this)
        binding?.llChatgpt?.setOnClickListener(ChatGptClickListener(this))
        binding?.llHistory?.setOnClickListener(HistoryClickListener(this))
        // 初始化风格艺术家
        binding?.rcyArtistStyle?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = artistStyleAdapter
        }
        binding?.rcyImgStyle?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = imgStyleAdapter

        }
        binding?.rcyImgTheme?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = imgThemeAdapter
        }

        imgThemeAdapter.setOnItemClickListener(ImgThemeItemClickListener(this))
        // Child clicks reach the listener only for view ids registered here. Both style adapters
        // register the same rb_artist_text id.
        artistStyleAdapter.addChildClickViewIds(R.id.rb_artist_text)
        artistStyleAdapter.setOnItemChildClickListener(ArtistStyleChildClickListener(this))
        imgStyleAdapter.addChildClickViewIds(R.id.rb_artist_text)
        imgStyleAdapter.setOnItemChildClickListener(ImgStyleChildClickListener(this))
        binding?.rgImgSize?.setOnCheckedChangeListener(ImgSizeCheckedListener(this))

        binding?.cb8k?.setOnCheckedChangeListener(Cb8kCheckedListener(this))
        binding?.cbDigitalArt?.setOnCheckedChangeListener(DigitalArtCheckedListener(this))
        binding?.cbLowResolution?.setOnCheckedChangeListener(LowResolutionCheckedListener(this))
        // The inner edit scroll view gets a reference to the outer nsv scroll view.
        binding?.scrollViewEdit?.setParent_scrollview(binding?.nsv)

    }

    // Asks ChatGPT to expand the given text into an image prompt
    class PromptRequester(private val owner: AIPaintingFragment) : (String) -> Unit {
        /**
         * Shows the generating text in the description field and disables input, then appends a
         * fixed instruction to the text. For example, "cat" becomes "cat,Generate a 100 words
         * prompt for dall.e2", which is sent with the current time and the value 150.
         */
        override fun invoke(prompt: String) {
            val index = DEFAULT_INDEX
            owner.apply {
                setLoading(true)
                binding?.etDescription?.setText(getString(R.string.generating))
                val s = prompt + ",Generate a 100 words prompt for dall.e2"
                viewModel.sendChatMessage(s, System.currentTimeMillis(), 150)
            }
        }
    }

    // Forwards to the host's callback
    class CallbackInvoker(private val owner: AIPaintingFragment) :
        () -> Unit {
        override fun invoke() {
            // Does nothing when no host callback has been set.
            owner.callback?.onCallback()
        }
    }

    /**
     * Passing true centers both the description container and its text and disables editing and
     * the create button. Passing false returns both to top gravity and re-enables them.
     */
    fun setLoading(isWait: Boolean) {
        (binding?.llDescription?.layoutParams as FrameLayout.LayoutParams).gravity =
            if (isWait) Gravity.CENTER else Gravity.TOP
        binding?.etDescription?.gravity = if (isWait) Gravity.CENTER else Gravity.TOP
        binding?.etDescription?.isEnabled = !isWait
        binding?.tvCareateNow?.isEnabled = !isWait
    }

    //更新消耗积分
    fun updateConsumePoints() {
        // While free trials remain, for example 3, the cost label is hidden and the button shows
        // the remaining count. At zero, the button shows the generation text and the label shows
        // the required score, or 0 when the config is null.
        if (AdManager.remainingFreeTrials() > 0) {
            binding?.tvConsumePoints?.visibility = View.GONE
            binding?.tvCareateNow?.text =
                getString(R.string.remaining_free_trials, AdManager.remainingFreeTrials())

        } else {
            binding?.tvConsumePoints?.visibility = View.VISIBLE
            binding?.tvCareateNow?.text = getString(R.string.img_generation)
            binding?.tvConsumePoints?.text =
                getString(R.string.img_consume, AdManager.config?.aiPictureTrailsRequiredScore ?: 0)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so trial counts or scores changed elsewhere show when the user
        // returns.
        updateConsumePoints()
    }
}
