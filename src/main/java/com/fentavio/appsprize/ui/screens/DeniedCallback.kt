/*
 * Adapter that reports a false result to the stored callback when run.
 */
package com.fentavio.appsprize.ui.screens

class DeniedCallback constructor(private val onResult: Function1<Boolean?, Unit>) :
    Function0<Unit> {
    @Override
    override operator fun invoke() {
        onResult.invoke(false)
    }
}
