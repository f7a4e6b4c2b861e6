/*
 * Abstract JSON primitive whose toString returns getName; subclasses provide the name and the null
 * test, and JsonPrimitiveSerializer handles serialization.
 */
package app.json;

@serial.KotlinxSerializable(with = JsonPrimitiveSerializer.class)
public abstract class JsonPrimitive extends JsonElement {

    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    public abstract String getName();

    public abstract boolean isNull();

    @Override
    public String toString() {
        return getName();
    }
}
