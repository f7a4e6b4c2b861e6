/*
 * Collects unrelated static helpers on one companion object: protocol buffer wire-format readers,
 * NV21, planar-chroma and NAL-unit byte converters, cursor and text-direction helpers, Android
 * compatibility wrappers, and composable functions built by direct calls on the composer. The
 * position-returning wire readers return the index after what they consumed. They hand each
 * decoded value back through the FragmentHelper argument, so callers chain reads by passing each
 * return value on. Each function that calls composer.f0 stores, when u() returns a scope, a lambda
 * that re-calls it with `changed or 1`. The three barrier fields are the only state the class
 * holds.
 */
package util.compose

import actions.EmbeddedButton
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.text.InputFilter
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.material.e0_2
import androidx.compose.material.e1_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.glance.appwidget.q0_2
import androidx.navigation.compose.o_2
import boundary.WordIterator
import box.BoxPolicies
import bytes.SegmentBuffer
import bytes.SegmentReads
import app.notifications.model.CampaignItem
import campaign.CtaInfo
import checks.Preconditions
import collections.ListBuilders
import com.fentavio.appsprize.data.entity.StringKeys
import com.fentavio.appsprize.ui.AppHost
import com.fentavio.appsprize.ui.AppScreen
import com.fentavio.appsprize.ui.QueueStartEffect
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.Schema
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.google.crypto.tink.shaded.protobuf.j1_2
import com.google.crypto.tink.shaded.protobuf.x_2
import com.google.mlkit.common.MlKitException
import com.galdavex.android.R
import com.iterable.iterableapi.u_2
import com.uxcam.service.HttpPostService
import common.ColumnPolicies
import common.WorkItem
import common.WorkItemId
import compat.ContextHelper
import cta.CtaContent
import debug.MeasureLog
import decoding.FragmentHelper
import diagnostics.GroupTrace
import diagnostics.TraceFrame
import elements.EmbeddedElements
import errors.ExceptionHelpers
import groups.ComposerGroups
import json.JsonValues
import labels.EmbeddedText
import layout.Arrangements
import layout.BoxScopes
import layout.Columns
import layout.InsetsHolders
import layout.Padding
import layout.Rows
import layout.Sizing
import layout.Spacers
import layout.VerticalAlignElement
import layout.WeightElement
import layout.WindowInsetsCache
import locale.Locales
import locale.PlatformLocales
import locals.Gateways
import navigation.QueueNavigation
import navigation.ScreenQueue
import org.json.JSONObject
import platform.PlatformVersion
import progress.ProgressBars
import ranges.IndexRange
import reflect.ThrowableReflection
import resources.Painters
import routing.RouteNavigator
import shapes.Shapes
import strings.StringResources
import text.LayoutResult
import textalign.TextAlignment
import theme.AppStyle
import typography.TextStyles
import unsigned.ULongListView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.LinkedHashSet
import java.util.Locale

abstract class NavigationButtonKt {

    abstract fun transformFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun updateState(enabled: Boolean)

    abstract fun updateMode(enabled: Boolean)

    abstract fun submitItems(items: ArrayList<*>)

