/*
 * Builds an alert that can't be cancelled, with an agree button and a refuse button, and shows it
 * at once. The listener receives the dialog through onDialogListener or onDialogCancelListener, so
 * the caller decides what each answer does.
 */
package com.sydevex.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sydevex.baseframework.view.common.DialogueUtil;

/**
 * The consent to the user agreement and privacy policy asked for on the first start.
 */
public class DialogUserConfirm {

    public static void createDialog(Activity activity, DialogueUtil.DialogOKInterface listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用本应用！在使用前请阅读并同意《用户协议》与《隐私政策》。"
                        + "我们会按照上述协议收集、使用你的个人信息，用于登录、健康数据记录与同步等服务。")
                .setCancelable(false)
                .create();
        // The buttons are set after create() so that the lambdas can capture the built dialog and
        // pass it on.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "同意", (d, which) -> listener.onDialogListener(dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "不同意", (d, which) -> listener.onDialogCancelListener(dialog));
        dialog.show();
    }
}
