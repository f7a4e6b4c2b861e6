package com.galdavex.android.dto.offerwalls;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum OfferwallImpressionType {
    SHOW,
    CLICK,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(3));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<OfferwallImpressionType> serializer() {
            // The cast throws ClassCastException if the holder is not a LazySerializer; after the
            // first call the built serializer is reused.
            return (KSerializer) ((LazySerializer) OfferwallImpressionType.lazySerializer).getValue();
        }
    }
}
