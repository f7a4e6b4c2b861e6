/*
 * Two plain constants, INTERNET_SHARING and PLAYTIME_OFFERS, with no fields or methods.
 */
package com.galdavex.android.ui.main.earn.preferences;

public enum IgnoreBatteryOptimizationType {
    INTERNET_SHARING, PLAYTIME_OFFERS
}
