/*
 * Compose building blocks for an invitee list and an invitee detail view. InviteeCard shows a
 * clickable row made of InviteeAvatar, the name and ActivenessIndicator, plus an optional poke
 * button. InviteeDetails reuses the same avatar and indicator in their expanded sizes, then adds
 * the joined date, the earnings, RecentAchievements, a bordered list of SegmentRow entries and a
 * group badge. EmptyState and SkeletonCard cover the no-invitees and placeholder cases. Every
 * piece reads its colours, dimensions and text styles from composition locals rather than taking
 * them as parameters.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dateFormatter
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.dto.invitees.InviteeActivenessStatus
import com.galdavex.android.dto.invitees.InviteeSegment
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.extensions.shadow as cardShadow
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.ui.main.profile.achievement.AchievementItem
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsButtonMini
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.StyledText
import com.valentinilk.shimmer.shimmer
import java.time.ZoneId
import kotlin.math.PI
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

/**
 * The click handler goes straight to the primary invite button. The column sets no padding of its
 * own, so the caller decides the spacing around it.
 */
@Composable
fun EmptyState(
    onClick: () -> Unit,
) {
    // The lottie, the title, the description and the invite button, one under the other.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        PawnsImage(
            modifier = Modifier.size(120.dp),
            source = PawnsImageSource.Lottie(
                resource = R.raw.lottie_empty_content,
            ),
        )
        StyledText(text = stringResource(R.string.earn_more_invitees_empty_title), style = LocalAppTypography.current.title)
        StyledText(text = stringResource(R.string.earn_more_invitees_empty_description), style = LocalAppTypography.current.body)
        PawnsButton(
            source = PawnsButtonSource.Primary(
                text = DialogText.Resource(R.string.referrals_invite_friends),
                onClick = onClick
            )
        )
    }
}

/**
 * Only the first two achievements are shown. InviteeDetails calls this only for a non-empty list;
 * an empty list would still render the subtitle above an empty row.
 */
@Composable
fun RecentAchievements(achievements: List<Achievement>) {
    Column(
        modifier = Modifier
            .padding(top = LocalAppDimens.current.margin)
            .wrapContentHeight(),
    ) {
        StyledText(
            text = stringResource(R.string.invitee_recent_achievements),
            style = LocalAppTypography.current.subtitle,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalAppDimens.current.small),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // At most two achievements, side by side
            achievements.take(2).forEachIndexed { index, achievement ->
                if (index > 0) {
                    VerticalDivider(
                        modifier = Modifier
                            .padding(horizontal = LocalAppDimens.current.itemSpacing)
                            .height(80.dp)
                            .align(Alignment.CenterVertically),
                        thickness = 1.dp,
                        color = LocalAppColors.current.divider
                    )
                }

                AchievementItem(
                    modifier = Modifier,
                    achievement = achievement,
                )
            }
        }
    }
}

@Composable
fun ActivenessIndicator(
    modifier: Modifier,
    invitee: Invitee,
    isInviteeExpanded: Boolean = false
) {
    val activeness = invitee.activeness

    // UNKNOWN renders nothing at all, so the caller's top padding disappears with it. Whatever
    // ordinal UNKNOWN has, it never reaches the colour tables below.
    if (activeness.status == InviteeActivenessStatus.UNKNOWN) {
        return
    }

    // Colors follow the declaration order of the status entries
    val textColor = when (activeness.status.ordinal) {
        0 -> LocalAppColors.current.success
        1 -> LocalAppColors.current.warning
        // For example, ordinal 2 gets the warning text colour, but its background falls to outline
        // rather than warningBackground. Reordering the enum entries silently changes both tables.
        2 -> LocalAppColors.current.warning
        else -> LocalAppColors.current.error
    }

    // Expanded mode (the detail view) uses the title style and large horizontal padding. Collapsed
    // mode (the card) uses the body style and small padding.
    val textStyle = if (isInviteeExpanded) {
        LocalAppTypography.current.title
    } else {
        LocalAppTypography.current.body
    }

    val backgroundColor = when (activeness.status.ordinal) {
        0 -> LocalAppColors.current.successBackground
        1 -> LocalAppColors.current.warningBackground
        2 -> LocalAppColors.current.outline
        else -> LocalAppColors.current.outline
    }

    val padding = if (isInviteeExpanded) {
        LocalAppDimens.current.large
    } else {
        LocalAppDimens.current.small
    }

    // The caller's modifier comes first, so its padding sits outside the coloured pill and the
    // inner padding sits inside it.
    Text(
        text = activeness.label,
        modifier = modifier
            .background(backgroundColor, AppShapes.card)
            .padding(horizontal = padding, vertical = LocalAppDimens.current.extraSmall),
        color = textColor,
        style = textStyle,
    )
}

/**
 * isPokeButtonEnabled does not control the button. It only decides whether the card gets an extra
 * small top padding. Whether the button appears depends on showPokeButton, and whether it is
 * enabled depends on invitee.canPoke.
 */
