/*
 * Decoder that also exposes its Json module and current JsonElement.
 */
package app.json;

import encoding.CompositeDecoder;

import kotlinx.serialization.encoding.Decoder;

public interface JsonInputDecoder extends Decoder, CompositeDecoder {

    Json getModule();

    JsonElement getElement();
}
