/*
 * Lists the four states the two-factor screen can be in.
 */
package com.galdavex.android.ui.main.more.account.twofactor

enum class TwoFactorScreenState {

    ENABLE, WAITING, DISABLE, ERROR;
}
