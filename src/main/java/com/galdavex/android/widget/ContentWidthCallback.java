/*
 * Computes an integer width for content that sits between a leading and a trailing element,
 * reading both side widths from observable state on each call. Example: an available width of 400,
 * side widths 40 and 60, and minPadding 8 give 400 - 120 - 16 = 264.
 */
package com.galdavex.android.widget;

public final class ContentWidthCallback implements as.a_2 {
    public final e0.x_2 layoutInfo;
    public final androidx.compose.runtime.d1_2 leadingWidth;
    public final androidx.compose.runtime.d1_2 trailingWidth;
    public final int minPadding;

    public ContentWidthCallback(e0.x_2 layoutInfo, androidx.compose.runtime.d1_2 leadingWidth, androidx.compose.runtime.d1_2 trailingWidth, int minPadding) {
        this.layoutInfo = layoutInfo;
        this.leadingWidth = leadingWidth;
        this.trailingWidth = trailingWidth;
        this.minPadding = minPadding;
    }

    @Override
    public final Object invoke() {
        // Available width minus room for the wider side element and the padding, both on each side.
        return b2.a_2.h(layoutInfo.b) - Math.max(((Number) leadingWidth.getValue()).intValue(), ((Number) trailingWidth.getValue()).intValue()) * 2
                - minPadding * 2;
    }
}
