package com.galdavex.android.dto;

import app.serialization.SerializerFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

/**
 * Advert placement kinds. UNKNOWN is listed first, so it has ordinal zero.
 */
@KotlinxSerializable
public enum AdvertPlacementType {
    UNKNOWN,
    GEMS,
    WHEEL,
    SURVEY,
    STREAK,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14));

    public static final class Companion {

        public final KSerializer serializer() {
            // This cast fails if the lazy holder is not a LazyValue.
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
