package com.galdavex.android.navigator

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass

/**
 * True when the current destination is the route of [route].
 */
fun NavController.isCurrentDestination(route: KClass<*>): Boolean =
    currentDestination?.hasRoute(route) == true
