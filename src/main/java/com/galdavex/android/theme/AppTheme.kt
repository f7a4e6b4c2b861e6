package com.galdavex.android.theme

/** Another name the screens use for the [PawnsTheme] tokens. */
typealias AppTheme = PawnsTheme
