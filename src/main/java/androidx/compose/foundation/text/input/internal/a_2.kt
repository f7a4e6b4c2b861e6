/*
 * Acts on each value received through `j` according to the tag `a`. With tag 0 the value is
 * ignored, and on API 34 and above handwriting starts for node `b`'s view. With any other tag the
 * value is taken as Bounds and stored on `b`, calling `b.a()` only when it differs from the stored
 * bounds.
 */
package androidx.compose.foundation.text.input.internal

import android.os.Build
import android.view.View
import geometry.Bounds
import kotlinx.coroutines.flow.h_2

class a_2(o: Any?, i: Int) : h_2<Any?> {
    @JvmField
    val a: Int = i

    @JvmField
    val b: Any? = o

    override suspend fun j(value: Any?) {
        when (a) {
            0 -> {
                val node = b as n_2
                if (Build.VERSION.SDK_INT >= 34) {
                    d_2.i(node.A(), node.a as View)
                }
            }
            else -> {
                val bounds = value as Bounds
                val shimmer = b as com.valentinilk.shimmer.b_2
                // Comparing first means repeated equal bounds leave `c` unchanged and do not call
                // `a()`.
                if (shimmer.c != bounds) {
                    shimmer.c = bounds
                    shimmer.a()
                }
            }
        }
    }
}
