/*
 * Reward kinds for a leaderboard that kotlinx.serialization encodes by each constant's exact name,
 * so GEMS travels as "GEMS" and UNDEFINED as "UNDEFINED".
 */
package com.galdavex.android.dto.leaderboard;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum LeaderboardRewardType {
    TEXT,
    BALANCE,
    GEMS,
    UNDEFINED;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.leaderboard.LeaderboardRewardType", values()));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one serializer held in lazySerializer; in PUBLICATION mode racing first
         * calls may each build one, but only the first result is kept and handed to every caller.
         */
        public final KSerializer<LeaderboardRewardType> serializer() {
            return (KSerializer) ((Lazy) LeaderboardRewardType.lazySerializer).getValue();
        }
    }
}
