package com.galdavex.android.dto.promo;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum PromoType {
    SURVEYS,
    OFFERS;

    public static final Companion Companion = new Companion();

    /** Reached from Kotlin as `X.serializer()`, where the Companion field is hidden by the class of that name. */
    public static KSerializer<PromoType> serializer() {
        return Companion.serializer();
    }

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.promo.PromoType", values(), new String[]{"surveys", "offers"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<PromoType> serializer() {
            // The first call builds the serializer and later calls reuse it.
            return (KSerializer) ((Lazy) PromoType.lazySerializer).getValue();
        }
    }
}
