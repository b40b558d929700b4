/*
 * Styles a white status bar with dark icons, shows the app version, and wires the back, contact
 * and about actions to listener classes. It also asks the main view model for update info, and an
 * observer handles the result.
 */
package com.ai.chatgpt.ui.chatgpt

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.ai.chatgpt.data.bean.AppUpdateBean
import com.ai.chatgpt.databinding.ActivitySettingBinding
import com.ai.chatgpt.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ld.base.ui.BaseActivity
import com.ld.base.util.ext.getAppVersionName
import com.mobile.ai.chatgpt.R

class SettingActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val communityUrl = "https://www.facebook.com/examplepage"
    private var appUpdateInfo: AppUpdateBean? = null
    private var updateChecked = false

    @SuppressLint("StringFormatMatches")
    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0f).init()
        binding.titleBar.tvTitle.text = getString(R.string.settings)
        binding.titleBar.ivBack.setOnClickListener(SettingBackClickListener(this))
        binding.llContactUs.setOnClickListener(ContactUsClickListener(this))
        binding.llAbout.setOnClickListener(AboutClickListener(this))
        // Prefixes the version name with "V", so "1.2" shows as "V1.2".
        binding.tvVersion.text = "V" + getAppVersionName()
    }

    override fun initData() {
        // The request is made before observing. The observer still receives the latest posted
        // value once it is attached.
        viewModel.getAppUpdateInfo()

        viewModel.appUpdateLiveData.observe(this, AppUpdateObserver(this))
    }

}
