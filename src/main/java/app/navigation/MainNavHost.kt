package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.navComposable
import com.galdavex.android.ui.agreements.AgreementsScreenComposable
import com.galdavex.android.ui.authentication.AuthenticationScreenRoute
import com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordNavComposable
import com.galdavex.android.ui.main.community.CommunityNavigation
import com.galdavex.android.ui.main.profile.ProfileNavContent
import com.galdavex.android.ui.main.rewards.RewardsNavContent
import com.galdavex.android.ui.main.surveys.surveysEntry
import com.galdavex.android.ui.onboarding.survey.OnboardingSurveyRoute
import com.galdavex.android.ui.splash.SplashRouteContent

/**
 * The app's NavHost: GraphRoot holds every route, starting at the splash. Each screen's destination
 * is registered here as the screen enters the build.
 */
@Composable
fun MainNavHost(navController: NavHostController, modifier: Modifier = Modifier) {
    NavHost(navController = navController, startDestination = Screen.GraphRoot, modifier = modifier) {
        navigation<Screen.GraphRoot>(startDestination = Screen.Splash()) {
            navComposable<Screen.Splash> { entry -> SplashRouteContent(entry) }
            navComposable<Screen.Agreements> { entry -> AgreementsScreenComposable(entry) }
            navComposable<Screen.ForgotPassword> { entry -> ForgotPasswordNavComposable(this, entry) }
            navComposable<Screen.Authentication>(content = AuthenticationScreenRoute)
            navComposable<Screen.OnboardingSurvey> { entry -> OnboardingSurveyRoute(entry) }
            // The logged-in tabs; their shared view models are scoped to this graph's entry.
            navigation<Screen.GraphHome>(startDestination = Screen.Surveys()) {
                navComposable<Screen.Surveys>(content = surveysEntry)
                navComposable<Screen.Rewards>(content = RewardsNavContent)
                navComposable<Screen.Community>(content = CommunityNavigation)
                navComposable<Screen.Profile>(content = ProfileNavContent)
            }
        }
    }
}
