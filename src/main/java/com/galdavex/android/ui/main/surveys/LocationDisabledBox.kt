/*
 * Places a fixed illustration at the top centre of the caller's Box, and below it an animated body
 * whose screen is chosen from the location flag and the permission status. The target is
 * recomputed on each recomposition, so AnimatedContent animates between the disabled, missing and
 * rejected bodies as those inputs change.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionsUtilKt
import com.galdavex.android.R
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun BoxScope.LocationDisabledBox(
    isLocationEnabled: Boolean,
    permission: PermissionState,
    onLocationSettingsClick: () -> Unit,
    coroutineScope: CoroutineScope
) {
    Image(
        painter = painterResource(R.drawable.il_location_permission),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopCenter)
    )
    AnimatedContent(
        targetState =
            when {
                // Location being off wins over any permission state, so the permission screens
                // only appear once location is enabled.
                !isLocationEnabled -> LocationScreen.LOCATION_DISABLED
                PermissionsUtilKt.b(permission.status) -> LocationScreen.MISSING_PERMISSION
                else -> LocationScreen.REJECTED_PERMISSION
            }
    ) { screen ->
        LocationDisabledAnimatedContent(
            screen = screen,
            onLocationSettingsClick = onLocationSettingsClick,
            coroutineScope = coroutineScope,
            permission = permission
        )
    }
}
