package com.galdavex.android.appwidget.util;

import androidx.compose.ui.util.InlineClassHelperKt;

import com.galdavex.android.extensions.BrushExtensions;

public final class WidgetDimensions {
    public final float scaledWidth;
    public final float scaledHeight;
    public final float scale;
    public final boolean belowMinimum;

    /**
     * Fits a box with the base width's aspect ratio (ratio = baseWidth / 155) inside the packed
     * size. Example: baseWidth 310 and size 400×300 give ratio 2 and factor min(200, 300) = 200,
     * so the box is 400×200. size is a packed DpSize (width in the high half, height in the low).
     */
    public WidgetDimensions(
        float baseWidth,
        float minimumWidth,
        float minimumHeight,
        int flags,
        long size
    ) {
        final float widthMultiplier = 1.15f;
        // Bit 0x80 of flags drops the extra width factor.
        final float widthFactor = (flags & 0x80) != 0 ? 1f : widthMultiplier;

        final float originalWidth = 155f;
        final float widthRatio = baseWidth / originalWidth;

        final float maxSupportedWidthDp = 999f;
        float maxWidth = InlineClassHelperKt.unpackFloat1(size);
        // Each side is capped at 999 before fitting.
        if (maxWidth > maxSupportedWidthDp) {
            maxWidth = maxSupportedWidthDp;
        }

        float maxHeight = InlineClassHelperKt.unpackFloat2(size);
        if (maxHeight > maxSupportedWidthDp) {
            maxHeight = maxSupportedWidthDp;
        }

        final float calculatedWidthFactor = Math.min(
            maxWidth / widthRatio,
            maxHeight
        );

        scaledWidth = widthRatio * calculatedWidthFactor;
        scaledHeight = calculatedWidthFactor;
        scale = BrushExtensions.roundToDecimals(scaledWidth / baseWidth, 4) * widthFactor;
        belowMinimum = scaledWidth < minimumWidth || scaledHeight < minimumHeight;
    }
}
