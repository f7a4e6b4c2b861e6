/*
 * Renders the surveys list layout with four fixed surveys that cover both survey types and three
 * providers. They vary in reward, duration, match and Wi-Fi or interview flags. The permission
 * flag is a remembered boolean that starts true, mobile data is reported as on, and the
 * coarse-location permission callback does nothing. The nine trailing positional callbacks are all
 * no-ops, so no action in this layout reaches a handler.
 */
package com.galdavex.android.ui.main.surveys.layouts

import android.Manifest
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyProvider
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.ui.main.surveys.SurveysListLayout

/**
 * Shared provider share for three of the surveys. Every amount literal below equals sdk plus
 * provider: survey 3 is 0.48 + 0.1 = 0.58, and the others are sdk + 0, such as 10.98 + 0 = 10.98.
 */
private const val zero = 0.0

/**
 * The opt-in is needed because rememberPermissionState is marked ExperimentalPermissionsApi. Only
 * surveys 1 and 2 set isWifiNeeded, only survey 2 sets isInterviewAvailable, and surveys 3 and 4
 * take whatever defaults Survey declares.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal val SurveysLayoutContent: @Composable () -> Unit = {
    val wifiState = remember {
        // Wrapping this in remember keeps the flag across recompositions. It starts true and is
        // read here only as the permissionGranted argument.
        mutableStateOf(true)
    }
    SurveysListLayout(
        state = com.microsoft.clarity.fb.e(
            isSectionHeaderVisible = true,
            isBlockerVisible = true,
            items = listOf(
                Survey(
                    id = "1",
                    surveyType = SurveyType.EXTERNAL_SURVEY,
                    surveyProvider = SurveyProvider.POLLFISH,
                    reward = SurveyMoney(
                        currency = "$",
                        sdk = 10.98,
                        provider = zero,
                        amount = 10.98,
                    ),
                    duration = 8,
                    match = 4,
                    shortDuration = "1",
                    isWifiNeeded = true,
                ),
                Survey(
                    id = "2",
                    surveyType = SurveyType.INTERNAL_QUALIFICATION,
                    surveyProvider = SurveyProvider.LUCID,
                    reward = SurveyMoney(
                        currency = "$",
                        sdk = 0.05,
                        provider = zero,
                        amount = 0.05,
                    ),
                    duration = 20,
                    match = 3,
                    shortDuration = "2",
                    isInterviewAvailable = true,
                    isWifiNeeded = true,
                ),
                Survey(
                    id = "3",
                    surveyType = SurveyType.EXTERNAL_SURVEY,
                    surveyProvider = SurveyProvider.OTHER,
                    reward = SurveyMoney(
                        currency = "$",
                        sdk = 0.48,
                        provider = 0.1,
                        amount = 0.58,
                    ),
                    duration = 15,
                    match = 1,
                    shortDuration = "3",
                ),
                Survey(
                    id = "4",
                    surveyType = SurveyType.EXTERNAL_SURVEY,
                    surveyProvider = SurveyProvider.OTHER,
                    reward = SurveyMoney(
                        currency = "$",
                        sdk = 0.3,
                        provider = zero,
                        amount = 0.3,
                    ),
                    duration = 1,
                    match = 2,
                    shortDuration = "4",
                )
            ),
        ),
        listState = rememberLazyListState(),
        permissionGranted = wifiState,
        permissionState = rememberPermissionState(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) {},
        isMobileDataEnabled = true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
