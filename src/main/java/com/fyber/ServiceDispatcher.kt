/*
 * Packs many unrelated roles into one class whose four untyped slots, primary to quaternary,
 * change meaning with the constructor that built the instance and the type code it passes on. Each
 * group of methods casts the slots to the layout of one constructor, so a method works only on an
 * instance built by the matching constructor; on any other instance the casts fail. The roles are
 * SDK start-up, snackbar timeout handling, a serialization registry, bitmap subtitle decoding,
 * applying a session-recording settings response, keystore-backed AES-GCM, proxy and HMAC
 * parameter building, EGL teardown and action-mode wrapping. The companion holds lazily created
 * shared instances and static helpers.
 */
package com.fyber

import actionmode.ActionModeWrapper
import actionmode.CompatActionMode
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.accessibility.AccessibilityManager
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect as AnchorRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import bits.BitReader
import com.fyber.fairbid.Analytics
import com.fyber.fairbid.ExceptionReporter
import com.fyber.fairbid.FairBidStartListener
import com.fyber.fairbid.Reflection
import com.fyber.fairbid.StartCounterStore
import com.fyber.fairbid.StartOptions
import com.fyber.fairbid.StartupTracker
import com.fyber.fairbid.TestSuiteHandler
import com.fyber.fairbid.TestSuiteReceiver
import com.fyber.fairbid.internal.ContextReference
import com.fyber.fairbid.internal.FairBidState
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.internal.SdkComponents
import com.fyber.fairbid.internal.user.IUser
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.testsuite.bus.EventBus
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.galdavex.android.activity.SessionUrlListener
import com.galdavex.android.widget.tooltipArrowWidth
import com.iterable.iterableapi.DatabaseStatusNotifier
import com.iterable.iterableapi.ScreenList
import com.uxcam.UXCam
import core.ActivityHooks
import core.Injector
import core.Loggers
import core.RecordingFlags
import core.ScreenCapture
import core.SdkEvents
import core.SessionFiles
import core.SessionRequest
import core.Settings
import core.SettingsListener
import core.Timers
import core.UploadHandler
import core.VerificationCallback
import core.VideoEncoderConfig
import crash.CrashReporter
import cue.SubtitleCue
import data.DataRepository
import device.DeviceUtils
import dispatch.MessageCallback
import group.ItemGroup
import history.SessionHistory
import io.privonor.core.net.EventCategory
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.ClickCompletedTask
import io.privonor.sdk.internal.DateUtils
import io.privonor.sdk.internal.InternalHelper
import io.privonor.sdk.internal.InternalLog
import io.privonor.sdk.internal.PartnerApp
import io.privonor.sdk.internal.TrackingEvent
import io.grpc.HttpConnectProxiedSocketAddress
import io.ktor.client.plugins.logging.PrivacyRulesHandler
import logging.TaskStorageLog
import app.internal.HmacParameters
import mac.HmacSetting
import util3.ByteReader
import media.Log
import media.Sink
import media.Util
import menu.CompatMenu
import menu.MenuItemWrapper
import menu.MenuWrapper
import okhttp3.Response
import okhttp3.internal.connection.AmazonUploader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paths.FilePaths
import privacy.OcclusionRegistry
import security.EncryptionHelper
import serialization.KeyParser
import serialization.KeySerializer
import serialization.ParametersParser
import serialization.ParametersSerializer
import serialization.ParserIndex
import serialization.ProtoKeySerialization
import serialization.ProtoParametersSerialization
import serialization.SerializationRegistry
import serialization.SerializerIndex
import firebase.ServiceLocator
import services.SessionUrlTask
import shared.Registry
import snackbar.ManagerCallback
import snackbar.SnackbarRecord
import snackbar.TransientBar
import subtitle.DecodeOptions
import subtitle.SubtitleDecoder
import subtitle.TimedCues
import support.CompatMenuItem
import theme.Dimens
import tracing.DebugLog
import tuple.Duo
import occlusion.TextFieldOcclusion
import util.Utils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Timer
import java.util.TreeSet
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.math.roundToInt

/**
 * The Int type code chosen by each secondary constructor decides what the four slots hold. The
 * popup positioning, subtitle decoding and verification callbacks implemented here each expect the
 * slot layout of one particular constructor.
 */
