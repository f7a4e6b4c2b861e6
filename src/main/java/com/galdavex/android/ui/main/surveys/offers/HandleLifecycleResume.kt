/*
 * On a resume event, when the flag shows another activity was started, clears the flag and sends
 * the web view back one page.
 */
package com.galdavex.android.ui.main.surveys.offers

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

fun handleLifecycleResume(
    lifecycleEvent: Lifecycle.Event,
    startedActivity: MutableState<Boolean>,
    webView: MutableState<WebView?>
) {
    if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
        if (startedActivity.value) {
            startedActivity.value = false // Reset after handling
            // A null web view makes this a no-op, but the flag has already been cleared.
            webView.value?.goBack()
        }
    }
}
