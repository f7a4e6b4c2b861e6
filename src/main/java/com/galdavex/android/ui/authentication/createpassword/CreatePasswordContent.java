/*
 * Renders the create-password screen as a restartable composable. It checks which of its five
 * arguments changed and, when a run is needed, draws a PawnsScreen around the
 * CreatePasswordScreenContent body; otherwise it skips the group. It then registers a restart that
 * repeats the call with the same arguments.
 */
package com.galdavex.android.ui.authentication.createpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CreatePasswordContent {

    /**
     * Each argument owns a bit slot in changed: bits 1–2 for the state, then 4–5, 7–8, 10–11 and
     * 13–14 for the four callbacks. A callback is compared only if the caller left its slot at
     * zero.
     */
    public static final void createPasswordContent(final CreatePasswordState createPasswordState, final Function0<Unit> navigateToLogin, final Function0<Unit> navigateToDashboard, final Function1<? super String, Unit> setPassword, final Function1<? super String, Unit> setRepeatedPassword, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1420305258);
        // The state is compared whatever the caller passed. With changed = 0 and an equal state, i
        // starts at 2; a new state gives 4 instead.
        int i = (composerImpl.changed(createPasswordState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(navigateToLogin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance(navigateToDashboard) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changedInstance(setPassword) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changedInstance(setRepeatedPassword) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged values chosen above, and 9363 adds bit
        // 0. So the first argument is false only when every slot has its low bit set and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((i & 9363) != 9362, i & 1)) {
            // (i << 18) & 29360128 moves navigateToLogin's bits 4–6 to bits 22–24, e.g. 16 becomes
            // 4194304. That matches its place as argument 17, slot 7 of the second group of ten.
            // The body comes from CreatePasswordScreenContent, already a composable lambda. The
            // background's bit (1024) is added to the default mask: the screen takes the theme's
            // background, as Java cannot read a Color property of the palette.
            PawnsScreenKt.PawnsScreen(null, StringResources_androidKt.stringResource(R.string.create_password_heading, composerImpl, 0), "CreatePassword", true, 81, false, false, false, false, null, 0L, null, null, Alignment.Companion.getCenterHorizontally(), false, null, null, navigateToLogin, null, null, null, CreatePasswordScreenContentKt.CreatePasswordScreenContent(createPasswordState, setPassword, setRepeatedPassword, navigateToDashboard), composerImpl, 28032, ((i << 18) & 29360128) | 3072, 384, 4053985 | 1024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = composerImpl.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // Bit 0 is ORed into the caller's original flags, not into i, before
            // updateChangedFlags, and the captured arguments are reused as they are.
            scopeUpdateScopeU.updateScope((recomposer, ignored) -> {
                createPasswordContent(createPasswordState, navigateToLogin, navigateToDashboard, setPassword, setRepeatedPassword, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
