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

internal class QuestsUseCase(
    private val pawnsApi: PawnsApiImpl,
    sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    private val refreshPeriod = sessionManager.config.settings.questsRefreshPeriod

    /**
     * Epoch seconds of the last updateGroups call, truncated to Int. It stays 0 until the first
     * update.
     */
    val timestamp = MutableStateFlow(0)

    val groups = MutableStateFlow(emptyList<QuestsGroup>())

    // Drops repeated groups and quests already listed in an earlier group, then empty groups.
    private fun updateGroups(quests: List<QuestsGroup>): List<QuestsGroup> {
        // Both sets span all groups, so the first occurrence wins. add returns false for a repeat,
        // and a null id counts once. Example: A[1,2], A[3], B[2,4] becomes A[1,2], B[4].
        val questIds = mutableSetOf<Int?>()
        val groupIds = mutableSetOf<String?>()
        val updatedGroups = quests
            .filter { groupIds.add(it.groupId) }
            .map { QuestsGroup(it.groupId, it.groupHeader, it.groupQuests.filter { quest -> questIds.add(quest.questId) }) }
            .filter { it.groupQuests.isNotEmpty() }
        groups.update { updatedGroups }
        timestamp.value = Instant.now().epochSecond.toInt()
        return updatedGroups
    }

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
     * Overwrites groups with the filtered result and removes groups left empty. Quests removed
     * here return only after groups is rebuilt.
     */
    fun filterQuests(filter: (Quest) -> Boolean) {
        groups.value = groups.value.mapNotNull {
            val questsFiltered = it.groupQuests.filter(filter)
            if (questsFiltered.isNotEmpty()) {
                QuestsGroup(it.groupId, it.groupHeader, questsFiltered)
            } else {
                null
            }
        }
    }
}
