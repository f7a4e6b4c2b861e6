package com.galdavex.android.widget

import androidx.compose.animation.j_2

internal class PairOrderComparator(
    val charPair: j_2,
    val sortDirection: Int,
) : (Int) -> Int {
    override fun invoke(compare: Int): Int {
        // The sign of the offset follows the order of the two characters
        val condition = (charPair.a() as Char).compareTo(charPair.b() as Char)
        // Direction 0 flips the offset when the first character is greater; any other direction
        // flips it when the first is less than or equal.
        return when (sortDirection) {
            0 -> if (condition > 0) -compare else compare
            else -> if (condition <= 0) -compare else compare
        }
    }
}
