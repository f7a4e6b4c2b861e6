/*
 * Enumerates four screen states: enable, waiting, disable and error.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

enum class TwoFactorScreenState {
	ENABLE,
	WAITING,
	DISABLE,
	ERROR
}
