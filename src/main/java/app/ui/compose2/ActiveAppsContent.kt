package app.ui.compose2

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.glance.LocalSize
import app.widget.WidgetStatusBody
import ao.WindowInfo
import util.CampaignDetailContent
import util.CountdownLabel
import util.ProgressIcon
import app.widget2.WidgetCompactContent
import app.widget2.WidgetErrorContent
import app.widget2.WidgetLoginContent
import com.airbnb.lottie.model.content.Mask.MaskMode
import com.airbnb.lottie.parser.moshi.JsonReader
import com.fentavio.appsprize.data.entity.AppsPrizeStrings
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.galdavex.android.R
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.util.WidgetLayoutSpec
import com.iterable.iterableapi.IterableNotificationBuilder
import com.iterable.iterableapi.IterablePushActionReceiver
import com.iterable.iterableapi.IterableTrampolineActivity
import animation.AnimatedProperty
import support.ButtonLabelStyle
import support.ButtonPalette
import eo.ReflectionUtils
import f9.ParsedMask
import util.AppUtils
import i9.KeyframesParser
import i9.ShapeDataParser
import k9.ParserLogger
import k9.ScreenUtils
import app.offerwall2.WidgetTheme
import n2.CompatNotificationBuilder
import n2.NotificationAction
import n2.ReplyInput
import app.utils.PrimaryButton
import app.utils.pxToDp
import n7.DirectionAware
import o.HashCodes
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import p2.ValueParser
import app.viewmodel.LocalCampaignActions
import app.viewmodel.LocalCampaignTracker
import app.telemetry.Telemetry
import rt.regularStyle
import rt.scaledSp
import rt.weightedStyle
import app.prize.AppsPrizeStyleConfig
import app.stream.formatValue
import app.stream.localizedString
import app.support.rememberRemainingTime
import app.support.splitDuration
import app.notifications.model.CampaignDetailState
import app.notifications.model.CampaignItem
import xj.Logger
import y8.AnimationComposition
import z0.Rect2
import app.widget4.AppWidgetData
import app.telemetry.ControllerFactory
import java.io.IOException
import kotlin.math.round

/**
 * Subclasses must implement every abstract callback; the three open members fall back to a drag
 * range of 0 on both axes and a capture hook that does nothing unless overridden.
 */
abstract class ActiveAppsContent {
    abstract fun onViewDragStateChanged(i: Int)

    abstract fun onViewPositionChanged(view: View?, i: Int, i2: Int)

    abstract fun tryCaptureView(view: View, i: Int): Boolean

    abstract fun clampViewPositionHorizontal(view: View?, i: Int): Int

    abstract fun clampViewPositionVertical(view: View?, i: Int): Int

    /**
     * May return null, so callers must handle the case where no animator is produced for the view.
     */
    abstract fun createViewAnimator(view: View?, i: Int): ViewPropertyAnimator?

    abstract fun getViewMarginWidth(view: View?, marginLayoutParams: ViewGroup.MarginLayoutParams?): Int

    /**
     * The view is non-null here, unlike most callbacks above, so implementations may use it
     * without a null check.
     */
    abstract fun setAccessibilityPosition(
        view: View,
        contentSize: Float, bias: Float
    )

    abstract fun getChildCount(): Int
    /**
     * Takes no view argument, unlike the horizontal variant, so one vertical range applies to
     * every child.
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun getViewHorizontalDragRange(view: View?): Int {
        return 0
    }

    open fun onViewCaptured(view: View?, i: Int) {}

    /**
     * Members here behave as static helpers; none reads instance state of ActiveAppsContent.
     */
    companion object {
        /**
         * Plain mutable static field with no locking: any thread that writes it changes the value
         * every other caller sees.
         */
        @JvmField
        var cachedInstance: Telemetry? = null
        @JvmField
        var cachedName: String? = null
        /**
         * Zero flags value; passing it as flags to registerReceiverCompat adds no receiver flags.
         */
        const val FLAG_NONE: Int = 0

        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver?,
            filter: IntentFilter?,
            broadcastPermission: String?,
            scheduler: Handler?,
            flags: Int
        ): Intent? {
            // Forwards straight to the six-argument Context.registerReceiver, which returns the
            // current sticky Intent matching the filter, or null when none matches.
            return context.registerReceiver(
                receiver, filter, broadcastPermission, scheduler,
                flags
            )
        }

        fun setAccessibilityContentFlag(event: AccessibilityEvent, contentInvalid: Boolean) {
            // On API levels below 34 the call is skipped and the event is left unchanged.
            if (Build.VERSION.SDK_INT >= 34) {
                androidx.compose.foundation.text.input.internal.i_2.k(event, contentInvalid)
            }
        }

