/*
 * Keeps a cached list of quest groups in a state flow and refreshes it from the Pawns API at most
 * once per configured period, unless a refresh is forced. Both fetched groups and the result of
 * starting a quest go through updateGroups, which removes duplicates, publishes the groups and
 * stamps the time. Claiming a reward does not refetch; it removes the quest from the local list.
 * The public suspend entry points run their work in store.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.time.Instant

class QuestsUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    private val refreshPeriod = sessionManager.config.defaults.questsMinRefreshPeriod

    /**
     * Time of the last update in epoch seconds. A value of 0 means nothing has been loaded yet, so
     * the next call always fetches.
     */
    val timestamp = MutableStateFlow(0)

    val groups = MutableStateFlow(emptyList<QuestsGroup>())

    // Drops repeated groups and quests already listed in an earlier group, then empty groups.
    private fun updateGroups(quests: List<QuestsGroup>): List<QuestsGroup> {
        val questIds = mutableSetOf<Int?>()
        val groupIds = mutableSetOf<String?>()
        // The first occurrence wins. For example, groups A[1,2], A[3], B[2,4] become A[1,2], B[4],
        // so quest 3 in the repeated group A is lost.
        val updatedGroups = quests
            .filter { groupIds.add(it.id) }
            .map { QuestsGroup(it.id, it.header, it.quests.filter { quest -> questIds.add(quest.id) }) }
            .filter { it.quests.isNotEmpty() }
        groups.update { updatedGroups }
        timestamp.value = Instant.now().epochSecond.toInt()
        return updatedGroups
    }

    private suspend fun updateQuestsGroupsBlock(isForced: Boolean): List<QuestsGroup> {
        val now = Instant.now().epochSecond.toInt()

        // Serve the cached groups while they are younger than the refresh period
        if (!isForced && timestamp.value != 0) {
            // For example, with a stamp of 1000, now at 1030 and a period of 60, the age is 30,
            // which is less than 60, so the cached groups are returned.
            val isUpToDate = (now - timestamp.value) < refreshPeriod
            if (isUpToDate) {
                return groups.value
            }
        }

        return updateGroups(pawnsApi.getQuestsGroupsAvailable().data)
    }

    private suspend fun claimQuestRewardBlock(questId: Int) {
        pawnsApi.claimQuestReward(questId)
        // This runs only if the claim call did not throw. The timestamp is left unchanged.
        filterQuests { it.id != questId }
    }

    private suspend fun startQuestBlock(questId: Int) = updateGroups(pawnsApi.startQuest(questId).data)

    suspend fun updateQuestsGroups(resetExpiredQuests: Boolean) = withContext(store) {
        updateQuestsGroupsBlock(resetExpiredQuests)
    }

    suspend fun claimQuestReward(userTaskId: Int): Unit = withContext(store) {
        claimQuestRewardBlock(userTaskId)
    }

    suspend fun startQuest(userTaskId: Int) = withContext(store) {
        startQuestBlock(userTaskId)
    }

    /**
     * This does not change timestamp, so filtering quests locally does not reset the age of the
     * cache.
     */
    fun filterQuests(filter: (Quest) -> Boolean) {
        groups.value = groups.value.mapNotNull {
            val questsFiltered = it.quests.filter(filter)
            if (questsFiltered.isNotEmpty()) {
                QuestsGroup(it.id, it.header, questsFiltered)
            } else {
                null
            }
        }
    }
}
