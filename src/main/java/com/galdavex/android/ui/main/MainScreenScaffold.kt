package com.galdavex.android.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigation.LocalNavController
import app.navigation.MainNavHost
import com.galdavex.android.theme.LocalPawnsColors

/**
 * The main screen's scaffold (drawn by activity/ComposeContentLambda): the bottom bar below the
 * NavHost, on the theme's background.
 */
@Composable
fun MainScreenScaffold(
    modifier: Modifier,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        bottomBar = bottomBar,
        containerColor = LocalPawnsColors.current.background,
        content = content
    )
}

/**
 * The scaffold's content: the NavHost inside the padding the bottom bar leaves, its controller
 * provided to the destinations.
 */
fun mainNavHostContent(navController: NavHostController): @Composable (PaddingValues) -> Unit =
    { padding ->
        CompositionLocalProvider(LocalNavController provides navController) {
            MainNavHost(navController, Modifier.padding(padding))
        }
    }
