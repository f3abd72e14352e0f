/*
 * Compose text building blocks for the app's screens: outlined input fields, collapsible and
 * expandable text, blurred text and helpers that turn tagged strings into styled AnnotatedStrings.
 * Both outlined fields share one color set, with the surface color as the container in every state
 * and the primary color for focus and cursor. The copy/paste field keeps its own TextFieldValue so
 * it can track the selection, but it reports only the plain String through onValueChange.
 * ExpandableText lays its text out once, records where the collapsed lines end, then rebuilds the
 * string with an inline "show more" or "show less" label. ClickableTextWithLink builds its text
 * with toAnnotatedStringWithLink and reacts only to taps on the span tagged with
 * ANNOTATION_TAG_LINK.
 */
package com.gardevel.android.components.common

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.widget.TextView
import android.widget.Toast
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.extensions.clearFocusOnKeyboardDismiss
import com.gardevel.android.components.extensions.noRippleClickable
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import java.util.Locale

/**
 * toAnnotatedStringWithLink writes this tag and ClickableTextWithLink matches it on click, so both
 * sides have to use the same value.
 */
const val ANNOTATION_TAG_LINK = "LINK"

/**
 * Stateless wrapper: the caller owns value and must feed each onValueChange result back, or the
 * field shows no edits.
 */
@Composable
fun CustomOutlineTextField(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default
    ),
    maxLines: Int = 1,
    minLines: Int = 1,
    singleLine: Boolean = false,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember {
        // Remembered at the call site when the caller passes none; passing one lets the caller
        // observe focus and press state.
        MutableInteractionSource()
    },
    onValueChange: (String) -> Unit,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
) {
    // Only the unfocused border uses the fixed light_gray; every other color comes from the theme,
    // so the field follows light and dark schemes.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        disabledContainerColor = MaterialTheme.colorScheme.surface,
        errorContainerColor = MaterialTheme.colorScheme.surface,
        cursorColor = MaterialTheme.colorScheme.primary,
        focusedBorderColor = MaterialTheme.colorScheme.primary,
        unfocusedBorderColor = light_gray,
        focusedLabelColor = MaterialTheme.colorScheme.primary
    )
    OutlinedTextField(
        modifier = modifier.clearFocusOnKeyboardDismiss(),
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = colors
    )
}

/**
 * Compared against the caller's totalLength, not against any length measured from descriptions.
 */
private const val COLLAPSABLE_TEXT_MIN_LENGTH = 200

/**
 * Shows only the first item when collapsed, with its content capped at 4 lines, and every item
 * with no cap when expanded. For example, totalLength 150 shows no toggle and renders everything,
 * while 250 starts collapsed with a toggle.
 */
