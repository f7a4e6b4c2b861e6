/*
 * Screen scaffolds for Compose. Each one builds a full-size column with a background, hands a
 * horizontal padding to ProvidePawnsComponentPadding, and puts a toolbar above the content. The
 * content sits in a weighted Column or LazyColumn, so it takes the height left below the toolbar.
 * The column screens share one ScrollState between the scrolling content and PawnsAnimatedToolbar,
 * and the lazy screens share one LazyListState with PawnsAnimatedToolbarLazy, so the toolbar
 * follows the scroll of the content under it. Several variants recolour the system bars during
 * composition, and the Java-facing overloads turn Color.Unspecified into the theme background and
 * show PawnsLoader in place of the content while loading.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.theme.ProvidePawnsComponentPadding
import com.galdavex.android.theme.LocalDimensions as localDimensions
import com.galdavex.android.theme.LocalTextStyles as localTextStyles

/**
 * Internal column screen that always shows the animated toolbar. The toolbar and the large h3
 * heading read the same scrollState, and headerScrollOffset adds titleOffset in dp to
 * DefaultHeaderScrollOffset, so titleOffset = 24f moves the point where the toolbar reacts 24.dp
 * further down. Passing your own scrollState lets a caller observe or restore the position;
 * otherwise one is remembered here.
 */
@Composable
internal fun PawnsScreen(
    header: String,
    isTitleVisible: Boolean = true,
    titleOffset: Float = 0f,
    applyNavigationPaddings: Boolean = true,
    screenPadding: PaddingValues = PaddingValues(horizontal = PawnsTheme.localDimensions.screenPaddingHorizontal),
    backgroundColor: Color = MaterialTheme.colors.background,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    scrollState: ScrollState = rememberScrollState(),
    onBackClick: (() -> Unit)? = null,
    endContent: @Composable () -> Unit = {},
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    // The bar colours are set in the composition body rather than in an effect, so they are
    // applied again each time this function recomposes.
    val systemUiController = rememberSystemUiController()
    // With navigation paddings both bars take the screen background,
    // otherwise only the status bar does
    if (applyNavigationPaddings) {
        systemUiController.setSystemBarsColor(backgroundColor)
    } else {
        systemUiController.setStatusBarColor(backgroundColor)
        // In this branch the navigation bar takes the theme background, not backgroundColor,
        // because no navigation padding is applied below.
        systemUiController.setNavigationBarColor(PawnsTheme.colors.background)
    }
    // screenPadding is not applied as a modifier here; it is only handed to
    // ProvidePawnsComponentPadding for the components inside.
    ProvidePawnsComponentPadding(screenPadding) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .statusBarsPadding()
        ) {
            // The toolbar sits outside the scrolling column, so it stays fixed while the content
            // scrolls.
            PawnsAnimatedToolbar(
                header = header,
                scrollState = scrollState,
                headerScrollOffset = DefaultHeaderScrollOffset + titleOffset.dp,
                onBackClick = onBackClick,
                endContent = endContent,
            )
            // weight(1f) gives the scroller the bounded height left after the toolbar, which
            // verticalScroll needs. The navigation bar padding comes after verticalScroll, so it
            // pads the scrolled content and the last item can scroll clear of the bar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .let { if (applyNavigationPaddings) it.navigationBarsPadding() else it },
            ) {
                // Opening the dimensions object as a receiver lets textLarge and rowSmall below
                // resolve as its members.
                with(PawnsTheme.localDimensions) {
                    if (isTitleVisible) {
                        PawnsTextAuto(
                            modifier = Modifier.padding(bottom = textLarge),
                            text = header,
                            style = PawnsTheme.localTextStyles.h3
                        )
                    }
                    // horizontalAlignment applies only to screenContent in this inner column; the
                    // heading and the trailing gap keep the outer column's start alignment.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = horizontalAlignment,
                    ) {
                        screenContent()
                    }
                    // The trailing gap leaves rowSmall of space after the last content, so it does
                    // not end flush with the bottom edge.
                    Gap(rowSmall)
                }
            }
        }
    }
}

