/*
 * Stores the arguments of a CalendarHelper.WheelPickerPanel call so the panel can be composed
 * again when invoke runs with a Composer. It keeps the date range, selection, colors, text style,
 * item style and callback as final fields. Unlike the other update holders, it keeps no changed
 * value. Each invoke therefore passes the same constant-derived flags, whatever was given at
 * construction.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import q1.m0_2;

public final class WheelPickerPanelUpdate implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final LocalDate selectedDate;
    public final gs.h_2 colors;
    public final long containerColor;
    public final int indicatorIndex;
    public final m0_2 textStyle;
    public final long indicatorColor;
    public final WheelItemSpec itemStyle;
    /**
     * No changed field follows this one, so the constructor's last parameter has nowhere to be
     * kept.
     */
    public final Function1 onDateSelected;

    /**
     * The twelfth parameter, changed, is accepted to match the call shape but is not assigned to
     * anything.
     */
    public WheelPickerPanelUpdate(androidx.compose.ui.r_2 modifier, LocalDate minDate, LocalDate maxDate, LocalDate selectedDate, gs.h_2 colors, long containerColor, int indicatorIndex, m0_2 textStyle, long indicatorColor, WheelItemSpec itemStyle, Function1 onDateSelected, int changed) {
        this.modifier = modifier;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
        this.colors = colors;
        this.containerColor = containerColor;
        this.indicatorIndex = indicatorIndex;
        this.textStyle = textStyle;
        this.indicatorColor = indicatorColor;
        this.itemStyle = itemStyle;
        this.onDateSelected = onDateSelected;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Recompose the panel; the caller's change flags are not forwarded.
        int updatedFlags = a0_2.L(1);
        // a0_2.L always receives 1 here, so two panels built with different changed values
        // recompose with identical flags.
        CalendarHelper.WheelPickerPanel(this.modifier, this.minDate, this.maxDate, this.selectedDate, this.colors, this.containerColor, this.indicatorIndex, this.textStyle, this.indicatorColor, this.itemStyle, this.onDateSelected, composer, updatedFlags);
        return mr.q_2.a;
    }

}
