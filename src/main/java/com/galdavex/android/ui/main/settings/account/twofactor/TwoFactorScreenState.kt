/*
 * Lists the four states a two-factor settings screen can be in.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

internal enum class TwoFactorScreenState {

    ENABLE,
    WAITING,
    DISABLE,

    ERROR

}