/**
 * The full screen the Java screens call (their argument order): an optional toolbar (title, back
 * button, start and end slots), an optional background image, the content in a column that scrolls
 * unless [fillMaxHeight], then an optional bottom bar. [isTitleVisible] repeats the title as a large
 * heading at the top of the content, and the toolbar shows it once scrolled past [titleOffset].
 */
@Composable
@JvmName("PawnsScreen")
fun PawnsScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    testTag: String? = null,
    isTitleVisible: Boolean = false,
    titleOffset: Float = 0f,
    applyNavigationPaddings: Boolean = true,
    centerTitle: Boolean = false,
    fillMaxHeight: Boolean = false,
    isLoading: Boolean = false,
    padding: PaddingValues? = null,
    backgroundColor: Color = Color.Unspecified,
    backgroundImage: PawnsImageSource? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollable: Boolean = true,
    scrollState: ScrollState? = null,
    startContent: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onScroll: ((Int) -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Falls back to a remembered ScrollState, so the toolbar, the scroller and onScroll all share
    // one state even when the caller passes none.
    val state = scrollState ?: rememberScrollState()
    if (onScroll != null) {
        // The effect is keyed only on state. snapshotFlow sends onScroll the pixel offset each
        // time it changes, and passing a different ScrollState restarts the collector. The lambda
        // captured at launch keeps being called, because a new onScroll alone does not restart it.
        // If onScroll turns null, the effect leaves composition and is cancelled.
        LaunchedEffect(state) { snapshotFlow { state.value }.collect { onScroll(it) } }
    }
    // Color.Unspecified is the marker for the theme background, so an explicit colour always wins.
    val background = if (backgroundColor == Color.Unspecified) PawnsTheme.colors.background else backgroundColor
    // A null padding becomes the theme's horizontal screen padding.
    ProvidePawnsComponentPadding(padding ?: PaddingValues(horizontal = PawnsTheme.localDimensions.screenPaddingHorizontal)) {
        ScreenFrame(modifier, background, backgroundImage, testTag, applyNavigationPaddings) {
            // A toolbar is drawn only if at least one of these four is set; otherwise the content
            // starts right below the status bar.
            if (title != null || onBackClick != null || startContent != null || endContent != null) {
                // The animated toolbar is used only when the title is also shown as a heading. In
                // this branch startContent is not shown, and a null endContent becomes an empty
                // slot.
                if (isTitleVisible && title != null) {
                    PawnsAnimatedToolbar(
                        header = title,
                        scrollState = state,
                        headerScrollOffset = DefaultHeaderScrollOffset + titleOffset.dp,
                        onBackClick = onBackClick,
                        endContent = { endContent?.invoke() },
                    )
                } else {
                    // Static toolbar: the start slot prefers startContent, falls back to a back
                    // icon when onBackClick is set, and stays null when both are missing.
                    PawnsToolbar(
                        middle = { if (title != null) PawnsTextAuto(text = title, style = PawnsTheme.localTextStyles.dialogTitle, maxLines = 1) },
                        start = startContent ?: onBackClick?.let { back -> { IconButton(drawableRes = R.drawable.ic_back, onClick = back) } },
                        end = endContent,
                    )
                }
            }
            // Loading replaces only the content column; the toolbar above and the bottomBar below
            // are still drawn.
            if (isLoading) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PawnsLoader()
                }
            } else {
                // Scrolls only when scrollable is true and fillMaxHeight is false, so scrollable =
                // true with fillMaxHeight = true gives a fixed column. A fixed column has bounded
                // height, so arrangements such as SpaceBetween or weighted children can fill the
                // screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .let { if (scrollable && !fillMaxHeight) it.verticalScroll(state) else it },
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    if (isTitleVisible && title != null) {
                        PawnsTextAuto(
                            modifier = Modifier.padding(bottom = PawnsTheme.localDimensions.textLarge),
                            text = title,
                            textAlign = if (centerTitle) TextAlign.Center else null,
                            style = PawnsTheme.localTextStyles.h3
                        )
                    }
                    content()
                }
            }
            // bottomBar comes after the weighted column, so it is pinned at the bottom outside the
            // scroll area.
            bottomBar?.invoke()
        }
    }
}

