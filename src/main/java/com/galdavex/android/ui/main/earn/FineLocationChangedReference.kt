/*
 * Exposes EarnViewModel.onFineLocationChanged as a suspend callback taking the fine-location flag.
 */
package com.galdavex.android.ui.main.earn

internal fun fineLocationChangedReference(viewModel: EarnViewModel): suspend (Boolean) -> Unit =
    viewModel::onFineLocationChanged
