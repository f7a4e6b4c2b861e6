/*
 * Groups unrelated static helpers in the companion of an abstract class. The HTTP helpers write
 * headers and an optionally gzip-compressed body to an HttpsURLConnection and read a reply back
 * into a string. Other helpers turn maps and collections into org.json values, concatenate and XOR
 * bytes, open app settings, read orientation and locales, look up polymorphic serializers and
 * adjust text-selection anchors. The helpers share no state. The Compose functions all follow one
 * order: set change flags on the composer, emit layout nodes, then hand the scope from u() a block
 * built from the same arguments. CampaignDetailContent calls CampaignCard, which calls
 * RemoteImage, and CountdownDigits calls CountdownUnit, which uses createLayoutDefaults.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.h0_2
import androidx.compose.foundation.text.selection.r_2
import androidx.compose.foundation.text.selection.s_2
import androidx.compose.foundation.text.selection.w_2
import androidx.compose.foundation.x1_2
import androidx.compose.material.e1_2
import androidx.compose.material.g0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.k2_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.draw.h_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.s2_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.lifecycle.f1_2
import androidx.lifecycle.k_2

import coil3.decode.l
import coil3.decode.o_2

import com.fentavio.appsprize.ui.components.`a0$a`
import com.fentavio.appsprize.ui.components.`a0$b`
import com.fentavio.appsprize.ui.components.`a0$c`
import com.fentavio.appsprize.ui.components.`a0$d`
import com.fentavio.appsprize.ui.components.`a0$e`
import com.fentavio.appsprize.ui.components.`z$a`
import com.fentavio.appsprize.ui.components.`z$b`
import com.fentavio.appsprize.ui.content.campaign.detail.`b$a`
import com.fentavio.appsprize.ui.content.campaign.detail.`b$b`
import com.fentavio.appsprize.ui.content.campaign.detail.`b$c`
import com.fentavio.appsprize.ui.content.campaign.detail.`b$d`
import com.fentavio.appsprize.ui.content.campaign.detail.`b$e`
import com.fentavio.appsprize.ui.content.campaign.detail.`b$f`
import com.galdavex.android.R
import com.singular.sdk.internal.n0_2

import e0.c0_2
import e0.c2_2
import e0.i1_2
import e0.m2_2
import e0.p1_2
import e0.q_2
import e0.t_2
import e0.u0_2
import e0.v_2

import e3.e_2

import app.tasks.m

import java.io.BufferedReader
import java.io.Closeable
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.zip.GZIPOutputStream

import javax.net.ssl.HttpsURLConnection

import jp.f_2

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.i_2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

import o0.k0_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import io.buffer.j_2
import io.buffer.x_2

import q1.i0_2

import app.usage.d_2

import app.stream.j4_2

import zs.a2_2

/**
 * Abstract, so it cannot be instantiated directly; all behaviour lives in the companion object,
 * and the class itself only adds the e_2 supertype.
 */
public abstract class AppUtils : e_2 {

