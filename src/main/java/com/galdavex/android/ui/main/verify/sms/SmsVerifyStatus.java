package com.galdavex.android.ui.main.verify.sms;

public abstract class SmsVerifyStatus {
    /**
     * True only for VerifyStateVerified and NumberFailure; every other subclass gives false.
     */
    public final boolean isFinished() {
        return this instanceof VerifyStateVerified || this instanceof NumberFailure;
    }
}
