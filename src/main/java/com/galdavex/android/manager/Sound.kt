/*
 * Lists the app's sounds, each tied to a raw audio resource that playSound opens and plays.
 */
package com.galdavex.android.manager

import androidx.annotation.RawRes
import com.galdavex.android.R

enum class Sound(@get:RawRes val resource: Int) {
    APP_START(R.raw.sound_app_start),
    FEATURE_COMPLETE(R.raw.sound_feature_complete),
    SUCCESS(R.raw.success),
    SPIN_THE_WHEEL_FAILURE(R.raw.sound_spin_wheel_failure),
    TAB_SELECTED(R.raw.sound_tab_selected),
}