/**
 * The frame both screen scaffolds (PawnsScreen, AppScaffold) draw: the background colour or image,
 * the test tag, and a column below the status bar, above the navigation bar when asked.
 */
@Composable
internal fun ScreenFrame(
    modifier: Modifier,
    background: Color,
    backgroundImage: PawnsImageSource?,
    testTag: String?,
    applyNavigationPaddings: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background and test tag sit on the outer Box. The testTag modifier is added only for a
    // non-null tag.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background)
            .let { if (testTag != null) it.testTag(testTag) else it }
    ) {
        if (backgroundImage != null) {
            // The image is drawn before the column, so it lies beneath the content, and Crop fills
            // the whole Box, including the area behind the status bar.
            PawnsImage(modifier = Modifier.fillMaxSize(), source = backgroundImage, contentScale = ContentScale.Crop)
        }
        // The system bar paddings are on this inner column, so the background colour and image
        // extend under the bars while the content stays clear of them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .let { if (applyNavigationPaddings) it.navigationBarsPadding() else it },
            content = content,
        )
    }
}

/**
 * Internal lazy screen. One LazyListState drives both PawnsAnimatedToolbarLazy and the LazyColumn.
 * endContent is composed twice, once in the toolbar and once in the header row item.
 */
@Composable
fun PawnsScreenLazy(
    header: String,
    screenPadding: PaddingValues =
        PaddingValues(horizontal = PawnsTheme.localDimensions.screenPaddingHorizontal),
    backgroundColor: Color = MaterialTheme.colors.background,
    applyNavigationPaddings: Boolean = true,
    scrollState: LazyListState = rememberLazyListState(),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onBackClick: (() -> Unit)? = null,
    endContent: @Composable () -> Unit = {},
    screenContent: LazyListScope.() -> Unit,
) {
    // System bars are only recoloured for a non-default background
    if (backgroundColor != MaterialTheme.colors.background) {
        // The controller is only obtained and applied when backgroundColor differs from the
        // MaterialTheme background.
        val systemUiController = rememberSystemUiController()
        systemUiController.setSystemBarsColor(backgroundColor)
    }
    ProvidePawnsComponentPadding(screenPadding) {
        Column(
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            PawnsAnimatedToolbarLazy(
                scrollState = scrollState,
                header = header,
                onBackClick = onBackClick,
                endContent = endContent
            )
            // The list holds a header row, a spacer, the items from screenContent, then a spacer.
            // The first item from screenContent is therefore at index 2, which matters for
            // scrollToItem on scrollState.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .let { if (applyNavigationPaddings) it.navigationBarsPadding() else it },
                state = scrollState,
                horizontalAlignment = horizontalAlignment,
                content = {
                    item {
                        // The header row adds screenPaddingHorizontal itself, because the
                        // LazyColumn has no content padding and the component padding is provided
                        // only through the local.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = PawnsTheme.localDimensions.screenPaddingHorizontal),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = header,
                                style = PawnsTheme.localTextStyles.h3
                            )
                            endContent()
                        }
                    }
                    item {
                        Spacer(modifier = Modifier.height(PawnsTheme.localDimensions.rowSmall))
                    }
                    screenContent()
                    item {
                        Spacer(modifier = Modifier.height(PawnsTheme.localDimensions.rowSmall))
                    }
                }
            )
        }
    }
}

/**
 * The lazy screen the Java tab screens call (their argument order): an optional top bar, an optional
 * title toolbar, an optional header, then the list. Without a [state] the list keeps its own.
 */