    companion object {
        const val DEFAULT_VALUE = 0

        // region HTTP Request Utilities
        @JvmStatic
        fun applyRequestHeaders(request: d_2, connection: HttpsURLConnection) {
            // Copies each entry of request.d onto the connection as a request header.
            // setRequestProperty replaces any value already set for the same key, and
            // HttpsURLConnection refuses it once connected, so this has to run before the body is
            // written or the reply is read.
            for (entry in request.d.entries) {
                connection.setRequestProperty(entry.key, entry.value)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeRequestBody(request: d_2, connection: HttpsURLConnection) {
            val body = request.c
            // TextUtils.isEmpty treats a null and an empty body alike: the whole block is skipped,
            // doOutput stays unset and no output stream is opened.
            if (!TextUtils.isEmpty(body)) {
                var dos: java.io.DataOutputStream? = null
                try {
                    // doOutput must be set before outputStream is requested, otherwise the
                    // connection does not hand out a stream for writing.
                    connection.doOutput = true
                    // Compression is chosen only when request.d holds the exact lower-case key
                    // content-encoding with the value gzip; a header stored under Content-Encoding
                    // does not match this map lookup, and the body then goes out uncompressed.
                    dos = if ("gzip" == request.d["content-encoding"]) {
                        DataOutputStream(GZIPOutputStream(connection.outputStream))
                    } else {
                        DataOutputStream(connection.outputStream)
                    }
                    // The body is sent as UTF-8, the charset the reply is read in.
                    dos.write(body.toByteArray(Charsets.UTF_8))
                    // flush pushes the buffered bytes through; with gzip the trailer itself is
                    // only written when the stream is closed in the finally block.
                    dos.flush()
                } finally {
                    // Closing the outer DataOutputStream also closes the GZIPOutputStream and the
                    // connection stream beneath it; dos is still null if opening the stream threw,
                    // which closeQuietly accepts.
                    closeQuietly(dos)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStreamAsString(stream: InputStream?): String {
            var reader: BufferedReader? = null
            // A null stream returns an empty string at once, before any reader is created, so a
            // missing stream and an empty reply give the same result.
            if (stream == null) return ""
            return try {
                val sb = StringBuilder()
                // InputStreamReader is built without a charset, so bytes are decoded with the
                // platform default charset.
                reader = BufferedReader(InputStreamReader(stream))
                var line: String
                while (true) {
                    line = reader.readLine() ?: break // si el readLine() es == null entonces terminamos
                    // readLine strips the line terminators and nothing is added back, so lines are
                    // joined directly: a reply of a, a newline and b gives ab.
                    sb.append(line)
                }
                sb.toString()
            } finally {
                // Both the reader and the raw stream are closed; closing the reader already closes
                // the stream beneath it, and closeQuietly absorbs an IOException from either call.
                closeQuietly(reader)
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Null is allowed and does nothing. Only IOException is swallowed; a RuntimeException
            // thrown by close still reaches the caller.
            try {
                closeable?.close()
            } catch (_: IOException) {}
        }
        // endregion

        // region JSON Conversion Utilities
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonArray(c: Collection<*>): JSONArray {
            val jsonArray = JSONArray()

            // The branches are tested top to bottom, so their order matters: a Map is caught
            // before the Collection branch. Nested maps and collections recurse into toJsonObject
            // and toJsonArray, building the JSON tree depth first in the collection's iteration
            // order.
            for (element in c) {
                when (element) {
                    is Map<*, *> -> {
                        jsonArray.put(toJsonObject(element))
                    }

                    is Collection<*> -> {
                        jsonArray.put(toJsonArray(element))
                    }

                    is pp.t_2 -> {
                        // A pp.t_2 element is added as whatever its a() returns.
                        jsonArray.put(element.a())
                    }

                    is JSONObject -> {
                        jsonArray.put(element)
                    }

                    is JSONArray -> {
                        jsonArray.put(element)
                    }

                    is Int -> {
                        // Int and Long keep their integer type in the array, and Boolean is stored
                        // as it is.
                        jsonArray.put(element.toInt())
                    }

                    is Long -> {
                        jsonArray.put(element.toLong())
                    }

                    is Boolean -> {
                        jsonArray.put(element)
                    }

                    is Float -> {
                        // Float is widened to Double, which shows its binary rounding: 0.5f stays
                        // 0.5 but 0.1f becomes 0.10000000149011612. org.json rejects NaN and
                        // infinite doubles with JSONException, one reason the method declares that
                        // exception.
                        jsonArray.put(element.toDouble())
                    }

                    is Double -> {
                        jsonArray.put(element.toDouble())
                    }

                    else -> {
                        // Anything else, including strings, shorts, bytes and chars, is stored as
                        // its toString text. A null element also lands here and becomes the
                        // four-letter string null, because Kotlin's toString on a nullable
                        // receiver returns that text instead of throwing.
                        jsonArray.put(element.toString())
                    }
                }
            }

            return jsonArray
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonObject(map: Map<*, *>): JSONObject {
            val jsonObject = JSONObject()

            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                // Keys are converted with toString, so the map keys 1 and the string 1 collide,
                // and JSONObject.put lets the later entry overwrite the earlier one. A null key
                // becomes the name null.
                val theKey = key.toString()

                when (value) {
                    is Map<*, *> -> {
                        jsonObject.put(theKey, toJsonObject(value))
                    }

                    is List<*> -> {
                        // Unlike toJsonArray, which recurses into any Collection, only a List
                        // recurses here; a Set value falls through to the else branch and is
                        // stored as its toString text, for example [1, 2].
                        jsonObject.put(theKey, toJsonArray(value))
                    }

                    is pp.t_2 -> {
                        jsonObject.put(theKey, value.a())
                    }

                    is JSONObject -> {
                        jsonObject.put(theKey, value)
                    }

                    is JSONArray -> {
                        jsonObject.put(theKey, value)
                    }

                    is Int -> {
                        jsonObject.put(theKey, value.toInt())
                    }

                    is Long -> {
                        jsonObject.put(theKey, value.toLong())
                    }

                    is Boolean -> {
                        jsonObject.put(theKey, value)
                    }

                    is Float -> {
                        // As in toJsonArray, Float is widened to Double, and a NaN or infinite
                        // value makes put throw JSONException.
                        jsonObject.put(theKey, value.toDouble())
                    }

                    is Double -> {
                        jsonObject.put(theKey, value.toDouble())
                    }

                    else -> {
                        // A null value also ends up here and is stored as the string null.
                        // JSONObject.put with a real null would remove the name, but here the key
                        // is kept.
                        jsonObject.put(theKey, value.toString())
                    }
                }
            }

            return jsonObject
        }
        // endregion

        // region HTTP Multipart Utilities
        @JvmStatic
        fun appendEscapedHeaderValue(key: String, head: StringBuilder) {
            // Wraps the text in double quotes and percent-encodes the three characters that could
            // end the quoted value or the header line: line feed becomes %0A, carriage return %0D
            // and a double quote %22. For example, a, a quote, b and a newline are appended as a
            // quoted a%22b%0A. Every other character, including a percent sign or a backslash, is
            // copied unchanged.
            head.append('\"')
            var i = 0
            val len = key.length
            while (i < len) {
                val c = key[i]
                if (c == '\n') {
                    head.append("%0A")
                } else if (c == '\r') {
                    head.append("%0D")
                } else if (c == '\"') {
                    head.append("%22")
                } else {
                    head.append(c)
                }
                i += 1
            }
            head.append('\"')
        }
        // endregion

        // region Data Helper Utilities
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatByteArrays(vararg arrays: ByteArray): ByteArray {
            var sumBytes = 0

            /*
            * compute total length of concatenated result, being careful to check for overflow
            * */
            for (bytes in arrays) {
                // The check is written as sumBytes greater than MAX_VALUE minus size so that no
                // addition can overflow. Worked case: with 2,000,000,000 bytes already counted and
                // a next array of 200,000,000, the limit is 2,147,483,647 minus 200,000,000, which
                // is 1,947,483,647, below the running total, so the method throws before
                // allocating anything.
                if (sumBytes > (Int.MAX_VALUE - bytes.size)) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                sumBytes += bytes.size
            }

            /*
            * copy all arrays into a final concatenated array
            * */
            var end = 0
            // The result is allocated once at the exact total; with no arguments it is an empty
            // array.
            val concatenated = ByteArray(sumBytes)
            for (bytes in arrays) {
                // end is the write position and advances by each array's size, so the arrays
                // appear in argument order and an empty array copies nothing.
                System.arraycopy(bytes, 0, concatenated, end, bytes.size)
                end += bytes.size
            }
            return concatenated
        }

        /**
         * Xor the bytes of x and y to new array each offset respectively.
         * The length of result array is [length].
         * If [x] or [y] doesn't have enough bytes for its offset and [length], throw.
         *
         * @return |x xor y| in bytes.
         */
        @JvmStatic
        fun xorBytesWithOffsets(
            x: ByteArray,
            xOffset: Int,
            yOffset: Int,
            y: ByteArray,
            length: Int
        ): ByteArray {
            // Each bound compares size minus length against the offset rather than offset plus
            // length against size, which keeps the arithmetic from overflowing for large values.
            // Example: x of 10 bytes, xOffset 4 and length 6 passes because 10 minus 6 is 4, not
            // below 4; length 7 gives 3, which is below 4, and throws. A length of 0 yields an
            // empty array.
            if (length < 0
                || x.size - length < xOffset
                || y.size - length < yOffset
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor " +
                            "result in out-of-bond accesses."
                )
            }
            val xored = ByteArray(length)
            for (i in 0 until length) {
                // Bytes are widened to Int for the xor and cut back with toByte; sign extension
                // has no effect because only the low eight bits survive. Example: 0x0F xor 0xFF
                // gives 0xF0 in that slot.
                xored[i] = (x[xOffset + i].toInt() xor y[yOffset + i].toInt()).toByte()
            }
            return xored
        }

        /** Xor the bytes of x and y to a new array. */
        @JvmStatic
        fun xorArrays(x: ByteArray, y: ByteArray): ByteArray {
            // Equal sizes are required first, so the full-length call below always meets its own
            // bounds check; unequal inputs throw IllegalArgumentException from require instead.
            require(x.size == y.size) { "The lengths of x and y should match." }
            return xorBytesWithOffsets(x, 0, 0, y, x.size)
        }

        /**
         * Xor `length` bytes read from x and y and write the result into `buffer`.
         * Throws when any of the buffers has fewer than `length` bytes remaining.
         */
        @JvmStatic
        fun xorBuffers(
            buffer: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int
        ) {
            // Only the bytes remaining from each buffer's current position are checked, including
            // the destination; there are no offsets here.
            if (length < 0
                || x.remaining() < length
                || y.remaining() < length
                || buffer.remaining() < length
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses."
                )
            }
            for (i in 0 until length) {
                // Each relative get and put advances that buffer's position, so afterwards x, y
                // and buffer have all moved forward by length, and a caller that wants to read
                // them again must reset or flip them. Byte order plays no part because single
                // bytes are used.
                buffer.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }
        // endregion

        // region ImageLoader Creator Utilities
        @JvmStatic
        fun createImageSource(
            file: x_2,
            fileSystem: ot.l,
            memoryCacheKey: String? = null,
            diskCacheKey: coil3.disk.g_2? = null,
        ): l {
            // Passes the four arguments through in the same order; both cache keys default to
            // null.
            return l(file, fileSystem, memoryCacheKey, diskCacheKey)
        }

        @JvmStatic
        fun createBufferSource(source: j_2, fileSystem: ot.l): o_2 {
            // The third constructor argument is always null.
            return o_2(source, fileSystem, null)
        }
        // endregion

        // region SDK Initializer
        @JvmStatic
        fun createDefaultInstance(): n0_2 = n0_2()
        // endregion

        // region Preference / Utility Pair Utilities
        @JvmStatic
        fun createPairBundle(first: String, second: String): a8.i_2 =
            a8.i_2(16).apply {
                // The instance is created with 16, then d receives first with 0 and second with 1,
                // in that order.
                d(first, 0)
                d(second, 1)
            }
        // endregion

        // region Minor / Primitive-type UI Helpers
        @JvmStatic
        fun toTileMode(index: Int): Shader.TileMode {
            // Maps 0, 1 and 2 to CLAMP, REPEAT and MIRROR. Index 3 is resolved through
            // androidx.compose.ui.contentcapture.c_2.f() only on Android S (API 31) or later and
            // falls back to CLAMP below that; any other index, including a negative one, also
            // gives CLAMP.
            return when (index) {
                0 -> Shader.TileMode.CLAMP
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) androidx.compose.ui.contentcapture.c_2.f() else Shader.TileMode.CLAMP
                else -> Shader.TileMode.CLAMP
            }
        }

        @JvmStatic
        fun requirePositivePx(px: Int) {
            // Zero or a negative value throws IllegalArgumentException; a positive value returns
            // without effect.
            require(px > 0) { "px must be > 0." }
        }
        // endregion

        // region Settings Utilities
        @JvmStatic
        fun openAppSettings(context: Context) {
            try {
                // Targets the application details settings screen for this app's own package,
                // given as a package: URI built from context.packageName.
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                settingsIntent.data = uri
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a context that is not an
                // Activity, such as the application context, which otherwise throws.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(settingsIntent)
            } catch (error: Exception) {
                // Any failure, for example no activity on the device that handles the intent, is
                // caught and passed to both vt.a_2.a.i and mh.c_2.a().c instead of reaching the
                // caller.
                vt.a_2.a.i(error)
                mh.c_2.a().c(error)
            }
        }

        @JvmStatic
        fun Activity.isLandscape(): Boolean {
            val displayMetrics = resources.displayMetrics
            // Compares only the current display metrics; a square display, where width equals
            // height, counts as not landscape.
            return displayMetrics.widthPixels > displayMetrics.heightPixels
        }

        @JvmStatic
        fun getLocaleListCompat(context: Context): w2.c_2 {
            // From Android 13 (TIRAMISU) the locale system service is fetched by its string name;
            // if the device returns none, w2.c_2.b is returned. Older versions take the result
            // from n2.c_2.e(context) through w2.c_2.a.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeService: Any? = context.getSystemService("locale")
                if (localeService != null) {
                    val locales = androidx.compose.foundation.text.input.internal.d_2.f(localeService)
                    return w2.c_2(w2.d_2(locales))
                }
                return w2.c_2.b
            }
            return w2.c_2.a(n2.c_2.e(context))
        }
        // endregion

        // region Serialization / Reflection Helpers
        @JvmStatic
        fun findPolymorphicSerializer(serializer: zs.b_2<Any>, encoder: Encoder, value: Any): KSerializer<*> {
            // serializer.a is asked for the serializer that matches the runtime value. On a null
            // result, a2_2.b receives the value's simple class name, or the class's toString when
            // there is no simple name, together with serializer.c(). If that call returns, a
            // NullPointerException follows, so the method never returns null.
            val found = serializer.a(encoder, value)
            if (found == null) {
                val subClass: kotlin.jvm.internal.b_2 = i_2.a(value.javaClass)
                val simpleName = subClass.f()
                a2_2.b(simpleName ?: subClass.toString(), serializer.c())
                throw NullPointerException()
            }
            return found
        }

        @JvmStatic
        fun findPolymorphicDeserializer(serializer: zs.b_2<Any>, decoder: ys.a_2, className: String?): KSerializer<*> {
            // Decoding counterpart of findPolymorphicSerializer: the lookup uses the class name
            // read from input, which may itself be null, and a failed lookup leads to the same
            // a2_2.b call and NullPointerException.
            val found = serializer.b(decoder, className)
            if (found == null) {
                a2_2.b(className, serializer.c())
                throw NullPointerException()
            }
            return found
        }

        @JvmStatic
        fun classNameOf(type: kotlin.jvm.internal.b_2): String? = type.d()

        /** Reads from the source until it reports no further element. */
        @JvmStatic
        fun consumeAll(source: rq.d_2) {
            while (source.m() != null) {}
        }

        @JvmStatic
        fun resolveStyle(style: l6.g_2?, ids: Array<String>?, styles: Map<String, *>): l6.g_2? {
            // With no style given: null ids give null, a single id returns the looked-up entry as
            // it is (null when the key is absent), and two or more ids start a fresh l6.g_2 and
            // pass each looked-up entry to its a in array order. An empty ids array matches none
            // of these branches and falls through to return the null style.
            if (style == null) {
                if (ids == null) {
                    return null
                }
                if (ids.size == 1) {
                    return styles[ids[0]] as l6.g_2?
                }
                if (ids.size > 1) {
                    val chained = l6.g_2()
                    for (id in ids) {
                        chained.a(styles[id] as l6.g_2?)
                    }
                    return chained
                }
            } else {
                // With a style given, each id's entry is passed to style.a in array order and the
                // same style object is returned; for one id this is a single call. Null or empty
                // ids leave the style untouched, and absent keys pass null to a.
                if (ids != null && ids.size == 1) {
                    style.a(styles[ids[0]] as l6.g_2?)
                    return style
                }
                if (ids != null && ids.size > 1) {
                    for (id in ids) {
                        style.a(styles[id] as l6.g_2?)
                    }
                }
            }
            return style
        }

        @JvmStatic
        @Throws(FrameworkClassParsingException::class)
        fun createDomException(domError: f3.b_2, message: String?, error: Exception): Exception {
            // The new exception's type follows the type of error: a create DOM exception yields a
            // new create exception with domError and message, and a get DOM exception yields a new
            // get exception. Any other error type throws FrameworkClassParsingException. The
            // original error's own message is not carried over.
            if (error is CreatePublicKeyCredentialDomException) {
                return CreatePublicKeyCredentialDomException(domError, message)
            }
            if (error !is GetPublicKeyCredentialDomException) {
                throw FrameworkClassParsingException()
            }
            return GetPublicKeyCredentialDomException(domError, message)
        }
        // endregion

        // region Hilt
        @JvmStatic
        fun createHiltViewModelFactory(owner: f1_2, composer: n_2): f_2? {
            // The composer is cast to androidx.compose.runtime.s_2, so any other n_2 throws
            // ClassCastException. Each returning path calls d0 with its own key and then q(false)
            // before it returns.
            val composerImpl = composer as androidx.compose.runtime.s_2
            // Only an owner of type k_2 gets a factory; for any other owner the result is null.
            if (owner is k_2) {
                composerImpl.d0(-1968186822)
                var context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val delegateFactory = owner.defaultViewModelProviderFactory
                // Walk up the wrapped contexts until the hosting activity is found
                while (context is ContextWrapper) {
                    // The first wrapper in the chain that is an m is used. Each step unwraps
                    // through baseContext, and once a context is reached that is not a
                    // ContextWrapper, the loop ends and the exception below reports that context.
                    if (context is m) {
                        // f_2.d combines the found context with the owner's default view model
                        // factory.
                        val factory = f_2.d(context, delegateFactory)
                        composerImpl.q(false)
                        return factory
                    }
                    context = context.baseContext
                }
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                )
            }
            composerImpl.d0(-1968008324)
            composerImpl.q(false)
            return null
        }
        // endregion

        // region Text Selection Helpers
        @JvmStatic
        fun anchorWithOffset(anchor: s_2, info: r_2, offset: Int): s_2 {
            // The new anchor keeps the selectable id of the given anchor (anchor.c) and takes its
            // direction from info.e at the new offset.
            val direction = (info.e as i0_2).a(offset)
            val selectableId = anchor.c
            return s_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun selectionFromLayout(
            layout: h0_2,
            adjustment: androidx.compose.foundation.text.selection.i_2
        ): androidx.compose.foundation.text.selection.t_2 {
            // The crossed flag is true only for CrossStatus.CROSSED; COLLAPSED and NOT_CROSSED
            // both count as uncrossed. Each boundary anchor then comes from anchorForBoundary, the
            // start first and the end second.
            val status = layout.c()
            val info = layout.d as r_2
            val crossed = status == CrossStatus.CROSSED
            return androidx.compose.foundation.text.selection.t_2(
                anchorForBoundary(info, crossed, true, adjustment),
                anchorForBoundary(info, crossed, false, adjustment),
                crossed
            )
        }

        @JvmStatic
        fun adjustSelectionAnchor(layout: h0_2, info: r_2, previous: s_2): s_2 {
            // info.b and info.c hold the raw start and end offsets. layout.b selects which of them
            // belongs to the handle being moved, and info.d holds the offset from the previous
            // pass.
            val rawEnd = info.c
            val rawStart = info.b
            val isStartHandle = layout.b
            val currentOffset = if (isStartHandle) rawStart else rawEnd
            val textLayout = info.e as i0_2
            val previousOffset = info.d
            // Both the line of the current offset and the word-based anchor are lazy with
            // LazyThreadSafetyMode.NONE, so each is computed at most once and only on the paths
            // that read its value.
            val lineInitializer = androidx.compose.foundation.text.selection.v_2(info, currentOffset, 0)
            val mode = LazyThreadSafetyMode.NONE
            val currentLine = kotlin.a_2.b(mode, lineInitializer)
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val wordAnchor = kotlin.a_2.b(mode, w_2(info, currentOffset, otherOffset, layout, currentLine))
            // A previous anchor whose c is anything other than 1 always takes the word-based
            // anchor; only c equal to 1 continues to the character-level checks below.
            if (1L != previous.c) {
                return wordAnchor.value as s_2
            }
            // A handle that has not moved keeps the previous anchor unchanged.
            if (currentOffset == previousOffset) {
                return previous
            }
            val previousLine = textLayout.b.d(previousOffset)
            // Moving to another line gives up character precision and snaps to the word-based
            // anchor.
            if ((currentLine.value as Number).toInt() != previousLine) {
                return wordAnchor.value as s_2
            }
            val previousAnchorOffset = previous.b
            // wordRange packs the bounds of the word around the previous anchor's offset, with the
            // start in the upper and the end in the lower 32 bits, as in anchorForBoundary.
            val wordRange = textLayout.j(previousAnchorOffset)
            // A previousOffset of -1 skips the direction test and goes straight to the
            // word-boundary check.
            if (previousOffset != -1) {
                if (currentOffset == previousOffset) {
                    return info.d(currentOffset)
                }
                val crossedStatus = CrossStatus.CROSSED
                // Example: start 5 and end 10 is NOT_CROSSED, start 10 and end 5 is CROSSED, and
                // equal offsets are COLLAPSED.
                val status = if (rawStart < rawEnd) {
                    CrossStatus.NOT_CROSSED
                } else if (rawStart > rawEnd) {
                    crossedStatus
                } else {
                    CrossStatus.COLLAPSED
                }
                // Keep the character offset when the handle moves back towards the selection
                val shrinking = if (isStartHandle xor (status == crossedStatus)) {
                    currentOffset >= previousOffset
                } else {
                    currentOffset <= previousOffset
                }
                if (shrinking) {
                    return info.d(currentOffset)
                }
            }
            // The character anchor is kept when the previous anchor sits at neither boundary of
            // its word. Example: a word packed from start 3 and end 8; a previous offset of 5
            // matches neither and returns info.d(currentOffset), while 3 or 8 falls through to the
            // word anchor.
            if (previousAnchorOffset != (wordRange shr 32).toInt() && previousAnchorOffset != (wordRange and 0xffffffffL).toInt()) {
                return info.d(currentOffset)
            }
            return wordAnchor.value as s_2
        }

        @JvmStatic
        fun anchorForBoundary(
            info: r_2,
            crossed: Boolean,
            isStart: Boolean,
            adjustment: androidx.compose.foundation.text.selection.i_2
        ): s_2 {
            // adjustment.a expands the start or end offset into a packed range. The xor picks the
            // half: an uncrossed start takes the upper half and an uncrossed end the lower half,
            // and crossing swaps them. Example: for a range packed from 3 and 8, an uncrossed
            // start gives 3 and a crossed start gives 8.
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            // The packed range holds the start in the upper and the end in the lower 32 bits
            val offset = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.d(offset.toInt())
        }
        // endregion

        // region Jetpack Compose Extensions
        @JvmStatic
        fun skipCurrentGroups(writer: k2_2, applier: androidx.compose.runtime.d_2, index: Int) {
            while (true) {
                val parent = writer.v
                // The loop exits once index lies strictly between writer.v and writer.u, or when
                // writer.v and index are both 0. Until then each pass calls M, calls applier.k
                // when writer.y reports true for the current writer.v, and then calls j.
                if (index > parent && index < writer.u || parent == 0 && index == 0) {
                    return
                }
                writer.M()
                if (writer.y(writer.v)) {
                    applier.k()
                }
                writer.j()
            }
        }

        @JvmStatic
        fun handleComposeError(
            th: Throwable,
            c: k0_2?,
            k2_: k2_2?,
            change: androidx.compose.runtime.b_2
        ) {
            // Without a k0_2 nothing happens and the throwable is dropped. Otherwise ek.c_2.a0
            // receives it together with an androidx.compose.foundation.gestures.h_2 built from
            // change, the writer, the composition and 14.
            if (c == null) return
            ek.c_2.a0(th, androidx.compose.foundation.gestures.h_2(change, k2_, c, 14))
        }

        @JvmStatic
        fun createErrorContext(composition: k0_2, writer: k2_2): a8.e_2 {
            // Builds an a8.e_2 with 17 placed ahead of the composition and the writer.
            return a8.e_2(17, composition, writer)
        }

        @JvmStatic
        fun createLayoutDefaults(composer: n_2): t_2 {
            // q_2.e is called with the alignment androidx.compose.ui.d_2.a. The e0 call with key
            // -1323940314 is made here, before returning, so the box layouts that use this helper
            // go straight on to read density and direction. The row layout in CampaignCard makes
            // that e0 call itself after e0.x1_2.a.
            val measurePolicy = q_2.e(androidx.compose.ui.d_2.a, composer, 0)
            (composer as androidx.compose.runtime.s_2).e0(-1323940314)
            return measurePolicy
        }
        // endregion

        // region Compose UI Utilities (CheckIcon / RemoteImage)
        @JvmStatic
        fun CheckIcon(
            modifier: androidx.compose.ui.r_2,
            color: Long,
            checked: Boolean,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            // isChecked is a var because a checked argument flagged as default is replaced by true
            // before drawing.
            var isChecked = checked
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(1128717630)
            // dirty records a three-bit slot per parameter: 0xe for modifier, 0x70 for color and
            // 0x380 for checked. A set defaults bit marks its slot with 6, 0x30 or 0x180.
            // Otherwise, unless the caller already filled the slot, the composer compares the
            // argument and writes 4, 32 or 256 when it differs and 2, 16 or 128 when it matches.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
            }
            val checkedDefault = defaults and 4
            if (checkedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(isChecked)) 256 else 128)
            }
            // 146 is 2 plus 16 plus 128, the value when all three slots report a matching
            // argument. Only in that case, and when F() returns true, is W() called and nothing
            // drawn.
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.W()
            } else {
                if (checkedDefault != 0) {
                    isChecked = true
                }
                // An unchecked icon is drawn at 0.3 alpha of color and a checked one at full
                // alpha. dirty shl 6 and 0x380 moves the modifier slot from bits 1 to 3 into bits
                // 7 to 9 for the g0_2.a call, with 0x38 added.
                val alpha = if (isChecked) 1.0f else 0.3f
                g0_2.a(
                    bg.b_2.T(R.drawable.apt_icon_check, 0, composerImpl), modifier, y_2.c(color, alpha), composerImpl,
                    dirty shl 6 and 0x380 or 0x38
                )
            }
            // u() can return null, and the method then returns without storing anything. Otherwise
            // the scope's d receives a0$a built from the same arguments, with isChecked as it
            // stands after the default rule.
            val scope = composerImpl.u() ?: return
            scope.d = `a0$a`(modifier, color, isChecked, changed, defaults)
        }

