package com.galdavex.android.dto.offers;

import kn.AirbridgeDeeplinkCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum OfferImpressionType {
    SHOW,
    PREVIEW,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new AirbridgeDeeplinkCallback(28));

    public static final class Companion {
        /**
         * Reached through the static Companion field; the private constructor forbids other
         * instances.
         */
        private Companion() {
        }

        public final KSerializer<OfferImpressionType> serializer() {
            // Repeated calls return the serializer built on the first call, so calling this
            // repeatedly is cheap.
            return (KSerializer) ((LazySerializer) OfferImpressionType.lazySerializer).getValue();
        }
    }
}
