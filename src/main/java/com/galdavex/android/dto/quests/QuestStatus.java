package com.galdavex.android.dto.quests;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum QuestStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(21));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<QuestStatus> serializer() {
            // The cast throws ClassCastException if the holder is not a LazySerializer; otherwise
            // the cached serializer is returned.
            return (KSerializer) ((LazySerializer) QuestStatus.lazySerializer).getValue();
        }
    }
}
