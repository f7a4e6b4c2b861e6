/*
 * Records every button click with the click tracker, then dispatches FREE_SPIN and CLOSE to their
 * handlers; any other view event is ignored.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.events.ButtonClickEvent
import com.galdavex.android.events.ViewEvent

internal suspend fun SpinTheWheelViewModel.handleViewEvent(event: ViewEvent) {
    when (event) {
        is ButtonClickEvent -> {
            clickTracker.onButtonClick()
            when (event.button) {
                ButtonId.FREE_SPIN -> loadAndShowFreeSpin()
                ButtonId.CLOSE -> onCloseRequested()
            }
        }

        else -> Unit
    }
}
