/*
 * Captures the arguments of one share grid item so it can be rendered later as a two-argument
 * callable. The call passes the drawable, label, size, selection flag and click action to
 * ShareKitViewsKt.ShareItem, along with a0_2.L(1) and the stored defaults value; the change
 * integer given at call time is unboxed and ignored.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.PawnsImageSource;
import core.Unit;
import functions.Function0;
import app.compose.Function2;

public final class ShareKitImageContent implements Function2 {
    public final PawnsImageSource.Drawable drawable;
    public final String label;
    public final float size;
    public final boolean selected;
    public final Function0 onClick;
    public final int defaults;

    /**
     * unusedFlags is dropped; defaults is kept and passed unchanged as ShareItem's last argument.
     */
    public ShareKitImageContent(PawnsImageSource.Drawable drawable, String label, float size, boolean selected, Function0 onClick, int unusedFlags, int defaults) {
        this.drawable = drawable;
        this.label = label;
        this.size = size;
        this.selected = selected;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ShareKitViewsKt.ShareItem(this.drawable, this.label, this.size, this.selected, this.onClick, composer, a0_2.L(1), this.defaults);
        return Unit.INSTANCE;
    }
}
