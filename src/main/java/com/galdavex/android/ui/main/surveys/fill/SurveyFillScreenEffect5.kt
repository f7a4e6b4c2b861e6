/*
 * Restores the web view's saved state from the stored bundle when the comparison allows it.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal suspend inline fun surveyFillScreenEffect5(webViewRef: MutableState<WebView?>, webViewBundle: MutableState<Bundle>) {
    if (webViewBundle.value != Bundle()) {
        // The ?. call skips restoring when webViewRef holds no web view.
        webViewRef.value?.restoreState(webViewBundle.value)
    }
}
