/*
 * Two modes: AuthFormContent checks for SIGNUP, and the previews build states from each.
 */
package com.galdavex.android.ui.authentication;

public enum AuthType {
    LOGIN,
    SIGNUP
}
