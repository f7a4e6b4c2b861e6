/*
 * Moves permissions onboarding forward through NOTIFICATION, LOCATION and INTERNET_SHARING,
 * passing over a stage whose permission is already granted and finishing onboarding when nothing
 * remains. Stored settings are read once up front, so the internet-sharing flag stays the same for
 * the whole step. At the notification and location stages, nothing changes unless that permission
 * was granted or the user skipped. checkInternetSharing is the shared exit: it either ends
 * onboarding or moves to the internet-sharing stage.
 */
package com.galdavex.android.ui.main.onboarding.permissions

import com.galdavex.android.appwidget.action.SharingSettingsAction
import kotlinx.coroutines.CoroutineScope

private class OnNextPageAction(
    private val viewModel: OnboardingPermissionsViewModel,
    private val isNotificationGranted: Boolean,
    private val isSkip: Boolean,
    private val isLocationGranted: Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.appPreferences.getSettings()
        val isSharingInternet = settings.isSharingInternet

        when (viewModel.state.value.stage) {
            OnboardingPermissionsStage.NOTIFICATION -> {
                // Example: notification skipped while location is already granted goes straight to
                // checkInternetSharing and never shows LOCATION.
                if (isNotificationGranted || isSkip) {
                    if (isLocationGranted) {
                        checkInternetSharing(
                            viewModel = viewModel,
                            isSharingInternet = isSharingInternet,
                            isNotificationGranted = isNotificationGranted
                        )
                    } else {
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                stage = OnboardingPermissionsStage.LOCATION
                            )
                        )
                    }
                }
            }

            OnboardingPermissionsStage.LOCATION -> {
                if (isLocationGranted || isSkip) {
                    checkInternetSharing(
                        viewModel = viewModel,
                        isSharingInternet = isSharingInternet,
                        isNotificationGranted = isNotificationGranted
                    )
                }
            }

            // Skipping here ends onboarding outright. Otherwise checkInternetSharing re-evaluates,
            // and this stage is kept unless sharing is already on or the stage is flagged to be
            // skipped.
            OnboardingPermissionsStage.INTERNET_SHARING -> {
                if (isSkip) {
                    viewModel.completeOnboarding(true)
                } else {
                    checkInternetSharing(
                        viewModel = viewModel,
                        isSharingInternet = isSharingInternet,
                        isNotificationGranted = isNotificationGranted
                    )
                }
            }
        }
    }

    /**
     * The skip flag in state outranks the stored sharing setting. When it is set, a sharing
     * settings action built from the notification grant is saved before onboarding completes.
     * Otherwise onboarding only completes if sharing is already on.
     */
    private suspend fun checkInternetSharing(
        viewModel: OnboardingPermissionsViewModel,
        isSharingInternet: Boolean,
        isNotificationGranted: Boolean
    ) {
        if (!viewModel.state.value.skipInternetSharingStage) {
            if (isSharingInternet) {
                viewModel.completeOnboarding(true)
            } else {
                viewModel.updateState(
                    viewModel.state.value.copy(
                        stage = OnboardingPermissionsStage.INTERNET_SHARING
                    )
                )
            }
        } else {
            viewModel.appPreferences.updateSettings(
                SharingSettingsAction(isNotificationGranted, 5)
            )
            viewModel.completeOnboarding(true)
        }
    }
}
