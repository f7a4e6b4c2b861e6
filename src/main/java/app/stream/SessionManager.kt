/*
 * Acts as a handler over one untyped target, which each method casts to the type it works on. The
 * target may be preferences holding cancelled-session ids, a map turned into JSON, a session
 * tracker that receives gestures and events, the main activity for splash theming, an input
 * stream, a settings file, or a callback for a verify HTTP call. An instance is therefore useful
 * only for the methods that match what it was built with. A mismatched cast throws unless the
 * method catches the exception. Companion helpers measure UTF-8 byte length and append parsed
 * rectangles to shared occlusion state.
 */
package app.stream

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import androidx.compose.runtime.snapshots.v_2
import androidx.datastore.preferences.protobuf.e_2
import app.compat.DrawableLoader
import app.data.StreamUtils
import app.factory.ObjectFactory
import app.integration.ServiceAdapter
import app.reactive.Emitter
import app.reactive.OnSubscribe
import app.state.AppStateHolder
import app.tracking.GestureEvent
import app.tracking.LoggerFactory
import app.tracking.SessionClock
import app.tracking.SessionState
import app.tracking.SessionTracker
import app.tracking.TrackingConfig
import app.tracking.VerifyCallback
import app.util.TimeUtils
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Objects
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ui.AnalyticsEventsManager
import ui.NullableSerializers

class SessionManager(@JvmField var target: Any?) : OnSubscribe, Callback, ObjectFactory {
    constructor() : this(null)

    /**
     * The target and both of its fields must be castable as shown. A mismatch in any of the three
     * casts throws ClassCastException.
     */
    public override fun create(): Any {
        val i = this.target as v_2

        val c = i.c as EngineInput
        val d = i.d
        return com.bumptech.glide.load.engine.a_2(c, d as io.ktor.client.plugins.api.c_2)
    }

    /**
     * Wraps the emitter in an adapter and registers it under the "fiam" name on the manager's
     * connector. The returned handle is stored back on the manager, so each call registers again
     * and replaces the stored handle.
     */
    public override fun subscribe(emitter: Emitter) {
        NullableSerializers.log("Subscribing to analytics events.")
        val t = this.target as AnalyticsEventsManager
        val connector = t.connector
        val adapter = ServiceAdapter(27, false)
        adapter.target = emitter
        val handle = connector.registerListener("fiam", adapter)
        t.handle = handle
    }

