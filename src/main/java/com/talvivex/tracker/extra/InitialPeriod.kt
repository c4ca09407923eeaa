/*
 * Delay in milliseconds before the first system status check after start.
 */
package com.talvivex.tracker.extra

internal const val INITIAL_PERIOD = 15000L
