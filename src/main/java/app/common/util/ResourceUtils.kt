/*
 * Provides an abstract base whose hashCode and toString come from the runtime class name, plus
 * static helpers for Android resources, Compose text and geometry, and reading text. The attribute
 * helpers share one lookup order. Each takes the resource id at the index and tries
 * CrashReporter's loader for it. It falls back to the array's own getter when the attribute is
 * missing, the id is ID_NULL or the loader returns null. getDimensionPixelSize instead follows
 * theme-attribute references through the context theme.
 */
package app.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextStyle
import app.data.CrashReporter
import io.ktor.client.plugins.api.c_2
import java.io.IOException
import java.io.Reader
import java.io.StringWriter

abstract class ResourceUtils {
    /**
     * Fixed at 3 by its initializer; hashCode and toString branch on this value.
     */
    @JvmField
    val variant: Int = 3

    // Variant 3 identifies itself by its class name and hashes that name.
    override fun hashCode(): Int {
        return when (variant) {
            // Two instances of the same subclass get the same hash, since both hash the same class
            // name.
            3 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            // Anonymous subclasses have no simple name, so the !! throws NullPointerException for
            // them.
            3 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun TextStyle.isNotBold(): Boolean {
            // This is null when platformStyle or paragraphStyle is null, and null is not None, so
            // the result is then true; the result is false only for EmojiSupportMatch.None.
            val emojiSupportMatch = this.platformStyle?.paragraphStyle?.emojiSupportMatch
            return emojiSupportMatch != EmojiSupportMatch.None
        }

        // Builds a rect from a packed top-left offset and a packed size.
        @JvmStatic
        fun rectFromPackedFloats(topLeft: Long, size: Long): Rect = Rect(
            left = Float.fromBits((topLeft shr 32).toInt()),
            top = Float.fromBits((topLeft and 0xffffffffL).toInt()),
            right = Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            bottom = Float.fromBits((topLeft and 0xffffffffL).toInt()) + Float.fromBits((size and 0xffffffffL).toInt())
        )

        @JvmStatic
        @Throws(IOException::class)
        fun Reader.readAll(): String {
            // Reads in DEFAULT_BUFFER_SIZE chunks until read returns -1. An empty reader yields an
            // empty string, and the reader is left open for the caller to close.
            val buffer = StringWriter()
            val temp = CharArray(DEFAULT_BUFFER_SIZE)
            var count = this.read(temp)
            while (count >= 0) {
                buffer.write(temp, 0, count)
                count = this.read(temp)
            }
            return buffer.toString()
        }

        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, Resources.ID_NULL)
                if (resourceId != Resources.ID_NULL) {
                    val value = CrashReporter.loadColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateList(context: Context, wrapper: c_2, index: Int): ColorStateList? {
            // Throws ClassCastException when wrapper.c is not a TypedArray.
            val array = wrapper.c as TypedArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, Resources.ID_NULL)
                if (resourceId != Resources.ID_NULL) {
                    val value = CrashReporter.loadColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return wrapper.x(index)
        }

        @JvmStatic
        fun getDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
            val value = TypedValue()
            // TYPE_ATTRIBUTE means the entry points at another theme attribute, whose id is in
            // value.data, so that attribute is resolved against the context theme.
            return if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                val attribute = intArrayOf(value.data)
                val styledArray = context.theme.obtainStyledAttributes(attribute)
                val dimensionPixelSize = styledArray.getDimensionPixelSize(0, defaultValue)
                // Recycled only after the size has been read, since a recycled array must not be
                // accessed again.
                styledArray.recycle()
                dimensionPixelSize
            } else {
                array.getDimensionPixelSize(index, defaultValue)
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, Resources.ID_NULL)
                if (resourceId != Resources.ID_NULL) {
                    val value = CrashReporter.loadDrawable(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return array.getDrawable(index)
        }

        /**
         * For example, a fontScale of 1.3 counts as large, while 1.15 does not.
         */
        @JvmStatic
        val Context.isLargeFontScale: Boolean
            get() = this.resources.configuration.fontScale >= 1.3f
    }
}
