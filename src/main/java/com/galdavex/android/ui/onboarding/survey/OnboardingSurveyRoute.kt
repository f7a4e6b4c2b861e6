/*
 * Hosts the onboarding survey destination: it gets the Hilt view model, starts its survey lookup
 * with the current Android context, then draws the survey content.
 */
package com.galdavex.android.ui.onboarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

@Composable
internal fun AnimatedContentScope.OnboardingSurveyRoute(navBackStackEntry: NavBackStackEntry) {
    val viewModel: OnboardingSurveyViewModel = hiltViewModel()

    val context = LocalContext.current

    // Keyed on Unit, so the lookup starts once when this route enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getOnboardingSurvey(context)
    }

    SurveyScreen.SurveyContent(0, currentComposer)
}
