/*
 * Shows the test image edit layout as its content and does nothing else.
 */
package com.ai.chatgpt.ui.chatgpt

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mobile.ai.chatgpt.R

class TestImageEditActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_image_edit)
    }
}
