/*
 * Shared parts of the survey fill screen: three composable content holders, a WebView setup
 * routine and the exit dialog launcher. applyWebSettings prepares a WebView for survey pages and
 * chooses a dark mode path based on API level and WebView support. showExitDialog reads the view
 * model's current state to pick one of two exit dialogs. Each dialog is wired to a reload action
 * over the popup list and the main web view, and the result is handed to the view model's dialog
 * manager.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.manager.DialogManager;

import app.webview.BaseDialogFragment2;
import app.webview.DialogConfigCompanion;

import webcompat.ViewHitTester;

import webfeatures.FeatureFlag;
import webfeatures.WebViewFeatureInternal;

import websettings.WebSettingsAdapter;

public abstract class SurveyFillHelpers {
    public static final int FLAGS_DEFAULT = 0;
    public static final int LAYOUT_DEFAULT = 0;
    /**
     * TitleContent and IconContent are built from SurveyFillToolbarContent kinds 0 and 1, which
     * draw the title text and the rotate icon.
     */
    public static final androidx.compose.runtime.internal.a_2 TitleContent = new androidx.compose.runtime.internal.a_2(723209245, new SurveyFillToolbarContent(0), false);
    public static final androidx.compose.runtime.internal.a_2 IconContent = new androidx.compose.runtime.internal.a_2(1348341375, new SurveyFillToolbarContent(1), false);
    public static final androidx.compose.runtime.internal.a_2 ModalContent = new androidx.compose.runtime.internal.a_2(-968829988, new SurveyFillScreen(), false);

    public static final void applyWebSettings(Configuration configuration, WebView webView) {
        WebSettings settings = webView.getSettings();
        // Multiple windows together with automatic window opening let page JavaScript open popup
        // windows.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        // File access is disabled, and with MIXED_CONTENT_NEVER_ALLOW an https page cannot load
        // http resources.
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // On API 33 and above this branch always returns, so the force dark path below is never
        // reached there. If the feature check passes but the WebView APK lacks support, an
        // UnsupportedOperationException is thrown rather than falling back.
        if (Build.VERSION.SDK_INT >= 33 && ViewHitTester.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettings settings2 = webView.getSettings();
            if (!WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            WebSettingsAdapter.fromSettings(settings2).enableAlgorithmicDarkening();
            return;
        }
        // Older devices only get forced dark mode while the app is in night mode.
        if (!ViewHitTester.isFeatureSupported("FORCE_DARK") || (configuration.uiMode & 48) != 32) {
            return;
        }
        WebSettings settings3 = webView.getSettings();
        FeatureFlag forceDark = WebViewFeatureInternal.FORCE_DARK;
        // When the framework itself supports force dark, the settings go to x_2.J. Only otherwise
        // is the WebView APK checked, and the method throws if that check also fails.
        if (forceDark.isSupportedByFramework()) {
            androidx.compose.ui.graphics.x_2.J(settings3);
            return;
        }
        if (!forceDark.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebSettingsAdapter.fromSettings(settings3).enableForceDark();
    }

    /**
     * The reload action is built first so that both dialog variants share the same one.
     */
    public static final void showExitDialog(SurveyFillViewModel viewModel, SnapshotStateList webViews, WebView mainWebView) {
        SurveyFillDialogAction reloadAction = new SurveyFillDialogAction(1, webViews, mainWebView);
        DialogManager dialogManager = viewModel.dialogManager;
        kotlinx.coroutines.flow.t0_2 stateFlow = viewModel.state;
        BaseDialogFragment2 dialog;
        // Surveys that require closure ask for a reason before leaving.
        if (((SurveyFillState) stateFlow.getValue()).surveyLinks.closureRequired && !((SurveyFillState) stateFlow.getValue()).closureOptions.isEmpty()) {
            SurveyFillDialogsContent content = new SurveyFillDialogsContent(viewModel, reloadAction);
            androidx.compose.runtime.internal.a_2 lambda = new androidx.compose.runtime.internal.a_2(559992845, content, true);
            // Each variant is created under its own screen key, ModalSurveyExitWithClosure or
            // ModalSurveyExit, with a differently keyed content lambda.
            dialog = DialogConfigCompanion.create(ConfluenceScreenKeys.ModalSurveyExitWithClosure, lambda);
        } else {
            // Reached when closure is not required or there are no closure options. For example,
            // closureRequired true with an empty option list still lands here.
            SurveyFillDialogsContent content = new SurveyFillDialogsContent(reloadAction, viewModel, 1);
            androidx.compose.runtime.internal.a_2 lambda = new androidx.compose.runtime.internal.a_2(1574794518, content, true);
            dialog = DialogConfigCompanion.create(ConfluenceScreenKeys.ModalSurveyExit, lambda);
        }
        DialogManager.showDialog(dialogManager, dialog, 6);
    }
}
