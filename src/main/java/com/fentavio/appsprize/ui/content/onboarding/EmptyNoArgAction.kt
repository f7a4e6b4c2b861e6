/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.fentavio.appsprize.ui.content.onboarding

object EmptyNoArgAction : () -> Unit {

    override fun invoke() = Unit
}
