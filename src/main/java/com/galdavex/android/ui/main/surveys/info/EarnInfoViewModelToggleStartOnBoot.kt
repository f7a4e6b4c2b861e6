/*
 * Handles a flip of the start-on-boot toggle as a suspend block run with a coroutine scope. It
 * disables the toggle in the view model's state, saves the chosen value to the app preferences,
 * then picks a vendor settings screen by matching Build.MANUFACTURER. If a screen was picked, an
 * activity context is available and the package manager resolves the intent, it shows a dialog
 * whose content gets that intent; otherwise it puts back the toggle's earlier enabled flag. Any
 * exception disables the toggle and shows an error dialog.
 */
package com.galdavex.android.ui.main.surveys.info

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import kotlinx.coroutines.CoroutineScope

internal class EarnInfoViewModelToggleStartOnBoot(
    private val viewModel: EarnInfoViewModel,
    private val isChecked: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kept so each early return below can restore the enabled flag as it was, and passed on to
        // the dialog content.
        val toggleEnabled = viewModel.state.value.isStartOnBootToggleEnabled
        // Disabled before any other step; only the early returns below restore it here, and the
        // dialog path passes the saved value on instead.
        viewModel.setState(
            viewModel.state.value.copy(isStartOnBootToggleEnabled = false),
        )
        val appPreferences = viewModel.appPreferences
        // The choice is saved before any vendor screen is looked up, so it is stored even when no
        // screen exists or an exception follows.
        appPreferences.update { preferences ->
            preferences.copy(startOnBoot = isChecked)
        }
        try {
            val manufacturer = Build.MANUFACTURER
            // Vendor screen where the app may be allowed to start on boot, if the device has one
            var intent: Intent? = null
            // Matching is by substring ignoring case, so a manufacturer of "Xiaomi" or "REDMI"
            // skips this block and takes the MIUI autostart screen in the else branch, while for
            // example "HUAWEI" reaches the Huawei branch below.
            if (!manufacturer.contains("xiaomi", true) && !manufacturer.contains("redmi", true)) {
                if (manufacturer.contains("oppo", true)) {
                    intent = Intent()
                        .setComponent(
                            ComponentName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity",
                            )
                        )
                } else if (manufacturer.contains("vivo", true)) {
                    intent = Intent()
                        .setComponent(
                            ComponentName(
                                "com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
                            )
                        )
                } else if (manufacturer.contains("letv", true)) {
                    intent = Intent()
                        .setComponent(
                            ComponentName(
                                "com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity",
                            )
                        )
                } else if (manufacturer.contains("honor", true)
                    || manufacturer.contains("huawei", true)
                ) {
                    intent = Intent()
                        .setComponent(
                            ComponentName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity",
                            )
                        )
                } else {
                    // Reached only by manufacturers that none of the checks above matched; if none
                    // of these match either, intent stays null.
                    if (manufacturer.contains("letv", true)) {
                        intent = Intent()
                            .setComponent(
                                ComponentName(
                                    "com.letv.android.letvsafe",
                                    "com.letv.android.letvsafe.AutobootManageActivity",
                                )
                            )
                    } else if (manufacturer.contains("asus", true)) {
                        intent = Intent()
                            .setComponent(
                                ComponentName(
                                    "com.asus.mobilemanager",
                                    "com.asus.mobilemanager.powersaver.PowerSaverSettings",
                                )
                            )
                    } else if (manufacturer.contains("nokia", true)) {
                        intent = Intent()
                            .setComponent(
                                ComponentName(
                                    "com.evenwell.powersaving.g3",
                                    "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity",
                                )
                            )
                    } else if (manufacturer.contains("meizu", true)) {
                        // Meizu gets an action with the app's package name as an extra rather than
                        // an explicit component.
                        intent =
                            Intent("com.meizu.safe.security.SHOW_APPSEC").apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                putExtra("packageName", "com.galdavex.android")
                            }
                    }
                }
            } else {
                intent = Intent()
                    .setComponent(
                        ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    )
            }
            // No vendor screen is known for this device, so the saved flag is restored and nothing
            // is shown.
            if (intent == null) {
                viewModel.setState(
                    viewModel.state.value.copy(
                        isStartOnBootToggleEnabled = toggleEnabled
                    ),
                )
                return
            }
            // Without an activity context neither the package manager query nor the dialog can
            // proceed, so the flag is restored and the block returns.
            val activity = viewModel.dialogManager.activityContext
                ?: run {
                    viewModel.setState(
                        viewModel.state.value.copy(
                            isStartOnBootToggleEnabled = toggleEnabled
                        ),
                    )
                    return
                }
            // Android 13 (TIRAMISU) and later take the flags as a ResolveInfoFlags object; older
            // versions use the int overload.
            val list: List<ResolveInfo>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    activity.packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                else
                    activity.packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.GET_META_DATA
                    )
            // A null or empty result means no installed activity handles the intent, so the screen
            // is treated as absent and the flag restored.
            if (list.isNullOrEmpty()) {
                viewModel.setState(
                    viewModel.state.value.copy(
                        isStartOnBootToggleEnabled = toggleEnabled
                    ),
                )
                return
            }
            // The dialog content gets the saved flag, the view model, the activity and the
            // resolved intent.
            viewModel.dialogManager.show(
                ComposeDialog.create(
                    title = R.string.start_app_on_device_boot,
                    content = {
                        StartOnBootPermissionContent(
                            toggleEnabled,
                            viewModel,
                            activity,
                            intent
                        )
                    },
                )
            )
        } catch (e: Exception) {
            // Unlike the early returns, an exception leaves the toggle disabled rather than
            // restoring the saved flag, and the error dialog is built from the exception.
            viewModel.setState(
                viewModel.state.value.copy(
                    isStartOnBootToggleEnabled = false
                ),
            )
            viewModel.dialogManager.show(viewModel.errorDialogFactory.create(e))
        }
    }
}
