/*
 * Runs a survey page inside a WebView on a Compose screen and reports page events to
 * SurveyFillViewModel. Around the page it draws a top bar, a progress bar, a banner slot and an
 * orientation button. AndroidView creates the main WebView once and stores it in webViewHolder, so
 * back handling, saving and teardown can reach it. Pages opened with window.open get their own
 * WebViews in webViews, which are stacked above it. A web request for camera or microphone waits
 * in pendingPermissionRequest until the Android permission prompt answers it. The orientation at
 * creation is recorded in onCreate and put back in onDestroy.
 */
package com.galdavex.android.ui.main.earn.surveys.fill

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Surface
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.manager.DialogHost
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyExitDialogLayout
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.LottieIllustration
import com.galdavex.android.widget.ScreenTopBar
import host.HostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.LocalColors
import theme.LocalDimens
import theme.LocalPalette
import theme.LocalTypography

/**
 * Fields declared below the composable are shared between GetContent and the lifecycle callbacks,
 * so the callbacks can save, restore and tear down the views the composable creates.
 */
class SurveyFillFragment : BaseFragment() {

    override fun getScreenKey(): ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSurveyFill

    companion object

    private val viewModel: SurveyFillViewModel by viewModels()

    /**
     * Gives GetContent and showExitDialog one accessor for the lazily created viewModel.
     */
    fun getViewModel(): SurveyFillViewModel = viewModel

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun GetContent() {
        // Collecting with Main.immediate lets updates posted on the main thread reach composition
        // without an extra dispatch.
        val uiState by getViewModel().uiState.collectAsState(Dispatchers.Main.immediate)
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // The key is whether startUrl is empty, not the URL itself, so the state is rebuilt only
        // when emptiness flips. For example it goes from "" to a real address when the survey
        // arrives; a later switch between two non-empty URLs keeps the first one.
        val url =
            remember(uiState.survey.startUrl.isEmpty()) {
                mutableStateOf(uiState.survey.startUrl)
            }

        // Holds the one web permission request waiting for the runtime prompt; a new
        // onPermissionRequest overwrites any request still unanswered.
        val pendingPermissionRequest = remember { mutableStateOf<PermissionRequest?>(null) }

        // CAMERA and RECORD_AUDIO are asked together; the callback below answers the parked web
        // request and then clears it.
        val permissionState =
            rememberMultiplePermissionsState(
                permissions = listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"),
                onPermissionsResult = { results ->
                    pendingPermissionRequest.value?.let { request ->
                        val mediaResources =
                            request.resources
                                .filter {
                                    // Only video and audio capture are ever granted to the page;
                                    // any other resource it asked for is dropped from the grant.
                                    it == PermissionRequest.RESOURCE_VIDEO_CAPTURE ||
                                        it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
                                }.toTypedArray()
                        // All Android permissions must be granted and at least one media resource
                        // asked for. If the page wants video and audio but the user refuses the
                        // microphone, the whole request is denied. A request for only non-media
                        // resources is denied as well.
                        if (results.values.all { it } && mediaResources.isNotEmpty()) {
                            request.grant(mediaResources)
                        } else {
                            request.deny()
                        }
                    }
                    pendingPermissionRequest.value = null
                },
            )

        // Progress is kept on the WebView's 0 to 100 scale as an Animatable so the bar slides
        // between reported values instead of jumping.
        val webViewProgress = remember { Animatable(0f) }
        // The bar fades out only once progress reaches exactly 100 and fades back in when a new
        // load reports a lower value.
        val progressBarAlpha by animateFloatAsState(
            targetValue = if (webViewProgress.value == 100f) 0f else 1f,
            label = "Progress bar visibility",
        )
        // Remembered so the WebChromeClients built once in factories keep a working callback; each
        // report starts animateTo, which cancels the animation still running.
        val onProgressChange: (Int) -> Unit =
            remember(coroutineScope, webViewProgress) {
                { newProgress ->
                    coroutineScope.launch {
                        webViewProgress.animateTo(newProgress.toFloat())
                    }
                }
            }

        // Opens pages requested through window.open() in an extra WebView stacked above the survey
        lateinit var openWindow: (Message) -> Boolean
        // Declared lateinit first so a popup's own onCreateWindow can call it again, letting
        // popups open further popups, each with the same settings and shared progress and
        // permission state.
        openWindow =
            remember {
                { resultMsg ->
                    val popup = WebView(context)
                    // Popups get the same settings as the main view, including multiple-window
                    // support, which onCreateWindow needs to be called for them.
                    configureWebSettings(popup)
                    popup.webChromeClient =
                        object : WebChromeClient() {
                            override fun onProgressChanged(
                                view: WebView?,
                                newProgress: Int,
                            ) {
                                // Popups drive the same progress bar as the main page, so the bar
                                // shows whichever view reported last.
                                onProgressChange(newProgress)
                            }

                            override fun onPermissionRequest(request: PermissionRequest?) {
                                pendingPermissionRequest.value = request
                            }

                            override fun onCreateWindow(
                                view: WebView?,
                                isDialog: Boolean,
                                isUserGesture: Boolean,
                                resultMsg: Message?,
                            ): Boolean = resultMsg != null && openWindow(resultMsg)

                            // When the page calls window.close, the popup leaves webViews, which
                            // removes it from the stack on screen, and is then destroyed.
                            override fun onCloseWindow(window: WebView?) {
                                window?.let {
                                    webViews.remove(it)
                                    it.destroy()
                                }
                            }
                        }
                    // Adding the view to the snapshot list recomposes the stack so the new popup
                    // appears on top.
                    webViews.add(popup)
                    (resultMsg.obj as WebView.WebViewTransport).webView = popup
                    // Handing the popup to WebViewTransport and sending the message completes
                    // window creation; returning true tells WebView a window was made.
                    resultMsg.sendToTarget()
                    true
                }
            }

        // Keyed on the pending request: a non-null value opens the system prompt. Clearing it in
        // the result callback re-runs the effect with null, which does nothing.
        LaunchedEffect(pendingPermissionRequest.value) {
            if (pendingPermissionRequest.value != null) {
                permissionState.launchMultiplePermissionRequest()
            }
        }

        // Back with no usable page leaves the screen; otherwise it walks the main WebView's
        // history and shows the exit dialog only at the first page. Popups in webViews are not
        // consulted.
        BackHandler {
            val webView = webViewHolder.value
            if (uiState.isUnavailable || webView == null) {
                parentFragmentManager.popBackStack()
            } else if (webView.canGoBack()) {
                webView.goBack()
            } else {
                showExitDialog(webView)
            }
        }

        // systemBarsPadding and imePadding keep the page clear of the status bar, navigation bar
        // and keyboard.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(LocalColors.current.background)
                    .systemBarsPadding()
                    .imePadding(),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // When the survey is unavailable, no WebView is created; the illustration and
                // message further down take its place.
                if (!uiState.isUnavailable) {
                    ScreenTopBar(
                        Modifier.zIndex(1f),
                        LocalColors.current.background,
                        false,
                        {
                            // Mirrors BackHandler, except that with no WebView in the holder the
                            // tap does nothing instead of leaving.
                            IconButton(
                                onClick = {
                                    webViewHolder.value?.let {
                                        if (it.canGoBack()) it.goBack() else showExitDialog(it)
                                    }
                                },
                            ) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        {},
                        {
                            // The close button always asks through the dialog, even when the
                            // WebView still has history.
                            IconButton(onClick = { webViewHolder.value?.let { showExitDialog(it) } }) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        },
                    )
                    // Converts the 0 to 100 scale to the 0 to 1 range the indicator expects.
                    LinearProgressIndicator(
                        progress = { webViewProgress.value / 100f },
                        modifier = Modifier.fillMaxWidth().alpha(progressBarAlpha),
                        strokeCap = StrokeCap.Square,
                        gapSize = 0.dp,
                    )
                    // weight(1f) gives the web area all the height left between the top bar and
                    // the banner slot.
                    Box(modifier = Modifier.weight(1f)) {
                        AndroidView(
                            factory = { ctx ->
                                WebView(ctx).apply {
                                    // Publishing the view here lets BackHandler, the buttons, the
                                    // restore effect and the lifecycle callbacks reach the same
                                    // instance.
                                    webViewHolder.value = this
                                    configureWebSettings(this)

                                    webChromeClient =
                                        object : WebChromeClient() {
                                            override fun onProgressChanged(
                                                view: WebView?,
                                                newProgress: Int,
                                            ) {
                                                onProgressChange(newProgress)
                                            }

                                            override fun onPermissionRequest(request: PermissionRequest?) {
                                                pendingPermissionRequest.value = request
                                            }

                                            override fun onCreateWindow(
                                                view: WebView?,
                                                isDialog: Boolean,
                                                isUserGesture: Boolean,
                                                resultMsg: Message?,
                                            ): Boolean = resultMsg != null && openWindow(resultMsg)
                                        }

                                    webViewClient =
                                        object : WebViewClient() {
                                            // The start URL is read from viewModel on each call
                                            // rather than from the captured uiState, because this
                                            // client lives longer than any one recomposition.
                                            override fun onPageStarted(
                                                view: WebView?,
                                                url: String?,
                                                favicon: android.graphics.Bitmap?,
                                            ) {
                                                super.onPageStarted(view, url, favicon)
                                                // Exact string comparison: a redirect or a changed
                                                // trailing slash counts as an embedded page. A null
                                                // url is reported as "".
                                                if (viewModel.uiState.value.survey.startUrl != url) {
                                                    viewModel.onStartEmbeddedPageOpening(url ?: "")
                                                } else {
                                                    viewModel.onStartPageOpening(url ?: "")
                                                }
                                            }

                                            override fun onPageFinished(
                                                view: WebView?,
                                                url: String?,
                                            ) {
                                                // Uses the same split as onPageStarted, so each page
                                                // gets a matching start and opened call of the same
                                                // kind.
                                                if (viewModel.uiState.value.survey.startUrl != url) {
                                                    viewModel.onEmbeddedPageOpened(url ?: "")
                                                } else {
                                                    viewModel.onPageOpened(url ?: "")
                                                }
                                                super.onPageFinished(view, url)
                                            }

                                            override fun doUpdateVisitedHistory(
                                                view: WebView?,
                                                url: String?,
                                                isReload: Boolean,
                                            ) {
                                                super.doUpdateVisitedHistory(view, url, isReload)
                                                // Every history update is recorded, reloads
                                                // included, since isReload is ignored. This history
                                                // later picks which exit dialog is shown.
                                                viewModel.onPageHistoryPush(url ?: "")
                                            }

                                            // Returning true tells WebView the renderer crash was
                                            // handled, so the app process is not killed. This
                                            // WebView instance can no longer render afterwards.
                                            override fun onRenderProcessGone(
                                                view: WebView?,
                                                detail: RenderProcessGoneDetail?,
                                            ): Boolean = true

                                            override fun shouldOverrideUrlLoading(
                                                view: WebView?,
                                                request: WebResourceRequest?,
                                            ): Boolean {
                                                if (request?.url?.toString()?.startsWith("surveyapp://") == true) {
                                                    viewModel.onEmbeddedPageClose()
                                                    return true
                                                }
                                                return false
                                            }
                                        }
                                }
                            },
                            modifier = Modifier.fillMaxSize(),
                            update = { webView ->
                                if (url.value.isNotEmpty() && webView.url != url.value) {
                                    // Runs on each recomposition but loads only a non-empty URL
                                    // that differs from the WebView's current address. The first
                                    // composition with "" is skipped, and the start URL loads once
                                    // it arrives.
                                    webView.loadUrl(url.value)
                                }
                            },
                        )
                        // Popups are composed after the main view so they draw above it. key ties
                        // each AndroidView to its WebView so removing a middle popup does not hand
                        // its node to another. factory returns the existing view rather than
                        // creating one.
                        webViews.forEach { view ->
                            key(view) {
                                AndroidView(
                                    factory = { view },
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        }
                    }
                } else {
                    // Unavailable state: a centered illustration of fixed size with a message
                    // below it, and no top bar or progress bar.
                    Column(
                        modifier = Modifier.fillMaxSize().align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val animation = remember { LottieCompositionSpec.RawRes(2131886123) }
                        LottieIllustration(
                            Modifier.width(215.dp).height(140.dp),
                            LottieCompositionSpec.RawRes(animation.resId),
                        )
                        AppText(
                            text = stringResource(2131953255),
                            modifier = Modifier.padding(top = LocalDimens.current.spacingLarge),
                            textAlign = TextAlign.Center,
                            style = LocalTypography.current.body,
                        )
                    }
                }
                // The banner slot grows to 50dp or collapses to 0 over 300 ms as isBannerVisible
                // changes; the FrameLayout below takes that animated height.
                val bannerHeight by animateDpAsState(
                    targetValue = if (uiState.isBannerVisible) 50.dp else 0.dp,
                    animationSpec = tween(300),
                    label = "Banner height animation",
                )
                AndroidView(
                    factory = { ctx -> FrameLayout(ctx) },
                    modifier = Modifier.fillMaxWidth().height(bannerHeight),
                )
            }
            val fabAlpha by animateFloatAsState(
                targetValue = if (uiState.isFabVisible) 1f else 0f,
                label = "Fab visibility",
            )
            // The button stays composed while fading out and leaves composition only once alpha
            // reaches 0, so it cannot be tapped while fully hidden.
            if (fabAlpha != 0f) {
                // Maps display rotation to an ActivityInfo constant: 0 gives portrait, 90
                // landscape and 270 reverse landscape. 180, or no activity, gives unspecified. On
                // Android R and later a null display counts as rotation 0.
                val currentOrientation =
                    activity?.let { activity ->
                        when (
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                activity.display?.rotation
                                    ?: Surface.ROTATION_0
                            } else {
                                @Suppress("DEPRECATION")
                                activity.windowManager.defaultDisplay.rotation
                            }
                        ) {
                            Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    } ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                // Landscape puts the button bottom-end, reverse landscape top-start, and portrait
                // or anything else bottom-start.
                val fabAlignment =
                    when (currentOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> Alignment.BottomEnd
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> Alignment.BottomStart
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> Alignment.TopStart
                        else -> Alignment.BottomStart
                    }
                // Compares Configuration constants and then requests the matching ActivityInfo
                // lock. Starting from portrait, the first tap locks landscape. orientationMode is
                // a plain field, so changing it does not recompose.
                FloatingActionButton(
                    onClick = {
                        orientationMode =
                            if (orientationMode == Configuration.ORIENTATION_PORTRAIT) {
                                Configuration.ORIENTATION_LANDSCAPE
                            } else {
                                Configuration.ORIENTATION_PORTRAIT
                            }
                        activity?.requestedOrientation =
                            if (orientationMode == Configuration.ORIENTATION_LANDSCAPE) {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                    },
                    modifier =
                        Modifier
                            .align(fabAlignment)
                            .padding(LocalDimens.current.spacingMedium)
                            .alpha(fabAlpha),
                    shape = CircleShape,
                    containerColor = LocalPalette.current.primary.main,
                ) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
        }

        // Restores the saved WebView state into the main view; if the holder is still null,
        // nothing is restored.
        LaunchedEffect(savedWebViewState) {
            savedWebViewState?.getBundle("webViewState")?.let { state ->
                webViewHolder.value?.restoreState(state)
            }
        }
    }

    /**
     * Popup WebViews in opening order; a snapshot list, so adding or removing a view recomposes
     * the stack.
     */
    val webViews = mutableStateListOf<WebView>()
    /**
     * Compose state rather than a plain field, so lambdas created in earlier compositions read the
     * current main WebView.
     */
    val webViewHolder = mutableStateOf<WebView?>(null)

    /**
     * The whole bundle from onCreate; only its "webViewState" entry is read.
     */
    var savedWebViewState: Bundle? = null
    /**
     * Orientation to put back on destroy; the portrait default is replaced in onCreate.
     */
    var originalOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // Orientation chosen with the floating button
    var orientationMode: Int = Configuration.ORIENTATION_PORTRAIT

    private val webChromeClient = SurveyWebChromeClient(this)

    /**
     * Set in onCreate; onPause and onResume check isInitialized before using it.
     */
    lateinit var orientationListener: OrientationListener

    /**
     * Shared by the main view and every popup, so both render and open windows the same way.
     * JavaScript may open windows and multiple windows are supported, which routes window.open
     * through onCreateWindow. File access is off, content access and DOM storage are on, and mixed
     * content is refused.
     */
    fun configureWebSettings(view: WebView) {
        val settings = view.settings

        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.allowContentAccess = true
        settings.allowFileAccess = false
        settings.domStorageEnabled = true
        // Lets the page start audio or video without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Keeps WebView from darkening pages itself. On Android 13 and later algorithmic darkening
        // is disallowed; otherwise force dark is switched off, but only in night mode. On older
        // devices in day mode nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)
        ) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(view.settings, false)
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Reads the fragment's resources, so this must run while the fragment is attached, as
            // it does when called from composition.
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                @Suppress("DEPRECATION")
                WebSettingsCompat.setForceDark(
                    view.settings,
                    WebSettingsCompat.FORCE_DARK_OFF,
                )
            }
        }
    }

