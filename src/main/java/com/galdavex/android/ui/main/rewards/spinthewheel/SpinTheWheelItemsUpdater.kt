package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType

class SpinTheWheelItemsUpdater(private val viewModel: SpinTheWheelViewModel) : suspend (List<WheelItem>) -> Unit {
    override suspend fun invoke(items: List<WheelItem>) {
        // The items are stored first, so the list changes even when the tile swap below is
        // skipped.
        viewModel.updateState { copy(wheelItems = items, allWheelItems = items) }

        // While a video slot is shown and nothing is in progress, the free time item
        // takes the primary tile and the secondary tile is cleared.
        val freeTimeItem = items.find { it.type == WheelType.TIME && it.availableIn == null }
        // The state is read after updateState, so this snapshot already holds the new items.
        val currentState = viewModel.publicState.value
        val hasPendingVideo = currentState.wheelItemSecondary?.type == WheelType.VIDEO ||
            currentState.wheelItem?.type == WheelType.VIDEO
        if (hasPendingVideo && freeTimeItem != null &&
            !currentState.isLoadingSpinning &&
            !currentState.isCheckingVideoClaim &&
            !currentState.isLoadingButtonSecondary &&
            !currentState.isVideoWatched
        ) {
            // The whole snapshot read above is written back, so any change made after that read is
            // replaced.
            viewModel.setState(
                currentState.copy(
                    wheelItem = freeTimeItem,
                    wheelItemSecondary = null,
                ),
            )
        }
    }
}
