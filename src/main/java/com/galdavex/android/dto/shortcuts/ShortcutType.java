package com.galdavex.android.dto.shortcuts;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum ShortcutType {
    SURVEYS,
    OFFERS;

    public static final Companion Companion = new Companion();

    /** Reached from Kotlin as `X.serializer()`, where the Companion field is hidden by the class of that name. */
    public static KSerializer<ShortcutType> serializer() {
        return Companion.serializer();
    }

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.shortcuts.ShortcutType", values(), new String[]{"surveys", "offers"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ShortcutType> serializer() {
            // Repeated calls return the serializer built on the first call.
            return (KSerializer) ((Lazy) ShortcutType.lazySerializer).getValue();
        }
    }
}
