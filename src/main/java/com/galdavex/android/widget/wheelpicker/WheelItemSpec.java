/*
 * Immutable style bundle holding an enabled flag, a long color, a Compose Shape and a
 * BorderStroke. The wheel picker composables and their update holders take it whole, as itemStyle
 * or style.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;

public final class WheelItemSpec {
    public final boolean isEnabled;
    public final long color;
    public final Shape shape;
    public final BorderStroke border;

    public WheelItemSpec(final boolean isEnabled, final long color, final Shape shape, final BorderStroke border) {
        this.isEnabled = isEnabled;
        this.color = color;
        this.shape = shape;
        this.border = border;
    }
}
