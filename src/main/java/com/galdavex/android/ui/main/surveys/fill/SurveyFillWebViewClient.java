/*
 * Web view client for survey pages. It passes each navigation URL to the view model's
 * isSurveyFinished check and then lets the base WebViewClient decide whether to load it.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SurveyFillWebViewClient extends WebViewClient {
    public final SurveyFillViewModel viewModel;

    public SurveyFillWebViewClient(SurveyFillViewModel surveyFillViewModel) {
        super();
        this.viewModel = surveyFillViewModel;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the string "null", which is still passed to the check.
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        SurveyFillViewModel surveyFillViewModel = this.viewModel;
        SurveyFillViewModelIsSurveyFinishedKt.isSurveyFinished(surveyFillViewModel, valueOf);
        // The URL check does not change the return value, so loading proceeds as the default
        // client decides.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
