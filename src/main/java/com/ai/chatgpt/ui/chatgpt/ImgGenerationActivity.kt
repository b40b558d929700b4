/*
 * Requests one image for the prompt and size passed in the intent and shows a loading layout while
 * it waits. The title bar starts empty, with its back and history actions hidden. showResult swaps
 * the loading layout for the image and the bottom options and reveals those actions. awaitingLoad,
 * imageLoaded and loadFailed are public so that callbacks, such as the image-load callback, can
 * record the load state and react to it.
 */
package com.ai.chatgpt.ui.chatgpt

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.chatgpt.databinding.ActivityImageGenerationBinding
import com.ai.chatgpt.ui.dialog.LoadingDialog
import com.ai.chatgpt.utils.ImgDownloadUtils
import com.ai.chatgpt.viewmodel.ChatGptViewModel
import com.ai.chatgpt.viewmodel.UserViewModel
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R

class ImgGenerationActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[ChatGptViewModel::class.java] }
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    private val binding by lazy { ActivityImageGenerationBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private var imageUrl = ""
    /**
     * Null if the intent lacks this extra. It is passed on to the request unchanged.
     */
    private val prompt by lazy { intent.getStringExtra("prompt") }
    private val imgSize by lazy { intent.getStringExtra("imgSize") }
    private val mImgDownloadUtils by lazy { ImgDownloadUtils() }
    var loadingDialog: LoadingDialog? = null
    var awaitingLoad = false
    var imageLoaded = false
    var loadFailed = false

    override fun initView() {
        updateTitleBar("", false)
        binding.llDownloadImg.setOnClickListener(GenDownloadClickListener(this))
        binding.llOneMore.setOnClickListener(OneMoreClickListener(this))
        binding.titleBar.ivBack.setOnClickListener(GenBackClickListener(this))
        binding.titleBar.tvSelect.setOnClickListener(HistoryClickListener(this))
    }

    override fun initData() {
        // Generates one image; nothing is started when the prompt is empty
        viewModel.textToImage(prompt, imgSize, 1)

        // Observers are attached after the request starts. LiveData still delivers its latest
        // value once an observer becomes active.
        viewModel.imageLiveData.observe(this, ImageLoadObserver(this))
        viewModel.uploadSuccessLiveData.observe(this, UploadSuccessObserver(this))
    }

    fun showResult() {
        binding.llLoading.visibility = View.GONE
        binding.llImg.visibility = View.VISIBLE
        binding.llBottomOption.visibility = View.VISIBLE
        updateTitleBar(getString(R.string.completed), true)
    }

    /**
     * Reapplies the dark title-bar styling on every call, so a repeat call changes only the title
     * and the actions' visibility.
     */
    fun updateTitleBar(titleText: String, showActions: Boolean) {
        binding.titleBar.tvTitle.text = titleText
        // Back and history are shown or hidden together by the same flag.
        binding.titleBar.tvSelect.visibility = if (showActions) View.VISIBLE else View.GONE
        binding.titleBar.tvSelect.text = getString(R.string.history)
        binding.titleBar.ivBack.visibility = if (showActions) View.VISIBLE else View.GONE
        binding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.titleBar.tvSelect.setTextColor(resources.getColor(R.color.white))
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_white_back)
        binding.titleBar.barContent.background = resources.getDrawable(R.color.black)
    }

}
