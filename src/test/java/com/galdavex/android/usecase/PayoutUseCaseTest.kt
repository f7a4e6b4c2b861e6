package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The payout job through PayoutUseCase and the app's own client, against the local stand-in
 * server holding a balance of 20.
 */
@RunWith(RobolectricTestRunner::class)
class PayoutUseCaseTest {
    private val stub = BackendStub(Config(startingBalance = 20.0))
    private val json = Json(Json.Default, JsonConfigurator)
    private lateinit var client: HttpClient
    private lateinit var api: PawnsService

    @Before
    fun start() {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        runBlocking {
            val noAuth = PawnsNoAuthApiImpl(client)
            noAuth.signup(SignupRequest("pay@example.com", "secret-pass", couponCode = ""))
            val login = noAuth.login(LoginRequest("pay@example.com", "secret-pass"))
            preferences.edit { it.copy(session = Session(login.accessToken)) }
        }
        api = PawnsService(client)
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun payoutLowersTheBalanceAndAnAmountAboveItIsRefused() = runBlocking {
        val payouts = PayoutUseCase(api, Dispatchers.IO)

        val refused = assertThrows(ApiException::class.java) {
            runBlocking { payouts.createPayout(1, 25.0, BalanceType.REGULAR_EARNINGS, null) }
        }
        assertEquals(ErrorCode.FAILED_VALIDATION, refused.backendCode)
        assertEquals(20.0, api.getBalance().balance!!, 0.001)

        val payout = payouts.createPayout(1, 15.0, BalanceType.REGULAR_EARNINGS, null)

        assertEquals(15.0, payout.finalMoneyAmount, 0.001)
        assertEquals(5.0, api.getBalance().balance!!, 0.001)
    }

    /** A payout in progress can be cancelled, which gives its amount back. */
    @Test
    fun cancellingThePayoutInProgressRestoresTheBalance() = runBlocking {
        val payouts = PayoutUseCase(api, Dispatchers.IO)
        payouts.createPayout(1, 15.0, BalanceType.REGULAR_EARNINGS, null)
        assertTrue(payouts.isRegularPayoutCancelable())

        payouts.cancelPayout()

        assertFalse(payouts.isRegularPayoutCancelable())
        assertEquals(20.0, api.getBalance().balance!!, 0.001)
    }
}
