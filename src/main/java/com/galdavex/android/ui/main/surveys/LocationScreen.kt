/*
 * Names three location problem states: location disabled, permission missing, or permission
 * rejected.
 */
package com.galdavex.android.ui.main.surveys

enum class LocationScreen {
    LOCATION_DISABLED,
    MISSING_PERMISSION,
    REJECTED_PERMISSION
}
