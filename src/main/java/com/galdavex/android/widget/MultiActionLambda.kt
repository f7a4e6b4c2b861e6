/*
 * Bundles several small callbacks into one class that takes a single argument: kind picks the
 * action, and primary and secondary carry what that action needs, cast to the expected types on
 * every call. The actions cover a done event, turning a component size into a DpSize that is
 * stored or passed on, forwarding or opening a destination string, handing a width and height on,
 * updating an object from two animated floats, and splitting one packed 64-bit value into two Int
 * states. A primary, secondary or value of the wrong class throws ClassCastException at the cast,
 * while generic type arguments are not checked there.
 */
package com.galdavex.android.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.j_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import com.galdavex.android.utils.IntentUtils

class MultiActionLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Values 0 to 5 each have their own branch, and any other kind falls to the last one.
        when (kind) {
            0 -> {
                val focusManager = primary as j_2
                val onDone = secondary as () -> Unit

                j_2.a(focusManager)
                // onDone runs only after the j_2.a call on focusManager has returned.
                onDone()
            }

            1 -> {
                val density = primary as Density
                val size = secondary as MutableState<DpSize>
                val componentSize = value as IntSize

                // toDp divides by the density, so a 300x150 component at density 1.5 becomes
                // 200x100 dp.
                size.value = with(density) {
                    DpSize(
                        componentSize.width.toDp(),
                        componentSize.height.toDp(),
                    )
                }
            }

            2 -> {
                // The cast allows null here, unlike the non-null casts in the other branches.
                val sendText = primary as ((String) -> Unit)?
                val context = secondary as Context
                val destination = value as String?

                if (destination != null) {
                    // A null destination does nothing, and when sendText is present it receives
                    // the raw string without any URL being opened.
                    if (sendText != null) {
                        sendText(destination)
                    } else {
                        val url = if (!destination.startsWith("https://", ignoreCase = false)) {
                            "https://$destination"
                        } else {
                            destination
                        }
                        IntentUtils.openUrl(context, url, null)
                    }
                }
            }

            3 -> {
                val width = primary as androidx.compose.runtime.o2_2
                val height = secondary as androidx.compose.runtime.o2_2
                val componentSize = value as IntSize

                // Width and height go to the two objects in that order, taken straight from the
                // integer size.
                width.j(componentSize.width)
                height.j(componentSize.height)
            }

            4 -> {
                val animatedAlpha = primary as State<Float>
                val animatedScale = secondary as State<Float>
                val paint = value as androidx.compose.ui.graphics.t0_2

                // animatedAlpha is read for two calls and animatedScale for one, then the constant
                // b1_2.b is passed to s.
                paint.i(animatedAlpha.value)
                paint.l(animatedAlpha.value)
                paint.c(animatedScale.value)
                paint.s(androidx.compose.ui.graphics.b1_2.b)
            }

            5 -> {
                val density = primary as Density
                val size = secondary as (DpSize) -> Unit
                val componentSize = value as IntSize

                // Same conversion as kind 1, but the DpSize is handed to a callback instead of
                // being written into state.
                size(
                    with(density) {
                        DpSize(
                            componentSize.width.toDp(),
                            componentSize.height.toDp(),
                        )
                    }
                )
            }

            else -> {
                val left = primary as MutableState<Int>
                val top = secondary as MutableState<Int>
                // g() is called once for each half of the packed value.
                val localProgress = value as androidx.compose.ui.layout.q_2

                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                left.value = (localProgress.g() shr 32).toInt()
                // For example, a packed value of 0x0000000500000010 gives left 5 and top 16.
                top.value = (localProgress.g() and 0xffffffffL).toInt()
            }
        }
    }
}
