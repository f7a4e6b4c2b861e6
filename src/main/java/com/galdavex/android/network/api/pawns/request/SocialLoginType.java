/*
 * Serializable enum of two login kinds whose Companion returns one lazily built kotlinx
 * serializer.
 */
package com.galdavex.android.network.api.pawns.request;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public enum SocialLoginType {
    GOOGLE,
    FACEBOOK;

    public static final Companion Companion = new Companion();
    public static final Object serializerLazy;

    static {
        // Serial names are the constant names, so GOOGLE is written as "GOOGLE". PUBLICATION mode
        // may build the serializer on several threads at once but keeps only the first result.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.network.api.pawns.request.SocialLoginType", values()));
    }

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) ((kotlin.Lazy) SocialLoginType.serializerLazy).getValue();
        }
    }
}
