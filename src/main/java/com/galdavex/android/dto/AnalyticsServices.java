/*
 * Lists analytics service identifiers as plain constants, with no wire names or serializer.
 */
package com.galdavex.android.dto;

public enum AnalyticsServices {
    FIREBASE,
    ITERABLE,
    SINGULAR,
    FACEBOOK,
    TIKTOK,
    UXCAM,
}
