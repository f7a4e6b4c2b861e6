package com.galdavex.android.widget

/**
 * Returns slideDistance for any input, because forward is fixed to true, and the argument is
 * ignored.
 */
internal class SharedAxisAnimationsKtMaterialSharedAxisYIn1(private val slideDistance: Int) : (Int) -> Int {
    private val forward: Boolean = true

    override fun invoke(from: Int): Int {
        return (if (forward) slideDistance else -slideDistance)
    }
}
