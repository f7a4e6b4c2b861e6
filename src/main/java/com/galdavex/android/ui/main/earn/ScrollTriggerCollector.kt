/*
 * Fires the pending deeplink command at most once per scroll gesture, then re-arms once scrolling
 * settles. A true value while the shared flag is clear sets the flag. It then launches
 * handleDeeplinkCommand in the view model scope, but only when the earn state has no pending
 * dialog and is not loading. A false value while the flag is set waits 200 ms. It clears the flag
 * only if a second check on the scroll state then returns false.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.foundation.lazy.q_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.BooleanRef

internal class ScrollTriggerCollector(
    private val hasTriggeredScrollEvent: BooleanRef,
    private val fragment: EarnFragment,
    private val scrollState: q_2
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value && !hasTriggeredScrollEvent.element) {
            hasTriggeredScrollEvent.element = true
            val viewModel = fragment.earnViewModel
            val uiState = viewModel.uiState
            // The flag is already set at this point. If a dialog is pending or the state is
            // loading, this true value is used up without running the command, and nothing runs
            // until the flag is re-armed.
            if (uiState.value.pendingDialog == null && !uiState.value.isLoading) {
                viewModel.viewModelScope.launch {
                    handleDeeplinkCommand(viewModel)
                }
            }
        } else if (!value && hasTriggeredScrollEvent.element) {
            // Re-arm the trigger only once scrolling has settled
            delay(200)
            if (!scrollState.h.a()) {
                hasTriggeredScrollEvent.element = false
            }
        }
    }
}
