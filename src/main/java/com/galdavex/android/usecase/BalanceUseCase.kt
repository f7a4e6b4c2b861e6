/*
 * Downloads the regular and referral balance, stores it in preferences and pushes it to the
 * widget, and serves balance history from the API. downloadBalance serializes downloads with a
 * mutex, getBalance returns the stored value and downloads first only when forced, and
 * getBalanceDataFlow lets observers follow stored changes.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.balance.ReferralBalance
import com.galdavex.android.dto.balance.RegularBalance
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.response.GetBalanceHistoryResponse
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
     * The mutex is taken outside withContext, so a second call waits until the first download,
     * store and widget update all finish; getBalance goes to the block without it.
     */
    suspend fun downloadBalance(force: Boolean): Unit = mutex.withLock {
        withContext(store) { downloadBalanceBlock(force) }
    }

    suspend fun getBalance(force: Boolean) = withContext(store) { getBalanceBlock(force) }

    /**
     * distinctUntilChanged drops emissions equal to the previous one, so preference edits that
     * leave balanceData unchanged don't re-emit.
     */
    fun getBalanceDataFlow() = dataStore.dataStore.data.map { it.balanceData }.distinctUntilChanged()

    suspend fun getHistory(offset: Int, type: BalanceType) = withContext(store) {
        getHistoryBlock(type, offset)
    }

    /**
     * Fetches the balance and stores it as the settings' balanceData; the widget is redrawn with
     * the stored widget data carrying the new balance.
     */
    private suspend fun downloadBalanceBlock(force: Boolean) {
        val response = pawnsApi.getBalance()
        // Missing numeric fields default to zero, so the stored balance has no null amounts; the
        // details are passed through as received.
        val balanceData = BalanceData(
            RegularBalance(
                current = response.balance ?: 0.0,
                pending = response.pendingBalanceAmount ?: 0.0,
                details = response.regularDetails,
                trafficShared = response.trafficSold ?: 0.0,
                trafficRate = response.trafficRate ?: 0.0,
                trafficTime = response.trafficTime ?: 0,
            ),
            ReferralBalance(
                current = response.balanceReferral ?: 0.0,
                pending = response.pendingBalanceReferralAmount ?: 0.0,
                details = response.referralDetails,
                invitedReferralsAmount = response.invitedReferralsAmount ?: 0,
            )
        )
        // Stored before the widget update, so flow observers get the new balance even if the
        // widget call throws.
        dataStore.edit { it.copy(balanceData = balanceData) }
        // A balance is answered only to a signed-in user, so the widget shows it as signed in.
        appWidgetUseCase.updateWidgetDto(
            dataStore.getData().appWidgetDto.copy(isLoggedIn = true, balanceData = balanceData),
        )
    }

    /**
     * With force the balance is downloaded first; the stored balanceData is returned either way.
     */
    private suspend fun getBalanceBlock(force: Boolean): BalanceData {
        if (force) downloadBalanceBlock(force)
        return dataStore.getData().balanceData
    }

    /**
     * Each balance type has its own history endpoint; offset is passed unchanged.
     */
    private suspend fun getHistoryBlock(type: BalanceType, offset: Int): GetBalanceHistoryResponse =
        when (type) {
            BalanceType.REGULAR_EARNINGS -> pawnsApi.getRegularBalanceHistory(offset)
            BalanceType.REFERRAL_EARNINGS -> pawnsApi.getReferralBalanceHistory(offset)
        }
}
