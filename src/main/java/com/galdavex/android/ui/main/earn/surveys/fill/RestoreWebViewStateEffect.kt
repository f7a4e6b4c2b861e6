/*
 * Feeds a saved state bundle back into the WebView held in shared state whenever the stored bundle
 * changes.
 */
package com.galdavex.android.ui.main.earn.surveys.fill

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun restoreWebViewStateEffect(
    webViewRef: MutableState<WebView?>,
    webViewBundle: MutableState<Bundle>,
) {
    LaunchedEffect(webViewBundle.value) {
        if (webViewBundle.value != Bundle()) {
            // Does nothing while no WebView is referenced.
            webViewRef.value?.restoreState(webViewBundle.value)
        }
    }
}
