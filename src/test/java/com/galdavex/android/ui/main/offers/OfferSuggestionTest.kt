package com.galdavex.android.ui.main.offers

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The offer suggestion: after the app-config's seconds on the Offers tab the first available offer
 * is suggested in a dialog (startOfferSuggestion's countdown); its Start opens that offer, and a tap
 * on the suggested offer's card opens it and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class OfferSuggestionTest {
    companion object {
        private val stub = BackendStub(Config(offerSuggestionSeconds = 2))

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
    fun theFirstOfferIsSuggestedAfterTheDelayAndStartOpensIt() {
        val offers = openSuggestion("suggested@example.com")
        compose.onNodeWithText(app.getString(R.string.common_start)).performClick()
        awaitRoute(app, Screen.OfferDetails::class)
        compose.awaitText("Puzzle Quest")
        check(!offers.state.value.isOfferSuggestionEnabled)
    }

    @Test
    fun aTapOnTheSuggestedCardOpensTheOfferAndClosesTheDialog() {
        openSuggestion("suggested-card@example.com")
        // The dialog's card, not the grid's card of the same offer.
        compose.onNode(hasTestTag("OfferCard:o-201") and !hasAnyAncestor(hasTestTag("OffersList"))).performClick()
        awaitRoute(app, Screen.OfferDetails::class)
        idleUntil("dialog closed") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val title get() = app.getString(R.string.offer_suggestion_title)

    // The Offers tab in the US for [email], once the offer suggestion's dialog shows: the tab's view model.
    private fun openSuggestion(email: String): OffersViewModel = openOffersTabInUs(compose, email).also { compose.awaitText(title) }
}
