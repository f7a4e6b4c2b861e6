package com.galdavex.android.ui.main

import android.os.Looper
import com.galdavex.android.StandInClient
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.PromoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.PromoConfig
import java.time.Duration

/**
 * The promo's time left counts down each second and, once it runs out, the promo is fetched again:
 * the stand-in's timed promo (2 s for the user) gives way to the next of its type.
 */
@RunWith(RobolectricTestRunner::class)
class PromoViewModelTest {
    @get:Rule
    val standIn = StandInClient(
        BackendStub(
            Config(
                promotions = listOf(
                    PromoConfig("flash", "surveys", "Flash promo", "Ends soon", "Flash", "Ends soon.", durationSeconds = 2),
                    PromoConfig("week", "surveys", "Double rewards week", "Every survey pays twice", "Double", "All week."),
                ),
            ),
        ),
    )

    @Test
    fun thePromoTimeCountsDownAndAnExpiredPromoIsFetchedAgain() = runBlocking {
        standIn.signIn("promo@example.com")
        val viewModel = PromoViewModel(PromoUseCase(PawnsService(standIn.client), Dispatchers.IO), DialogManager(), standIn.sessionManager, AppNavigator())

        viewModel.fetchPromo(PromoType.SURVEYS)
        val timesLeft = mutableListOf<Int>()
        // The main looper's clock is moved on no faster than the wall clock, which the stand-in's promo runs on.
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.state.value.promoForSurveys?.id != "week" && System.currentTimeMillis() < end) {
            viewModel.state.value.promoForSurveys?.time?.timeLeft?.let { if (timesLeft.lastOrNull() != it) timesLeft.add(it) }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertEquals("week", viewModel.state.value.promoForSurveys?.id)
        assertTrue("time left counted down: $timesLeft", timesLeft.size >= 2 && timesLeft == timesLeft.sortedDescending())
    }
}
