/*
 * Stores every argument of a CalendarHelper.WheelPickerList call so the list can be composed again
 * from a later invoke. The fields are final and set once in the constructor, so each invoke passes
 * the same values. The only live inputs are the Composer cast from the first argument and the
 * flags derived from changed. The second invoke argument is never read.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import q1.m0_2;

public final class WheelPickerListUpdate implements as.d_2 {

    public final androidx.compose.ui.r_2 modifier;
    public final int visibleCount;
    public final long indicatorColor;
    /**
     * A raw ArrayList, so its element type is not checked here; it is passed to WheelPickerList as
     * is.
     */
    public final ArrayList values;
    public final int selectedIndex;
    public final m0_2 textStyle;
    public final long selectedColor;
    public final WheelItemSpec itemStyle;
    /**
     * Stored and forwarded only; this class never calls it itself.
     */
    public final Function1 onItemSelected;
    public final int changed;

    public WheelPickerListUpdate(androidx.compose.ui.r_2 modifier, int visibleCount, long indicatorColor, ArrayList values, int selectedIndex, m0_2 textStyle, long selectedColor, WheelItemSpec itemStyle, Function1 onItemSelected, int changed) {
        this.modifier = modifier;
        this.visibleCount = visibleCount;
        this.indicatorColor = indicatorColor;
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.textStyle = textStyle;
        this.selectedColor = selectedColor;
        this.itemStyle = itemStyle;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Recompose the list with the caller's change flags.
        int updatedFlags = a0_2.L(this.changed | 1);
        // The stored fields go in constructor order, followed by the Composer and the flags. For
        // example, changed 0 becomes 1 before a0_2.L.
        CalendarHelper.WheelPickerList(this.modifier, this.visibleCount, this.indicatorColor, this.values, this.selectedIndex, this.textStyle, this.selectedColor, this.itemStyle, this.onItemSelected, composer, updatedFlags);
        return mr.q_2.a;
    }

}
