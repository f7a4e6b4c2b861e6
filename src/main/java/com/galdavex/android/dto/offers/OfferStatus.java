package com.galdavex.android.dto.offers;

import kn.AirbridgeDeeplinkCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum OfferStatus {
    INITIATED,
    COMPLETED,
    PAID,
    INVALID,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new AirbridgeDeeplinkCallback(29));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<OfferStatus> serializer() {
            // Casts the shared holder; the first call here triggers building the serializer.
            return (KSerializer) ((LazySerializer) OfferStatus.lazySerializer).getValue();
        }
    }
}
