/*
 * Immutable value describing a drawable frame image together with its original size and its
 * horizontal and top offsets, with equals, hashCode and toString built over all four values.
 */
package com.galdavex.android.widget;

import collection.CollectionUtils;

import com.galdavex.android.dto.PawnsImageSource;

import app.defaults.ComposeUtils;

import app.density.FloatUtilsKt;

public final class SpinWheelFrame {
    public final PawnsImageSource.Drawable image;
    public final float originalSize;
    public final float horizontalOffset;
    public final float topOffset;

    public SpinWheelFrame(PawnsImageSource.Drawable image, float originalSize, float horizontalOffset, float topOffset) {
        this.image = image;
        this.originalSize = originalSize;
        this.horizontalOffset = horizontalOffset;
        this.topOffset = topOffset;
    }

    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpinWheelFrame)) {
            return false;
        }
        SpinWheelFrame spinWheelFrame = (SpinWheelFrame) other;
        // Floats are compared through FloatUtilsKt.floatsEqual rather than ==, and all four
        // components must match for two frames to be equal.
        return this.image.equals(spinWheelFrame.image) && FloatUtilsKt.floatsEqual(this.originalSize, spinWheelFrame.originalSize) && FloatUtilsKt.floatsEqual(this.horizontalOffset, spinWheelFrame.horizontalOffset) && FloatUtilsKt.floatsEqual(this.topOffset, spinWheelFrame.topOffset);
    }

    public final int hashCode() {
        // The hash starts from image.resource times 31 and folds it through combineFloatHash with
        // originalSize, then with horizontalOffset, and finally adds topOffset's hash. Because
        // only resource stands for the image, hashCode agrees with equals only while images that
        // compare equal share a resource.
        return java.lang.Float.hashCode(this.topOffset) + ComposeUtils.combineFloatHash(this.horizontalOffset, ComposeUtils.combineFloatHash(this.originalSize, java.lang.Integer.hashCode(this.image.resource) * 31, 31), 31);
    }

    public final java.lang.String toString() {
        java.lang.String originalSizeText = FloatUtilsKt.floatToString(this.originalSize);
        java.lang.String horizontalOffsetText = FloatUtilsKt.floatToString(this.horizontalOffset);
        java.lang.String topOffsetText = FloatUtilsKt.floatToString(this.topOffset);
        return CollectionUtils.appendAll(new StringBuilder("SpinWheelFrame(image=").append(this.image).append(", originalSize=").append(originalSizeText).append(", horizontalOffset="), horizontalOffsetText, ", topOffset=", topOffsetText, ")");
    }
}
