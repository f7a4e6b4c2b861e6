package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import spin.PendingSpin

data class State(
    val wheelItem: WheelItem?,
    val wheelItemSecondary: WheelItem?,
    val wheelItemNext: WheelItem?,
    val allWheelItems: List<WheelItem>,
    val isLoadingSpinning: Boolean,
    val isLoadingButtonSecondary: Boolean,
    val isLoadingWheels: Boolean,
    val isLoadingVideo: Boolean,
    val isCheckingVideoClaim: Boolean,
    val isVideoWatched: Boolean,
    val spinResult: PendingSpin?,
    val gems: Int,
    val wheelItems: List<WheelItem>,
    val lastWheelsRefresh: Int
) {
    /**
     * Computed when the instance is built, and copy() builds a new one. A spin needs no spin in
     * progress, no pending result, no video-claim check and a current wheel. For example,
     * gemsRequired 50 with 49 gems gives false.
     */
    val isSpinEnabled =
        !isLoadingSpinning && spinResult == null && !isCheckingVideoClaim && (
                when {
                    // wheel that costs gems: enough gems collected
                    wheelItem != null && wheelItem.isGemsRequired -> gems >= wheelItem.gemsRequired
                    // wheel without gems: availableIn is zero or missing
                    wheelItem != null && !wheelItem.isGemsRequired -> (wheelItem.availableIn
                        ?: 0) == 0

                    else -> false
                }

                )
    /**
     * Offered only for a video secondary wheel while nothing is loading or pending.
     */
    val showVideoSpin =
        !isLoadingSpinning && !isLoadingButtonSecondary && spinResult == null && wheelItemSecondary?.type == WheelType.VIDEO && !isCheckingVideoClaim
    /**
     * isLoadingVideo alone is not enough. A non-video secondary wheel gives false.
     */
    val isVideoPending =
        (isLoadingVideo || isLoadingButtonSecondary) && wheelItemSecondary?.type == WheelType.VIDEO
}
