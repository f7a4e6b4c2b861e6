package com.galdavex.android.manager;

import com.galdavex.android.R;
import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.ErrorCode;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.network.exceptions.ApiException;
import com.galdavex.android.network.exceptions.GlobalException;
import com.galdavex.android.network.exceptions.NoNetworkException;

import app.data.CrashReporter;

import app.webview.DialogConfigCompanion;
import dialog.ExceptionDialogFragment;

import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.ConnectException;

import kotlin.collections.CollectionsKt;

import net.dalvirio.ClockProvider;

import util.CollectionUtils;

/**
 * Builds an error dialog whose kind depends on network availability and the error type.
 */
public final class ErrorDialogFactory {

    public final ClockProvider settingsProvider;

    public ErrorDialogFactory(final ClockProvider settingsProvider) {
        super();
        this.settingsProvider = settingsProvider;
    }

    // Each set bit of mask replaces one argument by its default value.
    public static ExceptionDialogFragment createErrorDialog(ErrorDialogFactory errorDialogFactory, Throwable error, ConfluenceScreenKeys screenKeys, PawnsImageSource.Drawable drawable, int title, PawnsButtonSource.Primary primary, PawnsButtonSource.Text text, int mask) {
        // Bit 1 drops the error, so the general dialog is shown and nothing is reported.
        Throwable cause = (mask & 1) != 0 ? null : error;
        // cancellable is true only when bit 2 is set; it has no argument of its own.
        boolean cancellable = (mask & 2) != 0;
        ConfluenceScreenKeys screenKey = (mask & 8) != 0 ? ConfluenceScreenKeys.ModalGeneralError : screenKeys;
        PawnsImageSource.Drawable image = (mask & 16) != 0 ? new PawnsImageSource.Drawable(R.drawable.il_failure) : drawable;
        int titleRes = (mask & 32) != 0 ? R.string.unknown_error : title;
        // messageRes stays null unless bit 64 is set.
        Integer messageRes = (mask & 64) != 0 ? Integer.valueOf(R.string.error_general_message) : null;
        if ((mask & 128) != 0) {
            primary = null;
        }
        PawnsButtonSource.Text secondary = (mask & 256) != 0 ? new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_close), false, null, null, 126) : text;
        // Being offline, or a NoNetworkException, always yields the no-network dialog, checked
        // before any other error type.
        if (errorDialogFactory.settingsProvider.getSettings().isNetworkAvailable() && !(cause instanceof NoNetworkException)) {
            if (cause instanceof GlobalException) {
                // A GlobalException yields no dialog at all, so callers must handle null.
                return null;
            }
            boolean isApiException = cause instanceof ApiException;
            // Each of these ApiException codes maps to its own dialog and screen key.
            if (isApiException && CollectionsKt.contains((Iterable) CollectionUtils.listOf(new ErrorCode[]{ErrorCode.INCORRECT_TWO_FACTOR_CODE,
                    ErrorCode.INCORRECT_CONFIRMATION_CODE}), ((ApiException) cause).getErrorCode())) {
                ErrorDialogContent content = new ErrorDialogContent(cancellable, 0);
                androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(-1873221512, content, true);
                return DialogConfigCompanion.create(ConfluenceScreenKeys.ModalTwoFactorAuthError, composable);
            }
            if (isApiException && ((ApiException) cause).getErrorCode() == ErrorCode.INVALID_SIGNATURE) {
                ErrorDialogContent content = new ErrorDialogContent(cancellable, 1);
                androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(-57734023, content, true);
                return DialogConfigCompanion.create(ConfluenceScreenKeys.ModalVerifyEmailExpired, composable);
            }
            if (isApiException && ((ApiException) cause).getErrorCode() == ErrorCode.TOO_MANY_ATTEMPTS) {
                ErrorDialogContent content = new ErrorDialogContent(cancellable, 2);
                androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(1757753466, content, true);
                return DialogConfigCompanion.create(ConfluenceScreenKeys.ModalTooManyAttempts, composable);
            }
            // Only unexpected errors are reported: API errors, request timeouts, connect failures
            // and a null cause are left out.
            if (cause != null && !(cause instanceof ApiException) && !(cause instanceof HttpRequestTimeoutException)
                    && !(cause instanceof ConnectException)) {
                CrashReporter.getInstance().recordException(cause);
            }
            // Example: mask 504 (8+16+32+64+128+256) defaults every display argument:
            // ModalGeneralError, il_failure, unknown_error, error_general_message, no primary
            // button and a Close text button; bit 2 is clear, so the dialog is not cancellable.
            GeneralErrorDialogContent content = new GeneralErrorDialogContent(cancellable, image, titleRes, messageRes, primary, secondary);
            androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(-266694441, content, true);
            return DialogConfigCompanion.create(screenKey, composable);
        }
        NoNetworkDialogContent content = new NoNetworkDialogContent(cancellable, primary, secondary);
        androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(-2116014208, content, true);
        return DialogConfigCompanion.create(ConfluenceScreenKeys.ModalNoNetworkError, composable);
    }
}
