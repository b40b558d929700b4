/*
 * Shows an app-update prompt built from an AppUpdateBean. The constructor inflates the layout,
 * sizes it to the screen width less 80 dp, fills in the version name, and wires Cancel and Update
 * to listener objects that each receive this dialog. A forced update removes both the Cancel
 * button and back-press dismissal, so Update is the only way out.
 */
package com.openai.chatgpt.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.AppUpdateBean;
import com.openai.chatgpt.databinding.DialogAppUpdateBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.dialog.listener.AppUpdateDialogCancelListener;
import app.main.core.ui.dialog.AppUpdateDialogUpdateListener;

import java.text.DecimalFormat;

/**
 * Width is screen width minus 80 dp; at density 3 on a 1080 px screen that is 1080 - 240 = 840 px.
 */
@SuppressLint("StringFormatMatches")
public final class AppUpdateDialog
  extends Dialog
{
  public final AppUpdateBean updateInfo;
  /**
   * Formats a number with at least one integer digit and exactly two decimals, e.g. 3.456 gives
   * "3.46" and 0.5 gives "0.50".
   */
  public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
  public long totalBytes;
  public DialogAppUpdateBinding viewBinding;

  public AppUpdateDialog(Context context, AppUpdateBean appUpdateInfo) {
    super(context, R.style.DialogTheme);
    this.updateInfo = appUpdateInfo;
    DialogAppUpdateBinding dialogAppUpdateBinding = DialogAppUpdateBinding.inflate(getLayoutInflater());
    this.viewBinding = dialogAppUpdateBinding;
    setContentView(dialogAppUpdateBinding.getRoot(), new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
    // Outside taps never close the dialog, whether or not the update is forced; only the Cancel
    // button and back-press depend on the force flag.
    setCanceledOnTouchOutside(false);
    this.viewBinding.tvCancel.setOnClickListener(new AppUpdateDialogCancelListener(this));
    // The version format string gets the version name as its only argument.
    this.viewBinding.tvVersionTips.setText(context.getString(R.string.version, appUpdateInfo.getVersionName()));
    this.viewBinding.tvUpdate.setOnClickListener(new AppUpdateDialogUpdateListener(context, this));
    // A forced update hides Cancel and its divider line, which leaves Update as the only button.
    int visibility = appUpdateInfo.isForceUpdate() ? View.GONE : View.VISIBLE;
    this.viewBinding.tvCancel.setVisibility(visibility);
    this.viewBinding.line.setVisibility(visibility);
    // Back does not cancel a forced update either.
    setCancelable(!appUpdateInfo.isForceUpdate());
  }

}
