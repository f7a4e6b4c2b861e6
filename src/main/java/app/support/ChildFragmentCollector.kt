/*
 * Bundles unrelated static helpers in the companion of an abstract class whose subclasses supply
 * reflective lookups and buffer decoding. The largest piece is a tagged binary format for
 * key-value maps: toByteArray writes a header and a count, then calls writeDataValue once per
 * entry, and readDataValue reads back one value for a given tag byte. Several Compose functions
 * build leaderboard history screens, an onboarding end screen and a banner. Each one opens a group
 * with a fixed key, skips or emits its content, and finally stores a restart object built from its
 * own arguments. rememberCountdown keeps a remaining-time state and hands a tick callback to
 * TimerEffect, which drives it. The rest are small JSON, serialization, URL, drag-and-drop,
 * fragment-tree and arithmetic helpers that share no state.
 */
package app.support

import adservices.AdServicesVersion
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.util.Log
import androidx.compose.foundation.j_2
import androidx.compose.material.e1_2
import androidx.compose.material3.d3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.x1_2
import androidx.compose.ui.o_2
import androidx.compose.ui.platform.b1_2
import androidx.fragment.app.Fragment
import androidx.room.p_2
import androidx.work.Data
import androidx.work.v_2
import banner.BannerData
import boxlayout.BoxLayouts
import button.ButtonColorSpec
import button.ButtonTextSpec
import button.ComposeGroups
import callbacks.Callback
import callbacks.EffectBlock
import checks.Checks
import com.fentavio.appsprize.data.entity.AppStrings
import com.fentavio.appsprize.ui.content.banner.BannerButtonRecomposer
import com.fentavio.appsprize.ui.content.banner.BannerLinkRecomposer
import com.fentavio.appsprize.ui.content.banner.BannerTextDialogContent
import com.fentavio.appsprize.ui.content.onboarding.OnboardingEndClick
import com.fentavio.appsprize.ui.content.onboarding.OnboardingEndRestart
import com.fentavio.appsprize.ui.util.CountdownTick
import com.fentavio.appsprize.ui.util.OnLaunchTimerContent
import com.fentavio.appsprize.ui.util.TimerLoopCoroutine
import com.galdavex.android.R
import com.galdavex.android.dto.leaderboard.LeaderboardEntry
import com.galdavex.android.extensions.Extensions
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.ColumnScopeRestart
import com.galdavex.android.ui.main.streak.widget.SheetRestartLambda
import com.galdavex.android.widget.CommonWidgets
import com.galdavex.android.widget.ListWidgets
import com.galdavex.android.widget.SheetContentLambda
import composelambda.ComposableLambdas
import descriptors.DescriptorNames
import effects.EffectKeys
import feature.FeatureHandle
import fragmenttree.FragmentNode
import fragmenttree.FragmentTracker
import fragmenttree.FragmentUtils
import geometry.Bounds
import groups.GroupClosers
import identity.IdentityKey
import io.ktor.http.Url
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import jsonformat.ClassDiscriminator
import jsonformat.JsonFormat
import jsonformat.JsonNode
import kotlin.jvm.internal.i_2
import kotlin.math.ceil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonEncodingException
import localization.SdkStrings
import logging.Logs
import mediadata.DecodedMetadata
import metadata.MetadataInput
import org.json.JSONObject
import placeholders.PlaceholderRestart
import polymorphic.SealedSerializer
import primarybutton.PrimaryButtons
import resources.ResourceLoaders
import serialkind.TypeKind
import serialkinds.EnumTypeKind
import serialkinds.PolymorphicTypeKind
import serialkinds.PrimitiveTypeKind
import strings.ComposeStrings
import styles.StyleHelpers
import styling.AppStyle
import textalign.TextAlignment
import textutil.CharCopy
import theme.AppDimensions
import theme.ThemeLocals
import trackerconfig.TrackerConfig
import tracking.TrackerStore
import uilayout.Arrangements
import uilayout.BoxArea
import uilayout.ColumnArea
import uilayout.ColumnAreaImpl
import uilayout.ColumnLayout
import uilayout.Padding
import uilayout.Sizing
import units.DpValue

/**
 * Subclasses supply the four reflective lookups and decodeWithBuffer; decodeBuffer is the only
 * concrete member, and it checks the buffer's layout before delegating.
 */
abstract class ChildFragmentCollector {

    abstract fun isInstantiable(clazz: Class<*>): Boolean

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    abstract fun findAccessorMethod(recordClass: Class<*>, component: Field): Method

    abstract fun getRecordComponentNames(clazz: Class<*>): Array<String>

    /**
     * Rejects any buffer that does not start at position 0, does not expose a backing array, or
     * has a nonzero array offset. A decoder can therefore index the backing array directly from 0
     * without adjusting for a slice. A null data field fails at the !! before the check runs.
     */
    fun decodeBuffer(input: MetadataInput): DecodedMetadata {
        val e = input.data!!
        Checks.checkArgument(e.position() == 0 && e.hasArray() && e.arrayOffset() == 0)
        // Receives the same buffer that was just checked, so implementations may rely on all three
        // conditions.
        return decodeWithBuffer(input, e)
    }

    abstract fun decodeWithBuffer(input: MetadataInput, bytes: ByteBuffer): DecodedMetadata

