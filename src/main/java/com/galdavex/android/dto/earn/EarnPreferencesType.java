/*
 * Three plain constants, ALL, INTERNET_SHARING and OFFERS, with no fields or methods.
 */
package com.galdavex.android.dto.earn;

public enum EarnPreferencesType {
    ALL, INTERNET_SHARING, OFFERS
}
