package com.galdavex.android.ui.main.home

// Callback that accepts a string and does nothing with it.
internal object IgnoredStringLambda : (String) -> Unit {

    /**
     * Returns Unit for any input, empty strings included, without side effects.
     */
    override fun invoke(it: String) = Unit
}
