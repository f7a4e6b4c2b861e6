package com.galdavex.android.ui.main.surveys.fill

import com.galdavex.android.dto.surveys.SurveyClosingOption

internal suspend fun SurveyFillViewModel.closeSurvey(option: SurveyClosingOption, onSurveyClosed: () -> Unit) {
    // The web view is hidden before the close request starts, not after it returns (the state's
    // isVerifying is what hides the page).
    setState(publicState.value.copy(isVerifying = true))

    // The callback runs whether or not the request succeeded.
    handleRequest { surveysUseCase.setSurveyClosed(publicState.value.survey.id, option.value.orEmpty()) }

    onSurveyClosed()
}
