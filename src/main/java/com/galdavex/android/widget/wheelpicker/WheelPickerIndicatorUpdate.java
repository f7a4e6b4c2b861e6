/*
 * Stores the arguments of one CalendarHelper.WheelPickerIndicator call so the call can be run
 * again later with a Composer. The constructor captures color, indicatorCount, style and changed.
 * invoke casts its first argument to Composer, ignores the second, and makes the same call again.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

public final class WheelPickerIndicatorUpdate implements as.d_2 {

    public final long color;
    public final int indicatorCount;
    public final WheelItemSpec style;
    public final int changed;

    public WheelPickerIndicatorUpdate(long color, int indicatorCount, WheelItemSpec style, int changed) {
        this.color = color;
        this.indicatorCount = indicatorCount;
        this.style = style;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Recompose the indicator with the caller's change flags.
        int updatedFlags = a0_2.L(this.changed | 1);
        // changed | 1 sets the lowest bit before a0_2.L sees it, so a stored 4 becomes 5 and a
        // stored 5 stays 5.
        CalendarHelper.WheelPickerIndicator(this.color, this.indicatorCount, this.style, composer, updatedFlags);
        return mr.q_2.a;
    }

}
