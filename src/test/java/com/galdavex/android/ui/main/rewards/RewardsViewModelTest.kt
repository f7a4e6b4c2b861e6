package com.galdavex.android.ui.main.rewards

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.manager.AudioPlayer
import net.dalvirio.ClockProvider
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SnackbarManager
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
import com.galdavex.android.usecase.GemsUseCase
import com.galdavex.android.usecase.LuckyDrawUseCase
import com.galdavex.android.usecase.QuestsUseCase
import com.galdavex.android.usecase.WinsUseCase
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * The rewards tab: its view model starts on the wins tab and fills the wins list from the server;
 * a quests load fills the quest groups.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    private val stub = BackendStub()
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun winsTabLoadsTheWheelsAndQuestsLoadTheGroups() = runBlocking {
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
        noAuth.signup(SignupRequest("rewards@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("rewards@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val api = PawnsService(client)
        val io = Dispatchers.IO
        val viewModel = RewardsViewModel(
            DialogManager().apply { currentActivity = activity },
            ErrorDialogFactory(ClockProvider(activity)),
            AppNavigator(),
            preferences,
            GemsUseCase(api, preferences, sessionManager, io),
            WinsUseCase(api, io),
            LuckyDrawUseCase(api, io),
            QuestsUseCase(api, sessionManager, io),
            sessionManager,
            AudioPlayer(activity),
            SnackbarManager(),
        )

        await(viewModel) { !it.isLoadingWins && it.wins.isNotEmpty() }
        assertTrue(viewModel.state.value.wins.filterIsInstance<Win>().any { it.isWheel })

        viewModel.loadQuests()
        await(viewModel) { !it.isLoadingQuests && it.questGroups.isNotEmpty() }
        assertFalse(viewModel.state.value.questGroups.filterIsInstance<QuestsGroup>().first().quests.isEmpty())
    }

    /** Runs the main looper until the state passes [done] (at most 10 s). */
    private fun await(viewModel: RewardsViewModel, done: (RewardsState) -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        looper.idle()
        while (!done(viewModel.state.value) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            looper.idle()
        }
    }
}
