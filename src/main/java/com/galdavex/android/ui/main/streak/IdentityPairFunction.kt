/*
 * Passes each Boolean-and-String pair through unchanged, as a Function1 object.
 */
package com.galdavex.android.ui.main.streak

class IdentityPairFunction : Function1<Pair<Boolean, String>, Pair<Boolean, String>> {
    override fun invoke(it: Pair<Boolean, String>): Pair<Boolean, String> {
        return it
    }
}
