/*
 * Enumerates six identity verification states: NONE, CREATED, PENDING, SUCCESS, FAILED and DENIED.
 * Companion supplies a serializer that is built lazily and identified by the enum's fully
 * qualified name.
 */
package com.galdavex.android.dto;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum IdentityVerificationStatus {
    NONE,
    CREATED,
    PENDING,
    SUCCESS,
    FAILED,
    DENIED;

    public static final Companion Companion;
    public static final Lazy<KSerializer<IdentityVerificationStatus>> lazySerializer;

    static {
        kotlin.enums.a.a(values());
        Companion = new Companion();
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.IdentityVerificationStatus", values()));
    }

    public static final class Companion {
        public final KSerializer<IdentityVerificationStatus> serializer() {
            // The simple enum serializer encodes each value by its constant name, so renaming a
            // constant changes the encoded form.
            return (KSerializer) IdentityVerificationStatus.lazySerializer.getValue();
        }
    }
}
