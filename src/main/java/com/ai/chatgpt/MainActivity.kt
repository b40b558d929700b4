package com.ai.chatgpt

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultCallback
import com.ai.chatgpt.databinding.ActivityMainBinding
import com.ld.base.ui.BaseActivity

@SuppressLint("CustomSplashScreen")
class MainActivity : BaseActivity() {
    // Inflates the layout through the binding's static inflate method and makes it the content view
    private val binding: ActivityMainBinding by lazy {
        // The content view is set only on the first read of binding, because the delegate is lazy
        // and setContentView runs inside it.
        val viewBinding = ActivityMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    private val activityResultCallbacks: MutableList<ActivityResultCallback<*>> = ArrayList()

    override fun initView() {
        // The first read of binding sets the content view.
        binding
    }

    override fun initData() {
    }

}
