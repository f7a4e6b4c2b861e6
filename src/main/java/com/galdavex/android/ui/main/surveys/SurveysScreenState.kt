/*
 * Holds everything the surveys screen shows as a single immutable value: grid loading and refresh
 * flags, notices, grid items and item types awaiting refresh, the survey list, availability,
 * deep-link progress and location permission status. Changes are made by copying the data class,
 * so equality and copy cover only the constructor properties, while hasSurveys is recomputed from
 * surveys in each new instance.
 */
package com.galdavex.android.ui.main.surveys

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo

/**
 * The overridden toString lists every constructor property under the name State but leaves out
 * hasSurveys, since that value is derived from surveys.
 */
internal data class SurveysScreenState(
    val isLoadingGrid: Boolean,
    val isInitialGridLoaded: Boolean,
    val isLoadingPullDownRefresh: Boolean,
    val isPlaceholdersVisible: Boolean,
    val isOsDeprecationNoticeVisible: Boolean,
    val maintenanceNotice: String?,
    val gridItems: List<GridItem>,
    val pendingRefresh: List<GridItemType>,
    val appUpdateInfo: AppUpdateInfo?,
    val surveys: List<Survey>?,
    val profilingInfo: ProfilingAdditionalInfo?,
    val hasSurveyEntries: Boolean,
    val loadingItemIdentifier: String?,
    val isRefreshingSurveys: Boolean,
    val isAvailable: Boolean,
    val unavailableReason: UnavailableReason?,
    val surveyIdFromDeeplinkPending: String?,
    val surveyFromDeeplink: Survey?,
    val isFineLocationDenied: Boolean,
    val isSurveyImpressionsAvailable: Boolean,
) {
    /**
     * True for any non-null surveys, even an empty list; for example surveys = emptyList() gives
     * hasSurveys true, while hasSurveyEntries is set on its own.
     */
    val hasSurveys = surveys != null

    // Printed under the short name "State"
    override fun toString(): String =
        "State(isLoadingGrid=$isLoadingGrid, isInitialGridLoaded=$isInitialGridLoaded, " +
            "isLoadingPullDownRefresh=$isLoadingPullDownRefresh, isPlaceholdersVisible=$isPlaceholdersVisible, " +
            "isOsDeprecationNoticeVisible=$isOsDeprecationNoticeVisible, maintenanceNotice=$maintenanceNotice, " +
            "gridItems=$gridItems, pendingRefresh=$pendingRefresh, appUpdateInfo=$appUpdateInfo, " +
            "surveys=$surveys, profilingInfo=$profilingInfo, hasSurveyEntries=$hasSurveyEntries, " +
            "loadingItemIdentifier=$loadingItemIdentifier, isRefreshingSurveys=$isRefreshingSurveys, " +
            "isAvailable=$isAvailable, unavailableReason=$unavailableReason, " +
            "surveyIdFromDeeplinkPending=$surveyIdFromDeeplinkPending, surveyFromDeeplink=$surveyFromDeeplink, " +
            "isFineLocationDenied=$isFineLocationDenied, isSurveyImpressionsAvailable=$isSurveyImpressionsAvailable)"
}
