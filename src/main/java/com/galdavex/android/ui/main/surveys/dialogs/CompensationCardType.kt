package com.galdavex.android.ui.main.surveys.dialogs

/**
 * Defines the different types of compensation card options available.
 */
enum class CompensationCardType { 
    /**
     * Order of the constants is their ordinal; keep it stable if ordinals are stored.
     */
    BALANCE_INSTANT,
    BALANCE_LATER,
    LOTTERY,
    POINTS
}
