/*
 * Callback that takes a DrawScope, converts its value with DrawScope.convert, wraps the result in
 * a FloatUtilsKt, stores it in the captured d1_2 through setValue, and returns Unit.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.runtime.d1_2;

import core.Unit;
import kotlin.jvm.functions.Function1;
import app.density.DrawScope;
import app.density.FloatUtilsKt;

public final class ShareKitStateUpdater implements Function1 {
    public final d1_2 state;

    public ShareKitStateUpdater(d1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        FloatUtilsKt floatUtilsKt = new FloatUtilsKt(DrawScope.convert(drawScope.value));
        this.state.setValue(floatUtilsKt);
        return Unit.INSTANCE;
    }
}
