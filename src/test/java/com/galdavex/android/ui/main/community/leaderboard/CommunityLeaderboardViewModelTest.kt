/*
 * Runs the leaderboard view model against the standIn rule's client. One user signs up without
 * taking a session, and a second one signs in. The view model is then built from the rule's
 * session manager, a dialog manager bound to a Robolectric activity, and a leaderboard use case on
 * Dispatchers.IO. It is polled until loading ends, and then the default period and both users'
 * presence in the weekly and all-time lists are checked.
 */
package com.galdavex.android.ui.main.community.leaderboard

import com.galdavex.android.StandInClient
import com.galdavex.android.activity.idleUntil
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.usecase.LeaderboardUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.dalvirio.ClockProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The community tab's leaderboard: its view model loads the weekly and all-time ranks of every
 * user from the server, with the signed-in user's own row.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityLeaderboardViewModelTest {
    @get:Rule
    val standIn = StandInClient()

    @Test
    fun loadsTheRanksOfEveryUser() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Signing up through the no-auth API puts this user on the server without a session, so
        // only the user signed in next can be the current participant.
        PawnsNoAuthApiImpl(standIn.client).signup(SignupRequest("first@example.com", "secret-pass", couponCode = ""))
        standIn.signIn("second@example.com")
        val viewModel = CommunityLeaderboardViewModel(
            standIn.sessionManager,
            DialogManager().apply { currentActivity = activity },
            LeaderboardUseCase(PawnsService(standIn.client), Dispatchers.IO),
            ErrorDialogFactory(ClockProvider(activity)),
        )

        // The use case runs on Dispatchers.IO, so the state is polled here rather than read at
        // once.
        idleUntil("ranks loaded") { !viewModel.state.value.isLoading }

        val state = viewModel.state.value
        assertFalse(state.isLoading)
        assertEquals(LeaderboardPeriod.WEEKLY, state.currentPeriod)
        // Sorting the names makes the check independent of rank order.
        assertEquals(listOf("first", "second"), state.weekly!!.participants.map { it.name }.sorted())
        assertEquals("second", state.weekly!!.currentParticipant!!.name)
        assertEquals(2, state.allTime!!.participants.size)
    }
}
