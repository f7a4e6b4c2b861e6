/*
 * Renders the Bitcoin payout screen through PawnsScreen, titled from
 * account_settings_bitcoin_screen_title. editBitcoinState, function1 and function02 go into the
 * body lambda, and function0 goes to PawnsScreen itself. Content folds the change flags of each
 * argument into i2 before choosing a branch.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin;

import androidx.compose.material3.internal.l;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;

import app.compose.Function0;

import coil3.compose.t_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsComponents;

import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambdas;

import resources.StringResources;

public abstract class BitcoinPayoutScreen {
    public static final void Content(EditBitcoinState editBitcoinState, Function0 function0, Function1 function1, Function0 function02, n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-1221729861);
        // Collect the changed flags of parameters the caller did not mark as known.
        int i2 = (composerImpl.g(editBitcoinState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.i(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.i(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.i(function02) ? 2048 : 1024;
        }
        // The second argument is false only when each parameter carries its unchanged code and bit
        // 1 is clear. 1170 is 2+16+128+1024, so any of 4, 32, 256, 2048 or 1 in i2 makes the
        // masked value differ.
        if (composerImpl.T(i2 & 1, (i2 & 1171) != 1170)) {
            // Shifting i2 left by 18 moves function0's flag bits 4 to 6 up to bits 22 to 24, which
            // are the only bits the mask 29360128 keeps.
            PawnsComponents.PawnsScreen(null, StringResources.stringResource(R.string.account_settings_bitcoin_screen_title, composerImpl), null, true, 178, false, false, false, false, null, 0L, null, null, null, false, null, null, function0, null, null, null, ComposeLambdas.composable(1285582047, new t_2(editBitcoinState, function1, function02, 5), composerImpl), composerImpl, 27648, (i2 << 18) & 29360128, 384, 4063205);
        } else {
            composerImpl.W();
        }
        t1_2 u = composerImpl.u();
        if (u != null) {
            // The stored l receives the caller's original i, not the i2 built above, along with
            // selector 2.
            u.d = new l(editBitcoinState, function0, function1, function02, i, 2);
        }
    }
}
