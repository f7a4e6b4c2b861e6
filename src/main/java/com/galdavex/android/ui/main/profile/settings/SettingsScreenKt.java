/*
 * Composable entry points for the settings screen. SettingsScreen compares each of its eight
 * arguments with the previous composition. It then either renders a PawnsScreen scaffold titled
 * from a string resource, with its body built by SettingsScreenContent, or skips and keeps the
 * earlier output. Both functions register a restart lambda so the runtime can repeat the call with
 * the same arguments, and the preview shows only a padded loader.
 */
package com.galdavex.android.ui.main.profile.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.extensions.ExtensionsKt;
import com.galdavex.android.widget.PawnsScreenKt;
import com.galdavex.android.widget.PawnsWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class SettingsScreenKt {

    public static final void SettingsScreenPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1899720769);
        // With no arguments, the only signal is the caller's flag word: any nonzero value reports
        // a change, and bit 0 is passed on as the force flag.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            PawnsWidgets.PawnsLoader(ExtensionsKt.withContentPadding(Modifier.Companion, composerImpl, 0), null, null, composerImpl, 0, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                SettingsScreenPreview(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void SettingsScreen(SettingsState state, Function0<Unit> onBackClick,
            Function0<Unit> onEmailClick, Function0<Unit> onDeleteClick, Function0<Unit> onUpdatePasswordClick,
            Function0<Unit> onLogoutClick, Function0<Unit> onSaveClick, Function0<Unit> onCancelClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1292203020);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        // Each later argument owns three bits, starting at bits 4, 7, 10 and so on. It is compared
        // only when the caller left the lower two of those bits clear, and is then marked same
        // (for example 16) or different (for example 32).
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEmailClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onUpdatePasswordClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLogoutClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSaveClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancelClick) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the same bit of all eight slots. It equals 0x492492 (4793490)
        // only when nothing is forced and every argument was reported unchanged, which is the one
        // case where the runtime is told nothing changed.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // dirty << 18 moves onBackClick's bits 4–6 to bits 22–24, which is its slot in the
            // second flag word as PawnsScreen's eighteenth argument.
            PawnsScreenKt.PawnsScreen(null, StringResources_androidKt.stringResource(R.string.title_settings, composerImpl, 0), "Settings", false, 0.0F, false,
                    false, false, false, null, 0L, null, null, null, false, null, null, onBackClick, null, null, null,
                    (Function3) SettingsScreenContentKt.SettingsScreenContent(state, onEmailClick,
                            onDeleteClick, onUpdatePasswordClick, onLogoutClick, onSaveClick, onCancelClick), composerImpl, 384, dirty << 18 & 0x1c00000, 384, 4063225);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart repeats the call with the captured arguments and the caller's flags with
            // bit 0 set.
            scope.updateScope((c, ignored) -> {
                SettingsScreen(state, onBackClick, onEmailClick, onDeleteClick, onUpdatePasswordClick,
                    onLogoutClick, onSaveClick, onCancelClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
