/*
 * Turns a Throwable into a DialogFactory for an error sheet, or into null, based on network state
 * and exception type. The public create overloads and errorDialog all pass through the static
 * createErrorDialog. That method first resolves each masked argument to its default and then picks
 * the sheet. Only its final titled-sheet path can report to Crashlytics.
 */
package com.galdavex.android.manager;

import com.galdavex.android.R;
import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dto.ErrorCode;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.network.exceptions.ApiException;
import com.galdavex.android.network.exceptions.GlobalException;
import com.galdavex.android.network.exceptions.NoNetworkException;

import com.galdavex.android.dialog.DialogFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.ConnectException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import net.dalvirio.ClockProvider;

public final class ErrorDialogFactory {

    public final ClockProvider settingsProvider;

    public ErrorDialogFactory(final ClockProvider settingsProvider) {
        super();
        this.settingsProvider = settingsProvider;
    }

    /** The error dialog for [error] with every display argument at its default (mask 504). */
    public final DialogFactory create(Throwable error) {
        // 504 sets bits 8 through 256, so the error is kept and cancellable stays false. The
        // screen key, failure image, title, message and close button all take their defaults.
        return createErrorDialog(this, error, null, null, 0, null, null, 504);
    }

    /** As create(error), with the given art and title (mask 456). */
    public final DialogFactory create(Throwable error, int drawableRes, int titleRes) {
        // 456 is 504 without bits 16 and 32, so the given drawable and title are used while
        // everything else still defaults.
        return createErrorDialog(this, error, null, new PawnsImageSource.Drawable(drawableRes), titleRes, null, null, 456);
    }

    public final DialogFactory errorDialog(Throwable error) {
        return create(error);
    }

    // Each set bit of mask replaces one argument by its default value.
    public static DialogFactory createErrorDialog(ErrorDialogFactory errorDialogFactory, Throwable error, ConfluenceScreenKeys screenKeys, PawnsImageSource.Drawable drawable, int title, PawnsButtonSource.Primary primary, PawnsButtonSource.Text text, int mask) {
        // Bit 1 drops the error, and a null cause matches no exception branch and is never
        // reported.
        Throwable cause = (mask & 1) != 0 ? null : error;
        // Cancellable and the message below have no parameter. Cancellable is true only when bit 2
        // is set, and the message is the general one when bit 64 is set and null otherwise.
        boolean cancellable = (mask & 2) != 0;
        ConfluenceScreenKeys screenKey = (mask & 8) != 0 ? ConfluenceScreenKeys.ModalGeneralError : screenKeys;
        PawnsImageSource.Drawable image = (mask & 16) != 0 ? new PawnsImageSource.Drawable(R.drawable.il_failure) : drawable;
        int titleRes = (mask & 32) != 0 ? R.string.unknown_error : title;
        Integer messageRes = (mask & 64) != 0 ? Integer.valueOf(R.string.error_general_message) : null;
        if ((mask & 128) != 0) {
            primary = null;
        }
        PawnsButtonSource.Text secondary = (mask & 256) != 0 ? ErrorSheetPartsKt.closeTextButton() : text;
        // Connectivity is tested before the exception type, so with no network every error, even a
        // GlobalException, gets the no-network sheet.
        if (errorDialogFactory.settingsProvider.getSettings().isNetworkAvailable() && !(cause instanceof NoNetworkException)) {
            if (cause instanceof GlobalException) {
                // A GlobalException produces no dialog, so callers must handle a null result.
                return null;
            }
            boolean isApiException = cause instanceof ApiException;
            if (isApiException && CollectionsKt.contains((Iterable) CollectionsKt.listOf(new ErrorCode[]{ErrorCode.INCORRECT_TWO_FACTOR_CODE,
                    ErrorCode.INCORRECT_CONFIRMATION_CODE}), ((ApiException) cause).getBackendCode())) {
                // These three code-specific sheets take only cancellable plus an int, which is 0
                // here and 1 and 2 below. The caller's image, title, buttons and screen key are
                // ignored.
                ErrorSheet content = new ErrorSheet(cancellable, 0);
                Function3 composable = ErrorSheetPartsKt.sheetContent(content);
                return DialogFactory.Companion.create(ConfluenceScreenKeys.ModalTwoFactorAuthError, (Function3) composable);
            }
            if (isApiException && ((ApiException) cause).getBackendCode() == ErrorCode.INVALID_SIGNATURE) {
                ErrorSheet content = new ErrorSheet(cancellable, 1);
                Function3 composable = ErrorSheetPartsKt.sheetContent(content);
                return DialogFactory.Companion.create(ConfluenceScreenKeys.ModalVerifyEmailExpired, (Function3) composable);
            }
            if (isApiException && ((ApiException) cause).getBackendCode() == ErrorCode.TOO_MANY_ATTEMPTS) {
                ErrorSheet content = new ErrorSheet(cancellable, 2);
                Function3 composable = ErrorSheetPartsKt.sheetContent(content);
                return DialogFactory.Companion.create(ConfluenceScreenKeys.ModalTooManyAttempts, (Function3) composable);
            }
            // API errors, request timeouts and connection failures are not reported, while any
            // other non-null cause is.
            if (cause != null && !(cause instanceof ApiException) && !(cause instanceof HttpRequestTimeoutException)
                    && !(cause instanceof ConnectException)) {
                FirebaseCrashlytics.getInstance().recordException(cause);
            }
            TitledSheet content = new TitledSheet(cancellable, image, titleRes, messageRes, primary, secondary);
            Function3 composable = ErrorSheetPartsKt.sheetContent(content);
            return DialogFactory.Companion.create(screenKey, (Function3) composable);
        }
        // The no-network sheet keeps only cancellable and the two buttons from the resolved
        // arguments.
        GeneralErrorSheet content = new GeneralErrorSheet(cancellable, primary, secondary);
        Function3 composable = ErrorSheetPartsKt.sheetContent(content);
        return DialogFactory.Companion.create(ConfluenceScreenKeys.ModalNoNetworkError, (Function3) composable);
    }
}
