/*
 * Chooses which location problem to show on the grid and renders the matching illustration, texts
 * and single action. GridUnavailableLocation holds a permission state for fine and coarse location
 * and reports fine-location results through onFineLocationChanged. It derives a
 * GridUnavailableLocationReason from the caller's flags and that state, and crossfades to
 * UnavailableLocationLayoutContent whenever the reason changes. The content maps each reason to
 * string resources and to a click handler, one of which launches the permission request held by
 * the outer function.
 */
package com.galdavex.android.widget.grid

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.grid.GridUnavailableLocationReason
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.TextActionButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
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
    // Both permissions are requested together, but the result callback reports only whether fine
    // location was granted, so a coarse-only grant reaches the caller as false.
    val permissionRequester = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    ) {
        onFineLocationChanged(it["android.permission.ACCESS_FINE_LOCATION"] == true)
    }

    // The effect restarts each time fineRequested changes, calling notifyFineLocationChanged again
    // with the shared permission state.
    LaunchedEffect(fineRequested) {
        notifyFineLocationChanged(
            isFineLocationDenied = fineRequested,
            onFineLocationChanged = onFineLocationChanged,
            locationFinePermission = permissionRequester
        )
    }

    // allPermissionsGranted covers both permissions, so this is true while either fine or coarse
    // is still missing.
    val fineNotGranted = !permissionRequester.allPermissionsGranted
    // This is true only while fine is not granted and either permissionRequester.shouldShowRationale holds or
    // fineRequested is set.
    val requestFineGranted = fineNotGranted && (permissionRequester.shouldShowRationale || fineRequested)

    // The first matching branch wins. Once coarseGranted is false, the third branch takes every
    // case where fine is also missing, so the two later branches only see fineGranted true. For
    // example, location on, coarseGranted false, fineGranted true and both permissions granted in
    // the requester make requestFineGranted and fineNotGranted false, which falls through to
    // LOCATION_FAILED.
    val layoutType = when {
        !locationEnabled -> GridUnavailableLocationReason.LOCATION_DISABLED
        coarseGranted -> GridUnavailableLocationReason.MISSING_PERMISSION_COARSE
        !fineGranted && !coarseGranted -> GridUnavailableLocationReason.REJECTED_PERMISSION_COARSE
        fineGranted && requestFineGranted -> GridUnavailableLocationReason.REJECTED_PERMISSION_FINE
        fineGranted && fineNotGranted -> GridUnavailableLocationReason.MISSING_PERMISSION_FINE
        else -> GridUnavailableLocationReason.LOCATION_FAILED
    }
    // Crossfade fades between layouts only when layoutType takes a new value, and the label names
    // the animation for tooling.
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

/**
 * One unavailable-location layout: the location illustration, the reason's title and text, and one
 * button (location settings when location is off, the permission request while it can still be
 * asked, the app's settings once it was refused, a refresh when the location could not be read).
 * The texts are the surveys' location prompts.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun UnavailableLocationLayoutContent(
    layout: GridUnavailableLocationReason,
    onLocationSettingsClick: () -> Unit,
    askLocationPermission: () -> Unit,
    onAppSettingsClick: () -> Unit,
    permissionRequester: MultiplePermissionsState,
    onRefreshClick: () -> Unit
) {
    // Each reason maps to a title, message and button text given as resource ids. The two missing
    // reasons share one set, the two rejected reasons share another, and any other reason gets the
    // retry set.
    val (title, text, button) = when (layout) {
        GridUnavailableLocationReason.LOCATION_DISABLED -> Triple(R.string.survey_dialog_location_disabled_title, R.string.survey_dialog_location_disabled_message, R.string.permission_dialog_location_rationale_positive_button)
        GridUnavailableLocationReason.MISSING_PERMISSION_COARSE, GridUnavailableLocationReason.MISSING_PERMISSION_FINE -> Triple(R.string.survey_dialog_location_enable, R.string.survey_dialog_location_description, R.string.common_continue)
        GridUnavailableLocationReason.REJECTED_PERMISSION_COARSE, GridUnavailableLocationReason.REJECTED_PERMISSION_FINE -> Triple(R.string.permission_dialog_location_rationale_title, R.string.permission_dialog_location_rationale_message, R.string.permission_dialog_location_rationale_positive_button)
        else -> Triple(R.string.something_went_wrong, R.string.survey_dialog_location_description, R.string.common_try_again)
    }
    // Only MISSING_PERMISSION_FINE launches the system dialog directly through
    // permissionRequester, and its result comes back through the callback in
    // GridUnavailableLocation. The coarse case defers to the caller's askLocationPermission.
    val onClick = when (layout) {
        GridUnavailableLocationReason.LOCATION_DISABLED -> onLocationSettingsClick
        GridUnavailableLocationReason.MISSING_PERMISSION_COARSE -> askLocationPermission
        GridUnavailableLocationReason.MISSING_PERMISSION_FINE -> permissionRequester::launchMultiplePermissionRequest
        GridUnavailableLocationReason.REJECTED_PERMISSION_COARSE, GridUnavailableLocationReason.REJECTED_PERMISSION_FINE -> onAppSettingsClick
        else -> onRefreshClick
    }
    TextActionButton(
        image = PawnsImageSource.Drawable(R.drawable.il_permission_location),
        title = stringResource(title),
        subtitle = stringResource(text),
        button = PawnsButtonSource.Primary(text = DialogText.Resource(button), onClick = onClick)
    )
}
