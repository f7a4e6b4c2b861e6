/*
 * Exposes EarnViewModel.setActiveTab as a plain callback that takes a tab index.
 */
package com.galdavex.android.ui.main.earn

internal fun setActiveTabReference(viewModel: EarnViewModel): (Int) -> Unit =
    viewModel::setActiveTab
