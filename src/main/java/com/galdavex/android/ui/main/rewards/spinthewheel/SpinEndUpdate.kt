/*
 * Handles the end of a spin. It first shows the fullscreen reward modal for the pending result.
 * For a BALANCE reward it then refreshes the balance. It collects the reward sections that need
 * refreshing into a set and emits them as one list. After short delays it rebuilds the wheel slots
 * from allWheelItems and returns the spin state to Idle. The refresh choices read wheelItem before
 * the slot update replaces it, so this order must stay.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.rewards.RewardsRefresh
import com.galdavex.android.dto.wheel.WheelRewardOption
import com.galdavex.android.dto.wheel.WheelRewardType
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dialog.FullscreenDialogFragment
import com.galdavex.android.dialog.spinthewheel.SuggestPaidSpinDismiss
import com.galdavex.android.dto.wheel.PendingSpin
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

internal class SpinEndUpdate(
    private val vm: SpinTheWheelViewModel,
    private val rewardOption: WheelRewardOption,
    private val results: PendingSpin,
) {
    suspend fun run() {
        vm.dialogManager.showDialog(
            FullscreenDialogFragment.create(ConfluenceScreenKeys.ModalSpinTheWheelReward) { dialog ->
                SpinTheWheelSheetContent(spinResult = results, vm = vm, onDismiss = SuggestPaidSpinDismiss(dialog))
            }
        )

        // A set, so a section added by more than one rule below is emitted only once.
        val refresh = mutableSetOf<RewardsRefresh>()

        if (rewardOption.type == WheelRewardType.BALANCE) {
            // A failed or timed-out balance refresh is ignored; only plain cancellation is passed on
            try {
                vm.balanceUseCase.downloadBalance(true)
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
        if (rewardOption.type == WheelRewardType.LUCKY_DRAW) {
            refresh.add(RewardsRefresh.WINS)
        }
        // isGemsRequired != true also holds when wheelItem is null. For example, a GEMS reward
        // from a wheel with isGemsRequired false adds both QUESTS and GEMS.
        if (rewardOption.type == WheelRewardType.BOOST ||
            vm.publicState.value.wheelItem?.isGemsRequired != true
        ) {
            refresh.add(RewardsRefresh.QUESTS)
        }
        if (
            rewardOption.type == WheelRewardType.GEMS ||
            vm.publicState.value.wheelItem?.isGemsRequired == true
        ) {
            refresh.add(RewardsRefresh.GEMS)
            // spinEndGems runs in its own coroutine, so run does not wait for it before updating
            // the slots.
            if (rewardOption.type == WheelRewardType.GEMS) vm.viewModelScope.launch {
                vm.spinEndGems()
            }
        }

        if (refresh.isNotEmpty()) {
            // Nothing is emitted when no rule matched, for example a BALANCE reward from a wheel
            // that requires gems.
            vm.sessionManager.rewardsRefresh.tryEmit(refresh.toList())
        }

        // run suspends for 100 ms before it reads allWheelItems again.
        delay(100)

        val nextFreeWheelItem = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.TIME && it.availableIn == null
        }
        val nextGemsSpin = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.GEMS && it.availableIn == null
        }
        val nextVideoSpin = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.VIDEO
        }
        // Unlike the open action, the primary slot gets only a ready TIME wheel, with no fallback
        // to the GEMS wheel. The secondary slot always gets the video wheel.
        vm.updateState { copy(
            wheelItem = nextFreeWheelItem,
            wheelItemSecondary = nextVideoSpin,
            wheelItemNext = nextGemsSpin,
            isLoadingSpinning = false,
            isLoadingButtonSecondary = false,
            spinResult = null,
        ) }

        delay(500)
        // spinState returns to Idle only after a further 500 ms, so it changes about 600 ms after
        // the balance step ends.
        vm.updateState { copy(spinState = SpinTheWheelViewModel.Companion.SpinState.Idle) }
    }
}
