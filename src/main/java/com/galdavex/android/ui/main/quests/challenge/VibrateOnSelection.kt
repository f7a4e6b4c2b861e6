/*
 * Vibrates on a selection only when the user made the change. The first call for a given flag just
 * sets it to true, and later calls pick the vibrator and effect from the first VibrationUtils
 * type.
 */
package com.galdavex.android.ui.main.quests.challenge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.autofill.e_2
import com.galdavex.android.utils.VibrationUtils
import we.Logger

@SuppressLint("MissingPermission")
internal fun vibrateOnSelection(
    context: Context,
    isUserSelection: MutableState<Boolean>
) {
    if (isUserSelection.value) {
        try {
            // This path only runs on API 26 and up, so older devices get no vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val isOiOSLikeVibrationEnabled = VibrationUtils.Type.entries.first()
                val vibrator = when (isOiOSLikeVibrationEnabled) {
                    VibrationUtils.Type.PLATFORM_DEFAULTS -> {
                        // VibratorManager is available from API 31, so earlier versions read the
                        // deprecated vibrator service directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                        } else {
                            @Suppress("DEPRECATION")
                            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        }
                    }
                }
                val effect = when (isOiOSLikeVibrationEnabled) {
                    VibrationUtils.Type.PLATFORM_DEFAULTS -> e_2.i()
                }
                vibrator.vibrate(effect)
            }
        } catch (t: Exception) {
            // Any failure to get or use the vibrator is only logged as a warning, so the selection
            // still goes ahead.
            Logger.warn(t)
        }
    } else {
        // The first change is not made by the user, so it only arms the flag
        isUserSelection.value = true
    }
}
