/*
 * Uses a backend stub whose only offer is one gated offer. The test waits until the view model's
 * grid is exactly the single OFFERS_GATED item, then scrolls the list to the gated card and waits
 * for the section's description. Switching to the Surveys tab must then make the stub record the
 * card's id as this email's offer impression. After that, the view model's gated list must still
 * hold just that offer.
 */
package com.galdavex.android.ui.main.offers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.OfferConfig

/**
 * A user with gated offers: the Offers grid is the gated section alone (GridUseCase's OFFERS_GATED
 * item, renderGridSections), its description above the gated offers' cards; a gated card shown is
 * cached as an impression and sent when the tab is left.
 */
@RunWith(RobolectricTestRunner::class)
class OffersGatedSectionTest {
    companion object {
        private val stub = BackendStub(
            Config(gatedOffers = listOf(OfferConfig("g-301", "Gem Miner", "game", "https://offers.example/g-301", 4.00)))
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
    fun theGatedSectionShowsTheGatedOffersAndTheirImpressionIsSentWhenTheTabIsLeft() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "gated@example.com"
        val offers = openOffersTabInUs(compose, email)
        // Comparing the whole list of types fails if any other section, such as offerwalls,
        // appears beside the gated one.
        idleUntil("gated grid") { offers.state.value.gridItems.map { it.type } == listOf(GridItemType.OFFERS_GATED) }

        // Matches the vertical scrollable lazy list inside the OffersList frame, which is the node
        // performScrollToNode needs to scroll.
        val offersList = hasAnyAncestor(hasTestTag("OffersList")) and hasScrollToIndexAction() and
            SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        // Scrolling the card into view is what makes it count as shown for the impression.
        compose.onNode(offersList).performScrollToNode(hasTestTag("OfferCard:g-301"))
        val description = app.getString(R.string.gated_offers_description)
        compose.awaitText(description)

        // Leaving the tab sends the gated card's impression.
        compose.openTab(app, Screen.Surveys::class)
        // The impression is sent only when the tab is left, so it is polled for after the switch.
        // An exact set fails on any extra id.
        idleUntil("impression") { stub.offerImpressions(email) == setOf("g-301") }
        // The gated list is read after leaving the tab, so it must still be held by the view
        // model.
        assertEquals(listOf("g-301"), offers.state.value.offersGated!!.map { it.id })

        Robolectric.flushForegroundThreadScheduler()
    }
}