    /**
     * After recreation the original orientation comes from saved state, so a rotation made with
     * the button is not taken as the original. On first creation it is read from the current
     * rotation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originalOrientation =
            if (savedInstanceState != null) {
                savedInstanceState.getInt("original_orientation")
            } else {
                activity?.let { activity ->
                    when (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            activity.display?.rotation
                                ?: Surface.ROTATION_0
                        } else {
                            @Suppress("DEPRECATION")
                            activity.windowManager.defaultDisplay.rotation
                        }
                    ) {
                        Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                } ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        // The cast requires the host context to be a HostActivity; any other host throws here.
        orientationListener = OrientationListener(this, context as HostActivity)
        // Kept for the restore effect in GetContent, which runs after the main WebView exists.
        savedWebViewState = savedInstanceState
    }

    /**
     * Puts the original orientation back only when the current one differs. For example, start in
     * portrait and switch to landscape with the button: landscape differs from portrait, so
     * portrait is requested. With no activity nothing is requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        val current: Int? =
            activity?.let { activity ->
                when (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.display?.rotation
                            ?: Surface.ROTATION_0
                    } else {
                        @Suppress("DEPRECATION")
                        activity.windowManager.defaultDisplay.rotation
                    }
                ) {
                    Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        if (current != originalOrientation) {
            activity?.requestedOrientation = originalOrientation
        }
    }

    /**
     * Stops and empties the main WebView, then destroys it before the view hierarchy goes. Nulling
     * the holder makes later back presses and dialogs see no page.
     */
    override fun onDestroyView() {
        webViewHolder.value?.apply {
            stopLoading()
            clearHistory()
            clearCache(true)
            clearFormData()
            loadUrl("about:blank")
            destroy()
        }
        webViewHolder.value = null
        super.onDestroyView()
    }

