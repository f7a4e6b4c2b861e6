/*
 * Two grid kinds, SURVEYS and OFFERS, serialized as "surveys" and "offers" by a serializer created
 * on first request and then reused.
 */
package com.galdavex.android.dto.grid;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum GridType {
    SURVEYS,
    OFFERS,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.grid.GridType", values(), new String[]{"surveys", "offers"}, new java.lang.annotation.Annotation[values().length][])
    );

    public static final class Companion {

        /**
         * The cast is unchecked: serializerLazy is typed Object, and this call relies on it
         * holding a Lazy whose value is a KSerializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
