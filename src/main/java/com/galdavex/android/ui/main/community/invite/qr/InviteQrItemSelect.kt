/*
 * Forwards each integer item selection straight to the view model's handler.
 */
package com.galdavex.android.ui.main.community.invite.qr

class InviteQrItemSelect(viewModel: InviteQrViewModel) : (Int) -> Unit by (viewModel::onItemSelect)
