package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import questserial.QuestSerializerLoader;

import serialmark.SerialType;

/**
 * What a quest reward costs: points, sharing time, time or video; UNKNOWN is kept apart from
 * these.
 */
@SerialType
public enum QuestsRewardPriceType {
    POINTS,
    SHARING_TIME,
    TIME,
    VIDEO,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Lazy serializer; concurrent first calls may build more than one, but a single instance is
     * kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new QuestSerializerLoader(23));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}
