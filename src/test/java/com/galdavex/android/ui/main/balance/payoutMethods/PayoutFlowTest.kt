package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.ui.test.assertIsEnabled
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutViewModel
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.webview.WebViewDialogFragment
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.R
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.endActivity
import com.galdavex.android.activity.acceptAgreements
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.activity.turnTwoFactorOn
import com.galdavex.android.network.api.pawns.response.LoginResponse
import io.ktor.client.HttpClient
import androidx.compose.ui.test.onLast
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.CreatePayoutRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserPayoutDataRequest
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import kotlin.reflect.KClass
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.PayoutMethodConfig

/**
 * Payouts from the wallet: Request payout -> a method -> an amount -> the payout reaches the
 * stand-in; an amount under the method's minimum is refused; a pending payout is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class PayoutFlowTest {
    companion object {
        /** Ten gift cards, offered in the United Kingdom (id 2) alone: enough for their search field. */
        private val giftcards = listOf("Book store", "Cinema", "Coffee", "Games", "Garden", "Music", "Pizza", "Sports", "Toys", "Travel")
            .mapIndexed { i, name -> PayoutMethodConfig(100 + i, name, "gift-$i", "virtual-giftcard", 0.0, 0.0, 5.0, false, false, countryIds = setOf(2)) }
        private val stub = BackendStub(
            Config(startingBalance = 20.0, failingRequests = setOf("no-countries@example.com" to "GET v1/countries"), payoutMethods = Config().payoutMethods + giftcards)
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

    /** Balance -> Request payout: the payout methods of the user's payout country. */
    private fun openPayoutMethods(app: App, email: String, then: suspend (HttpClient, LoginResponse) -> Unit = acceptAgreements): ActivityController<MainActivity> {
        val activity = startSignedIn(app, email, then = then)
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.Balance(), null)
        awaitRoute(app, Screen.Balance::class)
        awaitText("Request payout")
        compose.onNodeWithText("Request payout").performClick()
        awaitRoute(app, Screen.PayoutMethods::class)
        return activity
    }

    /** Balance -> Request payout -> [method]: the payout screen of that method. */
    private fun openPayout(app: App, email: String, method: String = "PayPal", then: suspend (HttpClient, LoginResponse) -> Unit = acceptAgreements): ActivityController<MainActivity> {
        val activity = openPayoutMethods(app, email, then)
        // The list scrolls to the method (the gift cards come before the transfers).
        idleUntil("method $method") { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(method)) }.isSuccess }
        compose.onAllNodesWithText(method).onFirst().performClick()
        awaitRoute(app, Screen.Payout::class)
        return activity
    }

    @Test
    fun requestedPayoutLowersTheStandInBalance() {
        val app = ApplicationProvider.getApplicationContext<App>()
        openPayout(app, "payout@example.com")

        compose.onNode(hasSetTextAction()).performTextInput("7")
        // The screen validates an amount 400 ms after the last edit (on the compose clock).
        compose.mainClock.advanceTimeBy(500)
        idleUntil("withdraw enabled") { runCatching { compose.onNodeWithText("Withdraw").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Withdraw").performClick()
        // The confirm sheet names the amount; its confirm sends the payout.
        awaitText("\$7.00 will be taken from your Regular balance.")
        compose.onNodeWithText("Send payout").performClick()

        idleUntil("payout at the stand-in") { stub.balance("payout@example.com")?.second == listOf(7.0) }
        assertEquals(13.0, stub.balance("payout@example.com")!!.first, 0.0)
        // Behind the success sheet the methods screen shows the balance left, and Balance's history lists the payout.
        awaitText("Payout requested")
        val methods = app.appNavigator.navController!!.getBackStackEntry<Screen.PayoutMethods>().viewModelStore
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PayoutMethodsViewModel::class.java.canonicalName) as PayoutMethodsViewModel
        idleUntil("methods screen at 13") { methods.publicState.value.amountAvailableToWithdraw == 13.0 }
        compose.onNodeWithText("Got it").performClick()
        app.appNavigator.navController!!.popBackStack()
        awaitRoute(app, Screen.Balance::class)
        awaitText("Payout")
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aRefusedBalanceRefreshEndsThePayoutScreensLoading() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "refused-payout@example.com"
        val activity = openPayout(app, email)
        val payout = payoutViewModel(app)
        idleUntil("balance loaded") { payout.state.value.let { it.balanceAmount == 20.0 && !it.isLoadingBalance } }

        stub.requireVerification(email, "email")
        payout.viewModelScope.launch { payout.refreshBalance() }
        idleUntil("refused refresh ended") { !payout.state.value.isLoadingBalance }
        stub.requireVerification(email, null)
        endActivity(activity)
    }

    /** The payout screen's view model, once its content has made it. */
    private fun payoutViewModel(app: App): PayoutViewModel {
        val store = app.appNavigator.navController!!.getBackStackEntry<Screen.Payout>().viewModelStore
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + PayoutViewModel::class.java.canonicalName
        awaitText("Withdraw")
        idleUntil("payout view model") { store.get(key) != null }
        return store.get(key) as PayoutViewModel
    }

    @Test
    fun payoutWithTwoFactorOnAsksForTheAuthenticatorCode() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "guarded-payout@example.com"
        val activity = openPayout(app, email, then = { client, login ->
            acceptAgreements(client, login)
            turnTwoFactorOn(client, stub, email)
        })

        compose.onNode(hasSetTextAction()).performTextInput("7")
        compose.mainClock.advanceTimeBy(500)
        idleUntil("withdraw enabled") { runCatching { compose.onNodeWithText("Withdraw").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Withdraw").performClick()
        awaitText("\$7.00 will be taken from your Regular balance.")
        compose.onNodeWithText("Send payout").performClick()
        // The stand-in asks for the authenticator's code: its sheet opens, and the code, typed digit by
        // digit, carries the payout once whole (a partial code sent would be refused as wrong).
        idleUntil("2FA sheet") { compose.onAllNodesWithText("Enter the verification code from your authenticator app").fetchSemanticsNodes().isNotEmpty() }
        stub.currentTwoFactorCode(email)!!.forEach { compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(it.toString()) }
        idleUntil("payout at the stand-in") { stub.balance(email)?.second == listOf(7.0) }
        awaitText("Payout requested")
        assertEquals(0, compose.onAllNodesWithText("The code is wrong").fetchSemanticsNodes().size)
        endActivity(activity)
    }

    @Test
    fun amountUnderTheMinimumIsRefused() {
        val app = ApplicationProvider.getApplicationContext<App>()
        openPayout(app, "tiny@example.com")

        // The stand-in's PayPal minimum is 5.0.
        compose.onNode(hasSetTextAction()).performTextInput("2")
        compose.mainClock.advanceTimeBy(500)
        awaitText("The amount is incorrect")
        compose.onNodeWithText("Withdraw").performClick()
        Robolectric.flushForegroundThreadScheduler()
        assertEquals(20.0 to emptyList<Double>(), stub.balance("tiny@example.com"))
    }

    @Test
    fun cancellingThePendingPayoutRestoresTheBalance() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val email = "cancel@example.com"
        // A payout of 6.0 already in progress when the app starts.
        startSignedIn(app, email, then = { client, login ->
            acceptAgreements(client, login)
            PawnsApiImpl(client).createRegularPayout(CreatePayoutRequest(payoutMethodId = 1, withdrawAmount = 6.0), null)
        })
        assertEquals(14.0, stub.balance(email)!!.first, 0.0)
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.Balance(), null)
        awaitRoute(app, Screen.Balance::class)

        // The withdrawal box shows the amount in progress.
        awaitText("$6.00")
        awaitText("Cancel")
        compose.onNodeWithText("Cancel").performClick()
        awaitText("Yes")
        compose.onNodeWithText("Yes").performClick()

        idleUntil("payout cancelled") { stub.balance(email)?.second == emptyList<Double>() }
        assertEquals(20.0, stub.balance(email)!!.first, 0.0)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun giftCardIsSearchedAndOpensItsPayout() {
        val app = ApplicationProvider.getApplicationContext<App>()
        openPayoutMethods(app, "giftcards@example.com", then = { client, login ->
            acceptAgreements(client, login)
            PawnsApiImpl(client).updateUserPayoutData(UpdateUserPayoutDataRequest(countryId = 2), null)
        })
        // Each card shows the gift card's icon, described by its name; the search keeps the names
        // with a word starting with the text.
        val cards = { name: String -> compose.onAllNodesWithContentDescription(name).fetchSemanticsNodes() }
        idleUntil("gift cards") { cards("Book store").isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Mu")
        idleUntil("Music alone") { cards("Book store").isEmpty() && cards("Music").isNotEmpty() }
        compose.onNodeWithContentDescription("Music").performClick()
        awaitRoute(app, Screen.Payout::class)
        awaitText("Withdraw")
        // A gift card has no info items, so its payout screen has no info button.
        assertEquals(0, compose.onAllNodesWithTag("Payout:Details").fetchSemanticsNodes().size)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun payoutDetailsButtonShowsThePayoutInfo() {
        openPayout(ApplicationProvider.getApplicationContext(), "details@example.com")
        compose.onNodeWithTag("Payout:Details").performClick()
        awaitText("About payouts")
        compose.onNodeWithText("Got it").performClick()
        idleUntil("info closed") { compose.onAllNodesWithText("About payouts").fetchSemanticsNodes().isEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun bitlocusReadMoreOpensItsSheetAndTheSignUpLink() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = openPayout(app, "bitlocus@example.com", "Bitcoin").get()
        // The Bitcoin method's reduce-fee note, below Robolectric's default screen (470dp high): the
        // payout box scrolls to it, and its Read more opens the Bitlocus sheet.
        awaitText("Reduce the fee to \$0 with a Bitlocus account.")
        compose.onNodeWithText("Read more").performScrollTo().performClick()
        awaitText("Use the address from Bitlocus")
        compose.onNodeWithText("Sign up to Bitlocus").performClick()
        // The sign-up link opens in the app's web view, and the sheet closes.
        val webView = { activity.supportFragmentManager.fragments.filterIsInstance<WebViewDialogFragment>().singleOrNull() }
        idleUntil("the sign-up link") { webView() != null }
        assertEquals(app.getString(R.string.link_bitlocus_sign_up), webView()!!.requireArguments().getString("url"))
        idleUntil("sheet closed") { compose.onAllNodesWithText("Use the address from Bitlocus").fetchSemanticsNodes().isEmpty() }
        webView()!!.dismiss()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun bitcoinAddressIsAddedFromThePayoutScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = openPayout(app, "btc@example.com", "Bitcoin")

        awaitText("Add address")
        compose.onNodeWithText("Add address").performScrollTo().performClick()
        saveTheOneField(app, Screen.EditBitcoin::class, "bc1qexampleaddress")

        idleUntil("address at the stand-in") { stub.btcAddress("btc@example.com") == "bc1qexampleaddress" }
        // The save returns to the payout screen, which reloads the payout data as it resumes.
        awaitRoute(app, Screen.Payout::class)
        awaitText("bc1qexampleaddress")
        awaitText("Change address")
        endActivity(activity)
    }

    @Test
    fun payoutCountryIsChangedInItsSheet() {
        val app = ApplicationProvider.getApplicationContext<App>()
        openPayoutMethods(app, "country@example.com")
        // The selector shows the first country until the user has one; it opens the country sheet.
        awaitText("United States")
        compose.onNodeWithText("United States").performClick()
        awaitText("Germany")
        compose.onNodeWithText("Germany").performClick()

        // The sheet closes on Germany, which the stand-in keeps as the payout country.
        idleUntil("Germany chosen") {
            compose.onAllNodesWithText("United States").fetchSemanticsNodes().isEmpty() && stub.payoutCountryId("country@example.com") == 3
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun refusedCountriesEndTheMethodsLoadWithNoCountry() {
        val app = ApplicationProvider.getApplicationContext<App>()
        openPayoutMethods(app, "no-countries@example.com")
        val methods = {
            app.appNavigator.navController!!.getBackStackEntry<Screen.PayoutMethods>().viewModelStore
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PayoutMethodsViewModel::class.java.canonicalName) as PayoutMethodsViewModel?
        }
        // No saved country and no countries: the methods load fails on its own path, the screen stays.
        // (the screen's composition, which makes the view model, moves as the compose rule waits for idle)
        idleUntil("methods load ended") { compose.waitForIdle(); methods()?.publicState?.value?.isLoadingPayoutMethods == false }
        assertEquals(null, methods()!!.publicState.value.countrySelected)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun payoneerEmailIsSavedFromItsScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "payoneer@example.com")
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(Screen.EditPayoneer(), null)
        saveTheOneField(app, Screen.EditPayoneer::class, "me@payoneer.example")

        idleUntil("e-mail at the stand-in") { stub.payoneerEmail("payoneer@example.com") == "me@payoneer.example" }
        Robolectric.flushForegroundThreadScheduler()
    }

    /** On the edit screen [route] (Bitcoin address, Payoneer e-mail): types [text] in its one field and saves. */
    private fun saveTheOneField(app: App, route: KClass<out Screen>, text: String) {
        awaitRoute(app, route)
        // The field and its Save are enabled once the screen's stored data has loaded.
        idleUntil("field") { compose.onAllNodes(hasSetTextAction() and isEnabled()).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasSetTextAction()).performTextInput(text)
        idleUntil("Save enabled") { runCatching { compose.onNodeWithText("Save").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Save").performClick()
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
