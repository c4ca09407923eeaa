/*
 * Shows a banner that holds either a status message with an optional action button or a loading
 * message with a spinner, and fades itself in and out. A caller passes a FeedbackDetails value to
 * the public showMessageWithAction. That method maps it to a message, button text, action and
 * error flag. The private overload then fills the views, records shownAt, shows the banner and
 * arms an auto-hide timer. While an error is shown, hide() does nothing until a non-error message
 * or a loading message clears the flag. The permission and accuracy actions must be set before
 * their details arrive, or those messages show no button.
 */
package com.talvivex.simpleclient.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import butterknife.BindInt
import butterknife.ButterKnife
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.simpleclient.util.ResourceHelper
import com.talvivex.tracker.requirementchecker.FeedbackDetails

/**
 * The constructor needs a non-null AttributeSet, so the view is built by layout inflation rather
 * than in code.
 */
class InlineMessage(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val actionButton: Button
    private val actionMessage: TextView
    private val loadingMessage: TextView
    private val progressBar: ProgressBar
    private val layoutMessageWithAction: RelativeLayout
    private val layoutMessageWithLoading: LinearLayout

    @JvmField
    @BindInt(R.integer.inline_message_animation_duration)
    var inlineMessageAnimationDuration: Int = 0

    /**
     * While true, hide() returns at once, and a click on a button with no action does not hide the
     * banner.
     */
    var isErrorShown: Boolean = false
            private set

    /**
     * Each action message sets this to the opposite of its error flag, so any non-error details
     * make it true. Loading messages leave it unchanged.
     */
    var isAllOkShown: Boolean = false
        private set

    /**
     * The details currently displayed. Showing the same value again is ignored until hide() or
     * showMessageWithLoading resets this to null.
     */
    private var shownMessage: FeedbackDetails? = null
    private var actionRunnable: Runnable? = null
    private var autoHideRunnable: Runnable? = null
    private var askForLocationPermissionAction: Runnable? = null
    private var fixAccuracyAction: Runnable? = null
    /**
     * Set on every show in milliseconds. hideIfTimedOut measures the display time against it.
     */
    private var shownAt: Long = 0

    /**
     * Action for PROCESS_KILL_RISK. It opens a cancelable dialog that offers the battery
     * optimization settings, a learn-more link, or a back button that only closes the dialog.
     */
    private val batteryOptimizationAction = Runnable {
        AlertDialog.Builder(context)
                .setTitle(R.string.dialog_battery_optimization_exclude_title)
                .setMessage(R.string.dialog_battery_optimization_exclude_message)
                .setPositiveButton(R.string.dialog_battery_optimization_exclude_open_settings) { _, _ ->
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                .setNeutralButton(R.string.dialog_battery_optimization_exclude_learn_more) { _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse(ResourceHelper.getStringResource(R.string.dialog_battery_optimization_exclude_learn_more_url)))
                    context.startActivity(intent)
                }
                .setNegativeButton(R.string.dialog_battery_optimization_exclude_back) { _, _ -> }
                .setCancelable(true)
                .create()
                .show()
    }

    init {
        // Passing this as root attaches the layout's children directly to this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_inline_message, this)

        // Bind all fields with annotations.
        ButterKnife.bind(view)
        // The !! makes init throw if the layout lacks one of these ids, so every view field is
        // non-null afterwards.
        actionButton = view.findViewById<Button>(R.id.btnAction)!!
        actionMessage = view.findViewById<TextView>(R.id.txtMessage)!!
        loadingMessage = view.findViewById<TextView>(R.id.txtLoadingMessage)!!
        progressBar = view.findViewById<ProgressBar>(R.id.progressLoading)!!
        layoutMessageWithAction = view.findViewById<RelativeLayout>(R.id.layoutMessageWithAction)!!
        layoutMessageWithLoading = view.findViewById<LinearLayout>(R.id.layoutMessageWithLoading)!!

        // The button is visible only when an action is stored, so a click normally runs that
        // action.
        actionButton.setOnClickListener {
            if (actionRunnable != null) {
                actionRunnable!!.run()
            } else if (!isErrorShown) {
                hide()
            }
        }

        // These padding values are raw pixels, not dp.
        actionButton.setPadding(10, 5, 10, 5)

        // MULTIPLY tints the indeterminate spinner with the color from the resource.
        progressBar.indeterminateDrawable.setColorFilter(ResourceHelper.getColorResource(R.color.circular_feedback_go),
                PorterDuff.Mode.MULTIPLY)
    }

    fun showMessageWithAction(details: FeedbackDetails) {
        showMessageWithAction(details, null)
    }

    /**
     * If timeout is null, error messages get no auto-hide and stay until replaced, while non-error
     * messages get DEFAULT_TIMEOUT. For example, GPS_FIX with a null timeout gets
     * fixAccuracyAction, error false and a 10-second timer. GPS_DISABLED with a null timeout stays
     * on screen. Any details not listed leave the message null.
     */
    fun showMessageWithAction(feedbackDetails: FeedbackDetails, timeout: Long?) {
        // This skips redisplay, and so does not reset the timer, when the same details arrive
        // again.
        if (shownMessage != null && shownMessage == feedbackDetails) {
            return
        }

        var message: String? = null
        var buttonText = ResourceHelper.getStringResource(R.string.inline_message_default_action)
        var action: Runnable? = null
        var error = false

        when (feedbackDetails) {
            FeedbackDetails.GPS_DISABLED -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_gps_disabled)
                error = true
            }
            FeedbackDetails.LOCATION_PERMISSION_DENIED -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_location_permission_denied)
                // If no permission action has been set, this is null and the button stays hidden.
                action = askForLocationPermissionAction
                buttonText = ResourceHelper.getStringResource(R.string.inline_message_fixpermission_action)
                error = true
            }
            FeedbackDetails.PROCESS_KILL_RISK -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_kill_risk)
                action = batteryOptimizationAction
                buttonText = ResourceHelper.getStringResource(R.string.inline_message_exclude_battery_optimization)
                error = true
            }
            FeedbackDetails.GPS_ENABLED -> message = ResourceHelper.getStringResource(R.string.inline_message_gps_enabled)
            FeedbackDetails.GPS_NO_FIX -> message = ResourceHelper.getStringResource(R.string.inline_message_gps_no_fix)
            FeedbackDetails.GPS_FIX -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_gps_fix)
                action = fixAccuracyAction
                buttonText = ResourceHelper.getStringResource(R.string.inline_message_fix_accuracy_action)
            }
            FeedbackDetails.GPS_UNKNOWN -> message = ResourceHelper.getStringResource(R.string.inline_message_gps_unknown)
            FeedbackDetails.LOCATION_OFF -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_location_off)
                error = true
            }
            FeedbackDetails.LOCATION_BATTERY_SAVING -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_location_battery_saving)
                error = true
            }
            FeedbackDetails.NETWORK_DISABLED -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_network_disabled)
                error = true
            }
            FeedbackDetails.NETWORK_ENABLED -> message = ResourceHelper.getStringResource(R.string.inline_message_network_enabled)
            FeedbackDetails.CONNECTION_DEAD -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_connection_dead)
                error = true
            }
            FeedbackDetails.CONNECTION_DEAD_TO_INETRACK -> message = ResourceHelper.getStringResource(R.string.inline_message_connection_dead_to_inetrack)
            FeedbackDetails.CONNECTION_LIVE -> message = ResourceHelper.getStringResource(R.string.inline_message_connection_live)
            FeedbackDetails.TURNED_OFF -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_turned_off)
                error = true
            }
            FeedbackDetails.ALL_OK -> message = ResourceHelper.getStringResource(R.string.inline_message_all_ok)
            FeedbackDetails.GPS_FIX_ACCURACY_ACCEPTABLE -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_gps_fix_accuracy_acceptable)
                action = fixAccuracyAction
                buttonText = ResourceHelper.getStringResource(R.string.inline_message_fix_accuracy_action)
            }
            FeedbackDetails.GPS_FIX_ACCURACY_BAD -> {
                message = ResourceHelper.getStringResource(R.string.inline_message_gps_fix_accuracy_bad)
                action = fixAccuracyAction
                buttonText = ResourceHelper.getStringResource(R.string.inline_message_fix_accuracy_action)
            }
            else -> {}
        }

        // An explicit timeout is passed through unchanged, even for errors.
        showMessageWithAction(message, buttonText, action, error, if (!error && timeout == null) DEFAULT_TIMEOUT else timeout)
        // The details are stored after showing, so the guard above applies only to later calls.
        shownMessage = feedbackDetails
    }

    /**
     * Every call overwrites the stored action and both flags. A pending auto-hide timer is
     * cancelled and replaced only when a new positive timeout is given. With a null or
     * non-positive timeout, an earlier timer can still fire.
     */
    private fun showMessageWithAction(message: String?, buttonText: String, action: Runnable?, error: Boolean, timeout: Long?) {
        actionMessage.text = message
        actionButton.text = buttonText
        actionRunnable = action
        isErrorShown = error
        isAllOkShown = !error

        if (action == null) {
            actionButton.visibility = View.GONE
        } else {
            actionButton.visibility = View.VISIBLE
        }

        // The two layouts are exclusive: showing one always hides the other.
        layoutMessageWithLoading.visibility = View.GONE
        layoutMessageWithAction.visibility = View.VISIBLE

        shownAt = System.currentTimeMillis()

        show()

        if (timeout != null && timeout > 0) {
            if (autoHideRunnable != null) {
                removeCallbacks(autoHideRunnable)
            }

            // The isShown check skips the hide if the view is already off screen. hide() still
            // refuses while an error is shown.
            autoHideRunnable = Runnable {
                if (isShown) {
                    hide()
                }
            }
            postDelayed(autoHideRunnable, timeout)
        }
    }

    /**
     * Clears isErrorShown so this view can be hidden, and the shown details, so the same details
     * can be shown again. No auto-hide timer is armed, a pending one is cancelled, and shownAt is
     * updated.
     */
    fun showMessageWithLoading(message: String) {
        loadingMessage.text = message

        layoutMessageWithAction.visibility = View.GONE
        layoutMessageWithLoading.visibility = View.VISIBLE

        isErrorShown = false
        shownMessage = null
        removeCallbacks(autoHideRunnable)
        shownAt = System.currentTimeMillis()

        show()
    }

    /**
     * This changes only the text and touches no visibility, so it is meant to follow
     * showMessageWithLoading.
     */
    fun updateLoadingMessage(message: String) {
        loadingMessage.text = message
    }

    /**
     * Every caller in this class uses the default, fading in from the top over
     * inlineMessageAnimationDuration.
     */
    private fun show(animated: Boolean = true) {
        if (!animated) {
            visibility = View.VISIBLE
        } else {
            AnimationUtils.fade(this, AnimationUtils.Fade.IN, AnimationUtils.Direction.FROM_TOP, inlineMessageAnimationDuration)
        }
    }

    @JvmOverloads
    fun hide(animated: Boolean = true) {
        if (isErrorShown) {
            return
        }

        if (!animated) {
            // INVISIBLE keeps the banner's space in the layout, unlike GONE.
            visibility = View.INVISIBLE
        } else {
            AnimationUtils.fade(this, AnimationUtils.Fade.OUT, AnimationUtils.Direction.TO_BOTTOM, inlineMessageAnimationDuration)
        }

        shownMessage = null
    }

    /**
     * This counts loading messages too, since they also set shownAt. For example, if a non-error
     * message was shown at time t and this runs at t plus 11 seconds, a hide is posted for 250 ms
     * later.
     */
    fun hideIfTimedOut() {
        if (isShown && !isErrorShown && System.currentTimeMillis() - shownAt > DEFAULT_TIMEOUT) {
            postDelayed({ hide() }, 250)
        }
    }

    /**
     * The stored action applies the next time LOCATION_PERMISSION_DENIED is mapped. A message
     * already on screen keeps its old action.
     */
    fun setAskForLocationPermissionAction(askForLocationPermissionAction: Runnable) {
        this.askForLocationPermissionAction = askForLocationPermissionAction
    }

    /**
     * This is read when GPS_FIX, GPS_FIX_ACCURACY_ACCEPTABLE or GPS_FIX_ACCURACY_BAD is mapped. It
     * does not affect a message already shown.
     */
    fun setFixAccuracyAction(fixAccuracyAction: Runnable) {
        this.fixAccuracyAction = fixAccuracyAction
    }

    /**
     * This always reports false, so the view runs its normal code paths even in a layout editor.
     */
    override fun isInEditMode(): Boolean {
        return false
    }

    companion object {
        /**
         * The value is passed to postDelayed and compared with millisecond time differences, so
         * Constants.TimeUnits.SECOND is read as milliseconds here.
         */
        private val DEFAULT_TIMEOUT = 10 * Constants.TimeUnits.SECOND
    }
}
