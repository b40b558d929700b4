package com.openai.chatgpt.ui.dialog;

import android.app.Dialog;

/**
 * Adds no fields, views or behavior of its own to Dialog.
 */
public final class LoadingDialog extends Dialog {

	protected LoadingDialog() {
      	super(null);
	}
}
