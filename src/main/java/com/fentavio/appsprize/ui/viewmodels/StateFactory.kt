/*
 * Returns a new PermissionState, built with its own ViewTracker, on each call.
 */
package com.fentavio.appsprize.ui.viewmodels

import app.view.ViewTracker
import app.viewmodel.PermissionState

internal object StateFactory : () -> PermissionState {
    override fun invoke(): PermissionState = PermissionState(ViewTracker(28))
}
