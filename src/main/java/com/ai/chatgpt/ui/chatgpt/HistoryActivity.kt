/*
 * Shows the user's generated pictures in a two-column grid, fetched 50 per page through
 * UserViewModel and appended as the user scrolls. A selection mode, toggled from the title bar,
 * puts check marks on rows and shows a bottom bar for download, delete and select-all;
 * updateSelection keeps the records' flags, selectedRecords and those views in step. Results come
 * back through two LiveData observers registered in initData: one fills or extends the list and
 * drives the load-more state, and the other refetches after a delete. Tapping a picture opens
 * ImgDetailActivity, and a returned position removes that row.
 */
package com.ai.chatgpt.ui.chatgpt

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import appkit.ai.chat.ui.widget.DefaultLoadMoreView
import appkit.ai.chat.util.ImgDownloadUtils
import com.ai.chatgpt.data.ApiResult
import com.ai.chatgpt.data.bean.ImgRecord
import com.ai.chatgpt.databinding.ActivityHistoryBinding
import com.ai.chatgpt.ui.adapter.HistoryImgAdapter
import com.ai.chatgpt.ui.dialog.LoadingDialog
import com.ai.chatgpt.ui.view.CustomGridItemDecoration
import com.ai.chatgpt.viewmodel.UserViewModel
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.gyf.immersionbar.ImmersionBar
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R

class HistoryActivity : BaseActivity() {
    /**
     * The first access inflates the layout and installs it as the content view.
     */
    private val binding by lazy {
        ActivityHistoryBinding.inflate(
            layoutInflater
        ).also { setContentView(it.root) }
    }
    /**
     * Selection mode flag, copied onto every record by updateSelection.
     */
    private var showCheckImg = false
    private var selectedRecords: ArrayList<ImgRecord> = ArrayList()
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    private val historyImgAdapter by lazy { HistoryImgAdapter() }
    /**
     * The page last requested: 1 at start, raised before each load-more request and lowered again
     * if that request fails.
     */
    private var page = 1
    /**
     * True when the last page came back full, so more may exist.
     */
    private var hasPendingLoad: Boolean = false
    private val imgDownloadUtils by lazy { ImgDownloadUtils() }
    private var loadingDialog: LoadingDialog? = null

    companion object {
        const val defaultValue = 0
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.0f)
            .init()
        binding.titleBar.tvTitle.text = getString(R.string.history)
        binding.titleBar.tvSelect.visibility = View.VISIBLE
        binding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Two columns, matching the span count given to the decoration.
        binding.rcyHistoryImg.layoutManager = GridLayoutManager(this, 2)
        binding.rcyHistoryImg.addItemDecoration(CustomGridItemDecoration(2))
        binding.rcyHistoryImg.adapter = historyImgAdapter
        // The position is sent so that the detail screen can return it; request code 1001 is the
        // one checked in onActivityResult.
        historyImgAdapter.setOnItemClickListener { adapter, view, position ->
            startActivityForResult(Intent(
                this@HistoryActivity, ImgDetailActivity::class.java
            ).apply {
                putExtra("path", historyImgAdapter.data[position].imageUrl)
                putExtra("position", position)
            }, 1001)
        }
        binding.llDownloadImg.setOnClickListener {
            selectedRecords.let { records ->
                if (records.isNotEmpty()) {
                    // The download gets the current list object, and its callback dismisses the
                    // loading dialog.
                    imgDownloadUtils.buildRequest(records) {
                        loadingDialog?.dismiss()
                    }
                    updateSelection(false)
                } else {
                    toast("Please select a picture")
                }
            }

        }

        binding.llSelectAll.setOnClickListener {
            // If every row is checked, a tap unchecks all of them; otherwise it checks all. For
            // example, 3 of 4 checked gives select all.
            updateSelection(!historyImgAdapter.data.all { it.isCheck })
        }

        binding.llImgDelete.setOnClickListener {
            selectedRecords.let { records ->
                if (records.isNotEmpty()) {
                    // Only ids are sent; the outcome arrives in the deleteResultLiveData observer.
                    userViewModel.deletePicture(records.map { it.id })
                } else {
                    toast("Please select a picture")
                }
            }
        }

