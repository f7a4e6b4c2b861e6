package com.galdavex.android.dialog.sharekit

import android.provider.Telephony
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.extensions.clickableWithIndication
import com.galdavex.android.utils.DeviceUtils2
import com.galdavex.android.utils.ScreenSize
import com.galdavex.android.widget.PawnsButtonGroup
import com.galdavex.android.widget.PawnsCard
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SectionSpacer
import com.valentinilk.shimmer.shimmer
import app.navigation.LanguageBase
import content.TextContent
import design.appColors
import design.appDimens
import design.appTypography
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography
import units.pxToDp
import java.util.Locale

@Composable
fun ShareItem(
    icon: PawnsImageSource.Drawable,
    label: String,
    elevation: Float = 0f,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = elevation.dp)
            .width(58.dp)
            .then(if (selected) Modifier.shimmer() else Modifier)
            .clip(AppShapes.small)
            .clickableWithIndication(!selected, ripple(), remember { MutableInteractionSource() }, onClick)
            .padding(vertical = LocalDimens.current.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PawnsImage(
            modifier = Modifier.size(LocalDimens.current.iconSize),
            source = icon,
        )
        PawnsText(
            text = label,
            modifier = Modifier
                .padding(top = LocalDimens.current.spacingSmall),
            color = LocalColors.current.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.caption,
            singleLine = true,
        )
    }
}

@Composable
internal fun ShareKitLayout(
    state: ShareKitState,
    content: LanguageBase,
    target: ShareTarget?,
    titleRes: Int,
    onSelect: (ShareTarget) -> Unit,
    onSave: () -> Unit,
    onCopy: () -> Unit,
) {
    // This is null when there is no dispatcher owner, and then the close button does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    if (target != null) {
        // A target is already chosen: show a loader and hand the target over
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(64.dp), color = Color.White)
        }
        // The Unit key means onSelect runs once when this branch enters composition. It does not
        // run again on recomposition, or if the target changes while it stays non-null.
        LaunchedEffect(Unit) {
            onSelect(target)
        }
    } else {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(),
        ) {
            // Starts at 0dp and follows the measured height of the button group. It sizes the
            // spacer row at the end of the grid.
            var buttonsHeight by remember { mutableStateOf(0.dp) }
            // Caps the preview image at half the screen height, converted from pixels to dp.
            val maxImageHeight = pxToDp(ScreenSize.height / 2)

            if (content is ImageWrapper) {
                SectionSpacer()
                PawnsImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = maxImageHeight)
                        .padding(LocalDimens.current.paddingLarge)
                        .clip(AppShapes.medium),
                    source = content.image,
                    crossfade = true,
                    loading = { CircularProgressIndicator() },
                    error = {},
                )
            }
            if (content is TextContent) {
                SectionSpacer()
                val padding = LocalDimens.current.paddingLarge
                PawnsCard(
                    contentPadding = PaddingValues(padding, padding, padding, padding),
                ) {
                    PawnsText(text = content.text)
                }
            }
            SectionSpacer()

            Box(
                modifier = Modifier
                    .background(appColors().background, AppShapes.large)
                    .padding(horizontal = appDimens().paddingLarge)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    PawnsText(
                        text = stringResource(titleRes).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(top = appDimens().spacingMedium),
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Center,
                        style = appTypography().title,
                    )

                    ShareTargetGrid(
                        modifier = Modifier.padding(top = appDimens().spacingLarge - appDimens().spacingSmall),
                        content = content,
                        allTargets = state.targets,
                        target = state.target,
                        onTargetClick = onSelect,
                        onSave = onSave,
                        onCopy = onCopy,
                        spacing = buttonsHeight,
                    )
                }

                PawnsButtonGroup(
                    onClick = { onBackPressedDispatcher?.onBackPressed() },
                    buttons = listOf(PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))),
                    backgroundColorStops = listOf(
                        0f to appColors().background.copy(alpha = 0f),
                        0.5f to appColors().background,
                    ),
                    onHeightChanged = { buttonsHeight = it },
                )
            }
        }
    }
}

