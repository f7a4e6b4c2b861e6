/*
 * Loads the app config into the session manager and keeps the initial tab choice (InitialFlow) in
 * preferences, reconciled with the backend. A choice made on the device stays marked local until
 * syncInitialFlowToBackend uploads it and clears the mark, while syncInitialFlowFromBackend
 * overwrites it with the server's value. Each public method runs its block in the store context.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.Tab
import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TikTokManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.SetInitialFlowRequest
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConfigUseCase internal constructor(
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val pawnsApi: PawnsApiImpl,
    private val appUtils: AppUtils?,
    private val sessionManager: SessionManager,
    private val dataStore: PreferenceStore,
    private val tiktokManager: TikTokManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getAppConfig(isRestart: Boolean) = withContext(store) {
        getAppConfigBlock(isRestart)
    }

    suspend fun setInitialFlow(item: Tab?, ignoreInitialFlow: String?): Unit = withContext(store) {
        setInitialFlowBlock(item, ignoreInitialFlow)
    }

    suspend fun syncInitialFlowFromBackend(): Unit = withContext(store) {
        syncInitialFlowFromBackendBlock()
    }

    suspend fun syncInitialFlowToBackend(): Unit = withContext(store) {
        syncInitialFlowToBackendBlock()
    }

    /**
     * Fetches the config, keeps it on the session manager and returns it.
     */
    private suspend fun getAppConfigBlock(isRestart: Boolean): AppConfig {
        val config = AppConfig(pawnsApi.getAppConfig())
        // Both the field and configFlow are set, so direct readers and flow collectors both get
        // the new config.
        sessionManager.config = config
        sessionManager.configFlow.value = config
        return config
    }

    /**
     * Stores the flow locally; it is sent to the backend by syncInitialFlowToBackend.
     */
    private suspend fun setInitialFlowBlock(item: Tab?, ignoreInitialFlow: String?) {
        // A null tab falls back to SURVEYS; true marks the entry as local, not yet sent.
        dataStore.edit { it.copy(initialFlow = InitialFlow(item ?: Tab.SURVEYS, ignoreInitialFlow, true)) }
    }

    private suspend fun syncInitialFlowFromBackendBlock() {
        val response = pawnsApi.getInitialFlow()
        // Unconditional, so it also replaces a local entry not yet uploaded.
        dataStore.edit { it.copy(initialFlow = InitialFlow(response.tab, response.key, false)) }
    }

    private suspend fun syncInitialFlowToBackendBlock() {
        val initialFlow = dataStore.getData().initialFlow
        if (initialFlow.isLocal) {
            // The tab goes as its lower-cased enum name, e.g. SURVEYS becomes "surveys"; the local
            // flag is cleared only after the request returns, so a throwing call leaves it set for
            // a later sync.
            pawnsApi.setInitialFlow(SetInitialFlowRequest(initialFlow.tab.name.lowercase(), initialFlow.key))
            dataStore.edit { it.copy(initialFlow = initialFlow.copy(isLocal = false)) }
        }
    }
}
