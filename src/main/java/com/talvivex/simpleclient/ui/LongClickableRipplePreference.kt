/*
 * Extends RipplePreference as a View.OnLongClickListener that forwards long clicks to an optional
 * Kotlin callback. This class does not register itself on any view.
 */
package com.talvivex.simpleclient.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A ripple preference that notifies a listener on long click.
 */
class LongClickableRipplePreference : RipplePreference, View.OnLongClickListener {


    var onLongClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns true even without a callback, so the long click always counts as consumed.
     */
    override fun onLongClick(view: View): Boolean {
        if (null != onLongClickListener) {
            onLongClickListener?.invoke()
        }
        return true
    }

}
