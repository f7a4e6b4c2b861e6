/*
 * Composable content of the referral box: a title, a read-only field showing the referral link,
 * copy and share buttons, and an email field with a send button. The link text comes from
 * state.userLinkId. The same string feeds both CopyReferralLinkAction and
 * ShareReferralViaEmailAction, so while the id is missing they copy or share the placeholder text.
 * Email text, validation and the sending flag also come from state, while typing and sending are
 * reported through onSendEmailTyped and onSendClick.
 */
package com.galdavex.android.ui.main.referrals

import android.content.Context
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.Validation
import com.galdavex.android.dto.getErrorMessage
import com.galdavex.android.dto.isInvalid
import com.galdavex.android.dto.isValid
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalPawnsTypography
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsSecondaryButton
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextField

internal class ReferralBoxContent(private val state: ReferralsViewModel.State, private val onSendEmailTyped: (String) -> Unit, private val dirty: Int, private val onSendClick: () -> Unit, private val context: Context) : Function3<k_2, Composer, Int, Unit> {
    override operator fun invoke(p1: k_2, p2: Composer, p3: Int) {
        // Skips only with bit 0 clear, bit 4 set, bit 6 clear and a skipping composer; p3 =
        // 0b10000 skips, while p3 = 0b10001 recomposes.
        if (p3 and 0b1010001 == 0b10000 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            PawnsText(stringResource(R.string.refer_a_friend_and_get_rewarded, p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, p2.consume(LocalPawnsTypography).title, null, null, false, p2, 0, 0, 245758)
            var userLinkId = state.userLinkId
            val referralLink: String
            // A null, empty or whitespace-only id shows the please-wait text; distinct group keys
            // keep the two branches apart in the slot table.
            if (userLinkId == null || userLinkId.isBlank()) {
                p2.startReplaceableGroup(2053223298)
                referralLink = stringResource(R.string.common_please_wait, p2)
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(2053223364)
                referralLink = stringResource(R.string.link_referral, arrayOf<Any?>(state.userLinkId), p2)
                p2.endReplaceableGroup()
            }
            p2.consume(LocalDimens)
            val mediumSpacing = Dimens.mediumSpacing
            val linkFieldModifier = Modifier.padding(top = mediumSpacing)
            val linkFieldLabel = stringResource(R.string.share_your_referral_link, p2)
            // The link field takes ReferralBoxEmailObserver as its change callback, and that
            // callback ignores every value.
            PawnsTextField(referralLink, ReferralBoxEmailObserver, linkFieldModifier, linkFieldLabel, null, false, true, null, false, null, null, null, null, false, null, 0, null, null, p2, 1572912, 0, 262064)
            p2.consume(LocalDimens)
            PawnsButton(0, 0, 4088, 0L, 0L, null, null, p2, Modifier.padding(top = mediumSpacing), null, stringResource(R.string.common_copy, p2), CopyReferralLinkAction(context, referralLink), false, false, false, false)
            p2.consume(LocalDimens)
            val shareModifier = Modifier.padding(top = Dimens.smallSpacing)
            val shareText = stringResource(R.string.common_share, p2)
            val shareAction = ShareReferralViaEmailAction(context, referralLink)
            PawnsSecondaryButton(0, 0, 4024, 0L, 0L, null, null, p2, shareModifier, R.drawable.ic_share, shareText, shareAction, false, false, false, false)
            p2.consume(LocalDimens)
            val emailFieldModifier = Modifier.padding(top = Dimens.verticalPadding)
            val emailText = state.sendEmail.text
            val emailLabel = stringResource(R.string.or_share_via_email, p2)
            val emailPlaceholder = stringResource(R.string.enter_email_address, p2)
            // The error flag and the error message both derive from the same validation value, so
            // they change together.
            val invalid = isInvalid(state.sendEmail.validation)
            val errorMessage = getErrorMessage(state.sendEmail.validation, p2, Validation.`$stable`)
            // dirty and 0x70 passes the change bits of onSendEmailTyped, already in bits 4-6,
            // straight through.
            PawnsTextField(emailText, onSendEmailTyped, emailFieldModifier, emailLabel, emailPlaceholder, false, false, null, invalid, errorMessage, null, null, null, false, null, 0, null, null, p2, dirty and 0x70, 0, 261344)
            p2.consume(LocalDimens)
            val sendModifier = Modifier.padding(top = mediumSpacing)
            val sendText = stringResource(R.string.common_send, p2)
            val valid = isValid(state.sendEmail.validation)
            val sending = state.isSending
            // dirty shr 3 and 0x70 moves bits 7-9 into bits 4-6, so dirty = 0x380 gives 0x70.
            // Validity and isSending are passed as the last two arguments.
            PawnsButton(dirty shr 3 and 0x70, 0, 3752, 0L, 0L, null, null, p2, sendModifier, R.drawable.ic_send, sendText, onSendClick, false, false, valid, sending)
        }
    }
}
