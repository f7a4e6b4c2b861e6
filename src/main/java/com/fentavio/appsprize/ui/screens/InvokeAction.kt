/*
 * Wraps a lambda in a named callback object that runs it on each invocation.
 */
package com.fentavio.appsprize.ui.screens

internal class InvokeAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
