package com.galdavex.android.ui.main.verify.sms;

public final class PhoneMetadataSupplier implements kotlin.jvm.functions.Function0<com.google.i18n.phonenumbers.PhoneNumberUtil> {
    @Override
    public final com.google.i18n.phonenumbers.PhoneNumberUtil invoke() {
        // Each invoke calls getInstance() again, and nothing is cached in this class.
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    }
}
