package com.galdavex.android.ui.main.profile.settings.account.email;

import androidx.compose.material3.internal.l;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;

import coil3.compose.t_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.Widgets;

import composition.ComposableLambdas;

import functions.NullaryFunction;

import kotlin.jvm.functions.Function1;

import resources.Strings;

public abstract class EmailChangeScreenKt {

    public static final void EmailChangeScreen(EditEmailState state, NullaryFunction onBackClick,
            Function1 onEmailChanged, NullaryFunction onSaveClick, n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-356194874);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        // Three bits per argument: state at bits 1-3, then onBackClick, onEmailChanged and
        // onSaveClick.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onEmailChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onSaveClick) ? 2048 : 1024;
        }
        // With all four unchanged, 2+16+128+1024 = 1170 equals the masked value, so the else
        // branch runs.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty << 18 & 0x1c00000 forwards only onBackClick's bits 4-6, placing them at bits
            // 22-24.
            Widgets.screen(null, Strings.load(R.string.account_settings_new_email, composerImpl), null, true, 178,
                    false, false, false, false, null, 0L, null, null, null, false, null, null, onBackClick, null, null,
                    null, ComposableLambdas.remember(1898991082, new t_2(state, onEmailChanged, onSaveClick, 12),
                    composerImpl), composerImpl, 27648, dirty << 18 & 0x1c00000, 384, 4063205);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // This stores changed, not dirty, so a restart recomputes the flags.
            scope.d = new l(state, onBackClick, onEmailChanged, onSaveClick, changed, 7);
        }
    }
}