    companion object {
        const val DEFAULT_FLAGS_A = 0
        const val DEFAULT_FLAGS_B = 0

        /**
         * These tag values are written as the single byte in front of each encoded value, and
         * readDataValue switches on the same numbers. Renumbering any of them makes previously
         * written bytes decode as the wrong type.
         */
        private const val TYPE_NULL = 0
        private const val TYPE_BOOLEAN = 1
        private const val TYPE_BYTE = 2
        private const val TYPE_INT = 3
        private const val TYPE_LONG = 4
        private const val TYPE_FLOAT = 5
        private const val TYPE_DOUBLE = 6
        private const val TYPE_STRING = 7
        private const val TYPE_BOOLEAN_ARRAY = 8
        private const val TYPE_BYTE_ARRAY = 9
        private const val TYPE_INT_ARRAY = 10
        private const val TYPE_LONG_ARRAY = 11
        private const val TYPE_FLOAT_ARRAY = 12
        private const val TYPE_DOUBLE_ARRAY = 13
        private const val TYPE_STRING_ARRAY = 14

        @JvmStatic
        fun parcelToObject(bytes: ByteArray, creator: (Parcel) -> Any?): Any? {
            // The parcel is recycled in the finally block even when creator throws, so creator
            // must finish reading and must not keep the parcel after returning. setDataPosition(0)
            // is needed because unmarshall leaves the read position at the end of the copied
            // bytes.
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                return creator(parcel)
            } finally {
                parcel.recycle()
            }
        }

        @JvmStatic
        fun ceilToInt(f: Float): Int = ceil(f.toDouble()).toFloat().toInt()

        @JvmStatic
        fun toByteArray(data: Data): ByteArray {
            // The map is read from the Data field a, and its keys are cast to String when written;
            // a key of any other type raises ClassCastException, which this method does not catch.
            val map = data.a
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                DataOutputStream(byteArrayOutputStream).use { dataOutputStream ->
                    dataOutputStream.writeShort(0xabef)
                    dataOutputStream.writeShort(1)
                    dataOutputStream.writeInt(map.size)
                    for ((key, value) in map) {
                        writeDataValue(dataOutputStream, key as String, value)
                    }
                    dataOutputStream.flush()
                    // The limit counts every byte written, header included, and is checked only
                    // after all entries are written. check throws IllegalStateException, which the
                    // IOException handler below does not catch, so an oversized map propagates to
                    // the caller instead of returning an empty array.
                    check(dataOutputStream.size() <= 10240) { "Data cannot occupy more than 10240 bytes when serialized" }
                    return byteArrayOutputStream.toByteArray()
                }
            } catch (exception: IOException) {
                // Only I/O failures reach this handler; they are logged and the method falls
                // through to return an empty array.
                v_2.d().c(androidx.work.i_2.a, "Error in Data#toByteArray: ", exception)
            }

