package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.CommandType
import com.galdavex.android.extensions.executeCommandIfExists

/** Runs the first deeplink command a silent push stored: its link is handled as a deep link (SurveysHandler kind 2). */
internal suspend fun handleDeeplinkCommand(viewModel: SurveysViewModel) =
    viewModel.dataStore.executeCommandIfExists(CommandType.DEEPLINK) { SurveysHandler(viewModel, 2)(it) }
