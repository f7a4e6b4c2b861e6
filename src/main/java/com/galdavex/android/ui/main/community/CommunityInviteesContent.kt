/*
 * Builds a full-size WebView with JavaScript and DOM storage turned on and content and file access
 * turned off. It attaches an OfferwallWebViewClient, which gets the context, the dismiss callback
 * and the loading flag, and an OfferwallWebChromeClient, which gets the failure flag, callbacks,
 * scope and progress. Finally it publishes the view through webViewRef so code outside the factory
 * can reach it.
 */
package com.galdavex.android.ui.main.community

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.n_2
import androidx.compose.animation.core.b_2
import androidx.compose.runtime.MutableState
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebChromeClient
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebViewClient
import kotlinx.coroutines.CoroutineScope

/**
 * Factory for the offerwall WebView.
 */
private class CommunityInviteesDrawerScreenContent(
    private val onDismiss: (String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val hasFailed: MutableState<Boolean>,
    private val callbacks: n_2,
    private val scope: CoroutineScope,
    private val progress: b_2,
    private val webViewRef: MutableState<WebView?>,
) : (Context) -> WebView {
    /**
     * Each call creates a new WebView and overwrites webViewRef, so the ref always holds the most
     * recently created instance.
     */
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = false
            settings.allowFileAccess = false

            webViewClient = OfferwallWebViewClient(
                ctx, onDismiss, isLoading
            )
            webChromeClient = OfferwallWebChromeClient(
                hasFailed,
                callbacks,
                scope,
                progress,
            )

            // The ref is set last, so anyone reading webViewRef gets a view whose settings and
            // both clients are already in place.
            webViewRef.value = this
        }
    }
}
