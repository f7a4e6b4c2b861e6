/*
 * Checks the grid layouts GridUseCase returns for the surveys and offers tabs, comparing each
 * fetch by its ordered list of item types. start() signs in and builds a fresh use case before
 * every test. The second test stops the stub to see which layout is left when the fetch fails.
 */
package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.network.api.pawns.PawnsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The grids the splash loads for the surveys and offers tabs, through the app's client against the
 * local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GridUseCaseTest {
    @get:Rule
    val standIn = StandInClient()
    private val preferences get() = standIn.preferences
    private val client get() = standIn.client
    private lateinit var grids: GridUseCase

    @Before
    fun start() = runBlocking {
        val sessionManager = standIn.sessionManager
        standIn.signIn("grid@example.com")
        grids = GridUseCase(PawnsService(client), preferences, sessionManager, Dispatchers.IO)
    }

    @Test
    fun bothTabsGetTheServersFirstSection() = runBlocking {
        assertEquals(
            listOf(GridItemType.SHORTCUTS, GridItemType.EMBEDDED_MESSAGE, GridItemType.SURVEYS),
            grids.fetchSurveysGrid(ignoreCache = false).map { it.type },
        )
        assertEquals(
            listOf(GridItemType.SHORTCUTS, GridItemType.OFFERWALLS, GridItemType.OFFERS_AVAILABLE),
            grids.fetchOffersGrid(ignoreCache = false).map { it.type },
        )
    }

    /** With the server gone, the placeholder layout stays, so the tab still has its sections. */
    @Test
    fun aFailedFetchKeepsThePlaceholderGrid() = runBlocking {
        // Once the stub is stopped, later requests in this test get no server.
        standIn.stub.stop()

        // ignoreCache = true sends the fetch to the stopped server instead of to any cached grid.
        val items = grids.fetchSurveysGrid(ignoreCache = true).map { it.type }

        // Only the two ends are checked, MAINTENANCE first and SURVEYS last, and the sections
        // between them are left unchecked.
        assertEquals(GridItemType.MAINTENANCE, items.first())
        assertEquals(GridItemType.SURVEYS, items.last())
    }
}
