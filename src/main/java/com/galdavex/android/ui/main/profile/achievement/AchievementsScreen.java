/*
 * Builds the achievements screen and its loading grid. render resolves the title string, then
 * gives a scaffold a remembered content lambda that captures the title, the action, a grid state
 * from b0_2.a, the achievements state and the item callback. shimmerGrid fills a grid scope with
 * seven placeholder items.
 */
package com.galdavex.android.ui.main.profile.achievement;

import androidx.compose.foundation.lazy.grid.b0_2;
import androidx.compose.foundation.text.contextmenu.internal.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import app.compose.Function0;

import com.galdavex.android.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambdas;

import quests.ui.ComposeLambda;

import resources.StringResources;

import theme.ThemeLocals;

public abstract class AchievementsScreen {

    public static final void render(final AchievementsState achievementsState, final Function0 action, final Function1 itemCallback, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1851426782);
        // Argument groups use 4/32/256 for changed and 2/16/128 for unchanged; the later two are
        // probed only when the caller left their group empty.
        int i = changed | (composerImpl.i(achievementsState) ? 4 : 2);
        if ((changed & 48) == 0) {
            i |= composerImpl.i(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.i(itemCallback) ? 256 : 128;
        }
        if (composerImpl.T(i & 1, (i & 147) != 146)) {
            String title = StringResources.stringResource(R.string.profile_achievements_title, composerImpl);
            ThemeLocals.AppScaffold(null, ComposeLambdas.rememberLambda(1818677934, new t_2(title, action, b0_2.a(composerImpl), achievementsState, itemCallback), composerImpl), composerImpl, 48, 1);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeLambda(changed, 12, achievementsState, action, itemCallback);
        }
    }

    public static final void shimmerGrid(androidx.compose.foundation.lazy.grid.k_2 gridScope, boolean shimmerEnabled) {
        // Seven placeholder slots numbered 0 to 6; AchievementShimmerItem reads these values to
        // fade the later ones when shimmer is off.
        ArrayList list = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            list.add(Integer.valueOf(i));
        }
        // The list size gives the item count, and the accessor and item lambda receive the same
        // list, so index n maps to value n.
        gridScope.p(list.size(), null, new com.galdavex.android.ui.main.balance.payoutMethods.ListIndexAccessor(1, list), new androidx.compose.runtime.internal.a_2(-1117249557, new AchievementShimmerItem(list, shimmerEnabled), true));
    }
}
