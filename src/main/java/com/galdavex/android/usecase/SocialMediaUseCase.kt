package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SocialMediaUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val providers: MutableStateFlow<Pair<List<SocialMediaProvider>?, Long>>,
) {
    suspend fun getProviders(isForced: Boolean): List<SocialMediaProvider>? = withContext(Dispatchers.IO) {
        // Cached providers are reused for one hour unless a refresh is forced
        val shouldRefresh = providers.value.second + 3_600_000L <= System.currentTimeMillis() || isForced

        if (!shouldRefresh) {
            return@withContext providers.value.first
        } else {
            val newProviders = try {
                // Null data keeps the previous list but still resets the timestamp, so no retry
                // for an hour.
                pawnsApi.getSocialMediaProviders().data ?: providers.value.first
            } catch (cancellation: CancellationException) {
                // Other cancellations are rethrown so the caller's cancellation still propagates.
                if (cancellation !is TimeoutCancellationException) throw cancellation
                else return@withContext providers.value.first
            } catch (t: Throwable) {
                // Failures leave the timestamp unchanged, so the next call retries.
                return@withContext providers.value.first
            }

            providers.value = Pair(newProviders, System.currentTimeMillis())
            return@withContext newProviders
        }
    }
}
