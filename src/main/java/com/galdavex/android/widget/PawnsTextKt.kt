/*
 * Renders text in Compose, full width unless wrap is set, with equal horizontal padding taken from
 * the smaller of the left and right sides of the given padding. The String overload is the usual
 * entry point: it can wrap itself in a SelectionContainer, sends text that contains anything
 * tag-like to PawnsTextHtml, and sends other text to the AnnotatedString overload. PawnsTextHtml
 * turns <i>, <b>, <u> and <a> markup into styled spans and records where each link lands in the
 * displayed text. On a tap inside a link it either passes the link's URL to the caller or opens it
 * with an ACTION_VIEW intent.
 */
@file:JvmName("PawnsTextKt")

package com.galdavex.android.widget

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import com.galdavex.android.dto.HyperlinkData
import com.galdavex.android.theme.LocalScreenPadding
import com.galdavex.android.theme.LocalPawnsColors
import timber.log.Timber

/**
 * Draws already styled text with Material Text; only width and padding are added here, and every
 * other parameter is passed through unchanged.
 */
@Composable
@JvmName("PawnsText")
fun PawnsText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    padding: PaddingValues? = LocalScreenPadding.current,
    wrap: Boolean = false,
) {
    // Without wrap the text fills the available width, which gives textAlign room to act; with
    // wrap the caller's modifier is kept as it is.
    var finalModifier = if (!wrap) modifier.fillMaxWidth() else modifier

    if (padding != null) {
        // Sides are measured as LTR so left and right are absolute, and the smaller one is used on
        // both sides: left 16.dp and right 24.dp give 16.dp on each side. Vertical padding in the
        // PaddingValues is not applied.
        val absolutePadding = minOf(padding.calculateLeftPadding(LayoutDirection.Ltr), padding.calculateRightPadding(LayoutDirection.Ltr))
        finalModifier = finalModifier.padding(horizontal = absolutePadding)
    }

    Text(
        text = text,
        modifier = finalModifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * Picks a renderer by content. onHyperlinkClick is only used on the markup path.
 */
@Composable
@JvmName("PawnsText")
fun PawnsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    onHyperlinkClick: ((String) -> Unit)? = null,
    padding: PaddingValues? = LocalScreenPadding.current,
    wrap: Boolean = false,
    selectable: Boolean = false,
) {
    // A selectable text (a profiling question's) can be selected and copied.
    if (selectable) {
        // The inner call leaves selectable at its default of false, so the text renders once
        // inside the container instead of nesting again.
        SelectionContainer {
            PawnsText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, style, onHyperlinkClick, padding, wrap)
        }
        return
    }
    // Any '<', at least one character and then '>' on one line counts as markup, so "a < b > c"
    // also takes this path.
    if (text.contains("<.+?>".toRegex())) {
        PawnsTextHtml(
            modifier = modifier,
            text = text,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            style = style.merge(
                TextStyle(
                    color = color.takeOrElse {
                        // The color falls back from the argument to the style's color to
                        // LocalContentColor with LocalContentAlpha. The result is merged into the
                        // style because PawnsTextHtml takes no separate color.
                        style.color.takeOrElse {
                            LocalContentColor.current.copy(
                                alpha = LocalContentAlpha.current
                            )
                        }
                    },
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    textAlign = textAlign ?: TextAlign.Unspecified,
                    lineHeight = lineHeight,
                ),
            ),
            padding = padding,
            onHyperlinkClick = onHyperlinkClick,
            wrap = wrap,
        )
    } else {
        // No spans are added here, and onHyperlinkClick is not passed on.
        PawnsText(
            modifier = modifier,
            text = AnnotatedString(text),
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            style = style,
            padding = padding,
            wrap = wrap,
        )
    }
}

/**
 * Unlike the other overloads, style and padding have no defaults. Passing null padding skips
 * padding.
 */
