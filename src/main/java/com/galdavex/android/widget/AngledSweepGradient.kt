package com.galdavex.android.widget

import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.SweepGradient
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.toArgb

/**
 * Sweep gradient around the centre of the draw size, turned by startAngle degrees about that same
 * centre. colors and colorStops must have equal length, one stop per color.
 */
class AngledSweepGradient(
    val colors: List<Color>,
    val colorStops: List<Float>,
    val startAngle: Float,
) : ShaderBrush() {

    override fun createShader(size: Size): Shader {
        val intBitsToFloat: Float
        val intBitsToFloat2: Float
        val center = size.center
        val colorInts: IntArray
        // Checked before any shader is built, so a length mismatch fails on every draw rather than
        // producing a gradient with misaligned stops.
        if (this.colors.size != this.colorStops.size) {
            throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
        }
        // The packed centre keeps x as float bits in the high 32 bits and y in the low 32 bits;
        // both halves must be unpacked the same way.
        intBitsToFloat = center.x
        intBitsToFloat2 = center.y
        val count = this.colors.size
        colorInts = IntArray(count)
        for (index in 0 until count) {
            colorInts[index] = this.colors[index].toArgb()
        }
        val sweepGradient: Shader = SweepGradient(intBitsToFloat, intBitsToFloat2, colorInts, this.colorStops.toFloatArray())
        val matrix = Matrix()
        sweepGradient.getLocalMatrix(matrix)
        // setRotate overwrites whatever getLocalMatrix read, so only the rotation remains.
        // Pivoting on the centre turns the sweep in place instead of moving it.
        matrix.setRotate(this.startAngle, center.x, center.y)
        sweepGradient.setLocalMatrix(matrix)
        return sweepGradient
    }

    // The center is always Offset.Unspecified, hence the constant in equals and hashCode.
    override fun equals(other: Any?): Boolean {
        return this === other || ((other is AngledSweepGradient) && Offset.Unspecified == Offset.Unspecified && this.colors == other.colors && this.colorStops == other.colorStops && this.startAngle == other.startAngle)
    }

    override fun hashCode(): Int {
        // Hashes the same constant, fields and order that equals compares, so equal instances
        // always hash alike.
        var result = Offset.Unspecified.hashCode() * 31
        result = (this.colors.hashCode() + result) * 31
        result = (this.colorStops.hashCode() + result) * 31
        return this.startAngle.hashCode() + result
    }

    override fun toString(): String {
        return "AngledSweepGradient(colors=" + this.colors + ", stops=" + this.colorStops + ", startAngle=" + this.startAngle + ")"
    }
}
