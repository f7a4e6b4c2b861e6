/*
 * Gives each user or device attribute a fixed string key, read through getIdentifier(), so callers
 * key attributes by these strings rather than by constant names.
 */
package com.galdavex.android.dto.config;

public enum GrowthBookAttribute {

    PLATFORM("pawns_mobile_platform"),
    APP_VERSION("pawns_android_app_version"),
    USER_ID("pawns_user_id"),
    USER_EMAIL("pawns_user_email"),
    DEVICE_ID("pawns_device_id"),
    COUNTRY_CODE("pawns_user_country_code"),
    SCREEN("pawns_screen_open"),
    TOTAL_SURVEYS_COMPLETED("pawns_surveys_completed"),
    REGISTERED_AT("pawns_registered_at"),
    ;

    private final String identifier;

    GrowthBookAttribute(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}
