package com.galdavex.android.dto.quests;

import lambdas.SerializerInitializer;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public enum QuestsLotteryParticipationStatus {
    NOT_PARTICIPATING,
    PARTICIPATING,
    LOSER,
    WINNER,
    /**
     * UNKNOWN comes last, so ordinal-based code sees the earlier constants keep their positions.
     */
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * The serializer is built on first use; PUBLICATION mode lets concurrent callers race to build
     * it, and all of them then see the one value stored first.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(23));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) QuestsLotteryParticipationStatus.serializerLazy).getValue();
        }
    }
}
