/*
 * Wraps a single Payout for kotlinx.serialization, with a nested serializer that reads and writes
 * it as element 0 of a one-element descriptor. Decoding records which elements were seen in a bit
 * mask and hands that mask to the mask-checking constructor. That constructor refuses to build an
 * instance unless bit 1, the payout, is set. The Companion returns the shared serializer
 * singleton, and equals, hashCode and toString depend on the payout alone.
 */
package com.galdavex.android.network.api.pawns.response;

import com.galdavex.android.dto.payout.Payout;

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
public final class GetPayoutResponse {
	public static final Companion Companion = new Companion();
    public final Payout payout;

	@tv1
	public static final class $serializer implements jz2 {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		private $serializer() {}

		@Override
		public final GetPayoutResponse deserialize(Decoder decoder) {
			// Calling getClass() on a null decoder throws NullPointerException before any
			// structure is opened.
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			w61 compositeDecoder = decoder.b(descriptor);
			boolean decoding = true;
			int seenFields = 0;
			Payout payout = null;
			// The loop ends only on index -1; index 0 stores the payout, passing the previous
			// value back in, and any other index goes to cb1.c and the method returns null.
			while (decoding) {
				int decodeElementIndex = compositeDecoder.o(descriptor);
				if (decodeElementIndex == -1) {
					decoding = false;
				} else if (decodeElementIndex == 0) {
					payout = (Payout) compositeDecoder.D(descriptor, 0, Payout.$serializer.INSTANCE, payout);
					// A plain assignment is enough because payout is the only property, so the
					// mask is either 0 or 1.
					seenFields = 1;
				} else {
					cb1.c(decodeElementIndex);
					return null;
				}
			}
			compositeDecoder.c(descriptor);
			return new GetPayoutResponse(seenFields, payout);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, GetPayoutResponse value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			y61 compositeEncoder = encoder.b(descriptor);
			compositeEncoder.f(descriptor, 0, Payout.$serializer.INSTANCE, value.payout);
			compositeEncoder.c(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return ax5.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public KSerializer[] childSerializers() {
			return new KSerializer[]{Payout.$serializer.INSTANCE};
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (GetPayoutResponse) value);
		}

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			zw5 $serialDesc = new zw5("com.galdavex.android.network.api.pawns.response.GetPayoutResponse", instance, 1);
			$serialDesc.k("data", false);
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
    public GetPayoutResponse(int seenFields, Payout payout) {
        // Example: with no payout element seenFields stays 0, and 0 & 1 is 0, so g70.b0 is called
        // and, if it returns, throw null raises NullPointerException.
        if (1 != (seenFields & 1)) {
            g70.b0(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payout = payout;
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GetPayoutResponse)) {
			return false;
		}
		GetPayoutResponse getPayoutResponse = (GetPayoutResponse) obj;
		if (!no3.j(this.payout, getPayoutResponse.payout)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Equal responses hash alike because the hash is taken straight from the payout.
		return this.payout.hashCode();
	}

	@Override
	public final String toString() {
		return "GetPayoutResponse(data=" + this.payout + ")";
	}
}
