/*
 * A composable wrapper that holds a repository, a tracking view model, a permission state and
 * inner content, and passes all four to provideLocals when invoked.
 */
package com.fentavio.appsprize.ui.viewmodels

import androidx.compose.runtime.Composable
import app.viewmodel.OffersViewModel
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState
import viewmodel.provideLocals

internal class PermissionScreenContent(
    private val repository: OffersViewModel2,
    private val tracking: OffersViewModel,
    private val state: PermissionState,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        provideLocals(repository, tracking, state, content)
    }
}
