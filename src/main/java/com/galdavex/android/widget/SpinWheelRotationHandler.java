/*
 * Turns one drag step into wheel rotation. d receives the pointer position and the drag delta as
 * packed z0.b_2 values and measures the angle between the previous and the current point around
 * the wheel centre. It adds that angle to the shared rotation state. This happens only while state
 * reports STOPPED, and an angle in a set range switches state to SPINNING and reports true through
 * onSpinningChanged.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class SpinWheelRotationHandler implements as.f_2 {
    public final androidx.compose.runtime.d1_2 wheelSize;
    public final androidx.compose.runtime.d1_2 wheelHeight;
    public final float bottomInset;
    public final SpinWheelState state;
    public final androidx.compose.runtime.d1_2 rotation;
    public final Function1 onSpinningChanged;

    public SpinWheelRotationHandler(androidx.compose.runtime.d1_2 wheelSize, androidx.compose.runtime.d1_2 wheelHeight, float bottomInset, SpinWheelState state, androidx.compose.runtime.d1_2 rotation, Function1 onSpinningChanged) {
        this.wheelSize = wheelSize;
        this.wheelHeight = wheelHeight;
        this.bottomInset = bottomInset;
        this.state = state;
        this.rotation = rotation;
        this.onSpinningChanged = onSpinningChanged;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        z0.b_2 position = (z0.b_2) obj;
        z0.b_2 dragAmount = (z0.b_2) obj2;
        ((Number) obj3).floatValue();
        ((Number) obj4).floatValue();
        // The int width is halved with integer division before widening, so 301 gives 150; the
        // centre y stays a float, so height 800 with bottomInset 100 gives 350.
        float centerX = ((Number) this.wheelSize.getValue()).intValue() / 2;
        float centerY = (((Number) this.wheelHeight.getValue()).floatValue() - this.bottomInset) / 2;
        // Points are packed with x in the high 32 bits and y in the low 32, both as raw float
        // bits, the same layout read from position.a.
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The previous point is position minus dragAmount on each axis: position (200,100) with
        // drag (100,100) gives (100,0).
        float previousX = Float.intBitsToFloat((int) (position.a >> 32)) - Float.intBitsToFloat((int) (dragAmount.a >> 32));
        long packedPosition = position.a;
        int positionYBits = (int) (packedPosition & 0xffffffffL);
        float previousY = Float.intBitsToFloat(positionYBits) - Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL));
        long previousXBits = Float.floatToRawIntBits(previousX);
        long previous = Float.floatToRawIntBits(previousY) & 0xffffffffL | previousXBits << 32;
        float positionX = Float.intBitsToFloat((int) (packedPosition >> 32));
        int centerXBits = (int) (center >> 32);
        float currentDx = positionX - Float.intBitsToFloat(centerXBits);
        float positionY = Float.intBitsToFloat(positionYBits);
        int centerYBits = (int) (center & 0xffffffffL);
        float currentDy = positionY - Float.intBitsToFloat(centerYBits);
        long currentDxBits = Float.floatToRawIntBits(currentDx);
        long current = Float.floatToRawIntBits(currentDy) & 0xffffffffL | currentDxBits << 32;
        float previousDx = Float.intBitsToFloat((int) (previous >> 32)) - Float.intBitsToFloat(centerXBits);
        float previousDy = Float.intBitsToFloat((int) (previous & 0xffffffffL)) - Float.intBitsToFloat(centerYBits);
        long previousFromCenter = (long) Float.floatToRawIntBits(previousDx) << 32 | Float.floatToRawIntBits(previousDy) & 0xffffffffL;
        // Angle swept around the wheel centre between the previous and the current drag position.
        float angle = (float) Math.toDegrees(Math.atan2(Float.intBitsToFloat((int) (current & 0xffffffffL)),
                Float.intBitsToFloat((int) (current >> 32)))
                - Math.atan2(Float.intBitsToFloat((int) (previousFromCenter & 0xffffffffL)), Float.intBitsToFloat((int) (previousFromCenter >> 32))));
        // Example with centre (100,100): current offset (100,0) has atan2 0°, previous offset
        // (0,-100) has -90°, so angle is 90. The difference is not wrapped and can lie anywhere
        // between -360 and 360.
        SpinWheelState state = this.state;
        // While the state is not STOPPED, a drag changes nothing.
        if (state.getSpinAnimationState() == SpinWheelState$SpinAnimationState.STOPPED) {
            androidx.compose.runtime.d1_2 rotation = this.rotation;
            rotation.setValue(((Number) rotation.getValue()).floatValue() + angle);
            // startDegree tracks rotation minus 270: rotation 0 plus angle 90 gives rotation 90
            // and startDegree -180.
            state.startDegree = ((Number) rotation.getValue()).floatValue() - 270.0F;
            // Only an angle strictly between 30 and 270 starts a spin: the 90 above does, while
            // exactly 30 or a negative angle only turns the wheel.
            if (angle > 30.0F && angle < 270.0F) {
                ((androidx.compose.runtime.s2_2) state.spinAnimationState$delegate).setValue(SpinWheelState$SpinAnimationState.SPINNING);
                Boolean spinning = Boolean.TRUE;
                this.onSpinningChanged.invoke(spinning);
            }
        }
        return mr.q_2.a;
    }
}
