package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.Tab
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TikTokManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConfigUseCase(
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val pawnsApi: PawnsApiImpl,
    private val appUtils: AppUtils?,
    private val sessionManager: SessionManager,
    private val dataStore: PreferenceStore,
    private val tiktokManager: TikTokManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * isRestart is passed through to getAppConfigBlock. The call runs on store.
     */
    suspend fun getAppConfig(isRestart: Boolean) = withContext(store) {
        getAppConfigBlock(isRestart)
    }

    /**
     * Both item and ignoreInitialFlow may be null and are forwarded unchanged.
     */
    suspend fun setInitialFlow(item: Tab?, ignoreInitialFlow: String?): Unit = withContext(store) {
        setInitialFlowBlock(item, ignoreInitialFlow)
    }

    /**
     * Pulls the initial flow from the backend. syncInitialFlowToBackend pushes it the other way.
     */
    suspend fun syncInitialFlowFromBackend(): Unit = withContext(store) {
        syncInitialFlowFromBackendBlock()
    }

    suspend fun syncInitialFlowToBackend(): Unit = withContext(store) {
        syncInitialFlowToBackendBlock()
    }
}