        fun setHotspotBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
            drawable.setHotspotBounds(left, top, right, bottom)
        }

        fun canApplyTheme(drawable: Drawable) {
            drawable.canApplyTheme()
        }

        fun getAlpha(drawable: Drawable): Int {
            return drawable.alpha
        }

        fun applyTheme(drawable: Drawable, t: Resources.Theme) {
            drawable.applyTheme(t)
        }

        fun getColorFilter(drawable: Drawable): ColorFilter? {
            return drawable.colorFilter
        }

        /**
         * Any IOException or XmlPullParserException from the drawable's own inflate propagates to
         * the caller unchanged.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateDrawable(
            drawable: Drawable,
            res: Resources,
            parser: XmlPullParser,
            attrs: AttributeSet, t: Resources.Theme?
        ) {
            drawable.inflate(res, parser, attrs, t)
        }

        fun isAutoMirrored(drawable: Drawable): Boolean {
            return drawable.isAutoMirrored
        }

        /**
         * Returns true unless the bundle has an "itbl" key and a non-empty "body". For example, a
         * bundle with body "Hi" but no "itbl" key still counts as empty, because the body is only
         * read once "itbl" is present.
         */
        fun isBodyEmpty(notificationData: Bundle): Boolean {
            var body = ""
            if (notificationData.containsKey("itbl")) {
                // getString with a default gives "" both when "body" is missing and when it maps
                // to null, so body is never null here.
                body = notificationData.getString("body", "")
            }
            return body.isEmpty()
        }

        /**
         * Math.getExponent returns MAX_EXPONENT + 1 (1024) for NaN and infinities, so only those
         * are rejected. For example, 1.0 gives exponent 0 and passes, while zero and subnormals
         * give -1023 and also pass.
         */
        fun isNormalDouble(value: Double): Boolean {
            return Math.getExponent(value) <= java.lang.Double.MAX_EXPONENT
        }

        fun isGhostPush(notificationData: Bundle): Boolean {
            return AppUtils.isGhostPush(notificationData)
        }

        /**
         * Caches one controller per container in the view tag. The first call creates and stores
         * it; later calls return that same instance, and a tag holding an object of another type
         * is replaced.
         */
        fun getOrCreateEffectsController(
            container: ViewGroup,
            factory: ControllerFactory
        ): androidx.fragment.app.o_2 {
            val tag = container.getTag(R.id.special_effects_controller_view_tag)
            val existingController: androidx.fragment.app.o_2? =
                if (tag is androidx.fragment.app.o_2) tag else null
            if (existingController != null) {
                return existingController
            } else {
                val newController = androidx.fragment.app.o_2(container)
                container.setTag(R.id.special_effects_controller_view_tag, newController)
                return newController
            }
        }

        fun getLayoutDirectionCompat(p: DirectionAware): Int {
            return p.getLayoutDirection()
        }

        fun getLaunchIntent(context: Context): Intent {
            val appContext = context.applicationContext
            val pm = appContext.packageManager
            val launchPackage = appContext.packageName
            // getLaunchIntentForPackage returns null when the package declares no launcher
            // activity, which triggers the fallback below.
            var launcherIntent =
                pm.getLaunchIntentForPackage(launchPackage)

            if (launcherIntent == null) {
                // Fallback: a MAIN/LAUNCHER intent limited to this package with no component set,
                // so the target is resolved when the intent is started.
                launcherIntent = Intent(Intent.ACTION_MAIN, null)
                launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                launcherIntent.setPackage(appContext.packageName)
            }

            return launcherIntent
        }

        /**
         * Checks only that the key exists; the value may still be null or not valid JSON.
         */
        fun hasIterablePayload(notificationData: Bundle): Boolean {
            return notificationData.containsKey("itbl")
        }

        /**
         * A null Uri gives a null scheme and so false. For example, a content Uri whose authority
         * is MediaStore.AUTHORITY matches, while a file Uri or one with another authority does
         * not.
         */
        fun isMediaContentUri(uri: Uri?): Boolean {
            val scheme = uri?.scheme
            return ("content" == scheme) && (MediaStore.AUTHORITY == uri?.authority)
        }

        fun jumpToCurrentState(drawable: Drawable) {
            drawable.jumpToCurrentState()
        }

        fun isFeatureEnabled(): Boolean {
            return OptionalFeature.available
        }

        /**
         * Returns null whenever the feature is unavailable, so callers must null-check rather than
         * assume an instance.
         */
        fun createOptionalFeature(): OptionalFeature? {
            if (OptionalFeature.available) {
                return OptionalFeature()
            }
            return null
        }

        /**
         * Only bitmap resources work: the cast fails with ClassCastException for vector or other
         * non-bitmap drawables. The null theme means theme attributes in the resource are not
         * resolved.
         */
        @JvmStatic
        fun loadBitmapResource(resources: Resources, resId: Int): ImageBitmap {
            val drawable = resources.getDrawable(resId, null)
            return (drawable as BitmapDrawable).bitmap.asImageBitmap()
        }

        fun computeHash(s: String, offset: Int): Int {
            return HashCodes.mix(offset, 31, s)
        }

        fun setHotspot(drawable: Drawable, x: Float, y: Float) {
            drawable.setHotspot(x, y)
        }

        fun setAutoMirrored(drawable: Drawable, mirrored: Boolean) {
            drawable.setAutoMirrored(mirrored)
        }

        fun setLayoutDirection(drawable: Drawable, layoutDirection: Int) {
            drawable.setLayoutDirection(layoutDirection)
        }

        /**
         * Every value is stored as a String; null keys and values are put as they come, and since
         * the input is a Map no key appears twice.
         */
        fun toBundle(payloadKv: Map<String?, String?>): Bundle {
            val b = Bundle()
            for (entry in payloadKv.entries) {
                b.putString(entry.key, entry.value)
            }
            return b
        }

        /**
         * Reads one mask object from the reader, which must sit at its opening brace; unknown keys
         * are skipped, so the reader ends just past the closing brace. Absent keys leave maskMode,
         * path and opacity null and inverted false.
         */
        fun parseMask(reader: JsonReader, composition: AnimationComposition): ParsedMask {
            reader.beginObject()
            var maskMode: MaskMode? = null
            var maskPath: AnimatedProperty? = null
            var opacity: AnimatedProperty? = null
            var inverted = false
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "o" -> opacity = ValueParser.parseOpacity(reader, composition)
                    "pt" -> maskPath = AnimatedProperty(
                        KeyframesParser.parse(
                            reader,
                            composition,
                            ScreenUtils.dpScale(),
                            ShapeDataParser.INSTANCE,
                            false
                        ), 5
                    )
                    "inv" -> inverted = reader.nextBoolean()
                    "mode" -> {
                        val modeName = reader.nextString()
                        // Preset to add so that "a" and any unknown mode string both end as an add
                        // mask; only "i", "n" and "s" change it.
                        maskMode = MaskMode.MASK_MODE_ADD
                        when (modeName) {
                            "a" -> {}
                            "i" -> {
                                composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                                maskMode = MaskMode.MASK_MODE_INTERSECT
                            }
                            "n" -> maskMode = MaskMode.MASK_MODE_NONE
                            "s" -> maskMode = MaskMode.MASK_MODE_SUBTRACT
                            else -> ParserLogger.warning("Unknown mask mode $modeName. Defaulting to Add.")
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ParsedMask(maskMode, maskPath, opacity, inverted)
        }

        /**
         * Returns null for bundles without an "itbl" key or flagged as ghost pushes; otherwise
         * returns a filled builder without posting it. It also deletes an idle old channel and
         * creates or renames the target channel, so calling it has side effects even when the
         * result is dropped.
         */
        fun buildNotification(context: Context, notificationData: Bundle): IterableNotificationBuilder? {
            val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
            if (!hasIterablePayload(notificationData)) {
                Logger.warning(
                    "IterableNotification",
                    "Notification doesn't have an Iterable payload. Skipping."
                )
                return null
            } else if (isGhostPush(notificationData)) {
                Logger.warning(
                    "IterableNotification",
                    "Received a ghost push notification. Skipping."
                )
                return null
            }
            // The app label is used only when "title" is missing or null; an empty title string is
            // kept as it is.
            val title = notificationData.getString("title", appName)
            val message = notificationData.getString("body")
            var sound = notificationData.getString("sound")
            var soundUrl: String? = null
            // Trace: a remote value ending in "/ding.mp3" keeps the full URL in soundUrl and
            // becomes "ding" locally; a local "ding.wav" becomes "ding". The regex strips only the
            // last dot segment, so "a.b.c" becomes "a.b".
            if (sound != null) {
                // A remote sound keeps only its file name
                if (sound.contains("https")) {
                    soundUrl = sound
                    sound = sound.substring(sound.lastIndexOf('/') + 1)
                }

                // Drop the file extension
                sound = sound.replaceFirst("[.][^.]+$".toRegex(), "")
            }
            val soundUri: Uri?
            if (soundUrl != null) {
                soundUri = Uri.parse(soundUrl)
            } else {
                val sound_id = if (sound != null) {
                    context.resources
                        .getIdentifier(sound, "raw", context.packageName)
                } else {
                    // With no sound key the id is 0, which selects the system default notification
                    // sound below.
                    0
                }
                soundUri = if (sound_id == 0) {
                    Settings.System.DEFAULT_NOTIFICATION_URI
                } else {
                    Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                context.packageName + "/" + sound_id
                    )
                }
            }

            var channelName: String? = null
            // Reference identity matches only when the branch above assigned the
            // DEFAULT_NOTIFICATION_URI object itself; a parsed remote Uri never takes this path.
            if (soundUri === Settings.System.DEFAULT_NOTIFICATION_URI) {
                channelName = null
                try {
                    val ai = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    if (ai.metaData != null) {
                        // The metadata value may be a literal string or a string resource id; an
                        // id of 0 is ignored, and any other type leaves the name null.
                        val channelNameObject =
                            ai.metaData["iterable_notification_channel_name"]
                        if (channelNameObject is String) {
                            channelName = channelNameObject
                        } else if (channelNameObject is Int) {
                            if (channelNameObject != 0) channelName =
                                context.getString(channelNameObject)
                        }
                        Logger.debug(
                            "IterableNotification",
                            "channel name: $channelName"
                        )
                    }
                } catch (e: Exception) {
                    // Any failure in the lookup, including an unresolvable resource id, is logged
                    // and the name falls back below.
                    Logger.error(
                        "IterableNotification",
                        "Error while retrieving channel name",
                        e
                    )
                }

                if (channelName == null) {
                    channelName = "iterable channel"
                }
            } else {
                // A custom sound names its channel after the stripped sound name, so each distinct
                // sound gets its own channel name.
                channelName = sound
            }

            // The default sound shares one channel whose id is the package name; any other sound
            // gets an id from AppUtils.getChannelId with true, while the cleanup below asks for
            // the id with false.
            val channelId =
                if (soundUri === Settings.System.DEFAULT_NOTIFICATION_URI) context.packageName else AppUtils.getChannelId(
                    context,
                    sound,
                    true
                )

            val builder = IterableNotificationBuilder(context, channelId)
            val itbl = notificationData.getString("itbl")
            var imageUrl: String? = null
            // Only an optional "attachment-url" is read here; malformed JSON is logged and leaves
            // imageUrl null, so the notification is built without an image.
            try {
                val jsonItbl = JSONObject(itbl)
                if (jsonItbl.has("attachment-url")) {
                    imageUrl = jsonItbl.getString("attachment-url")
                }
            } catch (e: JSONException) {
                Logger.warning("IterableNotification", e.toString())
            }

            val payload = androidx.compose.foundation.lazy.layout.l1_2(itbl)

            // The campaign id from the parsed payload decides the request code below when it is
            // non-null.
            val campaignId = payload.d as String?
            val n = Notification()
            // This Notification is never shown; it only gathers default flags, which are copied
            // into the builder by setDefaults further down.
            n.defaults = n.defaults or Notification.DEFAULT_LIGHTS

            // Icon order: manifest int metadata, then a drawable named in shared preferences, then
            // the app icon; when all give 0 the icon stays 0 and only a warning is logged.
            var notificationIconId = 0
            try {
                val ai = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                if (ai.metaData != null) {
                    notificationIconId = ai.metaData.getInt(
                        "iterable_notification_icon",
                        0
                    )
                }
                if (ai.metaData != null) Logger.debug(
                    "IterableNotification",
                    "iconID: " + ai.metaData["iterable_notification_icon"]
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package leaves the id at 0, which moves the lookup to shared
                // preferences.
                e.printStackTrace()
            }
            val iconId = if (notificationIconId != 0) {
                notificationIconId
            } // its defined in manifest
            else {
                val packageResources = context.resources
                // check in local storage if it was ever set
                val iconName = context.getSharedPreferences(
                    "iterable_notification_icon",
                    Context.MODE_PRIVATE
                ).getString("iterable_notification_icon", "")
                // getIdentifier returns 0 for an empty or unknown name, which leads to the app
                // icon fallback below.
                packageResources.getIdentifier(iconName, "drawable", context.packageName)
            }

            if (iconId == 0) {
                if (context.applicationInfo.icon != 0) {
                    Logger.debug(
                        "IterableNotification",
                        "No Notification Icon defined - defaulting to app icon"
                    )
                    notificationIconId = context.applicationInfo.icon
                } else {
                    Logger.warning(
                        "IterableNotification",
                        "No Notification Icon defined - push notifications will not be displayed"
                    )
                }
            } else {
                notificationIconId = iconId
            }
            builder.notification.icon = notificationIconId
            builder.setTicker(appName)

            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            // Action titles below pass through the same length limit.
            builder.contentTitle = CompatNotificationBuilder.limitCharSequenceLength(title)
            builder.priority = Notification.PRIORITY_HIGH
            builder.setContentText(message)
            builder.showWhen = true
            builder.imageUrl = imageUrl
            builder.expandedContent = message

            // Request code from the current time
            builder.requestCode = Math.abs(System.currentTimeMillis().toInt())
            // toInt keeps only the low 32 bits of the current time, so the code varies from call
            // to call but wraps over time.
            Logger.debug(
                "IterableNotification",
                "Request code = " + builder.requestCode
            )
            // if campaignID is defined - use its hash code as request code
            if (campaignId != null) {
                // Pushes for the same campaign reuse this code; with FLAG_UPDATE_CURRENT a later
                // push updates the extras of the earlier content PendingIntent, because the system
                // matches PendingIntents by request code and Intent, not by extras.
                builder.requestCode = Math.abs(campaignId.hashCode())
                Logger.debug(
                    "IterableNotification",
                    "Request code = " + builder.requestCode
                )
            }

            // A tap on the notification body opens the trampoline activity with the whole push
            // bundle and "default" as the action identifier.
            val bodyIntent = Intent("com.iterable.push.ACTION_PUSH_ACTION")
            bodyIntent.setClass(context, IterableTrampolineActivity::class.java)
            bodyIntent.putExtras(notificationData)
            bodyIntent.putExtra("actionIdentifier", "default")
            // NEW_TASK is needed because the activity may be started from outside any activity;
            // CLEAR_TASK starts it in a fresh task.
            bodyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // At most three buttons are built; for example, five actions in the payload give
            // buttons only for the first three, and a null list gives none.
            val actions = payload.f as ArrayList<*>?
            if (actions != null) {
                val size: Int = actions.size

                val max_buttons = 3
                for (i in 0..<max_buttons) {
                    if (i >= size) break
                    // The cast fails with ClassCastException if the list holds any other type.
                    val action = actions[i] as com.iterable.iterableapi.x0_2
                    val actionIntent = Intent("com.iterable.push.ACTION_PUSH_ACTION")
                    actionIntent.putExtras(notificationData)
                    // The button intent carries the notification's request code and the action's
                    // identifier alongside the full push bundle.
                    actionIntent.putExtra("requestCode", builder.requestCode)
                    actionIntent.putExtra("actionIdentifier", action.a)
                    actionIntent.putExtra("actionIdentifier", action.a)

                    // Text-input actions need a mutable PendingIntent so the system can add the
                    // typed reply to the intent; every other action stays immutable.
                    val flags =
                        if (action.c == "textInput")
                            (PendingIntent.FLAG_UPDATE_CURRENT
                                    or PendingIntent.FLAG_MUTABLE)
                        else
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

                    // action.d picks the route: true starts the trampoline activity, false sends a
                    // broadcast to the push action receiver. Intent does not override hashCode, so
                    // each button's request code comes from its own intent object.
                    var actionPendingIntent: PendingIntent?
                    if (action.d) {
                        Logger.debug(
                            "IterableNotification",
                            "Go through TrampolineActivity"
                        )
                        actionIntent.setClass(context, IterableTrampolineActivity::class.java)
                        actionIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        actionPendingIntent = PendingIntent.getActivity(
                            context,
                            actionIntent.hashCode(),
                            actionIntent,
                            flags
                        )
                    } else {
                        Logger.debug(
                            "IterableNotification",
                            "Go through IterablePushActionReceiver"
                        )
                        actionIntent.setClass(context, IterablePushActionReceiver::class.java)
                        actionPendingIntent = PendingIntent.getBroadcast(
                            context,
                            actionIntent.hashCode(),
                            actionIntent,
                            flags
                        )
                    }

                    val options = Bundle()
                    // This title shadows the notification title declared above, but only inside
                    // the loop.
                    val title: CharSequence? = CompatNotificationBuilder.limitCharSequenceLength(action.b)

                    // Only text-input actions get a reply field: one free-form ReplyInput keyed
                    // "userInput"; other actions get no inputs.
                    val remoteInputId = "userInput"
                    val remoteInputs: ArrayList<ReplyInput>? =
                        if (action.c == "textInput")
                            arrayListOf<ReplyInput>(
                                ReplyInput(
                                    remoteInputId,
                                    action.e,
                                    /* choices= */null,
                                    /* allowFreeFormInput= */true,
                                    0,
                                    Bundle(),
                                    HashSet<String>()
                                )
                            )
                        else
                            null

                    // An input counts as data-only only when it has no free-form input, no choices
                    // and a non-empty set of allowed data types. The single input built above
                    // allows free form, so it always lands in the not-data-only list and the
                    // data-only array stays null.
                    val remoteInputsDataOnly = ArrayList<ReplyInput>()
                    val remoteInputsNotDataOnly = ArrayList<ReplyInput>()
                    if (remoteInputs != null) {
                        for (remoteInput in remoteInputs) {
                            if (remoteInput.allowFreeFormInput ||
                                !remoteInput.choices.isNullOrEmpty() ||
                                remoteInput.allowedDataTypes.isNullOrEmpty()
                            ) {
                                remoteInputsNotDataOnly.add(remoteInput)
                            } else {
                                remoteInputsDataOnly.add(remoteInput)
                            }
                        }
                    }
                    // Empty lists become null rather than empty arrays, which is what
                    // NotificationAction receives.
                    val dataOnlyArray = if (remoteInputsDataOnly.isEmpty()) null else
                        remoteInputsDataOnly.toTypedArray<ReplyInput>()
                    val notDataOnlyArray = if (remoteInputsNotDataOnly.isEmpty()) null else
                        remoteInputsNotDataOnly.toTypedArray<ReplyInput>()

                    val action2 = NotificationAction(
                        null,
                        title,
                        actionPendingIntent,
                        options,
                        notDataOnlyArray, dataOnlyArray,
                        true,
                        0,
                        true, false, false
                    )
                    // Buttons are added in payload order, so the first payload action is the first
                    // button.
                    builder.actions.add(action2)
                }
            }

            // The body tap uses the builder's request code, so it follows the campaign-hash rule
            // above; the intent stays immutable because it carries no reply input.
            builder.contentIntent =
                PendingIntent.getActivity(
                    context,
                    builder.requestCode,
                    bodyIntent,
                    (PendingIntent.FLAG_IMMUTABLE
                            or PendingIntent.FLAG_UPDATE_CURRENT)
                )

            builder.isGhostPush = AppUtils.isGhostPush(notificationData)

            // retrieve icon color and apply it to the notification
            try {
                val ai = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val bundle = ai.metaData
                if (bundle != null) {
                    // getInt gives 0 when the key is missing. The value is first treated as a
                    // color resource id; if no such resource exists, the raw int is used as the
                    // ARGB color, so a missing key ends as color 0.
                    val color = bundle.getInt("iterable_notification_color")
                    var colorValue = color
                    try {
                        // Resources.getColor throws NotFoundException for an id that is not a
                        // color resource, which the empty catch turns into using the raw value.
                        colorValue = context.resources.getColor(color)
                    } catch (resNotFoundException: Resources.NotFoundException) {
                    }
                    builder.color = colorValue
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // and vibration
            if (context.packageManager.checkPermission(
                    "android.permission.VIBRATE",
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Vibration is added only when the app holds the VIBRATE permission; lights were
                // added unconditionally above.
                n.defaults = n.defaults or Notification.DEFAULT_VIBRATE
            }
            // Copies the gathered defaults into the builder; this must follow every change to
            // n.defaults.
            builder.setDefaults(n.defaults)

            val notificationManager =
                context.applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager != null) {
                // An old channel is deleted only while none of this app's active notifications use
                // it; otherwise it is kept and logged, and the check runs again on the next push.
                val oldChannelId = AppUtils.getChannelId(context, sound, false)
                if (notificationManager.getNotificationChannel(oldChannelId) != null) {
                    var isActiveChannel = false
                    val statusBarNotifications = notificationManager.activeNotifications
                    for (statusBarNotification in statusBarNotifications) {
                        if (statusBarNotification.notification.channelId == oldChannelId) {
                            isActiveChannel = true
                            break
                        }
                    }
                    if (!isActiveChannel) {
                        notificationManager.deleteNotificationChannel(oldChannelId)
                    } else {
                        Logger.debug(
                            "IterableNotification",
                            "Not Deleting the channel as there are active notification for old channel"
                        )
                    }
                }
            }

            // Check if notification channel for channel name exists
            // if not create a notification channel
            val notificationMgr =
                context.applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationMgr != null) {
                val channel = notificationMgr.getNotificationChannel(channelId)
                // Recreates the channel when it is missing or its name differs from channelName.
                // For an existing id the platform updates only name and description, so the sound
                // and importance set here apply only when the channel is first created.
                if (channel == null || channel.name != channelName) {
                    Logger.debug(
                        "IterableNotification",
                        ("Creating notification: channelId = " + channelId +
                                " channelName = " + channelName) +
                                " channelDescription = " + ""
                    )
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()

                    val notificationChannel = NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.setDescription("")
                    notificationChannel.enableLights(true)
                    notificationChannel.setShowBadge(AppUtils.shouldShowBadge(context))
                    notificationChannel.setSound(soundUri, audioAttributes)

                    notificationMgr.createNotificationChannel(notificationChannel)
                }
            }

            // The caller must still post the notification; nothing is shown by this method.
            return builder
        }

        // Escapes bytes for use inside a quoted string. Does not add
        // surrounding quotes.
        fun escapeBytes(input: ByteString): String {
            // Capacity is the input size; escaped bytes grow the string beyond it as needed.
            val builder = StringBuilder(input.size())
            for (i in 0..<input.size()) {
                val c = input.c(i)
                // The named escapes are tested before the printable range, so quote, apostrophe
                // and backslash are escaped even though they fall inside 0x20 to 0x7e.
                when (c.toInt()) {
                    '\u0007'.code -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\t'.code -> builder.append("\\t")
                    '\n'.code -> builder.append("\\n")
                    '\u000b'.code -> builder.append("\\v")
                    '\u000c'.code -> builder.append("\\f")
                    '\r'.code -> builder.append("\\r")
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\'")
                    '\\'.code -> builder.append("\\\\")
                    in 0x20..0x7e -> builder.append(c.toInt().toChar())
                    else -> {
                        // Any other value is written as a backslash and three octal digits from
                        // its low eight bits. For example, 27 gives \033, and a value with low
                        // bits 0xFF, such as byte -1, gives \377.
                        builder.append('\\')
                        builder.append(('0'.code + ((c.toInt() ushr 6) and 3)).toChar())
                        builder.append(('0'.code + ((c.toInt() ushr 3) and 7)).toChar())
                        builder.append(('0'.code + (c.toInt() and 7)).toChar())
                    }
                }
            }
            return builder.toString()
        }

        // Returns the significand bits of a normal or subnormal double, with the
        // implicit leading bit added for normal values.
        fun extractMantissa(value: Double): Long {
            com.google.common.base.q_2.e("not a normal value", isNormalDouble(value))
            // NaN and infinities are rejected before this point; zero and subnormals give -1023
            // and take the first branch.
            val e = Math.getExponent(value)
            // The mask keeps the low 52 fraction bits. For example, 1.0 has raw bits
            // 0x3FF0000000000000, so m is 0 and the result is 0x10000000000000, that is 2^52.
            val m: Long = value.toRawBits() and 0xfffffffffffffL
            // Trace: Double.MIN_VALUE has raw bits 1 and exponent -1023, so the result is 2; zero
            // gives 0.
            if (e == -1023) {
                // The exponent is denormal, so shift the mantissa 1 bit left.
                return m shl 1
            } else {
                // Put the missing bit on there.
                return m or
                        0x10000000000000L
            }
        }

        /**
         * from and to are packed points: the high 32 bits hold the x float's bits and the low 32
         * bits hold y, which is how the values are split below. The gradient always uses clamp
         * tiling.
         */
        fun createLinearGradient(
            from: Long,
            to: Long,
            colors: List<Color>,
            stops: List<Float>?
        ): LinearGradient {
            android.support.v4.media.session.b_2.a0(colors, stops)
            // Each Compose Color is converted to a platform ARGB int in list order.
            val colorsInt: IntArray = IntArray(colors.size)
            for (i in colorsInt.indices) {
                colorsInt[i] = colors[i].toArgb()
            }
            // A null stops list passes null positions, which makes the platform spread the colors
            // evenly along the line.
            return LinearGradient(
                Float.fromBits((from shr 32).toInt()),
                Float.fromBits((from and 0xFFFFFFFFL).toInt()),
                Float.fromBits((to shr 32).toInt()),
                Float.fromBits((to and 0xFFFFFFFFL).toInt()),
                colorsInt,
                stops?.toFloatArray(), TileMode.Clamp.toAndroidTileMode()
            )
        }

        fun setTint(drawable: Drawable, tint: Int) {
            drawable.setTint(tint)
        }

        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            drawable.setTintList(tint)
        }

        fun setTintMode(drawable: Drawable, tintMode: PorterDuff.Mode?) {
            drawable.setTintMode(tintMode)
        }

        /**
         * Only two corners are mapped to window space, so the result spans from the mapped
         * top-left to the mapped bottom-right.
         */
        fun getBoundsInWindow(layoutCoordinates: LayoutCoordinates): Rect2 {
            val bounds = androidx.compose.ui.layout.x_2.e(layoutCoordinates, true)
            val topLeft = layoutCoordinates.localToWindow(bounds.topLeft)
            val bottomRight = layoutCoordinates.localToWindow(Offset(bounds.right, bounds.bottom))
            return Rect2(
                topLeft.x, topLeft.y,
                bottomRight.x, bottomRight.y
            )
        }

        /**
         * Lists the visible window roots of the process through reflection on private window
         * manager fields, with each root's view, its on-screen rectangle and its layout params.
         * Roots and params are paired by index, so both lists must have the same order and length.
         */
        fun collectWindowViews(activity: Activity): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            var globalWindowManager: Any? = null
            try {
                ReflectionUtils.checkField(activity.windowManager.javaClass, "mWindowManager")
                // If checking or reading mWindowManager throws, the catch reads mGlobal instead.
                globalWindowManager = ReflectionUtils.getField(activity.windowManager, "mWindowManager")
            } catch (t: Throwable) {
                globalWindowManager = ReflectionUtils.getField(activity.windowManager, "mGlobal")
            }
            val viewRoots =
                ReflectionUtils.getFieldValue(globalWindowManager, "mRoots") as List<*>
            val viewLayoutParams =
                ReflectionUtils.getFieldValue(globalWindowManager, "mParams") as List<*>
            // The lists are copied to arrays before the loop, so later changes to the window
            // manager do not affect this pass.
            val rootArray = viewRoots.toTypedArray()
            val paramsArray =
                (viewLayoutParams as List<WindowManager.LayoutParams?>).toTypedArray()
            var i = 0
            val n = rootArray.size
            while (i < n) {
                val view: View =
                    ReflectionUtils.getFieldValue(rootArray[i], "mView") as View
                val location = IntArray(2)
                // getLocationOnScreen fills the array with the view's x and y on screen, the
                // top-left of the rectangle built next.
                view.getLocationOnScreen(location)
                val viewRect = Rect(
                    location[0],
                    location[1],
                    location[0] + view.width,
                    location[1] + view.height
                )
                // Roots whose view is not shown are skipped, so result indices do not line up with
                // the root list.
                if (view.isShown) {
                    val params = paramsArray[i]
                    val info: Any = WindowInfo(view, viewRect, params)
                    result.add(info)
                }
                i++
            }
            return result
        }

        /**
         * Later entries overwrite existing keys. A null value removes the key, and a null key
         * throws JSONException.
         */
        @Throws(JSONException::class)
        fun putAllToJson(data: Map<String?, Any?>, jsonObject: JSONObject) {
            for (entry in data.entries) {
                jsonObject.put(entry.key, entry.value)
            }
        }

        /**
         * Right-to-left text always returns null. Otherwise isBoring returns metrics for
         * single-line boring text and null for anything else, such as text with a line break.
         */
        fun getBoringMetrics(
            text: CharSequence,
            paint: TextPaint,
            textDir: TextDirectionHeuristic
        ): BoringLayout.Metrics? {
            return if (textDir.isRtl(text, 0, text.length)) {
                null
            } else {
                BoringLayout.isBoring(text, paint, null)
            }
        }

        fun buildBoringLayout(
            charSequence: CharSequence?,
            textPaint: TextPaint?,
            mWidth: Int,
            alignment: Layout.Alignment,
            metrics: BoringLayout.Metrics?,
            mIncludePad: Boolean,
            mEllipsize: TextUtils.TruncateAt?,
            mAddEllipsizeWidth: Int
        ): BoringLayout {
            // The spacing multiplier is 1 and the extra spacing 0, so lines use the font's own
            // height.
            return BoringLayout(
                charSequence,
                textPaint,
                mWidth,
                alignment,
                1.0f,
                0.0f,
                metrics,
                mIncludePad,
                mEllipsize,
                mAddEllipsizeWidth
            )
        }

        /**
         * The compact check wins over status: a compact size shows the compact content even for
         * ERROR or LOGIN, and only larger sizes branch on status.
         */
        @Composable
        fun AppWidgetStatusContent(
            status: AppWidgetStatus,
            data: AppWidgetData,
        ) {
            val layoutSpec = WidgetLayoutSpec(329.0f, 169.0f, 80.0f, 96, LocalSize.current)
            if (layoutSpec.isCompact) {
                WidgetCompactContent()
            } else if (status == AppWidgetStatus.ERROR) {
                WidgetErrorContent()
            } else if (status == AppWidgetStatus.LOGIN) {
                WidgetLoginContent()
            } else {
                WidgetTheme {
                    WidgetStatusBody(layoutSpec, status, data)
                }
            }
        }

        /**
         * Draws nothing for an item without tasks. The contents are stacked in a Box so the lock
         * overlay is drawn over the measured column when a locked task index is set.
         */
        @Composable
        fun renderCampaignItem(
            style: AppsPrizeStyleConfig,
            item: CampaignItem,
        ) {
            val tasks = item.tasks
            if (tasks.isEmpty()) {
                return
            }
            val remaining = rememberRemainingTime(item.specialEndTime, 60000L)
            // Holds the measured size of the content column so the overlay can match its height;
            // it starts at 0 by 0 until the first layout.
            val contentSize = remember { mutableStateOf(IntSize(0, 0)) }
            // Keyed on the item's locked index: a new value from the item resets the local state,
            // while the button below clears it locally without waiting for the item to change.
            val lockedTaskIndex = remember(item.lockedTaskIndex) { mutableStateOf(item.lockedTaskIndex) }
            Box {
                Column(
                    modifier = Modifier.onSizeChanged { contentSize.value = it },
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Column {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(1f)
                                .background(
                                    Color(style.highlightColor),
                                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.apt_icon_emoji_money),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            Text(
                                text = localizedString(AppsPrizeStrings.apt_detail_task_special_offer),
                                modifier = Modifier.padding(12.dp),
                                color = Color(style.contrastColor),
                                fontSize = scaledSp(17),
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                style = weightedStyle(style.typeface, androidx.compose.ui.text.font.t_2.h)
                            )
                            Image(
                                painter = painterResource(R.drawable.apt_icon_emoji_money),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                        if (item.secondChance != null) {
                            android.support.v4.media.session.b_2.l(style, item, false)
                        }
                    }
                    // The active text shows while the remaining value is above zero; zero or a
                    // negative value shows the inactive text.
                    Text(
                        text = localizedString(
                            if (remaining.value > 0L) AppsPrizeStrings.apt_detail_special_active
                            else AppsPrizeStrings.apt_detail_special_inactive
                        ),
                        modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth(1f),
                        color = Color(style.textColor).copy(alpha = 0.7f),
                        fontSize = scaledSp(14),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = regularStyle(style.typeface)
                    )
                    CountdownLabel(style, Modifier.align(Alignment.CenterHorizontally), remaining.value)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .wrapContentHeight()
                            .padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        for (task in tasks) {
                            // The flag passed for each task is whether its remaining value is
                            // non-zero.
                            val completed = rememberRemainingTime(task.availableAt, 60000L).value != 0L
                            coil3.network.g_2.l(style, task, completed, Color(style.highlightColor))
                        }
                    }
                }
                // Captured once per composition, so the click lambda unlocks the index that was
                // shown even after the state is cleared.
                val lockIndex = lockedTaskIndex.value
                if (lockIndex != null) {
                    val actions = LocalCampaignActions.current
                    // Overlay covering the task list while the second chance is locked
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(pxToDp(contentSize.value.height) + 12.dp)
                            .background(Color(style.contrastColor).copy(alpha = 0.85f), RectangleShape),
                        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.apt_icon_hour_glass),
                            contentDescription = null,
                            modifier = Modifier.size(80.dp),
                            tint = Color(style.textColor)
                        )
                        Text(
                            text = localizedString(AppsPrizeStrings.apt_second_chance_lock_title),
                            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(1f),
                            color = Color(style.textColor),
                            fontSize = scaledSp(24),
                            textAlign = TextAlign.Center,
                            style = weightedStyle(style.typeface, androidx.compose.ui.text.font.t_2.h)
                        )
                        Text(
                            text = localizedString(AppsPrizeStrings.apt_second_chance_lock_desc),
                            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(1f),
                            color = Color(style.textColor),
                            fontSize = scaledSp(14),
                            textAlign = TextAlign.Center,
                            style = regularStyle(style.typeface)
                        )
                        PrimaryButton(
                            ButtonPalette(borderColor = Color(style.accentColor)),
                            ButtonLabelStyle(20, Color(style.contrastColor), style.typeface),
                            Modifier.padding(horizontal = 12.dp).fillMaxWidth(1f).wrapContentHeight(),
                            localizedString(AppsPrizeStrings.apt_second_chance_lock_cta_text),
                            {
                                // Clearing the state first hides the overlay on the next
                                // recomposition, before unlockTask has any effect on the item.
                                lockedTaskIndex.value = null
                                actions.unlockTask(item, lockIndex)
                            }
                        )
                    }
                }
            }
        }

        /**
         * Draws the alpha value above a bar filled to alpha divided by progress, with progress
         * shown at the right end. The bar color is rebuilt from the bits in seconds; callers pass
         * Color(...).value.toLong(), so the same color comes back.
         */
        @Composable
        fun renderProgressIndicator(
            style: AppsPrizeStyleConfig,
            modifier: Modifier,
            seconds: Long,
            alpha: Float,
            progress: Float,
        ) {
            val labelWidth = remember { mutableStateOf(0) }
            val barWidth = remember { mutableStateOf(0) }
            // Division by zero gives infinity or NaN, which falls back to 0. For example, alpha 30
            // and progress 120 give 0.25; progress 0 gives 0.
            val ratio = remember(alpha, progress) {
                val value = alpha / progress
                if (value.isInfinite() || value.isNaN()) 0f else value
            }
            // Keeps the current value label inside the bar width
            val labelOffset = remember(barWidth.value, labelWidth.value, ratio) {
                // Trace: with a bar 400 px wide, a label 80 px wide and ratio 0.25, the offset is
                // 100 and stays. With ratio 0.95 it starts at 380, but 380 + 80 exceeds 400, so it
                // becomes 320; a label wider than the bar gives 0.
                var offset = round(barWidth.value * ratio).toInt()
                if (labelWidth.value + offset > barWidth.value) {
                    offset = (barWidth.value - labelWidth.value).coerceAtLeast(0)
                }
                offset
            }
            // The Long is reinterpreted bit for bit as an unsigned value, matching the packed
            // Color representation.
            val barColor = Color(seconds.toULong())

            Column(
                modifier = modifier
                    .wrapContentHeight()
                    .fillMaxWidth(1f)
                    .onSizeChanged { barWidth.value = it.width }
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = pxToDp(labelOffset), top = 8.dp)
                        .align(Alignment.Start)
                        .onSizeChanged { labelWidth.value = it.width },
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProgressIcon(style, Modifier.size(10.dp), barColor, false)
                    Text(
                        text = formatValue(alpha),
                        color = Color(style.textColor),
                        fontSize = scaledSp(14),
                        maxLines = 1,
                        style = regularStyle(style.typeface)
                    )
                }
                LinearProgressIndicator(
                    progress = ratio,
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth(1f)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp)),
                    color = barColor,
                    backgroundColor = Color(style.textColor).copy(alpha = 0.24f)
                )
                Row(
                    modifier = Modifier.align(Alignment.End).padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProgressIcon(style, Modifier.size(10.dp), barColor, false)
                    Text(
                        text = formatValue(progress),
                        modifier = Modifier,
                        color = Color(style.textColor),
                        fontSize = scaledSp(14),
                        maxLines = 1,
                        style = regularStyle(style.typeface)
                    )
                }
            }
        }

        /**
         * Draws one card; a tap anywhere outside the two buttons calls onContainerClick, and each
         * button calls its own callback with the same item.
         */
        @Composable
        fun renderActiveCampaign(
            style: AppsPrizeStyleConfig,
            item: CampaignItem,
            onDetailClick: (campaign: CampaignItem) -> Unit,
            onContainerClick: (campaign: CampaignItem) -> Unit,
            onPlayButtonClick: (campaign: CampaignItem) -> Unit,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(style.cardColor), RectangleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onContainerClick(item) }
                    )
            ) {
                Box(modifier = Modifier.padding(12.dp).fillMaxWidth(1f)) {
                    Column(modifier = Modifier.fillMaxWidth(1f)) {
                        Row(modifier = Modifier.padding(12.dp).fillMaxWidth(1f)) {
                            coil3.network.g_2.h(
                                item.iconUrl,
                                null,
                                Modifier.size(42.dp).clip(RoundedCornerShape(16.dp))
                            )
                            Column(
                                modifier = Modifier.fillMaxWidth(1f).padding(start = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Text(
                                    text = item.title,
                                    color = Color(style.textColor),
                                    fontSize = scaledSp(20),
                                    textAlign = TextAlign.Start,
                                    maxLines = 2,
                                    style = weightedStyle(style.typeface, androidx.compose.ui.text.font.t_2.h)
                                )
                                // A null or empty subtitle is treated the same, and no subtitle
                                // text is drawn.
                                val subtitle = item.subtitle?.takeIf { it.isNotEmpty() }
                                if (subtitle != null) {
                                    Text(
                                        text = subtitle,
                                        color = Color(style.textColor),
                                        fontSize = scaledSp(13),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = regularStyle(style.typeface)
                                    )
                                }
                            }
                        }
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // Overall progress uses current as the filled value and total as the
                            // end value; the special section below repeats this with
                            // specialProgress.
                            renderProgressIndicator(
                                style,
                                Modifier,
                                Color(style.accentColor).value.toLong(),
                                item.progress().current,
                                item.progress().total
                            )
                            // The special section appears only when the item has special rewards;
                            // without a remaining time it shows the inactive title in place of the
                            // countdown.
                            if (item.specialRewards.isNotEmpty()) {
                                Column {
                                    Row(
                                        modifier = Modifier.padding(top = 2.dp),
                                        horizontalArrangement = Arrangement.spacedBy(2.dp)
                                    ) {
                                        Text(
                                            text = localizedString(AppsPrizeStrings.apt_active_progress_title_special_active),
                                            color = Color(style.accentColor),
                                            fontSize = scaledSp(14),
                                            textAlign = TextAlign.Start,
                                            maxLines = 1,
                                            style = regularStyle(style.typeface)
                                        )
                                        item.specialRemainingMillis?.let { remaining ->
                                            val (days, hours, minutes) = splitDuration(remaining.toLong())
                                            // Picks the largest unit above zero: 2 days and 5
                                            // hours shows the day label with 2, 0 days and 3 hours
                                            // shows the hour label with 3, and anything under an
                                            // hour shows minutes, including 0.
                                            val countdown = if (days > 0L) {
                                                localizedString(AppsPrizeStrings.apt_countdown_short_day, days.toInt())
                                            } else if (hours > 0L) {
                                                localizedString(AppsPrizeStrings.apt_countdown_short_hour, hours.toInt())
                                            } else {
                                                localizedString(AppsPrizeStrings.apt_countdown_short_minute, minutes.toInt())
                                            }
                                            Text(
                                                text = countdown,
                                                color = Color(style.textColor),
                                                fontSize = scaledSp(14),
                                                textAlign = TextAlign.Start,
                                                maxLines = 1,
                                                style = regularStyle(style.typeface)
                                            )
                                        } ?: run {
                                            Text(
                                                text = localizedString(AppsPrizeStrings.apt_active_progress_title_special_inactive),
                                                color = Color(style.textColor),
                                                fontSize = scaledSp(14),
                                                textAlign = TextAlign.Start,
                                                maxLines = 1,
                                                style = regularStyle(style.typeface)
                                            )
                                        }
                                    }
                                    renderProgressIndicator(
                                        style,
                                        Modifier,
                                        Color(style.accentColor).value.toLong(),
                                        item.specialProgress().current,
                                        item.specialProgress().total
                                    )
                                }
                            }
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both buttons have weight 1, so they split the row width equally.
                            PrimaryButton(
                                ButtonPalette(backgroundColor = Color(style.accentColor)),
                                ButtonLabelStyle(14, Color(style.textColor), style.typeface),
                                Modifier.wrapContentHeight().weight(1f),
                                localizedString(AppsPrizeStrings.apt_button_detail),
                                { onDetailClick(item) }
                            )
                            PrimaryButton(
                                ButtonPalette(borderColor = Color(style.accentColor)),
                                ButtonLabelStyle(14, Color(style.contrastColor), style.typeface),
                                Modifier.wrapContentHeight().weight(1f),
                                localizedString(AppsPrizeStrings.apt_button_play),
                                { onPlayButtonClick(item) }
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows the campaign in rewards whose id equals totalRewards. When none matches, including
         * when rewards is null, onCancel runs and nothing is drawn.
         */
        @Composable
        fun renderPrizeSection(
            style: AppsPrizeStyleConfig,
            rewards: List<CampaignItem>?,
            totalRewards: Int?,
            item: CampaignDetailState?,
            onCancel: () -> Unit,
            navigateSupport: () -> Unit,
        ) {
            // The derived state reads plain parameters, so it only changes when the remember keys
            // rewards or totalRewards change.
            val campaign = remember(rewards, totalRewards) {
                derivedStateOf { rewards?.firstOrNull { it.id == totalRewards } }
            }
            val uriHandler = LocalUriHandler.current
            val context = LocalContext.current
            val actions = LocalCampaignActions.current
            val tracker = LocalCampaignTracker.current
            // Keyed on the found campaign: each change either cancels (for null) or records one
            // detail-shown event, so a recomposition with the same campaign does not track again.
            LaunchedEffect(campaign.value) {
                if (campaign.value == null) {
                    onCancel()
                } else {
                    tracker.trackDetailShown(totalRewards)
                }
            }
            val selected = campaign.value
            // Content is drawn only for a found campaign, matching the effect above that cancels
            // when there is none.
            if (selected != null) {
                CampaignDetailContent(
                    style,
                    selected,
                    item,
                    { actions.openCampaign(context, selected, uriHandler, tracker) },
                    navigateSupport
                )
            }
        }
    }
}
