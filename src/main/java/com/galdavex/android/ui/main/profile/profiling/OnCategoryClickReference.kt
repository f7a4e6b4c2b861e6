/*
 * Opens a profiling category by storing it as screenProfilingCategory in the view model's uiState.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.dto.profiling.ProfilingCategory
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnCategoryClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function1<ProfilingCategory, Unit> {
    override fun invoke(category: ProfilingCategory) {
        val receiver = this.receiver as ProfilingDetailsViewModel

        // Taps are ignored while a category is already open, so only the back handler can clear or
        // change it.
        if (receiver.uiState.value.screenProfilingCategory == null) {
            receiver.setState(
                receiver.uiState.value.copy(
                    screenProfilingCategory = category
                )
            )
        }
    }
}
