/*
 * Renders the surveys list layout in its loading state with the section header and blocker
 * visible. It passes a remembered list scroll state, a permission flag that starts true, mobile
 * data reported as on, a coarse-location permission state with an empty callback, and nine no-op
 * callbacks.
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
 * state object is not remembered, so it is rebuilt on every recomposition, while the list state
 * and the flag keep their values.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal val SurveysLoadingLayoutContent: @Composable () -> Unit = {
    val state = com.microsoft.clarity.fb.e(
        isSectionHeaderVisible = true,
        isBlockerVisible = true,
        isLoading = true,
    )
    val listState = rememberLazyListState()
    val wifiState = remember {
        mutableStateOf(true)
    }
    SurveysListLayout(
        state = state,
        listState = listState,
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
