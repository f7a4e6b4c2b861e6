package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.grid.GridItemType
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
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The grids the splash loads for the surveys and offers tabs, through the app's client against the
 * local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GridUseCaseTest {
    private val stub = BackendStub()
    private val json = Json(Json.Default, JsonConfigurator)
    private lateinit var preferences: PreferenceStore
    private lateinit var client: HttpClient
    private lateinit var grids: GridUseCase

    @Before
    fun start() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val file = File.createTempFile("settings", ".json").apply { delete() }
        preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        val sessionManager = SessionManager()
        client = ApiFactory(
            json, false, preferences, sessionManager, TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("grid@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("grid@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        grids = GridUseCase(PawnsService(client), preferences, sessionManager, Dispatchers.IO)
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun bothTabsGetTheServersFirstSection() = runBlocking {
        assertEquals(
            listOf(GridItemType.SHORTCUTS, GridItemType.EMBEDDED_MESSAGE, GridItemType.SURVEYS),
            grids.fetchSurveysGrid(ignoreCache = false).map { it.type },
        )
        assertEquals(
            listOf(GridItemType.SHORTCUTS, GridItemType.OFFERWALLS, GridItemType.OFFERS_AVAILABLE),
            grids.fetchOffersGrid(ignoreCache = false).map { it.type },
        )
    }

    /** With the server gone, the placeholder layout stays, so the tab still has its sections. */
    @Test
    fun aFailedFetchKeepsThePlaceholderGrid() = runBlocking {
        stub.stop()

        val items = grids.fetchSurveysGrid(ignoreCache = true).map { it.type }

        assertEquals(GridItemType.MAINTENANCE, items.first())
        assertEquals(GridItemType.SURVEYS, items.last())
    }
}
