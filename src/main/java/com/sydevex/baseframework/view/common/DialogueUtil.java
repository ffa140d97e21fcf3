/*
 * Static helpers that build AlertDialogs, and one shared progress dialog for waiting. The
 * two-button dialogs route their buttons to DialogOKInterface by position, not by meaning: the
 * first (negative) button calls onDialogListener and the second (positive) calls
 * onDialogCancelListener, so callers must match their texts to this. The wait dialog lives in one
 * static field, so at most one of them is up at a time.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogueUtil {

    /**
     * The wait dialog on screen, or null; it holds the activity it was built with until it is
     * dismissed.
     */
    private static ProgressDialog waitDialog;

    public interface DialogOKInterface {
        void onDialogListener(AlertDialog alertDialog);

        void onDialogCancelListener(AlertDialog alertDialog);
    }

    public static void showDownWaitDialog(Activity activity, String msg, boolean cancelable) {
        // Any earlier wait dialog is dismissed first, so a second call replaces it rather than
        // stacking a new one on top.
        dismissWaitDialog();
        waitDialog = new ProgressDialog(activity);
        waitDialog.setMessage(msg);
        waitDialog.setCancelable(cancelable);
        waitDialog.show();
    }

    public static void dismissWaitDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            // Clearing the field makes any further dismiss call do nothing.
            waitDialog = null;
        }
    }

    /**
     * One button; OK and back both reach the listener, OK as onDialogListener.
     */
    public static void showOKDialog(Context context, String title, String msg, String okText, DialogOKInterface listener) {
        // The dialog is created before its listeners so that each lambda can hand on this same
        // instance.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (d, which) -> listener.onDialogListener(dialog));
        dialog.setOnCancelListener(d -> listener.onDialogCancelListener(dialog));
        dialog.show();
    }

    /**
     * Two buttons: the first (left) reaches onDialogListener, the second onDialogCancelListener.
     */
    public static void showNewDialog(Context context, String title, String msg, String firstText, String secondText, DialogOKInterface listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).create();
        // Both buttons dismiss the dialog. No cancel listener is set, so back or an outside tap
        // closes it without reaching the listener.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, firstText, (d, which) -> listener.onDialogListener(dialog));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, secondText, (d, which) -> listener.onDialogCancelListener(dialog));
        dialog.show();
    }

    /**
     * A question: 取消 reaches onDialogListener, 确定 onDialogCancelListener.
     */
    public static void showYesOrNoDialog(Context context, String title, String msg, DialogOKInterface listener) {
        // A listener that treats onDialogListener as "yes" would therefore act on 取消.
        showNewDialog(context, title, msg, "取消", "确定", listener);
    }

    /**
     * One button that reaches onDialogListener; back reaches onDialogCancelListener when the
     * dialog is cancelable.
     */
    public static void showInfoDialog(Context context, String title, String msg, String okText, DialogOKInterface listener, boolean cancelable) {
        // When cancelable is false, back does not cancel the dialog, so onDialogCancelListener is
        // never called.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (d, which) -> listener.onDialogListener(dialog));
        dialog.setOnCancelListener(d -> listener.onDialogCancelListener(dialog));
        dialog.show();
    }

    /**
     * A confirmation: the cancel text reaches onDialogListener, the OK text onDialogCancelListener.
     */
    public static void showExitDialog(Context context, String title, String msg, String cancelText, String okText, DialogOKInterface listener) {
        showNewDialog(context, title, msg, cancelText, okText, listener);
    }

    /**
     * A new version and what it brings: "not now" reaches onDialogListener, "update"
     * onDialogCancelListener.
     */
    public static void showUpdateCheck(Context context, String title, String msg, String noText, String yesText, String version, DialogOKInterface listener) {
        // Example: title "Update" and version "2.1" give the heading "Update V2.1".
        showNewDialog(context, title + " V" + version, msg, noText, yesText, listener);
    }
}