@Composable
@JvmName("PawnsScreenLazy")
fun PawnsScreenLazy(
    modifier: Modifier = Modifier,
    title: String? = null,
    backgroundColor: Color = Color.Unspecified,
    titleOffset: Float = 0f,
    isLoading: Boolean = false,
    applyNavigationPaddings: Boolean = false,
    applyStatusBarsPadding: Boolean = false,
    reverseLayout: Boolean = false,
    state: LazyListState? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    topBar: (@Composable () -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) {
    // Without a caller state the list remembers its own, and the title toolbar reads that same
    // one.
    val listState = state ?: rememberLazyListState()
    val background = if (backgroundColor == Color.Unspecified) PawnsTheme.colors.background else backgroundColor
    // No padding is passed here, so ProvidePawnsComponentPadding uses its own default.
    ProvidePawnsComponentPadding {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(background)
                .let { if (applyStatusBarsPadding) it.statusBarsPadding() else it }
        ) {
            topBar?.invoke()
            if (title != null) {
                // The animated title toolbar appears only for a non-null title and reacts to
                // listState.
                PawnsAnimatedToolbarLazy(scrollState = listState, header = title)
            }
            // topBar, the title toolbar and header stack above the list in that order and do not
            // scroll with it.
            header?.invoke()
            if (isLoading) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PawnsLoader()
                }
            } else {
                // contentPadding adds titleOffset as space before the first item, and it scrolls
                // away with the items: titleOffset = 56f gives 56.dp. With no verticalArrangement
                // given, reverseLayout picks Bottom and a normal list picks Top, so a short
                // reversed list sits against the bottom edge.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .let { if (applyNavigationPaddings) it.navigationBarsPadding() else it },
                    state = listState,
                    contentPadding = PaddingValues(top = titleOffset.dp),
                    reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
                    horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                    content = content,
                )
            }
        }
    }
}

/**
 * Dialog-style lazy screen: a fixed toolbar with a centred one-line title and an optional close
 * icon, then a LazyColumn or a loader. The status bar takes the theme background and the
 * navigation bar takes backgroundColor, unless setSystemBarColors is false.
 */
@Composable
fun PawnsScreenDialogLazy(
    header: String,
    isLoading: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.background,
    screenPadding: PaddingValues =
        PaddingValues(horizontal = PawnsTheme.localDimensions.screenPaddingHorizontal),
    scrollState: LazyListState = rememberLazyListState(),
    setSystemBarColors: Boolean = true,
    screenContent: LazyListScope.() -> Unit,
) {
    // The theme background is read once and used for both the status bar and the toolbar, so the
    // two match even when backgroundColor differs.
    val topColor = PawnsTheme.colors.background
    if (setSystemBarColors) {
        val systemUiController = rememberSystemUiController()
        systemUiController.setStatusBarColor(topColor)
        systemUiController.setNavigationBarColor(backgroundColor)
    }
    ProvidePawnsComponentPadding(screenPadding) {
        Column(
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .fillMaxSize()
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The toolbar paints topColor over the column's backgroundColor, so only the list area
            // shows backgroundColor.
            PawnsToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(topColor, RectangleShape),
                padding = PaddingValues(
                    start = PawnsTheme.localDimensions.screenPadding,
                    top = PawnsTheme.localDimensions.screenPaddingVertical,
                    end = PawnsTheme.localDimensions.screenPadding
                ),
                middle = {
                    PawnsTextAuto(
                        text = header,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = PawnsTheme.localTextStyles.dialogTitle
                    )
                },
                end = {
                    if (onCloseClick != null) {
                        // The close icon uses an unbounded ripple with the theme ripple radius. It
                        // is tinted with the theme icon colour and described with the common_back
                        // string.
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.common_back),
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    bounded = false,
                                    radius = PawnsTheme.localDimensions.rippleRadius
                                ),
                                onClick = { onCloseClick() },
                            ),
                            colorFilter = ColorFilter.tint(PawnsTheme.colors.icon),
                        )
                    }
                },
            )
            // The loader column fills what is left below the toolbar, and the toolbar stays
            // visible while loading.
            if (isLoading) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PawnsLoader()
                }
            } else {
                // Navigation bar padding is always applied here. Spacers bracket the content, so
                // the first item from screenContent sits at index 1.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .navigationBarsPadding(),
                    state = scrollState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        item {
                            Spacer(modifier = Modifier.height(PawnsTheme.localDimensions.rowSmall))
                        }
                        screenContent()
                        item {
                            Spacer(modifier = Modifier.height(PawnsTheme.localDimensions.rowSmall))
                        }
                    }
                )
            }
        }
    }
}
