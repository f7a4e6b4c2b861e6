/*
 * Holds six untyped fields whose meaning depends on which group of methods an instance is used
 * with, so each method casts them to the types it expects. As a key registry, keys maps strings to
 * KeyEntry, ids maps numeric ids back to keys, flagged and dirty mark ids added or removed since
 * the last clear2, and store and pending are the Store objects that commit loads from. As a period
 * helper, ids is a list of period ids, store, pending and flagged are single ids, and update
 * rebuilds dirty as the map that addItem falls back on. The companion reads and writes
 * string-to-bytes maps, creates key records after checking the prefix rule, and finds a matching
 * period id.
 */
package playback

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaCrypto
import android.media.MediaFormat
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Surface

import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.y_2
import androidx.media3.common.b_2
import androidx.media3.exoplayer.e0_2

import app.image.LuckyDrawState
import app.prize.AppsPrizeStyleConfig

import cache.KeyEntry
import cache.Store
import cache.ValueMap

import codec.CodecController
import codec.CodecInfo

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.b0_2
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.HashMap
import java.util.Objects

import player.CampaignFetchState
import player.ProfilingUseCase
import player.SessionManager

import util.CollectionUtils
import util3.MediaUtil

class SelectionRegistry() {

    /**
     * Registry: HashMap from key to KeyEntry. After create it holds the key string, and
     * buildStyleConfig reads it as an optional Int colour.
     */
    @JvmField
    var keys: Any? = null

    /**
     * Registry: SparseArray from id to key, with null for ids removed but not yet cleared. It is
     * the period id list in update, the key bytes after create, and an optional Int colour in
     * buildStyleConfig.
     */
    @JvmField
    var ids: Any? = null

    /**
     * Registry: ids removed since the last clear2. It is the map update builds and addItem reads,
     * the ByteString after create, and the Typeface in buildStyleConfig.
     */
    @JvmField
    var dirty: Any? = null

    /**
     * Registry: ids added since the last clear2, which decides how remove2 drops an id. It is a
     * single period id in update, the material type after create, and a Drawable in
     * buildStyleConfig.
     */
    @JvmField
    var flagged: Any? = null

    /**
     * Registry: the main Store. It is the first period id tried in update, the prefix type after
     * create, and a Drawable in buildStyleConfig.
     */
    @JvmField
    var store: Any? = null

    /**
     * Registry: an optional Store that commit may read from and then deletes. It is a period id in
     * update, the id requirement after create, and an optional Int colour in buildStyleConfig.
     */
    @JvmField
    var pending: Any? = null

    constructor(
        keys: CodecInfo?,
        ids: MediaFormat?,
        dirty: b_2?,
        flagged: Surface?,
        store: MediaCrypto?,
        pending: CodecController?
    ) : this() {
        this.keys = keys
        this.ids = ids
        this.dirty = dirty
        this.flagged = flagged
        this.store = store
        this.pending = pending
    }

