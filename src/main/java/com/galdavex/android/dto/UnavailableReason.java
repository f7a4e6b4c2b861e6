package com.galdavex.android.dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

import supplier.SerializerSupplier;

/**
 * Reasons for being unavailable. UNKNOWN comes last, after the specific causes, and the serializer
 * comes from SerializerSupplier.
 */
@KotlinxSerializable
public enum UnavailableReason {
    VPN,
    BLOCKED_IP,
    LOCATION_MISMATCH,
    DAILY_LIMIT,
    UNKNOWN,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(7));

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
