/*
 * Hosts three fragments in a ViewPager2 with swiping turned off, so pages change through tab
 * clicks and fragment callbacks. Each page change ends in updateTabState, which keeps the
 * checkboxes and tab bar colours in step with the current page. initData starts three view-model
 * loads and registers ApkReceiver for package broadcasts, and onDestroy unregisters it. Pressing
 * back twice within two seconds exits the process.
 */
package com.ai.chatgpt.ui

import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.ai.chatgpt.databinding.ActivityMainBinding
import com.ai.chatgpt.service.ApkReceiver
import com.ai.chatgpt.ui.base.Vp2FragmentStateAdapter
import com.ai.chatgpt.ui.chatgpt.fragment.AIChatFragment
import com.ai.chatgpt.ui.chatgpt.fragment.AIPaintingFragment
import com.ai.chatgpt.ui.chatgpt.fragment.MyFragment
import com.ai.chatgpt.viewmodel.MainViewModel
import com.blankj.utilcode.util.ToastUtils
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R

import k.h.a.g

import kotlin.system.exitProcess

class MainActivity : BaseActivity() {

    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 makes the first
     * press always show it.
     */
    private var lastBackPressTime:Long = 0
    /**
     * Inflating on first access also calls setContentView, so whichever method touches binding
     * first attaches the layout.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater).apply {
        setContentView(root)
    }}
    /**
     * List order fixes the page indices that selectTab and updateTabState use: 0 chat, 1 painting,
     * 2 my.
     */
    private val fragments = ArrayList<Fragment>()
    private val aiChatFragment by lazy { AIChatFragment() }
    private val aiPaintingFragment by lazy { AIPaintingFragment() }
    private val myFragment by lazy { MyFragment() }

    /**
     * 安装与卸载包的广播
     */
    private val apkReceiver = ApkReceiver()

    private val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    override fun initData() {
        viewModel.getAppUpdateInfo()
        viewModel.getConfigBean()
        viewModel.getGameList()

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry package: URIs, so the filter needs this scheme to match any of
        // them.
        intentFilter.addDataScheme("package")
        // Paired with unregisterReceiver in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(apkReceiver, intentFilter)
        viewModel.gameListLiveData.observe(this) {
        }
        viewModel.appUpdateLiveData.observe(this) {
        }
        viewModel.configLiveData.observe(this) {
        }
    }

    override fun initViews() {
        fragments.add(aiChatFragment)
        fragments.add(aiPaintingFragment)
        fragments.add(myFragment)

        val vpAdapter = Vp2FragmentStateAdapter(this,fragments)
        binding.vpMain.adapter = vpAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Adjust the bar settings for the selected page
                g.l(this@MainActivity).apply {
                    p.q = false
                    p.r = p.r
                    w = false
                    j(position!=1,0.2f)
                    e()
                }
                // updateTabState only sets state, so the repeat calls from selectTab and the
                // callbacks leave the same result.
                updateTabState(position)
            }
        })

        binding.apply {
            llAiChat.setOnClickListener { selectTab(0) }
            cbChatImg.setOnClickListener { selectTab(0) }
            cbChat.setOnClickListener { selectTab(0) }

            llAiPainting.setOnClickListener { selectTab(1) }
            cbPaintingImg.setOnClickListener { selectTab(1) }
            cbPainting.setOnClickListener { selectTab(1) }

            llTask.setOnClickListener { selectTab(2) }
            cbTaskImg.setOnClickListener { selectTab(2) }
            cbTask.setOnClickListener { selectTab(2) }
            // A limit of 3 keeps all three pages alive once created, so switching tabs does not
            // recreate fragments.
            vpMain.offscreenPageLimit = 3
            vpMain.isUserInputEnabled = false
            // Painting, at index 1, is the starting page.
            selectTab(1)
        }


        // Both fragment callbacks jump to page 2 without animation and mark its tab.
        aiPaintingFragment.callback = object : AIPaintingFragment.Callback {
            override fun onNavigateToMy() {
                binding.vpMain.setCurrentItem(2,false)
                updateTabState(2)
            }
        }

        aiChatFragment.confirmListener = object : AIChatFragment.CallBackListener{
            override fun onConfirm() {
                binding.vpMain.setCurrentItem(2,false)
                updateTabState(2)
            }
        }
    }

    private fun selectTab(pos:Int) {
        binding.vpMain.setCurrentItem(pos,false)
        updateTabState(pos)

    }

    /**
     * Checks both views of the chosen tab and clears the rest. Page 1 gets color_131515 and
     * color_05CCC0; any other page, e.g. 0, gets a white bar and a color_e5e5e5 line.
     */
    private fun updateTabState(pos: Int) {
        binding.apply {
            cbChat.isChecked = pos == 0
            cbChatImg.isChecked = pos == 0
            cbPainting.isChecked = pos == 1
            cbPaintingImg.isChecked = pos == 1
            cbTask.isChecked = pos == 2
            cbTaskImg.isChecked = pos == 2

            llTab.background = getDrawable(if (pos ==1) R.color.color_131515 else R.color.white)
            line.background = getDrawable(if (pos ==1) R.color.color_05CCC0 else R.color.color_e5e5e5)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(apkReceiver)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK->{
                // Presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms show the hint
                // twice, because the second press resets the window.
                val now: Long = System.currentTimeMillis()

                //当前时间大于上次点击时间的2秒后，才执行if的操作，否则执行else
                if (now - lastBackPressTime > 2000) {
                    ToastUtils.a(getString(R.string.exit_app))

                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    // The second press within the window finishes the activity, runs onDestroy and
                    // ends the process with exit code 0.
                    finish()
                    onDestroy()
                    exitProcess(0)
                }
                // Back never reaches super.onKeyDown, so the default back handling is skipped.
                return false
            }
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event)
    }


}
