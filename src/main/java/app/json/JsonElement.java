/*
 * Abstract root of JSON elements, serialized through JsonElementSerializer.
 */
package app.json;

@serial.KotlinxSerializable(with = JsonElementSerializer.class)
public abstract class JsonElement {

    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
