/*
 * Combines many unrelated jobs in one class. The integer kind, set once by each constructor,
 * decides what payload and extra hold, so each instance fits only the methods that expect those
 * types. Kind 24 keeps a ring of pool entries around a sentinel plus a key-to-entry map, kind 4
 * keeps bucket names with per-bucket lists, kind 18 builds an event name with an attribute map,
 * and kind 21 loads three ids from preferences. Other methods turn frames and log lines into JSON,
 * stop or reset a recording session through shared singletons, cache loaded crash settings, and
 * read component or backend class names from manifest service metadata. Methods cast payload or
 * extra to the type they expect, so calling one on an instance of another kind throws
 * ClassCastException; toString and stopRecording branch on kind themselves.
 */
package app.bridge

import analytics.AnalyticsMessageListener
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.datastore.preferences.protobuf.e_2
import androidx.lifecycle.z0_2
import apps.AppHandle
import attributes.AttrKey
import attributes.AttrSet
import bytes.ByteOptions
import bytes.ByteQueue
import cache.SettingsCache
import callbacks.DeferredCallback
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.galdavex.android.R
import com.iterable.iterableapi.m1_2
import crashutils.CrashHelpers
import crashutils.ServiceHub
import deferred.DeferredValue
import emoji.EmojiSpanCallback
import emoji.GlyphInfo
import emoji.GlyphSpan
import emoji.SpannableBuffer
import events.EventLogger
import holders.ValueHolder
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.IdentityHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.y_2
import kotlinx.coroutines.Job
import listeners.TouchInterceptor
import logging.EventRecorder
import markers.MarkerStore
import okio.ByteString
import options.RecorderOptions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pool.PoolEntry
import pool.PoolKey
import providers.ComponentProvider
import reflection.Environment
import reflection.FieldAccess
import refs.Ref
import registrars.RegistrarLoader
import registry.ModelEntry
import saveable.SaveScope
import saveable.StateSaver
import saving.SaveFunction
import screens.ScreenStore
import settings.CrashSettings
import storage.StoragePaths
import touches.TouchRegistry
import trimming.StackTraceTrimmer
import uxcam.EventHandler
import uxcam.Frame
import uxcam.FrameOptions
import uxcam.FrameSession
import uxcam.FrameSink
import uxcam.LogcatSource
import uxcam.RecorderState
import uxcam.SessionFileFilter
import uxcam.SessionFileWriter
import uxcam.SessionListener
import uxcam.Timeline
import uxcam.UploadController
import uxcam.UxContainer
import uxcam.UxEvents
import uxcam.UxLog
import uxcam.UxSettings
import app.tracking.WindowCallbackWrapper
import views.ViewRoot
import views.TrackedView

/**
 * Multi-purpose holder; what [payload] and [extra] contain depends on [kind].
 */
