/*
 * Builds the body of a quest card as a ColumnScope lambda that a caller passes as content to a
 * container, so questCardContent itself is not composable and only captures its arguments. The
 * lambda draws an optional header, then a row with the quest image, the title, a progress bar with
 * an overlaid count label and an optional gem reward. Below that it animates in at most one action
 * row: start for quests not yet started or claim for completed ones, each only when its callback
 * is given.
 */
package quests.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestStatus
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsImage
import design.AppShapes
import theme.AppTheme

/** Content of a quest card shown inside a PawnsBox. */
internal fun questCardContent(
    quest: Quest,
    headerIndex: Int?,
    onStart: ((Quest) -> Unit)?,
    onClaim: ((Quest) -> Unit)?,
    showIcons: Boolean,
    compact: Boolean,
): @Composable ColumnScope.() -> Unit = {
    val header = quest.header
    val status = quest.status
    val gems = quest.gems
    val progress = quest.progress

    if (header != null) {
        // A null headerIndex falls back to 0, so the header is still drawn when the caller gives
        // no position.
        QuestHeaderComposables.drawHeader(header, headerIndex ?: 0)
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The URL is passed on even when quest.image is null, so the 56dp slot is laid out either
        // way.
        PawnsImage(
            modifier = Modifier.size(56.dp),
            source = PawnsImageSource.Url(quest.image?.url()),
        )
        Column(
            modifier = Modifier
                .padding(start = AppTheme.dimens.contentSpacing)
                .fillMaxWidth(),
        ) {
            // A null title renders as an empty Text rather than dropping the line.
            Text(
                text = quest.title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.title,
            )
            Row(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.itemSpacing)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the bar all width left after the gem label and icon, so with no
                // gems it spans the whole row; the Box centres the label over the bar.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(16.dp)
                        .clip(AppShapes.progressBar),
                    contentAlignment = Alignment.Center,
                ) {
                    val details = progress.details
                    val total = progress.total
                    // current is read as a fraction and clamped, so 1.4 draws a full bar and -0.2
                    // an empty one.
                    PawnsComponents.LinearProgressBar(
                        progress.current.coerceIn(0.0, 1.0).toFloat(),
                        modifier = Modifier.fillMaxSize(),
                        color = AppTheme.colors.accent,
                        trackColor = AppTheme.extendedColors.progress.track,
                    )
                    // The label, such as "3 / 5", appears only when both strings are non-null and
                    // non-blank; otherwise the bar shows alone.
                    if (!details.isNullOrBlank() && !total.isNullOrBlank()) {
                        Text(
                            text = "$details / $total",
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.progressLabel,
                        )
                    }
                }
                // Zero or negative gems show no reward; 15 gems shows "+15" followed by the gem
                // icon.
                if (gems > 0) {
                    // The 20dp minimum width with end alignment keeps short amounts right-aligned
                    // in a slot of at least that width.
                    Text(
                        text = "+$gems",
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.elementSpacing)
                            .widthIn(min = 20.dp),
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.reward,
                    )
                    PawnsImage(
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.elementSpacing)
                            .size(AppTheme.dimens.iconSize),
                        source = PawnsImageSource.Drawable(R.drawable.ic_quest_gems),
                    )
                }
            }
        }
    }

    AnimatedVisibility(visible = status == QuestStatus.NOT_STARTED && onStart != null) {
        // Shown only for NOT_STARTED with a start callback; the safe call is still needed because
        // the nullable parameter is captured in the lambda, and AnimatedVisibility animates the
        // row in or out when status or callback changes.
        QuestItem(quest, showIcons = showIcons, compact = compact, onClick = { onStart?.invoke(quest) })
    }
    AnimatedVisibility(visible = status == QuestStatus.COMPLETED && onClaim != null) {
        // Same pattern with claim = true for COMPLETED; a quest has one status, so this and the
        // start row never show together.
        QuestItem(quest, showIcons = showIcons, compact = compact, claim = true, onClick = { onClaim?.invoke(quest) })
    }
}
