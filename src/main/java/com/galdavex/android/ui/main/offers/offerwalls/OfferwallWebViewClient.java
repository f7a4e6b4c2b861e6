/*
 * Decides which WebView navigations leave the page. Play Store links, two fixed support-form
 * prefixes and any non-http(s) scheme are passed to IntentUtils.openUrl, and true is returned so
 * the WebView does not load them. Ordinary http and https links return false and load in place.
 * For the Play Store and other-scheme cases, the value openUrl returns is stored in resultState;
 * for the support links it is discarded.
 */
package com.galdavex.android.ui.main.offers.offerwalls;

import android.content.Context;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import com.galdavex.android.utils.IntentUtils;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class OfferwallWebViewClient extends WebViewClient {
    public final Context context;
    public final Function1 onResult;
    public final MutableState resultState;

    public OfferwallWebViewClient(Context context, Function1 function1, MutableState resultState) {
        this.context = context;
        this.onResult = function1;
        this.resultState = resultState;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request gives the text "null" here, which the null guard below turns into a plain
        // false.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        boolean isWebUrl = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
        boolean isPlayStoreUrl = StringsKt.startsWith(url, "http://play.google.com", true) || StringsKt.startsWith(url, "https://play.google.com", true);
        if ((request != null ? request.getUrl() : null) != null) {
            // Checked before isWebUrl because Play Store links are https; otherwise they would
            // fall through and load inside the WebView.
            if (isPlayStoreUrl) {
                this.resultState.setValue(IntentUtils.openUrl(this.context, url, this.onResult));
                return true;
            }
            // These two prefixes open externally like Play Store links, but the returned value is
            // not kept in resultState.
            if (StringsKt.startsWith(url, "https://www.ayetstudios.com/UserManagement/ow_submit_ticket", true) || StringsKt.startsWith(url, "https://wall.adgaterewards.com/contact", true)) {
                IntentUtils.openUrl(this.context, url, this.onResult);
                return true;
            }
            // Links with a non-http(s) scheme are handed off instead of loaded in the WebView.
            if (!isWebUrl) {
                this.resultState.setValue(IntentUtils.openUrl(this.context, url, this.onResult));
                return true;
            }
        }
        return false;
    }
}
