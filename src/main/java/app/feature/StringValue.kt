/*
 * Wraps one non-null String as a JsonValue, printed with a GBString prefix.
 */
package app.feature

data class StringValue(val value: String) : JsonValue() {
    override fun toString(): String = "GBString(value=$value)"
}
