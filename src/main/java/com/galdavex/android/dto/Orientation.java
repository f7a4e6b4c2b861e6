package com.galdavex.android.dto;

import app.serialization.SerializerFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

/**
 * Two layout orientations, serialized through the serializer the companion creates lazily.
 */
@KotlinxSerializable
public enum Orientation {
    HORIZONTAL,
    VERTICAL,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(28));

    public static final class Companion {

        public final KSerializer serializer() {
            // Repeated calls reuse the one serializer held by serializerLazy.
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
