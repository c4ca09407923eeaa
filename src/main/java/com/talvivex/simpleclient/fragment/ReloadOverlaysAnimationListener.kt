package com.talvivex.simpleclient.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.simpleclient.util.ResourceHelper

/**
 * Listener of the reload button's endless rotation: tints the image while it turns, ends the
 * rotation at the first full turn after the fragment has stopped updating its overlays, and then
 * returns the image to the inactive colour.
 */
class ReloadOverlaysAnimationListener(private val fragment: BaseMapFragment) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        AnimationUtils.animateColor(fragment.inactiveColor, activeColor(), colorDuration(),
                BaseMapFragment.ReloadOverlaysStartColorFunction(fragment))
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (!fragment.updatingOverlays) {
            animation.end()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        AnimationUtils.animateColor(activeColor(), fragment.inactiveColor, colorDuration(),
                BaseMapFragment.ReloadOverlaysEndColorFunction(fragment))
    }

    private fun activeColor() = ResourceHelper.getColorResource(R.color.green_12ad2b)

    private fun colorDuration() = ResourceHelper.getInteger(R.integer.default_animation_duration)
}
