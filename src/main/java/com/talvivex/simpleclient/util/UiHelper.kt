/*
 * Collects Android UI shortcuts used across the app: toasts, loading and alert dialogs, a swap
 * between a progress view and its content, notifications, soft keyboard control, clipboard copy
 * and opening another app. Helpers that need no activity go through App.context and
 * ResourceHelper, so non-UI classes can call them. The dialog helpers instead take the caller's
 * Context or Activity. The one piece of shared state is the last toast, which is kept so that a
 * new message replaces the old one.
 */
package com.talvivex.simpleclient.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.R

object UiHelper {

    /**
     * Last toast shown, kept only so the next makeToast call can cancel it.
     */
    private var toast: Toast? = null

    /**
     * Shows a short toast on the application context. Any toast still on screen is cancelled
     * first, so quick successive calls replace each other rather than queueing up.
     */
    fun makeToast(message: String) {

        toast?.cancel()
        toast = Toast.makeText(App.context, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Resolves the string resource, then delegates to the String overload.
     */
    fun makeToast(messageId: Int) {
        makeToast(ResourceHelper.getStringResource(messageId))
    }

    /**
     * Builds a blocking ProgressDialog but does not show it. Neither the back key nor an outside
     * touch dismisses it, so the caller must call dismiss when the work ends.
     */
    fun createDefaultLoadingProgressDialog(context: Context, messageId: Int): ProgressDialog {
        var progressDialog = ProgressDialog(context)
        progressDialog.setMessage(ResourceHelper.getStringResource(messageId))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        return progressDialog
    }

    /**
     * MaterialDialog counterpart of the above. progress(true, 0) makes an indeterminate spinner,
     * and cancelable(false) leaves the caller's dismiss as the only way to close it. The dialog is
     * returned built but not shown.
     */
    fun createDefaultLoadingMaterialDialog(context: Context,messageId: Int) : MaterialDialog {
        var progressDialog = MaterialDialog.Builder(context).content(messageId).progress(true,0)
            .cancelable(false)
            .build()
        return progressDialog
    }

    /**
     * Base builder for alerts that adds the system Cancel button, whose callback dismisses the
     * dialog. Callers chain further options and call show themselves.
     */
    fun createDefaultDialog(activity: Activity): MaterialDialog.Builder {
        val builder = MaterialDialog.Builder(activity)
                .negativeText(android.R.string.cancel)
                .callback(object : MaterialDialog.ButtonCallback() {

                    override fun onNegative(dialog: MaterialDialog?) {
                        dialog!!.dismiss()
                    }
                })
        return builder
    }

    /**
     * Every createAlert overload starts from createDefaultDialog, so each alert keeps the Cancel
     * button. The overloads differ only in whether the title and content are given as text or as
     * resource ids.
     */
    fun createAlert(activity: Activity, title: String): MaterialDialog.Builder {
        val builder = createDefaultDialog(activity)
                .title(title)
        return builder
    }
    fun createAlert(activity: Activity, title: String,message:String): MaterialDialog.Builder {
        val builder = createDefaultDialog(activity)
            .title(title).content(message)
        return builder
    }


    fun createAlert(activity: Activity, titleId: Int, messageId: Int): MaterialDialog.Builder {
        val builder = createDefaultDialog(activity)
            .title(ResourceHelper.getStringResource(titleId))
            .content(ResourceHelper.getStringResource(messageId))
        return builder
    }


    /**
     * Swaps a progress indicator with the content it covers. With show = true the container is
     * hidden and progressBar is shown; with false it is the reverse.
     */
    fun showProgress(show: Boolean, progressBar: View, container: View) {
        // From HONEYCOMB_MR2 on, both views also fade over the platform's short animation time.
        // Older versions just flip visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            val shortAnimTime = ResourceHelper.resources.getInteger(
                    android.R.integer.config_shortAnimTime)

            // Visibility is set before the fade and again in onAnimationEnd, so each view ends in
            // the state that matches show once its animation finishes.
            container.visibility = if (show) View.GONE else View.VISIBLE
            container.animate().setDuration(shortAnimTime.toLong()).alpha(if (show) 0f else 1f).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.visibility = if (show) View.GONE else View.VISIBLE
                        }
                    })

            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            progressBar.animate().setDuration(shortAnimTime.toLong()).alpha(
                    if (show) 1f else 0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
        } else {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            container.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Posts the notification under id. A later call with the same id replaces it, and
     * hideNotification(id) removes it.
     */
    fun showNotification(notification: Notification, id: Int) {
        val manager = App.context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(id, notification)
    }

    fun hideNotification(id: Int) {
        val manager = App.context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(id)
    }

    /**
     * SHOW_IMPLICIT requests the keyboard without forcing it, so the system may decline.
     */
    fun bringUpSoftKeyboardToView(v: View) {
        val inputMethodManager = App.context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Uses the view's window token, so v must be attached to a window for the keyboard to be
     * hidden.
     */
    fun hideSoftKeyboardFromView(v: View) {
        val inputMethodManager = App.context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun copyToClipBoard(textToCopy: String) {
        // Below HONEYCOMB only the old text-only clipboard exists. Newer versions store a
        // plain-text ClipData labelled with the app name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = App.context.getSystemService(
                    Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
            clipboard.text = textToCopy
        } else {
            val clipboard = App.context.getSystemService(
                    Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText(
                    ResourceHelper.getStringResource(R.string.app_name), textToCopy)
            clipboard.setPrimaryClip(clip)
        }
        // Confirms the copy with a toast that echoes the copied text, followed by the localized
        // suffix.
        UiHelper.makeToast(textToCopy + " "
                + ResourceHelper.getStringResource(R.string.copied_to_clipboard))
    }

    /**
     * Starts the installed app through its launch intent. If the package has no launch intent, the
     * store listing for packageName is opened instead.
     */
    fun openAppOrPlayStore(activity: Activity, packageName: String) {
        val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            activity.startActivity(launchIntent)
        } else {
            // The market scheme needs a store app to handle it. When none is present,
            // ActivityNotFoundException leads to the store web page instead.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(
                                "https://play.google.com/store/apps/details?id=" +
                                        packageName)))
            }

        }
    }
}
