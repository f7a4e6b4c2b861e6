package com.galdavex.android.dto.streak;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum StreakStatus {
    NOT_STARTED,
    IN_PROGRESS_NOT_EARNED,
    IN_PROGRESS_EARNED,
    IN_PROGRESS_RISK_NOT_EARNED,
    IN_PROGRESS_RISK_EARNED,
    IN_PROGRESS_EXTENDED,
    COMPLETED_UNCLAIMED,
    COMPLETED_CLAIMED,
    NOT_STARTED_AGAIN,
    LOST,
    UNDEFINED;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(27));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<StreakStatus> serializer() {
            // The first call builds the serializer under PUBLICATION mode and later calls reuse
            // it. A holder that is not a LazySerializer fails the cast.
            return (KSerializer) ((LazySerializer) StreakStatus.lazySerializer).getValue();
        }
    }
}