@Composable
fun InviteeCard(
    invitee: Invitee,
    onInviteeClicked: (Invitee) -> Unit,
    onPokeClicked: (Invitee) -> Unit,
    isPokeLoading: Boolean,
    isInviteeExpanded: Boolean,
    showPokeButton: Boolean,
    isPokeButtonEnabled: Boolean = false,
    isLoading: Boolean = false,
) {
    Surface(
        modifier = Modifier
            .withContentPadding()
            .let {
                // With the default false, the card gets the same small top padding as
                // SkeletonCard. With true, it gets none.
                if (!isPokeButtonEnabled) {
                    it.then(Modifier.padding(top = LocalAppDimens.current.small))
                } else {
                    it
                }
            }
            .fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, AppShapes.card)
            .cardShadow(),
        shape = AppShapes.card,
        border = BorderStroke(1.dp, LocalAppColors.current.outline),
    ) {
        // InviteeRow: the whole row is the click target (shimmering while the invitee's details
        // load); avatar, the name over the activeness, then the poke button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .let { if (isLoading) it.shimmer() else it }
                .clickable { onInviteeClicked(invitee) }
                .padding(LocalAppDimens.current.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InviteeAvatar(invitee = invitee)
            // The name column takes all width left after the avatar and the poke button.
            Column(modifier = Modifier.padding(start = LocalAppDimens.current.spacingMedium).weight(1f)) {
                StyledText(
                    text = invitee.name,
                    style = LocalAppTypography.current.body,
                )
                ActivenessIndicator(
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingSmall),
                    invitee = invitee,
                    isInviteeExpanded = isInviteeExpanded,
                )
            }
            if (showPokeButton) {
                // An invitee that may be poked shows Poke; one poked lately shows Poked, disabled.
                PawnsButtonMini(
                    text = stringResource(if (invitee.canPoke) R.string.community_invitees_poke_button else R.string.community_invitees_poked_button),
                    onClick = { onPokeClicked(invitee) },
                    modifier = Modifier.padding(start = LocalAppDimens.current.spacingMedium),
                    enabled = invitee.canPoke,
                    isLoading = isPokeLoading,
                )
            }
        }
    }
}

/**
 * The sections are stacked in a fixed order: avatar, name, joined date, earnings, activeness,
 * achievements, segments, group. Each optional section is skipped when its data is missing or
 * empty.
 */
@Composable
fun InviteeDetails(invitee: Invitee) {
    val achievements = invitee.achievements
    val segments = invitee.segments

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.screenHorizontal),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .padding(top = LocalAppDimens.current.margin)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            InviteeAvatar(invitee = invitee, isInviteeExpanded = true)
        }

        PawnsText(
            text = invitee.name,
            modifier = Modifier.padding(top = LocalAppDimens.current.large),
            style = LocalAppTypography.current.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The shared dateFormatter is bound to the device's default zone before formatting
        // joinedAt. Any exception while formatting yields null, which drops the joined line
        // instead of failing the whole screen.
        val formattedDate = try {
            dateFormatter
                .withZone(ZoneId.systemDefault())
                .format(invitee.joinedAt)
        } catch (e: Exception) {
            null
        }

        if (formattedDate != null) {
            Text(
                text = stringResource(
                    R.string.earn_more_invitees_invitee_screen_joined,
                    formattedDate
                ),
                style = LocalAppTypography.current.caption,
                color = LocalAppColors.current.textSecondary
            )
        }

        Text(
            text = stringResource(
                R.string.earn_more_invitees_invitee_screen_earnings,
                invitee.earnings.formatPrice()
            ),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption
        )

        ActivenessIndicator(
            modifier = Modifier.padding(top = LocalAppDimens.current.large),
            invitee = invitee,
            isInviteeExpanded = true,
        )

        // achievements may be null; null and empty both skip the section.
        if (!achievements.isNullOrEmpty()) {
            RecentAchievements(achievements)
        }

        if (segments.isNotEmpty()) {
            // The outer padding spaces the box from what sits above it. The border is drawn next,
            // and the second padding insets the rows inside the border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppDimens.current.sectionSpacing)
                    .border(1.dp, LocalAppColors.current.outline, AppShapes.card)
                    .padding(LocalAppDimens.current.large)
            ) {
                segments.forEachIndexed { index, segment ->
                    SegmentRow(segment)

                    // Dividers go only between rows: three segments produce two dividers, and a
                    // single segment produces none.
                    if (index != segments.lastIndex) {
                        PawnsDivider(
                            modifier = Modifier.padding(vertical = LocalAppDimens.current.small),
                        )
                    }
                }
            }
        }

        invitee.group?.let { group ->
            if (group.isNotEmpty()) {
                // When the segment box is shown, it already supplies the section spacing above it,
                // so the badge only needs a small gap. Otherwise the badge itself takes the
                // section spacing.
                val topPadding = if (segments.isNotEmpty()) {
                    LocalAppDimens.current.small
                } else {
                    LocalAppDimens.current.sectionSpacing
                }

                StyledText(
                    text = group,
                    modifier = Modifier
                        .padding(top = topPadding)
                        .background(LocalAppColors.current.warningBackground, AppShapes.card)
                        .padding(LocalAppDimens.current.large),
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

/**
 * The title takes all remaining width through weight, which keeps the status and the check icon at
 * the right edge. The colour checks completed first, then current, so a segment flagged as both is
 * shown as completed.
 */
@Composable
fun SegmentRow(segment: InviteeSegment) {
    val segmentTitle = segment.title
    val segmentState = segment.status
    val isSegmentCompleted = segment.isCompleted

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = segmentTitle,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.body,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = segmentState,
                modifier = Modifier,
                style = LocalAppTypography.current.label,
                color = when {
                    isSegmentCompleted -> LocalAppColors.current.primary
                    segment.isCurrent -> LocalAppColors.current.warning

                    else -> LocalAppColors.current.textSecondary
                },
            )

            // The check icon appears only for completed segments; it reuses the primary colour of
            // the status text.
            if (isSegmentCompleted) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = LocalAppDimens.current.extraSmall)
                        .size(24.dp),
                    tint = LocalAppColors.current.primary,
                )
            }
        }
    }
}

