/*
 * Keeps a pool of at most ten muted, looping ExoPlayer instances shared by video URL, all reading
 * through one disk cache. Callers acquire a player for a URL, which reuses the slot already bound
 * to that URL, a free slot, a new slot or an evicted one, and raises its holder count. Detach
 * lowers the count and, at zero, pauses the player and unbinds the URL from its slot. Per-URL
 * boolean flows live in stateFlows, which each player's PlayerReadyListener is given this manager
 * to reach, and observeAttached reads them. Acquire, detach, pauseAll and resumeAll throw unless
 * called on the main thread.
 */
package com.galdavex.android.manager

import android.content.Context
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ExoPlayerManager(private val context: Context) {

    /**
     * Maps slot key to entry; keys come from slotCounter, which only grows, so a key is never
     * reused.
     */
    private val pool = mutableMapOf<String, Entry>()
    private var slotCounter = 0

    private val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)
    private val cacheDir = File(context.cacheDir, "media_cache")
    /**
     * With NoOpCacheEvictor the cache itself never evicts anything, so media stays in media_cache
     * under the app cache directory.
     */
    private val cache = SimpleCache(
        cacheDir,
        NoOpCacheEvictor(),
        databaseProvider
    )
    private val dataSourceFactory = DefaultDataSource.Factory(
        context,
        DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setUserAgent("ExoPlayerManager/1.8.0")
    )

    // Reads through the disk cache and falls back to the upstream source when the cache fails
    private val cacheDataSourceFactory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(dataSourceFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    /**
     * SupervisorJob keeps one failed detach job from cancelling the others; Main.immediate runs a
     * launched body at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Pending unbind job per URL; acquire cancels it so a quick re-acquire keeps the existing
     * binding.
     */
    private val detachJobs = mutableMapOf<String, Job>()

    @Synchronized
    fun acquire(videoUrl: String): ExoPlayer {
        ensureMainThread()

        detachJobs.remove(videoUrl)?.cancel()

        // Fast path: the URL is still bound, so the same player is shared and only the holder
        // count rises.
        val slotKey = videoUrlToSlot[videoUrl]
        if (slotKey != null) {
            val entry = pool[slotKey]
            if (entry != null) {
                pool[slotKey] = entry.copy(refCount = entry.refCount + 1)
                entry.player.playWhenReady = true
                return pool[slotKey]!!.player
            }
        }

        // A free slot has no holders and no URL, which is the state detach's job leaves behind.
        val freeSlot = pool.entries.find { it.value.refCount == 0 && it.value.videoUrl == null }
        val allocatedKey = if (freeSlot != null) {
            freeSlot.key
        } else if (pool.size < MAX_POOL_SIZE) {
            val key = "slot_${slotCounter++}"
            pool[key] = Entry(createPlayer())
            key
        } else {
            // Pool is full: evict an idle player, or the first one if all are in use
            val victim = pool.entries.find { it.value.refCount == 0 } ?: pool.entries.first()
            val key = victim.key
            val entry = pool[key]
            if (entry != null) {
                // A failing stop is ignored so that release and the map cleanup below still run.
                try {
                    entry.player.stop()
                } catch (_: Throwable) {
                }
                entry.player.release()
                // Drops every reference to the evicted URL so later lookups do not reach the
                // released player.
                entry.videoUrl?.let { url ->
                    detachJobs.remove(url)?.cancel()
                    videoUrlToSlot.remove(url)
                    _playerAttached.remove(url)
                }
                pool.remove(key)
            }
            // The evicted key is not reused; a fresh key gets a new player.
            val newKey = "slot_${slotCounter++}"
            pool[newKey] = Entry(createPlayer())
            newKey
        }

        val entry = pool[allocatedKey] ?: Entry(createPlayer()).also {
            pool[allocatedKey] = it
        }

        // The URL serves as both the media id and the URI.
        val mediaItem = MediaItem.Builder()
            .setMediaId(videoUrl)
            .setUri(videoUrl)
            .build()
        entry.player.setMediaItem(mediaItem)
        entry.player.prepare()
        entry.player.playWhenReady = true

        // For example, a free slot at count 0 becomes 1; coerceAtLeast keeps the result at least 1
        // even if the stored count were negative.
        val newRefCount = (entry.refCount + 1).coerceAtLeast(1)
        pool[allocatedKey] = entry.copy(videoUrl = videoUrl, refCount = newRefCount)
        videoUrlToSlot[videoUrl] = allocatedKey
        pool[allocatedKey]!!.player.playWhenReady = true
        return pool[allocatedKey]!!.player
    }

    @Synchronized
    fun detach(videoUrl: String) {
        ensureMainThread()

        // URLs that are unknown or already unbound are ignored, so extra detach calls have no
        // effect.
        val slotKey = videoUrlToSlot[videoUrl] ?: return
        val entry = pool[slotKey] ?: return
        // The count never drops below zero; for example, two holders going to one keep the player
        // playing.
        val newRefCount = (entry.refCount - 1).coerceAtLeast(0)
        pool[slotKey] = entry.copy(refCount = newRefCount)

        if (newRefCount == 0) {
            entry.player.playWhenReady = false
            detachJobs[videoUrl]?.cancel()
            // From the main thread on Main.immediate, this body runs before launch returns; it
            // rechecks the binding and the count before clearing them.
            detachJobs[videoUrl] = scope.launch {
                // Frees the slot for reuse once nobody holds the player any more
                val slot = videoUrlToSlot[videoUrl] ?: return@launch
                val current = pool[slot] ?: return@launch
                if (current.refCount == 0) {
                    pool[slot] = current.copy(videoUrl = null)
                    videoUrlToSlot.remove(videoUrl)
                    // Only updates a flow that already exists; no flow is created here.
                    _playerAttached[videoUrl]?.value = false
                }
            }
        }
    }

    @Synchronized
    fun pauseAll() {
        ensureMainThread()

        // Pauses every pooled player, held or idle, without touching the counts.
        pool.values.forEach { it.player.playWhenReady = false }
    }

    @Synchronized
    fun resumeAll() {
        ensureMainThread()

        // Only held players restart, so idle ones stay paused.
        pool.values.forEach { entry ->
            if (entry.refCount > 0) {
                entry.player.playWhenReady = true
            }
        }
    }


    /**
     * Each pooled player starts muted, loops its item and plays once ready, loading media through
     * the cache-backed progressive source.
     */
    private fun createPlayer(): ExoPlayer = ExoPlayer.Builder(context)
        .setMediaSourceFactory(ProgressiveMediaSource.Factory(cacheDataSourceFactory))
        .build().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            volume = 0f
            addListener(PlayerReadyListener(this, this@ExoPlayerManager))
        }

    // The players' "not ready" flows (PlayerReadyListener keeps them in stateFlows).
    private val _playerAttached get() = stateFlows

    /**
     * One "not ready" flow per media id, kept by [PlayerReadyListener] on every playback state
     * change.
     */
    @JvmField
    val stateFlows = LinkedHashMap<String, MutableStateFlow<Boolean>>()
    private val videoUrlToSlot = mutableMapOf<String, String>()

    /**
     * Null or empty URLs get a fresh flow that nothing updates; any other URL shares one flow,
     * created as true on first request.
     */
    fun observeAttached(videoUrl: String?): StateFlow<Boolean> {
        if (videoUrl.isNullOrEmpty()) {
            return MutableStateFlow(false)
        }
        return _playerAttached.getOrPut(videoUrl) { MutableStateFlow(true) }
    }

    @Synchronized
    fun acquireOrRelease(videoUrl: String?, shouldAcquire: Boolean): ExoPlayer? {
        // Null or empty URLs do nothing and return null, skipping the main-thread check.
        if (videoUrl.isNullOrEmpty()) return null

        return if (shouldAcquire) {
            acquire(videoUrl)
        } else {
            detach(videoUrl)
            null
        }
    }

    companion object {
        /**
         * Once ten slots exist, acquire evicts instead of growing the pool.
         */
        private const val MAX_POOL_SIZE = 10

        @JvmStatic
        fun ensureMainThread() {
            check(Looper.getMainLooper().isCurrentThread) {
                "ExoPlayerManager must be used on the main thread"
            }
        }
    }
}
