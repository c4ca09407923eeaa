/*
 * Replaces the menu button's icon toggle with a shrink-and-grow animation. The icon scales down to
 * 20% in 50 ms, then back to full size in 150 ms, and the image is swapped as the growth starts.
 */
package com.talvivex.simpleclient.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator

import com.github.clans.fab.FloatingActionMenu

import com.talvivex.simpleclient.R

object FabHelper {

  fun setCustomFabMenuIconAnim(fabMenu: FloatingActionMenu) {
    val set = AnimatorSet()

    val scaleOutX = ObjectAnimator.ofFloat(fabMenu.menuIconView, "scaleX", 1.0f, 0.2f)
    val scaleOutY = ObjectAnimator.ofFloat(fabMenu.menuIconView, "scaleY", 1.0f, 0.2f)

    val scaleInX = ObjectAnimator.ofFloat(fabMenu.menuIconView, "scaleX", 0.2f, 1.0f)
    val scaleInY = ObjectAnimator.ofFloat(fabMenu.menuIconView, "scaleY", 0.2f, 1.0f)

    scaleOutX.duration = 50
    scaleOutY.duration = 50

    scaleInX.duration = 150
    scaleInY.duration = 150

    scaleInX.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        // Swapped while the icon is at its smallest so the change is hard to see; which image is
        // used depends on isOpened at that moment.
        fabMenu.menuIconView.setImageResource(
          if (fabMenu.isOpened) R.drawable.ic_local_offer_white_24dp
          else R.drawable.ic_close_white_24dp)
      }
    })

    set.play(scaleOutX).with(scaleOutY)
    set.play(scaleInX).with(scaleInY).after(scaleOutX)
    // The interpolator applies to every child, so the grow step overshoots past full size before
    // it settles.
    set.interpolator = OvershootInterpolator(2f)

    fabMenu.setIconToggleAnimatorSet(set)
  }
}
