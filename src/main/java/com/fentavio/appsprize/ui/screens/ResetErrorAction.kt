/*
 * Action that clears the shared error flag by writing false into the state.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState

class ResetErrorAction constructor(private val errorState: MutableState<Boolean>) :
    Function0<Unit> {
    @Override
    override operator fun invoke() {
        errorState.value = false
    }
}
