/*
 * Saves the open question's answer by handing it to ProfilingDetailsViewModel.saveAnswer in a
 * coroutine.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class OnSaveClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as ProfilingDetailsViewModel
        // With no open question the click does nothing.
        val question = receiver.uiState.value.screenProfilingQuestion ?: return

        // Runs in viewModelScope: the click returns at once and clearing the view model cancels
        // the save.
        receiver.viewModelScope.launch {
            receiver.saveAnswer(question)
        }
    }
}
