/*
 * A plain Dialog with the default theme and no content, which only code in this package can
 * construct.
 */
package com.openai.chatgpt.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public final class LoadingDialog extends Dialog {

	protected LoadingDialog(Context context) {
      	super(context);
	}
}
