/*
 * Waits for the rewards and points loads and decides what the spin-the-wheel flow shows next. When
 * both loads succeed, it stores the first unlocked time-priced wheel reward and the first unlocked
 * points-priced wheel reward in the view model state. An available time reward opens the wheel at
 * once. Otherwise, a forced call that has a points reward opens a free-spin dialog. Every path
 * either resumes the caller's continuation directly or passes it to a ContinuationCallback that
 * the shown UI receives.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.SpinTheWheelDialogCompanion
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.dto.rewards.gems.Gems

import java.time.Instant

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import androidx.compose.runtime.internal.a_2

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal class SpinTheWheelLoadAndShowFreeSpinAction(
    private val rewardsDeferred: Deferred<Result<List<QuestsReward>>>,
    private val pointsDeferred: Deferred<Result<Gems>>,
    private val continuation: Continuation<Unit>,
    private val viewModel: SpinTheWheelViewModel,
    private val isForced: Boolean
) {
    suspend operator fun invoke() {
        // A failed load becomes null here, so either failure skips all UI and resumes the caller
        // at the end.
        val rewards = rewardsDeferred.await().getOrNull()
        val points = pointsDeferred.await().getOrNull()?.amount

        if (rewards != null && points != null) {
            val timeReward = rewards.firstOrNull {
                it.type == QuestsRewardType.WHEEL && it.priceType == QuestsRewardPriceType.TIME && it.lockedUntil == null
            }
            val adReward = rewards.firstOrNull {
                it.type == QuestsRewardType.WHEEL && it.priceType == QuestsRewardPriceType.POINTS && it.lockedUntil == null
            }

            // Both fields are overwritten, so a null result clears any reward left from an earlier
            // load.
            viewModel.mutableState.update {
                it.copy(
                    timeMachineReward = timeReward,
                    adReward = adReward
                )
            }

            // The time reward takes priority, and the points reward is not offered on this path.
            if (timeReward != null) {
                viewModel.updateState(
                    viewModel.state.value.copy(
                        nextAvailableAdRewardTime = Instant.now()
                    )
                )

                viewModel.showWheel(
                    onWatched = ContinuationCallback(0, continuation)
                )
            } else {
                if (isForced && adReward != null) {
                    val onFinished = ContinuationCallback(1, continuation)
                    // The spin button is only offered when the user has enough points
                    val spinButton = if (points >= adReward.price) {
                        PawnsButtonSource.Primary(
                            text = DialogText.Resource(R.string.quests_rewards_wheel_spin),
                            icon = a_2(
                                -680266086,
                                QuestsRewardPriceContent(adReward, 0),
                                true
                            ),
                            onClick = SpinForPointsAction(viewModel, onFinished, adReward)
                        )
                    } else {
                        // For example, 40 points against a price of 50 gives no button, yet the
                        // dialog below is still shown.
                        null
                    }

                    // On this path the continuation is left to onFinished, which both the dialog
                    // and the spin action receive.
                    viewModel.dialogManager.show(
                        SpinTheWheelDialogCompanion.newInstance(
                            ConfluenceScreenKeys.ModalQuestNotAvailable,
                            a_2(
                                -1577907905,
                                FreeSpinDialogContent(
                                    spinButton,
                                    onFinished,
                                    0
                                ),
                                true
                            )
                        )
                    )
                } else {
                    // When the call is not forced or there is no unlocked points reward, nothing
                    // is shown and the caller continues at once.
                    continuation.resume(Unit)
                }
            }
        } else {
            continuation.resume(Unit)
        }
    }
}
