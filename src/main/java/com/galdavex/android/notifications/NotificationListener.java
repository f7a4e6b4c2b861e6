/*
 * Empty interface; implementing it requires no methods.
 */
package com.galdavex.android.notifications;

public interface NotificationListener {
}
