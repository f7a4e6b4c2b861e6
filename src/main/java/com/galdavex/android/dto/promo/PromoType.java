package com.galdavex.android.dto.promo;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum PromoType {
    SURVEYS,
    OFFERS;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(19));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<PromoType> serializer() {
            // The first call builds the serializer and later calls reuse it.
            return (KSerializer) ((LazySerializer) PromoType.lazySerializer).getValue();
        }
    }
}
