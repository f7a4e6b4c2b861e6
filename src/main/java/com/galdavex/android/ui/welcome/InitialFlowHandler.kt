/*
 * Stores the given initial flow in the welcome state; a null argument clears any earlier value.
 */
package com.galdavex.android.ui.welcome

import com.galdavex.android.dto.InitialFlow

internal class InitialFlowHandler(
    private val viewModel: WelcomeViewModel,
) {
    suspend fun run(initialFlow: InitialFlow?) {
        viewModel.updateState {
            copy(
                initialFlow = initialFlow,
            )
        }
    }
}
