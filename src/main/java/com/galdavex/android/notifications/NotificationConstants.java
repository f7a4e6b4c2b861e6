/*
 * Empty final class with no fields, methods or state.
 */
package com.galdavex.android.notifications;

public final class NotificationConstants {}
