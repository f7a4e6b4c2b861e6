/*
 * Caches the social media provider list together with the time it was fetched, and exposes it
 * read-only through observeProviders. getProviders serves the cached list and falls back to it
 * when a fetch fails.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.SocialMediaProvider
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

internal class SocialMediaUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {
    /**
     * The Long is the fetch time in milliseconds. Because it starts at 0, the first call always
     * refreshes.
     */
    private val providers = MutableStateFlow<Pair<List<SocialMediaProvider>?, Long>>(Pair(emptyList(), 0L))
    fun observeProviders() =
        providers.asStateFlow()

    suspend fun getProviders(isForced: Boolean = false): List<SocialMediaProvider>? = withContext(dispatcher) {
        // Cached providers are reused for one hour unless a refresh is forced
        val shouldRefresh = providers.value.second + 3_600_000L <= System.currentTimeMillis() || isForced

        if (!shouldRefresh) {
            return@withContext providers.value.first
        } else {
            val newProviders = try {
                // If the data field is null, the old list is kept but the time is still restamped,
                // which delays the next fetch by an hour.
                pawnsApi.getSocialMediaProviders().data ?: providers.value.first
            } catch (cancellation: CancellationException) {
                // A timeout falls back to the cached list, while any other cancellation is
                // rethrown so that it still reaches the caller.
                if (cancellation !is TimeoutCancellationException) throw cancellation
                else return@withContext providers.value.first
            } catch (t: Throwable) {
                // A failure leaves the timestamp unchanged, so the next call tries to fetch again.
                return@withContext providers.value.first
            }

            providers.value = Pair(newProviders, System.currentTimeMillis())
            return@withContext newProviders
        }
    }
}
