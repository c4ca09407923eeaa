/*
 * Wraps the application's Resources in one-line lookups for strings, plurals, arrays, drawables,
 * colors, dimensions, integers and booleans, plus a dp-to-pixel conversion. Every call reaches the
 * resources through App.context, so that context must be available before first use. The
 * name-based lookups resolve identifiers in the app's own package at run time through
 * getIdentifier, which yields 0 for an unknown name. Only the string-returning variant turns that
 * 0 into null; the identifier helpers hand the 0 back for the caller to check.
 */
package com.talvivex.simpleclient.util

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue

import com.talvivex.simpleclient.App

object ResourceHelper {

    /**
     * Computed on each access rather than cached, so every lookup uses whatever Resources the
     * application context returns at that moment.
     */
    val resources: Resources
        get() = App.context.resources

    /**
     * Scales by the display density in displayMetrics, so on a density of 2.0 a value of 8 dp
     * gives 16f pixels.
     */
    fun convertDpToPixel(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
    }

    fun getStringResource(resourceId: Int): String {
        return resources.getString(resourceId)
    }

    fun getStringResource(resourceId: Int, vararg formatArgs: Any): String {
        return resources.getString(resourceId, *formatArgs)
    }

    /**
     * Formatting is done by String.format on the raw resource text rather than by
     * Resources.getString with arguments.
     */
    fun getFormattedString(resourceId: Int, vararg items: Any): String {
        val format = getStringResource(resourceId)
        return String.format(format, *items)
    }

    /**
     * The quantity comes first here, which is the reverse of the argument order of
     * Resources.getQuantityString.
     */
    fun getQuantityString(quantity: Int, resourceId: Int): String {
        return resources.getQuantityString(resourceId, quantity)
    }

    fun getStringResource(resourceName: String): String? {
        val resourceId = resources.getIdentifier(
            resourceName,
            "string",
            App.context.packageName
        )
        // An unknown name gives identifier 0, which is mapped to null here instead of being passed
        // to getString, where it would throw Resources.NotFoundException.
        return if (resourceId == 0) null else getStringResource(resourceId)
    }

    /**
     * Returns 0 when no array of that name exists, so callers must check before using the id.
     */
    fun getArrayResourceIdentifier(resourceName: String): Int {
        return resources.getIdentifier(
            resourceName,
            "array",
            App.context.packageName
        )
    }

    fun getStringResourceIdentifier(resourceName: String): Int {
        return resources.getIdentifier(
            resourceName,
            "string",
            App.context.packageName
        )
    }

    fun getDrawableResourceIdentifier(resourceName: String): Int {
        return resources.getIdentifier(
            resourceName,
            "drawable",
            App.context.packageName
        )
    }

    /**
     * Reads a static int field of the given class by reflection. Any exception, such as a missing
     * field or a field that is not an int, yields 0, the same value getIdentifier uses for not
     * found.
     */
    fun getResId(resourceName: String, c: Class<*>): Int {
        try {
            val idField = c.getDeclaredField(resourceName)
            return idField.getInt(idField)
        } catch (e: Exception) {
            return 0
        }

    }

    fun getStringArray(arrayResourceId: Int): Array<String> {
        return resources.getStringArray(arrayResourceId)
    }

    fun getIntArray(arrayResourceId: Int): IntArray {
        return resources.getIntArray(arrayResourceId)
    }

    /**
     * The caller owns the returned TypedArray and must recycle it after reading.
     */
    fun getTypedArray(arrayResourceId: Int): TypedArray {
        return resources.obtainTypedArray(arrayResourceId)
    }

    fun getDrawableResource(resourceId: Int): Drawable {
        return resources.getDrawable(resourceId)
    }

    fun getColorResource(resourceId: Int): Int {
        return resources.getColor(resourceId)
    }


    fun getDimension(resourceId: Int): Float {
        return resources.getDimension(resourceId)
    }

    fun getInteger(resourceId: Int): Int {
        return resources.getInteger(resourceId)
    }

    fun getBooleanResource(resourceId: Int): Boolean {
        return resources.getBoolean(resourceId)
    }
}
