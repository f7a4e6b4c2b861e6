package com.galdavex.android.dto;

import app.serialization.SerializerFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

/**
 * Coupon reward kinds, serialized through the serializer the companion builds lazily.
 */
@KotlinxSerializable
public enum CouponRewardType {
    MONEY,
    GEMS,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(22));

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
