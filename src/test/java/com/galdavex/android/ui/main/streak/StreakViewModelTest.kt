package com.galdavex.android.ui.main.streak

import com.galdavex.android.StandInClient
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineAdsManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.AdvertUseCase
import com.galdavex.android.usecase.StreakUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/**
 * The streak screen's view model against the local stand-in: it loads the user's started streak
 * and offers the streak introduction until it has been shown to that user.
 */
@RunWith(RobolectricTestRunner::class)
class StreakViewModelTest {
    private lateinit var standIn: StandInClient

    @After
    fun stop() {
        standIn.close()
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
        standIn = StandInClient()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preferences = standIn.preferences
        val sessionManager = standIn.sessionManager
        val client = standIn.client
        val login = standIn.signIn("streakvm@example.com")
        val api = PawnsService(client)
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
