/*
 * Holds a snapshot of the survey fill screen: the survey and its links, payout and balance
 * figures, closing options, the advert and the visibility flags. The dialog builders read closure
 * options, balances and the advert from it.
 */
package com.galdavex.android.ui.main.surveys.fill

import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.dto.surveys.SurveyLinks

data class SurveyFillState(
    val survey: Survey,
    val surveyLinks: SurveyLinks,
    val isNextSurveyEnabled: Boolean,
    val minPayout: Double,
    val extraPointsForNextSurvey: Int,
    val isRotationEnabled: Boolean,
    val isAdsBannerVisible: Boolean,
    val isBannerLoaded: Boolean,
    val isVerifying: Boolean,
    val initialBalance: Double,
    val closureOptions: List<SurveyClosingOption>,
    val redirects: MutableSet<String>,
    val advert: Advert?,
    val isFabRotateVisible: Boolean,
) {

    // Debug output uses the short name "State"
    override fun toString(): String =
        "State(survey=" + survey + ", surveyLinks=" + surveyLinks + ", isNextSurveyEnabled=" + isNextSurveyEnabled +
            ", minPayout=" + minPayout + ", extraPointsForNextSurvey=" + extraPointsForNextSurvey +
            ", isRotationEnabled=" + isRotationEnabled + ", isAdsBannerVisible=" + isAdsBannerVisible +
            ", isBannerLoaded=" + isBannerLoaded + ", isVerifying=" + isVerifying + ", initialBalance=" +
            initialBalance + ", closureOptions=" + closureOptions + ", redirects=" + redirects + ", advert=" +
            advert + ", isFabRotateVisible=" + isFabRotateVisible + ")"
}
