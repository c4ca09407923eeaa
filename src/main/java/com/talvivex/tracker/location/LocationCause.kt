/*
 * Why a location gets reported; NONE means it is not reported.
 */
package com.talvivex.tracker.location

enum class LocationCause { DIRECTION, TIME, DISTANCE, INITIAL, NONE }
