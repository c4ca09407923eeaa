/*
 * Switches the fragment shown in a container through the activity's support fragment manager,
 * using each fragment's class name as both its tag and its back-stack name. After the switch it
 * resets the activity and action bar titles and rebuilds the options menu. It also tells whether a
 * fragment is added and not detached or being removed.
 */
package com.talvivex.simpleclient.util

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.talvivex.simpleclient.R

object FragmentUtils {

  fun switchToFragment(activity: AppCompatActivity, fragment: Fragment, containerViewId: Int,
                       finishCurrentFragment: Boolean) {
    try {
      // Insert the fragment by replacing any existing fragment
      val fragmentManager = activity.supportFragmentManager
      // Because the class name is the key, switching again to the same class returns to the
      // earlier entry instead of stacking a new one.
      val fragmentClassName = fragment.javaClass.name
      if (finishCurrentFragment) {
        fragmentManager.popBackStackImmediate()
      }
      val oldFragment = fragmentManager.findFragmentByTag(fragmentClassName)
      if (oldFragment != null) {

        // Flag 0 keeps the named entry and pops only the entries above it; the fragment passed in
        // is then not used.
        fragmentManager.popBackStackImmediate(fragmentClassName, 0)
      } else {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerViewId, fragment, fragmentClassName)
        transaction.addToBackStack(fragmentClassName)
        transaction.commit()
      }

      setTitleByTag(activity, fragment.tag, null)
    } catch (e: Exception) {
      // Any exception, such as a commit after the activity's state is saved, is only logged, and
      // the caller isn't told.
      Log.w("IneTracker", "Exception while switching fragment.", e)
    }

  }

  /**
   * Sets title according tag and injectedTitle parameter
   *
   * @param tag
   */
  private fun setTitleByTag(activity: AppCompatActivity, tag: String?, injectedTitle: String?) {
    if (tag == null)
      return
    val title = getScreenNiceName(tag)
    activity.title = title
    if (activity.supportActionBar != null) {
      val mActionBar = activity.supportActionBar
      if (mActionBar != null)
        mActionBar.title = title + (injectedTitle ?: "")
    }
    activity.supportInvalidateOptionsMenu()
  }

  private fun getScreenNiceName(tag: String): String {
    return ResourceHelper.getStringResource(R.string.app_name)
  }

  fun isFragmentActive(fragment: Fragment): Boolean {
    return (fragment.isAdded
      && !fragment.isDetached
      && !fragment.isRemoving)
  }

}