class AppKeyProvider : AnalyticsMessageListener, EmojiSpanCallback, StateSaver,
    SuccessContinuation<Void?, Void?>, StackTraceTrimmer {

    /**
     * Fixed role selector; toString and stopRecording switch on it, and the remaining methods rely
     * on the caller having built the matching kind.
     */
    @JvmField
    val kind: Int

    /**
     * Main state, whose type depends on kind: for example the sentinel PoolEntry for kind 24, the
     * bucket name list for kind 4, the event name for kind 18, the id array for kind 21, or a
     * Context for discovery and verification.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Companion state to payload: for example the key-to-entry map for kind 24, the per-bucket
     * lists for kind 4, the attribute map for kind 18, or the preferences for kind 21; several
     * methods create or replace it lazily.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Stores both values as given; the companion invoke uses it with kind 0, a copy of the names
     * and their encoded options.
     */
    constructor(kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    /**
     * The flag is not stored and both payload and extra stay null, so putIdentity and putAttribute
     * will create their maps on first use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps the Context as payload, which the Unity/Flutter detection constructor,
     * discoverComponents, getBackend and autoVerify2 read back with a cast.
     */
    constructor(context: Context, identifierPrefs: Int) {
        kind = identifierPrefs
        extra = null
        payload = context
    }

    /**
     * Leaves extra null, which getBackend treats as "map not built yet" and putIdentity or
     * putAttribute treat as "no map yet".
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 15: autoVerify2 reads preferences through this Application and hands the parsed
     * settings to the z0_2 value kept in extra.
     */
    constructor(context: Application, primaryBroadcastIdentifier: z0_2) {
        kind = 15
        payload = context
        extra = primaryBroadcastIdentifier
    }

    constructor(prefs: SharedPreferences) {
        kind = 21
        extra = prefs
        // The three slots are filled with empty strings before parsing, so ids missing from
        // preferences print as empty text in toString rather than as null; for example a stored
        // ["a","b"] gives ["a","b",""].
        val ids = arrayOfNulls<String>(3)
        payload = ids
        Arrays.fill(ids, "")
        val json = prefs.getString("last_session_id", null)
        if (json != null) {
            try {
                val array = JSONArray(json)
                // A stored array longer than three throws ArrayIndexOutOfBoundsException on the
                // fourth element; the catch below keeps the first three already copied.
                for (index in 0 until array.length()) {
                    (payload as Array<String?>)[index] = array.getString(index)
                }
            } catch (exception: Exception) {
                // Parse failures are only printed; whatever slots were filled so far stay, and a
                // bad JSON string leaves all three empty.
                exception.printStackTrace()
                exception.message
            }
        }
    }

    /**
     * Kind 19: frameOptions is not kept; the session becomes payload, and appendFrames and
     * buildFrameObject take its startTime.
     */
    constructor(session: FrameSession, frameOptions: FrameOptions, sink: FrameSink) {
        kind = 19
        payload = session
        extra = sink
    }

    constructor(identifierPrefs: Int) {
        kind = identifierPrefs
        // Each kind gets fresh containers: 4 is the ordered bucket registry, 12 two counters, 18
        // an event name template whose placeholder markException replaces, and 24 a pool headed by
        // a sentinel entry; any other kind gets an AtomicReference and a g_2 value.
        when (identifierPrefs) {
            4 -> {
                payload = ArrayList<Any>()
                extra = HashMap<Any, Any>()
            }

            12 -> {
                payload = AtomicInteger()
                extra = AtomicInteger()
            }

            18 -> {
                payload = "[ #event# ]"
                extra = HashMap<Any, Any>()
            }

            24 -> {
                // The sentinel has a null key; loops in removeLeastRecent and toString end when
                // they come back around to it.
                payload = PoolEntry(null)
                extra = HashMap<Any, Any>()
            }

            else -> {
                payload = AtomicReference<Any>()
                extra = androidx.collection.g_2(0)
            }
        }
    }

    /**
     * Kind 26: trim tries the first pattern trimmer from payload and falls back to the
     * EventHandler in extra.
     */
    constructor(allowedPatterns: Array<StackTraceTrimmer>) {
        kind = 26
        payload = allowedPatterns
        extra = EventHandler()
    }

    constructor(deferred: DeferredValue, provider: ComponentProvider) {
        kind = 22
        // The deferred value goes into a holder, and that same holder is passed to the callback
        // registered on the deferred value, so both share one reference.
        val holder = ValueHolder()
        holder.value = deferred
        deferred.whenAvailable(DeferredCallback(holder, 11))
        payload = holder
        extra = provider
    }

    // Detects whether the app was built with Unity or Flutter.
    constructor(source: AppKeyProvider) {
        kind = 7
        // The source must be an instance whose payload is a Context, such as one built by the
        // (Context, Int) constructor, or the cast throws.
        val context = source.payload as Context
        val resourceId = CrashHelpers.resourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        // A resource id of 0 means the string resource is absent; any other id means it exists,
        // and its text becomes extra as the reported version.
        if (resourceId != 0) {
            payload = "Unity"
            val version = context.resources.getString(resourceId)
            extra = version
            val message = e_2.j("Unity Editor version is: ", version)
            // Level 2 is Log.VERBOSE, so the message is only written when verbose logging is on
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            if (context.assets != null) {
                // Opening the asset is the whole test: if it opens, the stream is closed at once
                // and the result is true; any IOException counts as "not present".
                isFlutter = try {
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    true
                } catch (e: IOException) {
                    false
                }
            }
            if (isFlutter) {
                payload = "Flutter"
                extra = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // When neither marker is found, both fields are null, which callers can read as
                // "no known development platform".
                payload = null
                extra = null
            }
        }
    }

    constructor(
        settingsManager: com.google.firebase.crashlytics.internal.settings.a_2,
        executors: com.google.firebase.crashlytics.internal.concurrency.a_2
    ) {
        // Kind 25: then() reads the settings manager from extra and the executors from payload.
        kind = 25
        extra = settingsManager
        payload = executors
    }

    // Walks from the least recently used entry and returns the first value found,
    // dropping empty entries on the way.
    fun removeLeastRecent(): Any? {
        // The walk starts at head.prev, the end farthest from where getAndMoveToFront inserts. For
        // example, with ring head, A[x], B[] and B at head.prev, B is unlinked and dropped from
        // the map, then x is taken from A and returned.
        val head = payload as PoolEntry
        var entry = head.prev
        while (true) {
            val isHead = entry == head
            val key = entry.key
            var value: Any? = null
            if (isHead) {
                // Coming back to the sentinel means every entry was empty, so the pool has nothing
                // to give.
                return null
            }
            var size = entry.values?.size ?: 0
            if (size > 0) {
                size--
                value = entry.values.removeAt(size)
            }
            if (value != null) {
                return value
            }
            // An entry with no value is unlinked from the ring, removed from the key map and its
            // key offered, so later lookups create a fresh entry.
            val previous = entry.prev
            previous.next = entry.next
            entry.next.prev = previous
            (extra as HashMap<Any?, Any?>).remove(key)
            (key as PoolKey).offer()
            // The removed entry still keeps its own prev link, so stepping through it reaches the
            // next older entry.
            entry = entry.prev
        }
    }

    fun putIdentity(adAttribute: AttrKey, adAttributeValue: Any?) {
        // The identity map is created on first use with capacity 1; keys match by reference, not
        // equals, and finishAttributes later merges it into the attribute set.
        if (extra == null) {
            extra = IdentityHashMap<Any?, Any?>(1)
        }
        (extra as IdentityHashMap<Any?, Any?>).put(adAttribute, adAttributeValue)
    }

    override fun save(scope: SaveScope, value: Any?): Any? {
        // Saving delegates to the SaveFunction in payload and restoring to the function in extra,
        // so the two must form a matching pair for values to round-trip.
        return (payload as SaveFunction).invoke(scope, value)
    }

    override fun restore(value: Any?): Any? {
        return (extra as (Any?) -> Any?).invoke(value)
    }

    override fun handleEmoji(str: CharSequence, start: Int, end: Int, span: GlyphInfo): Boolean {
        // When bit 4 of the flags is set the glyph is skipped but true is still returned, so
        // processing goes on with the next glyph.
        if ((span.flags and 4) > 0) {
            return true
        }
        // The text is wrapped only on the first glyph that needs a span: an existing Spannable is
        // used directly, any other CharSequence is copied. getResult stays null if no glyph got a
        // span.
        if (payload == null) {
            payload = SpannableBuffer(if (str is Spannable) str else SpannableString(str))
        }
        // This cast only checks the type of extra; it throws if the instance was built with
        // anything else.
        extra as m1_2
        val glyphSpan = GlyphSpan(span)
        (payload as SpannableBuffer).setSpan(glyphSpan, start, end, 33)
        return true
    }

    override fun onMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val string = extras.getString("name")
        // Messages without a "name" string are logged and then ignored.
        if (string != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // The "_o" parameter picks the target: "clx" sends the event to the logger in payload,
            // anything else, including a missing params bundle, to the recorder in extra; a null
            // target drops the event.
            val logger: EventLogger? = if ("clx" == params.getString("_o")) {
                payload as io.ktor.client.plugins.api.c_2?
            } else {
                extra as EventRecorder?
            }
            logger?.log(params, string)
        }
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Arrays of at most 1024 frames are returned as they are; only longer traces are trimmed.
        if (elements.size <= 1024) {
            return elements
        }
        // Payload must hold at least one trimmer, since the loop reads only index 0.
        val trimmers = payload as Array<StackTraceTrimmer>
        var trimmed = elements
        for (index in 0 until 1) {
            val trimmer = trimmers[index]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trim(elements)
        }
        // If the pattern trimmer did not bring the trace down to 1024 frames, the EventHandler in
        // extra trims the result again.
        if (trimmed.size > 1024) {
            return (extra as EventHandler).trim(trimmed)
        }
        return trimmed
    }

    fun collectViewRoots(
        acm: Activity,
        iNotifyAction: EventHandler,
        touchAction: Int
    ): ArrayList<Any> {
        // useDeclaredFields selects which FieldAccess variant reads every internal field below;
        // the same choice is made for each lookup.
        val relation = extra as RecorderOptions
        val list = ArrayList<Any>()
        // The window manager's inner object is read from mWindowManager, and if that throws for
        // any reason from mGlobal, so the list fields can be found either way.
        val o: Any? = try {
            if (!relation.useDeclaredFields) {
                FieldAccess.find(acm.windowManager.javaClass, "mWindowManager")
                FieldAccess.read(acm.windowManager, "mWindowManager")
            } else {
                FieldAccess.findDeclared(acm.windowManager.javaClass, "mWindowManager")
                FieldAccess.readDeclared(acm.windowManager, "mWindowManager")
            }
        } catch (th: Throwable) {
            if (!relation.useDeclaredFields) {
                FieldAccess.read(acm.windowManager, "mGlobal")
            } else {
                FieldAccess.readDeclared(acm.windowManager, "mGlobal")
            }
        }
        val listRoots: Any?
        val listParams: Any?
        if (!relation.useDeclaredFields) {
            listRoots = FieldAccess.read(o, "mRoots")
            listParams = FieldAccess.read(o, "mParams")
        } else {
            listRoots = FieldAccess.readDeclared(o, "mRoots")
            listParams = FieldAccess.readDeclared(o, "mParams")
        }
        // mRoots and mParams are read as parallel lists, so array2[i] holds the layout params of
        // the root at index i.
        val array = (listRoots as List<*>).toTypedArray()
        val listParams2 = listParams as List<WindowManager.LayoutParams>
        val array2 = listParams2.toTypedArray()

        for (i in array.indices) {
            val root = array[i]
            var view: View? = if (!relation.useDeclaredFields) {
                FieldAccess.read(root, "mView") as View?
            } else {
                FieldAccess.readDeclared(root, "mView") as View?
            }
            val location = IntArray(2)
            if (view != null) {
                // When the root contains a view with id design_bottom_sheet, that view is measured
                // instead of the whole root.
                val bottomSheet = view.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    view = bottomSheet
                }
                // The rectangle is the screen position plus the view size; for a view at (0, 200)
                // measuring 1080x800 it is Rect(0, 200, 1080, 1000).
                view.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = view.width + left
                val bottom = view.height + location[1]
                val rect = Rect(left, top, right, bottom)
                // Only shown views are returned, and each one's rectangle is also registered in
                // the TouchRegistry under touchAction.
                if (view.isShown) {
                    list.add(ViewRoot(view, rect, array2[i]))
                    TouchRegistry.get().add(touchAction, rect)
                }

                // Roots whose context is not an Activity get their own hook on window events.
                if (view.context !is Activity) {
                    val windowOptions = (payload as Ref).value as RecorderOptions
                    try {
                        val window: Window? = if (!windowOptions.useDeclaredFields) {
                            FieldAccess.read(view, "mWindow") as Window?
                        } else {
                            FieldAccess.readDeclared(view, "mWindow") as Window?
                        }
                        if (window != null) {
                            val callback: Window.Callback? = window.callback
                            // The instance check keeps repeated calls from wrapping an already
                            // wrapped callback again; a null callback is left alone.
                            if (callback !is WindowCallbackWrapper && callback != null) {
                                window.callback = WindowCallbackWrapper(callback, iNotifyAction)
                            }
                        }
                    } catch (exception: ClassCastException) {
                        exception.printStackTrace()
                        try {
                            val popupWindow: PopupWindow? = if (!windowOptions.useDeclaredFields) {
                                FieldAccess.read(view, "mWindow") as PopupWindow?
                            } else {
                                FieldAccess.readDeclared(view, "mWindow") as PopupWindow?
                            }
                            if (popupWindow != null) {
                                popupWindow.setTouchInterceptor(TouchInterceptor(1))
                            }
                        } catch (exception2: Exception) {
                            exception.printStackTrace()
                        }
                    } catch (exception3: Exception) {
                        exception3.printStackTrace()
                    }
                }
            }
        }
        return list
    }

    override fun getResult(): SpannableBuffer? {
        // Returns the buffer built by handleEmoji, or null if no glyph was given a span.
        return payload as SpannableBuffer?
    }

    companion object {
        /**
         * Shared static slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: AppKeyProvider? = null

        @JvmStatic
        fun createEvent(): AppKeyProvider {
            // Kind 18 starts with the "[ #event# ]" template and an empty attribute map;
            // markException, setReason and putAttribute fill it, and stopRecording sends it.
            return AppKeyProvider(18)
        }

        // Encodes each name as a quoted, escaped JSON string for option matching.
        @JvmStatic
        operator fun invoke(vararg strings: String): AppKeyProvider {
            try {
                val byteStrings = arrayOfNulls<ByteString>(strings.size)
                val buffer = ByteQueue()
                for (i in strings.indices) {
                    val value = strings[i]
                    val replacements = com.airbnb.lottie.parser.moshi.a_2.e
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = value[index]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else if (ch == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        if (last < index) {
                            buffer.writeSubstring(last, index, value)
                        }
                        buffer.writeString(replacement)
                        // last marks the first character not yet copied, so the run before the
                        // next replacement starts right after this one.
                        last = index + 1
                    }
                    // Copies whatever follows the last replaced character; a name with no
                    // replacements is copied whole here.
                    if (last < length) {
                        buffer.writeSubstring(last, length, value)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    byteStrings[i] = buffer.readBytes(buffer.size)
                }
                // The names are cloned so later changes to the caller's array do not affect this
                // instance.
                return AppKeyProvider(0, strings.clone(), ByteOptions.of(byteStrings))
            } catch (e: IOException) {
                // An IOException from the buffer is rethrown as AssertionError, so callers do not
                // have to handle a checked exception.
                throw AssertionError(e)
            }
        }
    }

    @Throws(IOException::class)
    fun readLogLines(sessionDuration: Long): JSONArray {
        // The source and its reader are both closed after the loop, so one source serves a single
        // call.
        val logFile = payload as LogcatSource
        val bufferedReader = logFile.openReader()
        while (true) {
            val readLine = bufferedReader.readLine() ?: break
            // Each line is split on whitespace into at most five parts, so spaces inside the last
            // part stay; for "1700.250 1 2 D Tag: hi" the parts are the time, 1, 2, D and "Tag:
            // hi".
            val parts = readLine.trim { it <= ' ' }.split(Regex("\\s+"), 5)
            var logEntry: JSONObject? = null
            try {
                // The first part is in seconds; it is rounded to whole milliseconds,
                // sessionDuration is subtracted as milliseconds, and the result is turned back
                // into seconds. With 1700.250 and 1700000 that gives 0.25.
                val time = ((Math.round(parts[0].toDouble() * 1000.0) - sessionDuration) / 1000.0).toFloat()
                // Lines from before the session start come out negative and are skipped.
                if (!(time < 0.0f)) {
                    val entry = JSONObject()
                    entry.put("timeLine", time.toDouble())
                    entry.put("level", parts[3].lowercase(Locale.ENGLISH))
                    // Splitting on the first colon only keeps any later colons in the message; the
                    // message keeps its leading space, as in " hi".
                    val tagAndMessage = parts[4].split(":", limit = 2)
                    entry.put("tag", tagAndMessage[0])
                    entry.put("message", tagAndMessage[1])
                    logEntry = entry
                }
            } catch (e: Exception) {
                // A line that is not numeric at the start, has fewer than five parts or has no
                // colon throws and is dropped without stopping the read.
                logEntry = null
            }
            if (logEntry != null) {
                (extra as JSONArray).put(logEntry)
            }
        }
        bufferedReader.close()
        logFile.close()
        return extra as JSONArray
    }

    fun stopRecording() {
        when (kind) {
            18 -> {
                // For kind 18 the current event name, with any EXCEPTION substitution, goes out
                // with all collected attributes.
                UxEvents.send(payload as String, extra as HashMap<String, Any>)
            }

            else -> {
                UxLog.tag("UXCamStopperImpl")
                // The container singleton is created on demand, after the screen store and service
                // hub it is built from.
                if (UxContainer.instance == null) {
                    if (ScreenStore.instance == null) {
                        ScreenStore.instance = ScreenStore()
                    }
                    val store = ScreenStore.instance!!
                    if (ServiceHub.instance == null) {
                        ServiceHub.instance = ServiceHub()
                    }
                    val hub = ServiceHub.instance!!
                    UxContainer.instance = UxContainer(store, hub)
                }
                val container = UxContainer.instance!!
                val timer = container.sessionTimer()
                UxEvents.checkState(timer)
                // The timer is marked stopped, not running and reset to zero before recording is
                // switched off.
                timer.stopped = true
                timer.running = false
                timer.elapsed = 0L
                val recorder = payload as RecorderState
                recorder.recording = false
                // The screen recorder is only released when an activity is still attached; any
                // failure is swallowed so stopping always finishes.
                if (recorder.activityRef != null) {
                    try {
                        if (UxContainer.instance == null) {
                            if (ScreenStore.instance == null) {
                                ScreenStore.instance = ScreenStore()
                            }
                            val store = ScreenStore.instance!!
                            if (ServiceHub.instance == null) {
                                ServiceHub.instance = ServiceHub()
                            }
                            val hub = ServiceHub.instance!!
                            UxContainer.instance = UxContainer(store, hub)
                        }
                        val container1 = UxContainer.instance!!
                        container1.screenRecorder().release(Environment.current())
                        UxLog.tag("ii")
                    } catch (e: Exception) {
                        UxLog.tag("ii")
                    }
                }
            }
        }
    }

    fun resetSession(context: Context) {
        val recorder = payload as RecorderState
        if (UxContainer.instance == null) {
            if (ScreenStore.instance == null) {
                ScreenStore.instance = ScreenStore()
            }
            val store = ScreenStore.instance!!
            if (ServiceHub.instance == null) {
                ServiceHub.instance = ServiceHub()
            }
            val hub = ServiceHub.instance!!
            UxContainer.instance = UxContainer(store, hub)
        }
        val container = UxContainer.instance!!
        // Any running upload job is cancelled before the session state is cleared.
        val controller = container.uploadController.value as UploadController
        UxEvents.checkState(controller)
        val job: Job? = controller.job
        job?.cancel(null)
        Timeline.elapsed = 0L
        UxSettings.appKey
        recorder.started = false
        UxLog.tag("UXCamStopperImpl")
        recorder.activityRef = null
        if (ScreenStore.instance == null) {
            ScreenStore.instance = ScreenStore()
        }
        val screenStore = ScreenStore.instance!!
        // Setting lastIndex to -1 clears the tracker's position, so the next session starts with
        // no previous screen.
        screenStore.tracker.lastIndex = -1
        recorder.state = 2
        try {
            // Only one of the three end cases runs, checked in this order: a session ending
            // notifies the listener, a cancelled session writes a marker folder, and skipReset
            // only clears its own flag. Each flag is cleared as it is handled so the next reset
            // does not repeat it.
            if (UxEvents.sessionEnding) {
                UxEvents.sessionActive = false
                val listener = extra as SessionListener
                Environment.current()
                listener.onStopped("")
                return
            }
            if (UxEvents.sessionCancelled) {
                UxEvents.sessionCancelled = false
                // The cancelled session gets its own folder named by a random UUID under the root
                // directory, with a cancel_session-4 file inside.
                val str = StoragePaths.rootDir(true) + "/" + UUID.randomUUID() + "/"
                if (UxContainer.instance == null) {
                    if (ScreenStore.instance == null) {
                        ScreenStore.instance = ScreenStore()
                    }
                    val store = ScreenStore.instance!!
                    if (ServiceHub.instance == null) {
                        ServiceHub.instance = ServiceHub()
                    }
                    val hub = ServiceHub.instance!!
                    UxContainer.instance = UxContainer(store, hub)
                }
                val container1 = UxContainer.instance!!
                val writer = SessionFileWriter(container1.fileStore(), container1.fileSettings)
                writer.mode = 4
                writer.write("", null, str)
                UxEvents.record("createdCancelledSessionFile", null)
                try {
                    File(str, "cancel_session-4").createNewFile()
                    return
                } catch (e: Exception) {
                    e.toString()
                    return
                }
            }
            if (UxSettings.skipReset) {
                UxSettings.skipReset = false
                return
            }
        } catch (e4: Exception) {
            e4.printStackTrace()
            UxLog.shared
        }
    }

    fun autoVerify2(str: String) {
        UxLog.tag("AutoVerification")
        val sharedPreferences: SharedPreferences? =
            (payload as Context?)?.getSharedPreferences("UXCamPreferences", 0)
        // Cached settings are stored under "settings_" plus the key's hash code, so different keys
        // with the same hash code share one entry.
        val str2 = "settings_" + str.hashCode()
        // Without a Context the value becomes "" rather than null, so it skips the null check and
        // then fails JSON parsing, which is reported through the catch below.
        val str3: String? = if (sharedPreferences == null) "" else sharedPreferences.getString(str2, null)
        if (str3 == null) {
            UxEvents.send(
                "[FAIL] Auto Verify",
                y_2.i0(
                    Pair<String, Any>("reason", "cacheResponse is null."),
                    Pair<String, Any>("site_of_error", "autoVerify()")
                ))
            return
        }
        try {
            val settingsJson = JSONObject(str3)
            UxSettings.appKey
            val rootDir = StoragePaths.rootDir(true)
            val listFiles = File(rootDir).listFiles(SessionFileFilter(this, str))
            val length = listFiles?.size ?: 0
            UxLog.tag("AutoVerification")
            // A missing maxOfflineVideos counts as 0, so the limit is always reached. For example
            // with 5 allowed and 5 matching session files, offline recording is marked full and
            // videoRecording is set to false before the settings are handed on.
            if (length >= settingsJson.getJSONObject("data").getJSONObject("settings").optInt("maxOfflineVideos", 0)) {
                UxSettings.offlineLimitReached = true
                settingsJson.getJSONObject("data").put("videoRecording", false)
            }
            (extra as z0_2).g(settingsJson, str, true)
        } catch (e: Exception) {
            UxLog.tag("AutoVerification")
            // A missing "data" or "settings" object or bad JSON lands here and is sent as a
            // failure event with the exception message.
            val str4 = "exception was thrown : " + e.message
            UxEvents.send(
                "[FAIL] Auto Verify",
                y_2.i0(
                    Pair<String, Any>("reason", str4),
                    Pair<String, Any>("at", "autoVerify()")
                ))
        }
    }

    fun putAttribute(key: String, value: String) {
        // The attribute map is created on first use; putting the same key again replaces the old
        // value.
        if (extra == null) {
            extra = HashMap<String, String>()
        }
        (extra as MutableMap<String, Any>).put(key, value)
    }

    /**
     * For each tracked view an array of x, y, index, type, active flag, duration and per-point
     * arrays of type, duration, x and y is built. Only views with positive duration or type 10 are
     * added to cor.
     */
    fun appendFrames(frame: Frame, cor: JSONArray) {
        for (item in frame.views) {
            val corV = item as TrackedView
            val path = corV.index()
            // Times are shifted by the session start before any value is read into the array.
            corV.shift((payload as FrameSession).startTime)
            val hasFace = if (corV.isActive()) 1 else 0
            val flashLight = if (corV.isHandled()) 1 else 0
            val rectInfoArray = JSONArray()

            rectInfoArray.put(corV.x())
            rectInfoArray.put(corV.y())
            rectInfoArray.put(path)
            rectInfoArray.put(corV.type())
            rectInfoArray.put(hasFace)
            // Negative durations are clamped to 0. Formatting with "%.3f" and parsing back rounds
            // to three decimals, so 1.23456 becomes 1.235; Locale.ENGLISH keeps the decimal point
            // a dot.
            val smileProb = if (corV.duration() >= 0.0f) corV.duration() else 0.0f

            rectInfoArray.put(java.lang.String.format(Locale.ENGLISH, "%.3f", smileProb).toFloat())

            val leftEye = JSONArray()

            for (point in corV.points()) {
                val landmarks = point as TrackedView
                val lm = JSONArray()
                lm.put(landmarks.type())
                lm.put(java.lang.String.format(Locale.ENGLISH, "%.3f", landmarks.duration()).toFloat())
                lm.put(landmarks.x())
                lm.put(landmarks.y())

                leftEye.put(lm)
            }

            if (corV.duration() > 0.0f || corV.type() == 10) {
                rectInfoArray.put(leftEye)
                cor.put(rectInfoArray)
            }
            // cor holds a reference to this array, so the flag and target added after the put
            // still appear in cor's output.
            rectInfoArray.put(flashLight)

            if (corV.target() != null) {
                val target = corV.target()!!
                rectInfoArray.put(target.toJson())
            } else {
                // Views without a target get an empty JSON object, so every row keeps the same
                // length.
                rectInfoArray.put(JSONObject())
            }
        }
    }

    @Throws(JSONException::class)
    fun buildFrameObject(frame: Frame, cor: JSONArray): JSONObject {
        val res = JSONObject()
        res.put("cor", cor)
        // "at" is the frame time relative to session start, rounded to three decimals: 12.3456
        // with start 10.0 gives 2.346. The negated >= test also turns NaN into 0.
        val timesStampAfter = frame.timestamp - (payload as FrameSession).startTime
        res.put(
            "at",
            java.lang.String.format(
                Locale.ENGLISH,
                "%.3f",
                if (!(timesStampAfter >= 0.0f)) 0.0f else timesStampAfter
            ).toFloat()
        )
        return res
    }

    fun markException(place: String) {
        // Works only on the kind 18 template: "[ #event# ]" becomes "[ EXCEPTION ]"; the place is
        // then stored as site_of_error.
        payload =
            (payload as String).replace("#event#", "EXCEPTION")
        putAttribute("site_of_error", place)
    }

    fun finishAttributes(): AttrSet {
        // With no pending identity map the existing set is returned unchanged.
        if (extra != null) {
            val pending = extra as IdentityHashMap<Any?, Any?>
            for ((key, value1) in (payload as AttrSet).data as Map<*, *>) {
                // Values already pending win; existing pairs are only copied in for keys not set
                // through putIdentity.
                if (!pending.containsKey(key)) {
                    pending.put(key as AttrKey, value1)
                }
            }

            // extra is cleared after merging, so later putIdentity calls start a new map and a
            // second call returns the same set.
            payload = AttrSet(pending)
            extra = null
        }
        return payload as AttrSet
    }

    fun setReason(reason: String) {
        // Stored like any other attribute, so a second call replaces the earlier reason.
        putAttribute("reason", reason)
    }

    fun createMarkerFile() {
        val markerName = payload as String
        try {
            val markerStore = extra as MarkerStore
            val markerFile = File(markerStore.directory as File, markerName)
            // createNewFile returns false for an existing file, so an existing marker is kept and
            // no error is raised.
            markerFile.createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    fun discoverComponents(): ArrayList<Any> {
        val out = ArrayList<Any>()
        val registrar = (extra as Ref).value as Class<*>
        val context = payload as Context
        val metadata: Bundle? = try {
            val pm = context.packageManager
            if (pm == null) {
                Log.w("ComponentDiscovery",
                    "Context has no PackageManager.")
                null
            } else {
                // Flag 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                // filled.
                val serviceInfo = pm.getServiceInfo(
                    ComponentName(context, registrar),
                    128)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery",
                        "$registrar has no service info.")
                    null
                } else {
                    serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery",
                "Application info not found.")
            null
        }
        val componentNames: List<String> = if (metadata == null) {
            Log.w("ComponentDiscovery",
                "Could not retrieve metadata, returning empty list of registrars.")
            emptyList()
        } else {
            val names: MutableList<String> = ArrayList()
            for (key in metadata.keySet()) {
                // A key counts only if its value is exactly the ComponentRegistrar class name and
                // it has the component prefix; the class name is what follows the prefix, so
                // "com.google.firebase.components:a.b.FooRegistrar" gives "a.b.FooRegistrar".
                if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(
                        key) && key.startsWith(
                        "com.google.firebase.components:")
                ) {
                    names.add(key.substring("com.google.firebase.components:".length))
                }
            }
            names
        }
        for (name in componentNames) {
            // Each name becomes a loader; no class is loaded here.
            out.add(RegistrarLoader(name, 1))
        }
        return out
    }

    fun getBackend(name: String): CctBackendFactory? {
        // The name-to-class map is built from metadata only once and cached in extra, so later
        // calls skip the PackageManager.
        if (extra == null) {
            val context = payload as Context
            val metadata: Bundle? = try {
                val pm = context.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry",
                        "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = pm.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry",
                            "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry",
                    "Application info not found.")
                null
            }
            val backendNameToImpl: Map<String, String> = if (metadata == null) {
                Log.w("BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends.")
                emptyMap()
            } else {
                val result: MutableMap<String, String> = HashMap()
                for (key in metadata.keySet()) {
                    val value: Any? = metadata.get(key)
                    // A key "backend:" plus a class name with value "cct, legacy" maps both
                    // trimmed names to that class; blank names are skipped, and a name listed
                    // under several keys keeps the last one visited.
                    if (value is String && key.startsWith("backend:")) {
                        for (backend in value.split(",")) {
                            val backendName: String = backend.trim { it <= ' ' }
                            if (!backendName.isEmpty()) {
                                result[backendName] = key.substring("backend:".length)
                            }
                        }
                    }
                }
                result
            }
            extra = backendNameToImpl
        }
        // Unknown backend names return null without any logging.
        val className: String = (extra as Map<String, String>)[name] ?: return null
        try {
            // A new instance is made with the no-argument constructor on every call; each failure
            // listed below is logged and ends in null.
            return Class.forName(className).asSubclass(
                CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry",
                "Class $className is not found.",
                e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry",
                "Could not instantiate $className.",
                e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry",
                "Could not instantiate $className.",
                e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry",
                "Could not instantiate $className",
                e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry",
                "Could not instantiate $className",
                e)
        }
        return null
    }

    override fun then(result: Void?): Task<Void?> {
        val settingsManager1 = extra as com.google.firebase.crashlytics.internal.settings.a_2
        // The executor's task is submitted and get() blocks the calling thread until it returns
        // the JSON.
        val cachedSettings = ((payload as com.google.firebase.crashlytics.internal.concurrency.a_2).c.b as ExecutorService)
            .submit(com.facebook.h_2(this, 3)).get() as JSONObject?
        var writer: FileWriter? = null
        // A null result changes nothing; the returned task is completed with null in every case.
        if (cachedSettings != null) {
            val settings: CrashSettings = settingsManager1.c.l(cachedSettings)
            val settingsCache: SettingsCache = settingsManager1.e
            val expiresAt = settings.expiresAt
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry time is put into the JSON before writing, so the cache file holds it;
                // a write failure is only logged and loading continues.
                cachedSettings.put("expires_at", expiresAt)
                writer = FileWriter(settingsCache.file as File)
                writer.write(cachedSettings.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CrashHelpers.closeQuietly(writer, "Failed to close settings writer.")
            }
            com.google.firebase.crashlytics.internal.settings.a_2.d("Loaded settings: ", cachedSettings)
            val installIdentifier = settingsManager1.b.f
            val editor: SharedPreferences.Editor =
                settingsManager1.a.getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // The install identifier is saved with apply(), which writes in the background.
            editor.putString("existing_instance_identifier", installIdentifier)
            editor.apply()
            settingsManager1.h.set(settings)
            (settingsManager1.i.get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    override fun toString(): String {
        when (kind) {
            21 -> {
                // Prints each slot as "index:i => value ; ", so ["a","",""] gives "SManager{
                // index:0 => a ; index:1 =>  ; index:2 =>  ;  }".
                val indexName = arrayOf("index:", " => ", " ; ")
                val val0 = payload as Array<String?>
                val sb = StringBuilder()

                for (index in val0.indices) {
                    sb.append(indexName[0])
                    sb.append(index)
                    sb.append(indexName[1])
                    sb.append(val0[index])
                    sb.append(indexName[2])
                }
                return "SManager{ " + sb.toString() + " }"
            }

            24 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = payload as PoolEntry
                // Walks forward from head.next, printing each entry as {key:count}; the trailing
                // ", " is removed, giving for example "GroupedLinkedMap( {k1:2}, {k2:0} )". An
                // empty ring gives "GroupedLinkedMap(  )".
                var entry = head.next
                var hasEntries = false
                while (entry != head) {
                    sb.append('{')
                    sb.append(entry.key)
                    sb.append(':')
                    sb.append(entry.values?.size ?: 0)
                    sb.append("}, ")
                    entry = entry.next
                    hasEntries = true
                }
                if (hasEntries) {
                    sb.delete(sb.length - 2, sb.length)
                }
                return sb.append(" )").toString()
            }

            else -> return super.toString()
        }
    }

    fun getAndMoveToFront(key: PoolKey): Any? {
        val entries = extra as HashMap<Any?, Any?>
        // A missing key gets a new entry in the map; an existing one offers the key passed in.
        var entry = entries[key] as PoolEntry?
        if (entry == null) {
            entry = PoolEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }

        // The entry is unlinked and put right after the sentinel, so recently read keys sit at
        // head.next, the end removeLeastRecent reaches last.
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous

        val head = payload as PoolEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry

        // Takes the last value added, or null if the entry has none; the entry stays linked even
        // when empty.
        var size = entry.values?.size ?: 0
        if (size > 0) {
            size--
            return entry.values.removeAt(size)
        }
        return null
    }

    fun addToFront(key: PoolKey, value: Any?) {
        val entries = extra as HashMap<Any?, Any?>
        var entry = entries[key] as PoolEntry?
        if (entry == null) {
            // New entries go just before the sentinel, at head.prev, which removeLeastRecent scans
            // first; existing entries are not moved.
            entry = PoolEntry(key)
            entry.prev = entry
            val head = payload as PoolEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        // The value list is created on the first add, so values can be null for entries only made
        // by getAndMoveToFront.
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    @Synchronized
    fun getOrAddEntries(bucket: String): MutableList<Any?> {
        // The bucket name list keeps first-use order, and a name is added only once.
        val buckets = payload as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = extra as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        // The per-bucket list is created on first use and returned live, so callers add to it
        // directly.
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any> {
        val list = ArrayList<Any>()
        val buckets = payload as ArrayList<String>
        // Buckets are searched in registration order, and a resource class already found is not
        // added again, so earlier buckets decide the order.
        for (bucket in buckets) {
            val entries = (extra as HashMap<String, List<ModelEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // An entry matches when its data class accepts dataClass and its resource class is
                // a subtype of the requested one.
                if (entry.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    // Stored preference first, then the manifest flag, then the in-memory default.
    fun isAutoInitEnabled(): Boolean {
        val ref = payload as Ref
        val app = ref.value as AppHandle
        app.ensureActive()
        // A stored auto_init preference decides first; its value defaults to true.
        if ((app.application as Application).getSharedPreferences("com.google.firebase.inappmessaging", 0)
                .contains("auto_init")
        ) {
            val app1 = ref.value as AppHandle
            app1.ensureActive()
            val sharedPreferences = (app1.application as Application)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0)
            if (sharedPreferences.contains("auto_init")) {
                return sharedPreferences.getBoolean("auto_init", true)
            }
            return true
        }
        val app2 = ref.value as AppHandle
        app2.ensureActive()
        val context: Context = app2.application as Application
        var hasManifestFlag = false
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it the manifest metadata would
                // not be loaded.
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null
                        && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
                    ) {
                        hasManifestFlag = true
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // If the flag exists it is read again and its boolean returned; if that second read fails,
        // true is returned.
        if (hasManifestFlag) {
            val app3 = ref.value as AppHandle
            app3.ensureActive()
            val context2: Context = app3.application as Application
            try {
                val packageManager = context2.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context2.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null
                            && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
                        ) {
                            return applicationInfo.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled")
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return true
        }
        // With neither a stored preference nor the manifest flag, the in-memory AtomicBoolean
        // decides.
        return (extra as AtomicBoolean).get()
    }
}
