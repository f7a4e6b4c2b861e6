/*
 * Two severity levels whose text form is the lowercase name, so FATAL prints as "fatal".
 */
package io.privonor.core.net

enum class Severity {
    FATAL,
    ERROR;

    override fun toString(): String {
        return name.lowercase()
    }
}
