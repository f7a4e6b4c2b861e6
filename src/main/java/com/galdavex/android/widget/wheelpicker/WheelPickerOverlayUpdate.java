/*
 * Stores the full argument list of a CalendarHelper.WheelPickerOverlay call, including the date
 * bounds, the selection, colors, style and the value callback. invoke rebuilds the call from those
 * final fields, adds the Composer cast from its first argument, and discards the second. Because
 * nothing is recomputed, an overlay replayed through this holder uses the dates and colors
 * captured at construction. To change them, a new instance is needed.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import q1.m0_2;

public final class WheelPickerOverlayUpdate implements as.d_2 {

    public final androidx.compose.ui.r_2 modifier;
    /**
     * minDate, maxDate and selectedDate are taken as given. Nothing here checks their order, or
     * whether selectedDate falls between the bounds.
     */
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final LocalDate selectedDate;
    public final gs.h_2 colors;
    public final long borderColor;
    public final int itemViewFactorHeight;
    public final m0_2 textStyle;
    public final long strokeColor;
    public final WheelItemSpec itemStyle;
    /**
     * Forwarded to WheelPickerOverlay untouched. This class does not call it.
     */
    public final Function1 onValueChanged;
    public final int changed;

    public WheelPickerOverlayUpdate(androidx.compose.ui.r_2 modifier, LocalDate minDate, LocalDate maxDate, LocalDate selectedDate, gs.h_2 colors, long borderColor, int itemViewFactorHeight, m0_2 textStyle, long strokeColor, WheelItemSpec itemStyle, Function1 onValueChanged, int changed) {
        this.modifier = modifier;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
        this.colors = colors;
        this.borderColor = borderColor;
        this.itemViewFactorHeight = itemViewFactorHeight;
        this.textStyle = textStyle;
        this.strokeColor = strokeColor;
        this.itemStyle = itemStyle;
        this.onValueChanged = onValueChanged;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Recompose the overlay with the caller's change flags.
        int updatedFlags = a0_2.L(this.changed | 1);
        // The flags come from changed with bit 0 forced on, so 6 goes to a0_2.L as 7. The Composer
        // goes just before them.
        CalendarHelper.WheelPickerOverlay(this.modifier, this.minDate, this.maxDate, this.selectedDate, this.colors, this.borderColor, this.itemViewFactorHeight, this.textStyle, this.strokeColor, this.itemStyle, this.onValueChanged, composer, updatedFlags);
        return mr.q_2.a;
    }

}