        binding.titleBar.tvSelect.setOnClickListener {
            // Both entering and leaving the mode clear all checks and swap the title text and the
            // bottom bar.
            showCheckImg = !showCheckImg
            updateSelection(false)
        }
        LoadMoreModuleConfig.setDefLoadMoreView(DefaultLoadMoreView())
        historyImgAdapter.loadMoreModule.setOnLoadMoreListener {
            // Pre-increment: after the first page, the next request asks for page 2.
            userViewModel.getMyPictures(++page, 50)
        }
    }

    override fun initData() {
        showLoadingDialog()
        userViewModel.getMyPictures(page, 50)
        userViewModel.historyImageLiveData.observe(this, Observer {
            loadingDialog?.dismiss()
            when (it) {
                is ApiResult.Success -> {
                    // For example, 37 items gives false, so the loadMoreEnd call below stops
                    // further loading.
                    hasPendingLoad = it.data.list.size >= 50
                    val localRecords = it.data.list.map { item ->
                        val imageUrl = item.displayPictureUrl()

                        ImgRecord(
                            decodedPrompt = item.decodedPrompt,
                            creationTime = item.creationTime,
                            isShared = item.isShared,
                            modelType = item.modelType,
                            id = item.id,
                            uid = item.uid,
                            prompt = item.prompt,
                            pictureUrl = item.pictureUrl,
                            aesPictureUrl = item.aesPictureUrl,
                            imageUrl = imageUrl
                        )
                    }
                    loadingDialog?.dismiss()
                    // A load-more page is appended; any other fetch replaces the list.
                    if (historyImgAdapter.loadMoreModule.isLoading) {
                        historyImgAdapter.addData(localRecords)
                    } else {
                        historyImgAdapter.setList(localRecords)
                    }
                }

                is ApiResult.Error -> {
                    loadingDialog?.dismiss()
                    // A failed load-more page is asked for again on the next scroll.
                    if (historyImgAdapter.loadMoreModule.isLoading) page--
                    toast(it.msg)
                }
                else -> {}

            }
            // This runs after the isLoading checks above, so they still see the load in progress.
            historyImgAdapter.loadMoreModule.loadMoreComplete()
            if (!hasPendingLoad) {
                historyImgAdapter.loadMoreModule.loadMoreEnd()
            }
        })

        userViewModel.deleteResultLiveData.observe(this, Observer {
            when (it) {
                is ApiResult.Success -> {
                    loadingDialog?.dismiss()
                    // Cleared before the refetch so that no deleted record stays selected.
                    selectedRecords.clear()
                    updateSelection(false)
                    showLoadingDialog()
                    // Uses the current page value; since no load-more is running, the history
                    // observer replaces the list with the result.
                    userViewModel.getMyPictures(page, 50)
                }
                is ApiResult.Error -> {
                    loadingDialog?.dismiss()
                    toast(it.msg)
                }
                else -> {}

            }
        })
    }

    private fun showLoadingDialog() {
        // One dialog is created lazily and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    /**
     * Always syncs check mark visibility. isCheck is only changed in selection mode, and records
     * are only added to a new selectedRecords list when selecting all.
     */
    private fun updateSelection(isSelectAll: Boolean) {
        // A new list: a download started just before keeps the records it was handed.
        selectedRecords = ArrayList()
        // Every record gets the mode flag, but isCheck is only reset while in selection mode.
        historyImgAdapter.data.forEach {
            it.showCheckImg = showCheckImg
            if (showCheckImg) {
                it.isCheck = isSelectAll
                if (isSelectAll) {
                    selectedRecords.add(it)
                }
            }
        }

        binding.titleBar.tvSelect.text =
            getString(if (showCheckImg) R.string.cancel else R.string.select)
        binding.llBottomOption.visibility = if (showCheckImg) View.VISIBLE else View.GONE
        // A full refresh is needed because every row's flags may have changed.
        historyImgAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // 处理返回数据
            val positionToRemove = data?.getIntExtra("position", -1) ?: -1
            // -1 means the extra was missing; the size check skips positions that no longer exist
            // in the list.
            if (positionToRemove != -1 && positionToRemove < historyImgAdapter.data.size) {
                // 更新 RecyclerView 的数据源
                historyImgAdapter.data.removeAt(positionToRemove)
                historyImgAdapter.notifyItemRemoved(positionToRemove)
            }
        }
    }
}
