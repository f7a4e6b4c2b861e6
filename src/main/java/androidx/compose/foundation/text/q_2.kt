package androidx.compose.foundation.text

import textmodel.LayoutOutcome

/**
 * Checks whether the last laid-out text is still the text held by [b].
 */
class q_2(@JvmField val b: e2_2?, @JvmField val a: Int) : () -> Any? {

    override operator fun invoke(): Any? = when (a) {
        // With no owner the answer is false rather than a failure.
        0 -> if (b != null) q_2(b, 2).invoke() as Boolean else false

        1 -> if (b != null) q_2(b, 2).invoke() as Boolean else false

        else -> {
            val owner = b!!
            val currentText = owner.b
            val layout = (owner.a as androidx.compose.runtime.s2_2).value as LayoutOutcome?
            val layoutText = layout?.layoutInput?.text
            // Equal only when the stored layout's input text matches the current text.
            currentText == layoutText
        }
    }
}
