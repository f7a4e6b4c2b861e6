/*
 * Holds two a_2 instances from the Compose runtime, created once at class load, each with its own
 * fixed key and a different p_2 body.
 */
package com.galdavex.android.appwidget;

import androidx.compose.foundation.text.selection.p_2;
import androidx.compose.runtime.internal.a_2;

public abstract class AppWidgetComposables {
    public static final a_2 titleContent;
    public static final a_2 bodyContent;

    static {
        titleContent = new a_2(-1231546065, new p_2(1), false);
        bodyContent = new a_2(1331349579, new p_2(2), false);
    }
}
