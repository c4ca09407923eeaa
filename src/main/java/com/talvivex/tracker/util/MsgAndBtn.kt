/*
 * Pairs a message with a button label; the settings flag defaults to false.
 */
package com.talvivex.tracker.util

data class MsgAndBtn(val msg: String, val btn: String, val buttonShouldTakeToSettings: Boolean = false)
