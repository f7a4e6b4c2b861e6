package com.galdavex.android.widget

/**
 * Returns slideDistance for any input, because forward is fixed to false, and the argument is
 * ignored.
 */
internal class SharedAxisAnimationsKtMaterialSharedAxisYOut1(private val slideDistance: Int) : (Int) -> Int {
    private val forward: Boolean = false

    override fun invoke(to: Int): Int {
        return (if (forward) -slideDistance else slideDistance)
    }
}