    companion object {
        /**
         * Reads the layout writeMap writes: an int count, then for each entry a UTF key, an int
         * size and that many bytes, into a fresh HashMap; a later duplicate key replaces the
         * earlier one.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMap(dataInputStream: DataInputStream): ValueMap {
            val count = dataInputStream.readInt()
            val hashMap = HashMap<String, ByteArray>()
            for (index in 0 until count) {
                val key = dataInputStream.readUTF()
                val size = dataInputStream.readInt()
                // A negative size aborts the whole read with IOException; size 0 skips the loop
                // and stores MediaUtil.EMPTY_BYTE_ARRAY itself.
                if (size >= 0) {
                    // The buffer grows in chunks, so a bogus size cannot allocate everything at once
                    var ivSize = Math.min(size, 1024 * 1024 * 10)
                    var bytes = MediaUtil.EMPTY_BYTE_ARRAY

                    var offset = 0
                    // Example with size 26214400: chunks of 10485760, 10485760 and 5242880 grow
                    // the array to 10485760, 20971520 and 26214400, and then offset equals size.
                    while (offset != size) {
                        val newCapacity = offset + ivSize
                        bytes = Arrays.copyOf(bytes, newCapacity)
                        // readFully throws EOFException if the stream ends early, so no partly
                        // filled value is stored.
                        dataInputStream.readFully(bytes, offset, ivSize)
                        ivSize = Math.min(size - newCapacity, 1024 * 1024 * 10)
                        offset = newCapacity
                    }
                    hashMap.put(key, bytes)
                } else {
                    throw IOException(CollectionUtils.concat(size, "Invalid value size: "))
                }
            }
            return ValueMap(hashMap)
        }

        /**
         * Writes the count, then each key, size and bytes in the map's iteration order; every
         * value must be a ByteArray or the cast throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeMap(valueMap: ValueMap, dataOutputStream: DataOutputStream) {
            val entrySet = valueMap.values.entries
            dataOutputStream.writeInt(entrySet.size)
            for ((key, value) in entrySet) {
                dataOutputStream.writeUTF(key as String?)
                val bytes = value as ByteArray
                dataOutputStream.writeInt(bytes.size)
                dataOutputStream.write(bytes)
            }
        }

        /**
         * RAW needs num to be null and any other prefix needs num set, so RAW with num 5 throws.
         * The string, KeyUtil.toBytes of it, the ByteString, the material type, the prefix type
         * and num then go into the six fields in declaration order.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            str: String,
            apiImage: ByteString,
            keyMaterialType: KeyMaterialType,
            outputPrefixType: OutputPrefixType,
            num: Int?
        ): SelectionRegistry {
            if (outputPrefixType == OutputPrefixType.RAW) {
                if (num != null) {
                    throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
                }
            } else if (num == null) {
                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }
            val registry = SelectionRegistry()
            registry.keys = str
            registry.ids = KeyUtil.toBytes(str)
            registry.dirty = apiImage
            registry.flagged = keyMaterialType
            registry.store = outputPrefixType
            registry.pending = num
            return registry
        }

        /**
         * Returns the first queue entry that matches the player's current period and state, using
         * the same six values for each candidate.
         */
        @JvmStatic
        fun findPlayable(
            player: ProfilingUseCase,
            queue: ImmutableList<LuckyDrawState>,
            playingPeriodId: LuckyDrawState?,
            period: SessionManager
        ): LuckyDrawState? {
            val exoPlayer = player as e0_2
            val timeline = exoPlayer.I()
            exoPlayer.j0()
            // An empty k0.a gives index 0; otherwise the index of k0.b.periodUid in k0.a is used.
            val periodIndex = if (exoPlayer.k0.a.isEmpty()) 0 else exoPlayer.k0.a.getIndexOfPeriod(exoPlayer.k0.b.periodUid)
            val periodUid = if (timeline.isEmpty()) null else timeline.getUidOfPeriod(periodIndex)
            // Stays -1 when P() is true or the timeline is empty. Otherwise getPeriod runs first,
            // then period.positionInWindowUs is subtracted from G() in microseconds, and
            // adGroupIndexAfter of that value is used.
            val windowEdgeDistanceMs = if (!exoPlayer.P() && !timeline.isEmpty()) timeline.getPeriod(periodIndex, period, false).adGroupIndexAfter(MediaUtil.msToUs(exoPlayer.G()) - period.positionInWindowUs) else -1
            // The first match wins, so queue order decides between several matching entries.
            for (candidate in queue) {
                if (matches(candidate, periodUid, exoPlayer.P(), exoPlayer.D(), exoPlayer.E(), windowEdgeDistanceMs)) {
                    return candidate
                }
            }
            // playingPeriodId is tried only when queue is empty; a non-empty queue with no match
            // returns null even if playingPeriodId would match.
            if (queue.isEmpty() && playingPeriodId != null && matches(playingPeriodId, periodUid, exoPlayer.P(), exoPlayer.D(), exoPlayer.E(), windowEdgeDistanceMs)) {
                return playingPeriodId
            }
            return null
        }

        /**
         * Requires equal periodUid, then one of two cases. With playWhenReady, adGroupIndex must
         * equal playbackState and adIndexInAdGroup must equal isPlayingAd. Without it,
         * adGroupIndex must be -1 and nextAdGroupIndex must equal windowEdgeDistanceMs. Example:
         * false, -1, next 2, distance 2 gives true, and adGroupIndex 0 gives false.
         */
        @JvmStatic
        fun matches(
            periodId: LuckyDrawState,
            periodUid: Any?,
            playWhenReady: Boolean,
            playbackState: Int,
            isPlayingAd: Int,
            windowEdgeDistanceMs: Int
        ): Boolean {
            val uid = periodId.periodUid
            val adGroup = periodId.adGroupIndex
            if (!uid.equals(periodUid)) {
                return false
            }
            if (playWhenReady && adGroup == playbackState && periodId.adIndexInAdGroup == isPlayingAd) {
                return true
            }
            return (!playWhenReady && adGroup == -1 && periodId.nextAdGroupIndex == windowEdgeDistanceMs)
        }
    }

