package com.galdavex.android.ui.main.verify.sms;

public final class PhoneMetadataSupplier implements as.a_2 {
    @Override
    public final Object invoke() {
        // Each invoke calls b_2.d() again, and nothing is cached in this class.
        return com.google.i18n.phonenumbers.b_2.d();
    }
}
