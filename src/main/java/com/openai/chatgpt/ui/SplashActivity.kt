/*
 * Shows the splash layout and, 1500 ms later, runs SplashJumpRunnable with this activity.
 */
package com.openai.chatgpt.ui

import android.view.LayoutInflater
import app.splash.SplashJumpRunnable
import com.ld.base.ui.BaseActivity
import com.openai.chatgpt.databinding.ActivitySplashBinding

/**
 * The launcher screen: shows the splash, then SplashJumpRunnable opens the chat screen.
 */
class SplashActivity : BaseActivity() {

    /**
     * Inflates by reflection through the binding's static inflate method and calls setContentView,
     * so the layout appears on the first read of binding, here in initView.
     */
    val binding by lazy {
        (ActivitySplashBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySplashBinding).apply { setContentView(root) }
    }

    override fun initView() {
        binding.root.postDelayed(SplashJumpRunnable(this), 1500L)
    }

    override fun initData() {}
}
