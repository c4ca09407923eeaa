/*
 * Applies a pushed protocol Config to the shared TrackerConfig. Each key is matched by name to a
 * mutable property through reflection, and its string value is parsed to that property's type.
 * Empty values, unknown keys and unparsable numbers are logged and skipped, and the rest of the
 * pairs are still applied. After all pairs are handled, the auto-private service is told the
 * config may have changed.
 */
package com.talvivex.tracker.config

import com.talvivex.tracker.autoprivate.AutoPrivateService
import com.talvivex.tracker.log.IneTrackerLogger
import io.sollenor.protocol.Config
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaType

// TODO: handle all the different types
class TrackerConfigWriter @Inject constructor(private val trackerConfig: TrackerConfig,
                                              private val ineTrackerLogger: IneTrackerLogger,
                                              private val autoPrivateService: Provider<AutoPrivateService>){

    fun write(pushedConfig : Config) {
        pushedConfig.parameterList.forEach { keyValue ->
            if (keyValue.value == "") {
                ineTrackerLogger.logW(COMPONENT, "Cannot set configuration \"${keyValue.key}\" to empty value")
            } else {
                TrackerConfig::class.memberProperties.firstOrNull { it.name == keyValue.key }?.let {
                    if (it is KMutableProperty<*>) {
                        try {
                            // Compares JVM types, so non-null primitives match javaPrimitiveType,
                            // and any other type falls to the empty else branch.
                            when (it.getter.returnType.javaType) {
                                String::class.java -> it.setter.call(trackerConfig, keyValue.value)
                                // toBoolean() gives true only for "true" in any letter case; any
                                // other text becomes false without an error.
                                Boolean::class.javaPrimitiveType -> it.setter.call(trackerConfig, keyValue.value.toBoolean())
                                Long::class.javaPrimitiveType -> it.setter.call(trackerConfig, keyValue.value.toLong())
                                Float::class.javaPrimitiveType -> it.setter.call(trackerConfig, keyValue.value.toFloat())
                                Int::class.javaPrimitiveType -> it.setter.call(trackerConfig, keyValue.value.toInt())
                                Double::class.javaPrimitiveType -> it.setter.call(trackerConfig, keyValue.value.toDouble())
                                else -> {}
                            }
                            ineTrackerLogger.logW(COMPONENT, "Set configuration \"${keyValue.key}\" to \"${keyValue.value}\"")
                        } catch (e: NumberFormatException) {
                            // Only number parsing failures are caught here, and the loop goes on
                            // with the next pair.
                            ineTrackerLogger.logE(COMPONENT, "Cannot set configuration \"${keyValue.key}\" to \"${keyValue.value}\"", e)
                        }
                    }
                } ?: ineTrackerLogger.logW(COMPONENT, "Cannot set configuration for non existing field: \"${keyValue.key}\"")
            }
        }
        // Runs once per write, even if no pair was applied; the Provider delays getting the
        // service until this call.
        autoPrivateService.get().configMightHaveChanged()
    }

    companion object {
        const val COMPONENT = "TRACKER_CONFIG"

    }
}
