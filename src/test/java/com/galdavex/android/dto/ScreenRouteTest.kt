/*
 * Checks that a typed navigation route whose argument is a custom serializable object (here
 * Screen.Agreements) comes back unchanged after navigating, using a graph built only for this
 * test.
 */
package com.galdavex.android.dto

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenRouteTest {

    /** A route whose argument is a JSON-typed object (with an Instant inside) arrives intact. */
    @Test
    fun agreementsRouteCarriesItsArgumentThroughNavigation() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Context>()).apply {
            // The compose destinations below need this navigator registered before the graph is
            // assigned.
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        navController.graph = navController.createGraph(startDestination = Screen.GraphRoot) {
            navigation<Screen.GraphRoot>(startDestination = Screen.Splash()) {
                // Screen.typeMap supplies the navigation types for the custom argument classes;
                // without it those properties cannot be encoded into the route.
                composable<Screen.Splash>(typeMap = Screen.typeMap) {}
                composable<Screen.Agreements>(typeMap = Screen.typeMap) {}
            }
        }
        // The text includes &, ? and /, plus a null field and an Instant, so route encoding must
        // escape and restore them.
        val route = Screen.Agreements(
            Agreements(
                items = listOf(Agreement("terms", "Terms & conditions?", null, true, Instant.parse("2026-01-01T00:00:00Z"))),
                topText = "Read / accept"
            )
        )

        navController.navigate(route)

        // Rebuilds the route from the entry's stored arguments.
        assertEquals(route, navController.currentBackStackEntry!!.toRoute<Screen.Agreements>())
    }
}
