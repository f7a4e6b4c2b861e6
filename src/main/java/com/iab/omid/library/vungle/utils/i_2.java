/*
 * Passes its arguments unchanged to WebViewBridge: the two-argument overload to detach, the
 * four-argument one to attach; it holds no state.
 */
package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import webbridge.WebViewBridge;
import webbridge.WebViewBridgeListener;

public class i_2 {
    public void a(@NonNull WebView webView, @NonNull String script) {
        WebViewBridge.detach(webView, script);
    }

    public void a(@NonNull WebView webView,
                  @NonNull String script,
                  @NonNull Set<String> resources,
                  @NonNull WebViewBridgeListener callbacks) {
        WebViewBridge.attach(webView, script, resources, callbacks);
    }
}
