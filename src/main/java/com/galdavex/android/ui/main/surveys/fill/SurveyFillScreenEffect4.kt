/*
 * Calls b on the given permission state only while a web permission request is pending.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.webkit.PermissionRequest
import androidx.compose.runtime.MutableState

internal suspend inline fun surveyFillScreenEffect4(pendingPermissionRequest: MutableState<PermissionRequest?>, permissionState: ge.a_2) {
    if (pendingPermissionRequest.value != null) {
        permissionState.b()
    }
}
