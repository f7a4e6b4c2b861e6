/*
 * Pairs each sign-up method with a fixed lower-case string, read back through getValue().
 */
package com.galdavex.android.dto;

public enum SignUpType {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    EMAIL("email"),
    ;

    private final String value;

    SignUpType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