    /**
     * Adds periodId with timeline when timeline knows its uid; otherwise it adds the timeline
     * stored for it in dirty, the previous update's map, and adds nothing when there is none or
     * periodId is null.
     */
    fun addItem(builder: b0_2, periodId: LuckyDrawState?, timeline: CampaignFetchState) {
        var mapped: CampaignFetchState? = null
        if (periodId != null) {
            if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
                builder.b(periodId, timeline)
                return
            } else {
                mapped = (dirty as ImmutableMap<LuckyDrawState, CampaignFetchState>).get(periodId)
            }
        }
        if (mapped != null) {
            builder.b(periodId, mapped)
        }
    }

    fun buildStyleConfig(): AppsPrizeStyleConfig {
        // Colours fall back when a field is not an Int: pending to -1, keys to #131417 and ids to
        // #00F593.
        val aarrggbbInt = (pending as Int?)?.toInt() ?: -1
        val aarrggbbInt2 = (keys as Int?)?.toInt() ?: Color.parseColor("#131417")
        val aarrggbbInt3 = (ids as Int?)?.toInt() ?: Color.parseColor("#00F593")

        // The fourth colour is computed from the keys colour and the pending colour scaled by 0.1f
        // through g0_2 and y_2.
        val aarrggbbInt4 = g0_2.v(
            g0_2.q(
                g0_2.c(aarrggbbInt2),
                y_2.c(g0_2.c(aarrggbbInt), 0.1f)
            )
        )

        val parseColor = Color.parseColor("#F0B02C")
        val parseColor1 = Color.parseColor("#00F593")
        val parseColor2 = Color.parseColor("#F0B02C")
        val parseColor3 = Color.parseColor("#F0B02C")
        val parseColor4 = Color.parseColor("#4378FF")
        val parseColor5 = Color.parseColor("#F48DFF")
        val parseColor6 = Color.parseColor("#F0B02C")

        // dirty must be a Typeface or null. flagged and store are cast to Drawable and may be
        // null, and the other two drawable arguments are always null.
        val typeface = dirty as Typeface? ?: Typeface.DEFAULT

        return AppsPrizeStyleConfig(
            aarrggbbInt, aarrggbbInt2, aarrggbbInt3, aarrggbbInt4,
            parseColor,
            parseColor1,
            parseColor2,
            parseColor3,
            parseColor4,
            parseColor5,
            parseColor6,
            typeface,
            flagged as Drawable?,
            null,
            store as Drawable?,
            null
        )
    }

    /**
     * Returns null for an unknown key and never adds it.
     */
    fun get2(key: String): KeyEntry? {
        return (keys as HashMap<String, KeyEntry>)[key]
    }

    /**
     * Returns the existing entry or creates one with a fresh id and ValueMap.EMPTY contents.
     */
    fun getOrAdd(key: String): KeyEntry {
        val hashMap = keys as HashMap<String, KeyEntry>
        var valueMap: KeyEntry? = hashMap[key]
        if (valueMap == null) {
            val sparseArray = ids as SparseArray<String?>
            val size = sparseArray.size()
            // SparseArray keys are kept ascending, so the new id is one past the highest. Example:
            // keys 0, 1, 5 give id 6.
            var id = if (size == 0) 0 else sparseArray.keyAt(size - 1) + 1
            // Ids ran past Int.MAX_VALUE: take the lowest unused one
            if (id < 0) {
                // Scans for the first gap. Example: keys 0, 1, 3 stop at i = 2; with no gap the id
                // becomes size.
                var i = 0
                while (i < size && i == sparseArray.keyAt(i)) {
                    i++
                }
                id = i
            }
            valueMap = KeyEntry(id, key, ValueMap.EMPTY)
            // The entry is added to keys and ids, marked in flagged and reported to store.onAdded,
            // in that order.
            hashMap.put(key, valueMap)
            sparseArray.put(id, key)
            (flagged as SparseBooleanArray).put(id, true)
            (store as Store).onAdded(valueMap)
        }
        return valueMap
    }

    /**
     * Initializes both stores with id, fills keys and ids from one of them, and then drops
     * pending.
     */
    @Throws(IOException::class)
    fun commit(id: Long) {
        val sparseArray = ids as SparseArray<String?>
        val hashMap = keys as HashMap<String, KeyEntry>
        val store = this.store as Store
        store.initialize(id)
        val store2 = pending as Store?
        store2?.initialize(id)
        // When the main store is missing and pending exists, the data loaded from pending is
        // written in full to the main store.
        if (!store.exists() && (pending as Store?) != null && (pending as Store?)!!.exists()) {
            (pending as Store).load(hashMap, sparseArray)
            store.writeAll(hashMap)
        } else {
            store.load(hashMap, sparseArray)
        }
        val store3 = pending as Store?
        if (store3 != null) {
            // pending is deleted and set to null after either branch, so later commits use only
            // the main store.
            store3.delete()
            pending = null
        }
    }

    /**
     * Removes an entry only when it has no contents and no locks; other entries are left as they
     * are.
     */
    fun remove2(key: String) {
        val sparseArray = ids as SparseArray<String?>
        val sparseBooleanArray = flagged as SparseBooleanArray
        val hashMap = keys as HashMap<String, KeyEntry?>
        val valueMap: KeyEntry? = hashMap.get(key)
        if (valueMap != null) {
            if (valueMap.contents.isEmpty() && valueMap.locks.isEmpty()) {
                hashMap.remove(key)
                val id = valueMap.id
                val removed = sparseBooleanArray[id]
                (store as Store).onRemoved(valueMap, removed)
                // An id added since the last clear2 is dropped at once. Otherwise it stays in ids
                // mapped to null and is marked in dirty, so clear2 frees it after
                // store.writeChanges.
                if (removed) {
                    sparseArray.remove(id)
                    sparseBooleanArray.delete(id)
                    return
                }
                sparseArray.put(id, null)
                (dirty as SparseBooleanArray).put(id, true)
            }
        }
    }

    @Throws(IOException::class)
    fun clear2() {
        val store = this.store as Store
        // If writeChanges throws IOException, nothing below runs and the dirty and flagged marks
        // survive for the next call.
        store.writeChanges(keys as HashMap<String, KeyEntry>)
        val sparseBooleanArray = dirty as SparseBooleanArray
        val size = sparseBooleanArray.size()
        for (index in 0 until size) {
            (ids as SparseArray<String?>).remove(sparseBooleanArray.keyAt(index))
        }
        sparseBooleanArray.clear()
        (flagged as SparseBooleanArray).clear()
    }

    /**
     * Rebuilds dirty as a map from period id to timeline for the ids kept in this instance.
     */
    fun update(timeline: CampaignFetchState) {
        val builder = b0_2(4)
        val entries = ids as ImmutableList<LuckyDrawState?>
        // Without a list, store, pending and flagged are tried in that order, skipping any equal
        // to one already tried. With a list, every entry is added, then flagged unless the list
        // contains it.
        if (entries.isEmpty()) {
            addItem(builder, store as LuckyDrawState?, timeline)
            if (!Objects.equals(pending, store)) {
                addItem(builder, pending as LuckyDrawState?, timeline)
            }
            if (!Objects.equals(flagged, store)) {
                if (!Objects.equals(flagged, pending)) {
                    addItem(builder, flagged as LuckyDrawState?, timeline)
                }
            }
        } else {
            for (index in entries.indices) {
                addItem(builder, entries[index], timeline)
            }
            if (!entries.contains(flagged as LuckyDrawState?)) {
                addItem(builder, flagged as LuckyDrawState?, timeline)
            }
        }
        // dirty is replaced only after the build, so each addItem above falls back on the previous
        // update's map.
        dirty = builder.a()
    }

}
