/*
 * Screen state: a loading flag and the e-mail paired with its validation.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

import app.navigation.ScreenKeyBase

data class State(
  val isLoading: Boolean,
  val email: Pair<String, ScreenKeyBase>,
)
