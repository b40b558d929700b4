package com.ai.chatgpt.ui.extend

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// 通过反射调用ViewBinding的inflate方法创建ViewBinding
inline fun <reified T : ViewBinding> Dialog.inflate(): () -> T = {
    val inflater: LayoutInflater = layoutInflater
    T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java
    ).invoke(null, inflater) as T
}
