/*
 * Exposes the view model's how-it-works handler as a no-argument callback.
 */
package com.galdavex.android.ui.main.community.invite.qr

class InviteQrHowItWorksClick(viewModel: InviteQrViewModel) : () -> Unit by (viewModel::onHowItWorksClick)
