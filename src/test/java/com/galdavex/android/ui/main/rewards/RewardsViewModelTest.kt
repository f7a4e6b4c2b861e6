/*
 * Builds RewardsViewModel by hand, with real managers and use cases, and checks its state flow
 * without any Compose UI. The StandInClient rule supplies the HTTP client, preferences and session
 * manager, and every use case runs on Dispatchers.IO. Wins load with no call from the test, while
 * quest groups load only after loadQuests.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.StandInClient
import com.galdavex.android.activity.idleUntil
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.manager.AudioPlayer
import net.dalvirio.ClockProvider
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.GemsUseCase
import com.galdavex.android.usecase.LuckyDrawUseCase
import com.galdavex.android.usecase.QuestsUseCase
import com.galdavex.android.usecase.WinsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rewards tab: its view model starts on the wins tab and fills the wins list from the server;
 * a quests load fills the quest groups.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    @get:Rule
    val standIn = StandInClient()

    /**
     * runBlocking makes the body a blocking call whose result the test function returns.
     */
    @Test
    fun winsTabLoadsTheWheelsAndQuestsLoadTheGroups() = runBlocking {
        // setup() creates, starts and resumes a real FragmentActivity, which the dialog manager,
        // clock provider and audio player are given.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preferences = standIn.preferences
        val sessionManager = standIn.sessionManager
        // The sign-in comes before the view model is built, and building it is all that starts the
        // wins load.
        standIn.signIn("rewards@example.com")
        val api = PawnsService(standIn.client)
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

        idleUntil("wins") { viewModel.state.value.let { !it.isLoadingWins && it.wins.isNotEmpty() } }
        // The wins list holds items of several types; filterIsInstance keeps only the Win entries,
        // and at least one of them must be a wheel.
        assertTrue(viewModel.state.value.wins.filterIsInstance<Win>().any { it.isWheel })

        viewModel.loadQuests()
        idleUntil("quest groups") { viewModel.state.value.let { !it.isLoadingQuests && it.questGroups.isNotEmpty() } }
        // first() throws if the list has no QuestsGroup, so this also requires that at least one
        // group was loaded.
        assertFalse(viewModel.state.value.questGroups.filterIsInstance<QuestsGroup>().first().quests.isEmpty())
    }
}
