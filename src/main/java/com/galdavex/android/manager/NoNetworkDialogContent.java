package com.galdavex.android.manager;

import androidx.compose.runtime.Composer;

import com.galdavex.android.dialog.DialogFactory;
import com.galdavex.android.dto.PawnsButtonSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the sheet shown while the device is offline.
 */
public final class NoNetworkDialogContent implements Function3 {
    public final boolean cancellable;
    public final PawnsButtonSource.Primary primary;
    public final PawnsButtonSource.Text secondary;

    public NoNetworkDialogContent(boolean cancellable, PawnsButtonSource.Primary primary, PawnsButtonSource.Text secondary) {
        this.cancellable = cancellable;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object dialog, Object composer, Object changed) {
        ((Integer) changed).getClass();
        ErrorSheetsKt.NoNetworkDialog((DialogFactory) dialog, this.cancellable, this.primary, this.secondary, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
