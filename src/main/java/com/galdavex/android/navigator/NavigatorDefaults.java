/*
 * Empty final class with no fields, methods or state.
 */
package com.galdavex.android.navigator;

public final class NavigatorDefaults {}
