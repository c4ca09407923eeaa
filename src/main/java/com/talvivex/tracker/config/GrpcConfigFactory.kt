/*
 * Snapshots the current TrackerConfig into a protocol Config message tagged with its native id,
 * sending each mutable property as a name and string value pair.
 */
package com.talvivex.tracker.config

import io.sollenor.protocol.Config
import io.sollenor.protocol.KeyValue
import javax.inject.Inject
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

class GrpcConfigFactory @Inject constructor(private val trackerConfig : TrackerConfig) {

    fun create() : Config {
        return Config.newBuilder().setNativeId(trackerConfig.nativeId).apply {
            TrackerConfig::class.memberProperties.forEach {
                if (it is KMutableProperty<*>)
                // Values go through toString(), so a null value is sent as "null"; read-only
                // properties are skipped.
                addParameter(KeyValue.newBuilder().setKey(it.name).setValue((it.getter.call(trackerConfig)).toString()))
            }
        }.build()
    }

}
