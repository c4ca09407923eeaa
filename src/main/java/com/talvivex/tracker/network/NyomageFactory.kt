package com.talvivex.tracker.network

import io.sollenor.protocol.Events
import io.sollenor.protocol.Nyomage
import io.sollenor.protocol.Status

const val E5 = 100000
/**
 * 1 knot = 1852 m / 3600 s ≈ 0.51444 m/s, which is 5.1444 dm/s.
 */
const val knotToDecimeterPerSecond = 5.1444444444

/**
 * Creates a Status stamped with timestamp, lets the callback fill it, then adds it to this Nyomage
 * and returns it.
 */
inline fun Nyomage.Builder.addStatusForTs(timestamp: Long, statusBuilderCallback: Status.Builder.() -> Unit): Status.Builder {
    with(Status.newBuilder().setTimestamp(timestamp)) {
        statusBuilderCallback()
        this@addStatusForTs.addStatus(this)
        return this
    }
}

inline fun Nyomage.Builder.addEventForTs(timestamp: Long, eventBuilderCallback: Events.Builder.() -> Unit): Events.Builder {
    with(Events.newBuilder().setTimestamp(timestamp)) {
        eventBuilderCallback()
        this@addEventForTs.addEvents(this)
        return this
    }
}
