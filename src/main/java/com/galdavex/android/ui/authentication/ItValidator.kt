package com.galdavex.android.ui.authentication

/**
 * A (String) -> Unit that ignores its input. Calling it has no effect.
 */
class ItValidator(private val index: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        // Accepts the text and ignores it.
    }
}
