/*
 * Adapts a plain click callback to a Function0 object that forwards each call to it.
 */
package com.galdavex.android.ui.authentication

internal class RegisterClickAction(
    private val onRegisterClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onRegisterClick.invoke()
    }
}
