/*
 * Single shared callback that ignores the AptWebView it receives.
 */
package com.fentavio.appsprize.ui.components

import support.AptWebView

internal object NoOpWebViewCallback : Function1<AptWebView, Unit> {
    override fun invoke(webView: AptWebView) { }
}