        @JvmStatic
        fun RemoteImage(
            imageUrl: String?,
            blurColor: Long,
            modifier: androidx.compose.ui.r_2?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(-1027498994)
            // Uses the same three-slot flag scheme as CheckIcon, here for imageUrl, blurColor and
            // modifier.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(imageUrl)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(blurColor)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var actualModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.W()
            } else {
                if (modifierDefault != 0) {
                    // A modifier flagged as default is replaced by androidx.compose.ui.o_2.b
                    // before use, and that replacement is also what the scope receives later.
                    actualModifier = androidx.compose.ui.o_2.b
                }
                // With no URL nothing is drawn: a0$c is stored on the scope and the method returns
                // early, so the a0$d registration at the end is not reached for that call.
                if (imageUrl == null) {
                    val scope = composerImpl.u() ?: return
                    scope.d = `a0$c`(imageUrl, blurColor, actualModifier, changed, defaults)
                    return
                }
                // The image is sized with 64 through c2_2.j, framed by a border 2 wide in
                // blurColor and clipped by h_2.b to the same 16-radius shape as the border, so the
                // border and the image edge follow one outline.
                val sizedModifier = c2_2.j(actualModifier, 64f)
                val border = x1_2.a(blurColor, 2f)
                val cornerRadius = 16f
                val shape = h0.f_2.b(cornerRadius)
                coil3.network.g_2.h(
                    imageUrl, null,
                    h_2.b(androidx.compose.foundation.j_2.f(sizedModifier, border.a, border.b, shape), h0.f_2.b(cornerRadius)),
                    null, androidx.compose.ui.layout.e_2.a, null, null, null, composerImpl, dirty and 0xe or 0x6030, 232
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // After a skip or a draw, a0$d records the same arguments, including the resolved
                // modifier, for the scope.
                scope.d = `a0$d`(imageUrl, blurColor, actualModifier, changed, defaults)
            }
        }
        // endregion

