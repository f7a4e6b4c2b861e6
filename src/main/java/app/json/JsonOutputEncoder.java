/*
 * Encoder that can write a whole JsonElement and exposes its Json module.
 */
package app.json;

import encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Encoder;

public interface JsonOutputEncoder extends Encoder, CompositeEncoder {

    void encodeJsonElement(JsonElement jsonElement);

    Json getModule();
}
