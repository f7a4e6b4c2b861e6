/*
 * Each instance plays one of several unrelated roles, chosen by the constructor through an integer
 * kind and a role object held in target; every method casts target to the type its role needs, so
 * calling a method on an instance built for another role fails with a ClassCastException. The
 * roles include an MP4 WebVTT cue parser, menu callbacks for panels and overflow presenters, a
 * screen-rule loader that turns JSON rules into occlusion and blur handlers in a ScreenRegistry, a
 * provider-graph builder, a logger adapter, and thin wrappers over completion sources and web
 * settings. Several methods lazily create process-wide singletons (AppStateHolder, SessionStore,
 * AnalyticsManager) before use.
 */
package io.ktor.client.plugins.logging

import actionmenu.MenuHandler
import actionmenu.OverflowPresenter
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.AudioAttributes
import android.os.Build
import android.util.Log
import android.view.MenuItem
import audio.AudioSpec
import audio.SpatialAudioCompat
import callbacks.ResultCallback
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.iterable.iterableapi.v0_2
import compat.PanelDelegate
import compat.PanelState
import compat.ToolbarHost
import core.ReportTask
import core.SessionStore
import cues.CueBuilder
import cues.TextCue
import app.data.TaggedHolder
import display.ComponentRef
import app.usage.AppExecutors
import inject.ValueProvider
import io.reactivex.internal.operators.maybe.t_2
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.ExecutorService
import logger.LoggerRegistry
import logger.NamedLogger
import mapping.Mapper
import util3.ByteReader
import util3.MediaUtil
import media.ResultConsumer
import menus.DailyConfigs
import menus.EmailValidator
import menus.MenuCallback
import menus.MenuModel
import modules.ModuleProvider
import app.util.MultiRoleHelper
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import providers.CompositeProvider
import app.screen.ScreenRegistry
import rules.ComponentHandle
import rules.FragmentEntry
import rules.OcclusionOptions
import scoping.Memoizer
import screens.BlurOptions
import screens.Occlusion
import screens.ScreenFilter
import screens.ScreenHandler
import screens.ScreenOverlay
import settings.RemoteSettings
import app.support.util.SharedUtils
import snapshot.SessionHandler
import snapshot.ViewSnapshot
import state.AppStateHolder
import subtitle.CueParser
import subtitle.ParseOptions
import subtitle.TimedCues
import tasks.CompletionSource
import timers.DebugLogger
import timers.TimerCallback
import app.tracking.AnalyticsManager
import tracking.BuildConfig
import ui.DisplayCallbacks
import webvtt.VttCueInfo
import webvtt.VttCueParser

class d_2 : c_2, Mapper, EmailValidator, MenuCallback, ComponentHandle, TimerCallback, CueParser, MenuHandler, SuccessContinuation<Any?, Void?> {

    /**
     * Role selector; only onMenuClosed, onMenuPrepared and toString branch on it, while other
     * methods rely solely on the runtime type of target.
     */
    @JvmField
    val kind: Int

