/*
 * When either wheel tile holds a video item, fetches the adverts and takes the first one placed on
 * the wheel. It then initialises the ads manager with the dialog activity, the session user and
 * that advert. The previous state it receives is ignored.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.wheel.WheelType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class SpinTheWheelAdsLauncher(private val viewModel: SpinTheWheelViewModel) : suspend (SpinTheWheelState) -> Unit {
    override suspend fun invoke(prevState: SpinTheWheelState) {
        // Adverts are only loaded while a video slot is shown.
        if (viewModel.publicState.value.wheelItem?.type != WheelType.VIDEO &&
            viewModel.publicState.value.wheelItemSecondary?.type != WheelType.VIDEO
        ) return

        runCatching {
            viewModel.wheelUseCase.getAdverts()
        }.onFailure {
            // Cancellation is rethrown so the calling coroutine stops. A timeout, like any other
            // failure, becomes null, so no advert is set up.
            if (it is CancellationException && it !is TimeoutCancellationException) {
                throw it
            }
        }.getOrNull()?.data?.find { it.placementType == AdvertPlacementType.WHEEL }?.let {
            val dialogActivity = viewModel.dialogManager.activity
            val appState = viewModel.dataStore.getData()
            viewModel.digitalTurbineAdsManager.init(
                context = dialogActivity,
                user = appState.session?.user,
                data = it,
            )
        }
    }
}
