/*
 * Supplies a string callback that ignores its input for every variant.
 */
package com.galdavex.android.ui.authentication.createpassword

class EmptyStringConsumer(val variant: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Empty on purpose
    }
}
