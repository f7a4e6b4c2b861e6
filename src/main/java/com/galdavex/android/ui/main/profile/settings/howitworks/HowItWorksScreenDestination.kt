package com.galdavex.android.ui.main.profile.settings.howitworks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.LocalNavController
import app.screens.AppNavigatorViewModel
import app.screens.HowItWorksScreen
import app.screens.TrackScreenAction
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.ui.main.LoggedInViewModel
import androidx.navigation.NavBackStackEntry

/**
 * The back-stack entry's route is reported as a screen view on each resume (TrackScreenAction);
 * both click handlers go to the shared AppNavigatorViewModel. The signed-in graph's
 * LoggedInViewModel gives the user's affiliate rate (10 without one, as HowItWorksViewModel) and
 * shows each Learn more link in the app's web view through the dialog manager (HowItWorksFragment:
 * link_business_case, link_affiliate_program).
 */
internal val HowItWorksScreenDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ScreenViewOnResume(it, ::TrackScreenAction)
    val viewModel = hiltViewModel<AppNavigatorViewModel>()
    val navController = LocalNavController.current
    val homeEntry = remember(it) { navController.getBackStackEntry(Screen.GraphHome) }
    val loggedInViewModel: LoggedInViewModel = hiltViewModel(homeEntry)
    val loggedInState by loggedInViewModel.state.collectAsState()
    val context = LocalContext.current
    HowItWorksScreen(
        onBackClick = viewModel::onBackClick,
        onItemClick = viewModel::onItemClick,
        affiliateRate = loggedInState.session?.user?.affiliateRate ?: 10,
        onHowDoesItWorkLearnMoreClick = { loggedInViewModel.openUrl(context.getString(R.string.link_business_case)) },
        onHowToEarnEvenMoreLearnMoreClick = { loggedInViewModel.openUrl(context.getString(R.string.link_affiliate_program)) },
    )
}
