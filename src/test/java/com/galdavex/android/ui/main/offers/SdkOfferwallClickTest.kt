/*
 * Drives the Offers tab against a backend stub that offers five offerwalls, and checks how each
 * SDK offerwall behaves. Each test signs in, opens the tab through openOffers and waits until the
 * view model lists all five offerwalls. Then it either waits for the SDKs to answer and checks
 * which cells can be tapped, or calls onOfferwallClick with one entry looked up by offerwall. The
 * second test runs the first-tap path through the preferences route and back; the third marks the
 * preferences as already shown, so the click goes straight to the SDK and ends in the error sheet.
 */
package com.galdavex.android.ui.main.offers

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performScrollToNode
import io.privonor.sdk.Playtime
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import io.mychips.offerwall.controller.MCOfferwallActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.OfferwallConfig

/**
 * The SDK offerwalls of the Offers tab: each starts its SDK once the list loads and its cell shows
 * or hides as the SDK answers (Playtime's also in its own grid cell); a tap (the cell's callback, onOfferwallClick) the first time opens the
 * offers preferences for a result and then opens the offerwall; an SDK that is not available shows
 * the error sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SdkOfferwallClickTest {
    companion object {
        /**
         * The order of these five entries is the order the enabled list is expected in, and
         * openOffers waits until exactly five offerwalls are listed.
         */
        private val stub = BackendStub(
            Config(
                offerwalls = listOf(
                    OfferwallConfig("my_chips", "MyChips wall", null, true, 5),
                    OfferwallConfig("privonor", "Playtime wall", null, true, 4),
                    OfferwallConfig("tapjoy", "Tapjoy wall", null, true, 3),
                    OfferwallConfig("apps_prize", "AppsPrize wall", null, true, 3),
                    OfferwallConfig("digital_turbine", "FairBid wall", null, true, 3),
                )
            )
        )

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun eachSdkOfferwallStartsItsSdkAndShowsOrHidesAsItAnswers() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The location permission is granted before the tab opens, so it is already in place while
        // the SDKs start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val (_, offers) = openOffers(app, "sdk-start@example.com")

        // MyChips, Playtime and FairBid's offerwall start; the Tapjoy and AppsPrize stand-ins are not available.
        idleUntil("SDKs answered") { offers.state.value.offerwalls!!.none { it.isSdkLoading } }
        // Only the three SDKs that started stay enabled, and they keep the order of the stub's
        // list, with tapjoy and apps_prize dropped.
        assertEquals(listOf("my_chips", "privonor", "digital_turbine"), offers.state.value.enabledOfferwalls!!.map { it.provider })
        // Playtime's options must carry the signed-in user's appHash, read from the data store, as
        // its user id.
        assertEquals(runBlocking { app.dataStore.getData() }.session!!.user!!.appHash, Playtime.options?.userId)

        // The started SDK's cell takes taps; the unavailable one's is not drawn.
        val offersList = hasAnyAncestor(hasTestTag("OffersList")) and hasScrollToIndexAction() and
            SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        // The matcher picks the vertically scrolling list inside OffersList, not any other
        // scrollable node. The cell is scrolled to first because a lazy list composes only what is
        // in view.
        compose.onNode(offersList).performScrollToNode(hasTestTag("OfferwallCard:my_chips"))
        // The cell can be drawn before its SDK has answered, so the test waits until it is drawn
        // enabled.
        idleUntil("cell enabled") { compose.onAllNodes(hasTestTag("OfferwallCard:my_chips") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // An unavailable SDK's cell leaves no node at all, not even a disabled one.
        assertTrue(compose.onAllNodesWithTag("OfferwallCard:tapjoy").fetchSemanticsNodes().isEmpty())

        // The grid's Playtime item draws the started Playtime offerwall's own cell, which takes taps.
        val playtime = hasText(app.getString(R.string.earn_playtime_title)) and hasClickAction()
        // Playtime is found by its title plus a click action, so a title-only text node elsewhere
        // does not match.
        compose.onNode(offersList).performScrollToNode(playtime)
        // As with MyChips, the cell becomes enabled only after the SDK's answer has reached the
        // UI.
        idleUntil("Playtime cell enabled") { compose.onAllNodes(playtime and isEnabled()).fetchSemanticsNodes().isNotEmpty() }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theFirstTapOpensThePreferencesAndAfterTheirResultTheOfferwall() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val (activity, offers) = openOffers(app, "sdkwall@example.com")

        // The settings are left unchanged here, so this is the first tap, and it routes to the
        // preferences screen instead of opening the offerwall.
        offers.onOfferwallClick(activity, offerwall(offers, "my_chips"))
        awaitRoute(app, Screen.OffersPreferences::class)
        // The data store now records that the preferences were shown, so a later tap skips them.
        assertTrue(runBlocking { app.dataStore.getData() }.isOffersPreferencesDisplayed)

        // Back from the preferences: the click goes on and opens the SDK's offerwall.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitRoute(app, Screen.Offers::class)
        // The click finishes only after the preferences route returns, so the flag is polled.
        idleUntil("offerwall opened") { offers.state.value.wasOfferwallOpened }
        // The SDK's offerwall is an activity the app starts; its class is MyChips' offerwall
        // activity.
        assertEquals(MCOfferwallActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun anSdkThatIsNotAvailableShowsTheErrorSheet() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // isOffersPreferencesDisplayed is set to true, so the click skips the preferences route
        // and goes directly to the SDK.
        val (activity, offers) = openOffers(app, "playtime-wall@example.com") { it.copy(isOffersPreferencesDisplayed = true) }

        offers.onOfferwallClick(activity, offerwall(offers, "privonor"))
        val title = app.getString(R.string.unknown_error)
        idleUntil("error sheet") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.common_close)).performClick()
        idleUntil("sheet closed") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() }
        // Closing the sheet must not count as an opened offerwall.
        assertEquals(false, offers.state.value.wasOfferwallOpened)

        Robolectric.flushForegroundThreadScheduler()
    }

    /** The Offers tab signed in, its view model holding the stand-in's offerwalls for the US. */
    private fun openOffers(app: App, email: String, settings: (AppSettings) -> AppSettings = { it }): Pair<MainActivity, OffersViewModel> {
        // startSignedIn hands back a controller; get() gives its MainActivity, which
        // onOfferwallClick and the back press need.
        val activity = startSignedIn(app, email, settings = settings).get()
        val offers = compose.openOffersInTheUs(app)
        // Five is the number of offerwalls in the stub's Config; polling waits until all of them
        // have arrived.
        idleUntil("offerwalls") { offers.state.value.offerwalls.orEmpty().size == 5 }
        return activity to offers
    }

    /**
     * Throws if the list is still null or has no entry for the provider, which fails the test at
     * once.
     */
    private fun offerwall(offers: OffersViewModel, provider: String) =
        offers.state.value.offerwalls!!.first { it.provider == provider }
}