@Composable
internal fun ShareTargetGrid(
    modifier: Modifier,
    content: LanguageBase,
    allTargets: List<ShareTarget>,
    target: ShareTarget?,
    onTargetClick: (ShareTarget) -> Unit,
    onSave: (() -> Unit)? = null,
    onCopy: (() -> Unit)? = null,
    onQr: (() -> Unit)? = null,
    spacing: Dp = 0.dp,
    visible: Boolean = false,
) {
    val context = LocalContext.current
    val isMock = LocalInspectionMode.current

    // Preview and inspection mode cannot query Telephony, so a fixed package name is used there.
    val smsPackage = if (isMock) {
        "com.example.mock"
    } else {
        // A device with no default SMS app returns null, which is replaced so the install check
        // always gets a non-null name.
        Telephony.Sms.getDefaultSmsPackage(context) ?: ""
    }

    // The filter reruns only when one of these keys changes. An app installed or removed while the
    // sheet is shown is not reflected until then.
    val targets = remember(content, allTargets, onSave, onCopy, onQr) {
        allTargets.filter {
            when (it) {
                ShareTarget.SMS -> DeviceUtils2.isAppInstalled(context, smsPackage)
                ShareTarget.WHATSAPP -> DeviceUtils2.isAppInstalled(context, ShareTarget.WHATSAPP.packageName)
                // Instagram is offered only for image content, and only when the app is installed.
                ShareTarget.INSTAGRAM -> content is ImageWrapper && DeviceUtils2.isAppInstalled(
                    context,
                    ShareTarget.INSTAGRAM.packageName
                )

                ShareTarget.MESSENGER -> DeviceUtils2.isAppInstalled(context, ShareTarget.MESSENGER.packageName)
                ShareTarget.FACEBOOK -> DeviceUtils2.isAppInstalled(context, ShareTarget.FACEBOOK.packageName)
                ShareTarget.TWITTER -> DeviceUtils2.isAppInstalled(context, ShareTarget.TWITTER.packageName)
                ShareTarget.TELEGRAM -> DeviceUtils2.isAppInstalled(context, ShareTarget.TELEGRAM.packageName)
                // Save needs both image content and a save handler; the other utility targets need
                // only their handler.
                ShareTarget.SAVE -> content is ImageWrapper && onSave != null
                ShareTarget.COPY -> onCopy != null
                ShareTarget.QR -> onQr != null
                else -> true
            }
        }
    }

    // With a fixed height the grid is laid out in full and does not scroll
    var height: Dp? = null
    if (visible) {
        val minSize = 76.dp
        val density = LocalDensity.current
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // Estimates the column count from the screen width in 76dp cells. For example, a 360dp
        // screen gives 4 columns. The minimum of 1 keeps the row division from dividing by zero on
        // very narrow screens.
        val columnsCount = with(density) {
            (screenWidth.dp.toPx() / minSize.toPx()).toInt()
        }.coerceAtLeast(1)
        // Rounds up so a partly filled last row still counts. For example, 7 targets in 4 columns
        // gives (7 + 3) / 4 = 2 rows.
        val rows = (targets.size + columnsCount - 1) / columnsCount
        val gridSpacing = LocalDimens.current.gridSpacing
        // Spacing sits only between rows, so it is counted rows - 1 times. For example, 2 rows of
        // 76dp with 8dp spacing gives (76 + 8) * 2 - 8 = 160dp.
        val totalSpacing = (minSize + gridSpacing) * rows - gridSpacing
        // Adds room for the trailing spacer row so the fixed height still fits it.
        height = totalSpacing + spacing
    }

    var lastModifier = modifier.fillMaxWidth()
    if (height != null) {
        lastModifier = lastModifier.then(Modifier.height(height))
    }

    val gridSpacing = LocalDimens.current.gridSpacing
    LazyVerticalGrid(
        columns = GridCells.Adaptive(58.dp),
        modifier = lastModifier,
        verticalArrangement = Arrangement.spacedBy(gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        userScrollEnabled = !visible,
    ) {
        items(targets) { shareTarget ->
            ShareItem(
                icon = shareTarget.icon,
                label = stringResource(shareTarget.label),
                selected = shareTarget == target,
                onClick = {
                    when (shareTarget) {
                        ShareTarget.SAVE -> onSave?.invoke()
                        ShareTarget.COPY -> onCopy?.invoke()
                        ShareTarget.QR -> onQr?.invoke()
                        else -> onTargetClick(shareTarget)
                    }
                }
            )
        }
        // This full-width row is as tall as the close buttons, which are drawn over the bottom of
        // the grid. Without it the last row of targets would stay hidden behind them.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(spacing))
        }
    }
}
