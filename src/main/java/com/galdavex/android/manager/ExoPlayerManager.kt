/*
 * Keeps a bounded pool of ExoPlayer instances, one per video URL, plus a state flow per URL that
 * player listeners update with loading, playing and progress changes. getState must run first,
 * because it creates and prepares the player; every other call looks the player up through
 * slotByUrl and does nothing if it is missing. attach and detach count users, and detach schedules
 * a check a minute later that releases an unused player and deletes its cached media. All maps are
 * shared and are read and changed only while holding the manager's lock.
 */
package com.galdavex.android.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C.CONTENT_TYPE_MUSIC
import androidx.media3.common.C.USAGE_MEDIA
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger
import com.galdavex.android.BuildConfig
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Callers pass video URLs, and each URL maps to a random slot name that keys the pool and serves
 * as the media ID.
 */
class ExoPlayerManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val cache: SimpleCache,
) {
    // LRU pool of players; the eldest unused player is released once the pool grows past CACHE_SIZE
    private val pool = object : LinkedHashMap<String, PlayerEntry>(
        CACHE_SIZE,
        .75f,
        /* accessOrder = */ true
    ) {
        // LinkedHashMap calls this after each put, and with access order the eldest entry is the
        // one least recently read or written. An entry with users is never evicted: with 11
        // entries and an eldest refCount of 1, nothing is removed and the pool stays at 11.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, PlayerEntry>?): Boolean =
            if (size > CACHE_SIZE && eldest != null && eldest.value.refCount == 0) {
                // The player is stopped and released, and every map entry for its URL is dropped,
                // so a later getState builds a fresh player.
                eldest.run {
                    runCatching { value.player.stop() }
                    value.player.release()
                    value.videoUrl?.let {
                        detachJobs.remove(it)?.cancel()
                        slotByUrl.remove(it)
                        stateFlows.remove(it)
                    }
                }
                true
            } else false
    }
    /**
     * Maps each URL to its slot name; a URL present here has a live player in the pool.
     */
    private val slotByUrl = hashMapOf<String, String>()
    /**
     * Jobs stored per URL, cancelled when the URL is reattached, recreated or evicted.
     */
    private val detachJobs = hashMapOf<String, Job>()
    /**
     * Created by getState even before a player exists, so callers can collect state immediately.
     */
    private val stateFlows = hashMapOf<String, MutableStateFlow<FullState>>()

    /**
     * Playback starts once 2.5 s is buffered, or 5 s after a rebuffer, and the player keeps 8–32 s
     * ahead and 30 s behind; time thresholds take priority and event logging is added only in
     * debug builds.
     */
    private fun createPlayer(): ExoPlayer =
        ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.DEFAULT.buildUpon()
                    .setContentType(CONTENT_TYPE_MUSIC)
                    .setUsage(USAGE_MEDIA)
                    .build(),
                /* handleAudioFocus = */ true
            )
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        /* minBufferMs= */ 8_000,
                        /* maxBufferMs= */ 32_000,
                        /* bufferForPlaybackMs= */ 2_500,
                        /* bufferForPlaybackAfterRebufferMs= */ 5_000
                    )
                    .apply {
                        if (BuildConfig.DEBUG) {
                            setPrioritizeTimeOverSizeThresholds(true)
                        }
                    }
                    .setBackBuffer(
                        /* backBufferDurationMs= */ 30_000,
                        /* retainBackBufferFromKeyframe= */ true
                    )
                    .build()
            )
            .apply {
                if (BuildConfig.DEBUG) {
                    setAnalyticsCollector(DefaultAnalyticsCollector(WallClock.DEFAULT))
                }
            }
            .build()
            .also {
                if (BuildConfig.DEBUG) {
                    it.addAnalyticsListener(
                        EventLogger(
                            DefaultTrackSelector(context)
                        )
                    )
                }
                // Playback pauses when audio output becomes noisy, such as headphones being
                // unplugged.
                it.setHandleAudioBecomingNoisy(true)
            }

    fun getState(videoUrl: String): StateFlow<FullState> {
        val stateFlow = synchronized(this) {
            stateFlows.getOrPut(videoUrl) { MutableStateFlow(FullState.DEFAULT) }
        }
        // A second call for the same URL returns the existing flow without creating another
        // player.
        synchronized(this) {
            if (slotByUrl.containsKey(videoUrl)) {
                return@synchronized
            }
            val player = createPlayer()
            val slotName = UUID.randomUUID().toString()
            slotByUrl[videoUrl] = slotName
            // The new entry starts with no users, so it can be evicted before attach is called.
            pool[slotName] = PlayerEntry(videoUrl = videoUrl, player = player, refCount = 0)
            detachJobs.remove(videoUrl)?.cancel()
            player.apply {
                setMediaItem(
                    MediaItem.Builder()
                        .setUri(videoUrl.toUri())
                        .setMediaId(slotName)
                        .build()
                )
                repeatMode = REPEAT_MODE_OFF
                volume = 1f
                // The player buffers after prepare but stays paused until start is called.
                playWhenReady = false
                addListener(object : Player.Listener {
                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        stateFlow.update { it.copy(isLoading = isLoading) }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        stateFlow.update { it.copy(isPlaying = isPlaying) }
                    }

                    @SuppressLint("SwitchIntDef")
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Only the ended state changes progress; the others are ignored.
                        when (playbackState) {
                            STATE_ENDED -> {
                                stateFlow.update { it.copy(progress = Progress.END) }
                            }
                        }
                    }

                    // Progress is set only on jumps such as seeks, not continuously during
                    // playback.
                    override fun onPositionDiscontinuity(
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int
                    ) {
                        stateFlow.update {
                            it.copy(progress = Progress.PLAYING(newPosition.positionMs.milliseconds))
                        }
                    }
                })
                prepare()
            }
        }
        return stateFlow
    }

    /**
     * This only has an effect after getState created the player; each call must be matched by one
     * detach.
     */
    fun attach(videoUrl: String) {
        synchronized(this) {
            slotByUrl[videoUrl]?.let(pool::get)?.takeIf { it.videoUrl == videoUrl }?.let { entry ->
                entry.refCount++
                detachJobs.remove(videoUrl)?.cancel()
            }
        }
    }

    /**
     * The count never drops below zero. Attaching twice and then detaching once leaves refCount at
     * 1, so the check a minute later keeps the player.
     */
    fun detach(videoUrl: String) {
        synchronized(this) {
            slotByUrl[videoUrl]?.let(pool::get)?.takeIf { it.refCount > 0 }?.let { it.refCount-- }
        }
        scope.launch {
            delay(60_000)
            val removeScope = synchronized(this@ExoPlayerManager) {
                var removeScope = false
                slotByUrl[videoUrl]?.let(pool::get)?.let { entry ->
                    if (entry.refCount == 0 && entry.videoUrl == videoUrl) {
                        runCatching { entry.player.stop() }
                        stateFlows.remove(videoUrl)
                        entry.player.release()
                        // The slot is read here before its mapping is removed on the next line;
                        // reversing these would leave the pool entry in place.
                        pool.remove(slotByUrl[videoUrl]!!)
                        slotByUrl.remove(videoUrl)
                        removeScope = true
                    }
                }
                detachJobs.remove(videoUrl)
                removeScope
            }
            // The cached data is deleted outside the lock on the IO dispatcher, and a failure is
            // only logged.
            if (removeScope) withContext(Dispatchers.IO) {
                runCatching {
                    cache.removeResource(videoUrl)
                }.onFailure(Timber::e)
            }
        }
    }

    fun start(videoUrl: String) = synchronized(this) {
        pool[slotByUrl[videoUrl]]?.player?.play()
    }

    fun pause(videoUrl: String) = synchronized(this) {
        pool[slotByUrl[videoUrl]]?.player?.pause()
    }

    /**
     * Progress is marked ended even without a player; in that case the return exits before
     * seeking.
     */
    fun end(videoUrl: String) = synchronized(this) {
        stateFlows[videoUrl]?.update { it.copy(progress = Progress.END) }
        pool[slotByUrl[videoUrl]]?.player?.seekTo(
            pool[slotByUrl[videoUrl]]?.player?.duration ?: return
        )
    }

    /**
     * The flow shows the target time at once, before the player reports the jump.
     */
    fun seek(videoUrl: String, time: Duration) = synchronized(this) {
        stateFlows[videoUrl]?.update { it.copy(progress = Progress.PLAYING(time)) }
        pool[slotByUrl[videoUrl]]?.player?.seekTo(time.inWholeMilliseconds)
        return
    }

    /**
     * Muted means a volume of exactly 0; a URL without a player reports not muted.
     */
    fun getIsMuted(videoUrl: String): Boolean = synchronized(this) {
        return pool[slotByUrl[videoUrl]]?.player?.volume.let { it == 0f }
    }

    fun toggleIsMuted(videoUrl: String) {
        synchronized(this) {
            val player = pool[slotByUrl[videoUrl]]?.player
            // Any nonzero volume becomes 0, and 0 becomes 1.
            player?.volume = if (player?.volume.let { it == 0f }) 1f else 0f
        }
    }

    /**
     * True only in debug builds.
     */
    fun keepVideoRatioForAllScreens(): Boolean = BuildConfig.DEBUG

    private companion object {
        /**
         * Both the pool's eviction threshold and its initial capacity.
         */
        const val CACHE_SIZE = 10
    }
}