class ServiceDispatcher(@JvmField val type: Int, z: Boolean) : PopupPositionProvider, SubtitleDecoder,
    VerificationCallback {
    /**
     * First slot. Examples: StartOptions (type 0), the snackbar lock object (17), the AES key
     * after init (4), the raw subtitle ByteReader (9), the settings data object (15), the proxy
     * address, the EGL display, or the database read by isDatabaseReady.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Fourth slot. Examples: the key spec (default branch), the pending snackbar record (17),
     * SessionFiles (16), the lazily made Inflater (9), the menu-wrapper cache (8), the HMAC
     * variant (18), the password, or the Surface released by releaseEgl.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Second slot. Examples: the main-looper Handler (17), the start state (0), the Context for
     * settings and action modes, the inflated ByteReader (9), Density (2), the HMAC tag size (18),
     * the EncryptionHelper after init (4), or the target address.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Examples: the current snackbar record (17), the uploader (16), the privacy
     * handler (15), the shared SpuState (9), the wrapper list (8), the pointer-offset state (2),
     * the HMAC hash type (18), the Registry after init (4), the username, or the EGL surface.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Builds instances whose slots are created empty instead of passed in. Type 7 gets array maps
     * and sparse arrays. Type 12 gets four hash maps for the register methods. Type 17 gets a lock
     * object and a main-looper Handler for snackbar timeouts. Any other code, including 4, leaves
     * primary null and stores the key spec that init reads for type 4.
     */
    constructor(type: Int) : this(type, false) {
        when (type) {
            7 -> {
                primary = ArrayMap<Any, Any>(0)
                secondary = SparseArray<Any>()
                tertiary = LongSparseArray<Any>()
                quaternary = ArrayMap<Any, Any>(0)
            }

            12 -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
                tertiary = HashMap<Any, Any>()
                quaternary = HashMap<Any, Any>()
            }

            17 -> {
                primary = Any()
                // MessageCallback bound to this instance handles the messages. scheduleTimeout
                // posts here with the record as the message object, and
                // removeCallbacksAndMessages(record) later uses the same record as the token.
                secondary = Handler(Looper.getMainLooper(), MessageCallback(this, 1))
            }

            else -> {
                primary = null
                DebugLog.log("%s : create specs", "KeyGeneratorSpecCreator")
                // Key spec under a fixed alias. Purpose 3 combines encrypt and decrypt, with GCM
                // and no padding. Randomized encryption is not required, so a caller may pass its
                // own IV, as encrypt does with 12 random bytes.
                quaternary = KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setRandomizedEncryptionRequired(false)
                    .build()
            }
        }
    }

    /**
     * Upload-verification instance (type 16). onResponse reads the context, request, uploader and
     * session files from these slots.
     */
    constructor(
        context: Context,
        request: SessionRequest,
        uploader: AmazonUploader,
        handler: UploadHandler,
        sessionFiles: SessionFiles
    ) : this(16, false) {
        primary = context
        secondary = request
        tertiary = uploader
        quaternary = sessionFiles
    }

    /**
     * Start instance (type 0) used by startSdk and markAsChild. quaternary stays null here, and
     * startSdk hands that slot to the listener handler as the start listener.
     */
    constructor(startOptions: StartOptions, state: FairBidState, tracker: StartupTracker) : this(0, false) {
        primary = startOptions
        secondary = state
        tertiary = tracker
    }

    /**
     * Campaign-click instance (type 6). handleCampaignClick reads the activity from quaternary and
     * the package name from primary.
     */
    constructor(
        activity: PrivonorActivity?,
        packageName: String?,
        secondaryValue: String?,
        tertiaryValue: String?
    ) : this(6, false) {
        quaternary = activity
        primary = packageName
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    constructor(
        json: JSONObject,
        context: Context,
        privacyHandler: PrivacyRulesHandler,
        listener: SettingsListener
    ) : this(15, false) {
        // The app id goes to global Settings as a side effect of construction. Only the response's
        // data object is kept, and init's settings branch later reads that object from primary.
        Settings.appId = json.optString("appId")
        val data: JSONObject = json.optJSONObject("data")
        primary = data
        secondary = context
        tertiary = privacyHandler
        quaternary = listener
    }

    /**
     * The four maps are copied, so the register methods extend these copies and leave the source
     * registry unchanged. The slot order is key serializers, key parsers, parameter serializers,
     * parameter parsers.
     */
    constructor(registry: SerializationRegistry) : this(12, false) {
        primary = HashMap(registry.keySerializerMap)
        secondary = HashMap(registry.keyParserMap)
        tertiary = HashMap(registry.parametersSerializerMap)
        quaternary = HashMap(registry.parametersParserMap)
    }

    /**
     * Subtitle decoder (type 9) set up from the first list element, read as UTF-8 index text. The
     * two byte readers (raw and inflated) and the SpuState are created once here and reused by
     * every decode call.
     */
    constructor(list: List<*>) : this(9, false) {
        primary = ByteReader()
        secondary = ByteReader()
        val state = vobsub.SpuState()
        tertiary = state
        val text = String(list[0] as ByteArray, StandardCharsets.UTF_8).trim()
        val deviceInfo = Util.deviceInfo

        // Splits on LF or CRLF. Only lines starting with palette: and size: are used; all others
        // are ignored.
        for (line in text.split(Regex("\\r?\\n"))) {
            if (line.startsWith("palette: ")) {
                // Entries are comma-separated hexadecimal numbers. An entry that fails to parse
                // becomes 0 and does not stop parsing, e.g. "palette: ff0000, xyz" gives
                // [0xff0000, 0].
                val parts = line.substring(9).split(",")
                state.palette = IntArray(parts.size)

                for (i in parts.indices) {
                    state.palette[i] = parts[i].trim().toIntOrNull(16) ?: 0
                }
            } else if (line.startsWith("size: ")) {
                // Expects WIDTHxHEIGHT, e.g. "size: 720x480" sets a 720 by 480 plane and marks it
                // present. A line that does not split into exactly two parts is skipped. A
                // non-numeric part logs a warning and leaves hasPlane as it was, and decode needs
                // hasPlane to build any cue.
                val parts = line.substring(6).trim().split("x")

                if (parts.size == 2) {
                    try {
                        state.planeWidth = parts[0].toInt()
                        state.planeHeight = parts[1].toInt()
                        state.hasPlane = true
                    } catch (e: RuntimeException) {
                        Log.warn("VobsubParser", "Parsing IDX failed", e)
                    }
                }
            }
        }
    }

    /**
     * Action-mode adapter (type 8). The wrapper list in tertiary and the menu cache in quaternary
     * let repeated callbacks reuse the same wrapper objects.
     */
    constructor(context: Context?, callback: ActionMode.Callback) : this(8, false) {
        secondary = context
        primary = callback
        tertiary = ArrayList<Any>()
        quaternary = SimpleArrayMap<Menu, Menu>(0)
    }

    /**
     * Tooltip positioner (type 2). calculatePosition writes the computed pointer offset and
     * gravity back into the two MutableState slots.
     */
    constructor(
        anchor: AnchorRect,
        density: Density,
        tooltipPointerOffset: MutableState<Int>,
        tooltipGravity: MutableState<Int>
    ) : this(2, false) {
        primary = anchor
        secondary = density
        tertiary = tooltipPointerOffset
        quaternary = tooltipGravity
    }

    /**
     * HMAC parameter builder (type 18) holding key size, tag size, hash type and variant. Any of
     * them may be null until buildHmacParams checks them.
     */
    constructor(
        primaryValue: Int?,
        secondaryValue: Int?,
        tertiaryValue: Int?,
        quaternaryValue: Int?
    ) : this(18, false) {
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
        quaternary = quaternaryValue
    }

    /**
     * Type 1 instance around an item group. The given flags stay in secondary, and two fresh
     * all-false arrays sized to the group's count go into tertiary and quaternary.
     */
    constructor(group: ItemGroup, flags: BooleanArray) : this(1, false) {
        primary = group
        secondary = flags
        val count = group.count
        tertiary = BooleanArray(count)
        quaternary = BooleanArray(count)
    }

    /**
     * Handles a click result whose first element is the click value and whose second is the target
     * URL. It stamps the click time and value on the stored partner app for the package, creating
     * one if none exists. It then opens the URL and tracks an event whose name records whether the
     * preferred open succeeded. Exceptions in these steps are logged, and the completion task at
     * the end is posted in every case.
     */
    fun handleCampaignClick(result: Duo) {
        val activity = this.quaternary as PrivonorActivity
        val packageName = this.primary as String
        try {
            val registry = Registry.getInstance(activity)
            val clickValue = result.first as String
            // Partner-app storage is skipped when Registry.contextRef holds no context; the URL is
            // still opened and the event still tracked.
            val context = Registry.contextRef.get() as Context?
            if (context != null) {
                var partnerApp = InternalHelper.findPartnerApp(context, packageName)
                if (partnerApp == null) {
                    partnerApp = PartnerApp()
                    partnerApp.packageName = packageName
                }

                val formatter = DateUtils.formatter
                partnerApp.clickTimestamp = System.currentTimeMillis()
                partnerApp.clickValue = clickValue
                InternalHelper.savePartnerApps(context, Collections.singletonList(partnerApp))
            }

            val targetUrl = result.second as String
            val openedInStore: Int
            // The URL is first opened with the store package. If openUrl reports failure, it is
            // opened with no package, and openedInStore stays 0, which selects the no-store event
            // name below.
            if (!InternalHelper.openUrl(activity, targetUrl, "com.android.vending")) {
                InternalHelper.openUrl(activity, targetUrl, null)
                openedInStore = 0
            } else {
                openedInStore = 1
            }

            val eventName = if (openedInStore == 0) "campaign_s2s_click_no_playstore" else "campaign_s2s_click"
            val map = HashMap<String, String>()
            map["ClickAppId"] = packageName
            val event = TrackingEvent(eventName, EventCategory.USER, HashMap<String, String>(), map, null)
            activity.eventTracker.track(activity, event)
        } catch (e: Exception) {
            InternalLog.error("PrivonorActivity", e)
        }

        // This sits outside the try, so the completion task runs on the UI thread even when click
        // handling threw.
        activity.runOnUiThread(ClickCompletedTask(activity, packageName))
    }

    /**
     * Stops the pending timeout of the current record, but only when callback belongs to it. Under
     * the lock in primary it marks the record paused and removes the record's delayed messages
     * from the handler. A second call finds paused already set and does nothing. restoreTimeout
     * undoes this.
     */
    fun pauseTimeout(callback: ManagerCallback?) {
        synchronized(this.primary!!) {
            if (isCurrentTask(callback)) {
                val record = this.tertiary as SnackbarRecord
                if (!record.paused) {
                    record.paused = true
                    (this.secondary as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    /**
     * Registers a key parser keyed by the proto key serialization class and the parser's object
     * identifier, in the secondary map. Registering again for the same index is a no-op only when
     * the two objects report equality both ways. Any other second registration throws, so the
     * first parser is never replaced.
     */
    @Throws(GeneralSecurityException::class)
    fun registerKeyParser(parser: KeyParser) {
        val index = ParserIndex(ProtoKeySerialization::class.java, parser.objectIdentifier)
        val parsers = this.secondary as HashMap<Any, Any>
        if (parsers.containsKey(index)) {
            val existing = parsers[index]!!
            // Equality is tested in both directions, so an equals that holds one way only still
            // counts as a mismatch and throws.
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $index"
                )
            }
            return
        }
        parsers[index] = parser
    }

    /**
     * Same rule as registerKeyParser, but the index is the key class paired with the proto key
     * serialization class, and the map is primary.
     */
    @Throws(GeneralSecurityException::class)
    fun registerKeySerializer(serializer: KeySerializer) {
        val index = SerializerIndex(serializer.keyClass, ProtoKeySerialization::class.java)
        val serializers = this.primary as HashMap<Any, Any>
        if (serializers.containsKey(index)) {
            val existing = serializers[index]!!
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
            return
        }
        serializers[index] = serializer
    }

    /**
     * Same duplicate rule, for parameter parsers. The index is the proto parameters class with the
     * parser's object identifier, stored in quaternary.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParametersParser(parser: ParametersParser) {
        val index = ParserIndex(ProtoParametersSerialization::class.java, parser.objectIdentifier)
        val parsers = this.quaternary as HashMap<Any, Any>
        if (parsers.containsKey(index)) {
            val existing = parsers[index]!!
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $index"
                )
            }
            return
        }
        parsers[index] = parser
    }

    /**
     * Same duplicate rule, for parameter serializers. The index is the parameters class with the
     * proto parameters class, stored in tertiary.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParametersSerializer(serializer: ParametersSerializer) {
        val index = SerializerIndex(serializer.parametersClass, ProtoParametersSerialization::class.java)
        val serializers = this.tertiary as HashMap<Any, Any>
        if (serializers.containsKey(index)) {
            val existing = serializers[index]!!
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
            return
        }
        serializers[index] = serializer
    }

    /**
     * Counterpart of pauseTimeout under the same lock. It clears paused on the current record and
     * schedules its timeout again. scheduleTimeout starts a fresh delay of the full duration, not
     * the time that was left.
     */
    fun restoreTimeout(callback: ManagerCallback?) {
        synchronized(this.primary!!) {
            if (isCurrentTask(callback)) {
                val record = this.tertiary as SnackbarRecord
                if (record.paused) {
                    record.paused = false
                    scheduleTimeout(record)
                }
            }
        }
    }

    /**
     * Posts message 0 carrying the record after its duration. A duration of -2 schedules nothing.
     * Positive values are milliseconds; -1 becomes 1500; 0 or any other negative value becomes
     * 2750, e.g. -3 gives 2750. Earlier messages for the same record are removed first, so at most
     * one timeout per record is pending.
     */
    fun scheduleTimeout(record: SnackbarRecord) {
        val handler = this.secondary as Handler
        var duration = record.duration
        if (duration == -2) {
            return
        }

        // Non-positive durations select the short or long default delay.
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }

        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * On a proxy-address instance this value is the last argument createProxyAddress passes.
     */
    fun setQuaternary(password: String?) {
        this.quaternary = password
    }

    /**
     * Guava's checkNotNull throws a NullPointerException naming the argument when given null. The
     * address stored here is the first argument createProxyAddress passes.
     */
    fun setProxyAddress(proxyAddress: InetSocketAddress) {
        Preconditions.checkNotNull(proxyAddress, "proxyAddress")
        this.primary = proxyAddress
    }

    fun setTargetAddress(targetAddress: InetSocketAddress) {
        Preconditions.checkNotNull(targetAddress, "targetAddress")
        this.secondary = targetAddress
    }

    /**
     * Takes effect only while the SDK is neither started nor starting. It appends a line to the
     * start options log and flags the user as a child. Once start has begun, the call changes
     * nothing.
     */
    fun markAsChild() {
        if (!isSdkStarted()) {
            val startOptions = this.primary as StartOptions
            startOptions.startOptionsLog =
                startOptions.startOptionsLog + "\n user is a child: explicitly set as true"

            (SdkComponents.dependencies.user.value as IUser).setChild(true)
        }
    }

    /**
     * On a proxy-address instance this value is the third argument createProxyAddress passes.
     */
    fun setTertiary(username: String?) {
        this.tertiary = username
    }

    /**
     * Promotes the queued record from quaternary to current in tertiary and empties the queue. If
     * the record's callback still resolves, message 0 with that callback's bar goes to the shared
     * TransientBar handler. Otherwise current is cleared again, so no record without a callback
     * stays current. An empty queue does nothing.
     */
    fun retryPendingTask() {
        val next = this.quaternary as SnackbarRecord?

        if (next != null) {
            this.tertiary = next
            this.quaternary = null
            val callback = next.callback.get() as ManagerCallback?

            if (callback != null) {
                val handler = TransientBar.handler
                handler.sendMessage(handler.obtainMessage(0, callback.bar))
            } else {
                this.tertiary = null
            }
        }
    }

    /**
     * Synchronized start. It returns at once when the state reports the SDK disabled. If the SDK
     * has already been started, it only refreshes the stored context. On the first start it sets
     * the context and listener, then either disables the SDK or bumps counters and starts logging,
     * analytics, mediation and the test-suite receiver.
     */
    @Synchronized
    fun startSdk(context: Context) {
        if (!(this.secondary as FairBidState).isFairBidDisabled()) {
            if ((this.secondary as FairBidState).hasNeverBeenStarted()) {
                try {
                    Logger.debug("Start options: " + (this.primary as StartOptions).startOptionsLog)
                    val components = SdkComponents
                    val dependencies = SdkComponents.dependencies
                    (dependencies.contextReference() as ContextReference).setContext(context)

                    (dependencies.listenerHandler.value as FairBidListenerHandler).setFairBidListener(
                        this.quaternary as FairBidStartListener?
                    )

                    (dependencies.listenerHandler.value as FairBidListenerHandler).setListener(null)
                    // A refusal disables the SDK instead of throwing; later calls then see it
                    // disabled and return early.
                    if (!(this.secondary as FairBidState).canSDKBeStarted(context)) {
                        (this.secondary as FairBidState).disableSDK()
                    } else {
                        // Each counter is read, incremented and written on its own, e.g. a stored
                        // num_sdk_starts of 4 becomes 5. A missing key counts as 0, so the first
                        // start writes 1. apply() writes asynchronously.
                        val counters = (dependencies.startCounterStore.value as StartCounterStore).counters
                        val sdkStarts = counters.preferences.getInt("num_sdk_starts", 0) + 1
                        counters.preferences.edit().putInt("num_sdk_starts", sdkStarts).apply()
                        val appVersionStarts = counters.preferences.getInt("num_app_version_starts", 0) + 1
                        counters.preferences.edit().putInt("num_app_version_starts", appVersionStarts).apply()
                        val sdkVersionStarts = counters.preferences.getInt("num_sdk_version_starts", 0) + 1
                        counters.preferences.edit().putInt("num_sdk_version_starts", sdkVersionStarts).apply()
                        Logger.init(context)

                        (components.getAnalytics() as Analytics)
                            .sessionTracker
                            .onSdkStart()

                        // Mediation starts before the state is switched to starting. An exception
                        // from start() is therefore reported with an adapter pool only if the
                        // state already said started or starting.
                        val manager = components.getMediationManager() as MediationManager
                        manager.start(context)
                        (this.secondary as FairBidState).setFairBidStarting()

                        val startOptions = this.primary as StartOptions
                        manager.setStartFlag(startOptions.startFlag)

                        val testSuiteHandler =
                            dependencies.testSuiteHandler.value as TestSuiteHandler

                        val provider = dependencies.activityProvider()
                        val config = components.getMediationConfig()

                        EventBus.registerReceiver(
                            1,
                            TestSuiteReceiver(
                                provider as ContextReference,
                                testSuiteHandler,
                                config
                            )
                        )

                        val options = this.primary as StartOptions
                        Logger.debug("SDK has been started: auto-requesting = " + options.autoRequesting.get())
                        // A missing plugin version only produces warnings; the start still
                        // completes.
                        if (TextUtils.isEmpty(getPluginVersion())) {
                            Logger.warn("FairBid - You are missing the FairBid SDK Plugin in your integration.")
                            Logger.warn("FairBid - Please, follow the integration guide under https://developer.digitalturbine.com/hc/en-us/articles/360010079657-Android-SDK-Integration")
                        }
                    }
                } catch (e: RuntimeException) {
                    // Any RuntimeException from the start steps is logged and reported, with the
                    // adapter pool when the state says started or starting, and then rethrown to
                    // the caller.
                    Logger.error("FairBid encountered a runtime exception and is now disabled. Error: " + e.message)
                    val pool: AdapterPool? = if (
                        (this.secondary as FairBidState)
                            .isFairBidSdkStartedOrStarting()
                    ) {
                        SdkComponents.getAdapterPool()
                    } else null
                    val reporter = SdkComponents.dependencies.exceptionReporter.value as ExceptionReporter
                    reporter.report(e, pool, false, null)
                    throw e
                }
            } else {
                (SdkComponents.dependencies.contextReference() as ContextReference).setContext(context)
            }
        }
    }

    /**
     * Decodes one packet into at most one bitmap cue. It inflates zlib data when present and
     * checks that the first 16-bit value equals the packet size. It then walks the control
     * commands for colors, alpha, box and field offsets, and decodes both fields into an ARGB
     * bitmap. output always receives a result, with an empty cue list when anything required is
     * missing.
     */
    override fun decode(data: ByteArray, offset: Int, length: Int, options: DecodeOptions, output: Sink) {
        val reader = this.primary as ByteReader
        // The limit offset+length set by reset, together with the start position, confines reading
        // to this packet's bytes.
        reader.reset(data, offset + length)
        reader.setPosition(offset)
        val inflated = this.secondary as ByteReader
        val state = this.tertiary as vobsub.SpuState
        // The Inflater is created on the first packet and reused for every later one.
        if (this.quaternary as Inflater? == null) {
            this.quaternary = Inflater()
        }

        val inflater = this.quaternary as Inflater
        val deviceInfo = Util.deviceInfo
        // Compressed subtitle data starts with a zlib header byte.
        if (reader.bytesLeft() > 0 && (reader.data[reader.position].toInt() and 255) == 120 &&
            Util.inflate(reader, inflated, inflater)
        ) {
            // On success the reader switches to the inflated bytes, so all parsing below works on
            // the decompressed packet.
            reader.reset(inflated.data, inflated.limit)
        }

        // SpuState is shared across calls, so the per-packet fields are reset here. The palette
        // and plane come from the index text and persist.
        state.hasColors = false
        var cue: SubtitleCue? = null
        state.boundingBox = null
        state.firstFieldOffset = -1
        state.secondFieldOffset = -1

        val size = reader.bytesLeft()
        // The first 16-bit value must equal the bytes available, e.g. a 1200-byte packet must
        // start with 0x04B0; any other value yields no cue.
        if (size >= 2 && reader.readUnsignedShort() == size) {
            val palette = state.palette
            if (palette != null && state.hasPlane) {
                // Reads the second header value and skips to 2 bytes past it. For example, a value
                // of 1000 with the reader at 4 lands at 1002. The value read there bounds the
                // command loop.
                reader.skipBytes(reader.readUnsignedShort() - 2)
                val end = reader.readUnsignedShort()
                val colors = state.colors

                loop@ while (reader.position < end && reader.bytesLeft() > 0) {
                    // Commands 0, 1 and 2 are skipped without reading arguments. 3 sets four
                    // palette colors, 4 applies four alpha nibbles, 5 reads the 6-byte box and 6
                    // reads the two field offsets. Any other byte, or an argument cut short, ends
                    // parsing.
                    when (reader.readUnsignedByte()) {
                        0, 1, 2 -> continue@loop
                        3 -> {
                            if (reader.bytesLeft() < 2) break@loop
                            val high = reader.readUnsignedByte()
                            val low = reader.readUnsignedByte()
                            // Each nibble indexes the palette; the first byte's high nibble feeds
                            // color 3. For example, bytes 0x31 0x20 set colors 3, 2, 1, 0 from
                            // palette entries 3, 1, 2, 0.
                            colors[3] = vobsub.SpuState.paletteColor(high shr 4, palette)
                            colors[2] = vobsub.SpuState.paletteColor(high and 15, palette)
                            colors[1] = vobsub.SpuState.paletteColor(low shr 4, palette)
                            colors[0] = vobsub.SpuState.paletteColor(low and 15, palette)
                            state.hasColors = true
                        }

                        4 -> {
                            // Alpha needs colors already set by command 3 in this packet; without
                            // them parsing stops.
                            if (reader.bytesLeft() >= 2 && state.hasColors) {
                                val high = reader.readUnsignedByte()
                                val low = reader.readUnsignedByte()
                                colors[3] = vobsub.SpuState.applyAlpha(colors[3], high shr 4)
                                colors[2] = vobsub.SpuState.applyAlpha(colors[2], high and 15)
                                colors[1] = vobsub.SpuState.applyAlpha(colors[1], low shr 4)
                                colors[0] = vobsub.SpuState.applyAlpha(colors[0], low and 15)
                            } else {
                                break@loop
                            }
                        }

                        5 -> {
                            if (reader.bytesLeft() < 6) break@loop
                            val b0 = reader.readUnsignedByte()
                            val b1 = reader.readUnsignedByte()
                            val b2 = reader.readUnsignedByte()
                            val b3 = reader.readUnsignedByte()
                            val b4 = reader.readUnsignedByte()
                            val b5 = reader.readUnsignedByte()
                            // Six bytes hold four 12-bit coordinates. Left comes from b0 and b1's
                            // high nibble, the right end from b1's low nibble and b2, and top and
                            // bottom likewise from b3 to b5. Ends get +1 to become exclusive. For
                            // example, 0x01 0x00 0x3F gives left 16, right 64, width 48.
                            state.boundingBox = Rect(
                                b0 shl 4 or (b1 shr 4),
                                b3 shl 4 or (b4 shr 4),
                                (b1 and 15 shl 8 or b2) + 1,
                                (b4 and 15 shl 8 or b5) + 1
                            )
                        }

                        6 -> {
                            if (reader.bytesLeft() < 4) break@loop
                            state.firstFieldOffset = reader.readUnsignedShort()
                            state.secondFieldOffset = reader.readUnsignedShort()
                        }

                        else -> break@loop
                    }
                }
            }

            if (state.palette != null && state.hasPlane && state.hasColors) {
                val box = state.boundingBox
                // A cue needs a box at least 2 by 2 and both field offsets. The two fields are
                // decoded into the same pixel array, the first with true and the second with
                // false, each starting from its own offset.
                if (box != null && state.firstFieldOffset != -1 && state.secondFieldOffset != -1 &&
                    box.width() >= 2 && state.boundingBox!!.height() >= 2
                ) {
                    val area = state.boundingBox!!
                    val width = area.width()
                    val pixels = IntArray(area.height() * width)
                    val bits = BitReader()

                    reader.setPosition(state.firstFieldOffset)
                    bits.reset(reader)
                    state.decodeField(bits, true, area, pixels)
                    reader.setPosition(state.secondFieldOffset)
                    bits.reset(reader)
                    state.decodeField(bits, false, area, pixels)
                    val bitmap = Bitmap.createBitmap(
                        pixels,
                        area.width(), area.height(),
                        Bitmap.Config.ARGB_8888
                    )

                    // Position and size become fractions of the plane size from the index, e.g.
                    // left 72 on a 720-wide plane gives 0.1.
                    val left = area.left.toFloat() / state.planeWidth
                    val top = area.top.toFloat() / state.planeHeight
                    val relativeWidth = area.width().toFloat() / state.planeWidth
                    val relativeHeight = area.height().toFloat() / state.planeHeight
                    cue = SubtitleCue(
                        null, null, null, bitmap, top, 0, 0, left,
                        0, Int.MIN_VALUE, -3.4028235E38f,
                        relativeWidth, relativeHeight, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                    )
                }
            }
        }

        // Runs even when no cue was built, so every packet delivers exactly one result to output.
        output.accept(
            TimedCues(
                if (cue != null) ImmutableList.of(cue) else ImmutableList.of<SubtitleCue>(),
                -9223372036854775807L, 5000000L
            )
        )
    }

    /**
     * Handles the verification response for the uploaded session file. Some result codes cancel by
     * deleting the file, and a false status returns quietly. Otherwise it attaches the session id
     * to the file and stores the response and request payload in preferences. It then gives the
     * uploader the s3 object and session id and starts the upload. A JSON error on that path is
     * logged as a FAIL event.
     */
    override fun onResponse(json: JSONObject?, sentAt: Long, receivedAt: Long) {
        val context = this.primary as Context?
        val uploader = this.tertiary as AmazonUploader
        val parentFile = (uploader.file as File).parentFile
        // Whether a .usid file sits next to the uploaded file.
        val hasSessionIdFile =
            if (parentFile != null && parentFile.listFiles()?.any { it.name.endsWith(".usid") } == true)
                1
            else 0

        // Stays 1 when resultCode is absent or not an int, because the JSONException is swallowed;
        // 1 does not cancel.
        var resultCode = 1
        try {
            resultCode = json!!.getInt("resultCode")
        } catch (e: JSONException) {
        }

        // Codes 2, 3, 7 to 11, 13, 15 and 16 always cancel. Code 6 cancels only when no .usid file
        // is present: 6 with such a file gives 1 xor 1 = 0 and continues. Every other code
        // continues.
        val shouldCancel = when (resultCode) {
            2, 3, 7, 8, 9, 10, 11, 13, 15, 16 -> 1
            6 -> hasSessionIdFile xor 1
            else -> 0
        }

        // Cancelling deletes the uploaded file and returns before any preference write or upload.
        if (shouldCancel != 0) {
            val s = "[#status#] #method#"
                .replace("#method#", "verifyAndUpload").replace("#status#", "FAIL")

            val map = HashMap<String, String>()
            map["site_of_error"] = "shouldCancelSessionWithoutSendingCancellation"
            map["reason"] = json.toString()
            SdkEvents.logEvent(s, map)
            Utils.deleteFile(uploader.file as File)
            return
        }

        val error: Throwable
        try {
            // A status of false stops here with nothing logged; a missing status counts as true.
            if (!json!!.optBoolean("status", true)) {
                return
            }

            val sessionId =
                json.getJSONObject("data").getString("sessionId")

            val sessionFiles =
                this.quaternary as SessionFiles

            val file = uploader.file as File
            // The id is attached and preferences are written before the s3 object is read. If that
            // object is missing, the JSONException is logged below and no upload starts.
            sessionFiles.attach(file, sessionId)
            val sharedPreferences =
                context?.getSharedPreferences("UXCamPreferences", 0)
            // Two entries are saved: the full response under verification_response_ plus the
            // session id, and the request payload under the bare session id.
            sharedPreferences?.edit()
                ?.putString("verification_response_$sessionId", json.toString())
                ?.apply()

            val payload =
                (this.secondary as SessionRequest).payload

            val sharedPreferences1 =
                context?.getSharedPreferences("UXCamPreferences", 0)
            sharedPreferences1?.edit()?.putString(
                sessionId,
                payload.toString()
            )?.apply()
            Loggers.forTag("VerificationResponseFor")
            json.getJSONObject("data").getString("sessionId")

            try {
                ensureAnalytics()
                Injector.instance!!.sessionStore().currentSession()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The upload starts only after the uploader holds both the s3 settings and the session
            // id.
            uploader.s3Config = json.getJSONObject("data").getJSONObject("s3")
            uploader.sessionId = sessionId
            uploader.upload(false)
            return
        } catch (e: JSONException) {
            error = e
        }

        val s = "[#status#] #method#"
            .replace("#method#", "verifyAndUpload").replace("#status#", "FAIL")

        val map = HashMap<String, String>()
        map["site_of_error"] = "try { }"
        map["reason"] = error.message.toString()
        SdkEvents.logEvent(s, map)
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Encrypts s with AES-GCM under the key stored by init, using a fresh 12-byte IV. It returns
     * the Base64 IV and the Base64 ciphertext with tag. It returns null while secondary holds no
     * helper, that is before init or when the keystore entry was not a SecretKey. decrypt needs
     * the same IV bytes back.
     */
    fun encrypt(s: String): Pair<String, String>? {
        if ((this.secondary as EncryptionHelper?) != null) {
            val key = this.primary as SecretKey?

            val iv = SecureRandom().generateSeed(12)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Mode 1 is Cipher.ENCRYPT_MODE. The tag length is in bits, so 128 appends a 16-byte
            // tag to the ciphertext.
            cipher.init(1, key, GCMParameterSpec(128, iv))

            val stream = ByteArrayOutputStream()
            val cipherStream =
                CipherOutputStream(stream, cipher)

            cipherStream.write(s.toByteArray(charset("UTF-8")))
            // The stream must be closed before toByteArray, because close flushes the final block
            // and the GCM tag into the stream.
            cipherStream.close()
            val encrypted = stream.toByteArray()
            stream.close()
            val encoded = Base64.encodeToString(encrypted, 0)

            return Pair<String, String>(
                Base64.encodeToString(iv, 0), encoded
            )
        } else {
            return null
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Reverses encrypt. s is the Base64 ciphertext and iv the raw IV bytes, so the caller must
     * Base64-decode encrypt's first value first. Mode 2 is Cipher.DECRYPT_MODE. Bytes are read one
     * by one into a list, copied into an array and decoded as UTF-8. Returns null while tertiary
     * holds no Registry, which init sets together with the key.
     */
    fun decrypt(s: String, iv: ByteArray?): String? {
        if ((this.tertiary as Registry?) != null) {
            val key = this.primary as SecretKey?
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(2, key, GCMParameterSpec(128, iv))

            val encrypted = Base64.decode(s, 0)

            val stream = ByteArrayInputStream(encrypted)
            val cipherStream = CipherInputStream(stream, cipher)

            val list = ArrayList<Byte>()

            while (true) {
                val read = cipherStream.read()
                if (read == -1) {
                    val decrypted = ByteArray(list.size)
                    for (i in 0 until list.size) {
                        decrypted[i] = list[i]
                    }

                    return String(decrypted, charset("UTF-8"))
                }

                list.add(read.toByte())
            }
        } else {
            return null
        }
    }

    /**
     * Logs a FAIL event naming the non-200 status code. It then makes sure the injector exists and
     * looks up the current session; any exception from that lookup is printed and ignored.
     */
    override fun onUnsuccessfulResponse(response: Response) {
        val s = "[#status#] #method#"
            .replace("#method#", "verifyAndUpload").replace("#status#", "FAIL")

        val map = HashMap<String, String>()
        map["site_of_error"] = "200 != response.code()"
        map["reason"] = "Expected status code { 200 } but received was { " + response.code + " }"
        SdkEvents.logEvent(s, map)

        try {
            ensureAnalytics()
            Injector.instance!!
                .sessionStore()
                .currentSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Centers the tooltip on the anchor, clamped to half the edge padding from each window edge.
     * The pointer offset aims at the anchor center and stays 5 dp inside the popup. For example,
     * with anchor left 100, width 40, popup 200 and padding 16 px, x is 100+20-100 = 20. A 12 px
     * arrow then gets offset 100-20+20-6 = 94.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val density = this.secondary as Density
        val edgePadding = with(density) { (Dimens.edgePadding / 2).roundToPx() }
        val anchor = this.primary as AnchorRect
        val anchorWidth = anchor.right.roundToInt() - anchor.left.roundToInt()
        val anchorLeft = anchor.left.roundToInt()
        val halfAnchorWidth = anchorWidth / 2
        val spacing = 5f
        val pointerMargin = with(density) { spacing.dp.roundToPx() }
        val pointerWidth = with(density) { tooltipArrowWidth.roundToPx() }
        val popupWidth = popupContentSize.width
        val x = (anchorLeft + halfAnchorWidth - popupWidth / 2)
            .coerceIn(edgePadding, windowSize.width - popupWidth - edgePadding)
        (this.tertiary as MutableState<Int>).value =
            (anchor.left.roundToInt() - x + halfAnchorWidth - pointerWidth / 2)
                .coerceIn(pointerMargin, popupWidth - pointerWidth - pointerMargin)

        // First tries a y that leaves a 5 dp gap between the popup's bottom and the anchor. If
        // that y lies above 48 dp, the popup moves 5 dp below the anchor and the gravity state is
        // set to 80.
        val minTop = with(density) { 48.dp.roundToPx() }
        val verticalGap = with(density) { spacing.dp.roundToPx() }
        var y = anchor.top.roundToInt() - popupContentSize.height - verticalGap
        // Not enough room above the anchor: place the tooltip below it.
        if (y < minTop) {
            y = anchor.bottom.roundToInt() + verticalGap
            (this.quaternary as MutableState<Int>).value = 80
        }

        return IntOffset(x, y)
    }

    /**
     * Logs a FAIL event with the exception message; a message that is null becomes the string
     * "null" by concatenation. Then it does the same current-session lookup as
     * onUnsuccessfulResponse.
     */
    override fun onFailure(error: IOException) {
        Loggers.forTag("OkHttp")
        error.message
        val s = "[#status#] #method#"
            .replace("#method#", "verifyAndUpload").replace("#status#", "FAIL")

        val reason = "" + error.message
        val map = HashMap<String, String>()
        map["reason"] = reason
        SdkEvents.logEvent(s, map)

        try {
            ensureAnalytics()
            Injector.instance!!.sessionStore().currentSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Type 4 prepares the keystore key. Every other type applies the settings data object held in
     * primary.
     */
    fun init() {
        when (this.type) {
            4 -> {
                DebugLog.log("%s : init", "EncryptionManager")
                val keyStore =
                    KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)

                // The key is generated from the spec in quaternary only when the alias is missing,
                // so repeated init calls reuse the same key.
                if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    generator.init(this.quaternary as KeyGenParameterSpec)
                    generator.generateKey()
                }

                val key = keyStore.getKey("dtx_ignite_service_storage", null)
                // The helper and Registry are stored only for a SecretKey; encrypt tests secondary
                // and decrypt tests tertiary for them.
                if (key is SecretKey) {
                    this.primary = key
                    this.secondary = EncryptionHelper(0.toByte(), 17)
                    this.tertiary = Registry(17)
                }
            }

            else -> {
                // For the settings branch, primary holds the data object saved by the type-15
                // constructor. context must be non-null, because it is dereferenced with !! below.
                val privacyHandler = this.tertiary as PrivacyRulesHandler
                val context = this.secondary as Context?
                val response = this.primary as JSONObject
                val settingsJson = response.optJSONObject("settings")
                val settings = settingsJson ?: JSONObject()
                val sharedPreferences = context?.getSharedPreferences("UXCamPreferences", 0)
                // Recording video needs both the server flag, which defaults to true, and no local
                // opt-out. A local opt-out while the server flag is on also sets
                // RecordingFlags.videoOptOut.
                val optedOut = if (sharedPreferences != null && sharedPreferences.getBoolean(
                        "opt_out_of_video_recording",
                        false
                    )
                ) 1 else 0
                val videoRecording = response.optBoolean("videoRecording", true)
                if (videoRecording && optedOut != 0) {
                    RecordingFlags.videoOptOut = true
                }

                // optInt returns 0 when the key is absent, so only a positive value replaces the
                // current write frequency.
                val dataWriteFrequency = settings.optInt("dataWriteFrequency")
                if (dataWriteFrequency > 0) {
                    Settings.dataWriteFrequency = dataWriteFrequency
                }

                Settings.videoRecordingEnabled = optedOut == 0 && videoRecording
                Settings.subscriptionSessionLimitReached =
                    settings.optBoolean("subscriptionSessionLimitReached", false)
                val screenAction = settings.optBoolean("screenAction", true)
                val systemService = context!!.getSystemService("accessibility")
                // Screen actions are turned off whenever touch exploration is on, whatever the
                // server sends.
                Settings.screenActionEnabled = screenAction and
                        !(systemService as AccessibilityManager).isTouchExplorationEnabled
                Settings.encryptionEnabled = settings.optBoolean("encrypt", true)
                ensureAnalytics()
                Injector.instance!!.fragmentSettings().enabled = settings.optBoolean("isFragmentEnabled", false)
                // stopRecording saves the current session id as killed_app_key and deletes the
                // whole root directory of recorded files.
                if (response.optBoolean("stopRecording")) {
                    ensureAnalytics()
                    val killedSessionId = Injector.instance!!.sessionStore().currentSession().id
                    sharedPreferences?.edit()?.putString("killed_app_key", killedSessionId)
                        ?.apply()
                    val rootDir = FilePaths.rootDir(true)
                    Utils.deleteFile(File(rootDir))
                }

                // The rage, eventLimit and anr arrays keep their previous global values when
                // absent. A short array fills missing positions with 0 through optInt.
                val rage = settings.optJSONArray("rage")
                if (rage != null) {
                    Settings.rageSettings = intArrayOf(
                        rage.optInt(0), rage.optInt(1),
                        rage.optInt(2)
                    )
                }

                val eventLimit = settings.optJSONArray("eventLimit")
                if (eventLimit != null) {
                    Settings.eventLimits = intArrayOf(
                        eventLimit.optInt(0), eventLimit.optInt(1),
                        eventLimit.optInt(2)
                    )
                }

                val anr = settings.optJSONArray("anr")
                if (anr != null) {
                    Settings.anrSettings = intArrayOf(
                        anr.optInt(0), anr.optInt(1)
                    )
                }

                response.optString("domain")
                Settings.deviceUrl = response.optString("deviceUrl")
                Settings.sessionUrl = response.optString("sessionUrl")
                Settings.miscUrl = response.optString("misc")
                // The icon counts as disabled unless appIcon is true; an absent key disables it.
                Settings.appIconDisabled = !response.optBoolean("appIcon", false)
                val s3 = response.optJSONObject("s3")
                Settings.s3Config = s3 ?: JSONObject()
                Settings.dataSessionFilters = settings.optJSONArray("filtersDataSession")
                Settings.filters = settings.optJSONArray("filters")
                settings.optString("url")
                // videoQuality defaults to 2 and is applied at once through applyVideoQuality,
                // which also sets the capture frame rate.
                val videoQuality = settings.optInt("videoQuality", 2)
                val timer: Timer = Timers.timer
                applyVideoQuality(videoQuality)

                // The mobile data limit applies only when uploadNetwork is 2. Any other value,
                // default 1, sets the limit to 0.
                Settings.mobileDataLimit = if (settings.optInt("uploadNetwork", 1) == 2) {
                    settings.optInt("mobileDataLimit", 0)
                } else {
                    0
                }
                Settings.mobileDataOnly = settings.optBoolean("mobileDataDataOnly", false)
                Settings.ignoreMobileDataLimitForData = settings.optBoolean("ignoreMobileDataLimitForData", true)
                // The ignore set is replaced on each call, so names from an earlier response do
                // not carry over. The TreeSet keeps names sorted and without duplicates.
                Settings.activitiesToIgnore = TreeSet<String>()
                val activitiesToIgnore = settings.optJSONArray("activitiesToIgnore")
                if (activitiesToIgnore != null) {
                    val length = activitiesToIgnore.length()

                    for (index in 0 until length) {
                        try {
                            val activityName = activitiesToIgnore[index].toString()
                            Settings.activitiesToIgnore.add(activityName)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // With no videoPrivacy array, privacy falls back to defaults derived from
                // settings. Any exception here is printed and ignored, so the later settings still
                // apply.
                try {
                    val videoPrivacy = settings.optJSONArray("videoPrivacy")
                    val recordGesture = settings.optBoolean("recordGestureForOccludedScreen", false)
                    if (videoPrivacy == null) {
                        privacyHandler.applyDefaultVideoPrivacy(settings, recordGesture)
                    } else {
                        privacyHandler.applyVideoPrivacy(videoPrivacy, recordGesture)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Each non-default occludeTextFields rule adds an occlusion for its screens;
                // record rules are collected. After the loop, the default rule adds an occlusion
                // for its screens when there are no record rules; otherwise the record rules go to
                // the privacy handler. Without a default rule, collected record rules are not
                // applied.
                val registry = privacyHandler.occlusionRegistry as OcclusionRegistry
                try {
                    val textFieldPrivacy = settings.optJSONArray("textFieldPrivacy")
                    if (textFieldPrivacy != null) {
                        val recordRules = ArrayList<JSONObject>()
                        var defaultRule: JSONObject? = null

                        for (index in 0 until textFieldPrivacy.length()) {
                            val ruleText = textFieldPrivacy[index].toString()
                            val rule = JSONObject(ruleText)

                            if (rule.optBoolean("isDefault", false)) {
                                defaultRule = rule
                            } else {
                                val ruleName = rule.optString("rule", "")
                                if (ruleName == "record") {
                                    recordRules.add(rule)
                                } else if (ruleName == "occludeTextFields") {
                                    val screens = ArrayList<String>()
                                    val screensArray = rule.optJSONArray("screens")
                                    if (screensArray != null) {
                                        for (screenIndex in 0 until screensArray.length()) {
                                            try {
                                                screens.add(screensArray.getString(screenIndex))
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                    val screenList = ScreenList()
                                    screenList.screens = screens
                                    registry.add(TextFieldOcclusion(screenList))
                                }
                            }
                        }

                        if (defaultRule != null) {
                            if (recordRules.isEmpty()) {
                                val screens = ArrayList<String>()
                                val screensArray = defaultRule.optJSONArray("screens")
                                if (screensArray != null) {
                                    for (screenIndex in 0 until screensArray.length()) {
                                        try {
                                            screens.add(screensArray.getString(screenIndex))
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                val screenList = ScreenList()
                                screenList.screens = screens
                                registry.add(TextFieldOcclusion(screenList))
                            } else {
                                privacyHandler.applyTextFieldRules(recordRules)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                settings.optBoolean("upload_crashed_session", true)
                val appKey = Settings.appKey
                Settings.sessionId = response.optString("sessionId")
                Settings.recordAppLog = settings.optBoolean("recordAppLog")
                Settings.bundleFiles = settings.optBoolean("bundleFiles")
                // SessionHistory is created once from the same preferences and reused afterwards.
                if (SessionHistory.instance == null) {
                    val historyPreferences =
                        context.getSharedPreferences("UXCamPreferences", 0)
                    SessionHistory.instance = SessionHistory(historyPreferences)
                }

                // Keeps a rolling list of recent session ids in preferences.
                val history = SessionHistory.instance!!
                val sessionId = Settings.sessionId
                val ids = history.ids as Array<String>
                val historyPreferences = history.preferences as SharedPreferences
                var index = ids.size - 1
                if (sessionId != null) {
                    var found = 0
                    for (position in ids.indices) {
                        if (ids[position] == sessionId) {
                            index = position
                            found = 1
                        }
                    }

                    if (found != 0) {
                        --index
                    }
                }
                val previousSessionId = ids[index]

                // An id already in the list rewrites it unchanged. A new id drops the entry at
                // index 0 and is appended, e.g. [a, b, c] with d becomes [b, c, d]. commit()
                // writes synchronously. A null or empty session id leaves the list untouched.
                if (sessionId != null && sessionId.isNotEmpty()) {
                    val length = ids.size
                    var position = 0

                    while (true) {
                        if (position >= length) {
                            val last = ids.size - 1
                            if (last >= 0) {
                                // Shifts every entry left by one to free the last slot for the new
                                // id.
                                System.arraycopy(ids, 1, ids, 0, last)
                            }

                            ids[last] = ""
                            ids[ids.size - 1] = sessionId
                            val idsJson = JSONArray()
                            val count = ids.size

                            for (idIndex in 0 until count) {
                                val id = ids[idIndex]
                                idsJson.put(id)
                            }

                            historyPreferences.edit().putString("last_session_id", idsJson.toString())
                                .commit()
                            idsJson.toString()
                            break
                        }

                        if (sessionId == ids[position]) {
                            val idsJson = JSONArray()
                            val count = ids.size
                            for (idIndex in 0 until count) {
                                val id = ids[idIndex]
                                idsJson.put(id)
                            }

                            historyPreferences.edit().putString("last_session_id", idsJson.toString())
                                .commit()
                            idsJson.toString()
                            break
                        }

                        ++position
                    }
                }

                // Marks configuration done and notifies the listener before the session listeners
                // and activity hooks run.
                SdkEvents.configured = true
                (this.quaternary as SettingsListener).onSettingsApplied()
                ensureAnalytics()
                val injector = Injector.instance!!
                // Submits one SessionUrlTask per registered session listener, each carrying the
                // current session URL, to the crash reporter's common worker pool.
                val iterator = injector.listeners().sessionListeners.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }

                    val listener = iterator.next()
                    Utils.applicationContext()
                    listener as SessionUrlListener
                    val crashReporter = CrashReporter.getInstance()
                    val sessionUrl = UXCam.urlForCurrentSession()
                    val reporterCore = crashReporter.core
                    reporterCore.workers.common.submit(SessionUrlTask(reporterCore, sessionUrl, 0))
                }

                // Applying settings and hooking the current activity are best-effort: any
                // exception here is swallowed.
                try {
                    ensureAnalytics()
                    Injector.instance!!.applySettings()
                    val activity = Utils.currentActivity() as Activity
                    ActivityHooks.attach(activity)
                } catch (e: Exception) {
                }

                // Runs only when appIcon is present and true. It draws the app icon at its
                // intrinsic size, writes it as a PNG to icon.png in the app directory, and uploads
                // that file. A write failure is only logged, and the upload is still attempted.
                if (response.has("appIcon") && !Settings.appIconDisabled) {
                    val applicationIcon: Drawable =
                        context.packageManager.getApplicationIcon(context.applicationInfo)
                    val appDir = FilePaths.appDir(Settings.appKey)
                    val file = File(appDir, "icon.png")

                    try {
                        val intrinsicWidth = applicationIcon.intrinsicWidth
                        val intrinsicHeight = applicationIcon.intrinsicHeight
                        val bitmap = Bitmap.createBitmap(
                            intrinsicWidth, intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )

                        val canvas = Canvas(bitmap)
                        applicationIcon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        applicationIcon.draw(canvas)
                        val stream =
                            FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                        stream.close()
                    } catch (e: IOException) {
                        Loggers.forTag("IconSender")
                    }

                    AmazonUploader().uploadIcon(context, file)
                }
            }
        }
    }

    /**
     * Maps preset 1 to 5 to row preset-1 of the tablet or phone table, using the Context in
     * secondary to choose. Values outside 1 to 5 fall back to 2. Each row's first entry is fps and
     * its second a width, both passed to applyVideoSettings, which may step the preset down.
     */
    fun applyVideoQuality(quality: Int) {
        var preset = quality

        if (preset > 5 || preset < 1) {
            Loggers.forTag("SettingsHandler")
            preset = 2
        }

        val isTablet = DeviceUtils.isTablet(this.secondary as Context?)
        Loggers.forTag("SettingsHandler")

        if (isTablet) {
            val row = tabletPresets[preset - 1]
            val fps = row[0]
            applyVideoSettings(row[1].toInt(), preset, fps)
        } else {
            val row = phonePresets[preset - 1]
            val fps = row[0]
            applyVideoSettings(row[1].toInt(), preset, fps)
        }
    }

    /**
     * Steps down one preset while the display is narrower than the width, stopping at preset 1,
     * whose width is used regardless. The frame interval is 1000/fps truncated, and encoder fps is
     * 1000 divided by that, at least 1. For example, phone preset 3 on a 300 px screen falls to
     * preset 2 (0.5, 240), so the interval is 2000 ms and 1000/2000 = 0 is raised to 1.
     */
    fun applyVideoSettings(width: Int, preset: Int, fps: Double) {
        // Falls back to a lower preset while the screen is narrower than the preset width.
        if (Utils.applicationContext().resources.displayMetrics.widthPixels < width && preset != 1) {
            this.applyVideoQuality(preset - 1)
        } else {
            Settings.videoWidth = width
            Settings.frameIntervalMs = (1000 / fps).toInt()
            VideoEncoderConfig.fps = 1000 / Settings.frameIntervalMs
            if (VideoEncoderConfig.fps < 1) {
                VideoEncoderConfig.fps = 1
            }

            ScreenCapture.fps = VideoEncoderConfig.fps
            Loggers.forTag("SettingsHandler")
        }
    }

    /**
     * Passes proxy, target, username and password from the four slots, which setProxyAddress,
     * setTargetAddress, setTertiary and setQuaternary fill. Slots never set stay null.
     */
    fun createProxyAddress(): HttpConnectProxiedSocketAddress {
        return HttpConnectProxiedSocketAddress(
            this.primary as SocketAddress?,
            this.secondary as InetSocketAddress?,
            this.tertiary as String?, this.quaternary as String?
        )
    }

    /**
     * Checks run in a fixed order. Each unset field throws first. Then the key must be at least 16
     * bytes and the tag at least 10. Then the tag may not exceed 20 for SHA1, 28 for SHA224, 32
     * for SHA256, 48 for SHA384 or 64 for SHA512, and any other hash throws. For example, SHA256
     * with tag 33 throws while 32 passes. The result takes variant before hash type.
     */
    @Throws(GeneralSecurityException::class)
    fun buildHmacParams(): HmacParameters {
        if (this.primary as Int? == null) {
            throw GeneralSecurityException("key size is not set")
        } else if (this.secondary as Int? == null) {
            throw GeneralSecurityException("tag size is not set")
        } else if (this.tertiary as HmacSetting? == null) {
            throw GeneralSecurityException("hash type is not set")
        } else if (this.quaternary as HmacSetting? == null) {
            throw GeneralSecurityException("variant is not set")
        } else if ((this.primary as Int) < 16) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size in bytes %d; must be at least 16 bytes",
                    this.primary as Int
                )
            )
        } else {
            val tagSize = this.secondary as Int
            val tagBytes = tagSize
            val hashType = this.tertiary as HmacSetting
            if (tagBytes < 10) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; must be at least 10 bytes",
                        tagSize
                    )
                )
            } else if (hashType == HmacSetting.SHA1) {
                if (tagBytes > 20) {
                    throw GeneralSecurityException(
                        String.format(
                            "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                            tagSize
                        )
                    )
                } else {
                    return HmacParameters(
                        this.primary as Int,
                        this.secondary as Int,
                        this.quaternary as HmacSetting, this.tertiary as HmacSetting
                    )
                }
            } else if (hashType == HmacSetting.SHA224) {
                if (tagBytes > 28) {
                    throw GeneralSecurityException(
                        String.format(
                            "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                            tagSize
                        )
                    )
                } else {
                    return HmacParameters(
                        this.primary as Int,
                        this.secondary as Int,
                        this.quaternary as HmacSetting, this.tertiary as HmacSetting
                    )
                }
            } else if (hashType == HmacSetting.SHA256) {
                if (tagBytes > 32) {
                    throw GeneralSecurityException(
                        String.format(
                            "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                            tagSize
                        )
                    )
                } else {
                    return HmacParameters(
                        this.primary as Int,
                        this.secondary as Int,
                        this.quaternary as HmacSetting, this.tertiary as HmacSetting
                    )
                }
            } else if (hashType == HmacSetting.SHA384) {
                if (tagBytes > 48) {
                    throw GeneralSecurityException(
                        String.format(
                            "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                            tagSize
                        )
                    )
                } else {
                    return HmacParameters(
                        this.primary as Int,
                        this.secondary as Int,
                        this.quaternary as HmacSetting, this.tertiary as HmacSetting
                    )
                }
            } else if (hashType == HmacSetting.SHA512) {
                if (tagBytes > 64) {
                    throw GeneralSecurityException(
                        String.format(
                            "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                            tagSize
                        )
                    )
                } else {
                    return HmacParameters(
                        this.primary as Int,
                        this.secondary as Int,
                        this.quaternary as HmacSetting, this.tertiary as HmacSetting
                    )
                }
            } else {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
        }
    }

    /**
     * Unbinds the current surfaces and context, destroys the surface and context, releases the
     * thread and terminates the display. All of this is skipped when the display is already
     * EGL_NO_DISPLAY. The Surface in quaternary is always released, so that slot must hold a
     * Surface whenever this runs.
     */
    fun releaseEgl() {
        val display = this.primary as EGLDisplay?

        if (display !== EGL14.EGL_NO_DISPLAY) {
            val surface = EGL14.EGL_NO_SURFACE
            EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(this.primary as EGLDisplay?, this.tertiary as EGLSurface?)
            EGL14.eglDestroyContext(this.primary as EGLDisplay?, this.secondary as EGLContext?)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(this.primary as EGLDisplay?)
        }

        (this.quaternary as Surface).release()
        // The EGL slots are reset to the no-object constants, so the display check above skips the
        // teardown on a later call.
        this.primary = EGL14.EGL_NO_DISPLAY
        this.secondary = EGL14.EGL_NO_CONTEXT
        this.tertiary = EGL14.EGL_NO_SURFACE
        this.quaternary = null
    }

    /**
     * If the record's callback still resolves, cancels the record's pending timeout, sends message
     * 1 with the event and the callback's bar to the shared TransientBar handler, and returns
     * true. Otherwise it returns false and leaves any pending timeout in place.
     */
    fun rescheduleTask(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() as ManagerCallback?

        if (callback != null) {
            (this.secondary as Handler)
                .removeCallbacksAndMessages(record)

            val handler = TransientBar.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.bar))
            return true
        } else {
            return false
        }
    }

    /**
     * Searches by identity of the wrapped mode, so each CompatActionMode gets one wrapper, built
     * with the stored context on first sight. Wrappers are only added here, never removed.
     */
    fun getOrCreateWrapper(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = this.tertiary as ArrayList<Any?>
        val size = wrappers.size

        for (i in 0 until size) {
            val wrapper = wrappers[i] as ActionModeWrapper?
            if (wrapper != null && (wrapper.wrappedMode) === mode) {
                return wrapper
            }
        }

        val wrapper = ActionModeWrapper(this.secondary as Context?, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * True only when a current record exists and its callback reference currently returns this
     * exact object. A null callback or an emptied reference gives false.
     */
    fun isCurrentTask(callback: ManagerCallback?): Boolean {
        val current = this.tertiary as SnackbarRecord?
        return current != null && callback != null && current.callback.get() === callback
    }

    /**
     * When the database in primary is null or closed, it logs an error, posts a
     * DatabaseStatusNotifier to the main thread and returns false. Every failing call posts
     * another notifier.
     */
    fun isDatabaseReady(): Boolean {
        val database = this.primary as SQLiteDatabase?
        if (database != null && database.isOpen) {
            return true
        } else {
            Handler(Looper.getMainLooper()).post(DatabaseStatusNotifier(this))
            TaskStorageLog.error("IterableTaskStorage", "Database not initialized or is closed")
            return false
        }
    }

    /**
     * Passes the click to the platform callback with the cached mode wrapper and a new item
     * wrapper made on each call.
     */
    fun onActionItemClicked2(mode: CompatActionMode, item: MenuItem): Boolean {
        return (this.primary as ActionMode.Callback)
            .onActionItemClicked(
                getOrCreateWrapper(mode),
                MenuItemWrapper(this.secondary as Context, item as CompatMenuItem)
            )
    }

    /**
     * Caches one wrapper per platform menu in quaternary, so repeated calls for the same menu hand
     * the callback the same wrapper.
     */
    fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = this.primary as ActionMode.Callback
        val wrapper = getOrCreateWrapper(mode)
        val menus = this.quaternary as SimpleArrayMap<Menu, Menu>
        var wrappedMenu = menus.get(menu)

        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(this.secondary as Context?, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }

        return callback.onCreateActionMode(wrapper, (wrappedMenu))
    }

    companion object {
        // Per video quality preset: frames per second and minimum screen width.
        @JvmField
        val tabletPresets: Array<DoubleArray> = arrayOf(
            doubleArrayOf(0.5, 320.0),
            doubleArrayOf(0.5, 384.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(0.5, 128.0)
        )

        /**
         * Same row layout as tabletPresets, indexed by preset minus one. Phone rows differ only in
         * the widths of presets 1 to 3.
         */
        @JvmField
        val phonePresets: Array<DoubleArray> = arrayOf(
            doubleArrayOf(0.5, 160.0),
            doubleArrayOf(0.5, 240.0),
            doubleArrayOf(1.0, 320.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(0.5, 128.0)
        )

        @JvmField
        var cachedInstance: ServiceDispatcher? = null

        /**
         * Shared start instance, created once by getInstance.
         */
        @JvmField
        var sdkInstance: ServiceDispatcher? = null

        /**
         * Shared type-17 snackbar instance, created once by getHandlerHolder.
         */
        @JvmField
        var handlerHolder: ServiceDispatcher? = null

        /**
         * Creates the global Injector on first need, first creating the repository and locator
         * singletons if they are missing. This class calls it before each Injector.instance!!
         * access.
         */
        private fun ensureAnalytics() {
            if (Injector.instance == null) {
                if (DataRepository.instance == null) {
                    DataRepository.instance = DataRepository()
                }
                val repository = DataRepository.instance!!
                if (ServiceLocator.instance == null) {
                    ServiceLocator.instance = ServiceLocator()
                }
                val locator = ServiceLocator.instance!!
                Injector.instance = Injector(repository, locator)
            }
        }

        /**
         * Throws with the operation name and the hex code whenever eglGetError returns anything
         * other than 12288. For example, 12289 produces ": EGL error: 0x3001" after the name.
         */
        @JvmStatic
        fun checkEglError(operation: String) {
            val eglGetError = EGL14.eglGetError()
            if (eglGetError != 12288) {
                throw RuntimeException(
                    operation + ": EGL error: 0x" + Integer.toHexString(eglGetError)
                )
            }
        }

        /**
         * Logs a warning when the SDK is neither started nor starting, then returns a fresh read
         * of that same state.
         */
        @JvmStatic
        fun checkStarted(): Boolean {
            if (!isSdkStarted()) {
                Logger.warn("FairBid needs to be started. Call FairBid.start('<publisher_id>', activity) from either the onCreate or onResume methods in your Activity.")
            }

            return isSdkStarted()
        }

        /**
         * Synchronized lazy creation. The first call sets appId on the shared start options and
         * builds the type-0 instance; later calls return that instance and ignore their appId.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(appId: String?): ServiceDispatcher {
            if (sdkInstance == null) {
                val startOptions = SdkComponents.getStartOptions()
                startOptions.appId = appId
                val dependencies = SdkComponents.dependencies
                val state = dependencies.fairBidState.value as FairBidState
                val tracker = dependencies.startupTracker.value as StartupTracker
                sdkInstance = ServiceDispatcher(startOptions, state, tracker)
            }

            return sdkInstance!!
        }

        /**
         * Creates the type-17 instance on first call and returns the same one afterwards.
         */
        @JvmStatic
        fun getHandlerHolder(): ServiceDispatcher {
            if (handlerHolder == null) {
                handlerHolder = ServiceDispatcher(17)
            }

            return handlerHolder!!
        }

        /**
         * Reads a static pluginVersion field by reflection. A null or empty result makes startSdk
         * log the missing-plugin warnings.
         */
        @JvmStatic
        fun getPluginVersion(): String? {
            return Reflection.readStaticField(
                "com.fyber.fairbid.InjectionStatus",
                "pluginVersion"
            ) as String?
        }

        /**
         * True when the state reports started or starting. markAsChild, checkStarted and the error
         * report in startSdk rely on this.
         */
        @JvmStatic
        fun isSdkStarted(): Boolean {
            return (SdkComponents.dependencies
                .fairBidState
                .value as FairBidState)
                .isFairBidSdkStartedOrStarting()
        }
    }
}
