/*
 * Shows the image records passed in the starting intent as swipeable full-screen pages, opening at
 * the passed position, with back, download and delete actions handled by separate listener
 * classes. The pager adapter inflates one page per record and loads that record's URL into it. The
 * page-change listener keeps the title in "current/total" form and stores the selected index in
 * currentPage. Delete results from the user view model are observed in initData.
 */
package com.ai.chatgpt.ui.chatgpt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ai.chatgpt.data.bean.ImgRecord
import com.ai.chatgpt.databinding.ActivityImageBinding
import com.ai.chatgpt.ui.dialog.LoadingDialog
import com.ai.chatgpt.utils.ImgDownloadUtils
import com.ai.chatgpt.viewmodel.UserViewModel
import com.ld.base.ui.BaseActivity
import com.ld.base.util.ext.loadUrl
import com.mobile.ai.chatgpt.R

class ImgActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    private val binding by lazy { ActivityImageBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val mImgDownloadUtils by lazy { ImgDownloadUtils() }
    /**
     * Defaults to 0 when the intent has no position, which opens the first page.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }
    private val imgList: List<ImgRecord> by lazy { intent.getSerializableExtra("img_list") as List<ImgRecord> }
    /**
     * Index of the page now shown. It is seeded from position in initView and updated on every
     * page selection.
     */
    private var currentPage = 0
    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        currentPage = position
        binding.titleBar.tvTitle.text = getString(R.string.completed)
        binding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_white_back)
        binding.titleBar.barContent.background = resources.getDrawable(R.color.black)
        binding.titleBar.ivBack.setOnClickListener(ImgBackClickListener(this))
        binding.llDownloadImg.setOnClickListener(ImgDownloadClickListener(this))
        binding.llDelete.setOnClickListener(ImgDeleteClickListener(this))
        binding.vpImg.adapter = ImgPagerAdapter(this, imgList)
        binding.vpImg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                binding.titleBar.tvTitle.text = "${position + 1}/${imgList.size}"
                currentPage = position
            }
        })
        binding.vpImg.currentItem = currentPage
        // Keeps up to three pages alive on each side of the current one, so nearby images are not
        // inflated and loaded again while swiping.
        binding.vpImg.offscreenPageLimit = 3
        // Replaces the title set at the top of initView. For example, position 2 with 5 records
        // shows "3/5", the same format each later selection uses.
        binding.titleBar.tvTitle.text = "${position + 1}/${imgList.size}"
    }

    override fun initData() {
        viewModel.deleteResultLiveData.observe(this, DeleteResultObserver(this))
    }

    inner class ImgPagerAdapter(private val context: Context, private val data: List<ImgRecord>) : PagerAdapter() {
        override fun getCount(): Int = data.size

        /**
         * Each page object is the inflated view itself, because instantiateItem returns the view
         * it added.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.view_img, container, false)
            val ivImgView = view.findViewById<ImageView>(R.id.iv_my_img)
            ivImgView.loadUrl(data[position].imageUrl, true) {  }
            container.addView(view)
            return view
        }

        /**
         * Removes the view that instantiateItem added, since obj is that same view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

}
