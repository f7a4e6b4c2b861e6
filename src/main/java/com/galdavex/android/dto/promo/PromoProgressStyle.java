package com.galdavex.android.dto.promo;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum PromoProgressStyle {
    BUBBLE,
    TROLLEY,
    BAR;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(18));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<PromoProgressStyle> serializer() {
            // Casts the shared lazy holder; this throws ClassCastException if the holder is not a
            // LazySerializer.
            return (KSerializer) ((LazySerializer) PromoProgressStyle.lazySerializer).getValue();
        }
    }
}
