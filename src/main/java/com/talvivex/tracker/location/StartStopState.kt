/*
 * Movement state used by StartStopEventCreator; UNINITIALIZED until the first streak completes.
 */
package com.talvivex.tracker.location

enum class StartStopState { MOVING, STILL, UNINITIALIZED }
