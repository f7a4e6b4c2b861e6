package com.galdavex.android.widget;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;

/**
 * Sweep gradient around the centre of the draw size, turned by startAngle degrees about that same
 * centre. colors and colorStops must have equal length, one stop per color.
 */
public final class AngledSweepGradient extends androidx.compose.ui.graphics.u0_2 {
    public final ArrayList colors;
    public final ArrayList colorStops;
    public final float startAngle;

    public AngledSweepGradient(ArrayList colors, ArrayList colorStops, float startAngle) {
        this.colors = colors;
        this.colorStops = colorStops;
        this.startAngle = startAngle;
    }

    @Override
    public final Shader b(long size) {
        float intBitsToFloat;
        float intBitsToFloat2;
        long center = us.a_2.d(size);
        int[] colorInts;
        // Checked before any shader is built, so a length mismatch fails on every draw rather than
        // producing a gradient with misaligned stops.
        if (this.colors.size() != this.colorStops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        // The packed centre keeps x as float bits in the high 32 bits and y in the low 32 bits;
        // both halves must be unpacked the same way.
        intBitsToFloat = Float.intBitsToFloat((int) (center >> 32));
        intBitsToFloat2 = Float.intBitsToFloat((int) (center & 4294967295L));
        int count = this.colors.size();
        colorInts = new int[count];
        for (int index = 0; index < count; index++) {
            colorInts[index] = androidx.compose.ui.graphics.g0_2.v(((androidx.compose.ui.graphics.y_2) this.colors.get(index)).a);
        }
        Shader sweepGradient = new SweepGradient(intBitsToFloat, intBitsToFloat2, colorInts, kotlin.collections.n_2.Q0(this.colorStops));
        Matrix matrix = new Matrix();
        sweepGradient.getLocalMatrix(matrix);
        // setRotate overwrites whatever getLocalMatrix read, so only the rotation remains.
        // Pivoting on the centre turns the sweep in place instead of moving it.
        matrix.setRotate(this.startAngle, Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)));
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    // The center is always Offset.Unspecified, hence the constant in equals and hashCode.
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AngledSweepGradient) && z0.b_2.c(9205357640488583168L, 9205357640488583168L) && this.colors.equals(((AngledSweepGradient) obj).colors) && this.colorStops.equals(((AngledSweepGradient) obj).colorStops) && this.startAngle == ((AngledSweepGradient) obj).startAngle);
    }

    @Override
    public final int hashCode() {
        // Hashes the same constant, fields and order that equals compares, so equal instances
        // always hash alike.
        int result = Long.hashCode(9205357640488583168L) * 31;
        result = (this.colors.hashCode() + result) * 31;
        result = (this.colorStops.hashCode() + result) * 31;
        return Float.hashCode(this.startAngle) + result;
    }

    @Override
    public final String toString() {
        return "AngledSweepGradient(colors=" + this.colors + ", stops=" + this.colorStops + ", startAngle=" + this.startAngle + ")";
    }
}
