package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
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
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The rate-us sheet through the app's client against the local stand-in: offered until the user
 * sends a rating, not offered after.
 */
@RunWith(RobolectricTestRunner::class)
class RateUseCaseTest {
    private val stub = BackendStub()

    @After
    fun stop() {
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun theSheetIsOfferedUntilARatingIsSent() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        val client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("rate@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("rate@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val rate = RateUseCase(PawnsService(client), preferences, Dispatchers.IO)

        assertTrue(rate.getRateAvailable())
        rate.sendRateFeedback(5, "Quick payouts")
        assertFalse(rate.getRateAvailable())
        client.close()
    }
}
