package com.talvivex.simpleclient.google

import com.talvivex.simpleclient.activity.MainActivity

/**
 * Fragment delegate.
 */
interface FragmentDelegate {
    /**
     * Show a message to the user.
     */
    fun showResult(stringId: Int)

    /**
     * Get the main activity.
     */
    val mainActivity: MainActivity

    /**
     * Hide the progress bar.
     */
    fun hideProgressBar()
}
