/*
 * A JSON number that wraps any Number and compares by numeric value rather than by boxed type.
 * Byte, Short, Integer and Long count as integral and compare through longValue. Every other
 * Number type compares through doubleValue. hashCode takes the same split so that it stays
 * consistent with equals.
 */
package app.feature;

public final class JsonNumber extends JsonValue {

    public final Number value;

    public JsonNumber(Number number) {
        this.value = number;
    }

    public final Number getValue() {
        return this.value;
    }

    /**
     * Any other Number subclass, such as Float, Double or BigInteger, is treated as non-integral
     * and goes down the double path.
     */
    public final boolean isIntegral() {
        Number number = this.value;
        return number instanceof Byte || (number instanceof Short) || (number instanceof Integer) || (number instanceof Long);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonNumber)) {
            return false;
        }
        // Traced: new JsonNumber(1) equals new JsonNumber(1L), since both are integral and give
        // 1L. new JsonNumber(1) does not equal new JsonNumber(1.0), because a mixed pair falls
        // through to a false return.
        if (isIntegral()) {
            JsonNumber jsonNumber = (JsonNumber) obj;
            if (jsonNumber.isIntegral() && this.value.longValue() == jsonNumber.value.longValue()) {
                return true;
            }
        }
        if (isIntegral()) {
            return false;
        }
        JsonNumber jsonNumber2 = (JsonNumber) obj;
        if (jsonNumber2.isIntegral()) {
            return false;
        }
        return this.value.doubleValue() == jsonNumber2.value.doubleValue();
    }

    public final int hashCode() {
        // Integer 1 and Long 1 both hash through Long.hashCode(1L), matching the way equals treats
        // them.
        if (isIntegral()) {
            return Long.hashCode(this.value.longValue());
        }
        return Double.hashCode(this.value.doubleValue());
    }

    public final String toString() {
        return "GBNumber(value=" + this.value + ")";
    }
}
