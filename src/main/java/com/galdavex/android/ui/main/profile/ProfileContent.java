/*
 * Composable that assembles the profile screen. A remembered title lambda gets the logged-in state
 * and the logout action, and a remembered list-content object bundles the profile state with the
 * load, click, retry, settings and back callbacks. Both go to a lazy screen layout together with
 * the items provider.
 */
package com.galdavex.android.ui.main.profile;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import app.compose.Function0;

import com.galdavex.android.ui.main.LoggedInState;
import com.galdavex.android.ui.main.community.CommunityLazyColumnContent;
import com.galdavex.android.widget.PawnsComponents;

import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambdas;

public abstract class ProfileContent {

    public static final void render(final ProfileState state, final b0_2 itemsProvider, final LoggedInState loggedInState, final Function0 onPawnsLogoutAction, final Function0 onAchievementsLoadAction, final Function0 onLoginAction, final Function0 onHistoryLoadAction, final Function1 onHistoryClickAction, final Function1 onHistoryTryAgainAction, final Function1 onViewAchievementClickAction, final Function0 onSettingsAction, final Function0 onBackAction, Composer composer, final int changed, final int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1641821214);
        // State sits in bits 1–3, itemsProvider in 4–6 and loggedInState in 7–9, and each later
        // callback takes the next three-bit group. A callback's group is probed only when the
        // caller left it empty; settings and back use changed1 the same way.
        int i = ((changed & 6) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) | (composerImpl.g(itemsProvider) ? 32 : 16) | (composerImpl.g(loggedInState) ? 256 : 128);
        if ((changed & 3072) == 0) {
            i |= composerImpl.i(onPawnsLogoutAction) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            i |= composerImpl.i(onAchievementsLoadAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composerImpl.i(onLoginAction) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= composerImpl.i(onHistoryLoadAction) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i |= composerImpl.i(onHistoryClickAction) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= composerImpl.i(onHistoryTryAgainAction) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i |= composerImpl.i(onViewAchievementClickAction) ? 536870912 : 268435456;
        }
        int i2 = changed1;
        if ((i2 & 6) == 0) {
            i2 |= composerImpl.i(onSettingsAction) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composerImpl.i(onBackAction) ? 32 : 16;
        }
        // 306783378 is the unchanged bit (2, 16, 128, …) of all ten groups of i, and 18 is that
        // bit for both groups of i2, so the test is false only when every argument is reported
        // unchanged and bit 0 is clear.
        if (composerImpl.T(i & 1, (i & 306783379) != 306783378 || (i2 & 19) != 18)) {
            androidx.compose.runtime.internal.a_2 titleContent = ComposeLambdas.rememberLambda(-315943525, new ProfileScreenContent(loggedInState, onPawnsLogoutAction), composerImpl);
            // The list content is rebuilt whenever one of its captured arguments changed.
            int invalid = ((i & 14) == 4 ? 1 : 0) | ((57344 & i) == 16384 ? 1 : 0) | ((458752 & i) == 131072 ? 1 : 0)
                    | ((3670016 & i) == 1048576 ? 1 : 0) | ((i2 & 112) == 32 ? 1 : 0)
                    | ((29360128 & i) == 8388608 ? 1 : 0) | ((234881024 & i) == 67108864 ? 1 : 0)
                    | ((1879048192 & i) == 536870912 ? 1 : 0) | ((i2 & 14) == 4 ? 1 : 0);
            Object remembered = composerImpl.Q();
            // Each mask isolates one argument's group, and a match with its changed marker flags
            // it; for example (57344 & i) == 16384 means onAchievementsLoadAction changed. The
            // items provider, logged-in state and logout action are not checked because the list
            // content does not capture them.
            if (invalid != 0 || remembered == androidx.compose.runtime.m.a) {
                CommunityLazyColumnContent content = new CommunityLazyColumnContent(state, onAchievementsLoadAction, onLoginAction, onHistoryLoadAction, onBackAction, onHistoryClickAction, onHistoryTryAgainAction, onViewAchievementClickAction, onSettingsAction);
                composerImpl.o0(content);
                remembered = content;
            }
            // (i & 112) passes the items provider's bit group through unchanged, and the
            // remembered list-content object is handed over as the Function1 content.
            PawnsComponents.PawnsScreenLazy(null, null, 0L, 0.0f, false, false, true, false, itemsProvider, null, null, null, titleContent, (Function1) remembered, composerImpl, 805306368, (i & 112) | 1572864, 194047);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored object captures every original argument together with the caller's
            // changed and changed1, not the augmented i and i2.
            scope.d = new com.galdavex.android.ui.authentication.AuthFormSection(state, itemsProvider, loggedInState, onPawnsLogoutAction, onAchievementsLoadAction, onLoginAction, onHistoryLoadAction, onHistoryClickAction, onHistoryTryAgainAction, onViewAchievementClickAction, onSettingsAction, onBackAction, changed, changed1);
        }
    }
}
