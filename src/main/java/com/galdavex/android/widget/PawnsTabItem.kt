package com.galdavex.android.widget

import androidx.annotation.StringRes

/** One tab of [PawnsTabs]: its title, and what a tap on it does (after the tab is selected). */
data class PawnsTabItem(@StringRes val titleRes: Int, val onClick: () -> Unit = {})
