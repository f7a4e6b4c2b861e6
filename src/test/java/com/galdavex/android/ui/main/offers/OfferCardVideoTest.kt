package com.galdavex.android.ui.main.offers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.galdavex.android.ApplicationComponent
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferRewardDetails
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.manager.ExoPlayerManager
import com.galdavex.android.dto.Screen
import androidx.compose.ui.test.performScrollToNode
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openSignedIn
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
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
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.OfferConfig

/**
 * An offer with a video: its card's header (widget/OfferMediaArea's render) takes one of the view
 * model's players for the video, prepares it and starts it; the offer's details play it in their
 * header.
 */
@RunWith(RobolectricTestRunner::class)
class OfferCardVideoTest {
    companion object {
        private const val VIDEO = "https://videos.example/o-401.mp4"
        private val stub = BackendStub(
            Config(offers = listOf(OfferConfig("o-401", "Castle Builder", "game", "https://offers.example/o-401", 2.0, videoUrl = VIDEO)))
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
    fun theCardsHeaderPlaysTheOffersVideo() {
        val offers = openOffersTabInUs(compose, "video@example.com")
        idleUntil("offers") { offers.state.value.offersAll.isNotEmpty() }

        compose.onNode(offersList).performScrollToNode(hasTestTag("OfferCard:o-401"))
        // The header's player was prepared with the video (its state is watched from then on).
        idleUntil("video prepared") { VIDEO in offers.playerManager.stateFlows }

        // Taking the video's player again gives the pooled one: prepared with the video and asked to play.
        val player = offers.managePlayer(VIDEO, true, 1f)!!
        assertEquals(VIDEO, player.currentMediaItem?.mediaId)
        assertTrue(player.playWhenReady)
        offers.managePlayer(VIDEO, false, 0f)

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun theOffersDetailsPlayTheVideoInTheirHeader() {
        val offer = Offer(
            "o-401", "Castle Builder", OfferType.GAME, null, null, "https://offers.example/o-401", null, null, null, null,
            OfferRewardDetails(totalAmount = 2.0, offerAmount = 2.0, boostAmount = 0.0), null, null, emptyList(), null,
            false, 0, false, VIDEO,
        )
        // Opened straight from the start tab, so no offer card has taken the video's player.
        val app = compose.openSignedIn("video-details@example.com", Screen.OfferDetails(offer))

        compose.awaitText("Castle Builder")
        val players = (app.generatedComponent() as ApplicationComponent).exoPlayerManagerProvider.get() as ExoPlayerManager
        idleUntil("details' video prepared") { VIDEO in players.stateFlows }

        Robolectric.flushForegroundThreadScheduler()
    }

    private val offersList = hasAnyAncestor(hasTestTag("OffersList")) and hasScrollToIndexAction() and
        SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
}
