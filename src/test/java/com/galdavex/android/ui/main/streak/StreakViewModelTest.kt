package com.galdavex.android.ui.main.streak

import com.galdavex.android.StandInClient
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.dto.config.AppConfig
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendStub
import stubs.server.Config as StubConfig

/**
 * The streak screen's view model against the local stand-in: it loads the user's started streak
 * and offers the streak introduction until it has been shown to that user; a refused claim, a
 * rewarded ad FairBid cannot show and the STREAK feature switched off change nothing; reset ends
 * the streak.
 */
// A plain application: the view model needs none of the app's start-up, and Firebase's session
// client, started by the app, fails when several tests build activities under it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreakViewModelTest {
    private lateinit var standIn: StandInClient
    private lateinit var api: PawnsService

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

    /** A view model for a new signed-in user [email] whose streak was started; [config] sets the app config first. */
    private fun startedStreak(email: String, stub: BackendStub = BackendStub(), config: (AppConfig) -> AppConfig = { it }): StreakViewModel = runBlocking {
        standIn = StandInClient(stub)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preferences = standIn.preferences
        val sessionManager = standIn.sessionManager
        sessionManager.config = config(sessionManager.config)
        val login = standIn.signIn(email)
        api = PawnsService(standIn.client)
        val user = User(api.getUser())
        preferences.edit { it.copy(session = Session(login.accessToken, user)) }
        val streakUseCase = StreakUseCase(api, Dispatchers.IO)
        streakUseCase.startStreakData()
        // No activity shows dialogs here: the failure dialogs are left out, the state and the stand-in are checked.
        StreakViewModel(
            streakUseCase, AppNavigator(), sessionManager, DialogManager(),
            ErrorDialogFactory(ClockProvider(activity)), DigitalTurbineAdsManager(), AdvertUseCase(api, Dispatchers.IO),
            preferences, AudioPlayer(activity),
        )
    }

    @Test
    fun keepsTheLoadedStreakAndOffersTheIntroductionUntilShown() = runBlocking {
        val viewModel = startedStreak("streakvm@example.com")
        val preferences = standIn.preferences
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

    @Test
    fun aRefusedClaimKeepsTheStreakAndResetEndsIt() = runBlocking {
        val viewModel = startedStreak("streakreset@example.com")
        idleUntil { viewModel.state.value.streak != null }
        // Not completed yet: the stand-in refuses the claim; the shown streak stays, the CTA is free again.
        ClaimClickAction(viewModel)()
        idleUntil { !viewModel.state.value.isLoadingCta }
        assertEquals(StreakStatus.IN_PROGRESS_NOT_EARNED, viewModel.state.value.streak?.status)
        assertFalse(viewModel.state.value.isLoadingCta)

        ResetClickAction(viewModel)()
        idleUntil { viewModel.state.value.streak?.status == StreakStatus.NOT_STARTED_AGAIN }
        assertEquals(StreakStatus.NOT_STARTED_AGAIN, api.getStreak().data.status)
    }

    @Test
    fun anUnavailableRewardedAdExtendsNothing() = runBlocking {
        val viewModel = startedStreak("streakextend@example.com")
        idleUntil { viewModel.state.value.streak != null }
        // FairBid has not started, so no rewarded ad is available: no wait for an ad begins.
        ExtendClickAction(viewModel)()
        idleUntil { true }
        assertFalse(viewModel.state.value.isWaitingAdvert)
        assertEquals(StreakStatus.IN_PROGRESS_NOT_EARNED, api.getStreak().data.status)
    }

    @Test
    fun aFailedRefreshEndsItsLoading() = runBlocking {
        val email = "streakdown@example.com"
        val viewModel = startedStreak(email, BackendStub(StubConfig(failingRequests = setOf(email to "GET v1/users/me/streak"))))
        viewModel.onScreenOpened()
        assertTrue(viewModel.state.value.isLoadingRefresh)
        idleUntil { !viewModel.state.value.isLoadingRefresh }
        assertFalse(viewModel.state.value.isLoadingRefresh)
    }

    @Test
    fun aStreakSwitchedOffIsNotLoaded() = runBlocking {
        val viewModel = startedStreak("streakoff@example.com") { it.copy(disabledFeatures = listOf("streak")) }
        viewModel.onScreenOpened()
        idleUntil { true }
        assertFalse(viewModel.state.value.isEnabled)
        assertNull(viewModel.state.value.streak)
    }
}
