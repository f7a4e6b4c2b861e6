package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import questserial.QuestSerializerLoader;

import serialmark.SerialType;

/**
 * Kind of quest reward; NOTHING is a real value, kept distinct from UNKNOWN.
 */
@SerialType
public enum QuestsRewardType {
    BALANCE,
    EARNING_BOOST,
    WHEEL,
    POINTS,
    LOTTERY_TICKET,
    NOTHING,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * The serializer is built lazily on first use, and a single shared instance is kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new QuestSerializerLoader(24));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}
