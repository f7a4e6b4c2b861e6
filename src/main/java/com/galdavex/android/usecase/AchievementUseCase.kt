package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class AchievementUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Null means no Resource has been set yet. This is different from an empty list.
     */
    val achievementsState = MutableStateFlow<Resource<List<Achievement>>?>(null)

    /**
     * unfinishedOnly is passed straight to the API. Any exception reaches the caller.
     */
    suspend fun getAchievements(unfinishedOnly: Boolean) = withContext(dispatcher) {
        pawnsApi.getAchievements(unfinishedOnly)
    }
}
