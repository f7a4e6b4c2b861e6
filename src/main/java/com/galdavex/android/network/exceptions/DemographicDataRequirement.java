/*
 * Serializable enum of three constants whose kotlinx serializer is built lazily once and shared
 * through the Companion.
 */
package com.galdavex.android.network.exceptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Represents the types of demographic data that may be needed for offer requirements.
 */
@Serializable
public enum DemographicDataRequirement {
    GENDER,
    AGE,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * GENDER and AGE serialize as "gender" and "age", and the null entry makes UNKNOWN fall back
     * to its constant name. Both arrays must hold one entry per constant, in declaration order.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.network.exceptions.DemographicDataRequirement",
                    values(), new String[]{"gender", "age", null}, new java.lang.annotation.Annotation[3][])
    );

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
