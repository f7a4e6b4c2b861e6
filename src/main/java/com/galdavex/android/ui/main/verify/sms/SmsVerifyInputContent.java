/*
 * Adapts the code entry screen to a two-argument composable lambda. invoke casts the first
 * argument to the composer and calls EnterVerificationScreen with the stored status, loading flag,
 * phone number, entered code, code-change callback and submit callback. Flags come from a0_2.L(1).
 * The constructor's flags argument is not stored.
 */
package com.galdavex.android.ui.main.verify.sms;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function1;

public final class SmsVerifyInputContent implements as.d_2 {
    public final SmsVerifyStatus status;
    public final boolean loading;
    public final String phoneNumber;
    public final String code;
    public final Function1 onCodeChange;
    public final as.a_2 onSubmit;

    public SmsVerifyInputContent(SmsVerifyStatus status, boolean loading, String phoneNumber, String code, Function1 onCodeChange, as.a_2 onSubmit, int flags) {
        this.status = status;
        this.loading = loading;
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = a0_2.L(1);
        VerifySmsScreenKt.EnterVerificationScreen(this.status, this.loading, this.phoneNumber, this.code, this.onCodeChange, this.onSubmit, composer, changedFlags);
        return mr.q_2.a;
    }
}
