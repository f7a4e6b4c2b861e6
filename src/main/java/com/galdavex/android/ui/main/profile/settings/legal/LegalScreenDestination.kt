package com.galdavex.android.ui.main.profile.settings.legal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.MainViewModel
import legal.LegalScreen
import legal.LegalViewModel
import app.navigation.LocalNavController
import androidx.navigation.NavBackStackEntry as l

/**
 * The home graph entry is looked up once per backStackEntry, so the MainViewModel obtained from it
 * is the instance shared with the home graph; each contact action passes it this composition's
 * context.
 */
internal val LegalScreenDestination: @Composable AnimatedContentScope.(l) -> Unit = { backStackEntry ->
    val context = LocalContext.current
    val viewModel = hiltViewModel<LegalViewModel>()
    val navController = LocalNavController.current
    // The main view model is scoped to the home graph entry
    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
    val parentViewModel: MainViewModel = hiltViewModel(parentEntry)

    LegalScreen(
        onBackClick = viewModel::onBackClick,
        onPhone = { parentViewModel.legalAction(context, ContactType.Phone) },
        onEmail = { parentViewModel.legalAction(context, ContactType.Email) },
        onWeb = { parentViewModel.legalAction(context, ContactType.Web) },
    )
}
