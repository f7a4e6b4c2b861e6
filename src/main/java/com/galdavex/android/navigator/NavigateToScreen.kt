/*
 * A NavigationCommand that navigates to one screen through AppNavigator.navigateInternal. Which
 * public constructor built it, told apart only by argument order, fixes how the back stack is
 * popped.
 */
package com.galdavex.android.navigator

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.galdavex.android.dto.Screen

class NavigateToScreen private constructor(
    private val popUpToScreen: Boolean,
    private val screen: Screen,
    private val navigator: AppNavigator,
) : NavigationCommand {

    // Navigates to the screen and clears the back stack up to the graph root.
    constructor(navigator: AppNavigator, screen: Screen) : this(false, screen, navigator)

    // Navigates to the screen and pops earlier entries of the same screen type.
    constructor(screen: Screen, navigator: AppNavigator) : this(true, screen, navigator)

    override fun invoke(navController: NavController) {
        when (popUpToScreen) {
            false -> {
                navigator.navigateInternal(
                    navController = navController,
                    screen = screen,
                    options = navOptions {
                        // E.g. with A and B above the root, navigating to C pops the root entry
                        // and everything on it, leaving C alone.
                        popUpTo(Screen.GraphRoot) {
                            inclusive = true
                        }
                    }
                )
            }

            true -> {
                navigator.navigateInternal(
                    navController = navController,
                    screen = screen,
                    options = navOptions {
                        // E.g. with X, C1, Y on the stack, navigating to C2 pops Y and C1, leaving
                        // X, C2.
                        popUpTo(screen::class) {
                            inclusive = true
                        }
                    }
                )
            }
        }
    }
}
