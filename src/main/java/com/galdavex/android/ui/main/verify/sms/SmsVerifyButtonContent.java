/*
 * Adapts the phone-number entry screen to a two-argument composable lambda. invoke casts the first
 * argument to the composer, unboxes the second without using it, and calls PhoneVerificationScreen
 * with the status, loading flag, phone number, validity flag, change callback and submit callback
 * stored here. Flags come from a0_2.L(1).
 */
package com.galdavex.android.ui.main.verify.sms;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function1;

public final class SmsVerifyButtonContent implements as.d_2 {
    public final SmsVerifyStatus status;
    public final boolean loading;
    public final String phoneNumber;
    public final boolean valid;
    public final Function1 onPhoneNumberChange;
    public final as.a_2 onSubmit;

    /**
     * The flags argument is not stored. Each invoke passes the same six stored values.
     */
    public SmsVerifyButtonContent(SmsVerifyStatus status, boolean loading, String phoneNumber, boolean valid, Function1 onPhoneNumberChange, as.a_2 onSubmit, int flags) {
        this.status = status;
        this.loading = loading;
        this.phoneNumber = phoneNumber;
        this.valid = valid;
        this.onPhoneNumberChange = onPhoneNumberChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = a0_2.L(1);
        VerifySmsScreenKt.PhoneVerificationScreen(this.status, this.loading, this.phoneNumber, this.valid, this.onPhoneNumberChange, this.onSubmit, composer, changedFlags);
        return mr.q_2.a;
    }
}
