/*
 * An immutable JSON boolean. Equality and hash follow only the wrapped flag, so any two instances
 * holding true are equal.
 */
package app.feature;

public final class JsonBoolean extends JsonValue {

    public final boolean value;

    public JsonBoolean(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonBoolean)) {
            return false;
        }
        JsonBoolean jsonBoolean = (JsonBoolean) obj;
        return this.value == jsonBoolean.value;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
     * with equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "GBBoolean(value=" + this.value + ")";
    }
}
