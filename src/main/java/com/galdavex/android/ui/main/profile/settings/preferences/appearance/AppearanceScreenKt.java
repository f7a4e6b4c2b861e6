/*
 * Builds the appearance settings screen as a titled AppComponents.AppScreen whose body, from
 * rememberLambda, is a ScreenContentLambda over state and onThemeSelected. onBackClick goes
 * straight to AppScreen. Flag bits gathered per argument decide whether the screen is built or W
 * is called instead.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.AppComponents;

import composition.ComposeLambdas;

import content.ScreenContentLambda;

import functions.Lambda0;

import kotlin.jvm.functions.Function1;

import quests.ui.ComposeLambda;

import resources.StringResources;

public abstract class AppearanceScreenKt {
    public static final void AppearanceScreen(final AppearanceState state, final Lambda0 onBackClick, final Function1 onThemeSelected, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1671691613);
        // The state check runs no matter what changed holds, and its 4 or 2 is ORed over the
        // caller's bits.
        int changed2 = (composerImpl.g(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            changed2 |= composerImpl.i(onBackClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composerImpl.i(onThemeSelected) ? 256 : 128;
        }
        // 147 is 128+16+2+1, so the second test is false only for 146: each argument's low flag is
        // set and bit 1 is clear.
        if (composerImpl.T(changed2 & 1, (changed2 & 147) != 146)) {
            AppearanceState appearanceState = state;
            // Shifting by 18 moves onBackClick's flags from bits 4-6 to bits 22-24, the only bits
            // that mask 29360128 keeps.
            AppComponents.AppScreen(null, StringResources.stringResource(R.string.title_appearance, composerImpl), null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, onBackClick, null, null, null, ComposeLambdas.rememberLambda(-1431987783, new ScreenContentLambda(appearanceState, onThemeSelected, 6), composerImpl), composerImpl, 0, (changed2 << 18) & 29360128, 384, 4063229);
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // Field d gets the three arguments with the incoming changed, not changed2, and a
            // fixed 13.
            recomposeScope.d = new ComposeLambda(changed, 13, state, onBackClick, onThemeSelected);
        }
    }
}
