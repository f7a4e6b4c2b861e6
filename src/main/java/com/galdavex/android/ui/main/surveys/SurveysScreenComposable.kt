/*
 * Captures every argument of one SurveysScreen call so the screen can be drawn again from a
 * Composer alone. invoke ignores the flags it receives. It passes the stored changed value, with
 * its lowest bit set, through v0_2.f0, along with the same state, permission and callbacks as
 * before.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.galdavex.android.dto.SurveyLanguage
import com.galdavex.android.network.api.pawns.response.AvailableSurvey

@OptIn(ExperimentalPermissionsApi::class)
internal class SurveysScreenComposable(
    private val state: SurveysViewModel.ViewState,
    private val isLocationEnabled: Boolean,
    private val permission: PermissionState,
    private val onHistoryClick: () -> Unit,
    private val onLucidLanguageClick: (SurveyLanguage) -> Unit,
    private val onSurveysClick: (AvailableSurvey) -> Unit,
    private val onLocationSettingsClick: () -> Unit,
    private val onPullToRefresh: () -> Unit,
    private val onAppUpdateClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored values never change, so repeated invokes always redraw with the same state until
     * a new instance is built.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        SurveysScreen(
            state,
            isLocationEnabled,
            permission,
            onHistoryClick,
            onLucidLanguageClick,
            onSurveysClick,
            onLocationSettingsClick,
            onPullToRefresh,
            onAppUpdateClick,
            composer,
            v0_2.f0(this.changed or 0x1),
        )
    }
}