@Composable
fun <T> CollapsableText(
    modifier: Modifier = Modifier,
    descriptions: List<T>,
    totalLength: Int,
    descriptionTitle: @Composable (T) -> Unit = {
        // Empty
    },
    descriptionContent: @Composable ((T).(Int) -> Unit),
) {
    val showButton = totalLength > COLLAPSABLE_TEXT_MIN_LENGTH
    // Starts collapsed only when the toggle exists, so content that gets cut at first composition
    // always has a button to expand it.
    var isCollapsed by remember {
        mutableStateOf(showButton)
    }
    // An empty list renders nothing, not even the toggle.
    if (descriptions.isNotEmpty()) {
        val list = if (isCollapsed) descriptions.take(1) else descriptions
        Column(
            modifier = modifier.animateContentSize(
                animationSpec = tween(durationMillis = 400)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (description in list) {
                descriptionTitle(description)

                // The Int is the max line count: 4 when collapsed, Int.MAX_VALUE when expanded.
                // descriptionContent gets the item as its receiver and is expected to apply that
                // limit itself.
                descriptionContent.invoke(
                    description,
                    if (isCollapsed) 4 else Int.MAX_VALUE,
                )
            }
            if (showButton) {
                Text(
                    modifier = Modifier.noRippleClickable {
                        // Flipping the state changes both the item list and the line cap;
                        // animateContentSize on the Column animates the height change over 400 ms.
                        isCollapsed = !isCollapsed
                    },
                    text = stringResource(
                        if (isCollapsed) {
                            AppResources.string.show_more
                        } else {
                            AppResources.string.show_less
                        }
                    ),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

/**
 * Draws text blurred past readability, choosing a Compose blur or a TextView mask filter by API
 * level.
 */
@Composable
fun BlurredText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The theme values are read here, during composition, because the AndroidView update lambda
    // below is not composable and cannot read MaterialTheme itself.
    val textColor = MaterialTheme.colorScheme.onSurface
    val textStyle = MaterialTheme.typography.bodyLarge
    val blurRadius = 5.dp
    // Unbounded edge treatment lets the blur spread past the text bounds instead of being clipped
    // at them.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        Text(
            modifier = modifier.blur(
                radius = blurRadius,
                edgeTreatment = BlurredEdgeTreatment.Unbounded
            ),
            text = text,
            color = textColor,
            style = textStyle
        )
    } else {
        // BlurMaskFilter takes pixels, so the dp radius is converted first; at density 2.0, 5.dp
        // becomes 10f.
        val blurRadiusInPx = with(LocalDensity.current) {
            blurRadius.toPx()
        }
        // Modifier.blur needs API 31, older versions blur the text through a mask filter span
        AndroidView(
            modifier = modifier,
            factory = { TextView(it) },
            // Runs right after factory and again on each recomposition, so the color and the
            // blurred text follow the current arguments.
            update = { textView ->
                textView.setTextColor(textColor.toArgb())
                val spannableText = SpannableString(text)
                spannableText.setSpan(
                    MaskFilterSpan(
                        BlurMaskFilter(
                            blurRadiusInPx,
                            BlurMaskFilter.Blur.NORMAL,
                        )
                    ),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                textView.text = spannableText
            }
        )
    }
}

/**
 * Works in two passes. The first layout uses collapsedLines; if it overflows, onTextLayout records
 * where the last visible line ends and marks the text expandable. That state change recomposes
 * with a shortened string ending in "…" and a show more label, or with the full text plus a show
 * less label once expanded.
 */
@Composable
fun ExpandableText(
    text: String,
    style: TextStyle = TextStyle.Default,
    collapsedLines: Int = 3,
) {
    var isCollapsed by remember { mutableStateOf(true) }
    var isExpandable by remember { mutableStateOf(false) }
    // A character offset taken from the layout of the annotated string, which can hold more
    // characters than text.
    var lastCharIndex by remember { mutableIntStateOf(0) }
    // Both labels are lowercased with Locale.ROOT so the result does not depend on the device
    // locale, and their spaces become non-breaking so a label never splits across lines.
    val showMoreText = stringResource(AppResources.string.show_more).lowercase(Locale.ROOT).replace(
        oldValue = " ",
        newValue = "\u00A0",
    )
    val showLessText = stringResource(AppResources.string.show_less).lowercase(Locale.ROOT).replace(
        oldValue = " ",
        newValue = "\u00A0",
    )

    val annotatedContent = buildAnnotatedString {
        if (isExpandable) {
            // The offset can exceed text.length because it was measured on the longer annotated
            // string; this check keeps substring in range.
            if (isCollapsed && lastCharIndex < text.length) {
                // Drops the label's length plus one character so the ellipsis and label fit on the
                // last line; with a 9-character label and an offset of 120, the first 110
                // characters remain.
                append(text.substring(0, lastCharIndex).dropLast(showMoreText.length + 1))

                append("…")

                withStyle(
                    style = style.toSpanStyle().copy(color = MaterialTheme.colorScheme.primary)
                ) {
                    // The annotation is never popped, so it runs to the end of the built string,
                    // which here is exactly the label.
                    pushStringAnnotation(
                        tag = TAG_SHOW_MORE,
                        annotation = showMoreText
                    )
                    append(showMoreText)
                }
            } else {
                append(text)
                // Separates the full text from the show less label.
                append(" ")
                withStyle(
                    style = style.toSpanStyle().copy(color = MaterialTheme.colorScheme.primary)
                ) {
                    pushStringAnnotation(
                        tag = TAG_SHOW_LESS,
                        annotation = showLessText
                    )
                    append(showLessText)
                }
            }
        } else {
            append(text)
        }
    }
    // The shortened text stays capped at collapsedLines, so the dropped characters are what make
    // room for the label within that cap.
    val maxLine = if (isCollapsed) collapsedLines else Int.MAX_VALUE
    ClickableText(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        text = annotatedContent,
        style = style,
        maxLines = maxLine,
        onTextLayout = { textLayoutResult: TextLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                // Set only on overflow and never cleared, so the toggle stays after expanding,
                // when the unlimited layout no longer overflows.
                isExpandable = true
                val lineEnd = textLayoutResult.getLineEnd(collapsedLines - 1)
                lastCharIndex = lineEnd
            }
        },
        onClick = { offset: Int ->
            if (isExpandable) {
                // The show more / show less annotation at the clicked position toggles the text
                annotatedContent.getStringAnnotations(
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    isCollapsed = (annotation.tag == TAG_SHOW_LESS)
                }
            }
        },
    )
}

/**
 * The click handler compares only against TAG_SHOW_LESS; any other annotation at the tap,
 * including TAG_SHOW_MORE, expands the text.
 */
private const val TAG_SHOW_MORE = "SHOW_MORE"
private const val TAG_SHOW_LESS = "SHOW_LESS"

/**
 * Styles only the first <tag>…</tag> pair and removes its markers. For "Hi <b>all</b>!", the start
 * is 3 and the end is 9; the styled part is substring(3 + 1 + 2, 9) = "all" and the rest is
 * substring(9 + 1 + 3) = "!". The +2 and +3 are the lengths of "<>" and "</>". Without a valid
 * pair, the text is appended unchanged with its markers visible.
 */
@Composable
fun customAnnotatedString(
    text: String,
    tag: String = "b",
    linkStyle: SpanStyle = SpanStyle()
): AnnotatedString {
    return buildAnnotatedString {
        val startCharIndex = text.indexOf("<$tag>")
        val endCharIndex = text.indexOf("</$tag>")
        if (startCharIndex > -1 && endCharIndex > startCharIndex) {
            val textBeforeTag = text.substring(0, startCharIndex)
            val textWithTag =
                text.substring(startCharIndex + tag.length + 2, endCharIndex)
            val textAfterEndTag = text.substring(endCharIndex + tag.length + 3)
            append(textBeforeTag)

            withStyle(linkStyle) {
                append(textWithTag)
            }
            append(textAfterEndTag)
        } else {
            append(text)
        }
    }
}

/**
 * The greedy (.*) captures from the first <a> to the last </a>. All <a> and </a> markers are
 * removed, and the first occurrence of the captured text in the stripped string gets the underline
 * style and the link annotation. Text without a match is appended as is.
 */
fun String.toAnnotatedStringWithLink(linkStyle: SpanStyle): AnnotatedString {
    val pattern = "<a>(.*)</a>"
    val link = Regex(pattern).find(this)?.groupValues?.getOrNull(1)
    val builder = AnnotatedString.Builder()
    if (link != null) {
        val withoutTags = this.replace(Regex("<a>|</a>"), "")
        builder.append(withoutTags)
        val startIdx = withoutTags.indexOf(link)
        val endIdx = startIdx + link.length
        // Adds the span only when the captured text is found in the stripped string.
        if (startIdx > -1 && endIdx <= withoutTags.length) {
            val style = linkStyle.copy(textDecoration = TextDecoration.Underline)
            builder.addStyle(style, startIdx, endIdx)
            // ClickableTextWithLink checks only the tag, so the annotation's value does not affect
            // clicks.
            builder.addStringAnnotation(tag = ANNOTATION_TAG_LINK, annotation = "LINK", startIdx, endIdx)
        }
    } else {
        builder.append(this)
    }
    return builder.toAnnotatedString()
}

/**
 * Rebuilds the annotated string on each recomposition; taps that land outside the tagged span find
 * no annotation and are ignored.
 */
@Composable
fun ClickableTextWithLink(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium.copy(
        color = MaterialTheme.colorScheme.onSurface
    ),
    linkStyle: SpanStyle = SpanStyle(),
    onLinkClicked: () -> Unit = {}
) {
    val annotatedString = text.toAnnotatedStringWithLink(
        linkStyle = linkStyle
    )
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                start = offset,
                end = offset,
            ).firstOrNull()?.let { annotation ->
                if (annotation.tag == ANNOTATION_TAG_LINK) {
                    onLinkClicked.invoke()
                }
            }
        },
    )
}

