package com.talvivex.simpleclient.activity

/**
 * File-private component name, visible only within this file.
 */
private const val COMPONENT = "MAIN_ACTIVITY"
