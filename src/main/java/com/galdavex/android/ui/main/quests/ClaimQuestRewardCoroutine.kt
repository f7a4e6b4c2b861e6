/*
 * Claims a finished quest's reward for QuestsViewModel. It records the quest id as pending
 * confirmation, then calls the use case. On success it marks an uncompleted challenge as completed
 * and marks the quests tab badge seen for daily quests. It then schedules the delayed points
 * increase, shows the fullscreen reward modal and plays a completion sound. Failures go to
 * handleError, which shows the mapped error, clears the pending id and hands the throwable to
 * a_2.a.i.
 */
package com.galdavex.android.ui.main.quests

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFragment
import com.galdavex.android.dto.badges.BadgeTag
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestsCategory
import com.galdavex.android.manager.SoundManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import we.a_2

internal class ClaimQuestRewardCoroutine(
    private val viewModel: QuestsViewModel,
    private val claimableQuest: Quest,
) {
    suspend operator fun invoke() = with(viewModel) {
        setState {
            copy(
                confirmationRewardId = claimableQuest.id,
            )
        }
        // Timeouts count as failures, any other cancellation is propagated
        val result = try {
            Result.success(
                questsUseCase.claimQuestReward(
                    questId = claimableQuest.id
                )
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { response ->
            if (claimableQuest.category == QuestsCategory.CHALLENGE && !state.value.isChallengeCompleted) {
                setChallengeCompleted(completed = true)
            }
            if (claimableQuest.category == QuestsCategory.DAILY) {
                // A failed badge update does not affect the claimed reward
                try {
                    badgeUseCase.markSeen(listOf(BadgeTag.QUESTS_TAB))
                } catch (e: TimeoutCancellationException) {
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                }
            }

            // This is launched rather than awaited, so the modal and sound below run at once and
            // the points grow about half a second later.
            viewModelScope.launch {
                ClaimQuestRewardDelayCoroutine(viewModel, claimableQuest)()
            }

            dialogManager.show(
                dialog = FullscreenDialogFragment.newInstance(
                    key = ConfluenceScreenKeys.ModalQuestClaimReward,
                    content = {
                        showQuestRewardContent(
                            claimableQuest = claimableQuest,
                        )
                    }
                )
            )
            soundManager.play(SoundManager.Sound.FEATURE_COMPLETE)
        }.onFailure(::handleError)
    }

    /**
     * This runs for any failure of the claim call, including timeouts; other cancellations never
     * reach it because they are rethrown above.
     */
    private fun handleError(
        throwable: Throwable,
    ) = with(viewModel) {
        dialogManager.show(errorMapper.map(throwable))
        setState { copy(confirmationRewardId = null) }
        a_2.a.i(throwable)
    }
}
