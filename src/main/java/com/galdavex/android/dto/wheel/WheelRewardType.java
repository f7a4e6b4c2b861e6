package com.galdavex.android.dto.wheel;

import androidx.compose.material.a0_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum WheelRewardType {
    BALANCE,
    BOOST,
    GEMS,
    LUCKY_DRAW,
    NOTHING,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * Not built at class load; the first serializer() call creates it, and under contention only
     * the first result is published.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new a0_2(21));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) WheelRewardType.serializerLazy).getValue();
        }
    }
}
