package com.galdavex.android.manager;

import androidx.compose.runtime.Composer;

import com.galdavex.android.dialog.DialogFactory;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the general error sheet, with the art, texts and buttons it was built with.
 */
public final class GeneralErrorDialogContent implements Function3 {
    public final boolean cancellable;
    public final PawnsImageSource.Drawable image;
    public final int titleRes;
    public final Integer messageRes;
    public final PawnsButtonSource.Primary primary;
    public final PawnsButtonSource.Text secondary;

    public GeneralErrorDialogContent(boolean cancellable, PawnsImageSource.Drawable image, int titleRes, Integer messageRes, PawnsButtonSource.Primary primary, PawnsButtonSource.Text secondary) {
        this.cancellable = cancellable;
        this.image = image;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object dialog, Object composer, Object changed) {
        ((Integer) changed).getClass();
        ErrorSheetsKt.GeneralErrorDialog((DialogFactory) dialog, this.cancellable, this.image, this.titleRes, this.messageRes, this.primary, this.secondary, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
