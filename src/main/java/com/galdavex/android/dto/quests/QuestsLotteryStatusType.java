package com.galdavex.android.dto.quests;

import lambdas.SerializerInitializer;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public enum QuestsLotteryStatusType {
    NOT_STARTED,
    IN_PROGRESS,
    NOT_DRAWN,
    FINISHED,
    /**
     * Keep UNKNOWN last; adding constants before it shifts its ordinal.
     */
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * The serializer is created lazily on first call; under PUBLICATION several threads may build
     * one, but only the first stored result is returned.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(25));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) QuestsLotteryStatusType.serializerLazy).getValue();
        }
    }
}
