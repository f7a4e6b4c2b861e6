/*
 * Two-value orientation enum whose serializer writes "horizontal" or "vertical", matched to
 * constants by array position.
 */
package com.galdavex.android.dto;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum Orientation {
    HORIZONTAL,
    VERTICAL,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.Orientation", values(), new String[]{"horizontal", "vertical"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {

        /**
         * All callers share one lazily built serializer whose descriptor is named after the fully
         * qualified enum class; decoding any other string throws.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
