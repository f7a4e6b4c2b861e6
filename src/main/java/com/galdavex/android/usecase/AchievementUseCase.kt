package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class AchievementUseCase internal constructor(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Null means nothing has been loaded yet. This is different from an empty list.
     */
    val achievementsState = MutableStateFlow<List<Achievement>?>(null)

    /**
     * isForced skips the loaded list and asks the API again. Any exception reaches the caller.
     */
    suspend fun getAchievements(isForced: Boolean): List<Achievement> = withContext(dispatcher) {
        achievementsState.value?.takeIf { !isForced }
            ?: pawnsApi.getAchievements().data.also { achievementsState.value = it }
    }

    /**
     * With cache, a list loaded before is returned as it is.
     */
    suspend operator fun invoke(cache: Boolean): List<Achievement> = getAchievements(isForced = !cache)
}