    /**
     * Role object; the setters at the end of the class replace it without changing kind.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so a role object must be supplied through a setter before any method
     * that casts target is called; the Boolean argument is not read.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the role object from kind alone: 13 gives the ByteReader used by parse, 20 the
     * AppExecutors used by getInstance, 29 the Paint used by drawBackground, and any other value a
     * named logger used by m.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> this.target = ByteReader()
            20 -> this.target = AppExecutors()
            29 -> {
                val paint = Paint()
                this.target = paint
                paint.isAntiAlias = true
                paint.isDither = true
                paint.textSize = 22f
            }
            else -> {
                // The logger is requested under the name of b_2, not of this class.
                val name = io.ktor.client.b_2::class.java.name
                val logger = LoggerRegistry.getProvider().getFactory().getLogger(name)
                // The mismatch check runs only when the registry flag is set; otherwise the logger
                // is stored without inspecting the call stack.
                if (LoggerRegistry.detectNameMismatch) {
                    // Warn when the logger name does not match the class that requested it
                    var securityManager = org.slf4j.helpers.i_2.a
                    // Stays null when no stack inspector can be created, in which case no warning
                    // is emitted.
                    var caller: Class<*>? = null
                    // The helper's cached inspector is created at most once: flag b records that
                    // an attempt was made, so a failed attempt is not retried on later calls.
                    if (securityManager == null) {
                        if (org.slf4j.helpers.i_2.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            // A SecurityException here leaves the inspector null; the flag is
                            // still set below, so the failure is remembered.
                            try {
                                securityManager = org.slf4j.helpers.h_2()
                            } catch (e: SecurityException) {
                            }
                            org.slf4j.helpers.i_2.a = securityManager
                            org.slf4j.helpers.i_2.b = true
                        }
                    }
                    if (securityManager != null) {
                        // The class context lists classes on the current call stack, innermost
                        // first.
                        val classContext = securityManager.getClassContext()
                        val utilName = org.slf4j.helpers.i_2::class.java.name
                        var index = 0
                        // Linear search for the frame of the helper class; the class that asked
                        // for the logger is assumed to sit two frames beyond it.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // Both the helper frame and the frame two beyond must exist; e.g. with a
                        // context of 5 classes and the helper at index 1, the caller is index 3,
                        // but with the helper at index 3 there is no index 5 and the code throws.
                        if (index < classContext.size && index + 2 < classContext.size) {
                            caller = classContext[index + 2]
                        } else {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                    }
                    // Warns only when b_2 is not the caller class or one of its subtypes.
                    if (caller != null && !caller.isAssignableFrom(io.ktor.client.b_2::class.java)) {
                        org.slf4j.helpers.d_2.f(
                            "Detected logger name mismatch. Given name: \"" + logger.name +
                                "\"; computed name: \"" + caller.name + "\"."
                        )
                        org.slf4j.helpers.d_2.f("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                // Stored so that m can forward messages to it.
                this.target = logger
            }
        }
    }

    /**
     * The AudioSpec argument is not read; the attributes depend only on the running SDK level.
     */
    constructor(spec: AudioSpec) {
        this.kind = 8
        // Content type, flags and usage are fixed integer constants passed straight to the
        // platform builder.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = Build.VERSION.SDK_INT
        // Extra builder settings are applied only on API 29 and above, and spatialization settings
        // only on API 32 and above.
        if (sdkInt >= 29) {
            androidx.compose.ui.graphics.x_2.F(builder)
        }
        if (sdkInt >= 32) {
            SpatialAudioCompat.setSpatializationBehavior(builder)
            SpatialAudioCompat.setContentSpatialized(builder)
        }
        // The built AudioAttributes becomes the role object for kind 8.
        this.target = builder.build()
    }

    /**
     * The label argument is not stored; only the task is kept, for then.
     */
    constructor(source: ReportTask, label: String) {
        this.kind = 18
        this.target = source
    }

