/*
 * Names the wheel kinds, with a lazily built serializer that reuses the constant names on the
 * wire.
 */
package com.galdavex.android.dto.wheel;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum WheelType {
    GEMS,
    TIME,
    VIDEO,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * GEMS is written as "GEMS". PUBLICATION mode may build more than once under a race, but it
     * publishes only one serializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.wheel.WheelType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer from the lazy field.
            return (KSerializer) ((Lazy) WheelType.serializerLazy).getValue();
        }
    }
}
