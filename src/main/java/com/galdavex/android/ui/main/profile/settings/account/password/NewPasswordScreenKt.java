/*
 * Shows the new-password screen by passing PawnsScreen a title from
 * R.string.account_settings_new_password, the screenAction callback, and content from
 * NewPasswordScreenContent built with the state and the other three callbacks. The call sits in a
 * restart group that skips when no argument changed and calls itself again on recomposition.
 */
package com.galdavex.android.ui.main.profile.settings.account.password;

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

public abstract class NewPasswordScreenKt {
    public static final void NewPasswordContent(State editPasswordState, Function0<Unit> screenAction, Function1<? super String, Unit> onFirstValueChange, Function1<? super String, Unit> onSecondValueChange, Function0<Unit> contentAction, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1988844172);
        // The state's slot, bits 1-2, is always recomputed and ORed over changed. Each callback's
        // 3-bit slot (bits 4-6, 7-9, 10-12, 13-15) is filled only if the caller left it zero.
        dirty = (composerImpl.changed(editPasswordState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(screenAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onFirstValueChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onSecondValueChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(contentAction) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and each slot's two low bits. When all five arguments are unchanged,
        // dirty is 2+16+128+1024+8192 = 9362, which lets the body be skipped.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // (dirty << 18) & 29360128 moves screenAction's slot from bits 4-6 to bits 22-24,
            // which is its argument position 17 in the second flag word. 27648 puts 3 in the slots
            // for positions 3 and 4, the constants true and 178.
            PawnsScreenKt.PawnsScreen(null, StringResources_androidKt.stringResource(R.string.account_settings_new_password, composerImpl, 0), null, true, 178, false, false, false, false, null, 0L, null, null, null, false, null, null, screenAction, null, null, null, (Function3) NewPasswordScreenContentKt.NewPasswordScreenContent(editPasswordState, onFirstValueChange, onSecondValueChange, contentAction), composerImpl, 27648, (dirty << 18) & 29360128, 384, 4063205);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                NewPasswordContent(editPasswordState, screenAction, onFirstValueChange, onSecondValueChange, contentAction, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
