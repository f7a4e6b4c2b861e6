package com.galdavex.android.manager;

import androidx.compose.runtime.Composer;

import com.galdavex.android.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the sheets for API error codes that have their own; variant selects which one.
 */
public final class ErrorDialogContent implements Function3 {
    public final boolean cancellable;
    public final int variant;

    public ErrorDialogContent(boolean cancellable, int variant) {
        this.cancellable = cancellable;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object dialog, Object composer, Object changed) {
        ((Integer) changed).getClass();
        ErrorSheetsKt.ErrorDialog((DialogFactory) dialog, this.cancellable, this.variant, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
