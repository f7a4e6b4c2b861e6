package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.offers.OfferImpression
import com.galdavex.android.dto.offers.OfferImpressionType
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offers tab's data: offers and offerwalls for the user's stored country, and the impressions
 * the tab caches, through the app's own use cases and client against the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OffersUseCaseTest {
    @get:Rule
    val standIn = StandInClient()
    private val preferences get() = standIn.preferences
    private val client get() = standIn.client
    private lateinit var offers: OffersUseCase

    @Before
    fun start() = runBlocking {
        val sessionManager = standIn.sessionManager
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("olga@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("olga@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken), latestCountryCode = "DE") }
        offers = OffersUseCase(PawnsService(client), preferences, sessionManager, Dispatchers.IO)
    }

    @Test
    fun offersAndOfferwallsForTheStoredCountryLoadAndCachedImpressionsAreSentOnce() = runBlocking {
        val offerwalls = OfferwallsUseCase(PawnsService(client), preferences, SessionManager(), Dispatchers.IO)

        // The US-only offer is left out for a user in Germany; the German one is in.
        assertEquals(listOf("o-201", "o-203"), offers.getOffers().available.map { it.id })
        assertEquals(listOf("web-wall", "regional-wall"), offerwalls.getOfferwalls().map { it.provider })

        offers.offers.value = setOf(OfferImpression("o-203", OfferImpressionType.SHOW))
        offers.sendCachedImpressions()
        assertTrue(offers.offers.value.isEmpty())
    }

    /** A refused send keeps the cached impressions, so the next send retries them. */
    @Test
    fun refusedImpressionsStayCachedForTheNextSend() {
        val cached = setOf(OfferImpression("no-such-offer", OfferImpressionType.SHOW))
        offers.offers.value = cached

        val e = assertThrows(ApiException::class.java) { runBlocking { offers.sendCachedImpressions() } }

        assertEquals(422, e.statusCode)
        assertEquals(cached, offers.offers.value)
    }
}
