/*
 * Holds the immutable UI state of the spin-the-wheel screen and derives three flags from it. The
 * flags are plain vals set when the object is built, so every copy() recomputes them from the new
 * field values.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wheel.PendingSpin

data class SpinTheWheelState(
    val wheelItem: WheelItem? = null,
    val wheelItemSecondary: WheelItem? = null,
    val wheelItemNext: WheelItem? = null,
    val allWheelItems: List<WheelItem> = emptyList(),
    val isLoadingSpinning: Boolean = false,
    val isLoadingButtonSecondary: Boolean = false,
    val isLoadingWheels: Boolean = false,
    val isLoadingVideo: Boolean = false,
    val isCheckingVideoClaim: Boolean = false,
    val isVideoWatched: Boolean = false,
    val spinResult: PendingSpin? = null,
    val spinState: SpinTheWheelViewModel.Companion.SpinState = SpinTheWheelViewModel.Companion.SpinState.Idle,
    val gems: Int = 0,
    val wheelItems: List<WheelItem> = emptyList(),
    val lastWheelsRefresh: Int = 0,
    val isClaimEnabled: Boolean = false,
    val isOpenWheelButtonVisible: Boolean = false,
    val isAdvertVisible: Boolean = false
) {
    /**
     * Any spin in progress, pending result or running video-claim check blocks spinning, and so
     * does a null wheelItem. Example: a wheel needing 50 gems is enabled at gems 50 but not at 49.
     * A free wheel with availableIn 30 is disabled, while one with null availableIn counts as 0
     * and is enabled.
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
     * A null secondary wheel makes the type check null, which never equals VIDEO, so the video
     * spin stays hidden.
     */
    val showVideoSpin =
        !isLoadingSpinning && !isLoadingButtonSecondary && spinResult == null && wheelItemSecondary?.type == WheelType.VIDEO && !isCheckingVideoClaim
    /**
     * Either loading flag counts as pending, but only when the secondary wheel is the VIDEO type.
     */
    val isVideoPending =
        (isLoadingVideo || isLoadingButtonSecondary) && wheelItemSecondary?.type == WheelType.VIDEO
}
