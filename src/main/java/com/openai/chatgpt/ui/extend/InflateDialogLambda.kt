package com.openai.chatgpt.ui.extend

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// Crea el binding de forma diferida con el método estático inflate(LayoutInflater) de la clase generada
inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> = lazy {
    // Runs on first access of the lazy, using the dialog's layoutInflater at that moment.
    VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}
