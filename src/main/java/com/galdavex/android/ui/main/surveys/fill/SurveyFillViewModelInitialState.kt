/*
 * Loads the starting balance, the closure options and the survey advert, falling back to defaults
 * when a request yields null. It sets up the ads manager when a survey placement exists, then
 * writes all three values into state in one update.
 */
package com.galdavex.android.ui.main.surveys.fill

import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.balance.BalanceData

internal suspend fun SurveyFillViewModel.loadInitialState() {
    val balance =
        handleRequest { balanceUseCase.getBalance(true) } ?: BalanceData.DEFAULT

    val options = handleRequest { surveysUseCase.closureOptions.value } ?: listOf()

    val adverts = handleRequest { advertUseCase.getAdverts() }
    // Only the first advert with SURVEY placement is used, and the ads manager is not set up when
    // there is none.
    val advertSurvey = adverts?.data?.firstOrNull { it.placementType == AdvertPlacementType.SURVEY }
    if (advertSurvey != null) {
        digitalTurbineAdsManager.init(
            dialogManager.host,
            dataStore.getData().session?.user,
            advertSurvey
        )
    }

    setState(publicState.value.copy(
        initialBalance = balance.regularBalance.current,
        closureOptions = options,
        advert = advertSurvey
    ))
}
