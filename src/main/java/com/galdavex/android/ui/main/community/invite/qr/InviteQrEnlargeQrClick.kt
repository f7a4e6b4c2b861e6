/*
 * Exposes the view model's enlarge-QR handler as a no-argument callback.
 */
package com.galdavex.android.ui.main.community.invite.qr

class InviteQrEnlargeQrClick(viewModel: InviteQrViewModel) : () -> Unit by (viewModel::onEnlargeQrClick)
