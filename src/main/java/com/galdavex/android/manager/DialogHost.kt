package com.galdavex.android.manager

/** The activities' name for the [DialogManager] they register with. */
typealias DialogHost = DialogManager