        // region Countdown
        @JvmStatic
        fun RemainingTime(
            style: s9.a_2,
            modifier: androidx.compose.ui.r_2,
            remainingTime: Long,
            tint: Long,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(1362037849)
            // changed shifted right by three is used only for the text call below, where and 0x380
            // selects the bits passed on to it.
            val shiftedChanged = changed shr 3
            composerImpl.e0(-483455358)
            // The column's measure policy comes from e0.y_2.a with e0.j_2.b and
            // androidx.compose.ui.d_2.m. Density, layout direction and view configuration are read
            // from composer locals so the node can be set up below.
            val measurePolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, composerImpl, 0)
            val density = kotlin.jvm.internal.f_2.c(composerImpl) as b2.c_2
            val layoutDirection = composerImpl.k(androidx.compose.ui.platform.b1_2.n) as LayoutDirection
            val viewConfiguration = composerImpl.k(androidx.compose.ui.platform.b1_2.s) as s2_2
            val nodeCompanion = androidx.compose.ui.node.g_2.p1
            val nodeFactory = androidx.compose.ui.node.f_2.b
            val columnContent = androidx.compose.ui.layout.t_2.g(modifier)
            // Create or reuse the layout node, then apply its measure policy, density and direction
            composerImpl.h0()
            // S decides between creating a new node with the factory and reusing the existing one
            // through r0; every layout in this file repeats this pattern before setting its node
            // properties.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            // The three a0_2.I calls apply the measure policy, density and layout direction to the
            // node, in that order; coil3.network.g_2.e then receives the modifier content and the
            // result built from the view configuration.
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.e, density)
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.h, layoutDirection)
            coil3.network.g_2.e(
                columnContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, viewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            val emptyModifier = androidx.compose.ui.o_2.b
            val iconModifier = c2_2.j(emptyModifier, 20f)
            g0_2.a(
                bg.b_2.T(R.drawable.apt_icon_hour_glass, 0, composerImpl), iconModifier, tint, composerImpl,
                changed and 0x1c00 or 0x1b8
            )
            // v8.a_2.h splits remainingTime into a triple whose parts are read as days, hours and
            // minutes. Only the largest non-zero unit is shown: 1 day and 5 hours gives the day
            // label with 1, 0 days and 3 hours the hour label with 3, and anything smaller the
            // minute label, even when minutes is 0.
            val parts = v8.a_2.h(remainingTime)
            val days = (parts.first as Number).toLong()
            val hours = (parts.second as Number).toLong()
            val minutes = (parts.third as Number).toLong()
            val label: String
            if (days > 0L) {
                // Each branch opens its own group with a distinct key and closes it with q(false)
                // before the text is drawn.
                composerImpl.e0(1173631094)
                label = j4_2.e(com.fentavio.appsprize.data.entity.n0_2.apt_time_short_day, arrayOf<Any>(days), composerImpl)
                composerImpl.q(false)
            } else if (hours > 0L) {
                composerImpl.e0(1173631182)
                label = j4_2.e(com.fentavio.appsprize.data.entity.n0_2.apt_time_short_hour, arrayOf<Any>(hours), composerImpl)
                composerImpl.q(false)
            } else {
                composerImpl.e0(1173631257)
                label = j4_2.e(com.fentavio.appsprize.data.entity.n0_2.apt_time_short_minute, arrayOf<Any>(minutes), composerImpl)
                composerImpl.q(false)
            }
            val wrappedModifier = c2_2.r(emptyModifier)
            val centerHorizontally = androidx.compose.ui.d_2.n
            val textModifier = wrappedModifier.k(u0_2(centerHorizontally))
            // The label uses style.l with font weight androidx.compose.ui.text.font.t_2.h and size
            // from rt.b_2.f(10). It is centered horizontally through u0_2 and drawn in tint, the
            // same color as the hourglass icon.
            val textStyle = rt.b_2.j(style.l, androidx.compose.ui.text.font.t_2.h)
            e1_2.b(
                label, textModifier, tint, rt.b_2.f(10, composerImpl), 0L, z1.j_2(3), 0L, 0, false, 1, 0, null,
                textStyle, composerImpl, shiftedChanged and 0x380, 3072, 56816
            )
            // ek.c_2.c(composerImpl) runs after the last child and before the scope is read, as at
            // the end of CountdownDigits and CountdownUnit.
            ek.c_2.c(composerImpl)
            val scope = composerImpl.u() ?: return
            scope.d = `a0$e`(style, modifier, remainingTime, tint, changed)
        }

        @JvmStatic
        fun CountdownDigits(
            style: s9.a_2,
            modifier: androidx.compose.ui.r_2,
            time: Long,
            composer: n_2,
            changed: Int
        ) {
            // style.a colors the colon separators, and style.l supplies their text style.
            val labelColor = style.a
            val digitStyle = style.l
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(-875634196)
            // Uses the same three-part split as RemainingTime, but here all three units are always
            // shown.
            val triple = v8.a_2.h(time)
            val day = (triple.first as Number).toLong()
            val hour = (triple.second as Number).toLong()
            val min = (triple.third as Number).toLong()
            composerImpl.e0(693286680)
            val arrangement = e0.j_2.a
            val verticalAlignment = androidx.compose.ui.d_2.j
            val measurePolicy = e0.x1_2.a(arrangement, verticalAlignment, composerImpl, 0)
            val density = kotlin.jvm.internal.f_2.c(composerImpl) as b2.c_2
            val layoutDirection = composerImpl.k(androidx.compose.ui.platform.b1_2.n) as LayoutDirection
            val viewConfiguration = composerImpl.k(androidx.compose.ui.platform.b1_2.s) as s2_2
            val nodeCompanion = androidx.compose.ui.node.g_2.p1
            val nodeFactory = androidx.compose.ui.node.f_2.b
            val rowContent = androidx.compose.ui.layout.t_2.g(modifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.e, density)
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.h, layoutDirection)
            coil3.network.g_2.e(
                rowContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, viewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // Each unit is zero-padded to at least two digits with %02d: 5 gives 05, while 123
            // stays 123. Every CountdownUnit call passes 56 as its flags.
            CountdownUnit(style, "DAY", String.format("%02d", day), composerImpl, 56)
            // Each colon separator uses m2_2 with the row's vertical alignment, size 40 and the
            // weighted style. One sits between the day and hour units and one between the hour and
            // minute units.
            val firstSeparatorModifier = m2_2(verticalAlignment)
            val firstSeparatorSize = rt.b_2.f(40, composerImpl)
            val fontWeight = androidx.compose.ui.text.font.t_2.h
            val firstSeparatorStyle = rt.b_2.j(digitStyle, fontWeight)
            e1_2.b(
                ":", firstSeparatorModifier, androidx.compose.ui.graphics.g0_2.c(labelColor), firstSeparatorSize, 0L, null,
                0L, 0, false, 1, 0, null, firstSeparatorStyle, composerImpl, 6, 3072, 57328
            )
            CountdownUnit(style, "HOUR", String.format("%02d", hour), composerImpl, 56)
            val secondSeparatorModifier = m2_2(verticalAlignment)
            val secondSeparatorSize = rt.b_2.f(40, composerImpl)
            val secondSeparatorStyle = rt.b_2.j(digitStyle, fontWeight)
            e1_2.b(
                ":", secondSeparatorModifier, androidx.compose.ui.graphics.g0_2.c(labelColor), secondSeparatorSize, 0L, null,
                0L, 0, false, 1, 0, null, secondSeparatorStyle, composerImpl, 6, 3072, 57328
            )
            CountdownUnit(style, "MINUTES", String.format("%02d", min), composerImpl, 56)
            ek.c_2.c(composerImpl)
            val scope = composerImpl.u() ?: return
            scope.d = `z$a`(style, modifier, time, changed)
        }

        @JvmStatic
        fun CountdownUnit(
            style: s9.a_2,
            label: String,
            value: String,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.s_2
            // Emits a column that holds a box followed by a label. The box stacks the background
            // drawable and the value text, both centered, and the label sits below, centered
            // horizontally.
            composerImpl.f0(90331956)
            val emptyModifier = androidx.compose.ui.o_2.b
            // The column's modifier applies c2_2.p and then c2_2.r to the empty modifier.
            val columnModifier = c2_2.r(c2_2.p(emptyModifier))
            composerImpl.e0(-483455358)
            val columnPolicy = a8.f_2.f(0, composerImpl)
            val localDensity = androidx.compose.ui.platform.b1_2.h
            val density = composerImpl.k(localDensity) as b2.c_2
            val localLayoutDirection = androidx.compose.ui.platform.b1_2.n
            val layoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val localViewConfiguration = androidx.compose.ui.platform.b1_2.s
            val viewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val nodeCompanion = androidx.compose.ui.node.g_2.p1
            val nodeFactory = androidx.compose.ui.node.f_2.b
            val columnContent = androidx.compose.ui.layout.t_2.g(columnModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, columnPolicy)
            val setDensity = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, density)
            val setLayoutDirection = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, layoutDirection)
            coil3.network.g_2.e(
                columnContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, viewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            composerImpl.e0(733328855)
            // createLayoutDefaults already makes the e0 call, so no further e0 follows here before
            // the density is read.
            val boxPolicy = createLayoutDefaults(composerImpl)
            val boxDensity = composerImpl.k(localDensity) as b2.c_2
            val boxLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val boxViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val boxContent = androidx.compose.ui.layout.t_2.g(emptyModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, boxPolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, boxDensity)
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, boxLayoutDirection)
            coil3.network.g_2.e(
                boxContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, boxViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            val center = androidx.compose.ui.d_2.e
            val boxScope = v_2.a
            val backgroundModifier = boxScope.a(emptyModifier, center)
            val background = bg.b_2.T(R.drawable.apt_countdown_time_bg, 0, composerImpl)
            val itemBackground = style.c
            val labelColor = style.a
            val labelStyle = style.l
            // The background drawable is tinted with style.c at 0.6 alpha and drawn with flags 56.
            g0_2.a(
                background, backgroundModifier, y_2.c(androidx.compose.ui.graphics.g0_2.c(itemBackground), 0.6f),
                composerImpl, 56
            )
            val valueModifier = boxScope.a(c2_2.p(c2_2.r(emptyModifier)), center)
            val valueSize = rt.b_2.f(38, composerImpl)
            val fontWeight = androidx.compose.ui.text.font.t_2.h
            val valueStyle = rt.b_2.j(labelStyle, fontWeight)
            // The value text has size 38 and takes its first slot from changed shr 6 and 0xe; the
            // label below uses changed shr 3 and 0xe. With the 56 that CountdownDigits passes, 56
            // shr 6 is 0, giving 0 for the value, and 56 shr 3 is 7, and 7 and 0xe gives 6 for the
            // label.
            e1_2.b(
                value, valueModifier, androidx.compose.ui.graphics.g0_2.c(labelColor), valueSize, 0L, z1.j_2(6), 0L, 0,
                false, 1, 0, null, valueStyle, composerImpl, changed shr 6 and 0xe, 3072, 56816
            )
            // This call comes after the box's children and before the label, so the label is
            // emitted as the column's next child after the box.
            android.support.v4.media.session.b_2.h(composerImpl)
            val centerHorizontally = androidx.compose.ui.d_2.n
            val labelModifier = u0_2(centerHorizontally)
            val labelSize = rt.b_2.f(11, composerImpl)
            val labelTextStyle = rt.b_2.j(labelStyle, fontWeight)
            e1_2.b(
                label, labelModifier, androidx.compose.ui.graphics.g0_2.c(labelColor), labelSize, 0L, z1.j_2(3), 0L, 0,
                false, 1, 0, null, labelTextStyle, composerImpl, changed shr 3 and 0xe, 3072, 56816
            )
            ek.c_2.c(composerImpl)
            val scope = composerImpl.u() ?: return
            scope.d = `z$b`(style, label, value, changed)
        }
        // endregion

        // region Reward/Campaign
        @JvmStatic
        fun RewardBadge(
            style: s9.a_2,
            modifier: androidx.compose.ui.r_2,
            color: y_2?,
            enabled: Boolean,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(-1299806921)
            // rendered stays null until an image is emitted; unit serves only as a non-null marker
            // that something was drawn.
            var rendered: mr.q_2? = null
            // Defaults bit 4 discards any given color, so the coins icon falls back to style.c;
            // defaults bit 8 forces enabled to true.
            val tint: y_2? = if ((defaults and 4) != 0) null else color
            var isEnabled = enabled
            if ((defaults and 8) != 0) {
                isEnabled = true
            }
            val imageUrl = style.p
            composerImpl.e0(-437244724)
            val unit = mr.q_2.a
            val urlResult: mr.q_2?
            if (imageUrl == null) {
                urlResult = null
            } else {
                // When style.p is set, it goes to coil3.network.g_2.h with the modifier, and
                // urlResult is marked, so neither fallback below runs.
                coil3.network.g_2.h(
                    imageUrl, null, modifier, null, null, null, null, null, composerImpl,
                    changed shl 3 and 0x380 or 0x30, 248
                )
                urlResult = unit
            }
            composerImpl.q(false)
            composerImpl.e0(-437244747)
            // The drawable in style.o is tried only when no URL was used.
            if (urlResult == null) {
                val imageIcon = style.o
                if (imageIcon != null) {
                    composerImpl.e0(-1494234083)
                    val transform = coil.compose.l.u
                    val painter = coil.compose.b_2.e(
                        imageIcon, coil.compose.b_2.d(coil.compose.q_2.a, composerImpl), transform, null,
                        androidx.compose.ui.layout.e_2.b, 1, composerImpl
                    )
                    composerImpl.q(false)
                    androidx.compose.foundation.j_2.b(
                        painter, modifier, null, null, 0.0f, null, composerImpl, changed shl 3 and 0x380 or 0x30, 120
                    )
                    rendered = unit
                }
            } else {
                rendered = urlResult
            }
            composerImpl.q(false)
            // Fall back to the coins icon when neither an image URL nor a drawable is set
            if (rendered == null) {
                // The coins icon is dimmed to 0.3 alpha when disabled. Its color is tint's a when
                // a color was given and not defaulted, otherwise style.c through g0_2.c; for
                // example, enabled with no tint gives style.c at full alpha.
                val coinAlpha = if (isEnabled) 1.0f else 0.3f
                g0_2.a(
                    bg.b_2.T(R.drawable.apt_icon_coins, 0, composerImpl), modifier,
                    y_2.c(tint?.a ?: androidx.compose.ui.graphics.g0_2.c(style.c), coinAlpha), composerImpl,
                    changed shl 3 and 0x380 or 0x38
                )
            }
            val scope = composerImpl.u() ?: return
            // a0$b receives the resolved tint and isEnabled, so a later run repeats the default
            // choices already made.
            scope.d = `a0$b`(style, modifier, tint, isEnabled, changed, defaults)
        }

        @JvmStatic
        fun CampaignCard(
            style: s9.a_2,
            item: v9.b_2,
            floatingContent: `as`.e_2,
            content: `as`.e_2,
            composer: n_2,
            changed: Int
        ) {
            val topStart = androidx.compose.ui.d_2.a
            val contentStyle = style.c
            val tileBackground = style.l
            val backgroundColor = style.a
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(660320422)
            composerImpl.e0(-492369756)
            // Q() reads the stored slot. On the first pass it equals androidx.compose.runtime.m.a,
            // so a holder from a0_2.C(null) is stored with o0 and reused on later passes; it
            // starts null and is filled once the header reports its size.
            var stored = composerImpl.Q()
            val empty = androidx.compose.runtime.m.a
            if (stored === empty) {
                stored = androidx.compose.runtime.a0_2.C(null)
                composerImpl.o0(stored)
            }
            composerImpl.q(false)
            // Height of the header image, known once it has been laid out
            val imageRatio = stored as d1_2
            val emptyModifier = androidx.compose.ui.o_2.b
            val rootModifier = c2_2.c(emptyModifier, 1.0f)
            composerImpl.e0(733328855)
            val rootPolicy = createLayoutDefaults(composerImpl)
            val localDensity = androidx.compose.ui.platform.b1_2.h
            val rootDensity = composerImpl.k(localDensity) as b2.c_2
            val localLayoutDirection = androidx.compose.ui.platform.b1_2.n
            val rootLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val localViewConfiguration = androidx.compose.ui.platform.b1_2.s
            val rootViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val nodeCompanion = androidx.compose.ui.node.g_2.p1
            val nodeFactory = androidx.compose.ui.node.f_2.b
            val rootContent = androidx.compose.ui.layout.t_2.g(rootModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rootPolicy)
            val setDensity = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, rootDensity)
            val setLayoutDirection = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, rootLayoutDirection)
            coil3.network.g_2.e(
                rootContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, rootViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // The inner box starts from the full-size modifier, applies j_2.r with the state from
            // j_2.q and two true flags, then a background of style.a at 0.1 alpha with shape
            // g0_2.b.
            val scrollModifier = androidx.compose.foundation.j_2.d(
                androidx.compose.foundation.j_2.r(
                    c2_2.c(emptyModifier, 1.0f), androidx.compose.foundation.j_2.q(composerImpl), true, true
                ),
                y_2.c(androidx.compose.ui.graphics.g0_2.c(backgroundColor), 0.1f),
                androidx.compose.ui.graphics.g0_2.b
            )
            composerImpl.e0(733328855)
            val scrollPolicy = createLayoutDefaults(composerImpl)
            val scrollDensity = composerImpl.k(localDensity) as b2.c_2
            val scrollLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val scrollViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val scrollContent = androidx.compose.ui.layout.t_2.g(scrollModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, scrollPolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, scrollDensity)
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, scrollLayoutDirection)
            coil3.network.g_2.e(
                scrollContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, scrollViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // image if available
            val imageUrl = item.j
            composerImpl.e0(784762885)
            val boxScope = v_2.a
            val imageResult: mr.q_2?
            if (imageUrl == null) {
                imageResult = null
            } else {
                // The header image spans the full width with e0.b_2.k at 1.7727273, aligned to the
                // top start of the box; the thumbnail below uses the same modifier.
                val imageModifier = boxScope.a(e0.b_2.k(c2_2.d(emptyModifier, 1.0f), 1.7727273f), topStart)
                composerImpl.e0(1157296644)
                // The size callback b$a captures the holder. It is rebuilt only when the holder
                // instance changes or the slot is still empty, so later passes reuse the stored
                // callback.
                val stateChanged = composerImpl.g(imageRatio)
                var onSized = composerImpl.Q()
                if (stateChanged || onSized === empty) {
                    onSized = `b$a`(imageRatio)
                    composerImpl.o0(onSized)
                }
                composerImpl.q(false)
                i1.c_2.b(0, composerImpl, androidx.compose.ui.layout.x_2.h(imageModifier, onSized as Function1<*, *>), imageUrl)
                imageResult = mr.q_2.a
            }
            composerImpl.q(false)
            composerImpl.e0(784762864)
            // thumbnail when no image was shown
            val thumbnail = if (imageResult == null) item.k else null
            // item.k is consulted only when item.j is null, so a URL always takes precedence over
            // the thumbnail. Both paths fill the same holder, through b$a or b$b.
            if (thumbnail != null) {
                val thumbnailModifier = boxScope.a(e0.b_2.k(c2_2.d(emptyModifier, 1.0f), 1.7727273f), topStart)
                composerImpl.e0(1157296644)
                val stateChanged = composerImpl.g(imageRatio)
                var onSized = composerImpl.Q()
                if (stateChanged || onSized === empty) {
                    onSized = `b$b`(imageRatio)
                    composerImpl.o0(onSized)
                }
                composerImpl.q(false)
                val sizedModifier = androidx.compose.ui.layout.x_2.h(thumbnailModifier, onSized as Function1<*, *>)
                composerImpl.e0(-941517612)
                val transform = coil.compose.l.u
                val center = androidx.compose.ui.d_2.e
                coil.compose.b_2.a(
                    thumbnail, null, coil.compose.b_2.d(coil.compose.q_2.a, composerImpl), sizedModifier, transform, null,
                    center, androidx.compose.ui.layout.e_2.a, 1.0f, null, 1, composerImpl, 12583480, 0, 0
                )
                composerImpl.q(false)
            }
            composerImpl.q(false)
            // region info
            val fullWidth = c2_2.d(emptyModifier, 1.0f)
            // The stored height sets the info column's top padding: with a value, the result of
            // n4.b_2.b for it minus 44 is used, and before any size arrives the padding is 16.
            // Example: a result of 220 gives a padding of 176.
            val measuredHeight = imageRatio.value as Int?
            composerImpl.e0(784764070)
            val topOffset: b2.f_2?
            if (measuredHeight == null) {
                topOffset = null
            } else {
                val offset = n4.b_2.b(measuredHeight, composerImpl) - 44
                topOffset = b2.f_2(offset)
            }
            composerImpl.q(false)
            val topPadding = topOffset?.a ?: 16f
            // 80 is also the height given to the gradient strip further down.
            val bottomPadding = 80f
            val infoModifier = p1_2.v(fullWidth, 0.0f, topPadding, 0.0f, bottomPadding, 5)
            val horizontalPadding = 16f
            val infoPolicy = ea.d_2.c(horizontalPadding, composerImpl, -483455358, composerImpl)
            val infoDensity = composerImpl.k(localDensity) as b2.c_2
            val infoLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val infoViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val infoContent = androidx.compose.ui.layout.t_2.g(infoModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, infoPolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, infoDensity)
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, infoLayoutDirection)
            coil3.network.g_2.e(
                infoContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, infoViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            val verticalPadding = 12f
            val rowModifier = c2_2.d(p1_2.s(emptyModifier, 32f, verticalPadding), 1.0f)
            val rowArrangement = e0.j_2.g(8f)
            composerImpl.e0(693286680)
            val rowPolicy = e0.x1_2.a(rowArrangement, androidx.compose.ui.d_2.j, composerImpl, 6)
            composerImpl.e0(-1323940314)
            val rowDensity = composerImpl.k(localDensity) as b2.c_2
            val rowLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val rowViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val rowContent = androidx.compose.ui.layout.t_2.g(rowModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, rowDensity)
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, rowLayoutDirection)
            coil3.network.g_2.e(
                rowContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, rowViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // 1.0f is always greater than zero, so f0.a_2.a is not reached here; the same weight
            // is then given to i1_2 for the title column.
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // title and reward
            val titleModifier = p1_2.v(
                i1_2(1.0f, true), horizontalPadding,
                if ((imageRatio.value as Int?) != null) 30f else 0f, 0.0f, 0.0f, 12
            )
            // The title column takes the remaining row width through i1_2 with weight 1, gains 30
            // top padding once a header height is known (0 before that) and spaces its children by
            // 6.
            val titlePolicy = ea.d_2.c(6f, composerImpl, -483455358, composerImpl)
            val titleDensity = composerImpl.k(localDensity) as b2.c_2
            val titleLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val titleViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val titleContent = androidx.compose.ui.layout.t_2.g(titleModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, titlePolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, titleDensity)
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, titleLayoutDirection)
            coil3.network.g_2.e(
                titleContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, titleViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // title
            val title = item.d
            // The title uses size 28 from style.l with weight t_2.h and is colored with style.a.
            val titleSize = rt.b_2.f(28, composerImpl)
            val titleStyle = rt.b_2.j(tileBackground, androidx.compose.ui.text.font.t_2.h)
            e1_2.b(
                title, null, androidx.compose.ui.graphics.g0_2.c(backgroundColor), titleSize, 0L, z1.j_2(5), 0L, 2,
                false, 2, 0, null, titleStyle, composerImpl, 0, 3120, 54770
            )
            // rewards
            var reward: String? = item.l
            // A null or empty item.l is set to null, so the reward box below is drawn only for
            // text of at least one character; a string of spaces still shows.
            if (reward == null || reward.length <= 0) {
                reward = null
            }
            composerImpl.e0(-322387789)
            if (reward != null) {
                // The reward chip uses c2_2.q with 3, a background of style.c at 0.1 alpha with
                // shape h0.f_2.a(), and text of size 13 in style.c.
                val rewardBoxModifier = androidx.compose.foundation.j_2.d(
                    c2_2.q(emptyModifier, 3f),
                    y_2.c(androidx.compose.ui.graphics.g0_2.c(contentStyle), 0.1f),
                    h0.f_2.a()
                )
                composerImpl.e0(733328855)
                val rewardPolicy = createLayoutDefaults(composerImpl)
                val rewardDensity = composerImpl.k(localDensity) as b2.c_2
                val rewardLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
                val rewardViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
                val rewardContent = androidx.compose.ui.layout.t_2.g(rewardBoxModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                composerImpl.y = false
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rewardPolicy)
                androidx.compose.runtime.a0_2.I(composerImpl, setDensity, rewardDensity)
                androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, rewardLayoutDirection)
                coil3.network.g_2.e(
                    rewardContent,
                    android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, rewardViewConfiguration, composerImpl, composerImpl),
                    composerImpl
                )
                val rewardTextModifier = p1_2.s(emptyModifier, verticalPadding, 2f)
                val rewardSize = rt.b_2.f(13, composerImpl)
                val rewardStyle = rt.b_2.q(tileBackground)
                e1_2.b(
                    reward, rewardTextModifier, androidx.compose.ui.graphics.g0_2.c(contentStyle), rewardSize, 0L,
                    z1.j_2(5), 0L, 0, false, 1, 0, null, rewardStyle, composerImpl, 48, 3072, 56816
                )
                android.support.v4.media.session.b_2.h(composerImpl)
            }
            ea.d_2.i(composerImpl, false, false, true, false)
            composerImpl.q(false)
            // RemoteImage receives a null modifier and defaults 4, so it uses its own default
            // modifier; it draws nothing when item.h is null. Its border color is style.a at 0.3
            // alpha.
            RemoteImage(item.h, y_2.c(androidx.compose.ui.graphics.g0_2.c(backgroundColor), 0.3f), null, composerImpl, 0, 4)
            android.support.v4.media.session.b_2.h(composerImpl)
            // content
            content.g(c0_2.a, composerImpl, changed shr 6 and 0x70 or 6)
            composerImpl.q(false)
            ea.d_2.i(composerImpl, true, false, false, false)
            androidx.datastore.preferences.protobuf.e_2.x(composerImpl, true, false, false)
            // endregion
            // gradient background
            val gradientModifier = c2_2.e(c2_2.d(emptyModifier, 1.0f), bottomPadding)
            val bottomCenter = androidx.compose.ui.d_2.h
            val alignedGradient = boxScope.a(gradientModifier, bottomCenter)
            val brushCompanion = androidx.compose.ui.graphics.t_2.Companion
            val transparent = y_2.g
            val buttonContainer = y_2.c(androidx.compose.ui.graphics.g0_2.c(style.b), 0.8f)
            val gradientColors = arrayOf(y_2(transparent), y_2(buttonContainer))
            q_2.a(
                androidx.compose.foundation.j_2.c(
                    alignedGradient, androidx.compose.ui.graphics.s_2.e(brushCompanion, ch.b_2.I(gradientColors)), null, 6
                ),
                composerImpl, 0
            )
            // button
            val buttonModifier = boxScope.a(p1_2.v(emptyModifier, 0.0f, 0.0f, 0.0f, verticalPadding, 7), bottomCenter)
            composerImpl.e0(733328855)
            val buttonPolicy = createLayoutDefaults(composerImpl)
            val buttonDensity = composerImpl.k(localDensity) as b2.c_2
            val buttonLayoutDirection = composerImpl.k(localLayoutDirection) as LayoutDirection
            val buttonViewConfiguration = composerImpl.k(localViewConfiguration) as s2_2
            val buttonContent = androidx.compose.ui.layout.t_2.g(buttonModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, buttonPolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setDensity, buttonDensity)
            androidx.compose.runtime.a0_2.I(composerImpl, setLayoutDirection, buttonLayoutDirection)
            coil3.network.g_2.e(
                buttonContent,
                android.support.v4.media.session.b_2.b(nodeCompanion, composerImpl, buttonViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // floatingContent is drawn last, inside a box aligned to the bottom center with bottom
            // padding 12, so it lies over the gradient. With 3528, 3528 shr 3 is 441, 441 and 0x70
            // is 48, and 54 is passed once 6 is added.
            floatingContent.g(boxScope, composerImpl, changed shr 3 and 0x70 or 6)
            composerImpl.q(false)
            ea.d_2.i(composerImpl, true, false, false, false)
            // These closing calls end the method before the scope is read; their number follows
            // the layout groups opened above, so changing the nesting above needs a matching
            // change here.
            composerImpl.q(true)
            composerImpl.q(false)
            composerImpl.q(false)
            val scope = composerImpl.u() ?: return
            // b$c captures all five arguments so that the scope can run CampaignCard again with
            // them.
            scope.d = `b$c`(style, item, floatingContent, content, changed)
        }

        @JvmStatic
        fun CampaignDetailContent(
            style: s9.a_2,
            item: v9.b_2,
            reward: v9.h_2?,
            onButtonClicked: `as`.a_2,
            navigateSupport: `as`.a_2,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.f0(-383694256)
            // Both content blocks are wrapped by u0.c_2.b with fixed keys: b$d receives style,
            // onButtonClicked and changed for the floating slot, and b$e receives style, item,
            // reward, navigateSupport and changed for the body. The flags 3528 are fixed rather
            // than derived from changed.
            CampaignCard(
                style,
                item,
                u0.c_2.b(composerImpl, -398024012, `b$d`(style, onButtonClicked, changed)),
                u0.c_2.b(composerImpl, 1285944558, `b$e`(style, item, reward, navigateSupport, changed)),
                composerImpl,
                3528
            )
            // b$f records the same five arguments and changed for the scope.
            val scope = composerImpl.u() ?: return
            scope.d = `b$f`(style, item, reward, onButtonClicked, navigateSupport, changed)
        }
        // endregion
    }
}
