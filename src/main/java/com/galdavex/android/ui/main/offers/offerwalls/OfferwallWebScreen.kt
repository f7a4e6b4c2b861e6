/*
 * Shows an offerwall page in a WebView with a toolbar refresh action, a progress bar and back
 * handling. The AndroidView factory builds the WebView once and stores it in composable state, so
 * back handling and the refresh button only become active after that. The chrome client feeds load
 * progress into an Animatable. It also sends file picks through an activity-result launcher and
 * returns the chosen URIs to the page through a held callback.
 */
package com.galdavex.android.ui.main.offers.offerwalls

import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galdavex.android.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsScreen
import kotlinx.coroutines.launch

@Composable
fun OfferwallWebScreen(
    state: State,
    onBackClick: () -> Unit,
    onException: (Exception) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Stays null until the AndroidView factory runs. It controls both whether BackHandler is
    // enabled and whether the refresh button is shown.
    var webView by remember { mutableStateOf<WebView?>(null) }
    var hasResumed by remember { mutableStateOf(false) }
    // Whether the last link handed to another app opened (OfferwallWebViewClient).
    val linkOpened = remember { mutableStateOf(false) }
    // Holds the page's pending file-pick callback. onShowFileChooser sets it, and it is cleared
    // when the result arrives or the launch fails, so each callback is answered once.
    var filePathCallback by remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }

    val fileChooserLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        filePathCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        // Cleared so that a later result is not sent to a callback that has already received a
        // value.
        filePathCallback = null
    }

    BackHandler(enabled = webView != null) {
        // Back steps through the page's history first and only leaves the screen from the first
        // page.
        if (webView?.canGoBack() == true) webView?.goBack() else onBackClick()
    }

    // Only these two providers reload on resume; for other providers the page keeps its state.
    if (state.offerwall.provider == "ayet" || state.offerwall.provider == "notik") {
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The first resume belongs to the initial load; later ones reload the page
            if (hasResumed) {
                webView?.reload()
            } else {
                hasResumed = true
            }
        }
    }

    // The screen scaffold's toolbar holds the back button and the refresh action; the page fills
    // the rest without scrolling the column.
    PawnsScreen(
        // The bar's title (OfferwallTitleBar: offerwall_title, one line).
        title = stringResource(R.string.offerwall_title),
        isLoading = false,
        fillMaxHeight = true,
        scrollable = false,
        onBackClick = onBackClick,
        endContent = {
            AnimatedVisibility(visible = webView != null, enter = fadeIn(), exit = fadeOut()) {
                IconButton(
                    drawableRes = R.drawable.ic_refresh,
                    onClick = { webView?.reload() }
                )
            }
        },
    ) {
        // Uses the WebView's 0 to 100 scale and starts at 0, so the bar is visible before the
        // first progress callback arrives.
        val webViewProgress = remember { Animatable(0f) }

        Box(modifier = Modifier.fillMaxSize()) {
            AndroidView(
                factory = {
                    WebView(it).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true

                        // Store, support-ticket and other apps' links open outside the page.
                        webViewClient = OfferwallWebViewClient(it, onException, linkOpened)

                        webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                // Progress callbacks arrive outside composition, so the animation
                                // runs in the remembered scope. Each new value interrupts any
                                // animation that is still running.
                                scope.launch {
                                    webViewProgress.animateTo(newProgress.toFloat())
                                }
                            }

                            override fun onShowFileChooser(
                                view: WebView?,
                                callback: ValueCallback<Array<Uri>>?,
                                params: FileChooserParams?
                            ): Boolean {
                                // Without params, false tells the WebView the request was not
                                // handled, and no callback is kept.
                                val intent = params?.createIntent() ?: return false
                                filePathCallback = callback
                                // Returning true commits to answering the callback later through
                                // the launcher result.
                                return try {
                                    fileChooserLauncher.launch(intent)
                                    true
                                } catch (e: ActivityNotFoundException) {
                                    // No result will arrive for this callback, so it is dropped.
                                    filePathCallback = null
                                    onException(e)
                                    false
                                }
                            }
                        }

                        loadUrl(state.offerwall.url.orEmpty())

                        // Setting this enables back handling and shows the refresh button on the
                        // next recomposition.
                        webView = this
                    }
                },
                modifier = Modifier.fillMaxSize()
            )

            // For example, progress 42 draws the bar at 0.42, and the bar is removed once it
            // reaches 100. A reload that reports lower progress brings the bar back.
            if (webViewProgress.value < 100f) {
                LinearProgressIndicator(
                    progress = { webViewProgress.value / 100f },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
