/*
 * Gives preference rows a ripple background by replacing the bound view's background on API 21 and
 * newer. Older devices keep the default background. The class is open so that
 * LongClickableRipplePreference can add long-click handling on top.
 */
package com.talvivex.simpleclient.ui

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.ResourceHelper

/**
 * A preference that shows a ripple effect on its view.
 */
open class RipplePreference : Preference {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onBindView(view: View) {
        super.onBindView(view)
        // This runs after super.onBindView, so it overrides any background the base binding set,
        // and it repeats on every rebind.
        enableRippleEffect(view)
    }

    private fun enableRippleEffect(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast throws ClassCastException if the ripple resource is not a RippleDrawable.
            val ripple = ResourceHelper.getDrawableResource(R.drawable.ripple) as RippleDrawable
            view.background = ripple
        }
    }

}
