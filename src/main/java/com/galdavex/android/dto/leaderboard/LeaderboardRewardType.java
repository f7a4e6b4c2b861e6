package com.galdavex.android.dto.leaderboard;

import kn.AirbridgeDeeplinkCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum LeaderboardRewardType {
    TEXT,
    BALANCE,
    GEMS,
    UNDEFINED;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = a_2.b(LazyThreadSafetyMode.PUBLICATION, new AirbridgeDeeplinkCallback(19));

    public static final class Companion {
        /**
         * Private, so the static Companion field stays the single instance.
         */
        private Companion() {
        }

        public final KSerializer<LeaderboardRewardType> serializer() {
            // The first call builds the serializer and later calls reuse it. The cast throws
            // ClassCastException if the holder is not a LazySerializer.
            return (KSerializer) ((LazySerializer) LeaderboardRewardType.lazySerializer).getValue();
        }
    }
}
