/*
 * Wraps LoggedInViewModel.onStart as a suspend function object that callers can invoke.
 */
package com.galdavex.android.ui.main

internal class LoggedInFragmentOnStart1(
    private val method: LoggedInViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        method.onStart()
    }
}
