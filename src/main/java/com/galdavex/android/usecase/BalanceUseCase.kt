package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class BalanceUseCase(
    private val sessionManager: SessionManager,
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    private val appWidgetUseCase: AppWidgetUseCase,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    private val mutex = Mutex()

    /**
     * Downloads run one at a time under the mutex. getBalance and getHistory do not take this
     * lock.
     */
    suspend fun downloadBalance(force: Boolean): Unit = mutex.withLock {
        withContext(store) { downloadBalanceBlock(force) }
    }

    suspend fun getBalance(force: Boolean) = withContext(store) { getBalanceBlock(force) }

    /**
     * Reads stored app settings and emits only when balanceData changes.
     */
    fun getBalanceDataFlow() = dataStore.appSettingsFlow.map { it.balanceData }.distinctUntilChanged()

    /**
     * offset and type are passed to getHistoryBlock in reverse order.
     */
    suspend fun getHistory(offset: Int, type: BalanceType) = withContext(store) {
        getHistoryBlock(type, offset)
    }
}
