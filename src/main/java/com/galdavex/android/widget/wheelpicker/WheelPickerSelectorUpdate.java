/*
 * Stores the arguments of a CalendarHelper.WheelPickerSelector call, covering the index bounds,
 * selection, color, style, selection callback and content, so the selector can be composed again
 * on demand. invoke takes the Composer from its first argument, ignores the second, and replays
 * the call from the final fields with flags derived from changed.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import kotlin.jvm.functions.Function1;

public final class WheelPickerSelectorUpdate implements as.d_2 {

    public final androidx.compose.ui.r_2 modifier;
    public final int minIndex;
    public final int maxIndex;
    public final int selectedIndex;
    public final long color;
    public final WheelItemSpec style;
    public final Function1 onItemSelected;
    /**
     * The content is passed through to WheelPickerSelector without being invoked here.
     */
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;

    public WheelPickerSelectorUpdate(androidx.compose.ui.r_2 modifier, int minIndex, int maxIndex, int selectedIndex, long color, WheelItemSpec style, Function1 onItemSelected, androidx.compose.runtime.internal.a_2 content, int changed) {
        this.modifier = modifier;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.selectedIndex = selectedIndex;
        this.color = color;
        this.style = style;
        this.onItemSelected = onItemSelected;
        this.content = content;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Recompose the selector with the caller's change flags.
        int updatedFlags = a0_2.L(this.changed | 1);
        // Only bit 0 of changed is altered before a0_2.L, so a stored 2 becomes 3.
        CalendarHelper.WheelPickerSelector(this.modifier, this.minIndex, this.maxIndex, this.selectedIndex, this.color, this.style, this.onItemSelected, this.content, composer, updatedFlags);
        return mr.q_2.a;
    }

}
