package com.galdavex.android.dto.shortcuts;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum ShortcutType {
    SURVEYS,
    OFFERS;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(25));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ShortcutType> serializer() {
            // Repeated calls return the serializer built on the first call.
            return (KSerializer) ((LazySerializer) ShortcutType.lazySerializer).getValue();
        }
    }
}
