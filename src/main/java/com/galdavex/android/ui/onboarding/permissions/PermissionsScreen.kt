/*
 * Shows the onboarding permission prompts and turns button taps, system permission answers and
 * returns from the app settings into calls on the view model. OnboardingPermissionsRoute collects
 * the view model's state and hands its methods to PermissionsScreen. PermissionsScreen keeps only
 * a few remembered flags and reads grant status from accompanist permission states. The stage in
 * the state chooses both the content shown and what Continue does. Each path ends in
 * onNotificationSettingChanged with the location status, or in onNextPageTrigger with both
 * statuses and a skip flag, and the view model decides what comes next.
 * PermissionsExitDialogContent is the exit confirmation, bound to the same view model's navigator.
 */
package com.galdavex.android.ui.onboarding.permissions

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import util.openAppSettings

/**
 * The OnboardingPermissions destination: the permissions screen over its view model. Its result is
 * leaving the screen (the view model navigates back once both prompts are answered or skipped).
 */
@Composable
fun AnimatedContentScope.OnboardingPermissionsRoute(entry: NavBackStackEntry) {
    // The view model comes through Hilt for the current view model store owner, so the same
    // instance outlives recomposition and configuration changes of this destination.
    val viewModel: OnboardingPermissionsViewModel = hiltViewModel()
    // State is collected on Dispatchers.Main.immediate, so values emitted on the main thread reach
    // composition without waiting for another dispatch.
    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
    // The LaunchedEffect keyed on Unit starts logging once each time the route enters composition;
    // with no hosting activity, nothing is started.
    val activity = LocalActivity.current
    // Each stage shown is logged as a screen view.
    LaunchedEffect(Unit) { activity?.let { viewModel.startScreenLogging(it) } }
    // The view model's methods are passed as references; onBackClick receives the current
    // notification status from the screen.
    PermissionsScreen(
        state = state,
        onNotificationSettingChanged = viewModel::updateNotificationSettings,
        onBackClick = viewModel::onBackClick,
        onNextPageTrigger = viewModel::onNextPageTrigger,
    )
}

/**
 * Location stage (PermissionsComposables.LocationPermissionContent on the kit): illustration, title
 * and message.
 */
@Composable
fun LocationPermissionContent() {
    PermissionContent(R.drawable.il_permission_location, R.string.title_permissions_location, R.string.permissions_location_message)
}

/** Notification stage: mirrors [LocationPermissionContent] with the notification art and texts. */
@Composable
fun NotificationPermissionContent() {
    PermissionContent(R.drawable.il_permission_notification, R.string.title_permissions_notification, R.string.permissions_notification_message)
}

/**
 * The three items are emitted without a container, so they stack in the caller's layout, here the
 * screen body that centers them horizontally. The parameters are resource ids: one drawable and
 * two strings.
 */
@Composable
private fun PermissionContent(image: Int, title: Int, message: Int) {
    val dimens = PawnsTheme.dimens
    PawnsImage(source = PawnsImageSource.Drawable(image))
    PawnsText(stringResource(title), Modifier.padding(top = dimens.spacingLarge), textAlign = TextAlign.Center, style = PawnsTheme.typography.title)
    PawnsText(stringResource(message), Modifier.padding(top = dimens.spacingMedium), textAlign = TextAlign.Center, style = PawnsTheme.typography.body)
}

