/*
 * Gathers stub implementations of many unrelated interfaces in one class. The kind passed at
 * construction picks what construct, createComponent and zza return, while most other overrides
 * return a fixed value or do nothing. The companion holds one shared instance with a weak context
 * reference, plus static helpers that work over a view hierarchy. classifyView gives a ViewEntry a
 * numeric kind and sometimes a name, handing group naming to fillViewName, while collectLeafViews
 * flattens a hierarchy into leaf entries.
 */
package app.view

import android.content.Context
import android.graphics.Rect
import android.text.PrecomputedText
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.media3.common.b_2
import app.image.AppCreatives
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb
import com.google.gson.internal.ObjectConstructor
import com.singular.sdk.internal.ApiCustomUserId
import com.singular.sdk.internal.o0_2
import components.ComponentFactory
import config.ConfigComponent
import config.ConfigSource
import decoder.DecoderInputBuffer
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import app.data.DataHolder
import org.json.JSONException
import org.json.JSONObject
import platform.ContextComponent
import platform.PlatformInfo
import reflection.ClassUtils
import reflection.ReflectionUtils
import registry.ComponentContainer
import sentry.Callback
import sentry.RequestResult
import firebase.ServiceLocator
import subtitle.SubtitleParser
import subtitle.SubtitleParserFactory
import textlayout.PrecomputedTextHolder
import textrecognition.RecognizedText
import textrecognition.TextElement
import toggle.ToggleHandler
import viewfilter.ViewFlagCache
import viewinfo.ViewEntry
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap

class ViewTracker(@JvmField val kind: Int) : androidx.compose.ui.text.font.y_2, AppCreatives, ToggleHandler,
    coil.network.d_2, ObjectConstructor<Any>, com.singular.sdk.internal.a_2, SubtitleParserFactory, zzu,
    ExtractorOutput, ComponentFactory, Callback {
    override fun setEnabled(enabled: Boolean) {
    }

    override fun setVisible(visible: Boolean) {
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return false
    }

    /**
     * Ignores the context and fixes kind at 3, so construct, createComponent and zza all take
     * their default branch.
     */
    constructor(context: Context) : this(3)

    override fun a(): Boolean {
        return false
    }

    override fun b(): Boolean {
        return false
    }

    override fun getCueReplacementBehavior(format: b_2): Int {
        return 1
    }

    /**
     * Never delivers data: it overwrites the buffer's flags with a fixed value and returns the
     * same fixed result on every call.
     */
    override fun readData(formatHolder: DataHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    override fun e(): Boolean {
        return true
    }

    override fun endTracks() {
    }

    override fun seekMap(seekMap: SeekMap) {
    }

    /**
     * Returns true only for status code 200 with a JSON body whose "status" field equals "ok" in
     * any letter case, so {"status":"OK"} gives true. A missing field, another status code, or a
     * body that is not JSON (which is logged) gives false.
     */
    override fun g(action: o0_2, statusCode: Int, body: String): Boolean {
        if (statusCode == 200) {
            return try {
                val obj = JSONObject(body)
                obj.optString("status", "").equals("ok", ignoreCase = true)
            } catch (e: JSONException) {
                ApiCustomUserId.b.d("error in handle()", e)
                false
            }
        }

        return false
    }

    /**
     * Throws for every format, matching supportsFormat, which accepts none.
     */
    override fun create(format: b_2): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * Each call returns a new empty collection: kind 8 gives a LinkedHashSet, kind 9 a
     * ConcurrentSkipListMap, and any other kind a LinkedHashMap.
     */
    override fun construct(): Any {
        return when (this.kind) {
            8 -> LinkedHashSet<Any>()
            9 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun supportsFormat(format: b_2): Boolean {
        return false
    }

    fun isRichText(sequence: CharSequence): Boolean {
        return sequence is PrecomputedText || sequence is PrecomputedTextHolder
    }

    /**
     * Kind 6 builds a ContextComponent and any other kind a ConfigComponent. Each cast throws if
     * the container returns null or another type for the requested class.
     */
    override fun createComponent(container: ComponentContainer): Any {
        return when (kind) {
            6 -> ContextComponent(container.get(Context::class.java) as Context)
            else -> ConfigComponent(
                    container.get(ConfigSource::class.java) as ConfigSource,
                    container.get(PlatformInfo::class.java) as PlatformInfo
            )
        }
    }

    override fun maybeThrowError() {
    }

    override fun onError(e: Exception) {
        Log.e("PrivonorSentry", "Network Request onError", e)
    }

    override fun onSuccess(result: RequestResult) {
        Log.d("PrivonorSentry", "Network request completed successfully")
    }

    override fun shutdown() {
    }

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun track(id: Int, type: Int): TrackOutput {
        return DiscardingTrackOutput()
    }

    /**
     * Kind 16 wraps the argument as a RecognizedText. Any other kind casts it to TextElement and
     * returns its text, or an empty string when that text is null.
     */
    override fun zza(o: Any): Any {
        return when (kind) {
            16 -> RecognizedText(o as zzvb)
            else -> ((o as TextElement).text as String?) ?: ""
        }
    }

    companion object {
        @JvmField
        var instance: ViewTracker? = null

        /**
         * Held weakly, so the shared instance keeps no Context alive. getInstance replaces it once
         * the referent is collected or the reference is enqueued.
         */
        @JvmField
        var contextRef: WeakReference<Context>? = null

        /**
         * Returns the shared instance and refreshes the context reference once it has been cleared.
         */
        @JvmStatic
        fun getInstance(context: Context): ViewTracker? {
            // The first call stores the application context, not the one passed in, together with
            // a tracker of kind 22.
            if (instance == null) {
                val applicationContext = context.applicationContext
                val tracker = ViewTracker(22)
                contextRef = WeakReference(applicationContext)
                instance = tracker
            }
            val ref = contextRef
            // A cleared reference is replaced by the caller's context as given, which may be an
            // activity rather than the application context.
            if (ref == null || ref.get() == null || ref.isEnqueued) {
                contextRef = WeakReference(context)
            }
            return instance
        }

        /**
         * When called with deepNess 0, it searches children at depths 0, 1 and 2, depth-first in
         * child-index order, and never looks deeper.
         */
        @JvmStatic
        fun fillViewName(parent: ViewGroup, instance: ViewEntry, deepNess: Int) {
            if (deepNess == 3) return

            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                // The locator and its filter are created on first use. A child that the filter
                // skips is passed over together with its whole subtree.
                if (ServiceLocator.instance == null) {
                    ServiceLocator.instance = ServiceLocator()
                }

                val locator = ServiceLocator.instance!!
                if ((locator.viewFilter as ViewFlagCache?) == null) {
                    locator.viewFilter = ViewFlagCache(0)
                }

                val filter = locator.viewFilter as ViewFlagCache?
                if (filter?.shouldSkip(view)!!) continue

                when (view) {
                    is TextView -> {
                        // Only an empty name is filled, so a name set earlier is kept, and a
                        // TextView with empty text leaves the name empty for later TextViews. The
                        // return ends only this level of recursion; outer levels keep looping but
                        // no longer overwrite the name.
                        if (instance.viewName.isEmpty()) {
                            instance.viewName = view.text.toString()
                            return
                        }
                    }
                }

                if (view is ViewGroup) {
                    fillViewName(view, instance, deepNess + 1)
                }
            }
        }

        /**
         * Recursively traverses the View hierarchy.
         *
         * @param viewGroup: The root view group.
         * @param values: The list to collect leaf views.
         */
        @JvmStatic
        fun collectLeafViews(viewGroup: ViewGroup, values: ArrayList<ViewEntry>) {
            // Leaves are added in depth-first, child-index order. View groups, even empty ones,
            // are never added themselves.
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val childView = viewGroup.getChildAt(i)
                if (childView is ViewGroup) {
                    // If the child view is a ViewGroup, recursively traverse it
                    collectLeafViews(childView, values)
                } else {
                    // If the child view is not a ViewGroup, it is a leaf view
                    val viewEntry = ViewEntry(Rect(), childView)
                    values.add(viewEntry)
                }
            }
        }

        /**
         * Sets the kind and, where available, the name of [viewInfo] from the widget type of [view].
         */
        @JvmStatic
        fun classifyView(view: View, viewInfo: ViewEntry) {
            ClassUtils.loadClass("com.google.android.material.floatingactionbutton.FloatingActionButton")
            ClassUtils.loadClass("com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton")

            val isAndroidWidgetButton = view is Button
            // ActionMenuItemView is matched by class-name suffix. Such views and ImageButtons get
            // kind 1, but only Buttons also get a name in that case.
            val isOptionsMenuOrMoreIcon = view is ImageButton || view.javaClass.name.endsWith("ActionMenuItemView")
            
            // Order matters because of subclassing. CompoundButton, a Button, is excluded from the
            // first case. EditText and Button are matched before the TextView case. DatePicker and
            // TimePicker, both ViewGroups, are matched before the ViewGroup case. ImageButton, an
            // ImageView, is taken as kind 1.
            when {
                (isAndroidWidgetButton || isOptionsMenuOrMoreIcon) && view !is CompoundButton -> {
                    if (isAndroidWidgetButton) {
                        val viewButton = view as Button
                        viewInfo.viewName = viewButton.text.toString()
                    }
                    viewInfo.kind = 1
                    return
                }

                // The hint, not the typed text, becomes the name, and no hint gives an empty name.
                view is EditText -> {
                    val viewEditText = view as EditText
                    viewInfo.kind = 2
                    viewInfo.viewName = viewEditText.hint?.toString() ?: ""
                }

                view is CompoundButton -> {
                    val viewButton = view as CompoundButton
                    viewInfo.kind = 3
                    viewInfo.viewName = viewButton.text.toString()
                }

                view is SeekBar -> {
                    viewInfo.kind = 4
                }

                view is ImageView -> {
                    viewInfo.kind = 12
                }

                view is DatePicker -> {
                    viewInfo.kind = 10
                }

                view is TimePicker -> {
                    viewInfo.kind = 11
                }

                view is Menu || view is MenuItem -> {
                    viewInfo.kind = 13
                }

                view is ViewGroup -> {
                    val viewEntryList = arrayListOf<ViewEntry>()
                    collectLeafViews(view, viewEntryList)

                    val viewGroup = view as ViewGroup

                    // Fills the entry's name from the first TextView text found, but only if the
                    // name is still empty.
                    fillViewName(viewGroup, viewInfo, 0)

                    val location = Rect()
                    val viewRect = Rect()
                    viewGroup.getGlobalVisibleRect(location)

                    val isEnabled = viewGroup.isEnabled
                    val isClickV = viewGroup.isClickable
                    val canScrollDown = viewGroup.canScrollVertically(1)
                    val canScrollUp = viewGroup.canScrollVertically(-1)
                    val canScrollLeft = viewGroup.canScrollHorizontally(-1)
                    val canScrollRight = viewGroup.canScrollHorizontally(1)
                    // Listener fields are read by reflection for CompoundButton and SeekBar;
                    // all other views use the public API.
                    val hasClickListeners = when (view as View) {
                        is CompoundButton ->
                            ReflectionUtils.getFieldValue(view, "mOnCheckedChangeListener")

                        is SeekBar ->
                            ReflectionUtils.getFieldValue(view, "mOnSeekBarChangeListener")

                        else -> view.hasOnClickListeners()
                    }
                    val isParentScrolling = view.isScrollContainer
                    val parentContainer = WeakReference(view)

                    // Kind 5 means the group cannot scroll in any direction, and kind 6 means at
                    // least one direction can scroll. A list showing its top with more rows below
                    // reports canScrollVertically(1) and gets 6, while a list whose rows all fit
                    // gets 5.
                    if (!canScrollDown && !canScrollUp && !canScrollLeft && !canScrollRight) {
                        viewInfo.kind = 5
                    } else {
                        viewInfo.kind = 6
                    }
                }

                // Plain TextViews are named by their text.
                view is TextView -> {
                    val viewButton = view as TextView
                    viewInfo.kind = 7
                    viewInfo.viewName = viewButton.text.toString()
                }

                else -> {
                    // Any other view gets -1 and keeps whatever name it had.
                    viewInfo.kind = -1
                }
            }
        }
    }
}