    /**
     * Orientation events are only followed while the screen is resumed.
     */
    override fun onPause() {
        if (::orientationListener.isInitialized) {
            orientationListener.disable()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::orientationListener.isInitialized) {
            orientationListener.enable()
        }
    }

    /**
     * Saves the main WebView under "webViewState" (an empty bundle when there is none) together
     * with the original orientation for onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val webViewState = Bundle()
        webViewHolder.value?.saveState(webViewState)
        outState.putBundle("webViewState", webViewState)
        outState.putInt("original_orientation", originalOrientation)
    }

    /**
     * Every exit path goes through this dialog; it works on the WebView it is given, which is
     * always the main one.
     */
    fun showExitDialog(view: WebView) {
        val vm = getViewModel()
        // Stops any load before popping, so the page does not keep loading while the fragment is
        // removed.
        val onExit: () -> Unit = {
            view.stopLoading()
            parentFragmentManager.popBackStack()
        }
        // The dialog asks first: refresh reloads the page, confirm leaves the survey.
        val content: @Composable (ModalDialog) -> Unit = { dialog ->
            SurveyExitDialogLayout(
                onDismiss = { dialog.dismissAllowingStateLoss() },
                onRefreshClick = { view.reload() },
                onConfirmClick = { dialog.dismissAllowingStateLoss(); onExit() },
            )
        }
        // The closure variant is used only when the survey requires closure and at least one page
        // has been recorded in history; otherwise the plain exit dialog is shown with the same
        // content.
        DialogHost.show(
            vm.dialogManager,
            if (vm.uiState.value.survey.isClosureRequired && vm.uiState.value.pageHistory.isNotEmpty()) {
                ModalDialog
                    .create(ConfluenceScreenKeys.ModalSurveyExitWithClosure, content)
            } else {
                ModalDialog
                    .create(ConfluenceScreenKeys.ModalSurveyExit, content)
            },
        )
    }
}
