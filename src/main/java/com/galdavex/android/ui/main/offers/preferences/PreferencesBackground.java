/*
 * Composable that lays a two-stop gradient behind the preferences content, with the first colour
 * at 0.0 and the second at 0.33. The content lambda receives the back action, the
 * battery-optimization state and the question action.
 */
package com.galdavex.android.ui.main.offers.preferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.graphics.y_2;

import app.compose.Function0;

import coil3.compose.t_2;

import com.galdavex.android.ui.main.permissions.BatteryOptimizationState;
import com.galdavex.android.widget.AppText;

import kotlin.Pair;

import lambdas.ComposeLambdas;

import quests.ui.ComposeLambda;

import resources.StringResources;

import theme.ThemeLocals;

public abstract class PreferencesBackground {

    public static final void drawBackground(final BatteryOptimizationState state, final Function0 onBackAction, final Function0 onQuestionAction, Composer composer, final int changed) {
        Pair[] pairsArr;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(9976261);
        // Each argument has its own bit group: 4, 32 or 256 marks it as changed and 2, 16 or 128
        // as unchanged; the last two are probed only when the caller left their group empty.
        int i2 = changed | (composerImpl.g(state) ? 4 : 2);
        if ((changed & 48) == 0) {
            i2 |= composerImpl.i(onBackAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.i(onQuestionAction) ? 256 : 128;
        }
        // (i2 & 147) equals 146 only when all three arguments are marked unchanged and bit 0 is
        // clear; any changed argument sets 4, 32 or 256 instead.
        if (composerImpl.T(i2 & 1, (i2 & 147) != 146)) {
            pairsArr = new Pair[]{new Pair(Float.valueOf(0.0f), new y_2(((colors.AppColors) composerImpl.k(ThemeLocals.LocalColors)).gradientStart())), new Pair(Float.valueOf(0.33f), new y_2(((palette.AppColors) composerImpl.k(ThemeLocals.LocalPalette)).scheme.gradientEnd))};
            AppText.GradientBackground(StringResources.listOf(pairsArr), null, ComposeLambdas.rememberLambda(1997727149, new t_2(onBackAction, state, onQuestionAction, 8), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeLambda(changed, 11, state, onBackAction, onQuestionAction);
        }
    }
}
