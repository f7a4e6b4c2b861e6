/*
 * Enumerates error codes and lets kotlinx serialization map each one to and from the lower-case
 * form of its constant name. Companion.serializer() hands out one shared serializer built on first
 * use.
 */
package com.galdavex.android.dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum ErrorCode {
    UNAUTHORIZED,
    USER_DISABLED,
    USER_DELETED,
    TOO_MANY_ATTEMPTS,
    TOO_MANY_TRIES_TO_LOGIN,
    WRONG_USERNAME_PASSWORD,
    INVALID_TOKEN,
    INVALID_COUPON,
    INVALID_SIGNATURE,
    INCORRECT_REFERRAL_CODE,
    INCORRECT_CONFIRMATION_CODE,
    INCORRECT_TWO_FACTOR_CODE,
    FAILED_VALIDATION,
    DUPLICATE_ENTRY,
    EMAIL_VERIFICATION_REQUIRED,
    SMS_VERIFICATION_REQUIRED,
    OPT_VERIFICATION_REQUIRED,
    TWO_FACTOR_VERIFICATION_REQUIRED,
    USER_DOES_NOT_MEET_SURVEY_QUALIFICATIONS,
    QUALIFICATION_INFO_REQUIRED,
    PROFILING_REQUIRED,
    UNAVAILABLE,
    DEMOGRAPHIC_DATA_REQUIRED,
    USER_IDENTITY_VERIFICATION_REQUIRED,
    HAS_PENDING_PAYOUTS,
    INVALID_NICKNAME,
    TWO_FACTOR_ALREADY_ENABLED,
    CONFIRMATION_CODE_UNAVAILABLE,
    USER_PHONE_VERIFICATION_TOO_MANY_ATTEMPTS,
    USER_PHONE_VERIFICATION_TOO_MANY_REQUESTS,
    /**
     * A string outside these names is not mapped to this constant; the standard enum serializer
     * throws on it, so UNKNOWN is only produced when the payload spells "unknown".
     */
    UNKNOWN,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.ErrorCode", values(),
            // The wire names are the constants in lower case ("unauthorized", "failed_validation").
            java.util.Arrays.stream(values()).map(c -> c.name().toLowerCase(java.util.Locale.ROOT)).toArray(String[]::new),
            new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {

        /**
         * The names come from lower-casing each constant with Locale.ROOT, so the mapping does not
         * shift with the device locale; under a Turkish default locale "UNAUTHORIZED" would
         * otherwise lower-case with a dotless i and stop matching.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
