/*
 * Adapter that reports a true result to the stored callback when run.
 */
package com.fentavio.appsprize.ui.screens

class GrantedCallback constructor(private val onResult: Function1<Boolean?, Unit>) :
    Function0<Unit> {
    @Override
    override operator fun invoke() {
        onResult.invoke(true)
    }
}
