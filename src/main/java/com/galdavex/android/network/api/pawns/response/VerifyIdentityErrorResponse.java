/*
 * Holds one VerifyIdentityError for kotlinx.serialization, decoded and encoded as element 0 of a
 * one-element descriptor by the nested $serializer singleton that Companion returns.
 * Deserialization collects the error and a seen-fields mask. The mask-checking constructor then
 * rejects the result unless the error was present. getError, equals, hashCode and toString expose
 * or compare only that one field.
 */
package com.galdavex.android.network.api.pawns.response;

import com.galdavex.android.network.exceptions.VerifyIdentityError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ax5;
import unnamed.cb1;
import unnamed.g70;
import unnamed.jz2;
import unnamed.no3;
import unnamed.tv1;
import unnamed.w61;
import unnamed.y61;
import unnamed.yx6;
import unnamed.zw5;

@yx6
public final class VerifyIdentityErrorResponse {
	public static final Companion Companion = new Companion();
    public final VerifyIdentityError error;

	@tv1
	public static final class $serializer implements jz2 {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		private $serializer() {}

		@Override
		public final VerifyIdentityErrorResponse deserialize(Decoder decoder) {
			// getClass() acts as a null guard: a null decoder fails with NullPointerException
			// here.
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			w61 compositeDecoder = decoder.b(descriptor);
			boolean decoding = true;
			int seenFields = 0;
			VerifyIdentityError verifyIdentityError = null;
			while (decoding) {
				// Index -1 stops the loop and index 0 reads the error with VerifyIdentityError's
				// own serializer. Any other index is passed to cb1.c, and the method returns null
				// without calling the closing step below.
				int decodeElementIndex = compositeDecoder.o(descriptor);
				if (decodeElementIndex == -1) {
					decoding = false;
				} else if (decodeElementIndex == 0) {
					verifyIdentityError = (VerifyIdentityError) compositeDecoder.D(descriptor, 0, VerifyIdentityError.$serializer.INSTANCE, verifyIdentityError);
					// Only one property exists, so assigning 1 records it.
					seenFields = 1;
				} else {
					cb1.c(decodeElementIndex);
					return null;
				}
			}
			compositeDecoder.c(descriptor);
			return new VerifyIdentityErrorResponse(seenFields, verifyIdentityError);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, VerifyIdentityErrorResponse value) {
			encoder.getClass();
			// Both arguments are null-checked through getClass() before the structure is opened.
			value.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			y61 compositeEncoder = encoder.b(descriptor);
			// Writes the error as element 0 with the same child serializer that deserialize and
			// childSerializers use, so both directions agree.
			compositeEncoder.f(descriptor, 0, VerifyIdentityError.$serializer.INSTANCE, value.error);
			compositeEncoder.c(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return ax5.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public KSerializer[] childSerializers() {
			return new KSerializer[]{VerifyIdentityError.$serializer.INSTANCE};
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (VerifyIdentityErrorResponse) value);
		}

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			zw5 $serialDesc = new zw5("com.galdavex.android.network.api.pawns.response.VerifyIdentityErrorResponse", instance, 1);
			$serialDesc.k("error", false);
			descriptor = $serialDesc;
			$stable = 8;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

    // seenFields is a bit mask of the properties found while decoding
    public VerifyIdentityErrorResponse(int seenFields, VerifyIdentityError error) {
        // Requires bit 1: a mask of 0, meaning no error element, goes to g70.b0 and otherwise ends
        // in throw null, a NullPointerException.
        if (1 != (seenFields & 1)) {
            g70.b0(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
    }

	public final VerifyIdentityError getError() {
		return this.error;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VerifyIdentityErrorResponse)) {
			return false;
		}
		VerifyIdentityErrorResponse verifyIdentityErrorResponse = (VerifyIdentityErrorResponse) obj;
		if (!no3.j(this.error, verifyIdentityErrorResponse.error)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash comes straight from the error, so two equal responses hash the same.
		return this.error.hashCode();
	}

	@Override
	public final String toString() {
		return "VerifyIdentityErrorResponse(error=" + this.error + ")";
	}
}
