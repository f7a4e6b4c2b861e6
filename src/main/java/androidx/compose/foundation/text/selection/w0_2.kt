/*
 * Wraps the zero-argument function b in a one-argument function, with a selecting how the result
 * is used. Most tags ignore the argument, call b and return mr.q_2.a. Tags 0 and 4 return b's
 * value, and tag 3 writes it as progress semantics.
 */
package androidx.compose.foundation.text.selection

import com.galdavex.android.dto.Advert
import kotlin.Function1

class w0_2(@JvmField val a: Int, @JvmField val b: `as`.a_2<*>) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (a) {

        1 -> {
            val error = arg as Throwable?
            b.invoke()
            mr.q_2.a
        }

        3 -> {
            val properties = arg as androidx.compose.ui.semantics.b0_2?
            // NaN progress is reported as 0
            val progress = (b.invoke() as Number).let { if (it.toFloat().isNaN()) null else it as Float }
            val currentProgress = progress ?: 0f
            val progressRange = gs.d_2(0f, 1f)
            androidx.compose.ui.semantics.y_2.f(
                properties,
                androidx.compose.ui.semantics.i_2(currentProgress, 0, progressRange)
            )
            mr.q_2.a
        }

        5 -> {
            val value = arg as Boolean
            b.invoke()
            mr.q_2.a
        }

        2 -> {
            val position = arg as z0.b_2?
            b.invoke()
            mr.q_2.a
        }

        // Returns b's result as a Float and ignores the incoming progress.
        4 -> {
            val currentProgress = arg as Float
            (b.invoke() as Number).toFloat()
        }

        0 -> {
            val density = arg as b2.c_2?
            b.invoke() as z0.b_2
        }

        else -> {
            val innerInnerInnerButton = arg as Advert
            b.invoke()
            mr.q_2.a
        }
    }
}
