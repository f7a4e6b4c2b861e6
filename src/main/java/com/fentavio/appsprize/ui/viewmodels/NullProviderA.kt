/*
 * A function object whose invoke returns null on every call.
 */
package com.fentavio.appsprize.ui.viewmodels

internal object NullProviderA : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
