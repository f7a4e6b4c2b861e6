package com.galdavex.android.widget

import androidx.annotation.StringRes

/** One tab of [PawnsTabs]: its title. */
data class PawnsTabSource(@StringRes val titleRes: Int)
