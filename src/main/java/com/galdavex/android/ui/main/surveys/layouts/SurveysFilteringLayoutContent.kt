/*
 * Renders the surveys list layout with a fixed state that shows the section header and blocker and
 * sets filtering step 10. It also passes a remembered list scroll state, a permission flag that
 * starts true, mobile data reported as on, and a coarse-location permission state whose result
 * callback does nothing.
 */
package com.galdavex.android.ui.main.surveys.layouts

import android.Manifest
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.galdavex.android.ui.main.surveys.SurveysListLayout

/**
 * The opt-in is needed because rememberPermissionState is marked ExperimentalPermissionsApi. The
 * nine trailing lambdas are passed by position after isMobileDataEnabled and all do nothing.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal val SurveysFilteringLayoutContent: @Composable () -> Unit = {
    SurveysListLayout(
        state = com.microsoft.clarity.fb.e(
            isSectionHeaderVisible = true,
            isBlockerVisible = true,
            filteringStep = 10,
        ),
        listState = rememberLazyListState(),
        permissionGranted = remember { mutableStateOf(true) },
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
        {},
    )
}
