/*
 * Converts a Compose AnnotatedString into an Android SpannableString. It walks the span styles
 * first, then the TTS annotations, then the URL annotations, and attaches platform spans over each
 * item's own start and end. The plain text is copied once, so every range from the annotated
 * string indexes the same characters in the result. Every span is set exclusive at both ends. The
 * companion also exposes a shared default state object. The only state touched across calls is the
 * URL span cache reached through the passed wrapper.
 */
package app.ui.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.fastForEach
import app.locale.AndroidLocaleWrapper
import app.locale.LocaleSpanFactory
import app.locale.SpanApplier

// Строит SpannableString из AnnotatedString.
abstract class SpanBuilder {
    companion object {
        /**
         * Shared fallback state created with false; ThemeHolder returns it, without caching it,
         * whenever its holder is empty and k.c() is false.
         */
        val DEFAULT: DefaultObservableState = DefaultObservableState(false)

        /**
         * Returns a new SpannableString on each call; density is used only for the font-size step
         * handed to SpanApplier.
         */
        @OptIn(ExperimentalTextApi::class)
        fun buildSpannable(
            annotated: AnnotatedString,
            density: Density,
            wrapper: AndroidLocaleWrapper
        ): SpannableString {
            val text = annotated.text
            val spannable = SpannableString(text)

            // One style range can produce several spans, one per attribute that is set, so a range
            // with only a color adds nothing beyond what SpanApplier adds.
            annotated.spanStyles.fastForEach { range ->
                val style = range.item
                SpanApplier.applyFontSpan(spannable, style.color, range.start, range.end)
                SpanApplier.applyLocale(spannable, style.fontSize, density, range.start, range.end)

                val fontStyle = style.fontStyle
                val fontWeight = style.fontWeight
                // A StyleSpan is added if either weight or style is present, and the missing one
                // is filled in: a bold-only range passes Bold with style value 0, and an
                // italic-only range passes FontWeight.Normal with the italic value.
                if (fontStyle != null || fontWeight != null) {
                    spannable.setSpan(
                        StyleSpan(SpanStyleHelper.styleOf(fontWeight ?: FontWeight.Normal, fontStyle?.value ?: 0)),
                        range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val textDecoration = style.textDecoration
                if (textDecoration != null) {
                    // The mask is tested bit by bit, so both decorations can apply at once: for
                    // mask 3, both (3 or 1) and (3 or 2) equal 3, so the range gets an underline
                    // span and a strikethrough span; for mask 2 only the strikethrough span is
                    // added.
                    val mask = textDecoration.mask
                    if ((mask or 1) == mask) spannable.setSpan(
                        UnderlineSpan(),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if ((mask or 2) == mask) spannable.setSpan(
                        StrikethroughSpan(),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Only scaleX is carried over; any skew in the transform is not turned into a
                // span.
                val textGeometricTransform = style.textGeometricTransform
                if (textGeometricTransform != null) spannable.setSpan(
                    ScaleXSpan(textGeometricTransform.scaleX),
                    range.start,
                    range.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val localeList = style.localeList
                if (localeList != null) spannable.setSpan(
                    LocaleSpanFactory.toLocaleSpan(localeList),
                    range.start,
                    range.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val background = style.background
                // Color.Unspecified means no background was set, so no BackgroundColorSpan is
                // added for it.
                if (background != Color.Unspecified) spannable.setSpan(
                    BackgroundColorSpan(background.toArgb()),
                    range.start,
                    range.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Annotations are queried from 0 to the full text length, so none are left out by
            // position.
            val cEnd = text.length
            annotated.getTtsAnnotations(0, cEnd)
                .fastForEach { range ->
                    val span = when (val annotation = range.item) {
                        is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(annotation.verbatim).build()
                    }
                    spannable.setSpan(span, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            val cEnd2 = text.length
            annotated.getUrlAnnotations(0, cEnd2)
                .fastForEach { range ->
                    val annotation = range.item
                    // An equal annotation already in the wrapper's cache reuses its URLSpan
                    // object, so repeated builds with the same wrapper do not create a new span
                    // for that URL.
                    val urlSpan = wrapper.urlSpanCache.getOrPut(annotation) {
                        URLSpan(annotation.url)
                    }
                    spannable.setSpan(
                        urlSpan,
                        range.start, range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            return spannable
        }
    }
}
