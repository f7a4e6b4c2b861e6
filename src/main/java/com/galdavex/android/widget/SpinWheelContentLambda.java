/*
 * Holds the arguments of one of two spin wheel composables so the call can be replayed later. The
 * first constructor prepares a SpinWheelSegment call and the second a SpinWheelItem call, and each
 * records which one in kind. invoke reads kind, casts the shared Object fields back to the types
 * that constructor stored, and calls the matching SpinWheelKt function with the composer it is
 * given.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.dto.PawnsImageSource;

import app.compose.Function2;

import kotlin.jvm.functions.Function1;

import layout.PaddingValues;

public final class SpinWheelContentLambda implements Function2 {
    // Selects which composable is re-invoked: 0 = item, 1 = segment
    public final int kind;
    /**
     * label, source and content are typed Object because they carry different types per kind: a
     * String, PawnsImageSource and Function2 for items, and a Function1, Integer and PaddingValues
     * for segments. A field read as the other kind's type throws ClassCastException in invoke.
     */
    public final Object label;
    public final Object source;
    public final Object content;
    public final r_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * For items, index is a bit mask rather than a position: invoke sets its lowest bit before
     * handing it to a0_2.L, so 4 becomes 5. For segments it is passed through unchanged as the
     * plain int argument.
     */
    public final int index;
    public final int flags;

    public SpinWheelContentLambda(boolean enabled, Function1 label, int index, r_2 modifier, Integer source, boolean selected, PaddingValues content, int changed, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.index = index;
        this.modifier = modifier;
        this.source = source;
        this.selected = selected;
        this.content = content;
        this.flags = flags;
    }

    public SpinWheelContentLambda(r_2 modifier, String label, PawnsImageSource source, boolean enabled, boolean selected, Function2 content, int index, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.source = source;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String label = (String) this.label;
                PawnsImageSource source = (PawnsImageSource) this.source;
                Function2 content = (Function2) this.content;
                n_2 composer = (n_2) composerArg;
                ((Number) changedArg).intValue();
                SpinWheelKt.SpinWheelItem(this.modifier, label, source, this.enabled, this.selected, content, composer, a0_2.L(this.index | 1), this.flags);
                break;
            }
            default: {
                Function1 label = (Function1) this.label;
                Integer source = (Integer) this.source;
                PaddingValues content = (PaddingValues) this.content;
                n_2 composer = (n_2) composerArg;
                ((Number) changedArg).intValue();
                SpinWheelKt.SpinWheelSegment(this.enabled, label, this.index, this.modifier, source, this.selected, content, composer, a0_2.L(1), this.flags);
                break;
            }
        }
        return stdlib.Unit.INSTANCE;
    }
}
