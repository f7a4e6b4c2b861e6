package com.galdavex.android.widget.grid

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.grid.GridUnavailableLocationReason
import kotlin.jvm.internal.f_2

@Composable
fun GridUnavailableLocation(
    modifier: Modifier,
    locationEnabled: Boolean,
    coarseGranted: Boolean,
    fineGranted: Boolean,
    fineRequested: Boolean,
    onFineLocationChanged: (granted: Boolean) -> Unit,
    onAppSettingsClick: () -> Unit,
    onLocationSettingsClick: () -> Unit,
    onAskLocationPermissionClick: () -> Unit,
    onRefreshClick: () -> Unit
) {
    // Both fine and coarse location are requested together, and the result is forwarded to
    // onFineLocationChanged.
    val permissionRequester = f_2.F(
        listOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    ) {
        onFineLocationChanged(it)
    }

    // The effect restarts whenever fineRequested changes.
    LaunchedEffect(fineRequested) {
        unavailableLocationEffect(
            fineRequested = fineRequested,
            onFineLocationChanged = onFineLocationChanged,
            permissionRequester = permissionRequester
        )
    }

    val fineNotGranted = !permissionRequester.a()
    // This is true only while fine is not granted and either permissionRequester.c() holds or
    // fineRequested is set.
    val requestFineGranted = fineNotGranted && (permissionRequester.c() || fineRequested)

    // The first matching branch wins. A disabled location overrides every permission state, and
    // the fine branches are reached only when coarseGranted is false.
    val layoutType = when {
        !locationEnabled -> GridUnavailableLocationReason.LOCATION_DISABLED
        coarseGranted -> GridUnavailableLocationReason.MISSING_PERMISSION_COARSE
        !fineGranted && !coarseGranted -> GridUnavailableLocationReason.REJECTED_PERMISSION_COARSE
        fineGranted && requestFineGranted -> GridUnavailableLocationReason.REJECTED_PERMISSION_FINE
        fineGranted && fineNotGranted -> GridUnavailableLocationReason.MISSING_PERMISSION_FINE
        else -> GridUnavailableLocationReason.LOCATION_FAILED
    }
    // Changing the reason crossfades between layouts instead of swapping them abruptly.
    Crossfade(
        modifier = modifier,
        targetState = layoutType,
        label = "UnavailableLocationLayoutContent"
    ) { layout ->
        UnavailableLocationLayoutContent(
            layout = layout,
            onLocationSettingsClick = onLocationSettingsClick,
            askLocationPermission = onAskLocationPermissionClick,
            onAppSettingsClick = onAppSettingsClick,
            permissionRequester = permissionRequester,
            onRefreshClick = onRefreshClick
        )
    }
}
