/*
 * Maps variant strings to constants: one default and ten numbered variants.
 */
package com.galdavex.android.dto.config

enum class GrowthBookValue(val identifier: String) {
    DEFAULT("default"),
    VAR_1("var-1"),
    VAR_2("var-2"),
    VAR_3("var-3"),
    VAR_4("var-4"),
    VAR_5("var-5"),
    VAR_6("var-6"),
    VAR_7("var-7"),
    VAR_8("var-8"),
    VAR_9("var-9"),
    VAR_10("var-10"),
    ;

    companion object {
        /**
         * Any string that matches no identifier returns DEFAULT instead of throwing, so "var-11"
         * yields DEFAULT.
         */
        fun fromIdentifier(identifier: String): GrowthBookValue {
            return entries.firstOrNull { it.identifier == identifier } ?: DEFAULT
        }
    }
}
