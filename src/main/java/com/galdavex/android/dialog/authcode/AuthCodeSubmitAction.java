/*
 * Function0 that submits a one-time code: when the string held in codeState has exactly six
 * characters, it passes that string to onComplete and then calls onSubmit.
 */
package com.galdavex.android.dialog.authcode;

import androidx.compose.runtime.d1_2;

import functions.Function0;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class AuthCodeSubmitAction implements Function0 {
    public final Function1 onComplete;
    public final Function0 onSubmit;
    public final int type;
    public final d1_2 codeState;

    public AuthCodeSubmitAction(d1_2 codeState, Function1 onComplete, Function0 onSubmit, int type) {
        this.type = type;
        this.codeState = codeState;
        this.onComplete = onComplete;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        // Every type value, 0 or any other, runs the same length check.
        switch (this.type) {
        default: {
            // The length must be exactly 6: "12345" or "1234567" trigger no callback and still
            // return Unit, and a non-String value fails the cast.
            if (((String) this.codeState.getValue()).length() == 6) {
                Object obj = this.codeState.getValue();
                onComplete.invoke(obj);
                onSubmit.invoke();
            }
            return Unit.INSTANCE;
        }
        case 0: {
            if (((String) this.codeState.getValue()).length() == 6) {
                Object obj = this.codeState.getValue();
                onComplete.invoke(obj);
                onSubmit.invoke();
            }
            return Unit.INSTANCE;
        }}
    }
}
