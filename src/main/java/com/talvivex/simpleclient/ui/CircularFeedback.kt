/*
 * Custom FrameLayout that shows three ring indicators for GPS, network and connection around a
 * central symbol, and animates their colours as readiness values arrive. The init block inflates
 * the layout, binds resources through ButterKnife and caches the child views. show() staggers the
 * ring pop-outs with postDelayed, and hide() fades every child out. updateState() stores the
 * latest value for one ring, animates that ring's stroke colour and then recomputes the central
 * symbol from all three stored values.
 */
package com.talvivex.simpleclient.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindColor
import butterknife.BindDrawable
import butterknife.BindInt
import butterknife.ButterKnife
import com.github.lzyzsd.circleprogress.DonutProgress
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.tracker.requirementchecker.FeedbackValue

/**
 *
 * Custom view for the feedback circles.
 *
 */
class CircularFeedback(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /*
     * ===FIELDS==========================================================
     */

    enum class FeedbackType {
        GPS,
        NETWORK,
        CONNECTION,
        DEFAULT
    }

    // animations
    private val DEFAULT_FACTOR = 1.05f
    /**
     * DEFAULT_FACTOR and DEFAULT_TENSION are passed to every ring pop-out; the symbol pop-out
     * reuses the factor with a fixed tension of 3.5.
     */
    private val DEFAULT_TENSION = 1.10f
    /**
     * These fields hold 0 until ButterKnife.bind runs in init.
     */
    @JvmField @BindInt(R.integer.default_animation_duration) var defaultAnimationDuration: Int = 0
    @JvmField @BindInt(R.integer.circular_feedback_animation_duration) var feedbackAnimationDuration: Int = 0
    @JvmField @BindInt(R.integer.circular_feedback_popout_duration) var popoutAnimationDuration: Int = 0
    @JvmField @BindInt(R.integer.circular_feedback_color_change_duration) var colorChangeAnimationDuration: Int = 0

    // symbols
    @BindDrawable(R.drawable.ic_check_dedede_48dp) lateinit var goSym: Drawable
    @BindDrawable(R.drawable.ic_priority_high_dedede_48dp) lateinit var noGoSym: Drawable

    // colours
    @JvmField @BindColor(R.color.circular_feedback_go) var goColor: Int = 0
    @JvmField @BindColor(R.color.circular_feedback_risk) var riskColor: Int = 0
    @JvmField @BindColor(R.color.circular_feedback_no_go) var noGoColor: Int = 0
    @JvmField @BindColor(R.color.circular_feedback_checking) var checkingColor: Int = 0

    /**
     * Built once in initRunnables, so show() posts the same instances each time.
     */
    private lateinit var showGps: Runnable
    private lateinit var showNetwork: Runnable
    private lateinit var showConnection: Runnable
    private lateinit var showInnerUi: Runnable

    /**
     * Every value starts as CHECKING, so the symbol stays in the checking state until updates
     * arrive; latestSymbol records what the symbol currently shows.
     */
    private var latestGpsValue = FeedbackValue.CHECKING
    private var latestNetworkValue = FeedbackValue.CHECKING
    private var latestConnectionValue = FeedbackValue.CHECKING
    private var latestSymbol = FeedbackValue.CHECKING

    // elements
    private val gps: DonutProgress
    private val network: DonutProgress
    private val connection: DonutProgress
    private val innerUi: FrameLayout
    private val feedbackSymbol: ImageView

    /*
     * ===INIT=============================================================
     */

    override fun isInEditMode(): Boolean {
        // Reports false in every case, overriding the platform's own edit-mode detection.
        return false
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_circular_feedback, this)
        // The runnables are created before binding, but they read the duration fields only when
        // run, so they see the bound values.
        initRunnables()
        ButterKnife.bind(view)
        // The !! throws if the inflated layout lacks one of these ids.
        gps = view.findViewById<DonutProgress>(R.id.layoutDonutGps)!!
        network = view.findViewById<DonutProgress>(R.id.layoutDonutNetwork)!!
        connection = view.findViewById<DonutProgress>(R.id.layoutDonutConnection)!!
        innerUi = view.findViewById<FrameLayout>(R.id.layoutFeedbackInnerUi)!!
        feedbackSymbol = view.findViewById<ImageView>(R.id.txtFeedbackSymbol)!!
    }

    /*
     * ===PUBLIC=METHODS==================================================
     */

    fun show(animated: Boolean = true) {
        if (!animated) {
            setVisibility(View.VISIBLE, gps, network, connection, innerUi)
        } else {
            // With feedbackAnimationDuration = 400, network starts at 0, connection at 200, GPS at
            // 400 and the inner UI at 400 / 2 * 3 = 600 ms; the division is integer, so 401 also
            // gives 600.
            delay(showNetwork, 0)
            delay(showConnection, feedbackAnimationDuration / 2L)
            delay(showGps, feedbackAnimationDuration.toLong())
            delay(showInnerUi, feedbackAnimationDuration / 2 * 3L)
        }
    }

    fun hide(animated: Boolean = true) {
        // Both paths hide only the children and leave this view itself visible, so show() brings
        // them back.
        if (!animated) {
            setVisibility(View.INVISIBLE, gps, network, connection, innerUi)
        } else {
            for (v in arrayOf(gps, network, connection, innerUi)) {
                // All four children fade out at the same time over the same duration.
                AnimationUtils.fade(v, AnimationUtils.Fade.OUT, AnimationUtils.Direction.TO_BOTTOM, feedbackAnimationDuration)
            }
        }
    }

    fun updateState(type: FeedbackType, value: FeedbackValue) {
        var view: DonutProgress? = null
        when (type) {
            FeedbackType.GPS         -> { view = gps; latestGpsValue = value }
            FeedbackType.NETWORK     -> { view = network; latestNetworkValue = value }
            FeedbackType.CONNECTION  -> { view = connection; latestConnectionValue = value }
            FeedbackType.DEFAULT        -> { /* unused */ }
        }
        val finalDonutToUpdate = view!!
        // The animation starts from the ring's current stroke colour, so a change that arrives
        // mid-animation continues from the colour shown at that moment.
        val from = finalDonutToUpdate.finishedStrokeColor
        // Any value not listed falls back to the checking colour.
        val to = when (value) {
            FeedbackValue.GO        -> goColor
            FeedbackValue.RISK      -> riskColor
            FeedbackValue.NO_GO     -> noGoColor
            FeedbackValue.CHECKING  -> checkingColor
            else                       -> checkingColor
        }
        AnimationUtils.animateColor(from, to, colorChangeAnimationDuration) {
            color -> finalDonutToUpdate.finishedStrokeColor = color
        }
        // Runs after every update, but it only animates when the combined state changes.
        updateSymbol()
    }

    /*
     * ===PRIVATE=METHODS=================================================
     */

    private fun updateSymbol() {
        var newDrawable: Drawable? = null
        var newColor = checkingColor
        var newState = FeedbackValue.CHECKING
        // Any NO_GO wins, and only three GOs give GO. Example: GPS GO, network RISK, connection GO
        // leaves CHECKING with a null drawable, which clears the symbol image.
        if (latestGpsValue == FeedbackValue.NO_GO
                || latestNetworkValue == FeedbackValue.NO_GO
                || latestConnectionValue == FeedbackValue.NO_GO) {
            newDrawable = noGoSym
            newColor = noGoColor
            newState = FeedbackValue.NO_GO
        } else if (latestGpsValue == FeedbackValue.GO
                && latestNetworkValue == FeedbackValue.GO
                && latestConnectionValue == FeedbackValue.GO) {
            newDrawable = goSym
            newColor = goColor
            newState = FeedbackValue.GO
        }
        // latestSymbol is set only when the delayed swap runs, so a second change inside that
        // window is compared against the older state.
        if (newState != latestSymbol) {
            // With defaultAnimationDuration = 300, the pop-in runs for 150 ms, the swap happens at
            // 300 ms and the pop-out then runs for 150 ms.
            AnimationUtils.pop(feedbackSymbol, AnimationUtils.Pop.IN, defaultAnimationDuration / 2)
            val toBeShown = newDrawable
            delay(Runnable {
                feedbackSymbol.setImageDrawable(toBeShown)
                // SRC_ATOP tints only the drawable's opaque pixels with the new colour.
                feedbackSymbol.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP)
                AnimationUtils.pop(feedbackSymbol, AnimationUtils.Pop.OUT, defaultAnimationDuration / 2, DEFAULT_FACTOR, 3.5f)
                latestSymbol = newState
            }, defaultAnimationDuration.toLong())
        }
    }

    private fun setVisibility(visibility: Int, vararg views: View) {
        for (v in views) {
            v.visibility = visibility
        }
    }

    private fun delay(runnable: Runnable, duration: Long) {
        // The runnable runs on the view's UI thread after the given number of milliseconds, and a
        // delay of 0 runs it on a later pass of the message loop.
        postDelayed(runnable, duration)
    }

    private fun initRunnables() {
        // All three rings share one pop-out duration, factor and tension; only the inner UI fades
        // in from the top instead.
        showGps = Runnable { AnimationUtils.pop(gps, AnimationUtils.Pop.OUT, popoutAnimationDuration, DEFAULT_FACTOR, DEFAULT_TENSION) }
        showNetwork = Runnable { AnimationUtils.pop(network, AnimationUtils.Pop.OUT, popoutAnimationDuration, DEFAULT_FACTOR, DEFAULT_TENSION) }
        showConnection = Runnable { AnimationUtils.pop(connection, AnimationUtils.Pop.OUT, popoutAnimationDuration, DEFAULT_FACTOR, DEFAULT_TENSION) }
        showInnerUi = Runnable { AnimationUtils.fade(innerUi, AnimationUtils.Fade.IN, AnimationUtils.Direction.FROM_TOP, feedbackAnimationDuration) }
    }

}
