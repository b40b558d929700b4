/*
 * Listens for ON_DESTROY through the annotation-based lifecycle callback, and onDestroyView
 * answers that event by throwing a NullPointerException.
 */
package com.ai.chatgpt.ui.extend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

// 监听Lifecycle的销毁事件
internal class FragmentBindingDelegateObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        throw NullPointerException()
    }
}
