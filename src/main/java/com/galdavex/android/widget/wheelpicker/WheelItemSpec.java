package com.galdavex.android.widget.wheelpicker;

import androidx.compose.ui.graphics.y_2;

/**
 * Immutable per-item styling. Every field is final and is set only by this constructor.
 */
public final class WheelItemSpec {
    public final boolean isEnabled;
    public final long color;
    public final y_2 shape;
    public final h0.c_2 textStyle;

    public WheelItemSpec(final boolean isEnabled, final long color, final y_2 shape, final h0.c_2 textStyle) {
        this.isEnabled = isEnabled;
        this.color = color;
        this.shape = shape;
        this.textStyle = textStyle;
    }
}
