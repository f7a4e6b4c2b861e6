/*
 * Enum with two constants, GENERAL and POKE, and no fields or methods.
 */
package com.galdavex.android.dialog.notifications;

public enum PushNotificationsType {
    GENERAL, POKE
}
