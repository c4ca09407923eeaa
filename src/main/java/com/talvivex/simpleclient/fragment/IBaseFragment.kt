/*
 * Requires implementers to report the layout resource ID they display.
 */
package com.talvivex.simpleclient.fragment

interface IBaseFragment {
    fun getLayoutId(): Int
}
