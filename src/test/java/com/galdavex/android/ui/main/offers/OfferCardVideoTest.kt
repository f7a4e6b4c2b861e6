package com.galdavex.android.ui.main.offers

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.dto.Screen
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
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
import org.robolectric.Shadows.shadowOf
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
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        startSignedIn(app, "video@example.com").get()
        val offers = compose.openOffersInTheUs(app)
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
    fun theDetailsHeaderKeepsPlayingTheVideoAfterTheCardLeaves() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        startSignedIn(app, "video-details@example.com").get()
        val offers = compose.openOffersInTheUs(app)
        idleUntil("offers") { offers.state.value.offersAll.isNotEmpty() }
        compose.onNode(offersList).performScrollToNode(hasTestTag("OfferCard:o-401"))
        idleUntil("video prepared") { VIDEO in offers.playerManager.stateFlows }

        offers.onOfferClick(offers.state.value.offersAll.first())
        awaitRoute(app, Screen.OfferDetails::class)
        idleUntil("card left") { compose.onAllNodesWithTag("OfferCard:o-401").fetchSemanticsNodes().isEmpty() }
        // The card let its player go; the details' header holds it, so it is not marked released.
        assertTrue(offers.playerManager.stateFlows[VIDEO]!!.value)

        Robolectric.flushForegroundThreadScheduler()
    }

    private val offersList = hasAnyAncestor(hasTestTag("OffersList")) and hasScrollToIndexAction() and
        SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
}
