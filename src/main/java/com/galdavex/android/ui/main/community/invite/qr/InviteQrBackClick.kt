/*
 * Exposes the view model's back-click handler as a no-argument callback.
 */
package com.galdavex.android.ui.main.community.invite.qr

class InviteQrBackClick(viewModel: InviteQrViewModel) : () -> Unit by (viewModel::onBackClick)
