package com.galdavex.android.ui.main.verify.sms;

public abstract class SmsVerifyStatus {
    /**
     * True only for Verified and NumberFailure; every other subclass gives false.
     */
    public final boolean isFinished() {
        return this instanceof Verified || this instanceof NumberFailure;
    }
}
