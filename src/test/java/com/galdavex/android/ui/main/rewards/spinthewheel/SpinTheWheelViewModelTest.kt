package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.StandInClient
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.appwidget.util.AppWidgetUpdater
import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineAdsManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.ActionUseCase
import com.galdavex.android.usecase.AdvertUseCase
import com.galdavex.android.usecase.AppWidgetUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.GemsUseCase
import com.galdavex.android.usecase.SpinTheWheelUseCase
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

/**
 * A gems spin the server refuses (too few gems): the view model takes the price off first, so it
 * must give it back, clear the loading state and show the error.
 */
@RunWith(RobolectricTestRunner::class)
class SpinTheWheelViewModelTest {
    private lateinit var standIn: StandInClient

    @After
    fun stop() {
        standIn.close()
    }

    @Test
    fun refusedGemsSpinGivesThePriceBackAndShowsTheError() = runBlocking {
        standIn = StandInClient()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val json = standIn.json
        val preferences = standIn.preferences
        val sessionManager = standIn.sessionManager
        val client = standIn.client
        standIn.signIn("spin@example.com")
        val api = PawnsService(client)
        val io = Dispatchers.IO
        val gems = GemsUseCase(api, preferences, sessionManager, io)
        val wheels = SpinTheWheelUseCase(api, sessionManager, io)
        val appWidgetUseCase = AppWidgetUseCase(AppWidgetUpdater(activity, json), preferences, ActionUseCase(api, sessionManager, io), io)
        val dialogManager = DialogManager().apply { currentActivity = activity }
        val viewModel = SpinTheWheelViewModel(
            BalanceUseCase(sessionManager, api, preferences, appWidgetUseCase, io),
            AdvertUseCase(api, io),
            wheels,
            gems,
            preferences,
            sessionManager,
            AudioPlayer(activity),
            AppNavigator(),
            dialogManager,
            ErrorDialogFactory(ClockProvider(activity)),
            DigitalTurbineAdsManager(),
        )
        // The new user has no gems; the gems wheel costs more.
        assertEquals(Gems(0, 0), gems.updateGems(forceUpdate = true))
        val gemsWheel = wheels.updateWheels(isForced = true).first { it.type == WheelType.GEMS }

        viewModel.claimWheelItem(gemsWheel)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Gems(0, 0), preferences.getData().gems)
        assertNull(viewModel.state.value.spinResult)
        assertFalse(viewModel.state.value.isLoadingSpinning)
        assertTrue(dialogManager.hasDialog())
    }
}
