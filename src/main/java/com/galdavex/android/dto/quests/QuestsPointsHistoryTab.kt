/*
 * Two values separating earned from spent quest points, with no serialization mapping.
 */
package com.galdavex.android.dto.quests

enum class QuestsPointsHistoryTab {
    EARNINGS,
    SPENDINGS
}