/**
 * Combines BasicTextField with the Material outlined decoration so the field can hold a
 * TextFieldValue with a selection while callers deal only in Strings. A row in the bottom-end
 * corner copies the selection when there is one and otherwise appends the clipboard text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomOutlineTextFieldWithCopyPast(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default
    ),
    maxLines: Int = 1,
    minLines: Int = 1,
    maximumCharacters: Int = Int.MAX_VALUE,
    isError: Boolean = false,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(
        color = MaterialTheme.colorScheme.onSurface
    ),
    onValueChange: (String) -> Unit,
    label: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    placeholder: @Composable () -> Unit = {
        // Empty
    },
) {
    val clipboard: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Shared by the field, DecorationBox and ContainerBox so the border and label follow the
    // field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    // A new value from the caller resets the state with the cursor at the end; edits echoed back
    // through onValueChange match the current text and keep the cursor where it is.
    var textFieldValueState by remember {
        mutableStateOf(
            TextFieldValue(text = value, selection = TextRange(value.length))
        )
    }
    if (textFieldValueState.text != value) {
        textFieldValueState = TextFieldValue(text = value, selection = TextRange(value.length))
    }

    // Detect when any text is selected
    val isSomeTextSelected = textFieldValueState.selection.length > 0

    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        disabledContainerColor = MaterialTheme.colorScheme.surface,
        errorContainerColor = MaterialTheme.colorScheme.surface,
        cursorColor = MaterialTheme.colorScheme.primary,
        focusedBorderColor = MaterialTheme.colorScheme.primary,
        unfocusedBorderColor = light_gray,
        focusedLabelColor = MaterialTheme.colorScheme.primary
    )

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The modifier goes on the text field itself, while the outer Box always fills the width
        // so the action row can anchor to its bottom-end corner.
        BasicTextField(
            modifier = modifier.defaultMinSize(
                minWidth = OutlinedTextFieldDefaults.MinWidth,
                minHeight = OutlinedTextFieldDefaults.MinHeight
            ),
            enabled = enabled,
            textStyle = textStyle,
            value = textFieldValueState,
            onValueChange = {
                if (it.text.length <= maximumCharacters) {
                    // Reached only when the edit fits within maximumCharacters; an edit that would
                    // exceed the limit, such as a long keyboard paste, is dropped whole, and the
                    // previous text and cursor stay.
                    textFieldValueState = it
                    // When the caller passes this text back as value, the check above sees
                    // matching text and keeps the cursor and selection.
                    onValueChange(textFieldValueState.text)
                }
            },
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            maxLines = maxLines,
            minLines = minLines,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = textFieldValueState.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = false,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    supportingText = supportingText,
                    colors = colors,
                    // The larger bottom padding leaves room for the copy / paste action
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 40.dp
                    ),
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = OutlinedTextFieldDefaults.shape
                        )
                    }
                )
            }
        )
        // Overlaid at the bottom end of the Box, inside the 40 dp bottom padding the decoration
        // reserves.
        Row (
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 16.dp)
                .clickable {
                    // Uses the selection state of the composition that created this click handler.
                    if (isSomeTextSelected) {
                        clipboard.setText(textFieldValueState.getSelectedText())
                        // Collapsing the selection to the end makes the label switch back to paste
                        // after the copy.
                        textFieldValueState = textFieldValueState.copy(
                            selection = TextRange(textFieldValueState.text.length)
                        )
                        Toast.makeText(
                            context,
                            context.getString(AppResources.string.common_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // A null clipboard appends nothing. Pasted text always goes at the end,
                        // not at the cursor, and is rejected whole if it would exceed the limit:
                        // with a limit of 10 and 6 characters typed, a 4-character paste fits,
                        // while a 5-character paste makes 11 and is ignored.
                        val pastedText = clipboard.getText()?.text.orEmpty()
                        val newText = textFieldValueState.text + pastedText
                        if (newText.length <= maximumCharacters) {
                            textFieldValueState = TextFieldValue(
                                text = newText,
                                selection = TextRange(newText.length)
                            )
                            onValueChange(textFieldValueState.text)
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ImageWithPainterResource(
                resId = AppResources.drawable.ic_copy_paste,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )
            // The label follows the same selection check as the click handler, so it names the
            // action a tap will perform.
            Text(
                text = stringResource(
                    if (isSomeTextSelected) {
                        AppResources.string.common_copy
                    } else {
                        AppResources.string.common_paste
                    }
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

}

/**
 * Renders in both the light and dark theme, using a text long enough to wrap over several lines.
 */
@PreviewLightDark
@Composable
private fun BlurredTextPreview() {
    HomeExchangeTheme {
        BlurredText(
            text = "Lorem ipsum dolor, sit amet consectetur adipisicing elit. Tempore repellat optio aut qui voluptates, ipsum fuga sit, numquam voluptate, laborum odio labore ad saepe explicabo quo iusto sunt exercitationem ab!"
        )
    }
}

/**
 * The sample text is longer than three lines at preview width, so the collapsed layout with the
 * show more label is exercised.
 */
@PreviewLightDark
@Composable
private fun ExpandableTextPreview() {
    HomeExchangeTheme {
        Box(
            modifier = Modifier.padding(16.dp).background(MaterialTheme.colorScheme.onSurfaceVariant)
        ) {
            ExpandableText(
                text = "Lorem ipsum dolor, sit amet consectetur adipisicing elit. Tempore repellat optio aut qui voluptates, ipsum fuga sit, numquam voluptate, laborum odio labore ad saepe explicabo quo iusto sunt exercitationem ab!",
                style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
            )
        }
    }
}
