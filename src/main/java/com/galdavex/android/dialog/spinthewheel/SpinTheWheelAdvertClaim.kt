/*
 * Unlocks a video-priced wheel spin by polling the latest advert until one reports unclaimed. On
 * success it hands off to onAdvertClaimed. Otherwise it disables the wheel and shows the
 * verify-video dialog.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun SpinTheWheelViewModel.tryAdvertClaim() {
    val currentState = stateFlow.value
    val reward = currentState.reward
        ?.takeIf {
            it.type == QuestsRewardType.WHEEL && it.priceType == QuestsRewardPriceType.VIDEO
        }

    // Setting isLoading below makes a second call that arrives mid-check return here.
    if (!currentState.isEnabled || currentState.isLoading || reward == null) return

    this.setState(
        stateFlow.value.copy(
            isLoading = true,
        )
    )

    delay(500)

    suspend fun checkLatestAdvertClaim(): Boolean {
        val latestAdvert = safeCallOrNull { getAdvertsUseCase.getLatestAdvert() }
        // Only an explicit false unlocks the spin, so a missing advert or a failed call counts as
        // a miss.
        return latestAdvert != null && latestAdvert.claimed == false
    }

    // Up to three attempts, waiting a little longer after each one that finds no unclaimed advert
    var isSpinUnlocked = false
    for (attempt in 1..3) {
        // A timeout gives null, which counts as a miss. The worst case is 500 + 3×2500 + 500 +
        // 1000 ms, about 9.5 s.
        val attemptResult = withTimeoutOrNull(2500L) { checkLatestAdvertClaim() } == true
        if (attemptResult) {
            isSpinUnlocked = true
            break
        }
        if (attempt < 3) {
            delay(500L * attempt)
        }
    }

    if (isSpinUnlocked) {
        onAdvertClaimed()
        return
    }

    // The failure path leaves the wheel disabled and clears any earlier buy result.
    this.setState(
        stateFlow.value.copy(
            isEnabled = false,
            isLoading = false,
            buyResult = null,
        )
    )

    dialogManager.trackScreen(ConfluenceScreenKeys.ModalFullscreenSpinTheWheel)
    BaseDialogFragment.showDialog(
        tag = ConfluenceScreenKeys.ModalVerifyVideo,
        content = VerifyVideoContent.content,
        dialogManager = dialogManager,
    )
}
