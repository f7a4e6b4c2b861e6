/*
 * Final class declaring no members beyond the implicit default constructor.
 */
package com.galdavex.android.dialog.notifications;

public final class NotificationsHelper {
}
