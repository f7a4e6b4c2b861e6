/*
 * Wraps one of two zero-argument actions, chosen by which constructor built the object. The
 * scope-and-function form starts the function on the scope as an undispatched coroutine. The
 * selection-state form computes where a magnifier should sit. It reads the dragged handle, maps
 * its offset into visual text, clamps the drag x to that text line and returns x plus the line's
 * vertical centre as a packed float pair. Any missing piece, or a drag too far from the text,
 * yields the unspecified value instead.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.s2_2
import kotlinx.coroutines.CoroutineStart
import kotlin.Function1
import kotlin.NoWhenBranchMatchedException

class r0_2 : `as`.a_2<Any?> {

    /**
     * a records which constructor ran and picks the invoke branch; b and c hold that constructor's
     * two arguments.
     */
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?

    constructor(scope: kotlinx.coroutines.c0_2, function: Function1<*, *>) {
        this.a = 0
        this.b = scope
        this.c = function
    }

    constructor(textFieldSelectionState: o0_2, magnifierSize: d1_2<*>) {
        this.a = 1
        this.b = textFieldSelectionState
        this.c = magnifierSize
    }

    override fun invoke(): Any? = when (a) {
        0 -> {
            val scope = b as kotlinx.coroutines.c0_2
            val function = c as Function1<*, *>
            // CoroutineStart.UNDISPATCHED begins the wrapped function on the calling thread at
            // once, so the menu action starts without waiting for a dispatch.
            kotlinx.coroutines.d0_2.A(
                scope,
                null,
                CoroutineStart.UNDISPATCHED,
                `TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$textFieldSuspendItem$1$1`(function, null),
                1
            )
            mr.q_2.a
        }

        else -> {
            val textFieldSelectionState = b as o0_2
            val magnifierSize = ((c as d1_2<*>).value as b2.l).a

            z0.b_2(
                run {
                    // Packed NaN/NaN offset, used whenever no magnifier position applies
                    val unspecified = 9205357640488583168L
                    val dragPosition = textFieldSelectionState.l() ?: return@run unspecified
                    val transformedText = textFieldSelectionState.p()
                    // A null drag position, transformed text, handle, field state, layout result
                    // or visual text each end the computation with unspecified.
                    if (transformedText == null || transformedText.b.length == 0) return@run unspecified

                    val handle = (textFieldSelectionState.r as s2_2<*>).value as Handle? ?: return@run unspecified
                    // Handle ordinals mapped to 1 or 2 use the upper 32 bits of the range from
                    // q(), and 3 uses the lower 32 bits.
                    val point = when (q0_2.`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]) {
                        1, 2 -> (textFieldSelectionState.q().b shr 32).toInt()
                        3 -> (textFieldSelectionState.q().b and 0xffffffffL).toInt()
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val fieldState = textFieldSelectionState.d ?: return@run unspecified
                    val layoutResultProxy = fieldState.d() ?: return@run unspecified
                    val currentFieldState = textFieldSelectionState.d ?: return@run unspecified
                    val visualText = currentFieldState.a.a ?: return@run unspecified

                    // The offset goes through b.g and is then clamped to [0, visual text length],
                    // so the line lookup below never gets an index past the text.
                    val offset = cs.a_2.k(textFieldSelectionState.b.g(point), 0, visualText.b.length)
                    val dragX = java.lang.Float.intBitsToFloat((layoutResultProxy.d(dragPosition.a) shr 32).toInt())
                    val textLayoutResult = layoutResultProxy.a
                    val multiParagraph = textLayoutResult.b
                    val line = multiParagraph.d(offset)
                    val lineStartX = textLayoutResult.e(line)
                    val lineEndX = textLayoutResult.f(line)
                    // Using min and max means the clamp works whichever end of the line has the
                    // larger x.
                    val textPosition = cs.a_2.j(dragX, Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX))

                    // Example: drag x 150 on a line spanning 0 to 100 gives textPosition 100; with
                    // width bits 80 the limit is 40, and 50 exceeds it, so unspecified is
                    // returned. A zero magnifier size skips the distance test.
                    if (b2.l.a(magnifierSize, 0L) || !(Math.abs(dragX - textPosition) > (magnifierSize shr 32).toInt() / 2)) {
                        val lineTop = multiParagraph.f(line)
                        // Example: top 10 and bottom 30 give a centre of (30 - 10) / 2 + 10 = 20,
                        // which is packed as the low 32 bits.
                        val lineCenterY = (multiParagraph.b(line) - lineTop) / 2 + lineTop
                        (java.lang.Float.floatToRawIntBits(textPosition).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(lineCenterY).toLong() and 4294967295L)
                    } else {
                        unspecified
                    }
                }
            )
        }
    }
}
