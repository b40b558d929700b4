/*
 * Shows the settings screen: the installed version name, a row that checks for updates and a row
 * that opens the privacy policy. initView wires each click to a listener built with this activity.
 * initData asks the view model for update info and hands the result to AppUpdateObserver.
 */
package com.openai.chatgpt.ui.chatgpt

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import app.chat.listener.AppUpdateObserver
import app.chat.listener.CheckUpdateClickListener
import app.chat.listener.OpenPrivacyPolicyClickListener
import app.chat.listener.SettingCloseClickListener
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R
import com.openai.chatgpt.data.bean.AppUpdateBean
import com.openai.chatgpt.databinding.ActivitySettingBinding
import com.openai.chatgpt.viewmodel.ChatGptViewModel

/**
 * 设置
 */
class SettingActivity : BaseActivity() {

    val binding by lazy {
        (ActivitySettingBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySettingBinding).apply { setContentView(root) }
    }
    val viewModel by lazy { ViewModelProvider(this)[ChatGptViewModel::class.java] }
    /**
     * Public fields with no accessors; they start as null and false.
     */
    @JvmField
    var appUpdateInfo:AppUpdateBean? = null
    @JvmField
    var updateChecked = false

    /**
     * Turns off lint's string-format check for this method.
     */
    @SuppressLint("StringFormatMatches")
    override fun initView() {
        binding.titleBar.tvTitle.text = getString(R.string.settings)
        binding.titleBar.ivBack.setOnClickListener(SettingCloseClickListener(this))
        binding.llAbout.setOnClickListener(CheckUpdateClickListener(this))
        // Shows the installed app's version name with a "V" in front.
        binding.tvVersion.text = "V${AppUtils.getAppVersionName()}"
        binding.llPrivacy.setOnClickListener(OpenPrivacyPolicyClickListener(this))
    }

    override fun initData() {
        // The request starts before observing, and LiveData hands over the latest value once the
        // observer is attached and the activity is active.
        viewModel.getAppUpdateInfo()
        viewModel.appUpdateLiveData.observe(this, AppUpdateObserver(this@SettingActivity))
    }
}
