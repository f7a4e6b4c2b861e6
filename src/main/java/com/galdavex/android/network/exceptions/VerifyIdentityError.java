/*
 * Carries an error code and message for an identity-verification failure, usable both as a
 * kotlinx.serialization value and as an Android Parcelable. Its nested $serializer decodes element
 * 0 (code) and element 1 (message) into a two-bit mask and passes it to a constructor that demands
 * both bits. Encoding goes through write$Self$android_release. The code's serializer comes from
 * the shared $childSerializers array, so deserialize, childSerializers and write$Self all read the
 * same entry. A second constructor builds instances without any mask check, and writeToParcel
 * fixes the parcel layout.
 */
package com.galdavex.android.network.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdavex.android.dto.ErrorCode;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ParcelableCreator;
import unnamed.SerializerInitializer;
import unnamed.ax5;
import unnamed.cb1;
import unnamed.ci7;
import unnamed.g70;
import unnamed.jz2;
import unnamed.no3;
import unnamed.sz3;
import unnamed.tv1;
import unnamed.w61;
import unnamed.xm1;
import unnamed.y61;
import unnamed.yx6;
import unnamed.zw5;

@yx6
public final class VerifyIdentityError implements Parcelable {
    public static final Companion Companion = new Companion();

    public final ErrorCode code;
    public final String message;

    @tv1
    public static final class $serializer implements jz2 {
        /**
         * Initialized in its declaration, which runs before the static block below, so the
         * descriptor receives a non-null serializer; moving the block above this line would pass
         * null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {}

        @Override
        public final VerifyIdentityError deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            w61 beginStructure = decoder.b(descriptor);

            // Fetched once per call so that element 0 is read with the same serializer that
            // write$Self$android_release uses for encoding.
            sz3[] childSerializers = VerifyIdentityError._childSerializers();

            boolean decoding = true;
            int seenFields = 0;
            ErrorCode errorCode = null;
            String message = null;
            // Each element sets its own bit: code ORs in 1 and message ORs in 2, so seeing both in
            // any order gives 3. Index -1 ends the loop, and any other index goes to cb1.c and
            // returns null.
            while (decoding) {
                int decodeElementIndex = beginStructure.o(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            message = (String) beginStructure.B(descriptor, 1, ci7.a, message);
                            seenFields |= 2;
                        } else {
                            cb1.c(decodeElementIndex);
                            return null;
                        }
                    } else {
                        errorCode = (ErrorCode) beginStructure.B(descriptor, 0, (KSerializer) childSerializers[0].getValue(), errorCode);
                        seenFields |= 1;
                    }
                } else {
                    decoding = false;
                }
            }

            beginStructure.c(descriptor);

            return new VerifyIdentityError(seenFields, errorCode, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(
                Encoder encoder,
                VerifyIdentityError verifyIdentityError
        ) {
            encoder.getClass();
            verifyIdentityError.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            y61 beginStructure = encoder.b(descriptor);
            VerifyIdentityError.write$Self$android_release(
                    verifyIdentityError,
                    beginStructure,
                    descriptor
            );
            beginStructure.c(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ax5.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order here, code then message, matches the indices 0 and 1 used in deserialize
            // and write$Self$android_release.
            return new KSerializer[]{
                    xm1.R((KSerializer) VerifyIdentityError._childSerializers()[0].getValue()),
                    xm1.R(ci7.a)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VerifyIdentityError) value);
        }

        static {
            zw5 pluginGeneratedSerialDescriptor
                    = new zw5(
                            "com.galdavex.android.network.exceptions.VerifyIdentityError", INSTANCE,
                            2
            );

            pluginGeneratedSerialDescriptor.k("code", false);
            pluginGeneratedSerialDescriptor.k("message", false);

            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Slot 0 holds the entry whose getValue is cast to the code's serializer; slot 1 is null
     * because the message uses ci7.a directly.
     */
    private static final sz3[] $childSerializers = new sz3[] {
            a.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerInitializer(2)),
            null
    };
    public static final Parcelable.Creator<VerifyIdentityError> CREATOR = new ParcelableCreator(20);

    // seenFields is a bit mask of the properties found while decoding
    public VerifyIdentityError(int seenFields, ErrorCode code, String message) {
        // Both bits are required. Example: a payload with only a code gives mask 1, and 1 & 3 is
        // 1, not 3, so g70.b0 is called and the constructor ends in throw null. With both code and
        // message the mask is 3 and both fields are set.
        if (3 != (seenFields & 3)) {
            g70.b0(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
    }

    /**
     * Builds an instance directly, with no mask check, so either argument may be null here.
     */
    public VerifyIdentityError(
            ErrorCode errorCode,
            String message
    ) {
        this.code = errorCode;
        this.message = message;
    }

    public static final sz3[] _childSerializers() {
        return $childSerializers;
    }

    /**
     * Writes the code at index 0 through the cached child serializer and the message at index 1
     * through ci7.a, matching the indices deserialize reads.
     */
    public static final void write$Self$android_release(
            VerifyIdentityError self,
            y61 encoder,
            SerialDescriptor descriptor
    ) {
        Object value = $childSerializers[0].getValue();
        encoder.i(descriptor, 0, (KSerializer) value, self.code);
        encoder.i(
                descriptor,
                1,
                ci7.a,
                self.message
        );
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyIdentityError)) {
            return false;
        }
        VerifyIdentityError verifyIdentityError = (VerifyIdentityError) obj;

        // Codes are compared by reference, while the message goes through no3.j.
        if (this.code != verifyIdentityError.code) {
            return false;
        }
        if (!no3.j(this.message, verifyIdentityError.message)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        ErrorCode errorCode = this.code;
        // Example: with a null code and a null message the result is 0 * 31 + 0 = 0; a null field
        // contributes 0 instead of throwing.
        int hashCode =
                (errorCode == null ? 0 : errorCode.hashCode())
                        * 31;
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VerifyIdentityError(code=" + this.code + ", message=" + this.message + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();

        // The parcel layout is an int flag (0 when the code is null, 1 otherwise), then the code's
        // name only when the flag is 1, then the message. Anything reading this parcel has to
        // follow that order.
        ErrorCode errorCode = this.code;
        if (errorCode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(errorCode.name());
        }

        parcel.writeString(this.message);
    }
}
