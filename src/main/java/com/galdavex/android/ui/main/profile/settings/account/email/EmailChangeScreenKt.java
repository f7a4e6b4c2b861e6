/*
 * Composable for the new-email screen. It tracks which of its four arguments changed, then either
 * renders a PawnsScreen scaffold titled from a string resource, with content from
 * EmailChangeScreenContent, or skips and keeps the previous output. Finally it registers a restart
 * lambda that repeats the call.
 */
package com.galdavex.android.ui.main.profile.settings.account.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class EmailChangeScreenKt {

    public static final void EmailChangeScreen(State state, Function0<Unit> onBackClick,
            Function1<? super String, Unit> onEmailChanged, Function0<Unit> onSaveClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-356194874);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEmailChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSaveClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the same bit of all four slots. It equals 0x492 (1170) only when
        // nothing is forced and every argument matched, for example state 2, onBackClick 16,
        // onEmailChanged 128 and onSaveClick 1024, which add up to 1170.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // As in the settings screen, dirty << 18 moves onBackClick's bits 4–6 to bits 22–24,
            // which is its slot as PawnsScreen's eighteenth argument.
            PawnsScreenKt.PawnsScreen(null, StringResources_androidKt.stringResource(R.string.account_settings_new_email, composerImpl, 0), null, true, 178,
                    false, false, false, false, null, 0L, null, null, null, false, null, null, onBackClick, null, null,
                    null, (Function3) EmailChangeScreenContentKt.EmailChangeScreenContent(state, onEmailChanged, onSaveClick), composerImpl, 27648, dirty << 18 & 0x1c00000, 384, 4063205);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                EmailChangeScreen(state, onBackClick, onEmailChanged, onSaveClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