/**
 * The permissions screen (PermissionsComposables.PermissionsScreen on the kit). The main button asks
 * for the stage's permission (PermissionStageClickHandler): before Android 13 notifications need no
 * permission, so it saves the notification settings at once; an already granted permission opens the
 * app's settings. An answer, a return from the settings, and Skip move on through onNextPageTrigger;
 * back goes to onBackClick.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsScreen(
    state: OnboardingPermissionsState,
    onNotificationSettingChanged: (Boolean) -> Unit,
    onBackClick: (Boolean) -> Unit,
    onNextPageTrigger: (Boolean, Boolean, Boolean) -> Unit,
) {
    val context = LocalContext.current
    // This flag is set only right before the app settings open, so the resume handler acts on the
    // return from settings and ignores every other resume.
    val settingsOpened = remember { mutableStateOf(false) }
    val showRationale = remember { mutableStateOf(false) }
    // Holds the notification status for the location answer callback and is refreshed on every
    // composition. It starts true, as a missing notification permission does.
    val notificationGrantedNow = remember { mutableStateOf(true) }
    // Any location answer moves on at once, granted or not, with the skip flag false.
    val locationPermission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
        onNextPageTrigger(notificationGrantedNow.value, granted, false)
    }
    val locationGranted = locationPermission.status.isGranted
    // TIRAMISU is API 33, where notifications became a runtime permission; below it there is no
    // permission state to ask for.
    val notificationPermission: PermissionState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A granted notification saves the settings and passes the location status along; a denial
        // moves on with notification false.
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) { granted ->
            if (granted) onNotificationSettingChanged(locationGranted) else onNextPageTrigger(false, locationGranted, false)
        }
    } else {
        null
    }
    // A missing permission state counts as granted, so on API 32 and below notificationGranted is
    // always true.
    val notificationGranted = notificationPermission?.status?.isGranted ?: true
    notificationGrantedNow.value = notificationGranted
    // Back from the app's settings: the statuses are read again and the flow moves on if granted.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (settingsOpened.value) {
            settingsOpened.value = false
            onNextPageTrigger(notificationGranted, locationPermission.status.isGranted, false)
        }
    }
    // Back does not leave directly; it hands the notification status to the view model.
    BackHandler { onBackClick(notificationGranted) }
    PawnsScreen(
        horizontalAlignment = Alignment.CenterHorizontally,
        bottomBar = {
            Column {
                // Trace on API 34, notification stage: if not granted, the system request is
                // launched and its answer arrives in the notification callback. If already
                // granted, the app settings open and the return is handled on resume.
                PawnsButtonPrimary(
                    stringResource(R.string.common_continue),
                    {
                        when (state.stage) {
                            OnboardingPermissionsStage.NOTIFICATION -> when {
                                // Before API 33 there is nothing to request, so Continue saves the
                                // notification settings at once.
                                notificationPermission == null -> onNotificationSettingChanged(locationGranted)
                                !notificationPermission.status.isGranted -> {
                                    showRationale.value = true
                                    notificationPermission.launchPermissionRequest()
                                }
                                else -> {
                                    // The flag goes up before the settings open, so the resume
                                    // that follows is recognized as the return from them.
                                    settingsOpened.value = true
                                    context.openAppSettings()
                                }
                            }
                            // The location stage follows the same split: a request when not
                            // granted, the app settings when granted.
                            OnboardingPermissionsStage.LOCATION -> if (!locationPermission.status.isGranted) {
                                showRationale.value = true
                                locationPermission.launchPermissionRequest()
                            } else {
                                settingsOpened.value = true
                                context.openAppSettings()
                            }
                        }
                    },
                    Modifier.testTag("OnboardingPermissions:Continue"),
                    isLoading = state.isLoading
                )
                // Skip requests nothing and reports the current statuses with the skip flag true;
                // it is the only call that passes true.
                PawnsButtonText(
                    stringResource(R.string.common_maybe_later),
                    { onNextPageTrigger(notificationGranted, locationGranted, true) },
                    Modifier.testTag("OnboardingPermissions:Skip")
                )
            }
        }
    ) {
        // The body depends only on the stage; the Continue handler branches on the same value.
        when (state.stage) {
            OnboardingPermissionsStage.NOTIFICATION -> NotificationPermissionContent()
            OnboardingPermissionsStage.LOCATION -> LocationPermissionContent()
        }
    }
}

/**
 * The exit confirmation (ExitDialogContent on the kit): confirm navigates back, cancel closes it.
 */
@Composable
internal fun PermissionsExitDialogContent(dialog: BaseDialogFragment2, viewModel: OnboardingPermissionsViewModel) {
    Box(Modifier.testTag("OnboardingPermissions:ExitDialog")) {
        // Dismissing calls dismissCloseDialog on the dialog. Confirm navigates back through the
        // view model's navigator without changing its state. The Cancel button sets no click
        // handler here.
        AuthenticationPanel(
            onDismiss = dialog::dismissCloseDialog,
            title = stringResource(R.string.common_are_you_sure_you_want_to_exit),
            primaryButton = PawnsButtonSource.Destructive(
                text = DialogText.Resource(R.string.common_confirm),
                onClick = { AppNavigator.navigateBack(viewModel.appNavigator) }
            ),
            secondaryButton = PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_cancel)),
        )
    }
}
