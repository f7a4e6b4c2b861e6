package rewards2

import com.galdavex.android.dto.luckyDraw.LuckyDrawWinner

/**
 * Orders winners that came without places before WinnerList numbers them (its only caller, kind 0):
 * the larger prize first, read as the number in the amount text ("$500" before "$100"); winners
 * without a number in their amount go last, and ties keep their order.
 */
class WinnerComparator(private val kind: Int) : Comparator<LuckyDrawWinner> {
    override fun compare(first: LuckyDrawWinner, second: LuckyDrawWinner): Int =
        compareValues(second.prizeValue(), first.prizeValue())

    private fun LuckyDrawWinner.prizeValue(): Double? =
        amount?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
}
