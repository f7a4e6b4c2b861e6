package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The forgot-password job of sign-in: the reset link is requested, the mailed token sets a new
 * password, and only the new password signs in afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordUseCaseTest {
    private val stub = BackendStub()
    private lateinit var client: HttpClient

    @Before
    fun start() {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun resetTokenSetsTheNewPasswordForLogin() = runBlocking {
        val api = PawnsNoAuthApiImpl(client)
        api.signup(SignupRequest("dora@example.com", "old-secret-pass", couponCode = ""))
        val useCase = ForgotPasswordUseCase(api, Dispatchers.IO)

        useCase.requestReset("dora@example.com")
        val token = stub.sentPasswordResetToken("dora@example.com")
        assertNotNull(token)
        useCase.updatePassword("dora@example.com", token!!, "new-secret-pass")

        val login = api.login(LoginRequest("dora@example.com", "new-secret-pass"))
        assertTrue(login.accessToken.isNotBlank())
        val e = assertThrows(ApiException::class.java) {
            runBlocking { api.login(LoginRequest("dora@example.com", "old-secret-pass")) }
        }
        assertEquals(400, e.statusCode)
    }
}
