/*
 * Runs notificationsUseCase.updateAll in viewModelScope and logs failures instead of propagating
 * them.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal fun PermissionViewModel.setAllNotificationsOn() {
    viewModelScope.launch {
        // Catch order matters. A timeout is a CancellationException subtype, so it is logged
        // first. Other cancellations are rethrown so coroutine cancellation still works.
        try {
            notificationsUseCase.updateAll()
        } catch (throwable: TimeoutCancellationException) {
            ErrorLogger.log(throwable)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            ErrorLogger.log(throwable)
        }
    }
}
