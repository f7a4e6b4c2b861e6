/*
 * Pairs a top-of-stack string with a JSON array of threads. Equality and the hash both use the two
 * fields, so for the array they depend on JSONArray's own equals and hashCode.
 */
package app.tracking

import org.json.JSONArray

class JsonParsedThread(
    val topOfStack: String,
    val threads: JSONArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JsonParsedThread) {
            return false
        }
        return threads == other.threads && topOfStack == other.topOfStack
    }

    override fun hashCode(): Int {
        return topOfStack.hashCode() + threads.hashCode() * 31
    }

    override fun toString(): String {
        return "JsonParsedThread(threads=$threads, topOfStack=$topOfStack)"
    }
}
