package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * Changing the nickname through the use case the nickname screen gets from the DI
 * (UserDetailUseCase, built as createShareUseCase), against the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeNicknameTest {
    private val stub = BackendStub()
    private val json = Json(Json.Default, JsonConfigurator)
    private lateinit var preferences: PreferenceStore
    private lateinit var client: HttpClient
    private lateinit var useCase: UserDetailUseCase

    @Before
    fun start() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val file = File.createTempFile("settings", ".json").apply { delete() }
        preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuthApi = PawnsNoAuthApiImpl(client)
        noAuthApi.signup(SignupRequest("ann@example.com", "secret-pass", couponCode = ""))
        val login = noAuthApi.login(LoginRequest("ann@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken, User(id = 1, email = "ann@example.com", nickname = "ann"))) }
        useCase = UserDetailUseCase(PawnsService(client), noAuthApi, preferences, Dispatchers.IO)
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun newNicknameReachesServerAndStoredUser() = runBlocking {
        useCase.updateNickname("Annie")

        assertEquals("Annie", PawnsService(client).getUser().nickname)
        assertEquals("Annie", preferences.getData().session?.user?.nickname)
    }

    /** A refused nickname is thrown to the caller and the stored user keeps the old one. */
    @Test
    fun refusedNicknameLeavesStoredUserUnchanged() {
        assertThrows(ApiException::class.java) { runBlocking { useCase.updateNickname(" ") } }

        assertEquals("ann", runBlocking { preferences.getData().session?.user?.nickname })
    }
}
