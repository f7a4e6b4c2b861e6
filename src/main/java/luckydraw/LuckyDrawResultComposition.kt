package luckydraw

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsText

/**
 * A won lucky draw's result, as its callers use it (LuckyDrawWinnersDialog, ComposeLambda's case
 * 27): the draw's title, a line per winner as the draw screen lists them; Continue closes, the
 * second button opens the wins.
 */
@Composable
fun LuckyDrawResult(luckyDraw: LuckyDraw, onClose: () -> Unit, onOpenWins: () -> Unit) = AuthenticationPanel(
    onDismiss = onClose,
    title = stringResource(R.string.lucky_draw_win_title),
    subtitle = luckyDraw.details?.title,
    topContent = {
        Column { luckyDraw.winners.forEach { PawnsText(listOfNotNull(it.place, it.name, it.amount).joinToString(" ")) } }
    },
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.common_continue),
        onClick = onClose,
    ),
    secondaryButton = PawnsButtonSource.Text(
        text = DialogText.Resource(R.string.lucky_draw_win_open_wins),
        onClick = onOpenWins,
    ),
)
