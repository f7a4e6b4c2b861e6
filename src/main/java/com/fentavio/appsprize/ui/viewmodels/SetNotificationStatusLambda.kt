/*
 * Holds a notification status from construction and hands it to the view model's navigator when
 * this suspend block runs.
 */
package com.fentavio.appsprize.ui.viewmodels

import kotlinx.coroutines.CoroutineScope
import viewmodel.AptViewModel

class SetNotificationStatusLambda(private val viewModel: AptViewModel, private val notificationStatus: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.setNotificationStatus(notificationStatus)
    }
}
