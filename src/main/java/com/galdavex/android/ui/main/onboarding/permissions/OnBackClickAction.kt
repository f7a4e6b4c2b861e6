/*
 * Handles a back press during permissions onboarding by reading the current stage from the view
 * model and then either stepping back to an earlier stage or asking the user to confirm quitting.
 * An earlier stage is only revisited while its permission is still missing. When every earlier
 * permission is granted, the quit-confirmation dialog is shown through the view model's dialog
 * host. The grant flags are fixed at construction, so later grants need a new instance.
 */
package com.galdavex.android.ui.main.onboarding.permissions

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import kotlinx.coroutines.CoroutineScope

private class OnBackClickAction(
    private val viewModel: OnboardingPermissionsViewModel,
    private val isNotificationGranted: Boolean,
    private val isLocationGranted: Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.state.value.stage) {
            OnboardingPermissionsStage.NOTIFICATION -> {
                showCloseDialog(viewModel)
            }

            OnboardingPermissionsStage.LOCATION -> {
                if (isNotificationGranted) {
                    showCloseDialog(viewModel)
                } else {
                    viewModel.updateState(
                        viewModel.state.value.copy(
                            stage = OnboardingPermissionsStage.NOTIFICATION
                        )
                    )
                }
            }

            OnboardingPermissionsStage.INTERNET_SHARING -> {
                when {
                    isNotificationGranted && isLocationGranted -> {
                        showCloseDialog(viewModel)
                    }

                    // Location is chosen first, even when notification is also missing. For
                    // example, with both denied at INTERNET_SHARING, back goes to LOCATION, not
                    // NOTIFICATION.
                    !isLocationGranted -> {
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                stage = OnboardingPermissionsStage.LOCATION
                            )
                        )
                    }

                    else -> {
                        // Reached only when location is granted and notification is not.
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                stage = OnboardingPermissionsStage.NOTIFICATION
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the quit-confirmation modal, tagged with its analytics screen key, whose body is
     * PermissionsQuitDialogContent bound to the same view model.
     */
    private fun showCloseDialog(viewModel: OnboardingPermissionsViewModel) {
        viewModel.dialogHost.show(
            dialog = ModalDialog.createDialog(
                confluenceScreenKeys = ConfluenceScreenKeys.ModalPermissionsQuitConfirm,
                content = {
                    PermissionsQuitDialogContent(viewModel)
                }
            )
        )
    }
}
