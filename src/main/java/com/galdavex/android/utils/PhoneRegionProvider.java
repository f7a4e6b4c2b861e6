/*
 * Each invoke reads the default Locale's country code and returns a new
 * com.google.i18n.phonenumbers.a_2 built from it.
 */
package com.galdavex.android.utils;

import java.util.Locale;

public final class PhoneRegionProvider implements as.a_2 {
    @Override
    public final Object invoke() {
        com.google.i18n.phonenumbers.b_2 phoneUtil = com.google.i18n.phonenumbers.b_2.d();
        String country = Locale.getDefault().getCountry();
        // Throws NullPointerException if phoneUtil is null.
        phoneUtil.getClass();
        return new com.google.i18n.phonenumbers.a_2(country);
    }
}