@Composable
@JvmName("PawnsTextHtml")
fun PawnsTextHtml(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle,
    padding: PaddingValues?,
    onHyperlinkClick: ((String) -> Unit)? = null,
    wrap: Boolean = false,
) {
    // Each pattern matches one opening tag lazily up to its first closing tag; the lookarounds
    // reject a tag that is repeated right away, such as "<b><b>".
    val patternList = listOf(
        "(?<!<i>)<i>(?!<i>).*?(?<!</i>)</i>(?!</i>)".toRegex().findAll(text),
        "(?<!<b>)<b>(?!<b>).*?(?<!</b>)</b>(?!</b>)".toRegex().findAll(text),
        "(?<!<u>)<u>(?!<u>).*?(?<!</u>)</u>(?!</u>)".toRegex().findAll(text),
        "(?<!<a)<a(?!<a).*?(?<!</a>)</a>(?!</a>)".toRegex().findAll(text),
    )

    // Matches from the four patterns are merged in source order so each indexOf call below finds
    // its tag at or after the previous one, and offsetMissing grows in the same order the text is
    // built.
    val tags = patternList.asSequence().flatten().sortedBy { it.range.first }.map { it.value }.toList()

    // Link ranges are positions in the displayed string, not in the source text.
    val hyperlinks = mutableListOf<HyperlinkData>()

    // Count of markup characters dropped so far, used to map source positions to displayed positions
    var offsetMissing = 0
    // The text is walked once. Plain text between tags is copied as is, each tag's inner text is
    // added with its span, and startIndex moves past the tag.
    val result = with(AnnotatedString.Builder()) {
        var startIndex = 0

        tags.forEach { tag ->
            val index = text.indexOf(tag, startIndex)

            // A tag that lies inside an earlier, longer tag is not found at or after startIndex,
            // so it is skipped and its markup stays as literal text inside the outer span.
            if (index >= 0) {
                val beforeText = text.substring(startIndex, index)

                append(beforeText)
                startIndex = index + tag.length

                when {
                    "(?<!<a)<a(?!<a).*?(?<!</a>)</a>(?!</a>)".toRegex().matches(tag) -> {
                        // This match runs from the '>' that closes the opening tag through "</a>".
                        // For <a href="x.com">Go</a> its value is ">Go</a>", which gives the link
                        // text "Go".
                        val hyperlinkMatch = "(?<!>)>(?!>).*?(?<!</a>)</a>(?!</a>)".toRegex().find(tag)

                        if (hyperlinkMatch != null) {
                            val hyperlinkWithClosingTag = hyperlinkMatch.value
                            val singleHyperlink = hyperlinkWithClosingTag.removeSurrounding(">", "</a>")

                            withStyle(SpanStyle(color = LocalPawnsColors.current.link, fontWeight = FontWeight.Bold)) {
                                append(singleHyperlink)
                            }

                            // Removes "<a href=" and the link text with its closing tag, then the
                            // quotes, which leaves x.com. If the prefix or suffix is not present,
                            // removeSurrounding returns the string unchanged.
                            val hyperlink = tag.removeSurrounding("<a href=", hyperlinkWithClosingTag)
                                .removeSurrounding("\"", "\"")

                            // Subtracting the markup dropped so far maps the source index to the
                            // displayed index. For "<b>Hi</b> <a href=\"x.com\">Go</a>" the index
                            // is 10 and offsetMissing is 7, which gives 3, where "Go" starts in
                            // "Hi Go"; endOffset is 5.
                            val startOffset = index - offsetMissing
                            val endOffset = startOffset + singleHyperlink.length

                            hyperlinks.add(
                                HyperlinkData(
                                    startIndex = startOffset,
                                    endIndex = endOffset,
                                    url = hyperlink,
                                ),
                            )

                            // Every character of the tag except the shown text is markup. In the
                            // example the 22-character tag minus "Go" adds 20.
                            offsetMissing += tag.length - singleHyperlink.length
                        }
                    }

                    "(?<!<b>)<b>(?!<b>).*?(?<!</b>)</b>(?!</b>)".toRegex().matches(tag) -> {
                        // The pattern match ensures the tag starts with "<b>" and ends with
                        // "</b>", so both are removed.
                        val singleBold = tag.removeSurrounding("<b>", "</b>")

                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(singleBold)
                        }

                        // Length of the opening and closing tag pair
                        offsetMissing += 7
                    }

                    "(?<!<u>)<u>(?!<u>).*?(?<!</u>)</u>(?!</u>)".toRegex().matches(tag) -> {
                        val singleUnderline = tag.removeSurrounding("<u>", "</u>")

                        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                            append(singleUnderline)
                        }

                        offsetMissing += 7
                    }

                    else -> {
                        // The three-character opening tag and four-character closing tag make up
                        // the 7 dropped characters added below.
                        val singleItalic = tag.removeSurrounding("<i>", "</i>")

                        withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                            append(singleItalic)
                        }

                        offsetMissing += 7
                    }
                }
            }
        }

        // This is the text after the last tag that was used, or the whole text if no tag was
        // found.
        val remainingString = text.substring(startIndex, text.length)
        append(remainingString)

        // The string and the link list are rebuilt on every recomposition, because nothing here is
        // remembered.
        return@with toAnnotatedString() to hyperlinks
    }

    // The context is read during composition because the onClick lambda runs outside composition,
    // where CompositionLocals cannot be read.
    val context = LocalContext.current
    val (annotatedString, hyperlinkList) = result

    var finalModifier = if (!wrap) modifier.fillMaxWidth() else modifier

    if (padding != null) {
        val absolutePadding = minOf(padding.calculateLeftPadding(LayoutDirection.Ltr), padding.calculateRightPadding(LayoutDirection.Ltr))
        finalModifier = finalModifier.padding(horizontal = absolutePadding)
    }

    ClickableText(
        modifier = finalModifier,
        text = annotatedString,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            val hyperlink = hyperlinkList.find { data ->
                offset <= data.endIndex && data.startIndex <= offset
            }

            if (hyperlink != null) {
                // The caller's handler receives the URL as written, with no scheme added.
                if (onHyperlinkClick != null) {
                    onHyperlinkClick(hyperlink.url)
                } else {
                    try {
                        val url = if (Uri.parse(hyperlink.url).scheme != null) {
                            hyperlink.url
                        } else {
                            "https://" + hyperlink.url
                        }

                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url),
                            ),
                        )
                    } catch (e: Exception) {
                        // A failure, such as no app handling the intent, is only logged at debug
                        // level, so the tap has no visible effect.
                        Timber.d(e)
                    }
                }
            }
        },
    )
}
