/*
 * Holds one composable lambda that is created once, when the class initializes, and shared by
 * every reader of previewContent.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewComposables {

    public final static ComposableLambdaImpl previewContent = new ComposableLambdaImpl(-1788662442, new an.a_2(24), false);
}
