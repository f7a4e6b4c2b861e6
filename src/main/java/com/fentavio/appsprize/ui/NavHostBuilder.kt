/*
 * Adds the Empty route with its content through o_2.i, then runs the wrapped builder on the same
 * argument.
 */
package com.fentavio.appsprize.ui

import androidx.navigation.compose.o_2
import nav.EmptyScreenComposables
import t6.e0_2

class NavHostBuilder(private val builder: (e0_2) -> Unit) : (e0_2) -> Unit {
    override fun invoke(navController: e0_2) {
        o_2.i(navController, Route.Empty.route, null, EmptyScreenComposables.content, 6)
        builder(navController)
    }
}
