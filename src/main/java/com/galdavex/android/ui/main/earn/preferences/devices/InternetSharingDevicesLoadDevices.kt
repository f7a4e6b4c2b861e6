/*
 * Fetches the internet sharing devices and writes them, with the pagination total, into the view
 * model state; on failure it logs the error and clears the list.
 */
package com.galdavex.android.ui.main.earn.preferences.devices

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

internal suspend fun InternetSharingDevicesViewModel.loadDevices() {
    // Timeouts count as failures; any other cancellation is passed on
    val result = try {
        // The use case is called once, with no retry, so a single failure goes straight to the
        // failure branch.
        Result.success(devicesUseCase.getInternetSharingDevices())
    } catch (ex: TimeoutCancellationException) {
        Result.failure(ex)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Result.failure(ex)
    }
    result
        .onSuccess {
            updateState {
                copy(
                    devices = it.devices,
                    totalCount = it.pagination.total,
                )
            }
        }
        .onFailure {
            Logger.error(it)

            // totalCount is not touched here, so after a failed reload the state can pair an empty
            // list with the total from an earlier successful load.
            updateState {
                copy(
                    devices = emptyList(),
                )
            }
        }
}
