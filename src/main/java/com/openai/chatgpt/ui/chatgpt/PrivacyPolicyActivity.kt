/*
 * Shows the privacy policy by loading a remote page into a WebView, with JavaScript, DOM storage
 * and zoom turned on. Caching is switched off, so every visit fetches the page again. The back
 * button is handed to a close listener built with this activity.
 */
package com.openai.chatgpt.ui.chatgpt

import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.chat.listener.PrivacyPolicyCloseClickListener
import com.ld.base.ui.BaseActivity
import com.mobile.ai.chatgpt.R
import com.openai.chatgpt.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity() {

    val binding by lazy {
        (ActivityPrivacyPolicyBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPrivacyPolicyBinding).apply { setContentView(root) }
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = getString(R.string.privacy_policy)
        binding.titleBar.ivBack.setOnClickListener(PrivacyPolicyCloseClickListener(this))
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        binding.webview.webViewClient = PrivacyPolicyWebViewClient()
        val ws: WebSettings = binding.webview.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webview.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        ws.allowFileAccess = true
        // Draws text at 75 percent of the default size.
        ws.textZoom = 75
        ws.setSupportZoom(true)
        ws.builtInZoomControls = true
        //缩放按钮
        ws.displayZoomControls = true
        ws.useWideViewPort = true
        ws.setSupportMultipleWindows(true)
        ws.domStorageEnabled = true
        ws.setGeolocationEnabled(true)
        // Skips the HTTP cache, so each visit reloads the page from the network.
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.loadUrl("https://cdn.example/ChatGPT/privacy_policy.html")
    }

    override fun initData() {}

    private class PrivacyPolicyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
}
