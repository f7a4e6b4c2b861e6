/*
 * Handles back presses for the profiling screen by peeling state one level at a time through
 * ProfilingDetailsViewModel.setState. It leaves the screen through the app navigator only when
 * neither a question nor a category is open.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.navigator.AppNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBackClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as ProfilingDetailsViewModel

        // Closes the open question first, then the open category, and only then leaves the screen
        if (receiver.uiState.value.screenProfilingQuestion != null) {
            // The category stays set, so the next press clears it.
            receiver.setState(receiver.uiState.value.copy(screenProfilingQuestion = null))
        } else if (receiver.uiState.value.screenProfilingCategory != null) {
            receiver.setState(receiver.uiState.value.copy(screenProfilingCategory = null))
        } else {
            AppNavigator.navigateBack(receiver.navigator)
        }
    }
}
