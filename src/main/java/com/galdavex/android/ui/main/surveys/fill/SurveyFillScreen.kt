/*
 * Hosts a survey in a WebView, with any windows the page opens stacked above it, and swaps the
 * toolbar, progress bar and web content for a validating animation while the view model's state
 * reports verifying. The same state decides the banner height and whether the rotate button shows.
 * When the page asks for the camera or microphone, its request is parked in
 * permissionRequestTrigger; an effect then opens the system dialog, and the permission callback
 * grants or denies the request. Orientation is kept in a saveable value and an activity-wide
 * request, so verifying forces portrait and the previous orientation comes back afterwards. Back
 * presses first close popups, then step back in the main page's history, and only then reach the
 * view model.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.utils.getDisplayOrientation
import com.galdavex.android.widget.IconButton as PawnsIconButton
import com.galdavex.android.widget.PawnsLottie as AppLottie
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.PawnsToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.galdavex.android.theme.LocalDimensions as LocalAppDimensions
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

/**
 * Survey fill screen — hosts the survey in a [WebView] (plus any popup windows it opens),
 * shows a validation animation while the survey result is checked, a banner whose height
 * animates in and out, and a rotate button.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AnimatedContentScope.SurveyFillScreen(
    backStackEntry: NavBackStackEntry
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The cast requires the screen to be hosted in MainActivity; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as MainActivity
    val viewModel: SurveyFillViewModel = hiltViewModel()
    // Collection runs on Dispatchers.Main.immediate, so a state emitted on the main thread is seen
    // without waiting for another dispatch.
    val internalState = viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val scope = rememberCoroutineScope()
    // Holds only popup windows, in the order they were opened, so the last entry is the topmost
    // one and is the first closed by back.
    val webViews = remember { mutableStateListOf<WebView>() }
    // Set by the AndroidView factory below; it stays null until the survey WebView has been
    // created.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val savedBundle = rememberSaveable { mutableStateOf<Bundle?>(null) }
    val savedOrientation = rememberSaveable { mutableIntStateOf(configuration.orientation) }
    // Not saveable: it restarts from savedOrientation after recreation, and the orientation
    // listener and the rotate button share and update it.
    val requestedOrientation = remember { mutableIntStateOf(savedOrientation.intValue) }
    // A new client is built on every recomposition, but only the first one is attached, because
    // the remembered createWebView captures it.
    val surveyWebViewClient = SurveyFillWebViewClient(viewModel)
    val orientationListener = remember {
        SurveyFillOrientationListener(context, activity, viewModel, requestedOrientation)
    }
    // Keyed only on whether startUrl is empty, so the state is rebuilt when the URL goes from
    // empty to set; a change from one non-empty URL to another keeps the old value.
    val surveyUrl = remember(internalState.value.surveyLinks.startUrl.isEmpty()) {
        mutableStateOf(internalState.value.surveyLinks.startUrl)
    }
    // The page's request parked by SurveyWebChromeClient while a camera or microphone permission
    // is still to be asked for; the client clears it when the page cancels the request.
    val permissionRequestTrigger = remember { mutableStateOf<List<PermissionRequest>?>(null) }
    // The permissions the system dialog asks for; each one matches a page resource in the mapping
    // below.
    val permissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )

    // Each parked request gets the camera and microphone resources whose permission is now held
    // (PermissionGrantTask on the UI thread); a request left with none is denied. Clearing the
    // trigger afterwards lets the next page request start fresh.
    val permissionsState = rememberMultiplePermissionsState(permissions) { _ ->
        permissionRequestTrigger.value?.forEach { request ->
            val granted = request.resources.filterTo(ArrayList()) { resource ->
                val permission = when (resource) {
                    // Page resources other than video and audio capture map to null and are never
                    // granted here.
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                    else -> null
                }
                // Checks what is held now, not the callback's result map, so a permission granted
                // earlier also counts.
                permission != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
            }
            // For example, a request for video and audio with only CAMERA held is granted just the
            // video resource; with neither held, it is denied.
            if (granted.isNotEmpty()) activity.runOnUiThread(PermissionGrantTask(request, granted, 1)) else request.deny()
        }
        // If the trigger was already null, the forEach is skipped and this only resets it.
        permissionRequestTrigger.value = null
    }

    // Page load progress (0..100) reported by the WebView.
    val progress = remember { Animatable(0.0f) }
    // The bar fades out only when the animated value lands exactly on 100, so it stays visible
    // while the animation is still climbing toward it.
    val progressVisible: Float by animateFloatAsState(
        targetValue = if (progress.value == 100.0f) 0.0f else 1.0f,
        label = "Progress bar visibility"
    )

    // Each report starts a new animateTo, which cancels the one running, so reports of 10, 60 and
    // 100 in quick succession end at 100.
    val updateProgress: (Int) -> Unit = { newProgress ->
        scope.launch { progress.animateTo(newProgress.toFloat()) }
    }

    // Builds a configured WebView; also used for popup windows opened by the survey page.
    lateinit var createWebView: (Context) -> WebView
    // The lateinit var lets the lambda call itself to build popups; remember keeps the first
    // composition's lambda, together with the clients, configuration and callbacks it captured.
    createWebView = remember {
        { webContext: Context ->
            WebView(webContext).apply {
                // With multiple windows supported, window.open from the page goes through
                // onCreateWindow instead of loading into the same view.
                applySurveyWebSettings(configuration)
                // Popups share the same client as the main view, since they are built by this same
                // function.
                webViewClient = surveyWebViewClient
                // The chrome client writes page permission requests into permissionRequestTrigger,
                // which starts the permission flow above.
                webChromeClient = SurveyWebChromeClient(
                    activity = activity,
                    pendingRequests = permissionRequestTrigger,
                    onCreateTab = { resultMsg ->
                        val transport = resultMsg?.obj as? WebView.WebViewTransport
                        if (resultMsg == null || transport == null) {
                            // Returning false tells the WebView no window was created, so the
                            // page's window.open gets nothing.
                            false
                        } else {
                            // Built with the screen's context, and through this same function, so
                            // a popup can open its own popups with the same settings.
                            val popup = createWebView(context)
                            // Adding to the state list recomposes the screen and stacks the popup
                            // over the current views.
                            webViews.add(popup)
                            // The transport must hold the new view before the message is sent, or
                            // the page receives no window.
                            transport.webView = popup
                            resultMsg.sendToTarget()
                            // True reports that a window was created for this request.
                            true
                        }
                    },
                    onCloseWindowCallback = { window ->
                        webViews.remove(window)
                        window.destroy()
                    },
                    onProgressChangedCallback = updateProgress,
                )
            }
        }
    }

    // Cookies are enabled once, when the screen enters composition.
    LaunchedEffect(Unit) { CookieManager.getInstance().setAcceptCookie(true) }

    // Also runs on first composition with verifying false, which applies the saved orientation
    // straight away.
    LaunchedEffect(internalState.value.isVerifying) {
        activity.requestedOrientation = if (internalState.value.isVerifying) {
            // Portrait is forced while verifying, whatever the user chose.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            savedOrientation.intValue
        }
    }

    // A request is parked only while a permission is missing (SurveyWebChromeClient grants what is
    // held): the system dialog opens and the permission callback settles the request.
    LaunchedEffect(permissionRequestTrigger.value) {
        // Clearing the trigger in the permission callback re-runs this effect, and the null check
        // makes that run do nothing.
        if (permissionRequestTrigger.value != null) {
            permissionsState.launchMultiplePermissionRequest()
        }
    }

    // Restore after Activity recreation.
    LaunchedEffect(savedBundle.value) {
        // The bundle is non-null only after the dispose below has stored the main view's state.
        savedBundle.value?.let { webView.value?.restoreState(it) }
    }

    // The orientation listener only runs while the screen is in composition.
    DisposableEffect(lifecycleOwner, orientationListener) {
        orientationListener.enable()
        onDispose {
            orientationListener.disable()
            // Storing the activity's current request here lets the next composition restore it
            // when verifying is off.
            savedOrientation.intValue = activity.requestedOrientation
        }
    }

    // Keyed on the remembered holder, which never changes, so this disposes only when the screen
    // leaves composition.
    DisposableEffect(webView) {
        onDispose {
            webView.value?.let { view ->
                savedBundle.value = Bundle().also { view.saveState(it) }
            }
        }
    }

    BackHandler {
        // For example, with two popups open, two presses close them one by one, and a third goes
        // back in the main page's history.
        val popup = webViews.lastOrNull()
        val mainWebView = webView.value
        when {
            popup != null -> {
                webViews.remove(popup)
                popup.destroy()
            }
            // While verifying, the page's history is skipped and back goes to the view model.
            !internalState.value.isVerifying && mainWebView?.canGoBack() == true -> mainWebView.goBack()
            else -> viewModel.onBackPressed(webViews, mainWebView)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // While verifying, neither the main view nor any popup is in composition; the
            // validating animation takes their place.
            if (!internalState.value.isVerifying) {
                PawnsToolbar(
                    modifier = Modifier.background(LocalAppColors.current.background),
                    // The close opens the exit dialog at once (SurveyFillBackButton).
                    start = {
                        PawnsIconButton(
                            modifier = Modifier.testTag("SurveyFill:Back"),
                            drawableRes = R.drawable.ic_close,
                            onClick = { viewModel.onBackPressed(webViews, webView.value) },
                        )
                    },
                    // The refresh shows only once a web view exists (SurveyFillTopBarContent).
                    end = {
                        AnimatedVisibility(visible = webView.value != null) {
                            // Reloads the main page only; open popups are left as they are.
                            PawnsIconButton(
                                modifier = Modifier.testTag("SurveyFill:Refresh"),
                                drawableRes = R.drawable.ic_refresh,
                                onClick = { webView.value?.reload() },
                            )
                        }
                    },
                )

                // Progress is kept in the range 0..100 and scaled here to 0..1, so 45 draws 0.45
                // of the bar.
                LinearProgressIndicator(
                    progress = { progress.value / 100.0f },
                    modifier = Modifier.fillMaxWidth().alpha(progressVisible),
                    strokeCap = StrokeCap.Square,
                    gapSize = 0.dp,
                )

                // The weight gives the web content all the height left between the progress bar
                // and the banner.
                Box(modifier = Modifier.weight(1.0f)) {
                    // The update block runs after creation and again whenever surveyUrl changes,
                    // loading the URL it reads.
                    AndroidView(
                        factory = { factoryContext ->
                            createWebView(factoryContext).also { webView.value = it }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { it.loadUrl(surveyUrl.value) },
                    )

                    // Popup windows are stacked above the main survey WebView.
                    webViews.forEachIndexed { _, popupView ->
                        key(popupView) {
                            // The factory hands back the existing popup, and key ties each
                            // AndroidView to its own WebView, so removing one from the middle
                            // leaves the others attached.
                            AndroidView(
                                factory = { popupView },
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val lottieSpec = remember { LottieCompositionSpec.RawRes(R.raw.lottie_survey_validating) }
                    AppLottie(modifier = Modifier.width(215.dp).height(140.dp), spec = lottieSpec)
                    AppText(
                        text = stringResource(R.string.survey_validating),
                        modifier = Modifier.padding(top = LocalAppDimensions.current.contentSpacing),
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.body,
                    )
                }
            }

            // The banner grows to 50 dp only when it is both wanted and loaded; otherwise it
            // collapses to 0 over 300 ms.
            val bannerHeight by animateDpAsState(
                targetValue = if (internalState.value.isAdsBannerVisible && internalState.value.isBannerLoaded) 50.dp else 0.dp,
                animationSpec = tween(durationMillis = 300),
                label = "Banner height animation",
            )
            // Outside the verifying branch, so the banner view is kept while the layout switches
            // between the survey and the validating animation.
            AndroidView(
                factory = { viewModel.createBannerView(activity) },
                modifier = Modifier.fillMaxWidth().height(bannerHeight),
            )
        }

        val fabVisible: Float by animateFloatAsState(
            targetValue = if (internalState.value.isFabRotateVisible) 1.0f else 0.0f,
            label = "Fab visibility",
        )

        // The button leaves composition only once its fade reaches 0, so hiding it shows the fade
        // first.
        if (fabVisible != 0f) {
            // Any orientation not listed, such as reverse portrait, falls back to the bottom start
            // corner.
            val fabAlignment = when (getDisplayOrientation(activity)) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> Alignment.BottomEnd
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> Alignment.BottomStart
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> Alignment.TopStart
                else -> Alignment.BottomStart
            }
            // Portrait flips to landscape; any other display orientation, reverse landscape
            // included, flips to portrait.
            FloatingActionButton(
                onClick = {
                    val orientation =
                        if (getDisplayOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    requestedOrientation.intValue = orientation
                    activity.requestedOrientation = orientation
                    viewModel.updateSurveyState(false)
                },
                modifier = Modifier
                    .testTag("SurveyFill:Rotate")
                    .align(fabAlignment)
                    .padding(LocalAppDimensions.current.screenPadding)
                    .alpha(fabVisible),
                shape = CircleShape,
                containerColor = LocalAppColors.current.accentPrimary,
            ) {
                // An unspecified tint keeps the drawable's own colours.
                Icon(painterResource(R.drawable.ic_rotate), contentDescription = null, tint = Color.Unspecified)
            }
        }
    }
}

/**
 * The survey page's settings (SurveyFillHelpers.applyWebSettings): scripts that may open windows,
 * DOM storage, content access without file access, media without a gesture, no mixed content. The
 * page is darkened algorithmically on API 33 and up where the feature check passes (a WebView APK
 * that lacks it throws); older ones get forced dark only while the app is in night mode.
 */
@Suppress("DEPRECATION")
private fun WebView.applySurveyWebSettings(configuration: Configuration) {
    settings.setSupportMultipleWindows(true)
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.allowContentAccess = true
    settings.allowFileAccess = false
    settings.domStorageEnabled = true
    settings.mediaPlaybackRequiresUserGesture = false
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    if (Build.VERSION.SDK_INT >= 33 && WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) &&
        (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    ) {
        // Forced dark is only ever turned on, so in day mode the view keeps the WebView default.
        WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
    }
}
