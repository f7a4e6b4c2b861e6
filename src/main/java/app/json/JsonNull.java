/*
 * Single shared JsonPrimitive whose getName, and so its toString, returns "null"; serializer() and
 * the class annotation both point to JsonNullSerializer.
 */
package app.json;

import kotlinx.serialization.KSerializer;

@serial.KotlinxSerializable(with = JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final boolean isNull() {
        return false;
    }

    @Override
    public final String getName() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
