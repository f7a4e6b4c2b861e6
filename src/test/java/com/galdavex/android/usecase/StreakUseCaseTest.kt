package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.wheel.WheelType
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
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The streak through StreakUseCase against the local stand-in (a one-day streak): started, done
 * by a day with a wheel spin, claimed once for its reward in the balance.
 */
@RunWith(RobolectricTestRunner::class)
class StreakUseCaseTest {
    private val stub = BackendStub(Config(streakPeriod = 1, streakReward = 0.5))
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun completedStreakClaimAddsItsRewardToTheBalanceOnce() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        val sessionManager = SessionManager()
        client = ApiFactory(
            json, false, preferences, sessionManager, TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("streak@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("streak@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val api = PawnsService(client)
        val streak = StreakUseCase(api, Dispatchers.IO)
        val wheels = SpinTheWheelUseCase(api, sessionManager, Dispatchers.IO)

        assertEquals(StreakStatus.IN_PROGRESS_NOT_EARNED, streak.startStreakData().status)
        assertThrows(ApiException::class.java) { runBlocking { streak.claimStreak() } }

        wheels.claimWheel(wheels.updateWheels(isForced = true).first { it.type == WheelType.TIME }.id)
        assertEquals(StreakStatus.COMPLETED_UNCLAIMED, streak.getStreakData().status)

        val before = api.getBalance().balance!!
        assertEquals(StreakStatus.COMPLETED_CLAIMED, streak.claimStreakData().status)
        assertEquals(before + 0.5, api.getBalance().balance!!, 0.001)
        // A claimed streak pays no more.
        assertThrows(ApiException::class.java) { runBlocking { streak.claimStreak() } }
        Unit
    }
}