/**
 * The outer box is 40dp collapsed or 120dp expanded, and the centred image is 32dp or 80dp. The
 * space between them holds the segment ring. The image loads the avatar URL, with the default
 * avatar drawable passed as its fallback.
 */
@Composable
fun InviteeAvatar(
    invitee: Invitee,
    isInviteeExpanded: Boolean = false
) {
    val sizeWithPadding = when {
        isInviteeExpanded -> 120.dp
        else -> 40.dp
    }

    val iconSize = when {
        isInviteeExpanded -> 80.dp
        else -> 32.dp
    }

    Box(
        modifier = Modifier
            .size(sizeWithPadding),
        contentAlignment = Alignment.Center,
    ) {
        PawnsImage(
            modifier = Modifier
                .size(iconSize),
            source = PawnsImageSource.Url(
                resourceFallback = PawnsImageSource.Drawable(resource = R.drawable.ic_avatar_default),
                resource = invitee.avatar?.imageUrl()
            )
        )

        // The ring is drawn only when there are segments. This also keeps the division by the
        // segment count below from running with zero.
        if (invitee.segments.isNotEmpty()) {
            val outlineColor = LocalAppColors.current.outline
            val trackColor = LocalAppColors.current.track
            val completedColor = LocalAppColors.current.primary
            val currentColor = LocalAppColors.current.warning
            // One arc per segment, with a small gap between neighbours
            val segmentAngle = (2 * PI / invitee.segments.size).toFloat()
            val arcAngle = segmentAngle - 0.3f
            // The stroke widths and the inset are converted to pixels outside the Canvas, because
            // LocalDensity is read from composition here.
            val strokeWidth = with(LocalDensity.current) { (if (isInviteeExpanded) 10 else 3).dp.toPx() }
            val ringInset = with(LocalDensity.current) { 11.dp.toPx() }

            Canvas(modifier = Modifier.fillMaxSize()) {
                // Collapsed, the inset is half the stroke so the stroke stays inside the box;
                // expanded, it is a fixed 11dp. For example, a 40dp box with a 3dp stroke gives a
                // 1.5dp inset and a 37dp arc size.
                val inset = if (isInviteeExpanded) ringInset else strokeWidth / 2
                val arcSize = Size(size.width - inset * 2, size.height - inset * 2)

                // The full circle is centred with half of arcSize's smaller side as its radius, so
                // it lines up with the arcs. Its outline colour is what shows through the gaps
                // between the arcs.
                drawCircle(
                    color = outlineColor,
                    radius = arcSize.minDimension / 2,
                    style = Stroke(width = strokeWidth),
                )

                invitee.segments.forEachIndexed { index, segment ->
                    val color = when {
                        segment.isCompleted -> completedColor
                        segment.isCurrent -> currentColor
                        else -> trackColor
                    }

                    // Compose measures angles in degrees, clockwise from three o'clock.
                    // Subtracting 90 starts segment 0 at twelve o'clock. With 4 segments, index 1
                    // starts at 90 − 90 = 0°, which is three o'clock. The round caps reach half a
                    // stroke past each end, so the visible gaps are narrower than 0.3 rad.
                    drawArc(
                        color = color,
                        startAngle = Math.toDegrees((index * segmentAngle).toDouble()).toFloat() - 90f,
                        sweepAngle = Math.toDegrees(arcAngle.toDouble()).toFloat(),
                        useCenter = false,
                        topLeft = Offset(inset, inset),
                        size = arcSize,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    )
                }
            }
        }
    }
}

/**
 * Uses the same container as InviteeCard, with the fixed small top padding. Its only content is an
 * empty text, so it shows as a bare bordered card with no avatar, name or button.
 */
@Composable
fun SkeletonCard() {
    Surface(
        modifier = Modifier
            .withContentPadding()
            .padding(top = LocalAppDimens.current.small)
            .fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, AppShapes.card)
            .cardShadow(),
        shape = AppShapes.card,
        border = BorderStroke(1.dp, LocalAppColors.current.outline),
    ) {
        StyledText(
            text = "",
            style = LocalAppTypography.current.body,
        )
    }
}
