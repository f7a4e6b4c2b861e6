package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.StandInClient
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.appwidget.util.AppWidgetUpdater
import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.wheel.WheelItem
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
import com.galdavex.android.activity.idleUntil
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.WheelConfig
import stubs.server.WheelOptionConfig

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
        standIn.signIn("spin@example.com")
        val dialogManager = DialogManager().apply { currentActivity = activity }
        val viewModel = viewModel(activity, dialogManager, DigitalTurbineAdsManager())
        val gems = viewModel.gemsUseCase
        val wheels = viewModel.spinTheWheelUseCase
        // The new user has no gems; the gems wheel costs more.
        assertEquals(Gems(0, 0), gems.updateGems(forceUpdate = true))
        val gemsWheel = wheels.updateWheels(isForced = true).first { it.type == WheelType.GEMS }

        viewModel.claimWheelItem(gemsWheel)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Gems(0, 0), standIn.preferences.getData().gems)
        assertNull(viewModel.state.value.spinResult)
        assertFalse(viewModel.state.value.isLoadingSpinning)
        assertTrue(dialogManager.hasDialog())
    }

    /** A spin the server granted stays shown, with no refund and no error, when the wheels' reload after it fails. */
    @Test
    fun aGrantedSpinIsKeptWhenTheWheelsFailToReload() = runBlocking {
        standIn = StandInClient(BackendStub(Config(
            wheels = listOf(WheelConfig(1, "TIME", 0, 1, listOf(WheelOptionConfig(11, "GEMS", 5, "5 gems")))),
            failingRequests = setOf("reload@example.com" to "GET v1/point-rewards"),
        )))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        standIn.signIn("reload@example.com")
        val dialogManager = DialogManager().apply { currentActivity = activity }
        val viewModel = viewModel(activity, dialogManager, DigitalTurbineAdsManager())

        viewModel.claimWheelItem(WheelItem(id = 1, type = WheelType.TIME))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(11, viewModel.state.value.spinResult?.optionId)
        assertFalse(dialogManager.hasDialog())
    }

    /**
     * A video slot shown: its WHEEL advert starts the ads SDK over the screen's activity (FairBid
     * fails to start here, so the video spin waits); when the used timed spin's wait is over, the
     * timer reloads the wheels and the free timed spin takes the slot's place.
     */
    @Test
    fun videoSlotStartsTheAdsAndYieldsToTheTimedSpinWhenItsWaitEnds() = runBlocking {
        val options = listOf(WheelOptionConfig(11, "GEMS", 5, "5 gems"), WheelOptionConfig(12, "GEMS", 5, "5 gems"))
        standIn = StandInClient(BackendStub(Config(
            advertPlacements = listOf("wheel"),
            wheels = listOf(WheelConfig(1, "TIME", 0, 1, options), WheelConfig(3, "VIDEO", 0, 0, options)),
        )))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        standIn.signIn("video@example.com")
        val ads = DigitalTurbineAdsManager()
        val viewModel = viewModel(activity, DialogManager().apply { currentActivity = activity }, ads)
        val wheels = viewModel.spinTheWheelUseCase
        // The timed spin is used: it waits a second.
        wheels.claimWheelSpin(1)
        val video = wheels.updateWheels(isForced = true).first { it.type == WheelType.VIDEO }
        Thread.sleep(1_100)

        viewModel.setState(viewModel.state.value.copy(wheelItem = null, wheelItemSecondary = video))
        idleUntil("ads started") { ads.activity === activity }
        idleUntil("timed spin back") { viewModel.state.value.wheelItem?.type == WheelType.TIME }
        assertNull(viewModel.state.value.wheelItemSecondary)
        assertEquals(SdkIntegrationStatus.ERROR, ads.initStatus.value)
        assertTrue(viewModel.state.value.isLoadingVideo)
    }

    /**
     * Back from the wheel's rewarded video (marked watched as SpinStartAction does before the ad; FairBid
     * shows none here), the resume check finds the watched advert unclaimed and spins the video wheel,
     * which claims it.
     */
    @Test
    fun backFromTheVideoTheWatchedAdvertSpinsTheVideoWheel() = runBlocking {
        val options = listOf(WheelOptionConfig(11, "GEMS", 5, "5 gems"))
        standIn = StandInClient(BackendStub(Config(wheels = listOf(WheelConfig(3, "VIDEO", 0, 0, options)))))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        standIn.signIn("watched@example.com")
        val viewModel = viewModel(activity, DialogManager().apply { currentActivity = activity }, DigitalTurbineAdsManager())
        val video = viewModel.spinTheWheelUseCase.updateWheels(isForced = true).first { it.type == WheelType.VIDEO }
        standIn.stub.rewardAdvert("watched@example.com", "wheel")
        viewModel.setState(viewModel.state.value.copy(wheelItemSecondary = video, isLoadingButtonSecondary = true, isVideoWatched = true))

        SpinTheWheelCallbacks(viewModel, 0).invoke()
        idleUntil("video wheel spun") { viewModel.state.value.spinResult != null }

        assertEquals(11, viewModel.state.value.spinResult?.optionId)
        assertEquals(true, viewModel.wheelUseCase.getLatestAdvert().data?.isClaimed)
    }

    private fun viewModel(activity: FragmentActivity, dialogManager: DialogManager, ads: DigitalTurbineAdsManager): SpinTheWheelViewModel {
        val preferences = standIn.preferences
        val sessionManager = standIn.sessionManager
        val api = PawnsService(standIn.client)
        val io = Dispatchers.IO
        val appWidgetUseCase = AppWidgetUseCase(AppWidgetUpdater(activity, standIn.json), preferences, ActionUseCase(api, sessionManager, io), io)
        return SpinTheWheelViewModel(
            BalanceUseCase(sessionManager, api, preferences, appWidgetUseCase, io),
            AdvertUseCase(api, io),
            SpinTheWheelUseCase(api, sessionManager, io),
            GemsUseCase(api, preferences, sessionManager, io),
            preferences,
            sessionManager,
            AudioPlayer(activity),
            AppNavigator(),
            dialogManager,
            ErrorDialogFactory(ClockProvider(activity)),
            ads,
        )
    }
}