    companion object {

        // Holds the reflected no-argument Canvas method invoked when a barrier is enabled below
        // API 29; it stays null if its lookup threw, and enabling then does nothing.
        @JvmField
        var barrierMethod: Method? = null

        // Counterpart of barrierMethod for the disabled case, looked up in the same attempt and
        // likewise left null when its lookup fails.
        @JvmField
        var inorderBarrierMethod: Method? = null

        // Becomes true after the first lookup attempt whether it succeeded or not, so later calls
        // go straight to the invokes and a failed lookup is not repeated.
        @JvmField
        var barrierMethodsResolved = false

        const val DEFAULT_FLAG: Int = 0

        // Decodes a base-128 varint whose 7-bit groups come least significant first. A first byte
        // below 0x80 is non-negative as a signed Byte and is the whole value: 0x05 stores 5 in
        // id.intValue and returns pos + 1. Any other first byte is passed with the following
        // position to readVarint32Slow.
        @JvmStatic
        fun readVarint32(bytes: ByteArray, pos: Int, id: FragmentHelper): Int {
            var p = pos
            val b0 = bytes[p++]
            if (b0 >= 0) {
                id.intValue = b0.toInt()
                return p
            }
            return readVarint32Slow(b0.toInt(), bytes, p, id)
        }

        /**
         * Reads consecutive varint values that share [tag] into [target].
         */
        @JvmStatic
        fun readFieldSet(tag: Int, bytes: ByteArray, pos: Int, limit: Int, target: x_2<*>, id: FragmentHelper): Int {
            // The cast throws ClassCastException unless target is an IntArrayList, so this reader
            // only fills repeated int fields stored in that list type, one value per tag.
            val ivals = target as IntArrayList
            // The caller has already consumed the first tag, so pos points straight at the first
            // value.
            var p = readVarint32(bytes, pos, id)
            ivals.addInt(id.intValue)
            // Each round peeks at the next tag; when it differs the loop stops with p still at
            // that tag, leaving it for the caller to read. Example with tag 8 and bytes 03 08 07
            // 10: values 3 and 7 are added and the returned position points at the byte 10.
            while (p < limit) {
                val tagPos = readVarint32(bytes, p, id)
                if (tag != id.intValue) break
                p = readVarint32(bytes, tagPos, id)
                ivals.addInt(id.intValue)
            }
            return p
        }

        // Decodes a varint of up to 64 bits into id.longValue and returns the position after its
        // last byte. Example: bytes 96 01 give 0x16 from the first byte plus 1 shl 7, so 22 + 128
        // = 150, and the result is pos + 2.
        @JvmStatic
        fun readVarint64(bytes: ByteArray, pos: Int, id: FragmentHelper): Int {
            val p = pos + 1
            val first = bytes[pos].toLong()
            if (first >= 0L) {
                id.longValue = first
                return p
            }
            // The second byte is always combined; the loop then keeps reading while the last byte
            // read had its high bit set, adding 7 bits each time. No limit is checked, so input
            // that ends mid-varint reads past the array and throws ArrayIndexOutOfBoundsException.
            var next = pos + 2
            var b = bytes[p]
            var value = (first and 0x7FL) or ((b.toInt() and 0x7F).toLong() shl 7)
            var shift = 7
            while (b < 0) {
                b = bytes[next]
                shift += 7
                value = value or ((b.toInt() and 0x7F).toLong() shl shift)
                next++
            }
            id.longValue = value
            return next
        }

        // Maps the flag to one of two Canvas barrier calls: true selects the reorder barrier,
        // false the in-order barrier.
        @JvmStatic
        fun setCanvasReorderBarrier(canvas: Canvas, enabled: Boolean) {
            // From API 29 the request goes straight to x_2.n with the same arguments and none of
            // the reflection below runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                androidx.compose.ui.graphics.x_2.n(canvas, enabled)
                return
            }
            // The lookup below runs once; later calls reuse barrierMethod and inorderBarrierMethod
            // exactly as that attempt left them.
            if (!barrierMethodsResolved) {
                try {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        // Looked up through reflection on reflection to get past the hidden API checks.
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            Array<Class<*>>::class.java
                        )
                        // Invoking the reflected getDeclaredMethod with Canvas as receiver has the
                        // effect of Canvas.class.getDeclaredMethod(name); the empty Class array
                        // means the looked-up method takes no arguments.
                        barrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java,
                            "insertReorderBarrier",
                            emptyArray<Class<*>>()
                        ) as Method
                        inorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java,
                            "insertInorderBarrier",
                            emptyArray<Class<*>>()
                        ) as Method
                    } else {
                        // Below API 28 both methods are looked up directly; if the second lookup
                        // throws after the first succeeded, barrierMethod is kept and
                        // inorderBarrierMethod stays null.
                        barrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Setting them accessible lets invoke reach the declarations without an
                    // IllegalAccessException for non-public members.
                    barrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                    // Ignore and fall through.
                } catch (e: InvocationTargetException) {
                    // Ignore and fall through.
                } catch (e: NoSuchMethodException) {
                    // Ignore and fall through.
                }
                // Set even after a caught failure, so later calls skip the lookup and fall through
                // to the null-safe invokes below.
                barrierMethodsResolved = true
            }
            // At most one invoke runs per call; a null method skips it, and access or invocation
            // errors are swallowed, so a barrier that cannot be applied is simply dropped.
            try {
                if (enabled) {
                    barrierMethod?.invoke(canvas)
                }
                if (!enabled) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
                // Ignore.
            } catch (e: InvocationTargetException) {
                // Ignore.
            }
        }

        // Copies the frames of trace in order, dropping those whose key is listed in opsToIgnore.
        // A frame with key 100 is never copied: if the frame two positions later has key 1000 the
        // list built so far is returned at once, otherwise the list is passed to
        // kotlin.collections.s_2.i0 and scanning continues. Example: keys 201, 5, 100, 7, 1000
        // keep the key-5 frame, reach 100 at index 2, find 1000 at index 4 and return just that
        // one frame.
        @JvmStatic
        fun filterSupportedOps(trace: GroupTrace): ArrayList<Any> {
            val opsToIgnore = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
            val frames = trace.frames
            val size = frames.size
            val list = ArrayList<Any>()
            var i = 0
            while (i < size) {
                val next = i + 1
                // Every element of trace.frames must be a TraceFrame; anything else fails this
                // cast with ClassCastException.
                val item = frames[i] as TraceFrame
                if (!opsToIgnore.contains(item.key)) {
                    if (item.key == 100) {
                        val lookAhead = i + 2
                        if (lookAhead < size && (frames[lookAhead] as TraceFrame).key == 1000) {
                            return list
                        }
                        kotlin.collections.s_2.i0(list)
                    } else {
                        list.add(item)
                    }
                }
                i = next
            }
            return list
        }

        // Builds the placement from one JSON object: placementId and the embeddedMessages array
        // are required, and getLong or getJSONArray throws JSONException when either is missing or
        // of the wrong type. Each array entry becomes one message, in array order, made of a
        // metadata object, an optional elements object and an optional payload object.
        @JvmStatic
        fun JSONObject.parseEmbeddedPlacement(): com.iterable.iterableapi.v_2 {
            val placementId: Long = getLong("placementId")
            val embeddedMessagesArray = getJSONArray("embeddedMessages")
            val messages = ArrayList<u_2>()
            for (i in 0 until embeddedMessagesArray.length()) {
                val messageJson = embeddedMessagesArray.getJSONObject(i)
                // metadata and its messageId are required for every message; a missing one throws
                // JSONException and aborts the whole parse, not just that message.
                val metadataJson = messageJson.getJSONObject("metadata")
                val messageId = metadataJson.getString("messageId")
                metadataJson.optLong("placementId")
                metadataJson.optInt("campaignId")
                metadataJson.optBoolean("isProof")
                // Only messageId is carried into the metadata object, through its field b.
                val metadata = com.google.gson.internal.b_2(2)
                metadata.b = messageId
                val elementsJson = messageJson.optJSONObject("elements")
                val elements: EmbeddedElements?
                if (elementsJson == null) {
                    elements = null
                } else {
                    elementsJson.optString("title")
                    elementsJson.optString("body")
                    elementsJson.optString("mediaUrl")
                    elementsJson.optString("mediaUrl")
                    val defaultAction = elementsJson.optJSONObject("defaultAction")
                    if (defaultAction != null) {
                        // These getString calls throw JSONException when a present defaultAction
                        // lacks type or data, so a malformed action aborts the parse.
                        defaultAction.getString("type")
                        defaultAction.getString("data")
                    }

                    val buttonsArray = elementsJson.optJSONArray("buttons")
                    val list = ArrayList<EmbeddedButton>()
                    if (buttonsArray != null) {
                        for (j in 0 until buttonsArray.length()) {
                            val buttonJson = buttonsArray.getJSONObject(j)
                            // Each button must have an id, and an action object that is present
                            // must have type and data, or JSONException is thrown.
                            buttonJson.getString("id")
                            buttonJson.optString("title")
                            val action = buttonJson.optJSONObject("action")
                            if (action != null) {
                                action.getString("type")
                                action.getString("data")
                            }
                            list.add(EmbeddedButton(0.toByte(), 11))
                        }
                    }

                    val textJsonArray = elementsJson.optJSONArray("text")
                    val textList = ArrayList<EmbeddedText>()
                    if (textJsonArray != null) {
                        for (j in 0 until textJsonArray.length()) {
                            val textElementJson = textJsonArray.getJSONObject(j)
                            // Each text entry must have an id; text and label may be absent.
                            textElementJson.getString("id")
                            textElementJson.optString("text")
                            textElementJson.optString("label")
                            textList.add(EmbeddedText(12))
                        }
                    }

                    elements = EmbeddedElements(11)
                }

                // optJSONObject returns null when payload is missing or not an object, so the
                // message may carry a null payload.
                messages.add(u_2(metadata, elements, messageJson.optJSONObject("payload")))
            }

            return com.iterable.iterableapi.v_2(messages, placementId)
        }

        // Keeps only id and generation of the work item; every other field is dropped.
        @JvmStatic
        fun WorkItem.toSummary(): WorkItemId {
            return WorkItemId(id, generation)
        }

        // FLAG_UPDATE_CURRENT keeps one PendingIntent per matching intent and request code but
        // replaces its extras with those of launchIntent, and FLAG_IMMUTABLE stops the holder from
        // filling in or changing the intent when sending it. Calling again with the same
        // requestCode and an equal intent therefore updates the existing entry rather than adding
        // one.
        @JvmStatic
        fun createActivityPendingIntent(
            context: Context,
            requestCode: Int,
            launchIntent: Intent
        ): PendingIntent {
            return PendingIntent.getActivity(
                context,
                requestCode,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Chooses the direction used at a cursor offset. When offset shares its line with offset -
        // 1 or with offset + 1, it lies inside a line and the direction of the bidi run at offset
        // is returned; otherwise, and always for empty text, paragraphDirection(offset) is used.
        // Example: for empty text the line lookups are skipped entirely.
        @JvmStatic
        fun resolveTextDirection(layoutResult: LayoutResult, offset: Int): ResolvedTextDirection {
            val input = layoutResult.input
            val paragraphs = layoutResult.paragraphs
            if (input.text.length != 0) {
                val line = paragraphs.lineForOffset(offset)
                // The first check is skipped at offset 0 and the second at the end of the plain
                // text, so neither neighbour lookup asks for an offset outside the text for an
                // offset within 0..length.
                if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
                    offset != layoutResult.input.text.plainText.length && line == paragraphs.lineForOffset(offset + 1)
                ) {
                    return layoutResult.bidiRunDirection(offset)
                }
            }
            return layoutResult.paragraphDirection(offset)
        }

        // Returns the offset to move to when stepping back one word, or offset itself when no
        // boundary is found. The branch depends on whether the boundary before offset, from
        // preceding, is after a letter or digit; if so the loop starts at offset and walks back
        // until it reaches a boundary that is after a letter or digit and not on one, or until
        // preceding gives -1.
        @JvmStatic
        fun previousWordBoundary(iterator: WordIterator, offset: Int): Int {
            var nextOffset: Int
            if (iterator.isAfterLetterOrDigit(iterator.preceding(offset))) {
                iterator.checkOffset(offset)
                nextOffset = offset
                while (nextOffset != -1 &&
                    (iterator.isOnLetterOrDigit(nextOffset) || !iterator.isAfterLetterOrDigit(nextOffset))
                ) {
                    nextOffset = iterator.preceding(nextOffset)
                }
            } else {
                // Otherwise punctuation decides: after punctuation, offset is kept when it is a
                // punctuation boundary not on punctuation, else the preceding boundary is taken;
                // on punctuation, the preceding boundary; in any other case -1, which the return
                // turns back into offset.
                iterator.checkOffset(offset)
                nextOffset = if (iterator.isAfterPunctuation(offset)) {
                    val isAheadWord = iterator.isPunctuationBoundary(offset) && !iterator.isOnPunctuation(offset)
                    if (isAheadWord) offset else iterator.preceding(offset)
                } else if (iterator.isOnPunctuation(offset)) {
                    iterator.preceding(offset)
                } else {
                    -1
                }
            }

            // -1 from the loop or the branches is replaced by offset, so the caller never receives
            // -1.
            return if (nextOffset == -1) offset else nextOffset
        }

        // Mirror of previousWordBoundary moving forward: when the boundary after offset, from
        // following, is on a letter or digit, the loop starts at offset and advances until it
        // reaches a boundary on a letter or digit and not after one, or until following gives -1.
        @JvmStatic
        fun nextWordBoundary(iterator: WordIterator, offset: Int): Int {
            var nextOffset: Int
            if (iterator.isOnLetterOrDigit(iterator.following(offset))) {
                iterator.checkOffset(offset)
                nextOffset = offset
                while (nextOffset != -1 &&
                    (!iterator.isOnLetterOrDigit(nextOffset) || iterator.isAfterLetterOrDigit(nextOffset))
                ) {
                    nextOffset = iterator.following(nextOffset)
                }
            } else {
                // Punctuation rules mirrored: on punctuation, offset is kept when it is a
                // punctuation boundary not after punctuation, else the following boundary; after
                // punctuation, the following boundary; otherwise -1, which becomes offset.
                iterator.checkOffset(offset)
                nextOffset = if (iterator.isOnPunctuation(offset)) {
                    val isBehindWord = iterator.isPunctuationBoundary(offset) && !iterator.isAfterPunctuation(offset)
                    if (isBehindWord) offset else iterator.following(offset)
                } else if (iterator.isAfterPunctuation(offset)) {
                    iterator.following(offset)
                } else {
                    -1
                }
            }

            return if (nextOffset == -1) offset else nextOffset
        }

        /**
         * Measures [view] with the given sizes and spec modes, logging the size before and after.
         */
        @JvmStatic
        fun measureView(view: View, desiredW: Int, desiredH: Int, measureSpecW: Int, measureSpecH: Int) {
            MeasureLog.logSize(view.measuredWidth, view.measuredHeight, "\tdesired (w,h)")
            var w = desiredW
            var h = desiredH
            // The modes are kept while both sizes become 0, so with AT_MOST a GONE view is
            // measured against a 0 upper bound rather than skipped.
            if (view.visibility == View.GONE) {
                // we don't want to allocate any space for this view
                w = 0
                h = 0
            }
            // makeMeasureSpec packs size and mode into one int; measureSpecW and measureSpecH must
            // be one of View.MeasureSpec.UNSPECIFIED, EXACTLY or AT_MOST for the packed spec to
            // mean anything.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w, measureSpecW),
                View.MeasureSpec.makeMeasureSpec(h, measureSpecH)
            )
            MeasureLog.logSize(view.measuredWidth, view.measuredHeight, "\tactual (w,h)")
        }

        /**
         * Measures the view with the given width and height as upper bounds.
         */
        @JvmStatic
        fun viewMeasureAtMost(view: View, width: Int, height: Int) {
            // AT_MOST lets the view report any size up to width and height.
            measureView(view, width, height, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }

        // Reads a length prefix at position, merges exactly that many following bytes into msg
        // through schema.mergeFrom and returns the position just past them.
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseLengthDelimitedMessage(
            msg: Any,
            schema: Schema<Any>,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            id: FragmentHelper
        ): Int {
            var p = position
            // The first prefix byte is read inline; a negative signed byte means its high bit is
            // set, so readVarint32Slow finishes the varint. Example: a prefix byte 03 gives length
            // 3, the message spans position + 1 up to position + 4, and position + 4 is returned.
            var length: Int = bytes[p++].toInt()
            if (length < 0) {
                p = readVarint32Slow(length, bytes, p, id)
                length = id.intValue
            }
            // A length that decoded negative or that would run past limit throws
            // InvalidProtocolBufferException.j() before anything is merged.
            if (length < 0 || length > limit - p) {
                throw InvalidProtocolBufferException.j()
            }
            val end = p + length
            schema.mergeFrom(msg, bytes, p, end, id)
            // objectValue is set only after mergeFrom returns, so nested reads inside mergeFrom
            // that share id cannot leave their own object as the result.
            id.objectValue = msg
            return end
        }

        // Turns NV21 bytes into a Bitmap by way of a full-quality JPEG: the bytes go through
        // nv21ToJpegBytes and the JPEG is decoded back with BitmapFactory.
        @JvmStatic
        @Throws(MlKitException::class)
        fun decodeNV21toBitmap(nv21Buffer: ByteBuffer, width: Int, height: Int): Bitmap {
            val data: ByteArray
            // A heap buffer with array offset 0 is used without copying; array() returns the whole
            // backing array, so any bytes past limit are included too.
            if (nv21Buffer.hasArray() && nv21Buffer.arrayOffset() == 0) {
                data = nv21Buffer.array()
            } else {
                (nv21Buffer as Buffer).rewind()
                val limit = nv21Buffer.limit()
                data = ByteArray(limit)
                nv21Buffer.get(data, 0, limit)
            }

            val jpegBytes = nv21ToJpegBytes(data, width, height)
            val decodedBitmap: Bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
            return Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.width, decodedBitmap.height)
        }

        /**
         * Stores an encoded form of [value] under [key].
         */
        @JvmStatic
        operator fun q0_2.set(key: String, value: String?) {
            // Lets callers write `receiver[key] = value`; the value is wrapped by
            // JsonValues.primitive and passed to e before the key, the reverse of the operator's
            // order.
            e(JsonValues.primitive(value), key)
        }

        @JvmStatic
        fun putSize(bundle: Bundle, key: String?, value: Size?) {
            bundle.putSize(key, value)
        }

        @JvmStatic
        fun putSizeF(bundle: Bundle, key: String?, value: SizeF?) {
            bundle.putSizeF(key, value)
        }

        /**
         * Reads all bytes of this buffer into a [ByteArray].
         */
        @JvmStatic
        fun SegmentBuffer.readAllBytes(): ByteArray {
            // size is a Long narrowed to Int, so a buffer longer than Int.MAX_VALUE bytes would
            // give a wrapped, possibly negative, count.
            val byteCount = size.toInt()
            return SegmentReads.readByteArray(this, byteCount)
        }

        // When flags has the 4 bit set and no broadcastPermission is given, the four-argument
        // overload is used with the permission from ContextHelper and flags are not passed at all.
        // Every other case uses the five-argument overload, available from API 26, with only the
        // lowest flag bit. Example: flags 5 with permission "p" registers with "p" and flags 1.
        // The return is the sticky intent the platform reports, or null.
        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver?,
            filter: IntentFilter,
            broadcastPermission: String?,
            scheduler: Handler?,
            flags: Int,
        ): Intent? {
            // A not-exported receiver without its own permission is guarded by the app's receiver permission.
            if ((flags and 4) != 0 && broadcastPermission == null) {
                return context.registerReceiver(
                    receiver, filter,
                    ContextHelper.obtainAndCheckReceiverPermission(context), scheduler
                )
            }
            // `flags and 1` drops every bit but the lowest, so values such as 2 or 4 never reach
            // the platform call on this path.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags and 1)
        }

        // Returns the elements from indices.first through indices.last inclusive, wrapped in a
        // ULongListView over a fresh copy, so later writes to values do not show in the result.
        // Example: five values with indices 1..3 copy positions 1, 2 and 3. Bounds outside values
        // make copyOfRange throw.
        @JvmStatic
        fun sliceULongArray(values: LongArray, indices: IndexRange): List<*> {
            // An empty range returns an empty list without touching values.
            if (indices.isEmpty()) return emptyList<Any>()
            val copied = values.copyOfRange(indices.first, indices.last + 1)
            return ULongListView(copied)
        }

        @JvmStatic
        fun Context.startForegroundServiceCompat(intent: Intent) {
            // startForegroundService exists from API 26, and the started service is then expected
            // by the platform to call startForeground within its time limit.
            startForegroundService(intent)
        }

        @JvmStatic
        fun Context.getResourceIdFromAttr(attr: Int): Int {
            // The attribute is read from the platform style Animation_Activity, not from the
            // context's theme, and -1 is returned when that style does not define it.
            val array = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId: Int = array.getResourceId(0, -1)
            // recycle hands the TypedArray back for reuse, so it must come after the read and the
            // array must not be touched afterwards.
            array.recycle()
            return resourceId
        }

        /**
         * Skips to the next start code and returns the following NAL unit as a slice of this buffer,
         * or null when no data follows.
         */
        @JvmStatic
        fun ByteBuffer.findNalUnit(): ByteBuffer? {
            // Both scanners start from -1, with all bits set, so a start code only matches once
            // three real bytes 00 00 01 have been shifted in, never through the seed. Example:
            // bytes 00 01 alone give FFFF0001, whose low 24 bits are FF0001, not 1.
            var checkBytes = -1
            if (hasRemaining()) {
                var startBytes = -1
                // The first scan consumes bytes up to and including the first 00 00 01, leaving
                // the position just after the start code; with no start code everything is
                // consumed and null is returned.
                do {
                    if (!hasRemaining()) {
                        break
                    }
                    startBytes = (startBytes shl 8) or (get().toInt() and 0xFF)
                } while ((startBytes and 0xFFFFFF) != 1)
                (this as Buffer).position(position())
            }
            if (!hasRemaining()) {
                return null
            }

            // Trace with 00 00 00 01 65 AA 00 00 01 41: the first scan stops after index 3, the
            // slice begins at 65, the second scan matches after index 8 with checkBytes AA000001,
            // which is not 1, so the position moves back 3 to index 6 and the slice is limited to
            // 2 bytes, 65 AA. The buffer is left on the next start code, so the next call returns
            // the unit holding 41.
            val startPosition = this.position()
            val outBB = this.slice()
            outBB.order(ByteOrder.BIG_ENDIAN)

            // If no further start code follows, the slice keeps its full length to the end and the
            // buffer ends with nothing remaining.
            while (hasRemaining()) {
                checkBytes = (checkBytes shl 8) or (get().toInt() and 0xFF)
                if ((checkBytes and 0xFFFFFF) == 1) {
                    // A 4-byte start code is 0x00000001, a 3-byte one is 0x000001.
                    (this as Buffer).position(position() - if (checkBytes == 1) 4 else 3)
                    (outBB as Buffer).limit(this.position() - startPosition)
                    break
                }
            }

            return outBB
        }

        /**
         * Attaches a [DiagnosticComposeException] built from the trace of [trigger] to [throwable].
         *
         * @return `true` if a diagnostic was attached, `false` if [throwable] already carries one or
         * no trace was available.
         */
        @JvmStatic
        fun attachComposeDiagnostic(throwable: Throwable, trigger: () -> Any?): Boolean {
            // Returns false at once if throwable already carries a DiagnosticComposeException
            // among its suppressed exceptions, so calls through here never add a second one. Below
            // API 19 the suppressed list is read through the reflected method from
            // ThrowableReflection and treated as empty when that method or its result is null;
            // otherwise, including when the API level is unknown, Throwable.suppressed is read
            // directly.
            val apiLevel = PlatformVersion.apiLevel
            var diagnostic: Throwable? = null
            val suppressedExceptions: List<Throwable>
            if (apiLevel != null && apiLevel < 19) {
                val getSuppressed = ThrowableReflection.getSuppressedMethod
                suppressedExceptions = if (getSuppressed != null) {
                    val result = getSuppressed.invoke(throwable)
                    if (result != null) {
                        @Suppress("UNCHECKED_CAST")
                        (result as Array<Throwable>).asList()
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            } else {
                suppressedExceptions = throwable.suppressed.asList()
            }
            for (i in 0 until suppressedExceptions.size) {
                if (suppressedExceptions[i] is DiagnosticComposeException) {
                    return false
                }
            }

            var attached = false
            // The trigger's result must be a GroupTrace or null; any other type fails the cast,
            // and that exception, like anything the trigger throws, is attached in place of a
            // diagnostic while the method returns false.
            try {
                val trace = trigger.invoke() as GroupTrace?
                if (trace != null && !trace.frames.isEmpty()) {
                    attached = true
                }
                if (attached) {
                    diagnostic = DiagnosticComposeException(trace!!)
                }
            } catch (e: Throwable) {
                diagnostic = e
            }
            if (diagnostic != null) {
                // ExceptionHelpers.addSuppressed receives either the new diagnostic or the
                // throwable caught from the trigger.
                ExceptionHelpers.addSuppressed(throwable, diagnostic)
            }
            return attached
        }

        // Hosts the screen queue: it reads LocalPreferenceGateway, LocalApiGateway and
        // LocalThemeGateway through k, builds a four-screen list and a ScreenQueue, hands the
        // queue to QueueStartEffect, and lays out a full-size box whose background is the theme's
        // baseColor and whose vertical padding comes from the system bar insets, with
        // QueueNavigation.Host inside.
        @JvmStatic
        fun CampaignQueue(changed: Int, n_: n_2) {
            val composer = n_ as s_2
            composer.f0(1749500202)
            // When changed is 0 and F() returns true only W() runs and the body below is skipped;
            // the restart lambda at the end is still stored.
            if (changed == 0 && composer.F()) {
                composer.W()
            } else {
                val pref = composer.k(Gateways.LocalPreferenceGateway)
                val api = composer.k(Gateways.LocalApiGateway)
                composer.e0(-492369756)
                var rememberedQueue = composer.Q()
                val empty = androidx.compose.runtime.m.a
                // The list is built and passed to o0 only when Q() returns the `empty` sentinel;
                // otherwise the value from Q() is used. The screens are ordered OnBoarding,
                // Consent, UsageAccess, Main.
                if (rememberedQueue == empty) {
                    rememberedQueue = ListBuilders.of(
                        arrayOf(AppScreen.OnBoarding, AppScreen.Consent, AppScreen.UsageAccess, AppScreen.Main)
                    )
                    composer.o0(rememberedQueue)
                }
                composer.q(false)
                val initialQueue = rememberedQueue as List<*>
                // A new ScreenRedirectCheck is built on every pass through here, but it only
                // reaches the queue when the ScreenQueue below is rebuilt.
                val typeData = AppHost.ScreenRedirectCheck(api, pref)
                val startDestination = QueueNavigation.startScreen
                composer.e0(-569605433)
                val navController = o_2.k(arrayOf<RouteNavigator>(), composer)
                composer.e0(511388516)
                // Boolean `or` does not short-circuit, so both g calls run even when the first
                // returns true.
                val inputsChanged = composer.g(navController) or composer.g(initialQueue)
                var rememberedBackStack = composer.Q()
                // The ScreenQueue is rebuilt when either g call returned true or Q() gave the
                // sentinel; a change in typeData alone does not rebuild it.
                if (inputsChanged || rememberedBackStack == empty) {
                    rememberedBackStack = ScreenQueue(navController, initialQueue, typeData)
                    composer.o0(rememberedBackStack)
                }
                composer.q(false)
                val backStack = rememberedBackStack as ScreenQueue
                // backStack is passed twice to a0_2.f: inside QueueStartEffect and as a separate
                // argument.
                a0_2.f(composer, QueueStartEffect(backStack, null), backStack)
                composer.q(false)
                val stateHolder = composer.k(Gateways.LocalThemeGateway)
                // style comes from stateHolder.styleState through a0_2.n and is read via
                // style.value, so baseColor below is its value at this pass.
                val style = a0_2.n(stateHolder.styleState, null, composer, 8, 1)
                val viewCache = WindowInsetsCache.viewCache
                // Only the top and bottom of the system bar insets are used; the other two padding
                // arguments are 0.0f.
                val insetsPadding = Padding.asPaddingValues(InsetsHolders.current(composer).systemBars, composer)
                val modifier = Padding.paddingOf(
                    androidx.compose.foundation.j_2.d(
                        Sizing.fillMaxSize(androidx.compose.ui.o_2.b, 1.0f),
                        g0_2.c(style.value.baseColor),
                        g0_2.b
                    ),
                    0.0f, insetsPadding.topPadding(), 0.0f, insetsPadding.bottomPadding(), 5
                )
                composer.e0(733328855)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(composer)
                val density = composer.k(androidx.compose.ui.platform.b1_2.h)
                val direction = composer.k(androidx.compose.ui.platform.b1_2.n)
                val viewConfiguration = composer.k(androidx.compose.ui.platform.b1_2.s)
                val p1 = androidx.compose.ui.node.g_2.p1
                val constructor = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.t_2.g(modifier)
                // Layout node pattern repeated in every composable below: l(constructor) when
                // composer.S is true, r0() otherwise, then y set to false and the policy, density
                // and direction written through a0_2.I with f_2.g, f_2.e and f_2.h before the
                // content is attached.
                composer.h0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                composer.y = false
                a0_2.I(composer, androidx.compose.ui.node.f_2.g, boxPolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.e, density)
                a0_2.I(composer, androidx.compose.ui.node.f_2.h, direction)
                coil3.network.g_2.e(
                    content,
                    android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                    composer
                )
                QueueNavigation.Host(
                    backStack,
                    AppHost.AptNavHostBuilder(backStack, stateHolder, pref, api, style),
                    composer,
                    8
                )
                // Ends with the same flag set, false, true, false, false, that closeGroups passes.
                ComposerGroups.endGroups(composer, false, true, false, false)
            }
            val scope = composer.u() ?: return
            // `changed or 1` keeps the original bits and sets the lowest; for changed 0 the
            // re-call gets 1, so the F() shortcut above is not taken on that re-call.
            scope.d = { next: n_2, _: Int -> CampaignQueue(changed or 1, next) }
        }

        @JvmStatic
        fun closeGroups(n_: n_2) {
            // Passes the flags false, true, false, false to ComposerGroups.endGroups, the same
            // closing call CampaignQueue makes.
            ComposerGroups.endGroups(n_ as s_2, false, true, false, false)
        }

        /**
         * Reorders planar chroma data (a block of one channel followed by a block of the other)
         * into alternating samples after the luma plane.
         */
        @JvmStatic
        fun planarToSemiPlanar(buffer: ByteBuffer): ByteBuffer {
            (buffer as Buffer).rewind()
            val limit = buffer.limit()
            // The layout is taken as 4:2:0, with luma four sixths of limit and each chroma block
            // one sixth. Example: limit 24 gives chromaSize 4 and lumaSize 16; bytes 0..15 are
            // copied as they are, then out[16..23] take b[16], b[20], b[17], b[21], b[18], b[22],
            // b[19], b[23].
            val chromaSize = limit / 6
            // allocate zero-fills, so when limit is not a multiple of 6 the last limit mod 6 bytes
            // of out stay 0; limit 25 leaves out[24] at 0.
            val out = ByteBuffer.allocate(limit)
            val lumaSize = chromaSize * 4
            // Absolute get and put leave both positions at 0, so out is ready to read from its
            // start.
            for (i in 0 until lumaSize) {
                out.put(i, buffer.get(i))
            }
            var i = 0
            while (i < chromaSize + chromaSize) {
                // Even i reads from the first chroma block and odd i from the second, both at
                // index i / 2 within that block.
                val planeStart = i % 2 * chromaSize + lumaSize
                out.put(lumaSize + i, buffer.get(i / 2 + planeStart))
                i++
            }
            return out
        }

        /**
         * Remove a file from active upload queue.
         */
        @JvmStatic
        fun removeFromUploadQueue(file: File) {
            try {
                // Entries are compared with the file's absolute path using equals, so a
                // differently spelled path to the same file does not match.
                for (uploadedFile in HttpPostService.c) {
                    if (file.absolutePath == uploadedFile) {
                        // Removing inside the for-each can make the next iteration step throw
                        // ConcurrentModificationException; the catch restarts the scan from the
                        // beginning, which removes any further equal entries until a pass finishes
                        // without throwing.
                        HttpPostService.c.remove(uploadedFile)
                    }
                }
            } catch (e: ConcurrentModificationException) {
                removeFromUploadQueue(file)
            }
        }

        @JvmStatic
        @Throws(MlKitException::class)
        fun nv21ToJpegBytes(nv21Bytes: ByteArray, width: Int, height: Int): ByteArray {
            // Passing null strides lets YuvImage derive them from width, so nv21Bytes must be
            // tightly packed NV21 of width by height.
            val image = YuvImage(nv21Bytes, ImageFormat.NV21, width, height, null)
            try {
                ByteArrayOutputStream().use { jpegOutputStream ->
                    image.compressToJpeg(Rect(0, 0, width, height), 100, jpegOutputStream)
                    return jpegOutputStream.toByteArray()
                }
            } catch (e: IOException) {
                Log.w("ImageConvertUtils", "Error closing ByteArrayOutputStream")
                throw MlKitException("Image conversion error from NV21 format", e)
            }
        }

        @JvmStatic
        fun ByteBuffer.copyWithEmulationPrevention(out: ByteBuffer) {
            // Copies a NAL payload into out, inserting the byte 03 wherever two zero bytes are
            // followed by a byte up to 03. At least two bytes must remain, since the first two are
            // copied unchecked, and out needs room for any inserted bytes, or the relative get and
            // put throw BufferUnderflowException or BufferOverflowException.
            var b1 = get()
            var b2 = get()
            out.put(b1)
            out.put(b2)
            while (hasRemaining()) {
                val b3 = get()
                if (b1.toInt() == 0 &&
                    b2.toInt() == 0 &&
                    (b3.toInt() and 0xFF) <= 3
                ) {
                    // 0x0000 followed by a byte up to 0x03 gets an emulation prevention byte 0x03
                    out.put(3.toByte())
                    // Setting b1 to 3 treats the inserted byte as the previous-but-one, so the
                    // zeros before it cannot pair with later bytes. Example: 00 00 00 00 becomes
                    // 00 00 03 00 00, and 00 00 01 becomes 00 00 03 01.
                    b1 = 3
                } else {
                    b1 = b2
                }
                out.put(b3)
                b2 = b3
            }
        }

        /**
         * Copies the samples of [plane] into [out], starting at [offset] and advancing by [step].
         */
        @JvmStatic
        fun copyPlaneToArray(plane: Image.Plane, width: Int, height: Int, out: ByteArray, offset: Int, step: Int) {
            val buffer = plane.buffer
            (buffer as Buffer).rewind()
            val limit = buffer.limit()
            // rows is limit divided by rowStride rounded up, since a plane's last row may be
            // shorter than rowStride. Example: rowStride 8 and limit 30 give (8 + 29) / 8 = 4
            // rows.
            val rows = (plane.rowStride + limit - 1) / plane.rowStride
            if (rows != 0) {
                // columns derives the subsampling from the row count: width 8, height 8 and 4 rows
                // give height / rows = 2 and columns = 4. When height is less than rows, height /
                // rows is 0 and the division throws ArithmeticException.
                val columns = width / (height / rows)
                var outIndex = offset
                var rowStart = 0
                for (row in 0 until rows) {
                    var index = rowStart
                    // Reads use absolute indices, stepping by pixelStride within a row and
                    // rowStride between rows, while writes go to offset, offset + step and so on;
                    // two calls with offsets differing by one and step 2 interleave two planes.
                    // out must hold offset + (rows × columns - 1) × step.
                    for (column in 0 until columns) {
                        out[outIndex] = buffer.get(index)
                        outIndex += step
                        index += plane.pixelStride
                    }
                    rowStart += plane.rowStride
                }
            }
        }

        @JvmStatic
        fun DailyExtraInfo(style: AppStyle, n_: n_2, changed: Int) {
            // Draws one row: a 16-sized star icon and the apt_daily_extra_info text, both coloured
            // from style.accentColor through y_2.c with 0.4f and both vertically centred, the text
            // weighted by WeightElement with 1.0f.
            val centerVertically = androidx.compose.ui.d_2.k
            val composer = n_ as s_2
            composer.f0(-1835086061)
            val f1 = 16f
            val base = androidx.compose.ui.o_2.b
            val paddedModifier = Padding.paddingOf(base, f1, 8f, f1, 0.0f, 8)
            val f2 = 1.0f
            val rowModifier = Sizing.wrapContentHeight(Sizing.fillMaxWidth(paddedModifier, 1.0f))
            composer.e0(693286680)
            // The row uses Arrangements.start with d_2.j for vertical alignment.
            val rowPolicy = Rows.measurePolicy(Arrangements.start, androidx.compose.ui.d_2.j, composer, 0)
            composer.e0(-1323940314)
            val density = composer.k(androidx.compose.ui.platform.b1_2.h)
            val direction = composer.k(androidx.compose.ui.platform.b1_2.n)
            val viewConfiguration = composer.k(androidx.compose.ui.platform.b1_2.s)
            val p1 = androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            val content = androidx.compose.ui.layout.t_2.g(rowModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, androidx.compose.ui.node.f_2.g, rowPolicy)
            a0_2.I(composer, androidx.compose.ui.node.f_2.e, density)
            a0_2.I(composer, androidx.compose.ui.node.f_2.h, direction)
            coil3.network.g_2.e(
                content,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                composer
            )
            val iconModifier = Sizing.size(base, f1).k(VerticalAlignElement(centerVertically))
            androidx.compose.material.g0_2.a(
                Painters.painterFor(R.drawable.apt_icon_star, 0, composer), iconModifier,
                y_2.c(g0_2.c(style.accentColor), 0.4f), composer, 56
            )
            val text = StringResources.format(StringKeys.apt_daily_extra_info, arrayOf<Any>(), composer)
            val textPadding = Padding.symmetricPadding(base, f1, 0.0f, 2)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val textModifier = textPadding
                .k(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f2, true))
                .k(VerticalAlignElement(centerVertically))
            val textStyle = TextStyles.styleFor(style.typeface, androidx.compose.ui.text.font.t_2.h)
            // The text uses scaledSp(10) with the style's typeface.
            val fontSize = TextStyles.scaledSp(10, composer)
            e1_2.b(
                text, textModifier, y_2.c(g0_2.c(style.accentColor), 0.4f), fontSize, 0L, TextAlignment(5), 0L, 2,
                false, 3, 0, null, textStyle, composer, 0, 3120, 54768
            )
            closeGroups(composer)
            val scope = composer.u() ?: return
            scope.d = { next: n_2, _: Int -> DailyExtraInfo(style, next, changed or 1) }
        }

        @JvmStatic
        fun CtaButton(
            style: AppStyle,
            modifier: androidx.compose.ui.r_2,
            cta: CtaInfo?,
            onClick: () -> Unit,
            n_: n_2,
            changed: Int
        ) {
            // When cta is null nothing is emitted after f0 and only the restart lambda is stored;
            // cta is checked only for null, never read. Otherwise a 60 by 60 button with corners
            // rounded by 30 percent, in style.accentColor, shows CtaContent.content.
            val composer = n_ as s_2
            composer.f0(1225693821)
            if (cta == null) {
                val scope = composer.u()
                if (scope != null) {
                    scope.d = { next: n_2, _: Int -> CtaButton(style, modifier, cta, onClick, next, changed or 1) }
                    return
                }
            } else {
                val f1 = 60f
                val sizedModifier = Sizing.dimensions(modifier, f1, f1)
                val color = g0_2.c(style.accentColor)
                val shape = Shapes.roundedPercent(30)
                composer.e0(1157296644)
                val clickChanged = composer.g(onClick)
                var rememberedClick = composer.Q()
                // The click lambda is rebuilt only when g(onClick) returns true or Q() yields the
                // sentinel; it only forwards to onClick.
                if (clickChanged || rememberedClick == androidx.compose.runtime.m.a) {
                    rememberedClick = { onClick.invoke() }
                    composer.o0(rememberedClick)
                }
                composer.q(false)
                @Suppress("UNCHECKED_CAST")
                e0_2.a(
                    rememberedClick as () -> Unit, sizedModifier, shape, color, 0L, null, CtaContent.content,
                    composer, 12582912, 100
                )
                val scope = composer.u()
                if (scope != null) {
                    scope.d = { next: n_2, _: Int -> CtaButton(style, modifier, cta, onClick, next, changed or 1) }
                    return
                }
            }
        }

        @JvmStatic
        fun TaskList(style: AppStyle, item: CampaignItem, n_: n_2, changed: Int) {
            // A full-width, wrap-height column whose padding arguments are 12f on three sides and
            // 0.0f on the fourth; every task of item.tasks is rendered in list order through
            // coil3.network.g_2.l, and an empty task list still emits the empty column.
            val composer = n_ as s_2
            composer.f0(-271487133)
            val listModifier = Sizing.wrapContentHeight(Sizing.fillMaxWidth(androidx.compose.ui.o_2.b, 1.0f))
            val f1 = 12f
            val paddedModifier = Padding.paddingOf(listModifier, f1, f1, f1, 0.0f, 8)
            // startColumnPolicy receives 8f and the group key -483455358 along with the composer
            // twice.
            val columnPolicy = ComposerGroups.startColumnPolicy(8f, composer, -483455358, composer)
            val density = composer.k(androidx.compose.ui.platform.b1_2.h)
            val direction = composer.k(androidx.compose.ui.platform.b1_2.n)
            val viewConfiguration = composer.k(androidx.compose.ui.platform.b1_2.s)
            val p1 = androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            val content = androidx.compose.ui.layout.t_2.g(paddedModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, androidx.compose.ui.node.f_2.g, columnPolicy)
            a0_2.I(composer, androidx.compose.ui.node.f_2.e, density)
            a0_2.I(composer, androidx.compose.ui.node.f_2.h, direction)
            coil3.network.g_2.e(
                content,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                composer
            )
            val iterator = item.tasks.iterator()
            while (iterator.hasNext()) {
                coil3.network.g_2.l(style, iterator.next(), true, null, composer, 392, 8)
            }
            closeGroups(composer)
            val scope = composer.u() ?: return
            scope.d = { next: n_2, _: Int -> TaskList(style, item, next, changed or 1) }
        }

        // Builds one navigation item as nested layouts: an outer centred column holding a bar 3
        // high and 140 wide, an icon area, a 4.5 spacer and a scaledSp(12) label. The bar uses
        // accentColor when selected and y_2.g otherwise; icon and label use selectedColor or
        // unselectedColor; an 8-sized dot in accentColor sits at the icon's top-end only when
        // showDot is true.
        @JvmStatic
        fun NavigationButton(
            selected: Boolean,
            accentColor: Long,
            selectedColor: Long,
            unselectedColor: Long,
            icon: androidx.compose.ui.graphics.vector.e_2,
            text: String,
            typeface: Typeface,
            showDot: Boolean,
            modifier: androidx.compose.ui.r_2?,
            n_: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = n_ as s_2
            composer.f0(866631807)
            val base = androidx.compose.ui.o_2.b
            // Bit 0x100 of defaults selects the base modifier and ignores modifier; otherwise
            // modifier must be non-null or `!!` throws NullPointerException. Example: defaults
            // 0x100 with modifier null works, defaults 0 with null throws.
            val resolvedModifier: androidx.compose.ui.r_2 = if ((defaults and 0x100) != 0) {
                base
            } else {
                modifier!!
            }
            val outerModifier = Padding.symmetricPadding(resolvedModifier, 20f, 0.0f, 2)
            val center = Arrangements.center
            val centerHorizontally = androidx.compose.ui.d_2.n
            composer.e0(-483455358)
            val columnPolicy = Columns.measurePolicy(center, centerHorizontally, composer, 54)
            // Density for the outer column comes from kotlin.jvm.internal.f_2.c, while the nested
            // layouts read it through k.
            val density = kotlin.jvm.internal.f_2.c(composer)
            val localLayoutDirection = androidx.compose.ui.platform.b1_2.n
            val direction = composer.k(localLayoutDirection)
            val localViewConfiguration = androidx.compose.ui.platform.b1_2.s
            val viewConfiguration = composer.k(localViewConfiguration)
            val p1 = androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            val content = androidx.compose.ui.layout.t_2.g(outerModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            a0_2.I(composer, setMeasurePolicy, columnPolicy)
            val setDensity = androidx.compose.ui.node.f_2.e
            a0_2.I(composer, setDensity, density)
            val setLayoutDirection = androidx.compose.ui.node.f_2.h
            a0_2.I(composer, setLayoutDirection, direction)
            coil3.network.g_2.e(
                content,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                composer
            )
            // The bar keeps the same size in both states, with only its colour switching between
            // accentColor and y_2.g, so the items below sit at the same place whether selected or
            // not.
            val indicatorModifier = androidx.compose.foundation.j_2.d(
                base, if (selected) accentColor else y_2.g, g0_2.b
            )
            val f1 = 3f
            val indicatorSize = Sizing.width(Sizing.height(indicatorModifier, f1), 140f)
            val f2 = 8f
            Spacers.spacer(
                Sizing.fillMaxWidth(Padding.paddingOf(indicatorSize, 0.0f, 0.0f, 0.0f, f2, 7), 1.0f),
                composer, 0
            )
            val iconAreaModifier = Padding.symmetricPadding(base, 0.0f, f2, 1)
            composer.e0(733328855)
            val boxPolicy = BoxPolicies.rememberBoxPolicy(composer)
            val localDensity = androidx.compose.ui.platform.b1_2.h
            val density1 = composer.k(localDensity)
            val direction1 = composer.k(localLayoutDirection)
            val viewConfiguration1 = composer.k(localViewConfiguration)
            val content1 = androidx.compose.ui.layout.t_2.g(iconAreaModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, setMeasurePolicy, boxPolicy)
            a0_2.I(composer, setDensity, density1)
            a0_2.I(composer, setLayoutDirection, direction1)
            coil3.network.g_2.e(
                content1,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration1, composer, composer),
                composer
            )
            val columnModifier = Sizing.fillMaxHeight(base, 1.0f)
            composer.e0(-483455358)
            val columnPolicy1 = Columns.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
            composer.e0(-1323940314)
            val density2 = composer.k(localDensity)
            val direction2 = composer.k(localLayoutDirection)
            val viewConfiguration2 = composer.k(localViewConfiguration)
            val content2 = androidx.compose.ui.layout.t_2.g(columnModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, setMeasurePolicy, columnPolicy1)
            a0_2.I(composer, setDensity, density2)
            a0_2.I(composer, setLayoutDirection, direction2)
            coil3.network.g_2.e(
                content2,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration2, composer, composer),
                composer
            )
            val f3 = 24f
            // Both the icon box and the icon itself use requiredSize 24.
            val iconBoxModifier = Sizing.requiredSize(base, f3)
            composer.e0(733328855)
            val boxPolicy1 = BoxPolicies.rememberBoxPolicy(composer)
            val density3 = composer.k(localDensity)
            val direction3 = composer.k(localLayoutDirection)
            val viewConfiguration3 = composer.k(localViewConfiguration)
            val content3 = androidx.compose.ui.layout.t_2.g(iconBoxModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, setMeasurePolicy, boxPolicy1)
            a0_2.I(composer, setDensity, density3)
            a0_2.I(composer, setLayoutDirection, direction3)
            coil3.network.g_2.e(
                content3,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration3, composer, composer),
                composer
            )
            val iconModifier = Sizing.requiredSize(base, f3)
            val iconTint = if (selected) selectedColor else unselectedColor
            val iconDefaults = androidx.compose.material.g0_2.a
            androidx.compose.material.g0_2.a(
                androidx.compose.ui.graphics.vector.b_2.g(icon, composer), iconModifier, iconTint, composer, 440
            )
            // The e0(-346550427) call runs on every pass, before the showDot check, whether or not
            // a dot is drawn.
            composer.e0(-346550427)
            if (showDot) {
                // The dot area gets padding argument 3f and wrapContentSize, then is aligned to
                // d_2.c inside the icon box.
                val dotAreaModifier = Sizing.wrapContentSize(Padding.paddingOf(base, 0.0f, 0.0f, f1, 0.0f, 11), 3)
                val topEnd = androidx.compose.ui.d_2.c
                val alignedModifier = BoxScopes.instance.align(dotAreaModifier, topEnd)
                composer.e0(733328855)
                val boxPolicy2 = BoxPolicies.rememberBoxPolicy(composer)
                val density4 = composer.k(localDensity)
                val direction4 = composer.k(localLayoutDirection)
                val viewConfiguration4 = composer.k(localViewConfiguration)
                val content4 = androidx.compose.ui.layout.t_2.g(alignedModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                composer.y = false
                a0_2.I(composer, setMeasurePolicy, boxPolicy2)
                a0_2.I(composer, setDensity, density4)
                a0_2.I(composer, setLayoutDirection, direction4)
                coil3.network.g_2.e(
                    content4,
                    android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration4, composer, composer),
                    composer
                )
                val dotModifier = Sizing.size(base, f2)
                androidx.compose.material.g0_2.a(
                    Painters.painterFor(R.drawable.apt_dot_icon, 0, composer), dotModifier, accentColor, composer,
                    changed shl 6 and 0x1c00 or 0x1b8
                )
                android.support.v4.media.session.b_2.h(composer)
            }
            ComposerGroups.endGroups(composer, false, false, true, false)
            composer.q(false)
            Padding.spacer(composer, Sizing.height(base, 4.5f))
            // The branches differ in colour, group key and the bits taken from changed: selected
            // uses changed and 0x380, unselected changed shr 3 and 0x380. Example: changed 0x20000
            // contributes 0x20000 shr 15 and 0xe = 4 in both, giving 0x34 with the 0x30 part.
            if (selected) {
                composer.e0(-346549638)
                val labelModifier = Sizing.wrapContentHeight(base)
                val labelStyle = TextStyles.styleFor(typeface, androidx.compose.ui.text.font.t_2.h)
                e1_2.b(
                    text, labelModifier, selectedColor, TextStyles.scaledSp(12, composer), 0L, TextAlignment(3), 0L,
                    0, false, 0, 0, null, labelStyle, composer,
                    changed shr 15 and 0xe or 0x30 or (changed and 0x380), 0, 65008
                )
                composer.q(false)
            } else {
                composer.e0(-346549244)
                val labelModifier = Sizing.wrapContentHeight(base)
                val labelStyle = TextStyles.styleFor(typeface, androidx.compose.ui.text.font.t_2.h)
                e1_2.b(
                    text, labelModifier, unselectedColor, TextStyles.scaledSp(12, composer), 0L, TextAlignment(3), 0L,
                    0, false, 0, 0, null, labelStyle, composer,
                    changed shr 15 and 0xe or 0x30 or (changed shr 3 and 0x380), 0, 65008
                )
                composer.q(false)
            }
            ComposerGroups.endGroups(composer, false, true, false, false)
            ComposerGroups.endGroups(composer, false, true, false, false)
            composer.q(false)
            composer.q(true)
            composer.q(false)
            composer.q(false)
            val scope = composer.u() ?: return
            // The re-call passes resolvedModifier with the same defaults, so with 0x100 set the
            // base modifier is chosen again.
            scope.d = { next: n_2, _: Int ->
                NavigationButton(
                    selected, accentColor, selectedColor, unselectedColor, icon, text, typeface, showDot,
                    resolvedModifier, next, changed or 1, defaults
                )
            }
        }

        @JvmStatic
        fun appendComposeDiagnostic(throwable: Throwable, trigger: () -> Any?) {
            // Runs attachComposeDiagnostic and discards whether a diagnostic was attached.
            attachComposeDiagnostic(throwable, trigger)
        }

        @JvmStatic
        fun DailyGroupHeader(style: AppStyle, n_: n_2, changed: Int) {
            // A full-width header row using spaceBetween: 20-sized hourglass icons tinted
            // baseColor at both ends and the apt_detail_group_title_daily title, scaledSp(17) with
            // padding 12, between them, on a headerColor background shaped by roundedCorners(12,
            // 12, 0, 0, 12).
            val composer = n_ as s_2
            composer.f0(124741133)
            val base = androidx.compose.ui.o_2.b
            val widthModifier = Sizing.fillMaxWidth(Sizing.wrapContentHeight(base), 1.0f)
            val headerColor = style.headerColor
            val baseColor = style.baseColor
            val background = g0_2.c(headerColor)
            val f2 = 12f
            val headerModifier = androidx.compose.foundation.j_2.d(
                widthModifier, background, Shapes.roundedCorners(f2, f2, 0.0f, 0.0f, 12)
            )
            val spaceBetween = Arrangements.spaceBetween
            val centerVertically = androidx.compose.ui.d_2.k
            composer.e0(693286680)
            val rowPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer, 54)
            val density = kotlin.jvm.internal.f_2.c(composer)
            val direction = composer.k(androidx.compose.ui.platform.b1_2.n)
            val viewConfiguration = composer.k(androidx.compose.ui.platform.b1_2.s)
            val p1 = androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            val content = androidx.compose.ui.layout.t_2.g(headerModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, androidx.compose.ui.node.f_2.g, rowPolicy)
            a0_2.I(composer, androidx.compose.ui.node.f_2.e, density)
            a0_2.I(composer, androidx.compose.ui.node.f_2.h, direction)
            coil3.network.g_2.e(
                content,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                composer
            )
            val f3 = 20f
            val startIconModifier = Sizing.size(base, f3)
            androidx.compose.material.g0_2.a(
                Painters.painterFor(R.drawable.apt_icon_hour_glass, 0, composer), startIconModifier,
                g0_2.c(baseColor), composer, 440
            )
            val titleModifier = Padding.padding(base, f2)
            val title = StringResources.format(StringKeys.apt_detail_group_title_daily, arrayOf<Any>(), composer)
            val textStyle = TextStyles.styleFor(style.typeface, androidx.compose.ui.text.font.t_2.h)
            val fontSize = TextStyles.scaledSp(17, composer)
            e1_2.b(
                title, titleModifier, g0_2.c(baseColor), fontSize, 0L, TextAlignment(5), 0L, 0, false, 1, 0, null,
                textStyle, composer, 48, 3072, 56816
            )
            val endIconModifier = Sizing.size(base, f3)
            androidx.compose.material.g0_2.a(
                Painters.painterFor(R.drawable.apt_icon_hour_glass, 0, composer), endIconModifier,
                g0_2.c(baseColor), composer, 440
            )
            closeGroups(composer)
            val scope = composer.u() ?: return
            scope.d = { next: n_2, _: Int -> DailyGroupHeader(style, next, changed or 1) }
        }

        @JvmStatic
        fun DailyProgress(style: AppStyle, item: CampaignItem, n_: n_2, changed: Int) {
            // Wraps ProgressBars.draw in a box sized by wrapContentSize whose background is
            // style.accentColor through y_2.c with 0.1f; the bar is coloured textColor and fed
            // current and total from item.progress.value as read on this pass.
            val composer = n_ as s_2
            composer.f0(-1528301275)
            val base = androidx.compose.ui.o_2.b
            val boxModifier = androidx.compose.foundation.j_2.d(
                Sizing.wrapContentSize(base, 3),
                y_2.c(g0_2.c(style.accentColor), 0.1f),
                g0_2.b
            )
            composer.e0(733328855)
            val boxPolicy = BoxPolicies.rememberBoxPolicy(composer)
            val density = composer.k(androidx.compose.ui.platform.b1_2.h)
            val direction = composer.k(androidx.compose.ui.platform.b1_2.n)
            val viewConfiguration = composer.k(androidx.compose.ui.platform.b1_2.s)
            val p1 = androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            val content = androidx.compose.ui.layout.t_2.g(boxModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            composer.y = false
            a0_2.I(composer, androidx.compose.ui.node.f_2.g, boxPolicy)
            a0_2.I(composer, androidx.compose.ui.node.f_2.e, density)
            a0_2.I(composer, androidx.compose.ui.node.f_2.h, direction)
            coil3.network.g_2.e(
                content,
                android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                composer
            )
            val f1 = 32f
            ProgressBars.draw(
                style, Padding.paddingOf(base, f1, 8f, f1, 0.0f, 8), g0_2.c(style.textColor),
                item.progress.value.current, item.progress.value.total, composer, 8
            )
            closeGroups(composer)
            val scope = composer.u() ?: return
            scope.d = { next: n_2, _: Int -> DailyProgress(style, item, next, changed or 1) }
        }

        @JvmStatic
        fun DailyTasksSection(style: AppStyle, item: CampaignItem, n_: n_2, changed: Int) {
            // With no tasks nothing is emitted and only the restart lambda is stored; otherwise
            // one column stacks DailyGroupHeader, DailyProgress only when dailyReward is non-null,
            // DailyExtraInfo and TaskList, in that order, passing constant changed values 8 and 72
            // to the children.
            val composer = n_ as s_2
            composer.f0(-978984348)
            if (item.tasks.isEmpty()) {
                val scope = composer.u()
                if (scope != null) {
                    scope.d = { next: n_2, _: Int -> DailyTasksSection(style, item, next, changed or 1) }
                    return
                }
            } else {
                composer.e0(-483455358)
                val start = Arrangements.start
                val columnPolicy = ColumnPolicies.defaultPolicy(0, composer)
                val density = composer.k(androidx.compose.ui.platform.b1_2.h)
                val direction = composer.k(androidx.compose.ui.platform.b1_2.n)
                val viewConfiguration = composer.k(androidx.compose.ui.platform.b1_2.s)
                val p1 = androidx.compose.ui.node.g_2.p1
                val constructor = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.t_2.g(androidx.compose.ui.o_2.b)
                composer.h0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                composer.y = false
                a0_2.I(composer, androidx.compose.ui.node.f_2.g, columnPolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.e, density)
                a0_2.I(composer, androidx.compose.ui.node.f_2.h, direction)
                coil3.network.g_2.e(
                    content,
                    android.support.v4.media.session.b_2.b(p1, composer, viewConfiguration, composer, composer),
                    composer
                )
                DailyGroupHeader(style, composer, 8)
                val dailyReward = item.dailyReward
                // e0(939944260) and its q(false) run whether or not dailyReward is null; only the
                // DailyProgress call between them is conditional.
                composer.e0(939944260)
                if (dailyReward != null) {
                    DailyProgress(style, item, composer, 72)
                }
                composer.q(false)
                DailyExtraInfo(style, composer, 8)
                TaskList(style, item, composer, 72)
                composer.q(false)
                composer.q(true)
                composer.q(false)
                composer.q(false)
                val scope = composer.u()
                if (scope != null) {
                    scope.d = { next: n_2, _: Int -> DailyTasksSection(style, item, next, changed or 1) }
                    return
                }
            }
        }

        /**
         * Merges the locales of [first] and [second] without duplicates, or returns an empty list when
         * [first] has no locales.
         */
        @JvmStatic
        fun combineLocales(first: Locales?, second: Locales): Locales {
            // A null or empty first gives Locales.empty even when second has entries.
            if (first != null && !first.impl.localeList.isEmpty()) {
                // LinkedHashSet keeps first-seen order and drops later duplicates, so locales of
                // first come first. Example: first [en-US, fr] and second [fr, de] give [en-US,
                // fr, de].
                val set = LinkedHashSet<Locale>()
                var i = 0
                while (true) {
                    val firstSize = first.size()
                    if (i >= second.size() + firstSize) {
                        break
                    }
                    val locale: Locale? = if (i < first.size()) {
                        first.get(i)
                    } else {
                        second.get(i - first.size())
                    }
                    // null locales from get are skipped.
                    if (locale != null) {
                        set.add(locale)
                    }
                    i++
                }
                val locales = set.toTypedArray()
                // LocaleList is available from API 24.
                val list = LocaleList(*locales)
                return Locales(PlatformLocales(list))
            }
            return Locales.empty
        }

        // Arrays.equals, here and in the three overloads below, treats two nulls as equal and one
        // null as unequal, otherwise comparing length and each element in order.
        @JvmStatic
        fun shortArraysEqual(first: ShortArray?, second: ShortArray?): Boolean {
            return Arrays.equals(first, second)
        }

        @JvmStatic
        fun intArraysEqual(first: IntArray?, second: IntArray?): Boolean {
            return Arrays.equals(first, second)
        }

        @JvmStatic
        fun byteArraysEqual(first: ByteArray?, second: ByteArray?): Boolean {
            return Arrays.equals(first, second)
        }

        @JvmStatic
        fun longArraysEqual(first: LongArray?, second: LongArray?): Boolean {
            return Arrays.equals(first, second)
        }

        // Reads a varint length and then that many bytes. Example: bytes 02 41 42 give length 2, a
        // ByteString of the two bytes after the prefix, and pos + 3 as the result.
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readByteString(bytes: ByteArray, pos: Int, id: FragmentHelper): Int {
            val p = readVarint32(bytes, pos, id)
            val length = id.intValue
            // A negative length throws InvalidProtocolBufferException.f(); a length past the end
            // of bytes throws j(). The bound is the array end, not any enclosing limit.
            if (length < 0) {
                throw InvalidProtocolBufferException.f()
            }
            if (length > bytes.size - p) {
                throw InvalidProtocolBufferException.j()
            }
            // Zero length stores ByteString.a and returns without calling ByteString.e.
            if (length == 0) {
                id.objectValue = ByteString.a
                return p
            }
            id.objectValue = ByteString.e(bytes, p, length)
            return p + length
        }

        /** Reads a little-endian 32-bit value. */
        @JvmStatic
        fun readFixed32(bytes: ByteArray, pos: Int): Int {
            // Example: bytes 01 00 00 80 give 0x80000001, which is -2147483647 as an Int. Four
            // bytes must exist from pos or ArrayIndexOutOfBoundsException is thrown.
            val low = (bytes[pos].toInt() and 0xff) or
                ((bytes[pos + 1].toInt() and 0xff) shl 8) or
                ((bytes[pos + 2].toInt() and 0xff) shl 16)
            return ((bytes[pos + 3].toInt() and 0xff) shl 24) or low
        }

        /** Reads a little-endian 64-bit value. */
        @JvmStatic
        fun readFixed64(bytes: ByteArray, pos: Int): Long {
            // Each byte is masked with 0xff after widening, so a negative byte contributes only
            // its 8 bits; FF adds 0xFF at its place, not -1.
            val low = (bytes[pos].toLong() and 0xffL) or
                ((bytes[pos + 1].toLong() and 0xffL) shl 8) or
                ((bytes[pos + 2].toLong() and 0xffL) shl 16) or
                ((bytes[pos + 3].toLong() and 0xffL) shl 24) or
                ((bytes[pos + 4].toLong() and 0xffL) shl 32) or
                ((bytes[pos + 5].toLong() and 0xffL) shl 40) or
                ((bytes[pos + 6].toLong() and 0xffL) shl 48)
            return ((bytes[pos + 7].toLong() and 0xffL) shl 56) or low
        }

        /**
         * Reads consecutive length-delimited messages that share [tag] into [list].
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readMessageList(
            schema: Schema<Any>,
            tag: Int,
            bytes: ByteArray,
            pos: Int,
            limit: Int,
            list: x_2<Any>,
            id: FragmentHelper
        ): Int {
            // The first message is read at pos because the caller already consumed its tag. Each
            // message is passed to makeImmutable before being added and stored in objectValue;
            // reading continues only while the next tag equals tag, and the first different tag
            // stops the loop with the returned position pointing at it.
            val first = schema.newInstance()
            var p = parseLengthDelimitedMessage(first, schema, bytes, pos, limit, id)
            schema.makeImmutable(first)
            id.objectValue = first
            list.add(first)
            while (p < limit) {
                val tagPos = readVarint32(bytes, p, id)
                if (tag != id.intValue) {
                    break
                }
                val message = schema.newInstance()
                // Parsing starts at tagPos, just past the matched tag.
                p = parseLengthDelimitedMessage(message, schema, bytes, tagPos, limit, id)
                schema.makeImmutable(message)
                id.objectValue = message
                list.add(message)
            }
            return p
        }

        // Reads a varint length and decodes that many bytes as UTF-8 with the String constructor,
        // which replaces malformed sequences with U+FFFD. There is no explicit check against
        // bytes.size; a length past the end makes the constructor throw IndexOutOfBoundsException.
        // Zero length stores "".
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readString(bytes: ByteArray, pos: Int, id: FragmentHelper): Int {
            val p = readVarint32(bytes, pos, id)
            val length = id.intValue
            if (length < 0) {
                throw InvalidProtocolBufferException.f()
            }
            if (length == 0) {
                id.objectValue = ""
                return p
            }
            id.objectValue = String(bytes, p, length, Internal.UTF_8)
            return p + length
        }

        // Same framing as readString, but the bytes are decoded through j1_2.a.z.
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readUtf8String(bytes: ByteArray, pos: Int, id: FragmentHelper): Int {
            val p = readVarint32(bytes, pos, id)
            val length = id.intValue
            if (length < 0) {
                throw InvalidProtocolBufferException.f()
            }
            if (length == 0) {
                id.objectValue = ""
                return p
            }
            id.objectValue = j1_2.a.z(bytes, p, length)
            return p + length
        }

        /**
         * Reads one field of an unknown type, chosen by the wire type in [tag], into [unknownFields].
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readUnknownField(
            tag: Int,
            bytes: ByteArray,
            pos: Int,
            limit: Int,
            unknownFields: UnknownFieldSetLite,
            id: FragmentHelper
        ): Int {
            // tag ushr 3 is the field number, and 0 is rejected with b(). The low three bits pick
            // the wire type: 0 varint, 1 eight fixed bytes, 2 length-delimited, 3 start group, 5
            // four fixed bytes; 4, 6 and 7 reach the else branch and throw b().
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException.b()
            }
            var p = pos
            when (tag and 7) {
                0 -> {
                    // Varints are read as 64-bit so values wider than 32 bits keep all their bits.
                    val next = readVarint64(bytes, p, id)
                    unknownFields.storeField(tag, id.longValue)
                    return next
                }
                1 -> {
                    // Fixed-width reads do not check limit; they need 8 or 4 bytes left in the
                    // array.
                    unknownFields.storeField(tag, readFixed64(bytes, p))
                    return p + 8
                }
                2 -> {
                    val start = readVarint32(bytes, p, id)
                    val length = id.intValue
                    if (length < 0) {
                        throw InvalidProtocolBufferException.f()
                    }
                    // Same bound as readByteString: the end of bytes, not limit.
                    if (length > bytes.size - start) {
                        throw InvalidProtocolBufferException.j()
                    }
                    if (length == 0) {
                        unknownFields.storeField(tag, ByteString.a)
                    } else {
                        unknownFields.storeField(tag, ByteString.e(bytes, start, length))
                    }
                    return start + length
                }
                3 -> {
                    // Group: read nested fields until the matching end-group tag.
                    val child = UnknownFieldSetLite.newInstance()
                    // endTag keeps the field number and sets wire type 4. Example: tag 0x0B, field
                    // 1 with type 3, gives (0x0B and ~7) or 4 = 0x0C.
                    val endTag = (tag and 7.inv()) or 4
                    var lastTag = 0
                    while (p < limit) {
                        p = readVarint32(bytes, p, id)
                        lastTag = id.intValue
                        if (lastTag == endTag) {
                            break
                        }
                        // Nested fields, including nested groups, recurse into child, so each
                        // nesting level adds one call frame.
                        p = readUnknownField(lastTag, bytes, p, limit, child, id)
                    }
                    // Reaching limit without endTag, or overshooting it, throws g(); a group is
                    // stored only when complete.
                    if (p > limit || lastTag != endTag) {
                        throw InvalidProtocolBufferException.g()
                    }
                    unknownFields.storeField(tag, child)
                    return p
                }
                5 -> {
                    unknownFields.storeField(tag, readFixed32(bytes, p))
                    return p + 4
                }
                else -> throw InvalidProtocolBufferException.b()
            }
        }

        /**
         * Continues reading a varint whose first byte [firstByte] had the continuation bit set.
         */
        @JvmStatic
        fun readVarint32Slow(firstByte: Int, bytes: ByteArray, pos: Int, id: FragmentHelper): Int {
            // Example: bytes AC 02 — firstByte is the signed 0xAC, whose low 7 bits are 44; the
            // next byte 02 is non-negative, so the value is 44 or (2 shl 7) = 300 and pos + 1 is
            // returned.
            var value = firstByte and 0x7f
            var b = bytes[pos]
            if (b >= 0) {
                id.intValue = value or (b.toInt() shl 7)
                return pos + 1
            }
            value = value or ((b.toInt() and 0x7f) shl 7)
            b = bytes[pos + 1]
            if (b >= 0) {
                id.intValue = value or (b.toInt() shl 14)
                return pos + 2
            }
            value = value or ((b.toInt() and 0x7f) shl 14)
            b = bytes[pos + 2]
            if (b >= 0) {
                id.intValue = value or (b.toInt() shl 21)
                return pos + 3
            }
            value = value or ((b.toInt() and 0x7f) shl 21)
            b = bytes[pos + 3]
            if (b >= 0) {
                // In the fifth byte only its low four bits fit into an Int after shl 28; higher
                // bits are shifted out.
                id.intValue = value or (b.toInt() shl 28)
                return pos + 4
            }
            value = value or ((b.toInt() and 0x7f) shl 28)
            // Negative int32 values are written as ten-byte varints, but their low 32 bits are
            // complete here, so the skipped bytes only advance p; the loop checks no limit and
            // stops at the first byte below 0x80.
            var p = pos + 4
            // Skip the remaining bytes of an over-long varint.
            while (bytes[p++] < 0) {
            }
            id.intValue = value
            return p
        }
    }
}