    val cancelSessionIds: HashMap<String, Int>
        /**
         * Отримати збережені ідентифікатори скасованих сесій
         */
        get() {
            // Any missing, empty or malformed stored value, or a non-integer entry, yields an
            // empty map, because every exception is swallowed. For example, a stored {"a":2} gives
            // {a=2}.
            try {
                val prefsCancelSessions = getPref("cancel_session_ids")
                if (prefsCancelSessions != null && prefsCancelSessions.isNotEmpty()) {
                    val json = JSONObject(prefsCancelSessions)
                    val cancelSessionIds = HashMap<String, Int>()
                    val keys = json.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        cancelSessionIds[key] = json.getInt(key)
                    }
                    return cancelSessionIds
                }
            } catch (e: Exception) {
            }
            return HashMap()
        }

    /**
     * Зберігаємо ідентифікатор сесії
     *
     * @param sessionId ідентифікатор сесії
     * @param number значення, що зберігається для сесії
     */
    fun setCancelSessionId(sessionId: String?, number: Int) {
        // Reads the current JSON, adds or overwrites one entry and writes the whole object back.
        // For example, a stored {"a":1} with ("b", 2) becomes {"a":1,"b":2}. Malformed stored JSON
        // or a null id throws inside the try block, and the exception is swallowed, so nothing is
        // saved.
        try {
            val prefsCancelSessions = getPref("cancel_session_ids")
            var json: JSONObject
            if (prefsCancelSessions != null && prefsCancelSessions.isNotEmpty()) {
                json = JSONObject(prefsCancelSessions)
            } else {
                json = JSONObject()
            }
            json.put(sessionId, number)
            val jsonStr = json.toString()
            // A null target returns here before anything is saved. apply() writes to disk
            // asynchronously.
            val editor = target as SharedPreferences? ?: return
            editor.edit().putString("cancel_session_ids", jsonStr).apply()
        } catch (e: Exception) {
        }
    }

    /**
     * Видаляємо збережений ідентифікатор сесії
     *
     * @param sessionId ідентифікатор сесії
     */
    fun removeCancelSessionId(sessionId: String?) {
        try {
            val prefsCancelSessions = getPref("cancel_session_ids")
            // The object is rewritten only when something is already stored. Removing an absent id
            // writes the same JSON back.
            if (prefsCancelSessions != null && prefsCancelSessions.isNotEmpty()) {
                val json = JSONObject(prefsCancelSessions)
                json.remove(sessionId)
                val jsonStr = json.toString()
                val editor = target as SharedPreferences? ?: return
                editor.edit().putString("cancel_session_ids", jsonStr).apply()
            }
        } catch (e: Exception) {
        }
    }

    public fun getPref(key: String?): String? {
        // A null target yields an empty string, which every caller here treats as "nothing
        // stored". A non-null target of another type throws ClassCastException.
        val instance = target as SharedPreferences? ?: return ""
        return instance.getString(key, null)
    }

    /**
     * Перетворює збережену мапу на JSON
     */
    fun toJson(): JSONObject {
        // Requires the target to be a HashMap. Its entries become the object's top-level fields.
        return JSONObject(target as HashMap<*, *>)
    }

    /**
     * Додає жест до трекера; для `rageTap` екран береться з властивості `activity`
     */
    fun recordGesture(gesture: String?, value: Float, properties: HashMap<String, Any?>?) {
        val tracker = target as SessionTracker
        LoggerFactory.getLogger("rageClickDetector")
        Objects.toString(properties)
        // For rageTap, properties must be non-null or the !! throws. A missing activity entry
        // gives a null screen, and a non-string entry fails the cast.
        val screen = if ("rageTap" == gesture) properties!!["activity"] as String? else tracker.currentScreen()
        val event = GestureEvent(gesture, value, screen, properties)
        // The rage flag is set for every gesture passed in, not only for rageTap.
        event.isRage = true
        tracker.gestures.add(event)
    }

    /**
     * Додає подію з властивостями, що вкладаються в ліміти, до трекера
     */
    fun addEvent(name: String?, event: JSONObject?, properties: Map<*, *>?) {
        val tracker = target as SessionTracker
        if (name == null) {
            return
        }
        try {
            val eventProperties = JSONObject()
            // The limits array holds, in order, the maximum event count, the maximum property
            // count and the maximum UTF-8 byte length of each key and value.
            val limits = TrackingConfig.eventLimits
            var index = 0
            val maxEvents = limits[0]
            val maxProperties = limits[1]
            val maxLength = limits[2]
            // Properties are considered only while the tracker holds fewer than maxEvents events
            // and the name is at most 255 UTF-8 bytes. Otherwise the event is still recorded, but
            // with an empty property object.
            if (tracker.recordedEvents.size < maxEvents && name.utf8Length() <= 255) {
                // Null properties leave the object empty. When the count is within the limit, a
                // pair is kept only if both the key and the value text fit maxLength bytes. For
                // example, with maxLength 10, the value "héllo world" (12 bytes) is dropped.
                if (properties != null && properties.size <= maxProperties) {
                    for ((key, value) in properties) {
                        if (index >= maxProperties) {
                            Objects.toString(key)
                            Objects.toString(value)
                        } else if (key.toString().utf8Length() > maxLength) {
                            Objects.toString(key)
                            Objects.toString(value)
                        } else if (value.toString().utf8Length() > maxLength) {
                            Objects.toString(key)
                            Objects.toString(value)
                        } else {
                            eventProperties.put(key.toString(), value.toString())
                        }
                        index++
                    }
                } else if (properties != null) {
                    val message = "Too many properties in this event: " + properties.size + ". Limit is " + maxProperties + "."
                    eventProperties.put("_UXCam_Overload", message)
                    LoggerFactory.getLogger("UXCam").log(message)
                }
            }
            // An empty name leaves any name field already in the supplied event unchanged.
            if (name.length > 0) {
                event!!.put("name", name)
            }
            // event must be non-null. The !! throws a NullPointerException, which the
            // JSONException handler does not catch.
            event!!.put("properties", eventProperties)
            event.put("screen", tracker.currentScreen())
            event.put("timeStamp", System.currentTimeMillis())
            // While a session is running, timeline is the value TimeUtils derives from the session
            // start time; otherwise it is 0. It is widened to Double before being stored.
            event.put("timeline", (if (SessionState.isRunning) TimeUtils.secondsSince(SessionClock.startTime) else 0.0f).toDouble())
            tracker.eventsJson.put(event)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Застосовує атрибути теми екрана заставки
     */
    fun installSplashScreen() {
        // The target must be the main activity. One TypedValue is reused, so each lookup
        // overwrites the previous result. The drawable is loaded only when the animated-icon
        // attribute resolves.
        val value = TypedValue()
        val activity: Context = target as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            DrawableLoader.load(activity, value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        setPostSplashScreenTheme(theme, value)
    }

    /**
     * Повертає потік і скидає посилання на нього
     */
    fun takeStream(): InputStream? {
        // Hands the stream over once: a second call returns null because the target has been
        // cleared. A non-stream target throws before the target is cleared.
        val stream = target as InputStream?
        target = null
        return stream
    }

    /**
     * Читає кешовані налаштування з файлу
     */
    fun readCachedSettings(): JSONObject? {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when the tag
        // is enabled at those levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            // A non-File target, an unreadable file or content that is not a JSON object all end
            // in the catch block and return null.
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            val content = StreamUtils.readToString(stream)
            return JSONObject(content)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the early return for a missing file, where the stream
            // is still null.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    fun setPostSplashScreenTheme(theme: Resources.Theme, value: TypedValue) {
        // Only a nonzero resource id changes the theme. An id of 0 names no resource, so the
        // activity keeps its current theme.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * Network failures go straight to the callback's onError. The target must be a VerifyCallback.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as VerifyCallback).onError(e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val callback = target as VerifyCallback
        var json: JSONObject?
        try {
            val body = response.body
            if (body != null) {
                val content = body.string()
                json = JSONObject(content)
            } else {
                json = null
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // After both replacements, the message reads "[FAIL] ApiServiceImpl -> Verify():".
            val message = "[#status#] #method#".replace("#method#", "ApiServiceImpl -> Verify():")
                .replace("#status#", "FAIL")
            val details = e_2.t("site_of_error", "try { }")
            details.put("reason", e.message)
            SessionState.reportError(message, details)
            json = null
        }
        // When parsing fails, json is null, so the failure path runs even for a 200 response.
        if (json != null && response.code == 200) {
            callback.onVerified(json, response.sentRequestAtMillis, response.receivedResponseAtMillis)
            return
        }
        callback.onFailedResponse(response)
    }

    /**
     * utf8Length counts bytes, not characters: "é" has length 1 but a utf8Length of 2. addEvent
     * compares its limits against this byte count.
     */
    companion object {
        /**
         * Визначити розмір рядка у байтах
         *
         * @receiver рядок
         * @return розмір у байтах
         */
        @JvmStatic
        public fun String.utf8Length() = this.toByteArray(StandardCharsets.UTF_8).size

        /**
         * Парсинг рядка з границями прямокутників та додавання їх до спільного списку.
         *
         * @param string JSON рядок з даними як `"[[0,90,300,450],[10,10,100,200]]"`
         */
        @JvmStatic
        public fun parseRects(string: String?) {
            try {
                // The first and last characters are stripped before parsing, so the array must be
                // wrapped once more. For example, "\"[[1,2,3,4]]\"" becomes [[1,2,3,4]], which
                // yields one Rect. Null input and input of one character or fewer do nothing.
                if (string != null && string.length > 1) {
                    val stringRects = string.substring(1, string.length - 1)
                    val jsonRects = JSONArray(stringRects)
                    // Creates and publishes the shared holder on first use, so every call appends
                    // to the same occlusion list. Earlier rectangles are never replaced.
                    val carrier = AppStateHolder.instance ?: AppStateHolder().apply { AppStateHolder.instance = this }

                    val rectList = carrier.occlusion.rects

                    for (i in 0 until jsonRects.length()) {
                        val jsonRectArray = jsonRects.getJSONArray(i)
                        val rect = Rect()
                        // Each inner array is read as left, top, right and bottom. Rectangles
                        // added before a malformed entry stay in the list, because the exception
                        // only ends the loop.
                        rect.left = jsonRectArray.getInt(0)
                        rect.top = jsonRectArray.getInt(1)
                        rect.right = jsonRectArray.getInt(2)
                        rect.bottom = jsonRectArray.getInt(3)
                        rectList.add(rect)
                    }
                }
            } catch (e: JSONException) {
                val s = if (e.message != null) e.message else Log.getStackTraceString(e)
            }
        }
    }
}
