/*
 * Maps advert placement kinds to their serialized names through a lazily built kotlinx enum
 * serializer, reached via Companion.serializer().
 */
package com.galdavex.android.dto;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum AdvertPlacementType {
    /**
     * Its name entry is null, so the serializer falls back to the constant name, and "UNKNOWN" is
     * what goes over the wire.
     */
    UNKNOWN,
    /**
     * Serialized as "points", not "gems", because names pair with constants by array position.
     */
    GEMS,
    WHEEL,
    SURVEY,
    STREAK,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.AdvertPlacementType", values(), new String[]{null, "points", "wheel", "survey", "streak"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
