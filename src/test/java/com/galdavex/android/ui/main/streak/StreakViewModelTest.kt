package com.galdavex.android.ui.main.streak

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineAdsManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AdvertUseCase
import com.galdavex.android.usecase.StreakUseCase
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import net.dalvirio.ClockProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * The streak screen's view model against the local stand-in: it loads the user's started streak
 * and offers the streak introduction until it has been shown to that user.
 */
@RunWith(RobolectricTestRunner::class)
class StreakViewModelTest {
    private val stub = BackendStub()
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun keepsTheLoadedStreakAndOffersTheIntroductionUntilShown() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        val sessionManager = SessionManager()
        client = ApiFactory(
            json, false, preferences, sessionManager, TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("streakvm@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("streakvm@example.com", "secret-pass"))
        val api = PawnsService(client)
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val user = User(api.getUser())
        preferences.edit { it.copy(session = Session(login.accessToken, user)) }
        val streakUseCase = StreakUseCase(api, Dispatchers.IO)
        streakUseCase.startStreakData()
        val viewModel = StreakViewModel(
            streakUseCase, AppNavigator(), sessionManager, DialogManager().apply { currentActivity = activity },
            ErrorDialogFactory(ClockProvider(activity)), DigitalTurbineAdsManager(), AdvertUseCase(api, Dispatchers.IO),
            preferences, AudioPlayer(activity),
        )
        idleUntil { viewModel.state.value.streak != null && viewModel.state.value.isStreakIntroducable }
        // The streak loaded at start is kept when the introduction flag arrives.
        assertEquals(StreakStatus.IN_PROGRESS_NOT_EARNED, viewModel.state.value.streak?.status)
        assertTrue(viewModel.state.value.isStreakIntroducable)

        viewModel.showStreakIntroduction()
        idleUntil { !viewModel.state.value.isStreakIntroducable }
        assertFalse(viewModel.state.value.isStreakIntroducable)
        // Stored for this user, so the next view model does not offer it again.
        assertTrue(preferences.isStreakIntroductionShown())
    }
}
