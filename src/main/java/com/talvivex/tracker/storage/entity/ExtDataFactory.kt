/*
 * Builds an IneExtendedData stamped with the current system time in milliseconds, the type's
 * nameStr and the given value.
 */
package com.talvivex.tracker.storage.entity

class ExtDataFactory {
    companion object {

        fun create(extendedDataType: ExtendedDataType, value: String): IneExtendedData {
            return IneExtendedData(
                System.currentTimeMillis(),
                extendedDataType.nameStr,
                value
            )
        }
    }
}
