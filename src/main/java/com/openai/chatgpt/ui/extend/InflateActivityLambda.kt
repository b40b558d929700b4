package com.openai.chatgpt.ui.extend

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// Crea el binding de forma diferida con el método estático inflate(LayoutInflater) de la clase generada
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
    // Reflection finds the static inflate(LayoutInflater) on VB; reified VB makes VB::class.java
    // available.
    VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}
