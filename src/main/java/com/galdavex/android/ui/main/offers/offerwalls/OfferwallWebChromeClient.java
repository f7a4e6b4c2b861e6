/*
 * Connects WebView chrome events to Compose-side state. Each progress change launches a coroutine
 * in the given scope that carries the progress animation and the new value. A file chooser request
 * stores the WebView's callback in the shared state and starts the launcher with an image type
 * filter.
 */
package com.galdavex.android.ui.main.offers.offerwalls;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.compose.n_2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

public final class OfferwallWebChromeClient extends WebChromeClient {
    public final n_2 fileChooserLauncher;
    public final MutableState fileChooserState;
    public final androidx.compose.animation.core.b_2 progressAnimation;
    public final CoroutineScope scope;

    public OfferwallWebChromeClient(MutableState mutableState, n_2 fileChooserLauncher, CoroutineScope scope, androidx.compose.animation.core.b_2 progressAnimation) {
        this.fileChooserState = mutableState;
        this.fileChooserLauncher = fileChooserLauncher;
        this.scope = scope;
        this.progressAnimation = progressAnimation;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Each call starts a separate coroutine; newProgress is WebView's 0–100 value.
        d0_2.A(this.scope, null, null, new OfferwallWebScreenKt$OfferwallWebScreen$4$1$1$1$1$3$onProgressChanged$1(this.progressAnimation, newProgress, null), 3);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false tells WebView the request was not taken, so no callback is stored and
        // the launcher does not start.
        if (fileChooserParams == null) {
            return false;
        }
        // The callback is stored before the launch so it is already in the state when a result
        // comes back; returning true commits this client to answering it.
        this.fileChooserState.setValue(filePathCallback);
        this.fileChooserLauncher.b("image/*");
        return true;
    }
}
