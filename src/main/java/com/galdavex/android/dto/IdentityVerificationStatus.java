package com.galdavex.android.dto;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import unnamed.LazyProviderLambda;
import unnamed.LazyValue;
import unnamed.SerializableClass;

/**
 * Verification states, serialized through a lazily built serializer.
 */
@SerializableClass
public enum IdentityVerificationStatus {
    NONE,
    CREATED,
    PENDING,
    SUCCESS,
    FAILED,
    DENIED;

    public static final Companion Companion;
    public static final LazyValue<KSerializer<Object>> lazySerializer;

    static {
        kotlin.enums.a.a(values());
        Companion = new Companion();
        // Built once under PUBLICATION semantics and shared afterwards.
        lazySerializer = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new LazyProviderLambda(17));
    }

    public static final class Companion {
        public final KSerializer<IdentityVerificationStatus> serializer() {
            return (KSerializer) IdentityVerificationStatus.lazySerializer.getValue();
        }
    }
}
