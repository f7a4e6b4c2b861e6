/*
 * Holds a per-instance random session id and a task-type filter, and launches an
 * AptTrackingCoroutine on the IO dispatcher for each tracking call.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.campaign.TrackProperties

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.viewmodels.AptTrackingCoroutine

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class OffersViewModel(
	val repository: OffersRepository,
) : ViewModel() {

	/**
	 * A new UUID for each view model instance, lasting as long as that instance.
	 */
	val sessionId = UUID.randomUUID().toString()

	val typeFilter = MutableStateFlow<Set<TaskType>>(emptySet())

	internal fun registerTypes(
		viewType: AnalyticsEvent,
		trackProperties: TrackProperties?,
	) {
		val coroutine = AptTrackingCoroutine(
			this@OffersViewModel,
			viewType,
			trackProperties,
		)
		// Tied to viewModelScope, so the work is cancelled when the view model is cleared.
		viewModelScope.launch(Dispatchers.IO, block = coroutine)
	}
}
