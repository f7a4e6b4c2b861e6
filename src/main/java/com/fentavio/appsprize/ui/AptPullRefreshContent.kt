/*
 * Installs the back handler, then passes the current style config and an AptRefreshAction to
 * f_2.g. That action launches onboarding and advances navigation.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.nav.AptNavController
import nav.installBackHandler
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.PermissionState
import kotlin.jvm.internal.f_2

@Composable
internal fun AptPullRefreshContent(
    navController: AptNavController,
    valueState: State<AppsPrizeStyleConfig?>,
    viewModel: PermissionState
) {
    installBackHandler(navController)
    f_2.g(valueState.value, AptRefreshAction(viewModel, navController))
}
