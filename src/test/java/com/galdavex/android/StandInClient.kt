package com.galdavex.android

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.api.pawns.response.LoginResponse
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.rules.ExternalResource
import stubs.server.BackendStub

/** Starts the stand-in and points the app's API at it (before the app builds its API client). */
internal fun BackendStub.startAsAppApi() {
    System.setProperty(ApiBaseUrl.PROPERTY, start())
}

/** Stops the stand-in and drops the app's API setting. */
internal fun BackendStub.stopAsAppApi() {
    stop()
    System.clearProperty(ApiBaseUrl.PROPERTY)
}

/** Signs [email] up and in at the stand-in through [noAuth] and stores the session in [preferences]; returns the login answer. */
internal suspend fun signUpAndIn(noAuth: PawnsNoAuthApiImpl, preferences: PreferenceStore, email: String, password: String = "secret-pass"): LoginResponse {
    noAuth.signup(SignupRequest(email, password, couponCode = ""))
    val login = noAuth.login(LoginRequest(email, password))
    preferences.edit { it.copy(session = Session(login.accessToken)) }
    return login
}

/**
 * The app's own HTTP client against a started [BackendStub], set up as the app sets it up
 * (settings in a fresh temp file; [clearAuthOnError] as ApiFactory takes it). As a test's @Rule it is
 * closed after each test; tests that make their own call [close] in their @After.
 */
class StandInClient(val stub: BackendStub = BackendStub(), clearAuthOnError: Boolean = false) : ExternalResource() {
    val json = Json(Json.Default, JsonConfigurator)
    val preferences: PreferenceStore
    val sessionManager = SessionManager()
    val client: HttpClient

    init {
        stub.startAsAppApi()
        val file = File.createTempFile("settings", ".json").apply { delete() }
        preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, clearAuthOnError, preferences, sessionManager, TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
    }

    /** Signs [email] up, logs it in and stores the session; returns the login answer. */
    suspend fun signIn(email: String, password: String = "secret-pass") = signUpAndIn(PawnsNoAuthApiImpl(client), preferences, email, password)

    fun close() {
        client.close()
        stub.stopAsAppApi()
    }

    override fun after() = close()
}
