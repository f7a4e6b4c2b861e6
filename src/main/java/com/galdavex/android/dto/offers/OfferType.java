/*
 * Three constants with a lazily built kotlinx.serialization serializer that maps OFFER to "offer"
 * and GAME to "game".
 */
package com.galdavex.android.dto.offers;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum OfferType {
    OFFER,
    GAME,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * The null entry leaves UNKNOWN with its constant name, so it is written as "UNKNOWN". Entries
     * pair with values() by position.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.offers.OfferType", values(), new String[]{"offer", "game", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}
