package com.galdavex.android.ui.main.community

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.awaitListText
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.homeViewModel
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.activity.startSignedInHome
import app.navigation.UtmParams
import com.galdavex.android.dto.Screen
import com.galdavex.android.events.ReferralNavigation
import com.galdavex.android.events.ShadowFirebaseAnalytics
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.ui.main.ClaimReferralViewModel
import com.galdavex.android.stopAsAppApi
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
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
import org.robolectric.annotation.Config
import stubs.server.BackendStub

/**
 * The community tab's invite and invitees sub-tabs against the stand-in: the invitees tab lists
 * the users who signed up with the user's referral code, and a poke (one invitee from its details,
 * or from its card, then all through the confirm dialog) reaches the stand-in; the invite tab's
 * share target hands the referral link to Android's share sheet, its rows copy the link and the
 * code; the leaderboard tab shows the week's board.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTabsTest {
    companion object {
        private val stub = BackendStub()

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
    fun inviteesAreListedAndPokesReachTheStandIn() {
        val app = compose.startSignedInHome("inviter@example.com")
        val code = referralCode(app)
        signUp("friendone@example.com", code)
        signUp("friendtwo@example.com", code)

        compose.openTab(app, Screen.Community::class)
        openInvitees("friendone", "friendtwo")

        // One invitee: its details, its poke (the dialog's, over the cards' own), sent.
        compose.onNodeWithText("friendone").performClick()
        compose.awaitText("Your friend")
        compose.onAllNodesWithText("Poke").onLast().performClick()
        compose.awaitText("Send poke")
        compose.onNodeWithText("Send poke").performClick()
        idleUntil("friendone poked") { stub.pokedInvitees("inviter@example.com") == listOf("friendone@example.com") }
        // Its re-fetched card is in the list once the sent dialog shows; Poke all's reload starts after that.
        compose.awaitText("Poke sent!")
        compose.onNodeWithText("Close").performClick()

        // Poke all asks first; the other invitee is poked (the first one waits out its cooldown).
        compose.onAllNodesWithText("Poke all").onFirst().performClick()
        compose.awaitText("Poke everyone")
        compose.onNodeWithText("Poke everyone").performClick()
        idleUntil("both poked") {
            stub.pokedInvitees("inviter@example.com") == listOf("friendone@example.com", "friendtwo@example.com")
        }
        // The list reloads from its first page: friendtwo's card, too, now says Poked.
        idleUntil("both cards poked") { compose.onAllNodesWithText("Poked").fetchSemanticsNodes().size == 2 }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun anInviteeCardPokesAndThenShowsPoked() {
        val app = compose.startSignedInHome("cardpoker@example.com")
        signUp("cardfriend@example.com", referralCode(app))

        compose.openTab(app, Screen.Community::class)
        openInvitees("cardfriend")
        // The card's own Poke offers the poke, Send poke sends it.
        compose.onNodeWithText("Poke").performClick()
        compose.awaitText("Send poke")
        compose.onNodeWithText("Send poke").performClick()
        compose.awaitText("Poke sent!")
        assertEquals(listOf("cardfriend@example.com"), stub.pokedInvitees("cardpoker@example.com"))
        compose.onNodeWithText("Close").performClick()
        // The invitee waits out its cooldown: its card says Poked.
        compose.awaitText("Poked")

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun inviteShareStartsTheShareSheetWithTheReferralLink() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = startSignedIn(app, "sharer@example.com").get()
        awaitSplashHandOver(app, compose)
        val code = referralCode(app)

        compose.openTab(app, Screen.Community::class)
        compose.awaitListText("messages")
        compose.onNodeWithText("messages").performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://invite.example/?r=$code", send.getStringExtra(Intent.EXTRA_TEXT))

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class])
    fun inviteLinkRowsCopyTheLinkAndTheCode() {
        val app = compose.startSignedInHome("copier@example.com")
        val code = referralCode(app)
        val link = "https://invite.example/?r=$code"

        compose.openTab(app, Screen.Community::class)
        // The link's row and the code's row each draw their value and a copy icon after the title.
        compose.awaitListText(link)
        // The list's clickable nodes without text: the link's copy icon, then the code's.
        val copyIcons = compose.onAllNodes(
            hasClickAction() and hasAnySibling(hasText(link)) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        )
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        copyIcons[0].performClick()
        idleUntil("link copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link }
        // The code's copy is recorded (CopyInviteCode's event).
        copyIcons[1].performClick()
        idleUntil("code copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == code }
        assertTrue(ShadowFirebaseAnalytics.logged.any { it.first == "referral_code_copy_clicked" })

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun leaderboardShowsTheWeeksTitleTimeLeftAndUpdate() {
        val app = compose.startSignedInHome("ranker@example.com")

        compose.openTab(app, Screen.Community::class)
        compose.onNodeWithText("Leaderboard").performClick()
        compose.awaitText("This week's top earners")
        // The stand-in's weekly board ends on Monday and was updated on this request.
        compose.awaitText("Ends in ", substring = true)
        compose.awaitText("Updated just now")

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun howItWorksOpensTheReferralStepsWithTheConfigRate() {
        val app = compose.startSignedInHome("reader@example.com")

        compose.openTab(app, Screen.Community::class)
        compose.awaitListText("How it works")
        compose.onNodeWithText("How it works").performClick()
        // The third step shows the stand-in config's affiliate rate (10 %); Close dismisses the sheet.
        compose.awaitText("Earn 10% of what they earn")
        compose.onNodeWithText("Close").performClick()
        idleUntil("sheet closed") { compose.onAllNodesWithText("Earn 10% of what they earn").fetchSemanticsNodes().isEmpty() }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun qrTargetShowsTheReferralQrImageInTheShareKit() {
        val app = compose.startSignedInHome("qrsharer@example.com")
        referralCode(app)

        compose.openTab(app, Screen.Community::class)
        compose.awaitListText("qr")
        val served = stub.qrImagesServed.get()
        // The targets' row is wider than the screen: qr is scrolled to first.
        compose.onNodeWithText("qr").performScrollTo().performClick()
        // The share kit opens on the QR image of the code, which it fetches from the stand-in.
        compose.awaitText("QR CODE") // the share kit uppercases its title
        idleUntil("qr image fetched") { stub.qrImagesServed.get() > served }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun claimedReferralLinkMakesTheUserAnInvitee() {
        signUp("owner@example.com", "")
        val code = stub.referralCode("owner@example.com")!!
        val app = compose.startSignedInHome("claimer@example.com")
        referralCode(app)
        // The /claim-referral link's event: the user, still claimable, claims the code at once.
        app.sessionManager.emit(ReferralNavigation(UtmParams(referral = code)))
        compose.awaitText("Congratulations!")
        assertEquals(code, stub.claimedReferralCode("claimer@example.com"))
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aReferralLinkPendingAsHomeStartsKeepsItsCode() {
        signUp("linkowner@example.com", "")
        val code = stub.referralCode("linkowner@example.com")!!
        val app = ApplicationProvider.getApplicationContext<App>()
        // The /claim-referral link's event, pending as the home tabs' claim view model starts.
        app.sessionManager.emit(ReferralNavigation(UtmParams(referral = code)))
        compose.startSignedInHome("linked@example.com")
        val state = homeViewModel<ClaimReferralViewModel>(app).state
        idleUntil("claimable loaded") { state.value.isReferralClaimable || stub.claimedReferralCode("linked@example.com") != null }
        // The code is kept for a claim; where the claimable load ended before the event came, the code was claimed at once.
        assertTrue(state.value.referralUTM.referral == code || stub.claimedReferralCode("linked@example.com") == code)
        Robolectric.flushForegroundThreadScheduler()
    }

    // The signed-in user's referral code, once the app has loaded the user.
    private fun referralCode(app: App): String {
        var code: String? = null
        idleUntil("user loaded") {
            code = runBlocking { app.dataStore.getData() }.session?.user?.affiliateCode
            code != null
        }
        return code!!
    }

    // A friend signs up with the referral code, as the referral link's sign-up does.
    private fun signUp(email: String, referralCode: String) {
        val request = HttpRequest.newBuilder(URI(System.getProperty(ApiBaseUrl.PROPERTY) + "/api/v1/users"))
            .header("Content-Type", "application/json")
            .POST(
                HttpRequest.BodyPublishers.ofString(
                    """{"email":"$email","password":"secret-pass","coupon_code":"","referral_code":"$referralCode"}"""
                )
            )
            .build()
        assertEquals(201, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())
    }

    // The invitees sub-tab ("Referred"), once it lists [names].
    private fun openInvitees(vararg names: String) {
        compose.awaitText("Referred")
        compose.onNodeWithText("Referred").performClick()
        names.forEach { compose.awaitText(it) }
    }
}
