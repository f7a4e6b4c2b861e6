/*
 * Builds CountdownTimerColors from the theme's AppColors, read through ThemeLocals.LocalColors, so
 * it has to be called with the ComposerImpl of an active composition.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import palette.AppColors;
import theme.ThemeLocals;

public final class CountdownTimerColorsFactory {

    public static CountdownTimerColors colors(Composer composer) {
        androidx.compose.runtime.z2_2 providableCompositionLocal = ThemeLocals.LocalColors;
        // The cast means any Composer that is not a ComposerImpl throws ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long titleColor = ((AppColors) composerImpl.k(providableCompositionLocal)).base.primary;
        // Title and text both use base.primary, the background uses accent.secondary and the colon
        // uses base.tertiary; the local is looked up four times.
        return new CountdownTimerColors(titleColor, ((AppColors) composerImpl.k(providableCompositionLocal)).base.primary, ((AppColors) composerImpl.k(providableCompositionLocal)).accent.secondary, ((AppColors) composerImpl.k(providableCompositionLocal)).base.tertiary);
    }
}
