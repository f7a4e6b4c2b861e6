/*
 * Creates an AptWebView for a given Context, giving it a ResetFlagAction over the shared state,
 * sizing it to fill its parent, registering the optional bridge under its interfaceName and
 * loading the optional URL.
 */
package com.fentavio.appsprize.ui.components

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import support.AptWebView
import support.MobileInterfaceBridge

internal class WebViewFactory(val state: MutableState<Boolean>, val client: MobileInterfaceBridge?, val url: String?) : Function1<Context, AptWebView> {
    override fun invoke(context: Context): AptWebView {
        val webView = AptWebView(context, ResetFlagAction(state))
        val bridge: MobileInterfaceBridge? = client
        val pageUrl: String? = url
        with(webView) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both width and height.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            if (bridge != null) {
                addJavascriptInterface(bridge, bridge.interfaceName)
            }
            if (pageUrl != null) {
                loadUrl(pageUrl)
            }
        }
        return webView
    }
}
