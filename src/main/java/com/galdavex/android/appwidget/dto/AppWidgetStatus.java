/*
 * Enum with four constants, LOGIN, LOADING, ERROR and SUCCESS, and no other members.
 */
package com.galdavex.android.appwidget.dto;

public enum AppWidgetStatus {
    LOGIN,
    LOADING,
    ERROR,
    SUCCESS
}
