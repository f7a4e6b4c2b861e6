/*
 * Serves one of three roles chosen by the constructor, and each role gives the fields a, b and c
 * its own meaning. In the pointer role, a() takes an event's historical and current positions,
 * shifts them by an offset and passes them through b() into two AxisTracker instances, one per
 * axis. c() then turns their samples into a packed velocity, and a holds the previous event time.
 * In the cache role, f() stores entries in an access-ordered map and hands oversized ones to a
 * secondary cache. In the latch role, d() delivers results to a waiting thread.
 */
package com.singular.sdk.internal;

import androidx.compose.animation.core.f2_2;
import androidx.compose.ui.input.pointer.b_2;
import androidx.compose.ui.input.pointer.r_2;
import androidx.compose.ui.input.pointer.s_2;
import checks.ArgumentChecks;
import geometry.PackedOffsets;
import imagecache.SecondaryImageCache;
import input.ViewHitTester;
import memory.CacheEntry;
import memory.MemoryCacheKey;
import unit.PackedVelocity;
import velocity.AxisTracker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.EmptyList;
import kotlin.collections.m;

/**
 * A helper utility to track the movement of UI elements and calculate their velocities.
 * Depending on the constructor, it instead backs an LRU cache or completes a latch-guarded result.
 */
public final class n0_2 {
    public final Object b;
    public final Object c;
    public long a;

    /**
     * Cache role: maxSize must be positive, otherwise IllegalArgumentException is thrown. The
     * check runs after a and b are set, but no object is returned on failure.
     */
    public n0_2(long maxSize, SecondaryImageCache secondaryCache) {
        this.a = maxSize;
        this.b = secondaryCache;
        f2_2 lruCache = new f2_2();
        lruCache.d = this;
        // Passing true as the third argument gives access order, so iteration visits the least
        // recently read or written entry first.
        lruCache.c = new LinkedHashMap<>(0, 0.75F, true);
        lruCache.a = maxSize;
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        c = lruCache;
    }

    /**
     * Pointer role: b tracks the x axis and c the y axis, matching the high and low halves split
     * apart in b().
     */
    public n0_2() {
        b = new AxisTracker();
        c = new AxisTracker();
    }

    /**
     * Latch role: c is the parent, b is the latch released by d(), and a is the start time in
     * milliseconds used for the elapsed time.
     */
    public n0_2(o0_2 parent, CountDownLatch latch, long startTime) {
        this.c = parent;
        this.b = latch;
        this.a = startTime;
    }

    public void a(s_2 event, long offset) {
        long eventTime = event.b;
        boolean isDown = r_2.b(event);

        // When r_2.b holds, earlier samples are cleared before this event adds new ones.
        if (isDown) {
            e();
        }

        // Samples are added only when r_2.d is false, and the same test later decides the 40 ms
        // reset.
        if (!r_2.d(event)) {
            // For every historical change
            List changes = event.k;
            if (changes == null) {
                changes = EmptyList.a;
            }
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                b_2 change = (b_2) changes.get(index);
                // Each historical change keeps its own timestamp and is recorded ahead of the
                // event's final position.
                b(change.a, PackedOffsets.translate(change.c, offset));
            }

            // Record final change
            b(eventTime, PackedOffsets.translate(event.l, offset));
        }

        // An up event more than 40 ms after the previous event resets the tracking
        boolean isUp = r_2.d(event);
        // Example: a previous event at 1000 and an up event at 1050 give 50 > 40, so the trackers
        // reset; an up event at 1030 keeps the samples.
        if (isUp && eventTime - a > 40L) {
            e();
        }

        // This is stored after the checks, so the next call compares against this event's time
        // even if a reset has just zeroed it.
        a = eventTime;
    }

    /**
     * position packs x as float bits in its high 32 bits and y in its low 32 bits, and the mask
     * keeps only the low half.
     */
    public void b(long timeMillis, long position) {
        ((AxisTracker) b).addSample(timeMillis, Float.intBitsToFloat((int) (position >> 32)));
        ((AxisTracker) c).addSample(timeMillis, Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
    }

    /**
     * Both components of maximumVelocity must be above zero, otherwise
     * ArgumentChecks.reportInvalid is called with the described value. Each tracker then gets its
     * own axis maximum, and the two results are packed into one long.
     */
    public long c(long maximumVelocity) {
        if (!(PackedVelocity.getX(maximumVelocity) > 0f && PackedVelocity.getY(maximumVelocity) > 0f)) {
            ArgumentChecks.reportInvalid(
                    "maximumVelocity should be a positive value. You specified=" +
                            PackedVelocity.describe(maximumVelocity)
            );
        }

        return ViewHitTester.pack(
                ((AxisTracker) b).velocityFor(PackedVelocity.getX(maximumVelocity)),
                ((AxisTracker) c).velocityFor(PackedVelocity.getY(maximumVelocity))
        );
    }

    // Stores the delivered results, releases the waiting thread and records the elapsed seconds.
    public void d(Map results) {
        o0_2 parent = (o0_2) this.c;
        // Results are written before countDown so that the thread released by the latch can read
        // them.
        parent.h = results;
        ((CountDownLatch) b).countDown();
        long startTime = this.a;

        d0_2 logger = t0_2.a;
        // Example: starting at 1000 and finishing at 3500 gives 2500 ms times 0.001, so n is 2.5
        // seconds.
        parent.n = (System.currentTimeMillis() - startTime) * 0.001;
    }

    /**
     * Resets both trackers' sample arrays and indexes and zeroes the stored event time; a() calls
     * this on down events and on late up events.
     */
    public void e() {
        AxisTracker xTracker = (AxisTracker) this.b;
        m.v0(xTracker.samples, null);
        xTracker.sampleIndex = 0;

        AxisTracker yTracker = (AxisTracker) this.c;
        m.v0(yTracker.samples, null);
        yTracker.sampleIndex = 0;

        a = 0L;
    }

    public void f(MemoryCacheKey key, coil3.k_2 value, Map extras, long size) {
        f2_2 cache = (f2_2) this.c;
        long maxSize = cache.a;
        Map entryMap = (LinkedHashMap) cache.c;
        // Example: with maxSize 100, an entry of size 100 is stored here, while an entry of size
        // 101 goes to the secondary cache.
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(value, extras, size);
            // put returns the entry previously stored under key, or null when the key is new.
            Object old = entryMap.put(key, entry);
            long currentSize = cache.j();
            cache.b = cache.m(key, entry) + currentSize;
            if (old != null) {
                // The old entry was just replaced.
                cache.b = cache.j() - cache.m(key, old);
                cache.i(key, old, entry);
            }
            cache.n(cache.a);
        } else {
            // The new entry is too large to ever store in the cache.
            Object old = entryMap.remove(key);
            if (old != null) {
                // The old entry was just removed.
                cache.b = cache.j() - cache.m(key, old);
                cache.i(key, old, null);
            }
            ((SecondaryImageCache) b).put(key, value, extras, size);
        }
    }
}