            return ByteArray(0)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeDataValue(
            dataOutputStream: DataOutputStream,
            key: String,
            value: Any?
        ) {
            // The order is type byte, then payload, then key. Primitive arrays such as IntArray
            // are not Array<*>, so they reach the final else branch and are rejected, as is any
            // other unlisted type.
            when (value) {
                null -> dataOutputStream.writeByte(TYPE_NULL)
                is Boolean -> {
                    dataOutputStream.writeByte(TYPE_BOOLEAN)
                    dataOutputStream.writeBoolean(value)
                }
                is Byte -> {
                    dataOutputStream.writeByte(TYPE_BYTE)
                    dataOutputStream.writeByte(value.toInt())
                }
                is Int -> {
                    dataOutputStream.writeByte(TYPE_INT)
                    dataOutputStream.writeInt(value)
                }
                is Long -> {
                    dataOutputStream.writeByte(TYPE_LONG)
                    dataOutputStream.writeLong(value)
                }
                is Float -> {
                    dataOutputStream.writeByte(TYPE_FLOAT)
                    dataOutputStream.writeFloat(value)
                }
                is Double -> {
                    dataOutputStream.writeByte(TYPE_DOUBLE)
                    dataOutputStream.writeDouble(value)
                }
                is String -> {
                    dataOutputStream.writeByte(TYPE_STRING)
                    dataOutputStream.writeUTF(value)
                }
                is Array<*> -> {
                    // The element type is chosen by comparing the array's class with the boxed
                    // array classes, so an Array<Any> holding only Ints is still rejected by the
                    // else branch.
                    val type = when (i_2.a(value.javaClass)) {
                        i_2.a(Array<Boolean>::class.java) -> TYPE_BOOLEAN_ARRAY
                        i_2.a(Array<Byte>::class.java) -> TYPE_BYTE_ARRAY
                        i_2.a(Array<Int>::class.java) -> TYPE_INT_ARRAY
                        i_2.a(Array<Long>::class.java) -> TYPE_LONG_ARRAY
                        i_2.a(Array<Float>::class.java) -> TYPE_FLOAT_ARRAY
                        i_2.a(Array<Double>::class.java) -> TYPE_DOUBLE_ARRAY
                        i_2.a(Array<String>::class.java) -> TYPE_STRING_ARRAY
                        else -> throw IllegalArgumentException("Unsupported value type ${i_2.a(value.javaClass).d()}")
                    }
                    dataOutputStream.writeByte(type)
                    // The element count is written before the elements, which is the order
                    // readDataValue expects when it sizes its array.
                    dataOutputStream.writeInt(value.size)

                    // Null elements are written as false or zero of the matching width, so they
                    // read back as values rather than nulls. Only string arrays keep nulls, by way
                    // of the marker below.
                    for (element in value) {
                        when (type) {
                            TYPE_BOOLEAN_ARRAY -> dataOutputStream.writeBoolean(element as? Boolean ?: false)
                            TYPE_BYTE_ARRAY -> dataOutputStream.writeByte((element as? Byte ?: 0).toInt())
                            TYPE_INT_ARRAY -> dataOutputStream.writeInt(element as? Int ?: 0)
                            TYPE_LONG_ARRAY -> dataOutputStream.writeLong(element as? Long ?: 0)
                            TYPE_FLOAT_ARRAY -> dataOutputStream.writeFloat(element as? Float ?: 0f)
                            TYPE_DOUBLE_ARRAY -> dataOutputStream.writeDouble(element as? Double ?: 0.0)
                            // null strings are stored as this marker value
                            TYPE_STRING_ARRAY -> dataOutputStream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                        }
                    }
                }
                else -> throw IllegalArgumentException("Unsupported value type ${i_2.a(value.javaClass).f()}")
            }

            // The key comes last, after the value, so a reader has to consume the value before it
            // can read the key.
            dataOutputStream.writeUTF(key)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readDataValue(dataInputStream: DataInputStream, type: Byte): Serializable? {
            // Reads only the payload for a tag the caller has already read. The key that
            // writeDataValue appends after the value is left in the stream for the caller to read.
            // Arrays come back as boxed Array instances, for example a TYPE_INT_ARRAY with a
            // stored count of 2 followed by 7 and 9 yields arrayOf(7, 9).
            return when (type.toInt()) {
                TYPE_NULL -> null
                TYPE_BOOLEAN -> dataInputStream.readBoolean()
                TYPE_BYTE -> dataInputStream.readByte()
                TYPE_INT -> dataInputStream.readInt()
                TYPE_LONG -> dataInputStream.readLong()
                TYPE_FLOAT -> dataInputStream.readFloat()
                TYPE_DOUBLE -> dataInputStream.readDouble()
                TYPE_STRING -> dataInputStream.readUTF()
                TYPE_BOOLEAN_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) { dataInputStream.readBoolean() }
                }
                TYPE_BYTE_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) { dataInputStream.readByte() }
                }
                TYPE_INT_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) { dataInputStream.readInt() }
                }
                TYPE_LONG_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) { dataInputStream.readLong() }
                }
                TYPE_FLOAT_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) { dataInputStream.readFloat() }
                }
                TYPE_DOUBLE_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) { dataInputStream.readDouble() }
                }
                TYPE_STRING_ARRAY -> {
                    val size = dataInputStream.readInt()
                    Array(size) {
                        // A string equal to the marker written for null elements is turned back
                        // into null, so any real string with that exact content also reads back as
                        // null.
                        dataInputStream.readUTF().let { if (it == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else it }
                    }
                }
                else -> error("Unsupported type $type")
            }
        }

        @JvmStatic
        fun invokeAdServices(context: Context, function: (Context) -> Any?): Any? {
            // Only NoClassDefFoundError is caught: the call is logged and null is returned. Any
            // other throwable from function reaches the caller.
            return try {
                function(context)
            } catch (exception: NoClassDefFoundError) {
                // AdServicesVersion is queried only on SDK levels 31 and 32; on every other level
                // the message prints 0.
                Log.d("MeasurementManager", "Unable to find adservices code, check manifest for uses-library tag, versionS=${if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) AdServicesVersion.instance.version() else 0}"
                )
                null
            }
        }

        @JvmStatic
        fun urlAuthority(url: Url): String {
            val authorityBuilder = StringBuilder()
            // The user-info part is added only when a user is present. A password without a user
            // is dropped, and a user without a password is written as "user@" with no colon.
            authorityBuilder.append(buildString {
                val user = url.k()
                val password = url.h()
                if (user != null) {
                    append(user)
                    if (password != null) {
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            })
            val port = url.p()
            authorityBuilder.append(
                if (port == 0 || port == url.n().a()) {
                    url.l()
                } else {
                    "${url.l()}:${url.m()}"
                }
            )
            return authorityBuilder.toString()
        }

        @JvmStatic
        fun isEnabled(): Boolean = FeatureHandle.enabled

        /**
         * Uses identity rather than equals, so two equal but distinct keys usually hash
         * differently.
         */
        @JvmStatic
        fun identityHash(value: IdentityKey): Int = System.identityHashCode(value)

        @JvmStatic
        fun rectContains(rect: Bounds, x: Float, y: Float): Boolean =
            x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

        @JvmStatic
        fun buildHttpCall(
            call: io.ktor.client.call.d_2,
            function: (Any?) -> Any?,
        ): io.ktor.client.call.a_2 {
            // Headers are read from the source call before the new call exists. The new call is
            // constructed first because both b_2 and c_2 take it as their first argument.
            val headers = call.d().a()
            val myCall = io.ktor.client.call.a_2(call.a)
            myCall.b = io.ktor.client.call.b_2(myCall, call.c())
            myCall.c = io.ktor.client.call.c_2(myCall, call.d(), function, headers)
            return myCall
        }

        // Writes the value as an exponential-Golomb style code: a zero prefix, a one bit and the remainder.
        @JvmStatic
        fun encodeExpGolomb(bitArray: androidx.compose.foundation.text.selection.r_2, value: Int) {
            // Walks thresholds 0, 1, 3, 7, 15 and so on, and stops at the first block that
            // contains value. For value 5: at i=0 the next threshold is 1, so threshold becomes 1;
            // at i=1 the next is 3, so threshold becomes 3; at i=2 the next is 7 and 5 < 7, so
            // numPrefixBits is 2. The remainder is 5 - 3 = 2, and the method writes two zeros, a
            // one and then 2 in two bits.
            var threshold = 0
            var numPrefixBits = 0
            for (i in 0..14) {
                val nextThreshold = threshold + (1 shl i)
                if (value < nextThreshold) {
                    numPrefixBits = i
                    break
                }
                threshold = nextThreshold
            }
            val remainderValue = value - threshold
            bitArray.c(0, numPrefixBits)
            bitArray.f(1)
            bitArray.c(remainderValue, numPrefixBits)
        }

        @JvmStatic
        fun writeBits(bitArray: androidx.compose.foundation.text.selection.r_2, value: Long, bitCount: Int) {
            // Emits the low bitCount bits of value, most significant first. For value 5 with
            // bitCount 4 the bits are 0, 1, 0, 1. Bits above bitCount are ignored.
            for (i in 0 until bitCount) {
                bitArray.f(((value shr (bitCount - i - 1)) and 1L).toInt())
            }
        }

        @JvmStatic
        fun LeaderboardHistoryEmpty(columnArea: ColumnArea, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(339570664)
            // When the low three bits of changed are zero, the column argument's bit is
            // recomputed: 4 if g reports it as different, otherwise 2. For changed = 0 with an
            // unchanged column, dirty becomes 2, and (2 and 3) == 2 makes the second argument of T
            // false.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.g(columnArea)) 4 else 2)
            } else {
                changed
            }
            if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
                val scopeFlags = dirty and 0xe
                // The image and the text are placed between two weightSpacer calls on the same
                // column, with the same scope flags (dirty and 0xe) passed to both.
                CommonWidgets.weightSpacer(columnArea, 0.0f, composerImpl, scopeFlags, 1)
                val alignment = androidx.compose.ui.d_2.n
                val modifier = o_2.b
                // The cast relies on every ColumnArea passed here being a ColumnAreaImpl; any
                // other implementation throws ClassCastException.
                val imageModifier = (columnArea as ColumnAreaImpl).align(modifier, alignment)
                j_2.b(ResourceLoaders.painter(R.drawable.il_no_completed_surveys, 0, composerImpl), imageModifier, null, null, 0.0f, null, composerImpl, 56, 120)
                // only the lookup happens here; the spacing below is read as a constant
                composerImpl.k(ThemeLocals.localDimensions)
                // Only the top padding is set from AppDimensions.contentSpacing; the other sides
                // are passed as zero.
                val textModifier = Padding.paddingWithDefaults(modifier, 0.0f, AppDimensions.contentSpacing, 0.0f, 0.0f, 13)
                CommonWidgets.text(
                    ComposeStrings.string(R.string.leaderboard_history_empty, composerImpl), textModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                    composerImpl.k(ThemeLocals.localTypography).body, null, null, false, false, composerImpl, 0, 0, 2063356
                )
                CommonWidgets.weightSpacer(columnArea, 0.0f, composerImpl, scopeFlags, 1)
            } else {
                // This branch is taken when T returns false, and nothing is emitted for the column
                // content.
                composerImpl.W()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The restart object captures the original changed value, not dirty, so a
                // restarted call recomputes the flags from scratch.
                scope.d = ColumnScopeRestart(columnArea, changed, 1)
            }
        }

        @JvmStatic
        fun LeaderboardHistoryItem(entry: LeaderboardEntry, selected: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(1403798308)
            // entry contributes 4 or 2 and selected contributes 32 or 16. With changed = 0 and
            // neither argument different, dirty is 18, (18 and 0x13) == 18, and T gets false as
            // its second argument.
            val dirty = (if (composerImpl.g(entry)) 4 else 2) or changed or (if (composerImpl.h(selected)) 32 else 16)
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
                // (dirty shl 3) and 0x380 moves the selected bits into the range expected by
                // historyItem. For example, a selected bit of 32 becomes 256, and 16 becomes 128.
                ListWidgets.historyItem(
                    Extensions.itemModifier(composerImpl, o_2.b), false, selected, entry.label,
                    ComposeStrings.singletonList(
                        ComposeStrings.formattedString(R.string.leaderboard_history_time_period, arrayOf<Any?>(entry.periodStart, entry.periodEnd), composerImpl)
                    ),
                    entry.amount, 0L, composerImpl, (dirty shl 3) and 0x380, 282
                )
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = d3(changed, 3, entry, selected)
            }
        }

        @JvmStatic
        fun LeaderboardHistorySheet(onDismiss: Callback, loading: Boolean, items: List<*>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(-1511107160)
            // onDismiss contributes 4 or 2, loading 32 or 16, and items 256 or 128. When all three
            // are unchanged and changed is 0, dirty is 146, which equals (dirty and 0x93), so the
            // second argument of T is false.
            val dirty = changed or (if (composerImpl.i(onDismiss)) 4 else 2) or (if (composerImpl.h(loading)) 32 else 16) or
                    (if (composerImpl.g(items)) 256 else 128)
            if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
                ListWidgets.bottomSheet(
                    onDismiss, null, ComposeStrings.string(R.string.leaderboard_history_title, composerImpl), null,
                    null, false, false, null, null, null,
                    ComposableLambdas.rememberLambda(1838480675, SheetContentLambda(1, items, loading), composerImpl), composerImpl, dirty and 0xe, 1018
                )
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = SheetRestartLambda(onDismiss, loading, items, changed, 6)
            }
        }

        @JvmStatic
        fun LeaderboardHistoryPlaceholder(changed: Int, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(1929828009)
            // Takes no inputs other than changed, so it draws the same three placeholder rows each
            // time the content runs.
            if (composerImpl.T(changed and 1, changed != 0)) {
                for (index in 0 until 3) {
                    val modifier = Extensions.itemModifier(composerImpl, o_2.b)
                    val itemHeight = 50f
                    val widths = ComposeStrings.singletonList(DpValue(130f))
                    val spacing = 30f
                    // Dividers are shown under rows 0 and 1 only, so the last row has none.
                    val showDivider = index < 2
                    ListWidgets.placeholderItem(modifier, showDivider, DpValue(itemHeight), widths, DpValue(spacing), composerImpl, 1794048)
                }
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = PlaceholderRestart(changed, 2)
            }
        }

        @JvmStatic
        fun rememberCountdown(endTimeMillis: Long?, intervalMillis: Long, composer: Composer): d1_2 {
            val composerImpl = composer as ComposerImpl
            composerImpl.e0(2058890457)
            composerImpl.e0(-492369756)
            // The remaining-time state is created only on the first composition. Later
            // compositions reuse it even if endTimeMillis changes, so a new end time does not
            // reset the countdown.
            var remembered = composerImpl.Q()
            val empty = androidx.compose.runtime.m.a
            if (remembered === empty) {
                val currentTimeMillis = System.currentTimeMillis()
                // the initial remaining time is zero once the end time has passed
                var initialRemaining = 0L
                if (endTimeMillis != null) {
                    // For an end time 5000 ms after now, difference is 5000 and the state starts
                    // at 5000. For an end time at or before now, difference is at most 0, so the
                    // state starts at 0.
                    val difference = endTimeMillis - currentTimeMillis
                    val positiveDifference: Long? = if (difference <= 0L) null else difference
                    if (positiveDifference != null) {
                        initialRemaining = positiveDifference
                    }
                }
                remembered = a0_2.C(initialRemaining)
                composerImpl.o0(remembered)
            }
            composerImpl.q(false)
            val remaining = remembered as d1_2
            composerImpl.e0(511388516)
            val stateChanged = composerImpl.g(remaining)
            val anyChanged = composerImpl.g(intervalMillis) or stateChanged
            var tick = composerImpl.Q()
            // The tick callback is rebuilt whenever the state object or intervalMillis differs
            // from the previous composition, so TimerEffect always receives a callback bound to
            // the current interval.
            if (anyChanged || tick === empty) {
                tick = CountdownTick(remaining, intervalMillis)
                composerImpl.o0(tick)
            }
            composerImpl.q(false)
            // Passing 6 makes (6 and 0xe) nonzero in TimerEffect, so it keeps these interval bits
            // and does not recheck intervalMillis. It still checks onUpdate, because (6 and 0x70)
            // is 0.
            TimerEffect(intervalMillis, tick as Callback, composerImpl, 6)
            composerImpl.q(false)
            return remaining
        }

        @JvmStatic
        fun parseIgniteVersion(json: JSONObject): p_2 {
            // Defaults cover a missing data object or features array: an empty version and false.
            var version = ""
            var hasGetProperty = false
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        version = data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val features = data.optJSONArray("features")
                            if (features != null) {
                                // Scans features from last to first and stops at the first entry
                                // whose type equals GET_PROPERTY in any letter case. Only the
                                // presence of such an entry matters, not its position.
                                for (index in features.length() - 1 downTo 0) {
                                    val feature = features.optJSONObject(index)
                                    if (feature.has("type") &&
                                        "GET_PROPERTY".equals(feature.optString("type", ""), ignoreCase = true)
                                    ) {
                                        hasGetProperty = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is logged and what was parsed so far is kept. For example, a
                // version already read is still returned together with the hasGetProperty value
                // reached at that point.
                Logs.debug("IgniteVersionParser: exception on parse: %s", e.message)
            }
            return p_2(hasGetProperty, version)
        }

        @JvmStatic
        fun appendQuoted(value: String, builder: StringBuilder): String =
            android.support.v4.media.session.a_2.r(builder, value, "\"")

        @JvmStatic
        fun splitDuration(millis: Long): Triple<Long, Long, Long> {
            // The remainders are taken against a day for hours and against an hour for minutes;
            // seconds and milliseconds are dropped. For 90,061,000 ms: days = 1, hours = 3,661,000
            // / 3,600,000 = 1, minutes = 61,000 / 60,000 = 1, giving (1, 1, 1).
            val dayMillis = 86400000L
            val days = millis / dayMillis
            val remainder = millis % dayMillis
            val hourMillis = 3600000L
            val hours = remainder / hourMillis
            val minutes = millis % hourMillis / 60000
            return Triple(days, hours, minutes)
        }

        @JvmStatic
        fun buildFragmentTree(
            fragments: List<Fragment>,
            parent: Fragment,
            parentToCallSiteMap: HashMap<Fragment, String>
        ): FragmentNode {
            // The node's label is the map entry for parent, or null when parent has no entry. The
            // fragments in the list are not added themselves; only fragments with a non-null child
            // host produce a child node, built by recursing into their child fragments.
            val node = FragmentNode()
            node.label = parentToCallSiteMap[parent]
            val children = ArrayList<FragmentNode>()
            for (fragment in fragments) {
                // The tracker singleton and its store and config are created lazily on first use,
                // and update() then runs once for each fragment visited at every depth.
                if (FragmentTracker.instance == null) {
                    if (TrackerStore.instance == null) {
                        TrackerStore.instance = TrackerStore()
                    }
                    val store = TrackerStore.instance!!
                    if (TrackerConfig.instance == null) {
                        TrackerConfig.instance = TrackerConfig()
                    }
                    val config = TrackerConfig.instance!!
                    FragmentTracker.instance = FragmentTracker(store, config)
                }
                val tracker = FragmentTracker.instance!!
                tracker.update()
                val childHost = FragmentUtils.childManager(fragment)
                if (childHost != null) {
                    val childFragments = childHost.c.f()
                    children.add(buildFragmentTree(childFragments, fragment, parentToCallSiteMap))
                }
            }
            node.children = children
            return node
        }

        @JvmStatic
        fun TimerEffect(intervalMillis: Long, onUpdate: Callback, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(-642066990)
            // Mirrors the dirty-flag scheme of the other composables: intervalMillis contributes 4
            // or 2 unless bits 0xe of changed are already set, and onUpdate contributes 32 or 16
            // unless bits 0x70 are set.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(intervalMillis)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyWithUpdate = if ((changed and 0x70) == 0) dirty or (if (composerImpl.i(onUpdate)) 32 else 16) else dirty
            // Content is skipped only when the masked flags equal 18 and F() is true. With changed
            // = 0, an unchanged interval (2) and an unchanged callback (16), dirty is 18 and (18
            // and 0x5b) is 18.
            if ((dirtyWithUpdate and 0x5b) == 18 && composerImpl.F()) {
                composerImpl.W()
            } else {
                composerImpl.e0(511388516)
                val updateChanged = composerImpl.g(onUpdate)
                val anyChanged = composerImpl.g(intervalMillis) or updateChanged
                var effect = composerImpl.Q()
                // A new TimerLoopCoroutine is made only when onUpdate or intervalMillis differs
                // from the previous composition, so the block given to a0_2.f changes exactly when
                // one of them changes.
                if (anyChanged || effect === androidx.compose.runtime.m.a) {
                    effect = TimerLoopCoroutine(onUpdate, intervalMillis, null)
                    composerImpl.o0(effect)
                }
                composerImpl.q(false)
                a0_2.f(composerImpl, effect as EffectBlock, EffectKeys.defaultKey)
            }
            val scope = composerImpl.u() ?: return
            scope.d = OnLaunchTimerContent(intervalMillis, onUpdate, changed)
        }

        @JvmStatic
        fun endNestedGroups(composer: Composer) {
            val composerImpl = composer as ComposerImpl
            // Two consecutive group ends with the same flags, the same pair that
            // OnboardingEndContent issues after its box content.
            ComposeGroups.endGroups(composerImpl, false, true, false, false)
            ComposeGroups.endGroups(composerImpl, false, true, false, false)
        }

        @JvmStatic
        fun OnboardingEndContent(style: AppStyle, onComplete: Callback, composer: Composer, changed: Int) {
            val typeface = style.typeface
            val textColor = style.textColor
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(-1390504923)
            val modifier = o_2.b
            // The outer column fills the screen and has 20 units of horizontal and 80 units of
            // vertical padding, with centered arrangement and alignment.
            val backgroundModifier = j_2.d(Sizing.fillMaxSize(modifier, 1.0f), y_2.g, g0_2.b)
            val horizontalPadding = 20f
            val verticalPadding = 80f
            val paddedModifier = Padding.padding(backgroundModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val arrangement = Arrangements.center
            val alignment = androidx.compose.ui.d_2.n
            composerImpl.e0(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composerImpl, 54)
            val density = kotlin.jvm.internal.f_2.c(composerImpl)
            val layoutDirectionLocal = b1_2.n
            val layoutDirection = composerImpl.k(layoutDirectionLocal)
            val viewConfigurationLocal = b1_2.s
            val viewConfiguration = composerImpl.k(viewConfigurationLocal)
            val nodeFactory = androidx.compose.ui.node.g_2.p1
            val createNode = androidx.compose.ui.node.f_2.b
            val columnContent = androidx.compose.ui.layout.t_2.g(paddedModifier)
            // emits the outer column node
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            a0_2.I(composerImpl, setMeasurePolicy, columnPolicy)
            val setDensity = androidx.compose.ui.node.f_2.e
            a0_2.I(composerImpl, setDensity, density)
            val setLayoutDirection = androidx.compose.ui.node.f_2.h
            a0_2.I(composerImpl, setLayoutDirection, layoutDirection)
            coil3.network.g_2.e(
                columnContent,
                android.support.v4.media.session.b_2.b(nodeFactory, composerImpl, viewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            val innerModifier = Sizing.fillMaxWidth(modifier, 0.8f)
            val innerPolicy = ComposeGroups.startColumn(12, composerImpl, -483455358, composerImpl)
            val densityLocal = b1_2.h
            val innerDensity = composerImpl.k(densityLocal)
            val innerLayoutDirection = composerImpl.k(layoutDirectionLocal)
            val innerViewConfiguration = composerImpl.k(viewConfigurationLocal)
            val innerContent = androidx.compose.ui.layout.t_2.g(innerModifier)
            // emits the inner column node
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            a0_2.I(composerImpl, setMeasurePolicy, innerPolicy)
            a0_2.I(composerImpl, setDensity, innerDensity)
            a0_2.I(composerImpl, setLayoutDirection, innerLayoutDirection)
            coil3.network.g_2.e(
                innerContent,
                android.support.v4.media.session.b_2.b(nodeFactory, composerImpl, innerViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            val firstFactorModifier = Sizing.fillMaxWidth(modifier, 0.4f)
            // The three stacked factor images grow in width (0.4, 0.6, 0.8 of the parent) and in
            // alpha of the text color (0.2, 0.4, 0.6). The fourth image, inside the box, uses full
            // width and alpha 1.0.
            androidx.compose.material.g0_2.a(
                ResourceLoaders.painter(R.drawable.apt_factor_1_1x, 0, composerImpl), firstFactorModifier,
                y_2.c(g0_2.c(textColor), 0.2f), composerImpl, 440
            )
            val secondFactorModifier = Sizing.fillMaxWidth(modifier, 0.6f)
            androidx.compose.material.g0_2.a(
                ResourceLoaders.painter(R.drawable.apt_factor_1_2x, 0, composerImpl), secondFactorModifier,
                y_2.c(g0_2.c(textColor), 0.4f), composerImpl, 440
            )
            val thirdFactorModifier = Sizing.fillMaxWidth(modifier, 0.8f)
            androidx.compose.material.g0_2.a(
                ResourceLoaders.painter(R.drawable.apt_factor_1_3x, 0, composerImpl), thirdFactorModifier,
                y_2.c(g0_2.c(textColor), 0.6f), composerImpl, 440
            )
            val boxModifier = Sizing.fillMaxWidth(modifier, 1.0f)
            composerImpl.e0(733328855)
            val boxPolicy = BoxLayouts.measurePolicy(composerImpl)
            val boxDensity = composerImpl.k(densityLocal)
            val boxLayoutDirection = composerImpl.k(layoutDirectionLocal)
            val boxViewConfiguration = composerImpl.k(viewConfigurationLocal)
            val boxContent = androidx.compose.ui.layout.t_2.g(boxModifier)
            // emits the box node
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.r0()
            }
            composerImpl.y = false
            a0_2.I(composerImpl, setMeasurePolicy, boxPolicy)
            a0_2.I(composerImpl, setDensity, boxDensity)
            a0_2.I(composerImpl, setLayoutDirection, boxLayoutDirection)
            coil3.network.g_2.e(
                boxContent,
                android.support.v4.media.session.b_2.b(nodeFactory, composerImpl, boxViewConfiguration, composerImpl, composerImpl),
                composerImpl
            )
            // Inside the box, the fire icon takes 0.4 of the size and the coins take 0.3 with 40
            // units of padding on one side. Both are positioned through BoxArea.instance.align
            // with different alignments.
            val fireSizeModifier = Sizing.fillMaxSize(modifier, 0.4f)
            val fireAlignment = androidx.compose.ui.d_2.a
            val boxArea = BoxArea.instance
            val fireModifier = boxArea.align(fireSizeModifier, fireAlignment)
            j_2.b(ResourceLoaders.painter(R.drawable.apt_fire_icon, 0, composerImpl), fireModifier, null, null, 0.0f, null, composerImpl, 56, 120)
            val lastFactorModifier = boxArea.align(Sizing.fillMaxWidth(modifier, 1.0f), androidx.compose.ui.d_2.e)
            androidx.compose.material.g0_2.a(
                ResourceLoaders.painter(R.drawable.apt_factor_1_4x, 0, composerImpl), lastFactorModifier,
                y_2.c(g0_2.c(textColor), 1.0f), composerImpl, 56
            )
            val coinsModifier = boxArea.align(
                Sizing.fillMaxSize(Padding.paddingWithDefaults(modifier, 0.0f, 0.0f, 40f, 0.0f, 11), 0.3f),
                androidx.compose.ui.d_2.f
            )
            j_2.b(
                ResourceLoaders.painter(R.drawable.apt_image_coins, 0, composerImpl), coinsModifier, androidx.compose.ui.d_2.i,
                null, 0.0f, null, composerImpl, 3128, 112
            )
            // These two group ends come after the box's last child, so the title, description and
            // button that follow are emitted outside those two groups.
            ComposeGroups.endGroups(composerImpl, false, true, false, false)
            ComposeGroups.endGroups(composerImpl, false, true, false, false)
            val title = SdkStrings.string(AppStrings.apt_onboarding_end_title, arrayOf<Any>(), composerImpl)
            val titleStyle = StyleHelpers.weighted(typeface, androidx.compose.ui.text.font.t_2.h)
            val titleModifier = Sizing.fillMaxWidth(modifier, 1.0f)
            // Title and description differ only in size (24 and 13 through scaledSp) and weight.
            // Both fill the width and use TextAlignment(3).
            val titleSize = StyleHelpers.scaledSp(24, composerImpl)
            e1_2.b(title, titleModifier, g0_2.c(textColor), titleSize, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65008)
            val description = SdkStrings.string(AppStrings.apt_onboarding_end_desc, arrayOf<Any>(), composerImpl)
            val descriptionStyle = StyleHelpers.regular(typeface)
            val descriptionModifier = Sizing.fillMaxWidth(modifier, 1.0f)
            val descriptionSize = StyleHelpers.scaledSp(13, composerImpl)
            e1_2.b(description, descriptionModifier, g0_2.c(textColor), descriptionSize, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65008)
            val buttonModifier = Sizing.fillMaxWidth(modifier, 1.0f)
            val buttonColors = ButtonColorSpec(0L, g0_2.c(style.buttonColor), 5)
            val buttonText = ButtonTextSpec(20, g0_2.c(style.buttonTextColor), typeface, null, null, 24)
            val buttonLabel = SdkStrings.string(AppStrings.apt_onboarding_end_button, arrayOf<Any>(), composerImpl)
            composerImpl.e0(1157296644)
            val callbackChanged = composerImpl.g(onComplete)
            // The click handler is cached and rebuilt only when onComplete differs, so the button
            // receives the same handler instance across recompositions while the callback is
            // unchanged.
            var onClick = composerImpl.Q()
            if (callbackChanged || onClick === androidx.compose.runtime.m.a) {
                onClick = OnboardingEndClick(onComplete)
                composerImpl.o0(onClick)
            }
            composerImpl.q(false)
            PrimaryButtons.primaryButton(buttonColors, buttonText, buttonModifier, buttonLabel, onClick as Callback, composerImpl, 448)
            // closeAll runs after the button, after which the restart object is registered.
            GroupClosers.closeAll(composerImpl)
            val scope = composerImpl.u() ?: return
            scope.d = OnboardingEndRestart(style, onComplete, changed)
        }

        @JvmStatic
        fun resultCodeName(code: Int): String {
            // Uses the platform constants, where RESULT_CANCELED is 0 and RESULT_OK is -1. Any
            // other code is returned as its decimal text, for example 5 becomes "5".
            return when (code) {
                RESULT_CANCELED -> "RESULT_CANCELED"
                RESULT_OK -> "RESULT_OK"
                else -> code.toString()
            }
        }

        @JvmStatic
        fun registerDropTarget(target: androidx.compose.ui.draganddrop.g_2, event: androidx.compose.ui.draganddrop.d_2) {
            // Passes the same event to T0 and then to V0, in that order.
            target.T0(event)
            target.V0(event)
        }

        @JvmStatic
        fun containsDropPosition(target: androidx.compose.ui.draganddrop.g_2, position: Long): Boolean {
            // The result is false unless both the a_5 node and the coordinator report n as set.
            // Only then are the positions read.
            return if (target.a_5.n) {
                val coordinator = androidx.compose.ui.node.n_2.r(target).G.d as androidx.compose.ui.node.t_2
                if (coordinator.V.n) {
                    // Positions are packed into a Long as two Float bit patterns, x in the high 32
                    // bits and y in the low 32. The size q holds integer width in the high half
                    // and height in the low half. With an origin of (10, 20) and a size of 100 by
                    // 50, x must be in 10..110 and y in 20..70, and both ends are inclusive.
                    val origin = coordinator.U(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    val size = target.q
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val posX = Float.fromBits((position shr 32).toInt())
                    val right = (size shr 32).toInt() + left
                    if (posX in (left..right)) {
                        val posY = Float.fromBits((position and 0xffffffffL).toInt())
                        posY in top..bottom
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }

        @JvmStatic
        fun BannerContent(
            style: AppStyle,
            data: BannerData?,
            close_on_bg: Boolean,
            onClose: Callback,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(1635209744)
            // The frame is shown only when data and its body are both present, and the button
            // restart object is registered in that case.
            if (data != null) {
                val body = data.body
                if (body != null) {
                    val content = ComposableLambdas.lambdaFor(composerImpl, 1528268103, BannerTextDialogContent(body, style, onClose))
                    val shifted = changed shr 3
                    // Drops the low three bits of changed and keeps the bits masked by 0x70 and
                    // 0x380, then sets 0xc08. For changed = 0x380, shifted is 0x70, and the flags
                    // become 0x70 or 0xc08 = 0xc78.
                    StyleHelpers.bannerFrame(style, close_on_bg, onClose, content, composerImpl, (shifted and 0x70) or 0xc08 or (shifted and 0x380))
                    val scope = composerImpl.u() ?: return
                    scope.d = BannerButtonRecomposer(style, data, close_on_bg, onClose, changed)
                    return
                }
            }
            // With no data or no body, onClose is invoked during composition itself, each time
            // this branch runs, and the link restart object is registered instead.
            onClose.invoke()
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = BannerLinkRecomposer(style, data, close_on_bg, onClose, changed)
            }
        }

        @JvmStatic
        fun getCharsSafe(source: String, array: CharArray, size: Int) {
            // Always copies the whole of source, from index 0 to its length. size is passed
            // through to copyChars unchanged.
            CharCopy.copyChars(source, array, size, 0, source.length)
        }

        @JvmStatic
        fun traverseDescendants(
            node: x1_2,
            function: (x1_2) -> TraversableNode.Companion.TraverseDescendantsAction
        ) {
            // The function is applied to the starting node itself first. Descendants are visited
            // through n_2.w only when that first result is ContinueTraversal; any other action
            // ends the walk here.
            val action = function(node)
            if (action == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) {
                androidx.compose.ui.node.n_2.w(node, function)
            }
        }

        @JvmStatic
        fun checkDiscriminatorConflict(
            serializer: KSerializer<*>,
            actualSerializer: KSerializer<*>,
            discriminator: String
        ) {
            // Only sealed base serializers are checked; any other serializer returns without
            // inspecting the names.
            if (serializer !is SealedSerializer) return
            // Fails when the concrete class's descriptor lists a name equal to the discriminator.
            // For example, with the discriminator "type", a subclass that has a property named
            // type throws IllegalStateException.
            if (discriminator in DescriptorNames.namesOf(actualSerializer.descriptor)) {
                val baseName = serializer.descriptor.i()
                val actualName = actualSerializer.descriptor.i()
                error(
                    "Sealed class '$actualName' cannot be serialized as base class '$baseName' because" +
                            " it has property name that conflicts with JSON class discriminator '$discriminator'. " +
                            "You can either change class discriminator in JsonConfiguration, " +
                            "rename property with @SerialName annotation or fall back to array polymorphism"
                )
            }
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, stringBuilder: StringBuilder) {
            // Separates the marks with commas and adds no trailing comma: a count of 3 gives
            // "?,?,?", while 0 or a negative count appends nothing.
            for (i in 0 until count) {
                stringBuilder.append("?")
                if (i < count - 1) {
                    stringBuilder.append(",")
                }
            }
        }

        @JvmStatic
        fun createIfEnabled(): FeatureHandle? = if (FeatureHandle.enabled) {
            FeatureHandle()
        } else {
            null
        }

        @JvmStatic
        fun throwNotPolymorphic(element: JsonNode, serialName: String) {
            // Always throws; the message names the concrete JsonNode class of element.
            val jsonName = i_2.a(element.javaClass).f()
            throw JsonEncodingException(
                "Class with serial name $serialName cannot be serialized polymorphically because it is represented as $jsonName. " +
                        "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it."
            )
        }

        @JvmStatic
        fun checkPolymorphicKind(kind: TypeKind) {
            // Rejects enum, primitive and polymorphic kinds with IllegalStateException, checked in
            // that order. Every other kind returns normally.
            if (kind is EnumTypeKind)
                error("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            if (kind is PrimitiveTypeKind)
                error("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            if (kind is PolymorphicTypeKind)
                error("Actual serializer for polymorphic cannot be polymorphic itself")
        }

        @JvmStatic
        fun findClassDiscriminator(json: JsonFormat, descriptor: SerialDescriptor): String {
            // The first ClassDiscriminator annotation on the descriptor wins. Without one, the
            // format-wide discriminator from the configuration is returned.
            for (annotation in descriptor.annotations) {
                if (annotation is ClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return json.configuration.classDiscriminator
        }
    }
}
