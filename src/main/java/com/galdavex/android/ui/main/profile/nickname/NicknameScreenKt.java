/*
 * Builds the nickname screen on PawnsScreen. It picks the title from the state's nickname and
 * passes the same title, the state and both callbacks into the remembered content lambda. Each
 * parameter gets three dirty bits. T gets false only at 1170. onBack's bits move to 22-24. The
 * scope lambda keeps the caller's changed value.
 */
package com.galdavex.android.ui.main.profile.nickname;

import androidx.compose.material3.internal.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.compose.Lambda0;

import app.compose.lambdas.PawnsContent;

import ch.StringResources;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsComponents;

import kotlin.jvm.functions.Function1;

import u0.ComposeLambdas;

public abstract class NicknameScreenKt {
    public static final void NicknameScreen(NicknameState state, Lambda0 onBack, Function1 onNicknameChange,
            Lambda0 onConfirm, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.f0(1068281306);
        int dirty = (composer.g(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onNicknameChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onConfirm) ? 2048 : 1024;
        }
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            String title;
            // A null nickname gives an empty title without any resource lookup. An empty nickname
            // picks account_settings_nickname_add, and anything else, for example "abc", picks
            // account_settings_nickname_edit.
            if (state.getNickname() == null) {
                // Each branch opens and closes its own keyed group inside the branch, so the
                // groups stay balanced whichever title path runs.
                composer.d0(-539062972);
                composer.q(false);
                title = "";
            } else {
                composer.d0(121158599);
                title = StringResources.stringResource(state.getNickname().length() == 0
                        ? R.string.account_settings_nickname_add
                        : R.string.account_settings_nickname_edit, composer);
                composer.q(false);
            }
            // Because the title goes into PawnsContent, changing how it is chosen also changes
            // what the content lambda receives.
            PawnsComponents.PawnsScreen(null, title, null, true, 178, false, false, false, false, null, 0L, null,
                    null, null, false, null, null, onBack, null, null, null,
                    ComposeLambdas.rememberLambda(1687477758,
                            new PawnsContent(title, state, onNicknameChange, onConfirm, 6), composer),
                    composer, 27648, dirty << 18 & 0x1c00000, 384, 4063205);
        } else {
            composer.W();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new l(state, onBack, onNicknameChange, onConfirm, changed, 6);
        }
    }
}
