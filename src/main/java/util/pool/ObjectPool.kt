/*
 * One class does several unrelated jobs, chosen by kind and constructor. These include a
 * fixed-capacity stack of pooled objects, a Bitmap-to-bytes transcoder, a growable LongArray with
 * no duplicates, and a CharArray text buffer. The type held in data and the meaning of size change
 * with the job. Each method casts data to the type it needs, so calling a method meant for another
 * job fails with a ClassCastException.
 */
package util.pool

import android.graphics.Bitmap
import bytes.SurveyFillUiState
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import kotlin.collections.l
import kotlinx.serialization.json.internal.f_2
import kotlinx.serialization.json.internal.h_2
import options.Options
import payload.Payload
import resource.GeneralErrorDialogContent
import transcoding.Transcoder
import tree.Node

open class ObjectPool : DismissAndInvoke, Transcoder {
    // Selects which of the behaviours below this instance serves
    val kind: Int
    /**
     * Holds an Array in pool mode, a CompressFormat for transcode, a LongArray for the long
     * methods, a CharArray for the text methods, or a Payload tested by isPresent.
     */
    var data: Any? = null
    /**
     * Holds the number of used slots in the pool, long and char modes, and the compression quality
     * in transcoder mode.
     */
    var size: Int = 0

    constructor(kind: Int, dummy: Char) {
        this.kind = kind
    }

    /**
     * The byte only picks this overload. Any kind other than 3 or 7 becomes a transcoder that
     * writes JPEG at quality 100.
     */
    constructor(dummy: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                size = 255
                data = null
            }
            7 -> {
                size = 1
                data = Collections.singletonList(null)
            }
            else -> {
                data = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    constructor(offset: Int, value: String) {
        this.kind = 6
        this.size = offset
        this.data = value
    }

    /**
     * Pool mode: size starts at 0, so the array of maxPoolSize nulls begins empty.
     */
    constructor(maxPoolSize: Int) {
        this.kind = 0
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        data = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor(value: Node, count: Int) {
        this.kind = 5
        this.data = value
        this.size = count
    }

    constructor(storage: ArrayList<*>) {
        this.kind = 7
        this.size = 0
        this.data = storage
    }

    override fun release(instance: Any): Boolean {
        val values = data as Array<Any?>
        val length = size
        // Only the occupied prefix is scanned, comparing by identity. Releasing an instance that
        // is already pooled throws IllegalStateException.
        check(values.take(length).none { it === instance }) {
            "Already in the pool!"
        }
        // When the pool is full, for example capacity 2 already holding 2, the instance is not
        // stored and false is returned.
        if (length < values.size) {
            values[length] = instance
            size = length + 1
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        val values = data as Array<Any?>
        val nextIndex = size
        if (nextIndex > 0) {
            val index = nextIndex - 1
            val instance = values[index]
            // Acquire works last-in, first-out. The slot is cleared so the pool drops its
            // reference. An empty pool returns null.
            values[index] = null
            size -= 1
            return instance
        }
        return null
    }

    override fun transcode(source: GeneralErrorDialogContent, pool: Options): GeneralErrorDialogContent {
        val outputStream = ByteArrayOutputStream()
        (source.get() as Bitmap).compress(
            data as Bitmap.CompressFormat,
            size,
            outputStream
        )
        // The source is recycled only after its bytes are written into the stream.
        source.recycle()
        return SurveyFillUiState(outputStream.toByteArray())
    }

    /**
     * Behaves like a set, so a value already present is ignored. On growth, capacity doubles but
     * is never less than size + 1: a full array of 4 becomes 8, and an empty one of 0 becomes 1.
     */
    fun addLong(value: Long) {
        if (containsLong(value)) {
            return
        }
        var currentSize = size
        var storage = data as LongArray
        if (currentSize >= storage.size) {
            storage = Arrays.copyOf(storage, maxOf(currentSize + 1, storage.size * 2))
            data = storage
        }
        storage[currentSize] = value
        if (currentSize >= size) {
            currentSize += 1
            size = currentSize
        }
    }

    fun containsLong(value: Long): Boolean {
        val currentSize = size
        for (index in 0 until currentSize) {
            if ((data as LongArray)[index] == value) {
                return true
            }
        }
        return false
    }

    /**
     * The buffer grows even on an exact fit, because the test is <=. For example, length 10,
     * required 5 and capacity 15 grow to max(20, 15) = 20.
     */
    fun ensureCapacity(length: Int, requiredSize: Int) {
        val neededSize = length + requiredSize
        val current = data as CharArray
        if (current.size <= neededSize) {
            val grownSize = length * 2
            data = Arrays.copyOf(current, if (neededSize < grownSize) grownSize else neededSize)
        }
    }

    fun isPresent(): Boolean {
        return data as Payload? != null
    }

    /**
     * Hands the array back to the shared buffer in h_2.c, under that object's lock, only if the
     * pooled total stays below f_2.a. Otherwise the array is simply not kept.
     */
    fun recycle() {
        val buffer = h_2.c
        val array = data as CharArray
        synchronized(buffer) {
            if (buffer.a + array.size < f_2.a) {
                buffer.a += array.size
                (buffer.b as l).addLast(array)
            }
        }
    }

    /**
     * Removes the first match and shifts later entries left, keeping their order. For example,
     * removing 5 from [3,5,7] gives [3,7] with size 2. An absent value changes nothing.
     */
    fun removeLong(value: Long) {
        val currentSize = size
        for (index in 0 until currentSize) {
            if (value == (data as LongArray)[index]) {
                val lastIndex = size - 1
                for (shiftIndex in index until lastIndex) {
                    (data as LongArray)[shiftIndex] = (data as LongArray)[shiftIndex + 1]
                }
                size -= 1
                return
            }
        }
    }

    /**
     * Empty text returns before any growth. Other text is copied starting at offset size.
     */
    fun append(text: String) {
        val textLength = text.length
        if (textLength == 0) {
            return
        }
        ensureCapacity(size, textLength)
        val output = data as CharArray
        text.toCharArray(output, size)
        size += textLength
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 4 returns only the first size characters, not the whole array.
            4 -> String(data as CharArray, 0, size)
            else -> super.toString()
        }
    }
}
