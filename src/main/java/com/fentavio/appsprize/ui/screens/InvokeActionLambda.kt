/*
 * Wraps any no-argument function as a Unit action and discards its return value.
 */
package com.fentavio.appsprize.ui.screens

class InvokeActionLambda : Function0<Unit> {
    constructor(action: Function0<*>) {
        this.action = action
    }

    override fun invoke() {
        action.invoke()
    }

    private val action: Function0<*>
}
