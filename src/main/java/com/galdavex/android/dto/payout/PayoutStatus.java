package com.galdavex.android.dto.payout;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum PayoutStatus {
    PAID,
    IN_PROGRESS,
    REJECTED,
    CANCELED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(7));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<PayoutStatus> serializer() {
            // The first call builds the serializer and later calls reuse it; a holder of another
            // type fails the cast.
            return (KSerializer) ((LazySerializer) PayoutStatus.lazySerializer).getValue();
        }
    }
}
