/*
 * Turns callbacks from the platform gesture detectors into gesture events, groups scroll points,
 * attaches each event to a recorded screen and resolves the view under it. Each detector callback
 * calls recordGesture with a numeric type and raw screen coordinates. recordGesture buffers type
 * 12 points in pendingGestures and later emits them as one type 11 event. sendGesture then filters
 * each event and picks a screen entry, and processGesture runs rage tap grouping, view lookup and
 * the final write to the event sink. The singletons SessionController, AppStateHolder and
 * ServiceLocator are created on demand wherever they are read.
 */
package app.tracking

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowManager
import app.bridge.AppKeyProvider
import app.gesture.GestureEvent
import app.gesture.ViewSnapshot
import app.hit.ViewHitTester
import app.inspect.ViewInspector
import app.sdk.SdkState
import firebase.ServiceLocator
import app.state.AppStateHolder
import app.telemetry.Telemetry
import app.ui.DialogWebviewBinding
import app.view.ViewFlagCache
import java.util.Collections
import kotlin.math.abs

/**
 * registry collects the activity's view roots for view lookup. rageDetector holds the current run
 * of nearby taps, which processGesture and flushRageGestures check and reset.
 */
class TouchGestureListener(
    val viewInspector: ViewInspector,
    val registry: AppKeyProvider,
    val rageDetector: RageGestureDetector,
) :
    ScaleGestureDetector.SimpleOnScaleGestureListener(),
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {
    /**
     * Holds the raw type 12 points of the current scroll, starting with the down position. After
     * each flush it is replaced with a new list rather than cleared, because the flushed event
     * keeps this same list as its group, and clearing it would empty that group.
     */
    var pendingGestures = ArrayList<GestureEvent>()

    init {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            SdkSettings.DIMENSIONS[2].toFloat(),
            SdkState.appContext().resources
                .displayMetrics,
        )
    }

    /**
     * Builds a gesture event at the raw point and decides whether to buffer it, merge it with the
     * buffered scroll or send it alone. Nothing is recorded while the current screen's handler is
     * tracked. Any exception, including a failed Activity cast, drops the gesture; it is swallowed
     * after a call to SdkLogger.tag.
     */
    fun recordGesture(type: Int, rawX: Float, rawY: Float) {
        try {
            // Creates the session singleton on first use, backed by the shared state holder and
            // service locator, each of which is also created and stored if absent. The same block
            // comes before each later read of SessionController, so the !! dereferences never see
            // null.
            if (SessionController.getInstance() == null) {
                SessionController.setInstance(
                    SessionController(
                        AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                        (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                    ),
                )
            }
            val key = SessionController.getInstance()!!.config.screenKey
            val trackedHandler = (
                AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) }
            ).screenHandlers.getOrNull(key)
            // A missing handler counts as untracked, so gestures on screens with no registered
            // handler are recorded.
            if (trackedHandler == null || !trackedHandler.isTracked) {
                val scale = SdkState.getDimensionValue(DimensionKeys.SCALE)
                // The start and current positions both begin at the raw point, and scale is the
                // current scale dimension.
                val gestureAction =
                    GestureEvent(type, scale, rawX.toInt(), rawY.toInt(), rawX.toInt(), rawY.toInt(), System.currentTimeMillis())
                // threshold takes the configured offset. sendGesture adds this same offset to y
                // when it moves a gesture onto the previous screen.
                gestureAction.threshold =
                    (AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) })
                        .configState.offset
                var rotation = 0
                val currentActivity = SdkState.currentActivity() as Activity
                if (currentActivity.window != null) {
                    val mLoc = IntArray(2)
                    currentActivity.window.decorView.getLocationOnScreen(mLoc)
                }
                // Stores the normalized rotation from getDeviceRotation, which is 0 to 3, or -1
                // when the rotation is unknown.
                val deviceOrientation = getDeviceRotation()
                rotation = deviceOrientation
                gestureAction.rotation = rotation
                // Scroll points are collected until the gesture ends
                if (gestureAction.type == 12) {
                    pendingGestures.add(gestureAction)
                    return
                }
                // If no scroll is buffered, or the new gesture is not one of the swipe types 2 to
                // 5, any buffered scroll is flushed as its own type 11 event and the new gesture
                // is then sent alone below. Only a swipe that arrives after scroll points takes
                // the else branch and is merged with them.
                if (pendingGestures.isEmpty() ||
                    (
                        gestureAction.type != 2 &&
                            gestureAction.type != 3 &&
                            gestureAction.type != 4 &&
                            gestureAction.type != 5
                        )
                ) {
                    if (pendingGestures.isNotEmpty()) {
                        val gestureStart = pendingGestures[0].copy()
                        val gestureEnd = pendingGestures[pendingGestures.size - 1].copy()
                        try {
                            val direction =
                                getSwipeDirection(gestureStart.x.toFloat(), gestureStart.y.toFloat(), gestureEnd.x.toFloat(), gestureEnd.y.toFloat())
                            if (direction == 2) {
                                gestureStart.type = 3
                            } else if (direction == 1) {
                                gestureStart.type = 2
                            } else if (direction == 4) {
                                gestureStart.type = 5
                            } else if (direction == 3) {
                                gestureStart.type = 4
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        // The grouped event is a copy of the first point, so its position is where
                        // the scroll started. finish is called only after the group is attached.
                        val scrollGesture = pendingGestures[0].copy()
                        scrollGesture.type = 11
                        scrollGesture.group = pendingGestures
                        scrollGesture.finish()
                        sendGesture(scrollGesture)
                        pendingGestures = ArrayList()
                    }
                } else {
                    // Example: the points (100,500), (100,400) and (100,300) followed by a type 2
                    // fling send a type 11 event at (100,500) holding all three points. Then a
                    // type 2 event goes out at (100,300), with its start at (100,500). The fling's
                    // own event is not sent; only its type is carried onto the last scroll point.
                    val startGesture = pendingGestures[0].copy()
                    startGesture.group = pendingGestures
                    startGesture.finish()
                    startGesture.type = 11
                    sendGesture(startGesture)
                    val pendingList = pendingGestures
                    val lastGesture = pendingList[pendingList.size - 1].copy()
                    lastGesture.type = gestureAction.type
                    lastGesture.startX = startGesture.x.toFloat()
                    lastGesture.startY = startGesture.y.toFloat()
                    sendGesture(lastGesture)
                    pendingGestures = ArrayList()
                    return
                }
                // This is reached by non-swipe gestures, and by swipes when no scroll was
                // buffered.
                sendGesture(gestureAction)
            }
        } catch (exception: Exception) {
            SdkLogger.tag("b4")
        }
    }

    /**
     * Filters a gesture and chooses which recorded screen it belongs to, then hands it to
     * processGesture. A gesture goes on only when sensitivity is not negative, rage tracking is
     * disabled, or its type is 10. Type 10 also skips the occlusion check and the move to the
     * previous screen.
     */
    fun sendGesture(gestureEvent: GestureEvent) {
        if (SessionController.getInstance() == null) {
            SessionController.setInstance(
                SessionController(
                    AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                    (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                ),
            )
        }
        if ((SessionController.getInstance()!!.state.sensitivity >= 0.0f) ||
            !SdkSettings.RAGE_ENABLED ||
            (gestureEvent.type == 10)
        ) {
            if (SessionController.getInstance() == null) {
                SessionController.setInstance(
                    SessionController(
                        AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                        (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                    ),
                )
            }
            // Tags the gesture with the current screen key, even if it is attached to the previous
            // screen below.
            gestureEvent.screenName = SessionController.getInstance()!!.config.screenKey
            if (gestureEvent.type != 10) {
                // Raw coordinates are compared with on-screen view locations, so both sides use
                // screen space.
                val x = gestureEvent.rawX
                val y = gestureEvent.rawY
                // Gestures on an active occluded view with the same target are dropped
                for (occludedView in (
                    AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) }
                ).configState.occludedViews) {
                    val view = occludedView.view.get()
                    if (view != null && occludedView.isActive) {
                        val mLoc = IntArray(2)
                        view.getLocationOnScreen(mLoc)
                        val right = mLoc[0] + view.width
                        val bottom = mLoc[1] + view.height
                        // The edges are inclusive: a view at (0,0) with width 100 contains raw x
                        // from 0 to 100.
                        val z1 = x >= mLoc[0] && x <= right && y >= mLoc[1] && y <= bottom
                        // Both the target id and the containment must match. A gesture inside the
                        // view but with another target id is kept.
                        if (gestureEvent.targetId == occludedView.targetId && z1) {
                            return
                        }
                    }
                }
            }
            if (SessionController.getInstance() == null) {
                SessionController.setInstance(
                    SessionController(
                        AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                        (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                    ),
                )
            }
            val screens = SessionController.getInstance()!!.state.screens
            // Gestures made before any screen has been recorded are dropped.
            if (screens.isEmpty()) return
            // The newest screen is the default owner of the gesture.
            val screen = screens[screens.size - 1]
            // longValue is in milliseconds and is a whole number. So < 1.0f means the gesture is
            // stamped at or before the moment the last screen started.
            val longValue = gestureEvent.timestamp - screen.timestamp
            val configState =
                (AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) }).configState
            // A gesture made right as the last screen started belongs to the previous screen
            if ((longValue < 1.0f) && (gestureEvent.type != 10)) {
                // Example: the last screen started at 5000 and a tap is stamped 4990, so longValue
                // is -10. If an earlier screen exists, the tap's timestamp becomes 5000 and its y
                // gains the offset before it goes to that earlier screen.
                val indexOf = screens.indexOf(screen) - 1
                if (indexOf >= 0) {
                    gestureEvent.timestamp = gestureEvent.timestamp - longValue
                    gestureEvent.x = gestureEvent.x
                    gestureEvent.y = (gestureEvent.y + configState.offset)
                    if (SessionController.getInstance() == null) {
                        SessionController.setInstance(
                            SessionController(
                                AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                                (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                            ),
                        )
                    }
                    processGesture(gestureEvent, SessionController.getInstance()!!.state.screens[indexOf])
                    return
                }
                // With only one screen recorded, the early gesture is dropped.
                return
            }
            processGesture(gestureEvent, screen)
        }
    }

    /**
     * Stores the gesture on its screen and feeds taps to rage grouping. If the screen has no
     * handler, it also resolves the view under the gesture. It has no early return, so it always
     * finishes by writing the gesture to the event store's sink.
     */
    fun processGesture(gestureEvent: GestureEvent, screenEntry: ScreenEntry) {
        // Whether a handler exists and the handler itself are read separately. If either is
        // missing, the view lookup below runs.
        val hasHandler =
            (
                AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) }
            ).screenHandlers.containsKey(screenEntry.key)
        val handler =
            (AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) })
                .screenHandlers.getOrNull(screenEntry.key)
        // A tracked handler keeps the gesture out of the screen's own list, but the gesture is
        // still written to the event sink at the end.
        if (!hasHandler || handler == null || !handler.isTracked) {
            screenEntry.gestures.add(gestureEvent)
        }
        // Only types 0 and 1, which come from confirmed single taps and double taps, take part in
        // rage grouping.
        if ((gestureEvent.type == 0) || (gestureEvent.type == 1)) {
            // Taps close to the previous one in place and time are collected as a rage gesture
            val detector = rageDetector
            val maxInterval = detector.maxInterval
            val maxDistance = detector.maxDistance
            if (detector.rageGestures.isEmpty()) {
                detector.addGesture(gestureEvent)
            } else {
                val rageGestures = detector.rageGestures
                val previous = rageGestures[rageGestures.size - 1]
                val dx = gestureEvent.x - previous.x
                val dy = gestureEvent.y - previous.y
                // Euclidean distance between the two taps, in the events' x and y units.
                val distance = Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
                val interval = gestureEvent.timestamp - previous.timestamp
                // Example with maxDistance 50 and maxInterval 500: after a single tap at (100,100)
                // at 1000 ms, a tap at (130,140) at 1400 ms is exactly 50 away and 400 ms later,
                // so it joins the run. After a double tap, the limits double to 100 and 1000.
                if (previous.type == 0 && distance <= maxDistance && interval <= maxInterval ||
                    previous.type == 1 && distance <= maxDistance * 2 && interval <= maxInterval * 2
                ) {
                    detector.addGesture(gestureEvent)
                } else {
                    // A broken run is reported only if it reached the detector's minimum count.
                    // Either way a new run starts with the current tap, so the tap that broke the
                    // run is kept.
                    if (detector.gestureCount >= detector.minGestureCount) {
                        detector.listener?.onRageGestures(detector.rageGestures)
                    }
                    // A new list is assigned instead of clearing the old one, so a listener still
                    // holding the reported list keeps its contents.
                    detector.rageGestures = ArrayList()
                    detector.gestureCount = 0
                    detector.addGesture(gestureEvent)
                }
            }
        }
        val viewEntries = com.uxcam.screenaction.tracker.c_2.k
        // View lookup runs only when the screen key has no handler entry, or its entry is null.
        if (!hasHandler || (handler == null)) {
            val gestureCompletion = androidx.compose.foundation.lazy.layout.k1_2(this, gestureEvent, screenEntry)
            // On the "flutter" platform, the completion is posted to the main looper 200 ms later
            // instead of the view being resolved now.
            if (DialogWebviewBinding.platform == "flutter") {
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(gestureCompletion, 0), 200L)
            } else {
                if (SessionController.getInstance() == null) {
                    SessionController.setInstance(
                        SessionController(
                            AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                            (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                        ),
                    )
                }
                val activeScreenKey = SessionController.getInstance()!!.config.screenKey
                val currentActivity = SdkState.currentActivity() as Activity
                if (SessionController.getInstance() == null) {
                    SessionController.setInstance(
                        SessionController(
                            AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                            (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                        ),
                    )
                }
                // The settings' class-name list and MAX_DEPTH are passed to the root collection.
                // The last returned root is the one used in both calls below.
                val excludedClassNames = SessionController.getInstance()!!.settings.fragmentHelper
                val maskCallback =
                    registry.collectViewRoots(currentActivity, excludedClassNames, SdkSettings.MAX_DEPTH)
                // The flag passed with the last root is true only when that root's config type is
                // 2 and more than one root was returned.
                if (viewEntries.isEmpty()) {
                    com.uxcam.screenaction.tracker.b_2.g(
                        activeScreenKey,
                        maskCallback[maskCallback.size - 1],
                        gestureEvent,
                        (maskCallback[maskCallback.size - 1].config.type == 2) && (maskCallback.size > 1),
                        ItemCallbackWrapper(gestureCompletion, 2),
                    )
                } else {
                    // The first visible entry is used, or the last entry when none is visible
                    var viewEntryCopy = viewEntries.firstOrNull { it.isVisible }
                    if (viewEntryCopy == null) {
                        viewEntryCopy = viewEntries.lastOrNull()
                    }
                    if (viewEntryCopy != null) {
                        val entryView = viewEntryCopy.viewRef.get()
                        val rateException =
                            (entryView is ViewGroup) &&
                                (entryView.childCount > 0) &&
                                (
                                    entryView.getChildAt(0).javaClass.name.contains(
                                        "com.facebook.react.views.traceupdateoverlay.TraceUpdateOverlay",
                                    )
                                )
                        // React Native's trace overlay covers the screen, so the next entry is used
                        if (rateException) {
                            viewEntryCopy = viewEntries[1]
                        }
                        val configState =
                            (
                                AppStateHolder.getInstance() ?:
                                    AppStateHolder().also { AppStateHolder.setInstance(it) }
                            ).configState
                        val occludedViews =
                            (AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) })
                                .occludeSnapshot()
                        SdkState.getDimensionValue(DimensionKeys.SCALE)
                        val occludedViewList = configState.occludedViews
                        val snapshotList = occludedViews.composables
                        val immutableSnapshots = Collections.unmodifiableList(snapshotList)
                        val viewItemCallback = ItemCallbackWrapper(gestureCompletion, 0)
                        val serviceLocator = ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }
                        // The flag cache is created lazily and is given the current occluded views
                        // before any view is checked against it.
                        if (serviceLocator.viewFlagCache == null) {
                            serviceLocator.viewFlagCache = ViewFlagCache(0)
                        }
                        serviceLocator.viewFlagCache?.register(occludedViewList)
                        if ((viewEntryCopy == null) || (viewEntryCopy.viewRef.get() == null)) {
                            viewItemCallback.invoke(null)
                        } else {
                            // When the gesture hits a composable snapshot, the callback receives
                            // no native view.
                            if (ViewHitTester.hitTest(immutableSnapshots, gestureEvent)) {
                                viewItemCallback.invoke(null)
                            } else {
                                val telemetry = viewInspector.telemetry as Telemetry
                                val resolvedView = viewEntryCopy.viewRef.get()
                                val isFlagged = if (resolvedView != null) {
                                    val locator = ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }
                                    if (locator.viewFlagCache == null) {
                                        locator.viewFlagCache = ViewFlagCache(0)
                                    }
                                    locator.viewFlagCache?.isFlagged(resolvedView)
                                } else {
                                    null
                                }
                                val excludeFromCache = isFlagged!!
                                val sourceView = viewEntryCopy.viewRef.get()
                                var viewSnapshot: ViewSnapshot? = null
                                try {
                                    val className = sourceView!!.javaClass.name
                                    val classNames = Telemetry.classHierarchy(sourceView.javaClass)
                                    val viewId = sourceView.id
                                    var resourceName = ""
                                    try {
                                        resourceName = sourceView.resources.getResourceName(sourceView.id)
                                    } catch (exception: Exception) {
                                        // Views without a resource name keep an empty one
                                    }
                                    // Flagged views are recorded with an empty resource name, an
                                    // empty class name and category -1, and are not passed to
                                    // Telemetry.trackView. Unflagged views carry the entry's view
                                    // name and category.
                                    val entryName = if (excludeFromCache) "" else resourceName
                                    val getArea = viewEntryCopy.bounds
                                    val getZIndex = viewEntryCopy.zIndex
                                    val fallbackName = if (excludeFromCache) "" else className
                                    val getInfo = ViewSnapshot(viewId, entryName, getArea, getZIndex, fallbackName, viewEntryCopy, classNames)
                                    if (excludeFromCache) {
                                        getInfo.category = -1
                                    } else {
                                        getInfo.viewName = viewEntryCopy.viewName
                                        getInfo.category = viewEntryCopy.category
                                        Telemetry.trackView(sourceView, getInfo)
                                    }
                                    // finish runs on both paths, after the name and category are
                                    // set.
                                    getInfo.finish()
                                    viewSnapshot = getInfo
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                                viewItemCallback.invoke(viewSnapshot)
                            }
                        }
                        // After the native result is delivered, the root-level call still runs.
                        // Here the wrapper's second argument is 1, where the empty-entries path
                        // passes 2.
                        com.uxcam.screenaction.tracker.b_2.g(
                            activeScreenKey,
                            maskCallback[maskCallback.size - 1],
                            gestureEvent,
                            (maskCallback[maskCallback.size - 1].config.type == 2) && (maskCallback.size > 1),
                            ItemCallbackWrapper(gestureCompletion, 1),
                        )
                    }
                }
            }
        }
        if (SessionController.getInstance() == null) {
            SessionController.setInstance(
                SessionController(
                    AppStateHolder.getInstance() ?: AppStateHolder().also { AppStateHolder.setInstance(it) },
                    (ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }),
                ),
            )
        }
        // Every gesture that reaches processGesture is written here, whether or not a handler is
        // tracked or a view was found.
        SessionController.getInstance()!!.eventStore.eventSink!!.record(gestureEvent)
    }

    companion object {
        const val NONE: Int = 0

        /**
         * Returns the display rotation normalized so that the values 0 to 3 mean the same physical
         * pose on naturally portrait and naturally landscape devices. It returns -1 for an unknown
         * rotation.
         */
        fun getDeviceRotation(): Int {
            @Suppress("DEPRECATION")
            val rotation =
                (SdkState.appContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    .rotation
            val context2 = SdkState.appContext()
            val orientationInt: Int
            val windowManager = context2.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayConfig = context2.resources.configuration
            @Suppress("DEPRECATION")
            val rotation2 = windowManager.defaultDisplay.rotation
            // 2 when the display's natural orientation is landscape
            if ((rotation2 == Surface.ROTATION_0 || rotation2 == Surface.ROTATION_180) && displayConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientationInt = 2
            } else {
                orientationInt =
                    if ((rotation2 == Surface.ROTATION_90 || rotation2 == Surface.ROTATION_270) && displayConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        2
                    } else {
                        1
                    }
            }
            // The two tables differ by one step. A phone at ROTATION_90 returns 0, the same value
            // as a landscape tablet at ROTATION_0.
            if (orientationInt == 1) {
                when (rotation) {
                    Surface.ROTATION_0 ->
                        return 1
                    Surface.ROTATION_90 ->
                        return 0
                    Surface.ROTATION_180 ->
                        return 3
                    Surface.ROTATION_270 ->
                        return 2
                    else ->
                        return -1
                }
            } else if (orientationInt == 2) {
                when (rotation) {
                    Surface.ROTATION_0 ->
                        return 0
                    Surface.ROTATION_90 ->
                        return 3
                    Surface.ROTATION_180 ->
                        return 2
                    Surface.ROTATION_270 ->
                        return 1
                    else ->
                        return -1
                }
            } else {
                return -1
            }
        }

        /**
         * Returns 1 for upward movement, 2 for downward, 3 for leftward and 4 for rightward. The y
         * difference is taken start minus end, so upward movement on screen gives a positive
         * angle. Adding PI and then 180 degrees gives the atan2 angle plus 360, and the modulo
         * brings it into the range from 0 up to 360.
         */
        fun getSwipeDirection(startX: Float, startY: Float, endX: Float, endY: Float): Int {
            // Example: from (0,100) to (0,0), atan2(100, 0) is PI/2. Adding PI gives 270 degrees,
            // and 270 + 180 modulo 360 is 90, which returns 1.
            val toRadians = ((Math.atan2((startY - endY).toDouble(), (endX - startX).toDouble()) + Math.PI)
                    * 180.0) / Math.PI
            val modulo = ((toRadians + 180.0) % 360.0)
            // Each direction covers a 90 degree sector centred on its axis. A boundary angle
            // belongs to the sector above it, so exactly 45 returns 1.
            if ((modulo >= 45.0 && modulo < 135.0)) {
                return 1
            } else if ((modulo >= 0.0 && modulo < 45.0) || (modulo >= 315.0 && modulo < 360.0)) {
                return 4
            } else if (modulo >= 225.0 && modulo < 315.0) {
                return 2
            } else {
                return 3
            }
        }
    }

    /**
     * A new touch flushes any scroll still buffered from the previous touch. So a scroll that
     * ended without a fling is sent here as a type 11 group.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        if ((e != null) && (pendingGestures.isNotEmpty())) {
            val scrollGesture = pendingGestures[0].copy()
            scrollGesture.type = 11
            scrollGesture.group = pendingGestures
            scrollGesture.finish()
            sendGesture(scrollGesture)
            pendingGestures = ArrayList()
        }
        if (SdkSettings.TRACK_SCREENS) {
            val platform = DialogWebviewBinding.platform
            val serviceLocator = ServiceLocator.getInstance() ?: ServiceLocator().also { ServiceLocator.setInstance(it) }
            com.uxcam.screenaction.tracker.c_2(platform, serviceLocator.store).c()
        }
        return false
    }

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * The first callback of a scroll also records e1, the down position, so the buffer starts
     * where the finger landed. Each later callback adds only the current point.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if ((e1 != null) && (e2 != null)) {
            if (pendingGestures.isEmpty()) {
                recordGesture(12, e1.rawX, e1.rawY)
            }
            recordGesture(12, e2.rawX, e2.rawY)
        }
        return false
    }

    /**
     * A long press is recorded as type 6 at the press point.
     */
    override fun onLongPress(e: MotionEvent?) {
        if (e != null) {
            recordGesture(6, e.rawX, e.rawY)
        }
    }

    /**
     * A fling becomes a swipe at its end point only when its speed along the swipe's axis is above
     * 1 pixel per second. Vertical directions check velocityY and horizontal ones check velocityX.
     * Direction 1 maps to type 2, 2 to 3, 3 to 4 and 4 to 5. When scroll points are buffered,
     * recordGesture merges the swipe with them.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if ((e1 != null) && (e2 != null)) {
            val direction = getSwipeDirection(e1.rawX, e1.rawY, e2.rawX, e2.rawY)
            if ((direction == 2) && (abs(velocityY) > 1.0f)) {
                recordGesture(3, e2.rawX, e2.rawY)
            } else if ((direction == 1) && (abs(velocityY) > 1.0f)) {
                recordGesture(2, e2.rawX, e2.rawY)
            } else if ((direction == 4) && (abs(velocityX) > 1.0f)) {
                recordGesture(5, e2.rawX, e2.rawY)
            } else if ((direction == 3) && (abs(velocityX) > 1.0f)) {
                recordGesture(4, e2.rawX, e2.rawY)
            }
        }
        return false
    }

    /**
     * Type 0 is recorded only after the detector rules out a second tap, so a double tap yields
     * one type 1 event rather than two type 0 events.
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        if (e != null) {
            recordGesture(0, e.rawX, e.rawY)
        }
        return false
    }

    /**
     * Records type 1 at the first tap's position.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        recordGesture(1, e.rawX, e.rawY)
        return false
    }

    /**
     * Returning false here, in onScale and in the other empty callbacks means they record nothing.
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        return false
    }

    /**
     * Ends the current rage run. It reports the run if it reached the minimum count, then leaves
     * the detector empty; unlike processGesture, it does not seed a new run.
     */
    fun flushRageGestures() {
        val detector = rageDetector
        if (detector.gestureCount >= detector.minGestureCount) {
            detector.listener?.onRageGestures(detector.rageGestures)
        }
        detector.rageGestures = ArrayList()
        detector.gestureCount = 0
    }
}
