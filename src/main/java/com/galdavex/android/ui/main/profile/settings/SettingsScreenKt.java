package com.galdavex.android.ui.main.profile.settings;

import androidx.compose.foundation.lazy.y_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.o_2;

import com.galdavex.android.R;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.ui.authentication.AuthenticationContentLambda;
import com.galdavex.android.ui.main.balance.BalanceScreenInvoker;
import com.galdavex.android.widget.Widgets;

import composition.ComposableLambdas;

import functions.NullaryFunction;

import resources.Strings;

public abstract class SettingsScreenKt {

    /**
     * The preview draws only Widgets.indicator and takes no SettingsState.
     */
    public static final void SettingsScreenPreview(int changed, n_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-1899720769);
        if (composerImpl.T(changed & 1, changed != 0)) {
            Widgets.indicator(Extensions.decorate(composerImpl, o_2.b), 0L, composerImpl, 0, 2);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new y_2(changed, 25);
        }
    }

    public static final void SettingsScreen(SettingsState state, NullaryFunction onBackClick,
            NullaryFunction onEmailClick, NullaryFunction onDeleteClick, NullaryFunction onUpdatePasswordClick,
            NullaryFunction onLogoutClick, NullaryFunction onSaveClick, NullaryFunction onCancelClick,
            n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(1292203020);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        // Each argument owns three bits: state at bits 1-3, onBackClick at 4-6, and so on. The
        // smaller value marks the argument unchanged and the doubled value marks it changed.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onEmailClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onDeleteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onUpdatePasswordClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onLogoutClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(onSaveClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.i(onCancelClick) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the low bit of each three-bit group. With all eight arguments
        // unchanged, 2+16+128+1024+8192+65536+524288+4194304 = 4793490, so the comparison is false
        // and the else branch runs.
        if (composerImpl.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // dirty << 18 & 0x1c00000 moves onBackClick's bits 4-6 (0x70) to bits 22-24. No other
            // argument's bits are forwarded.
            Widgets.screen(null, Strings.load(R.string.title_settings, composerImpl), "Settings", false, 0.0F, false,
                    false, false, false, null, 0L, null, null, null, false, null, null, onBackClick, null, null, null,
                    ComposableLambdas.remember(948154416, new AuthenticationContentLambda(state, onEmailClick,
                            onDeleteClick, onUpdatePasswordClick, onLogoutClick, onSaveClick, onCancelClick),
                    composerImpl), composerImpl, 384, dirty << 18 & 0x1c00000, 384, 4063225);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // This stores the caller's changed, not dirty, so a restart recomputes every
            // comparison.
            scope.d = new BalanceScreenInvoker(state, onBackClick, onEmailClick, onDeleteClick, onUpdatePasswordClick,
                    onLogoutClick, onSaveClick, onCancelClick, changed);
        }
    }
}
