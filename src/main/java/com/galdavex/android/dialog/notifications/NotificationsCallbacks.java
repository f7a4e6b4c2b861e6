/*
 * Empty interface; the notifications sheet casts its component to it before injection.
 */
package com.galdavex.android.dialog.notifications;

public interface NotificationsCallbacks {
}