    /**
     * Walks a sequence of length-prefixed boxes inside bytes[offset, offset+length) and emits one
     * TextCue per cue box, in input order; target must be the ByteReader created for kind 13.
     */
    override fun parse(bytes: ByteArray, offset: Int, length: Int, options: ParseOptions, consumer: ResultConsumer) {
        val reader = this.target as ByteReader
        // Setting the limit to offset+length and then the position to offset confines all reads to
        // the given slice.
        reader.reset(bytes, offset + length)
        reader.setPosition(offset)
        val cues = mutableListOf<TextCue>()

        // Each top-level box starts with an 8-byte header: a 4-byte size that includes the header,
        // then a 4-byte type.
        while (reader.bytesLeft() > 0) {
            MediaUtil.check(
                "Incomplete Mp4Webvtt Top Level box header found.",
                reader.bytesLeft() >= 8
            )
            // Still counts the 8 header bytes already read; both branches below subtract them
            // before using it.
            var remainingBodySize = reader.readInt()
            val boxType = reader.readInt()
            // "vttc" cue box
            if (boxType == 1987343459) {
                // E.g. a cue box of size 40 leaves 32 bytes of child boxes to walk.
                remainingBodySize -= 8
                var cueText: CharSequence? = null
                var cue: CueBuilder? = null
                // Child boxes are consumed until the cue box body is used up; a child size that
                // overshoots drives the counter negative and ends the loop.
                while (remainingBodySize > 0) {
                    MediaUtil.check(
                        "Incomplete vtt cue box header found.",
                        remainingBodySize >= 8
                    )
                    val boxSize = reader.readInt()
                    val innerBoxType = reader.readInt()
                    // Continuing the example, a 20-byte payload child leaves 32 - 8 = 24 here and
                    // 24 - 12 = 12 after its content.
                    remainingBodySize -= 8
                    // Child content length excludes its own 8-byte header.
                    val cueBoxContentSize = boxSize - 8
                    // Decodes the content in place from the reader's backing array at its current
                    // position, before skipping past it.
                    val str = String(
                        reader.data,
                        reader.position,
                        cueBoxContentSize,
                        StandardCharsets.UTF_8
                    )
                    reader.skipBytes(cueBoxContentSize)
                    remainingBodySize -= cueBoxContentSize
                    // "sttg" settings box
                    if (innerBoxType == 1937011815) {
                        // A settings box replaces any builder made from an earlier settings box in
                        // the same cue.
                        val info = VttCueInfo()
                        VttCueParser.parseSettings(str, info)
                        cue = info.toCueBuilder()
                    } else if (innerBoxType == 1885436268) {
                        // "payl" payload box
                        cueText = VttCueParser.parseText(null, str.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue without a payload box still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val textCue: TextCue
                // Uses the settings-derived builder when present, otherwise default cue info with
                // only the text set.
                if (cue != null) {
                    cue.text = cueText
                    textCue = cue.build()
                } else {
                    val info = VttCueInfo()
                    info.text = cueText
                    textCue = info.toCueBuilder().build()
                }
                cues.add(textCue)
            } else {
                // Boxes of any other type are skipped whole: header subtracted, remaining body
                // skipped.
                remainingBodySize -= 8
                reader.skipBytes(remainingBodySize)
            }
        }
        // All cues of the slice are delivered together in a single call, even when the list is
        // empty.
        consumer.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun apply(value: Any?): Any? {
        val source = target as t_2
        // Wraps the single value in a one-element array for the function held by the t_2 role
        // object.
        return source.b.apply(arrayOf(value))
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        // Kind 2 treats target as a panel delegate; every other kind treats it as an overflow
        // presenter.
        when (kind) {
            2 -> {
                val delegate = target as PanelDelegate
                var closedMenu = menu
                // A submenu is resolved to its root, because panels are registered against root
                // menus.
                val rootMenu = closedMenu.getRootMenu()
                var index = 0
                // Encoded as 1 or 0; 1 means the closed menu was a submenu.
                val isSubMenu = if (rootMenu !== closedMenu) 1 else 0
                if (isSubMenu != 0) {
                    closedMenu = rootMenu
                }
                val panels = delegate.panels
                // A null panel array counts as empty, so no panel is found and nothing is closed.
                val count = if (panels != null) panels.size else 0
                var panel: PanelState?
                while (true) {
                    if (index >= count) {
                        panel = null
                        break
                    }
                    // Linear scan for the first panel whose menu is the same object as the
                    // resolved menu.
                    panel = panels!![index]
                    if (panel != null && panel.menu === closedMenu) {
                        break
                    }
                    index++
                }
                if (panel != null) {
                    // A top-level close passes the caller's all-closing flag through; a submenu
                    // close reports the panel closed against the root menu and then forces a full
                    // close with true.
                    if (isSubMenu == 0) {
                        delegate.closePanel(panel, allMenusAreClosing)
                    } else {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    }
                }
            }
            else -> {
                // Closing a DailyConfigs also closes the root of its parent menu before the
                // callback is told.
                if (menu is DailyConfigs) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                // The presenter's callback is optional; without one the event stops here.
                val callback = (target as OverflowPresenter).callback
                if (callback != null) {
                    callback.onMenuClosed(menu, allMenusAreClosing)
                }
            }
        }
    }

    fun getExecutor(source: io.privonor.protection.core.a_2): ExecutorService {
        // Ordinal 0 maps to the I/O executor and 2 to the tracker executor; 1 and every other
        // ordinal fall back to the disk executor.
        return when (source.ordinal) {
            0 -> AppExecutors.ioExecutor
            2 -> AppExecutors.trackerExecutor
            else -> AppExecutors.diskExecutor
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Always reports the selection as unhandled.
        return false
    }

    override fun onMenuChanged(menu: MenuModel) {
        val host = target as ToolbarHost
        val windowCallback = host.windowCallback
        // When the overflow menu is showing, the window callback is told the panel closed;
        // otherwise it is told the menu opened only if it accepts preparation of the menu.
        if (host.decorToolbar.toolbar.isOverflowMenuShowing()) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    fun drawBackground(canvas: Canvas, bitmap: Bitmap?) {
        val paint = target as Paint
        // Paints the whole canvas black first, so it stays black when no usable frame exists.
        paint.color = Color.BLACK
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        var frame = bitmap
        if (frame == null) {
            // A null bitmap falls back to the latest frame from the analytics manager, creating it
            // and its two dependency singletons on first use.
            if (AnalyticsManager.instance == null) {
                if (AppStateHolder.instance == null) {
                    AppStateHolder.instance = AppStateHolder()
                }
                val stateHolder = AppStateHolder.instance!!
                if (SessionStore.instance == null) {
                    SessionStore.instance = SessionStore()
                }
                val sessionStore = SessionStore.instance!!
                AnalyticsManager.instance = AnalyticsManager(stateHolder, sessionStore)
            }
            val manager = AnalyticsManager.instance!!
            frame = manager.frameSource.latestFrame().bitmap as Bitmap?
        }
        // Recycled or missing frames are not drawn; a frame is drawn unscaled at the canvas
        // origin.
        if (frame != null && !frame.isRecycled) {
            canvas.drawBitmap(frame, 0f, 0f, null)
        }
    }

    override fun onMenuPrepared(menu: MenuModel): Boolean {
        when (kind) {
            2 -> {
                val delegate = target as PanelDelegate
                // Only a root menu of a panel with an action bar triggers the opened notification,
                // and not after the delegate is destroyed.
                if (menu === menu.getRootMenu() && delegate.hasActionBar) {
                    val callback = delegate.window.callback
                    if (callback != null && !delegate.isDestroyed) {
                        callback.onMenuOpened(108, menu)
                    }
                }
                // The panel path always reports the menu as prepared.
                return true
            }
            else -> {
                val presenter = target as OverflowPresenter
                val ownMenu = presenter.menu
                var handled = false
                // The presenter's own menu yields false; any other menu is forwarded to the
                // callback.
                if (menu !== ownMenu) {
                    (menu as DailyConfigs).menuItem!!
                    // The menu must be a DailyConfigs with a non-null menuItem, or the line above
                    // throws.
                    val callback = presenter.callback
                    if (callback != null) {
                        handled = callback.onMenuPrepared(menu)
                    }
                }
                // False when no callback is set.
                return handled
            }
        }
    }

    fun applyScreenRules(list: ArrayList<out Any?>?) {
        val screens = ArrayList<String>()
        // The list must be non-null and contain only JSONObjects; a rule without a screens array
        // adds nothing.
        for (entry in list!!) {
            val rule = entry as JSONObject
            // Screen names from all rules are merged into one list, duplicates kept; an entry that
            // fails to read is printed and skipped.
            val screenArray = rule.optJSONArray("screens")
            if (screenArray != null) {
                for (i in 0 until screenArray.length()) {
                    try {
                        screens.add(screenArray.getString(i))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The merged screens and the flag set to true configure a single Occlusion registered
        // below.
        val settings = v0_2()
        settings.a = screens
        settings.b = true
        val occlusion = Occlusion(settings)
        val registry = target as ScreenRegistry
        registry.register(occlusion)

        try {
            if (AnalyticsManager.instance == null) {
                if (AppStateHolder.instance == null) {
                    AppStateHolder.instance = AppStateHolder()
                }
                val stateHolder = AppStateHolder.instance!!
                if (SessionStore.instance == null) {
                    SessionStore.instance = SessionStore()
                }
                val sessionStore = SessionStore.instance!!
                AnalyticsManager.instance = AnalyticsManager(stateHolder, sessionStore)
            }
            val manager = AnalyticsManager.instance!!
            // After registering, the analytics session is refreshed; any failure here is printed
            // and does not undo the registration.
            manager.sessionController().refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun m(message: String) {
        val logger = target as NamedLogger
        // Forwards to the logger created in the default constructor branch.
        logger.info(message)
    }

    fun applyRules(array: JSONArray?, gesturesEnabled: Boolean) {
        val registry = target as ScreenRegistry
        val nullableList = ArrayList<JSONObject>()

        try {
            // All existing rule collections and defaults are cleared first, so each call replaces
            // rather than adds to the previous rule set.
            registry.blurRules.clear()
            registry.defaultBlur = null
            registry.occlusionRules.clear()
            registry.defaultOcclusion = null
            registry.textFieldRules.clear()
            registry.screenRules.clear()
            registry.excludedScreens.clear()

            var defaultRule: JSONObject? = null

            var i = 0
            // An exception on any element, including a null array, is caught by the outer handler
            // and stops processing of the remaining elements and of the default rule.
            while (i < array?.length() as Int) {
                // Each element is turned back into text and parsed again as a JSONObject, so
                // elements must be objects or object-shaped strings.
                val string = array.get(i).toString()
                val json = JSONObject(string)
                // When several rules are marked default, the last one wins.
                if (json.optBoolean("isDefault", false)) {
                    defaultRule = json
                } else {
                    // Record rules are deferred until the default rule is known; all other rules
                    // are registered immediately.
                    if ("record" == json.optString("rule", "")) {
                        nullableList.add(json)
                    } else {
                        applyScreenRule(json, gesturesEnabled)
                    }
                }
                ++i
            }

            // Without a default rule, collected record rules are never applied.
            defaultRule?.let { defaultRule ->
                if (nullableList.isNotEmpty()) {
                    // Record rules are only applied through the default rule, which turns their
                    // screens into exclusions.
                    applyRecordRule(defaultRule, nullableList, gesturesEnabled)
                } else {
                    // A default rule with no rule name counts as occlude; names other than occlude
                    // and blur register nothing.
                    val string = defaultRule.optString("rule", "occlude")
                    try {
                        var rule: ScreenHandler? = null
                        if (string == "occlude") {
                            val options = OcclusionOptions(1)
                            options.hideGestures = !gesturesEnabled
                            rule = ScreenFilter(options)
                        } else if (string == "blur") {
                            // No screen list, so the blur overlay covers every screen.
                            rule = buildBlurConfig(defaultRule, null, true, gesturesEnabled)
                        }
                        rule?.let {
                            registry.register(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one handler from the default rule that applies everywhere except the screens named by
     * the record rules.
     */
    fun applyRecordRule(json: JSONObject, list: ArrayList<JSONObject>, gesturesEnabled: Boolean) {
        val rule = json.optString("rule", "occlude")
        val list2 = ArrayList<String>()

        for (json2 in list) {
            val jsonArray = json2.optJSONArray("screens")
            if (jsonArray != null) {
                for (index in 0 until jsonArray.length()) {
                    try {
                        list2.add(jsonArray.getString(index))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Stays null for an unknown rule name or when building throws, and then nothing is
        // registered.
        var rule2 = null as ScreenHandler?

        try {
            if (rule == "occlude") {
                val options = OcclusionOptions(1)
                options.hideGestures = !gesturesEnabled
                options.screens = list2
                // E.g. record screens [A, B] give an occlude filter excluding A and B; with no
                // record screens the filter has an empty list and no exclusion flag.
                if (!list2.isEmpty()) {
                    options.excludeScreens = true
                }
                rule2 = ScreenFilter(options)
            } else if (rule == "blur") {
                // Blur gets the same exclusion behaviour through buildBlurConfig with
                // excludeListed true.
                rule2 = buildBlurConfig(json, list2, true, gesturesEnabled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        rule2?.let {
            val registry = target as ScreenRegistry
            registry.register(it)
        }
    }

    override fun onFinish() {
        val ref = target as ComponentRef
        val display = ref.display
        // The impression is reported only when the display has both a message and callbacks; the
        // campaign id must be a String.
        if (display.message != null && display.callbacks != null) {
            DebugLogger.debug("Impression timer onFinish for: " + (ref.display.message.metadata.campaignId as String))
            (ref.display.callbacks as DisplayCallbacks).impressionDetected()
        }
    }

    fun applyOcclusionConfig(json: JSONObject, gesturesEnabled: Boolean) {
        val registry = target as ScreenRegistry
        // With the flag set, a text-field Occlusion with default settings is registered.
        val occludeAllTextFields = json.optBoolean("occludeAllTextFields", false)
        if (occludeAllTextFields) {
            val settings = v0_2()
            registry.register(Occlusion(settings))
        }
        var i = 0
        // Each excluded screen gets its own exclusion filter, registered on the registry of the
        // shared AppStateHolder rather than on target.
        val array = json.optJSONArray("screensNotToOcclude")
        if (array != null) {
            val length = array.length()
            var index = 0
            while (index < length) {
                try {
                    val s = array.get(index).toString()
                    // Fresh options per screen, so filters do not share screen lists.
                    val options = OcclusionOptions(1)
                    options.screens = Collections.singletonList(s)
                    options.hideGestures = !gesturesEnabled
                    options.excludeScreens = true
                    val filter = ScreenFilter(options)
                    if (AppStateHolder.instance == null) {
                        AppStateHolder.instance = AppStateHolder()
                    }
                    val stateHolder = AppStateHolder.instance!!
                    stateHolder.screenRegistry.register(filter)
                } catch (e2: JSONException) {
                    e2.printStackTrace()
                }
                ++index
            }
        }
        // Each listed screen gets its own filter on the target registry; a missing array registers
        // nothing.
        val array2 = json.optJSONArray("screensToOcclude")
        if (array2 != null) {
            val length = array2.length()
            while (i < length) {
                try {
                    val s = array2.get(i).toString()
                    val options = OcclusionOptions(1)
                    options.screens = Collections.singletonList(s)
                    options.hideGestures = !gesturesEnabled
                    registry.register(ScreenFilter(options))
                } catch (e3: JSONException) {
                    e3.printStackTrace()
                }
                ++i
            }
        }
    }

    fun applyScreenRule(json: JSONObject, gesturesEnabled: Boolean) {
        // Without a rule name the rule counts as occlude.
        val rule = json.optString("rule", "occlude")
        val hashSet2 = ArrayList<String>()
        val jsonArray1 = json.optJSONArray("screens")
        if (jsonArray1 != null) {
            // Every listed screen is logged and collected; a malformed entry is printed and
            // skipped.
            for (i in 0 until jsonArray1.length()) {
                try {
                    val string2 = jsonArray1.getString(i)
                    SharedUtils.log("Occlusion has been set on $string2", 8)
                    hashSet2.add(string2)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        var handler: ScreenHandler? = null
        try {
            // The occlude filter covers only the listed screens, with no exclusion flag.
            if (rule == "occlude") {
                val options = OcclusionOptions(1)
                options.hideGestures = !gesturesEnabled
                options.screens = hashSet2
                handler = ScreenFilter(options)
            } else if (rule == "blur") {
                // Unlike the record path, excludeListed is false, so the blur covers only the
                // listed screens.
                handler = buildBlurConfig(json, hashSet2, false, gesturesEnabled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        handler?.let {
            val registry = target as ScreenRegistry
            registry.register(it)
        }
    }

    /**
     * Builds a provider graph from the helper in target; throws IllegalStateException if no helper
     * has been set.
     */
    fun buildWorkComponent(): androidx.work.impl.s_2 {
        val helper = target as MultiRoleHelper?
        if (helper != null) {
            val component = androidx.work.impl.s_2()
            // The three base providers are filled in b, c and d first, because each composite
            // below reads those fields.
            component.b = Memoizer.of(ModuleProvider(helper, 0))
            val secondProvider = Memoizer.of(ModuleProvider(helper, 2))
            component.c = secondProvider
            // The third base provider is stored unmemoized, while the first two are wrapped by
            // Memoizer.
            val thirdProvider = ModuleProvider(helper, 1)
            component.d = thirdProvider
            val firstProvider = component.b as ValueProvider
            // Each composite shares the same three base providers and differs only in its last
            // integer argument; all four composites are memoized.
            val composite3 = CompositeProvider(firstProvider, secondProvider, thirdProvider, 3)
            component.e = Memoizer.of(composite3)
            val composite2 = CompositeProvider(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as ModuleProvider,
                2
            )
            component.f = Memoizer.of(composite2)
            val composite0 = CompositeProvider(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as ModuleProvider,
                0
            )
            component.a = Memoizer.of(composite0)
            val composite1 = CompositeProvider(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as ModuleProvider,
                1
            )
            component.g = Memoizer.of(composite1)
            return component
        }
        throw IllegalStateException("${MultiRoleHelper::class.java.canonicalName} must be set")
    }

    fun createSessionHandler(): SessionHandler {
        return SessionHandler(target as ViewSnapshot)
    }

    /**
     * Null settings log a warning and complete at once with null; otherwise the returned task
     * completes when both controller tasks complete.
     */
    @Throws(Exception::class)
    override fun then(result: Any?): Task<Void?> {
        val settings = result as RemoteSettings?
        val controller = (target as ReportTask).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(
            com.google.firebase.crashlytics.internal.common.a_2.a(controller),
            controller.m.u(controller.e.a, null)
        )
    }

    override fun toString(): String {
        // Kind 5 appends the fragment held in target; every other kind uses the default text.
        return when (kind) {
            5 -> {
                (super.toString() + "{fragment=" + (target as FragmentEntry?) + "}")
            }
            else -> super.toString()
        }
    }

    /**
     * A null map is delivered as null; otherwise keys are renamed and delivered as a new map.
     */
    fun setSamsungParams(params: Map<*, *>?) {
        val holder = this.target as TaggedHolder
        if (params == null) {
            holder.deliverResult(null)
            return
        }
        val hashMap2 = HashMap<Any?, Any?>()
        // Every key must be a String and gains a fixed prefix; values are copied unchanged.
        for (entry in params.entries) {
            hashMap2["samsung_" + (entry.key as String)] = entry.value
        }
        holder.deliverResult(hashMap2)
    }

    /**
     * Completes the held CompletionSource with the given value.
     */
    fun trySetResult(value: Any?) {
        val source = target as CompletionSource<Any?>
        source.setResult(value)
    }

    /**
     * Requires target to be the web settings boundary object.
     */
    fun enableAlgorithmicDarkening() {
        (target as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true)
    }

    /**
     * Completes the held CompletionSource with the given exception.
     */
    fun trySetException(value: Exception) {
        val source = target as CompletionSource<Any?>
        source.setException(value)
    }

    /**
     * Passes a fixed force-dark mode value to the web settings boundary.
     */
    fun setForceDarkMode() {
        (target as WebSettingsBoundaryInterface).setForceDark(2)
    }

    /**
     * Sets the snapshot read later by createSessionHandler.
     */
    fun setSnapshot(snapshotState: ViewSnapshot) {
        this.target = snapshotState
    }

    fun setCallback(callback: ResultCallback) {
        this.target = callback
    }

    /**
     * Sets the helper read later by buildWorkComponent.
     */
    fun setHelper(helper: MultiRoleHelper) {
        this.target = helper
    }

    companion object {
        /**
         * Shared instance created lazily by getInstance with kind 20.
         */
        @Volatile
        @JvmField
        var instance: d_2? = null

        @JvmStatic
        fun getTotalMemoryMb(context: Context): Int {
            val service = context.getSystemService("activity") as ActivityManager
            val ram = ActivityManager.MemoryInfo()
            service.getMemoryInfo(ram)
            // Converts total memory from bytes to mebibytes, truncating; e.g. 4294967296 bytes
            // gives 4096.
            return (ram.totalMem / 1048576).toInt()
        }

        @JvmStatic
        fun getInstance(): d_2 {
            // Creates the instance on first call; later calls return the stored one.
            if (this.instance == null) {
                this.instance = d_2(20)
            }
            return this.instance!!
        }

        /**
         * Builds a blur overlay from the required config object; the radius falls back to the
         * build default when absent.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildBlurConfig(root: JSONObject, screens: ArrayList<String>?, excludeListed: Boolean, gesturesEnabled: Boolean): ScreenOverlay {
            val config = root.getJSONObject("config")
            val i = config.optInt("radius", BuildConfig.DEFAULT_BLUR_RADIUS)
            val blurOptions = BlurOptions()
            blurOptions.screens = null
            blurOptions.excludeScreens = false
            val radiusVar = i
            blurOptions.radius = radiusVar
            val hideGestures = !gesturesEnabled
            blurOptions.hideGestures = hideGestures

            // A null or empty list leaves screens null, meaning the blur is not limited to
            // particular screens.
            if (screens != null && !screens.isEmpty()) {
                blurOptions.screens = screens
            }

            // Exclusion is set only when the caller asks for it and there are screens to exclude.
            if (excludeListed && screens != null && !screens.isEmpty()) {
                blurOptions.excludeScreens = true
            }

            return ScreenOverlay(blurOptions)
        }
    }
}
