package com.galdavex.android.dto.payout;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum WithdrawAmountType {
    OPTIONS,
    CUSTOM;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = a_2.b(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<WithdrawAmountType> serializer() {
            // Once the first call has built the serializer, repeated calls return the same one.
            return (KSerializer) ((LazySerializer) WithdrawAmountType.lazySerializer).getValue();
        }
    }
}
