/*
 * Groups one-argument bodies that all work on the state `b`. Most bodies write a value taken from
 * the argument into `b`: layout coordinates, strings, packed numbers, focus data or the inverse of
 * a layout overflow check. A few bodies instead read `b`: they call a stored function, hand a Uri
 * to a stored callback, or attach a stored player to a view. Bodies 19 and 20 form a pair: 19
 * creates the view tree and 20 later expects that same layout.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.net.Uri
import android.view.TextureView
import android.webkit.ValueCallback
import android.widget.FrameLayout
import androidx.compose.ui.focus.FocusStateImpl
import androidx.media3.exoplayer.ExoPlayer
import com.galdavex.android.ui.main.rewards.luckydraw.PauseOrDisposeResult
import effects.ResumeScope
import ranges.RangePacking
import strings.StringChecks
import strings.StringOps
import textmodel.LayoutOutcome
import units.Length
import units.PackedIntPair
import units.PackedOffset

/**
 * One-argument lambda bodies sharing one class; [a] selects the body and [b] is the state it works on.
 */
class q1_2(@JvmField val a: Int, @JvmField val b: androidx.compose.runtime.d1_2) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (a) {
        0 -> androidx.activity.compose.d_2(b, 7)

        1 -> {
            (b.value as (Any?) -> Any?).invoke(p1)
            Unit
        }

        2 -> {
            b.value = p1 as androidx.compose.ui.layout.q_2
            Unit
        }

        3 -> {
            b.value = p1 as androidx.compose.ui.layout.q_2
            Unit
        }

        4 -> {
            b.value = p1 as androidx.compose.ui.layout.q_2
            Unit
        }

        5 -> {
            b.value = p1 as androidx.compose.ui.layout.q_2
            Unit
        }

        6 -> {
            // A non-null Uri reaches the stored callback as a one-element array and a null Uri as
            // null. If no callback is stored, nothing is delivered.
            val uri = p1 as Uri?
            if (uri != null) {
                val callback = b.value as ValueCallback<Array<Uri>?>?
                callback?.onReceiveValue(arrayOf(uri))
            } else {
                val callback = b.value as ValueCallback<Array<Uri>?>?
                callback?.onReceiveValue(null)
            }
            Unit
        }

        7 -> {
            // Keeps only the low 32 bits of the packed pair. For example, a packed value of
            // 0x0000000A00000014 stores 20.
            b.value = ((p1 as PackedIntPair).packed and 0xffffffffL).toInt()
            Unit
        }

        8 -> {
            b.value = p1 as String
            Unit
        }

        9 -> {
            val scope = p1 as ResumeScope
            // The state is set to true before the result object is built, and the result receives
            // the same state along with tag 0.
            b.value = true
            PauseOrDisposeResult(scope, b, 0)
        }

        10 -> {
            b.value = (p1 as FocusStateImpl).b()
            Unit
        }

        11 -> {
            val value = p1 as androidx.compose.ui.text.input.y_2
            val text = value.a.text
            // Empty text is stored unchanged, so its selection is never reset.
            if (text.length == 0) {
                b.value = value
            } else {
                // Keep only the digits, at most seven, without a leading zero.
                val builder = StringBuilder()
                for (i in 0 until text.length) {
                    val char = text[i]
                    if (Character.isDigit(char)) {
                        builder.append(char)
                    }
                }
                // Example: "a0123456789" yields the digits "0123456789", which are cut down to
                // seven characters, and then a single leading "0" is dropped to give "123456". A
                // lone "0" is kept because of the length check.
                var digitsOnly = StringOps.truncate(7, builder.toString())
                if (StringChecks.startsWith(digitsOnly, "0", false) && digitsOnly.length > 1) {
                    digitsOnly = StringOps.dropPrefix(digitsOnly, "0")
                }
                // When any character was removed, the original selection may point past the new
                // text, so the cursor collapses to the end. For "a0123456789" that gives the
                // packed range (6, 6). When the lengths are equal, the original selection is kept.
                val newSelection =
                    if (text.length != digitsOnly.length) {
                        val endIndex = digitsOnly.length
                        RangePacking.pack(endIndex, endIndex)
                    } else {
                        value.b
                    }
                b.value = androidx.compose.ui.text.input.y_2.a(value, digitsOnly, newSelection, 4)
            }
            Unit
        }

        12 -> {
            val packed = (p1 as PackedIntPair).packed
            b.value = PackedIntPair(packed)
            Unit
        }

        13 -> {
            b.value = p1 as androidx.compose.ui.focus.v_2
            Unit
        }

        14 -> {
            val scope = p1 as ResumeScope
            b.value = true
            // Same as body 9, but the result is built with tag 2.
            PauseOrDisposeResult(scope, b, 2)
        }

        15 -> {
            val coordinates = p1 as androidx.compose.ui.layout.q_2
            // Stores the high 32 bits of `coordinates.g()`, while the final `else` body stores the
            // low 32 bits.
            b.value = (coordinates.g() shr 32).toInt()
            Unit
        }

        16 -> {
            b.value = p1 as String
            Unit
        }

        17 -> {
            b.value = Length(PackedOffset.firstOf((p1 as PackedOffset).packed))
            Unit
        }

        18 -> {
            b.value = Length(PackedOffset.firstOf((p1 as PackedOffset).packed))
            Unit
        }

        19 -> {
            val context = p1 as Context
            val root = FrameLayout(context)
            // The background color 0 is fully transparent, and the -1 layout params make the
            // TextureView match the parent in both directions.
            root.setBackgroundColor(0)
            val textureView = TextureView(context)
            textureView.layoutParams = FrameLayout.LayoutParams(-1, -1)
            root.addView(textureView)
            // If no player is stored yet, the view is returned without a player attached.
            val player = b.value as ExoPlayer?
            if (player != null) {
                (player as androidx.media3.exoplayer.e0_2).e0(textureView)
            }
            root
        }

        20 -> {
            val root = p1 as FrameLayout
            // This relies on the layout built by body 19, where the TextureView is the first
            // child. Any other first child fails the cast.
            val textureView = root.getChildAt(0) as TextureView
            val player = b.value as ExoPlayer?
            if (player != null) {
                (player as androidx.media3.exoplayer.e0_2).e0(textureView)
            }
            Unit
        }

        21 -> {
            // Stores true only when the layout result reports no overflow.
            b.value = !(p1 as LayoutOutcome).hasOverflow()
            Unit
        }

        22 -> {
            b.value = !(p1 as LayoutOutcome).hasOverflow()
            Unit
        }

        23 -> {
            b.value = !(p1 as LayoutOutcome).hasOverflow()
            Unit
        }

        24 -> {
            b.value = !(p1 as LayoutOutcome).hasOverflow()
            Unit
        }

        25 -> {
            b.value = !(p1 as LayoutOutcome).hasOverflow()
            Unit
        }

        26 -> {
            b.value = !(p1 as LayoutOutcome).hasOverflow()
            Unit
        }

        27 -> {
            b.value = ((p1 as PackedIntPair).packed and 0xffffffffL).toInt()
            Unit
        }

        28 -> {
            b.value = ((p1 as PackedIntPair).packed and 0xffffffffL).toInt()
            Unit
        }

        else -> {
            val coordinates = p1 as androidx.compose.ui.layout.q_2
            b.value = (coordinates.g() and 0xffffffffL).toInt()
            Unit
        }
    }
}
