/*
 * Exposes content b and key index d through the lazy layout item provider interface. The count
 * comes from b.k().a, and keys are looked up in d first, falling back to b.l. e composes one item
 * inside a keyed wrapper and registers a restart object for its scope. Equality and hashing depend
 * only on b.
 */
package androidx.compose.foundation.lazy

import androidx.compose.animation.core.i1_2
import androidx.compose.foundation.lazy.layout.h0_2
import androidx.compose.foundation.lazy.layout.j1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2

class m(
    @JvmField val a: b0_2,
    @JvmField val b: l,
    @JvmField val c: e_2,
    @JvmField val d: j1_2,
) : h0_2 {

    override fun a(): Int = b.k().a

    override fun b(index: Int): Any? = b.j(index)

    override fun c(key: Any?): Int = d.c(key)

    /**
     * A key from d takes precedence; a null from d falls back to b.l(index).
     */
    override fun d(index: Int): Any? {
        val key = d.d(index)
        if (key == null) {
            return b.l(index)
        }
        return key
    }

    override fun e(index: Int, key: Any?, composerArg: n_2, changed: Int) {
        val composer = composerArg as s_2
        composer.f0(-462424778)
        // Change bits per argument are index 4 or 2, key 32 or 16, and this 256 or 128, ORed with
        // changed. For example, a changed index with an unchanged key and this, and changed 0,
        // gives 4|16|128 = 148.
        val flags = (if (composer.e(index)) 4 else 2) or changed or (if (composer.i(key)) 32 else 16) or (if (composer.g(this)) 256 else 128)
        // 0x93 keeps bits 0, 1, 4 and 7. The value 146 arises only when all three arguments report
        // unchanged and bit 0 is clear. For example, 148 masks to 144, so the item composes.
        if (composer.T(flags and 1, (flags and 0x93) != 146)) {
            // (flags shr 3) and 0xe moves the key bits down, (flags shl 3) and 0x70 moves the
            // index bits up, and 0xc00 is ORed in.
            androidx.compose.foundation.lazy.layout.n_2.b(key, index, a.r, u0.c_2.d(-824725566, an.i_2(this, index, 1), composer),
                    composer, ((flags shr 3) and 0xe) or 0xc00 or ((flags shl 3) and 0x70))
        } else {
            composer.W()
        }
        val scope = composer.u()
        if (scope != null) {
            // The restart object receives the original changed, not the combined flags.
            scope.d = i1_2(this, index, key, changed, 1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is m) {
            return false
        }
        // Only b is compared, matching hashCode, so instances that differ in a, c or d can still
        // be equal.
        val otherContent = other.b
        return this.b == otherContent
    }

    override fun hashCode(): Int = b.hashCode()
}
