/*
 * Shows ErrorLayout with the back handler and reads no state.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable

@Composable
internal fun ErrorLayoutContent(
    onBackClick: () -> Unit
) {
    ErrorLayout(onBackClick)
}
