package com.talvivex.simpleclient.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

/**
 * View animations shared by the screens. Each runs on the thread it is started from, which must
 * have a Looper.
 */
object AnimationUtils {

    enum class Fade { IN, OUT }

    enum class Direction { FROM_BOTTOM, TO_BOTTOM, FROM_TOP }

    enum class Pop { IN, OUT }

    /** How far a fading view slides, in dp */
    private const val FADE_SLIDE_DP = 16f

    /** How high a bouncing view is lifted, in dp */
    private const val BOUNCE_HEIGHT_DP = 24f

    private const val DEFAULT_POP_FACTOR = 1f
    private const val DEFAULT_POP_TENSION = 2f

    /**
     * Fades the view in or out while it slides a short way in the given direction. IN makes the
     * view VISIBLE at the start; OUT leaves it INVISIBLE at the end, with alpha and position
     * restored.
     */
    fun fade(view: View, fade: Fade, direction: Direction, duration: Int) {
        val slide = FADE_SLIDE_DP * view.resources.displayMetrics.density
        val offset = if (direction == Direction.FROM_TOP) -slide else slide
        view.animate().cancel()
        when (fade) {
            Fade.IN -> {
                view.alpha = 0f
                view.translationY = offset
                view.visibility = View.VISIBLE
                view.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(duration.toLong())
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(null)
                    .start()
            }
            Fade.OUT -> {
                view.animate()
                    .alpha(0f)
                    .translationY(offset)
                    .setDuration(duration.toLong())
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        private var cancelled = false

                        override fun onAnimationCancel(animation: Animator) {
                            cancelled = true
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // A cancelled fade-out leaves the view to the animation that replaced it.
                            if (cancelled) return
                            view.visibility = View.INVISIBLE
                            view.alpha = 1f
                            view.translationY = 0f
                        }
                    })
                    .start()
            }
        }
    }

    /**
     * Lifts the view a little and lets it drop back with a bounce, as a hint that it can be
     * dragged. A null view is ignored.
     */
    fun bounce(view: View?, duration: Int) {
        if (view == null) return
        val height = BOUNCE_HEIGHT_DP * view.resources.displayMetrics.density
        val up = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -height)
        up.duration = duration / 3L
        up.interpolator = DecelerateInterpolator()
        val down = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -height, 0f)
        down.duration = duration - duration / 3L
        down.interpolator = BounceInterpolator()
        val set = AnimatorSet()
        set.playSequentially(up, down)
        set.start()
    }

    /**
     * Blends the colour from [from] to [to] over [duration] ms and hands every intermediate colour
     * to [onUpdate].
     */
    fun animateColor(from: Int, to: Int, duration: Int, onUpdate: (Int) -> Unit) {
        val animator = ValueAnimator.ofArgb(from, to)
        animator.duration = duration.toLong()
        animator.addUpdateListener { onUpdate(it.animatedValue as Int) }
        animator.start()
    }

    /**
     * Turns the view by [degrees] in [duration] ms at a steady speed, [repeatCount] more times
     * (-1: until the listener ends it).
     */
    fun rotate(view: View, degrees: Int, repeatCount: Int, duration: Int, listener: Animator.AnimatorListener) {
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, degrees.toFloat())
        animator.duration = duration.toLong()
        animator.repeatCount = if (repeatCount < 0) ValueAnimator.INFINITE else repeatCount
        animator.interpolator = LinearInterpolator()
        animator.addListener(listener)
        animator.start()
    }

    fun pop(view: View, pop: Pop, duration: Int) {
        pop(view, pop, duration, DEFAULT_POP_FACTOR, DEFAULT_POP_TENSION)
    }

    /**
     * OUT shows the view and grows it from nothing to [factor] times its size, overshooting with
     * [tension]. IN shrinks it to nothing and leaves it INVISIBLE at its normal scale.
     */
    fun pop(view: View, pop: Pop, duration: Int, factor: Float, tension: Float) {
        view.animate().cancel()
        when (pop) {
            Pop.OUT -> {
                view.scaleX = 0f
                view.scaleY = 0f
                view.visibility = View.VISIBLE
                view.animate()
                    .scaleX(factor)
                    .scaleY(factor)
                    .setDuration(duration.toLong())
                    .setInterpolator(OvershootInterpolator(tension))
                    .setListener(null)
                    .start()
            }
            Pop.IN -> {
                view.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(duration.toLong())
                    .setInterpolator(AnticipateInterpolator(tension))
                    .setListener(object : AnimatorListenerAdapter() {
                        private var cancelled = false

                        override fun onAnimationCancel(animation: Animator) {
                            cancelled = true
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (cancelled) return
                            view.visibility = View.INVISIBLE
                            view.scaleX = 1f
                            view.scaleY = 1f
                        }
                    })
                    .start()
            }
        }
    }
}
