/*
 * Turns a failed request into a state update: invoke copies the VerifySmsState with a CodeFailure
 * holding the server's detail message and sets the code to an empty string.
 */
package com.galdavex.android.ui.main.verify.sms;

import com.galdavex.android.dto.DialogText;
import com.galdavex.android.network.exceptions.GenericErrorMessageException;

import kotlin.jvm.functions.Function1;

public final class SmsVerifyErrorReducer implements Function1 {
    public final Throwable error;

    public SmsVerifyErrorReducer(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        // The error must be a GenericErrorMessageException, or this cast throws ClassCastException
        // when the reducer runs.
        return VerifySmsState.copy$default((VerifySmsState) obj, new CodeFailure(new DialogText.Text(((GenericErrorMessageException) this.error).getError().detail.message)), false, false, false, false, false, 0, null, "", 509);
    }
}
