package com.galdavex.android.dto.rewards.luckyDraw;

import androidx.compose.foundation.z0_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import serialmark.SerialType;

/**
 * A user's result in the quest lottery: loser, winner, or UNKNOWN.
 */
@SerialType
public enum QuestsLotteryParticipationStatus {
    LOSER,
    WINNER,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * The serializer is built lazily, and a single instance is kept across threads.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new z0_2(26));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}
