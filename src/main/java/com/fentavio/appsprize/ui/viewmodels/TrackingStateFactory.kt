/*
 * Builds a new OffersViewModel, with a fresh TrackingConfig, on each call.
 */
package com.fentavio.appsprize.ui.viewmodels

import tracking.TrackingConfig
import app.viewmodel.OffersViewModel

internal object TrackingStateFactory : () -> OffersViewModel {
    override fun invoke(): OffersViewModel = OffersViewModel(TrackingConfig(0.toByte(), 28))
}
