package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.response.GetQuestsGroupsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.time.Instant

class QuestsUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val refreshPeriod: Int,
    private val timestamp: MutableStateFlow<Int>,
    private val groups: MutableStateFlow<List<GetQuestsGroupsResponse>>,
) {

    suspend fun claimQuestReward(questId: Int) = withContext(Dispatchers.IO) {
        pawnsApi.claimQuestReward(questId)
        // Runs only if the claim call did not throw. It removes the quest locally without touching
        // the timestamp.
        filterQuests { it.questId != questId }
    }

    suspend fun startQuest(questId: Int) = withContext(Dispatchers.IO) {
        // The response replaces every cached group and restarts the refresh period.
        pawnsApi.startQuest(questId).data.updateGroups()
    }

    suspend fun updateQuestsGroups(isForced: Boolean): List<GetQuestsGroupsResponse> = withContext(Dispatchers.IO) {
        val now = Instant.now().epochSecond.toInt()

        // Serve the cached groups while they are younger than the refresh period
        if (!isForced && timestamp.value != 0) {
            // A timestamp of 0 means nothing has been fetched yet. Example: fetched at 1000 with
            // refreshPeriod 300, calls until 1299 get the cache and 1300 refetches.
            val isUpToDate = (now - timestamp.value) < refreshPeriod
            if (isUpToDate) {
                return@withContext groups.value
            }
        }

        pawnsApi.getQuestsGroupsAvailable().data.updateGroups()
    }

    private fun List<GetQuestsGroupsResponse>.updateGroups() = apply {
        timestamp.value = Instant.now().epochSecond.toInt()
        groups.value = this
    }

    private fun filterQuests(predicate: (GetQuestsGroupsResponse) -> Boolean) {
        groups.value = groups.value.filter(predicate)
    }
}
