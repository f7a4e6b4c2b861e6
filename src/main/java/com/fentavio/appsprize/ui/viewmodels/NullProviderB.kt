/*
 * A second function object whose invoke returns null every time.
 */
package com.fentavio.appsprize.ui.viewmodels

internal object NullProviderB : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
