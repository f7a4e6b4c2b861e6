/*
 * An abstract base that pairs a LocalDate with an int position, both fixed at construction and
 * readable directly.
 */
package com.galdavex.android.widget.wheelpicker;

import java.time.LocalDate;

public abstract class WheelDateItem {
    public final LocalDate date;

    public final int index;

    public WheelDateItem(final LocalDate date, final int index) {
        this.date = date;
        this.index = index;
    }
}
