/*
 * Base activity that fades screens in and out on creation and offers fragment switching through
 * FragmentUtils, posted to a handler rather than run inline; the other lifecycle overrides only
 * call super.
 */
package com.talvivex.simpleclient.activity

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.FragmentUtils

open class BaseActivity : AppCompatActivity() {

    /**
     * Bound to the looper of the creating thread, which is the main thread for activities.
     */
    private val uiHandler = Handler()


    protected fun showResult(result: String) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun switchToFragment(fragment: Fragment , finishCurrentFragment : Boolean) {
        // Posting runs the swap on a later pass of the main loop, after the current callback
        // returns; this overload always targets layoutMainActivityContent, which the subclass
        // layout must contain.
        uiHandler?.post ( Runnable {
            FragmentUtils.switchToFragment(this, fragment, R.id.layoutMainActivityContent, finishCurrentFragment)
        })
    }

    fun switchToFragment(fragment: Fragment , containerViewId : Int, finishCurrentFragment : Boolean) {
        uiHandler?.post ( Runnable {
            FragmentUtils.switchToFragment(this, fragment, containerViewId, finishCurrentFragment)
        })
    }
}
