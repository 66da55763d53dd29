/*
 * Gathers unrelated static helpers in a companion object: TextView baseline padding, lenient %s
 * formatting, string resources, Compose composables for a chat-style onboarding flow, SQL column
 * lookup, HTTP protocol parsing and bit packing, plus nullable shared static fields. Every
 * composable has the same shape. It opens a group, folds each argument's status from changed into
 * dirty, then either skips through composer.M() or emits. Finally it stores a restart object
 * carrying the same arguments. avatar falls back to letterAvatar, and requireColumnIndex builds on
 * findColumnIndex, which builds on indexOfColumn. On the instance side, buildClientWithCallbacks
 * casts its listeners and forwards to buildClient, whose default throws.
 */
package app.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Looper
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Z_2
import app.avatar.AvatarRestart
import app.avatar.LetterAvatarRestart
import app.chat.ChatTextContent
import app.onboarding.BackButtonContent
import app.onboarding.ChatMessage
import app.onboarding.IndicatorRestart
import app.onboarding.LastItemScrollJob
import app.onboarding.MessageBubbleRestart
import app.onboarding.MultiCaseFunction1
import app.onboarding.OnboardingComposables
import app.onboarding.PromptCardContent
import app.onboarding.PromptCardRestart
import app.onboarding.ResultHandler
import app.onboarding.ShowErrorToastJob
import app.onboarding.StateSetterLambda
import app.onboarding.VoiceScreenContent
import app.onboarding.VoiceScreenRestart
import app.onboarding.VoiceViewModel
import com.google.android.gms.internal.play_billing.v0_2
import java.io.IOException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.pow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import coil.ImageLoader
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import okhttp3.Protocol
import app.onboarding.ChatEventHandler
import app.onboarding.ResetRecordingState

/**
 * Abstract and implementing Z_2. A subclass must supply initialize, and it must override
 * buildClient if buildClient or buildClientWithCallbacks will ever be called.
 */
abstract class StringResources : Z_2 {
    companion object {

        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var cachedState: h0.e_2? = null

        @JvmField
        var sharedStore: h0.c_2? = null

        @JvmField
        var sharedRegistry: j0.b_2? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var phoneIcon: ImageVector? = null

        @JvmField
        var cachedImage: ImageVector? = null

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is exact and case-sensitive. Only "GET" and "HEAD" return false;
            // "get", "DELETE" and an empty string all return true.
            return !(method == "GET" || method == "HEAD")
        }


        /**
         * Sets the height of the view's first baseline to `height`.
         * Below API 28 this is done by adjusting the top padding.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
            // Zero is accepted. Only a negative height is rejected, and the
            // IllegalArgumentException carries no message.
            if (height < 0) {
                throw IllegalArgumentException()
            }

            // Build.VERSION_CODES.P is API 28. On API 28 and above the work is handed to X0.j_2.m,
            // and the padding path below runs only on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                X0.j_2.m(view, height)
            } else {
                val fontMetrics = view.paint.fontMetricsInt
                // With font padding, the top metric is used instead of the ascent. Both values are
                // negative because they lie above the baseline.
                val ascent =
                    if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent

                // extraPadding is the space left after the glyph ascent. When it is zero or
                // negative, the text already reaches past the requested baseline and the padding
                // is left untouched.
                val extraPadding = height - abs(ascent)
                if (extraPadding > 0) {
                    // Because ascent is negative, height + ascent equals height minus the ascent
                    // magnitude. For example, height 40 with ascent -30 gives extraPadding 10 and
                    // a top padding of 10. Left, right and bottom padding are kept.
                    view.setPadding(
                        view.paddingLeft, height + ascent, view.paddingRight,
                        view.paddingBottom
                    )
                }
            }
        }

        /**
         * Sets the height of the view's last baseline to `height`
         * by adjusting the bottom padding.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }

            val fontMetrics = view.paint.fontMetricsInt
            // Font padding selects the bottom metric instead of the descent. Both values are
            // positive because they lie below the baseline, so their sign differs from the ascent
            // case above.
            val descent =  if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent

            val extraPadding = height - abs(descent)
            // The bottom padding becomes height minus descent. For example, height 20 with descent
            // 8 gives 12; height 6 with descent 8 gives extraPadding -2, and the padding stays as
            // it was.
            if (extraPadding > 0) {
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight,
                    height - descent,
                )
            }
        }

        /**
         * Shrinks a packed size by [amount] in both dimensions, never below zero.
         */
        @JvmStatic
        fun shrinkSize(amount: Float, size: Long): Long {
            // Each of the two values read from size is reduced by amount and clamped at zero
            // before being repacked with v0_2.d. For example, 10 and 3 shrunk by 5 give 5 and 0,
            // never -2.
            return v0_2.d(
                maxOf(0F, g0.a_2.b(size) - amount),
                maxOf(0F, g0.a_2.c(size) - amount),
            )
        }

        /**
         * Returns the string resource identified by the [resId].
         */
        @JvmStatic
        fun getStringResource(resId: Int, composer: P.p_2): String {
            // The composer is passed to v0_2.S, and the result's getString resolves resId. An
            // unknown id fails inside that getString call.
            return v0_2.S(composer).getString(resId)
        }

        /**
         * Returns the string resource identified by the [resId] with the given [formatArgs]
         * applied.
         */
        @JvmStatic
        fun getFormattedStringResource(resId: Int, formatArgs: Array<Any?>, composer: P.p_2): String {
            // The spread operator hands each element of formatArgs to getString as a separate
            // format argument rather than as one array argument.
            return v0_2.S(composer).getString(resId, *formatArgs)
        }

        @JvmStatic
        fun formatRounded(value: Float): String {
            // maxOf(1, 0) always yields 1, so the multiplier is always 10 and the result keeps one
            // decimal place.
            val decimalPlaces = maxOf(1, 0)
            val multiplier = 10.0.pow(decimalPlaces.toDouble()).toFloat()
            val scaled = value * multiplier
            val truncated = scaled.toInt()
            // Rounds half up by comparing the dropped fraction with 0.5. For example, 2.36f scales
            // to about 23.6, truncates to 23, has a fraction of about 0.6, and becomes 24 / 10 =
            // 2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

            // With decimalPlaces fixed at 1, this branch is always taken, so whole numbers keep
            // their ".0" (3f gives "3.0").
            return if (decimalPlaces > 0) {
                rounded.toString()
            } else {
                rounded.toInt().toString()
            }
        }

        @JvmStatic
        fun wrapActionModeCallback(
            callback: ActionMode.Callback?, textView: TextView
        ): ActionMode.Callback? {
            // Wrapping happens only on API 27 and lower. A null callback passes through unchanged,
            // and a callback that is already a k1.i_2 is returned as it is, so repeated calls do
            // not nest wrappers.
            if (Build.VERSION.SDK_INT <= 27
                && callback !is k1.i_2 && callback != null
            ) {
                return k1.i_2(
                    callback, textView
                )
            }
            return callback
        }

        /**
         * Formats a string like Guava's `Strings.lenientFormat`.
         *
         * Each `%s` placeholder is replaced by the next argument; arguments are converted
         * leniently, so a throwing `toString()` is logged and replaced by a marker.
         *
         * @param template a non-null string containing 0 or more `%s` placeholders.
         * @param args the arguments to be substituted into the message template.
         */
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // The vararg is treated as a mutable Array<Any?> so that each argument can be
            // overwritten with its string form before substitution.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // convert the arguments in place to their lenient string forms
            for (index in values.indices) {
                val arg = values[index]
                // A null argument becomes the text "null". Only Exception is caught, so an Error
                // thrown by toString propagates to the caller.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // The fallback identity has the form class name, "@" and the identity hash
                        // in hex. It does not call the argument's own toString or hashCode, either
                        // of which might throw again.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        // The failure is logged at WARNING under the
                        // "com.google.common.base.Strings" logger with the original exception
                        // attached. The argument is then replaced by a marker of the form
                        // "<identity threw ExceptionClass>".
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * values.size)
            // The builder was presized for the template plus 16 characters per argument.
            // templateStart marks the first template character not yet copied, and i counts the
            // arguments already used.
            var templateStart = 0
            var i = 0
            // The loop ends when either the arguments or the "%s" placeholders run out, whichever
            // comes first.
            while (i < values.size) {
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                // The +2 skips the two characters of "%s", so the next search starts right after
                // the placeholder just filled.
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the rest of the template. Placeholders left over for lack of arguments stay
            // as literal "%s", so ("x %s %s", 1) gives "x 1 %s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * ZigZag decoding for [Int].
         */
        @JvmStatic
        fun zigZagDecodeInt(n: Int): Int = (n ushr 1) xor -(n and 1)

        /**
         * ZigZag decoding for [Long].
         */
        @JvmStatic
        fun zigZagDecodeLong(n: Long): Long = (n ushr 1) xor -(n and 1L)

        /**
         * Chat bubble for a single message; assistant messages are aligned to the start,
         * all others to the end.
         */
        @JvmStatic
        fun messageBubble(message: ChatMessage, composer: P.p_2, changed: Int) {
            // Compose runtime calls: the bit masks record which arguments changed.
            composer.S(1473999191)
            // Bits 1–2 of changed carry message's status. When both are clear, composer.f(message)
            // decides: 4 is or-ed in when it returns true, and 2 otherwise.
            val dirty = if ((changed and 6) == 0) (if (composer.f(message)) 4 else 2) or changed else changed
            // The body is skipped through composer.M() only when bit 0 is clear, bit 1 is set, and
            // composer.z() returns true. Otherwise the whole bubble is emitted again.
            if ((dirty and 3) == 2 && composer.z()) {
                composer.M()
            } else {
                // Role matching is exact: only the lowercase role "assistant" counts, and every
                // other role, including null-free variants such as "Assistant", takes the
                // end-aligned branch.
                val isAssistant = message.role == "assistant"
                val modifier = androidx.compose.foundation.layout.c_2.c(b0.l_2.c, 1.0f)
                // The chosen horizontal alignment is handed to the column measure policy, so the
                // bubble sits at b0.b_2.i for assistant messages and at b0.b_2.k for all others.
                val alignment: Alignment.Horizontal = if (isAssistant) b0.b_2.i else b0.b_2.k
                // The R group keys here and below must pair with the matching r(false) and
                // n.D0_2.m calls in the same order, or group nesting no longer lines up.
                composer.R(-483455358)
                val measurePolicy = y.v_2.a(y.m_2.c, alignment, composer)
                composer.R(-1323940314)
                val compositeKeyHash = composer.P_3
                val localMap = composer.n()
                val nodeFactory = w0.k.b
                val skippableContent = u0.X_2.i(modifier)
                composer.U()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                // The measure policy and the local map from composer.n() are written onto the node
                // through w0.k.e and w0.k.d before its content is composed.
                P.v_2.G(composer, measurePolicy, w0.k.e)
                P.v_2.G(composer, localMap, w0.k.d)
                val setCompositeKeyHash = w0.k.f
                // The composite key hash is written only when composer.O is true or the stored
                // value from composer.H() differs from it, so an unchanged hash is not rewritten.
                if (composer.O || composer.H() != compositeKeyHash) {
                    n.D0_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                n.D0_2.k(0, skippableContent, P.I0_2(composer), composer, 2058660585)
                val containerColor: Long
                // Assistant bubbles take field r of the L.w0_2 read from L.y0_2.a, and all other
                // bubbles take field a. Each branch opens its own group key, and both are closed
                // by the single r(false) after the if.
                if (isAssistant) {
                    composer.R(-1074635729)
                    containerColor = (composer.k(L.y0_2.a) as L.w0_2).r
                } else {
                    composer.R(-1074634264)
                    containerColor = (composer.k(L.y0_2.a) as L.w0_2).a
                }
                composer.r(false)
                val cornerRadius = 16f
                // Three corners are 16 and one is 4. The assistant bubble passes 4 as the fourth
                // corner value and the others pass it as the third, so the sharp corner sits on
                // opposite sides for the two kinds.
                L.A3_2.a(
                    null,
                    E.f_2.b(
                        cornerRadius, cornerRadius,
                        if (isAssistant) cornerRadius else 4f,
                        if (isAssistant) 4f else cornerRadius
                    ),
                    containerColor, 0L, 0.0f, 0.0f, null,
                    X.p_2.b(composer, 1072660390, ChatTextContent(message, isAssistant)),
                    composer, 12582912, 121
                )
                // Closes the groups and node opened above for the column in one call.
                n.D0_2.m(composer, false, true, false, false)
            }
            // When composer.t() returns a scope, a MessageBubbleRestart is stored on it holding
            // the same message and the original changed bits, so the bubble can be rerun with its
            // own arguments.
            val scope = composer.t()
            if (scope != null) {
                scope.d = MessageBubbleRestart(changed, 0, message)
            }
        }

        /**
         * Avatar image loaded from [imageUrl]; falls back to the first letter of [name]
         * when there is no image or loading failed.
         */
        @JvmStatic
        fun avatar(
            imageUrl: String?,
            name: String?,
            size: Float,
            isHighlighted: Boolean,
            composer: P.p_2,
            changed: Int,
            defaults: Int
        ) {
            // The arguments are copied into vars because the defaults bits may replace them in the
            // non-skipped path before they are used and recorded for restart.
            var avatarSize = size
            var highlighted = isHighlighted
            composer.S(-1648802447)
            // Slots follow the same layout for every argument. imageUrl uses bits 1–3, name bits
            // 4–6, size bits 7–9 and highlighted bits 10–12, and each argument is checked only
            // when its two-bit mask in changed is zero.
            var dirty = if ((changed and 6) == 0) (if (composer.f(imageUrl)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(name)) 32 else 16)
            }
            val sizeDefault = defaults and 4
            if (sizeDefault != 0) {
                // A defaulted size sets both bits of its slot (0x180), so composer.c is not
                // consulted for a value that will be replaced with 48.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(avatarSize)) 256 else 128)
            }
            val highlightDefault = defaults and 8
            if (highlightDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(highlighted)) 2048 else 1024)
            }
            // 0x493 tests bit 0 and the lowest bit of each slot. 1170 is 2 + 16 + 128 + 1024,
            // meaning every one of the four arguments reported 2 and bit 0 is clear; only then may
            // the call skip.
            if ((dirty and 0x493) == 1170 && composer.z()) {
                composer.M()
            } else {
                // Defaults are applied only when the body runs: size becomes 48 and highlighted
                // becomes false when their defaults bits (4 and 8) are set.
                if (sizeDefault != 0) {
                    avatarSize = 48f
                }
                if (highlightDefault != 0) {
                    highlighted = false
                }
                // Takes the first character of the name and uppercases it with Locale.ROOT so the
                // letter does not depend on the device locale. For example, "alice" gives "A", a
                // null name gives "?", and an empty name gives "".
                val initial = (name ?: "?").take(1).uppercase(Locale.ROOT)
                composer.R(5004770)
                // (dirty and 0xe) == 4 means imageUrl's slot reported a change. The load-failed
                // flag is then recreated as false, so a new URL gets a fresh load attempt.
                val imageUrlChanged = (dirty and 0xe) == 4
                var storedState = composer.H()
                val empty = P.l_2.a
                if (imageUrlChanged || storedState === empty) {
                    storedState = P.v_2.z(false)
                    composer.d0(storedState)
                }
                val loadFailed = storedState as MutableState<Any?>
                composer.r(false)
                // The image path needs a non-null, non-blank URL and a flag that has not been set.
                // Any other case, including a failed load, draws the letter avatar instead.
                if (imageUrl != null && !imageUrl.isBlank() && !(loadFailed.value as Boolean)) {
                    composer.R(2067676124)
                    val contentDescription = "Avatar $name"
                    val contentScale = u0.j_2.a
                    // The size applies to both dimensions through c_2.i, and the image is then
                    // clipped with the same E.f_2.a shape that letterAvatar uses.
                    val modifier = Q3.b_2.i(
                        androidx.compose.foundation.layout.c_2.i(b0.l_2.c, avatarSize),
                        E.f_2.a
                    )
                    composer.R(5004770)
                    val stateChanged = composer.f(loadFailed)
                    var storedCallback = composer.H()
                    // The callback built from loadFailed is remembered and rebuilt only when
                    // composer.f(loadFailed) returns true or nothing has been stored yet.
                    if (stateChanged || storedCallback === empty) {
                        storedCallback = StateSetterLambda(loadFailed, 6)
                        composer.d0(storedCallback)
                    }
                    val onStateChange = storedCallback as StateSetterLambda?
                    composer.r(false)
                    composer.R(1693837359)
                    val alignment = b0.b_2.d
                    val transform = l2.p_2.b
                    // The ImageLoader comes from the composition local first. Only when that is
                    // null is the shared loader in k2.a_2.b read or created.
                    var imageLoader = composer.k(l2.x_2.a) as ImageLoader?
                    if (imageLoader == null) {
                        val context = composer.k(x0.Q_2.b) as Context
                        imageLoader = k2.a_2.b
                        if (imageLoader == null) {
                            // Double-checked under the k2.a_2.a lock: b is read again inside the
                            // lock, so two threads racing here build at most one loader.
                            synchronized(k2.a_2.a) {
                                imageLoader = k2.a_2.b
                                if (imageLoader == null) {
                                    val factory = k2.a_2.c
                                    if (factory != null) {
                                        // A factory stored in k2.a_2.c wins over building a loader
                                        // from the context with l4.u_2.
                                        imageLoader = factory.a()
                                    } else {
                                        context.applicationContext
                                        imageLoader = l4.u_2(context).d()
                                    }
                                    // The factory is cleared once it has been used and the result
                                    // is published in k2.a_2.b, so later calls take the fast path
                                    // above.
                                    k2.a_2.c = null
                                    k2.a_2.b = imageLoader
                                }
                            }
                        }
                    }
                    composer.R(-1481548872)
                    val request = l2.q_2(imageUrl, transform, imageLoader)
                    l2.p_2.a(
                        request, contentDescription, modifier, l2.n_2.A,
                        if (onStateChange != null) ChatEventHandler(null, null, onStateChange as (app.onboarding.ChatEvent) -> Unit) else null,
                        alignment, contentScale, 1.0f, null, 1, true, composer, 1572864, 0
                    )
                    // The three r(false) calls close the groups opened with keys 2067676124,
                    // 1693837359 and -1481548872, in reverse order of opening.
                    composer.r(false)
                    composer.r(false)
                    composer.r(false)
                } else {
                    composer.R(2067981412)
                    // Shifting dirty right by 3 moves name's slot onto bits 1–3, size onto bits
                    // 4–6 and highlighted onto bits 7–9. The 0x3f0 mask keeps only the size and
                    // highlighted slots, because the derived initial has no status of its own.
                    letterAvatar(initial, avatarSize, highlighted, composer, (dirty shr 3) and 0x3f0)
                    composer.r(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart object receives the size and highlighted values after defaults were
                // applied, along with the original changed and defaults bits.
                scope.d = AvatarRestart(imageUrl, name, avatarSize, highlighted, changed, defaults)
            }
        }

        /**
         * Card showing a generated prompt with actions to edit it manually or use it.
         */
        @JvmStatic
        fun promptCard(
            prompt: String,
            onEditManually: () -> Unit,
            onUseThis: () -> Unit,
            isLoading: Boolean,
            composer: P.p_2,
            changed: Int
        ) {
            composer.S(195342134)
            // Slots follow the same layout: prompt uses bits 1–3, onEditManually 4–6, onUseThis
            // 7–9 and isLoading 10–12. The two callbacks are checked through composer.h instead of
            // composer.f.
            var dirty = if ((changed and 6) == 0) (if (composer.f(prompt)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onEditManually)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onUseThis)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isLoading)) 2048 else 1024)
            }
            // As in avatar, 1170 requires every one of the four slots to report 2 and bit 0 to be
            // clear before composer.M() may skip.
            if ((dirty and 0x493) == 1170 && composer.z()) {
                composer.M()
            } else {
                composer.R(5004770)
                // The warning flag is remembered and recomputed only when prompt's slot reports a
                // change, that is when its bits equal 4.
                val promptChanged = (dirty and 0xe) == 4
                var storedFlag = composer.H()
                if (promptChanged || storedFlag === P.l_2.a) {
                    // short prompts and prompts mentioning "json" or "format" get the warning color
                    storedFlag = if (prompt.length >= 20 && !prompt.contains("json") && !prompt.contains("format")) false else true
                    // The check is case-sensitive. For example, "Summarize the text" (18
                    // characters) is flagged, a 40-character prompt containing "JSON" in capitals
                    // is not, and one containing "json" is.
                    composer.d0(storedFlag)
                }
                val showWarning = storedFlag as Boolean
                composer.r(false)
                val modifier = androidx.compose.foundation.layout.c_2.c(b0.l_2.c, 1.0f)
                val containerColor: Long
                // The warning flag selects field y of the same L.w0_2 value as the container
                // colour, and unflagged prompts use field c; the flag is also passed into
                // PromptCardContent.
                if (showWarning) {
                    composer.R(-1254753500)
                    containerColor = (composer.k(L.y0_2.a) as L.w0_2).y
                    composer.r(false)
                } else {
                    composer.R(-1254751066)
                    containerColor = (composer.k(L.y0_2.a) as L.w0_2).c
                    composer.r(false)
                }
                // The container colour is wrapped by L.H0_2.t, and the elevation of 4 by L.H0_2.u,
                // before both are passed with the card content.
                L.H0_2.b(
                    modifier, null, L.H0_2.t(containerColor, composer, 0), L.H0_2.u(4f, composer, 62), null,
                    X.p_2.b(
                        composer, 682214532,
                        PromptCardContent(showWarning, prompt, onEditManually, isLoading, onUseThis)
                    ),
                    composer, 196614, 18
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = PromptCardRestart(prompt, onEditManually, onUseThis, isLoading, changed)
            }
        }

        /**
         * Round avatar showing a single letter.
         */
        @JvmStatic
        fun letterAvatar(letter: String, size: Float, isHighlighted: Boolean, composer: P.p_2, changed: Int) {
            composer.S(1669561460)
            // Slots follow the same layout: letter uses bits 1–3, size bits 4–6 and isHighlighted
            // bits 7–9; size is checked with composer.c and the flag with composer.g.
            var dirty = if ((changed and 6) == 0) (if (composer.f(letter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(size)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(isHighlighted)) 256 else 128)
            }
            // With three arguments the mask shrinks to 0x93. 146 is 2 + 16 + 128, so all three
            // slots must report 2 and bit 0 must be clear for the skip.
            if ((dirty and 0x93) == 146 && composer.z()) {
                composer.M()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.i(b0.l_2.c, size)
                val shape = E.f_2.a
                val containerColor: Long
                // Highlighting only switches the circle's fill between fields l and h of the
                // L.w0_2 value. The letter and its highlight flag go on to ChatTextContent.
                if (isHighlighted) {
                    composer.R(-1869198331)
                    containerColor = (composer.k(L.y0_2.a) as L.w0_2).l
                    composer.r(false)
                } else {
                    composer.R(-1869196218)
                    containerColor = (composer.k(L.y0_2.a) as L.w0_2).h
                    composer.r(false)
                }
                L.A3_2.a(
                    modifier, shape, containerColor, 0L, 0.0f, 0.0f, null,
                    X.p_2.b(composer, 294080249, ChatTextContent(1, letter, isHighlighted)),
                    composer, 12582912, 120
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = LetterAvatarRestart(letter, size, isHighlighted, changed)
            }
        }

        /**
         * Voice prompt screen driven by [viewModel] for the gateway [gatewayId].
         */
        @JvmStatic
        fun voicePromptScreen(
            viewModel: VoiceViewModel,
            gatewayId: String,
            onPromptGenerated: (String) -> Unit,
            onBack: () -> Unit,
            composer: P.p_2,
            changed: Int
        ) {
            composer.S(1967029030)
            // Slots follow the same layout: viewModel bits 1–3, gatewayId bits 4–6,
            // onPromptGenerated bits 7–9 and onBack bits 10–12.
            var dirty = if ((changed and 6) == 0) (if (composer.h(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(gatewayId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onPromptGenerated)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.z()) {
                composer.M()
            } else {
                // The context is read from the composition local x0.Q_2.b and is used below by the
                // toast job, the result handler and the screen content.
                val context = composer.k(x0.Q_2.b) as Context
                // Each of the four view-model streams is turned into a state by P.v_2.p. Reading
                // .value from these states later ties the screen to their latest values.
                val messages = P.v_2.p(viewModel.messages, composer)
                val isRecording = P.v_2.p(viewModel.isRecording, composer)
                val generatedPrompt = P.v_2.p(viewModel.generatedPrompt, composer)
                val errorMessage = P.v_2.p(viewModel.errorMessage, composer)
                val listState = app.ui.D_2.a(0, composer, 3)
                // The count is taken from messages.value, so this cast assumes the messages stream
                // emits a List.
                val messageCount = (messages.value as List<*>).size
                composer.R(-1633490746)
                // The scroll job is rebuilt when either the messages state or the list state
                // object changes identity according to composer.f.
                val scrollKeysChanged = composer.f(messages) or composer.f(listState)
                var storedScrollJob = composer.H()
                val empty = P.l_2.a
                if (scrollKeysChanged || storedScrollJob === empty) {
                    storedScrollJob = LastItemScrollJob(listState, messages)
                    composer.d0(storedScrollJob)
                }
                val scrollJob = storedScrollJob as LastItemScrollJob
                composer.r(false)
                // The scroll job is handed to P.K_2.c keyed by messageCount, so a different count
                // is passed whenever messages are added or removed.
                P.K_2.c(composer, messageCount, scrollJob)
                composer.R(-1633490746)
                // (dirty and 0x70) == 32 means gatewayId's slot reported a change. The session job
                // is rebuilt for a new gateway id or a different view model.
                val sessionKeysChanged = ((dirty and 0x70) == 32) or composer.h(viewModel)
                var storedSessionJob = composer.H()
                if (sessionKeysChanged || storedSessionJob === empty) {
                    storedSessionJob = ResetRecordingState(viewModel, gatewayId)
                    composer.d0(storedSessionJob)
                }
                val sessionJob = storedSessionJob as ResetRecordingState
                composer.r(false)
                // Unit is passed as the key, so the session job's key value is the same on every
                // recomposition.
                P.K_2.c(composer, Unit, sessionJob)
                val error = errorMessage.value as String?
                composer.R(-1746271574)
                // The toast job is rebuilt when the error state, the context or the view model
                // changes, and it is keyed below by the current error string, which may be null.
                val toastKeysChanged = composer.f(errorMessage) or composer.h(context) or composer.h(viewModel)
                var storedToastJob = composer.H()
                if (toastKeysChanged || storedToastJob === empty) {
                    storedToastJob = ShowErrorToastJob(errorMessage, context, viewModel)
                    composer.d0(storedToastJob)
                }
                val toastJob = storedToastJob as ShowErrorToastJob
                composer.r(false)
                P.K_2.c(composer, error, toastJob)
                val contract = C1.D_2(2)
                composer.R(-1633490746)
                val resultKeysChanged = composer.h(viewModel) or composer.h(context)
                var storedResultHandler = composer.H()
                if (resultKeysChanged || storedResultHandler === empty) {
                    // The result handler is remembered on the view model and context, then given
                    // with the C1.D_2(2) contract to p5.d_2.G; the returned launcher is passed
                    // into the screen content.
                    storedResultHandler = ResultHandler(1, viewModel, context)
                    composer.d0(storedResultHandler)
                }
                val resultHandler = storedResultHandler as ResultHandler
                composer.r(false)
                val launcher = p5.d_2.G(contract, resultHandler, composer)
                val topBar = X.p_2.b(composer, 1953026026, BackButtonContent(1, onBack))
                composer.R(-675090670)
                val insets = y.e_2.e(composer)
                composer.r(false)
                // The content lambda receives every state object rather than its value, along with
                // the view model's transcript, isSpeaking and speechLevel streams, the launcher
                // and the back-independent prompt callback.
                val content = X.p_2.b(
                    composer, 2029235893,
                    VoiceScreenContent(
                        listState, messages, isRecording, onPromptGenerated, generatedPrompt, viewModel,
                        gatewayId, viewModel.transcript, context, launcher, viewModel.isSpeaking,
                        viewModel.speechLevel
                    )
                )
                // The top bar holds BackButtonContent wired to onBack, and insets.f from y.e_2.e
                // is passed along with the content.
                L.T2_2.b(null, topBar, null, null, null, 0, 0L, 0L, insets.f, content, composer, 805306416, 253)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = VoiceScreenRestart(viewModel, gatewayId, onPromptGenerated, onBack, changed)
            }
        }

        /**
         * Builds a paragraph for [text]; bit 0x20 of [defaults] selects an empty span list.
         */
        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<*>,
            maxLines: Int,
            defaults: Int
        ): E0.a_2 {
            // Bit 0x20 of defaults overrides whatever spanStyles was passed, so the caller's list
            // is ignored when that bit is set.
            val spans = if ((defaults and 0x20) != 0) emptyList<Any?>() else spanStyles
            val placeholders = emptyList<Any?>()
            // Placeholders are always empty, and the third argument to E0.a_2 is always false;
            // only maxLines and constraints come from the caller.
            return E0.a_2(
                M0.d_2(text, style, spans, placeholders, fontFamilyResolver, density),
                maxLines, false, constraints
            )
        }

        /**
         * Row of three pulsing dots followed by a "Recording..." label.
         */
        @JvmStatic
        fun recordingIndicator(changed: Int, composer: P.p_2) {
            composer.S(-1999575430)
            // This composable has no arguments of its own, so it may skip only when changed is 0
            // and composer.z() returns true.
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val verticalAlignment = b0.b_2.g
                // The row uses y.m_2.g with 4f between its children and the vertical alignment
                // b0.b_2.g.
                val arrangement = y.m_2.g(4f)
                composer.R(693286680)
                val modifier = b0.l_2.c
                val measurePolicy = y.Z_2.a(arrangement, verticalAlignment, composer)
                composer.R(-1323940314)
                val compositeKeyHash = composer.P_3
                val localMap = composer.n()
                val nodeFactory = w0.k.b
                val skippableContent = u0.X_2.i(modifier)
                composer.U()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                P.v_2.G(composer, measurePolicy, w0.k.e)
                P.v_2.G(composer, localMap, w0.k.d)
                val setCompositeKeyHash = w0.k.f
                if (composer.O || composer.H() != compositeKeyHash) {
                    n.D0_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                n.D0_2.k(0, skippableContent, P.I0_2(composer), composer, 2058660585)
                composer.R(71456635)
                // Three dots are created. Their start delays are 0, 200 and 400 ms on a 600 ms
                // animation, and each one fades between alpha 0.3 and 1.0.
                for (index in 0 until 3) {
                    // Each iteration creates its own "dots" transition, so the three dots animate
                    // independently and differ only in their delay.
                    val transition = u.e_2.l("dots", composer, 0)
                    val easing = u.B_2.d
                    // each dot starts 200 ms after the previous one
                    val alpha = u.e_2.c(
                        transition, 0.3f, 1.0f,
                        u.e_2.i(u.m0_2(600, index * 200, easing), 2, 4),
                        "opacity", composer, 29112, 0
                    )
                    // Each dot is 8 by 8 and clipped with the E.f_2.a shape.
                    val dotModifier = Q3.b_2.i(androidx.compose.foundation.layout.c_2.i(modifier, 8f), E.f_2.a)
                    val dotColor = (composer.k(L.y0_2.a) as L.w0_2).a
                    // The dot colour is field a of the L.w0_2 value with its alpha replaced by the
                    // animated value, and it is drawn as a background of the dot box.
                    y.q_2.a(
                        androidx.compose.foundation.a_2.a(
                            dotModifier,
                            h0.q_2.b((alpha.k.value as Number).toFloat(), dotColor),
                            h0.A_2.a
                        ),
                        composer, 0
                    )
                }
                composer.r(false)
                x2.a_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8f))
                val textStyle = (composer.k(L.b4_2.a) as L.a4_2).k
                // The label is the literal text "Recording..." in the same colour field a as the
                // dots and in field k of the L.a4_2 typography value.
                L.Y3_2.b(
                    "Recording...", null, (composer.k(L.y0_2.a) as L.w0_2).a, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530
                )
                n.D0_2.m(composer, false, true, false, false)
            }
            val scope = composer.t()
            if (scope != null) {
                // Both indicators restart through IndicatorRestart. The second argument is 3 here
                // and 2 in typingBubble, which separates the two.
                scope.d = IndicatorRestart(changed, 3)
            }
        }

        /**
         * Bubble holding the typing dots.
         */
        @JvmStatic
        fun typingBubble(changed: Int, composer: P.p_2) {
            composer.S(1898802204)
            // As with recordingIndicator, skipping requires changed to be 0 and composer.z() to
            // return true.
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val containerColor = (composer.k(L.y0_2.a) as L.w0_2).r
                val cornerRadius = 16f
                // The corners 16, 16, 16, 4 match the assistant bubble in messageBubble, and the
                // colour uses the same field r, so the typing dots look like an assistant message.
                L.A3_2.a(
                    null, E.f_2.b(cornerRadius, cornerRadius, cornerRadius, 4f), containerColor, 0L, 0.0f, 0.0f,
                    null, OnboardingComposables.typingDots, composer, 12582912, 121
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = IndicatorRestart(changed, 2)
            }
        }

        /**
         * Packs two [Float] values into a single [Long] by reinterpreting their bit patterns.
         * The high 32 bits store [high], the low 32 bits store [low].
         */
        @JvmStatic
        fun packFloats(high: Float, low: Float): Long {
            // toRawBits keeps the exact IEEE bit pattern, NaN payloads included, so the value can
            // be restored bit for bit. For example, 1.0f gives 0x3F800000.
            val highBits = high.toRawBits().toLong()
            val lowBits = low.toRawBits().toLong()
            // The low word is masked because toLong sign-extends. -1.0f has raw bits 0xBF800000,
            // and without the mask its upper 32 ones would overwrite high.
            return (highBits shl 32) or (lowBits and 0xFFFFFFFFL)
        }

        /**
         * Returns true when [position] lies within the bounds of the attached [node].
         */
        @JvmStatic
        fun isPositionInsideNode(node: d0.d_2, position: Long): Boolean {
            // A node whose c.t_3 flag is false is never inside, whatever the position is.
            val isAttached = (node as b0.n_2).c.t_3
            var inside = false
            if (isAttached) {
                val coordinator = w0.o_2.e(node).C.b
                // Both the node and the coordinator found through w0.o_2.e must pass their t_3
                // check; otherwise the result stays false.
                if (coordinator.P.t_3) {
                    val size = coordinator.j
                    val topLeft = u0.X_2.k(coordinator)
                    val left = g0.c_2.d(topLeft)
                    val top = g0.c_2.e(topLeft)
                    // In the packed size j, the low 32 bits are added to the top coordinate and
                    // the high 32 bits to the left coordinate.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val pointX = g0.c_2.d(position)
                    // Both edges are inclusive. With left 10 and a high-word size of 100, x values
                    // from 10 through 110 pass, and y is checked the same way against top and
                    // bottom.
                    if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                        val pointY = g0.c_2.e(position)
                        if (top <= pointY && pointY <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        @JvmStatic
        fun findColumnIndex(stmt: c2.c_2, name: String): Int {
            // The plain name is tried first, and only then the backtick-quoted form. For example,
            // "id" falls back to "`id`".
            var columnIndex = indexOfColumn(stmt, name)
            if (columnIndex < 0) {
                columnIndex = indexOfColumn(stmt, "`" + name + "`")
            }

            if (columnIndex < 0) {
                columnIndex = -1
            }

            return columnIndex
        }

        @JvmStatic
        fun indexOfColumn(stmt: c2.c_2, name: String): Int {
            // The search is linear over stmt.o() columns, compares names case-sensitively with
            // stmt.I, and returns the first match, so for duplicate names the lowest index wins.
            for (i in 0 until stmt.o()) {
                if (name == stmt.I(i)) {
                    return i
                }
            }
            return -1
        }

        @JvmStatic
        fun isIntEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun isEqualInt(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        suspend fun awaitDispatch(store: T1.w_2, key: String) {
            // Hands key to store.d together with a new MultiCaseFunction1(4) and suspends until
            // that call returns.
            store.d(key, MultiCaseFunction1(4))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            // Only these exact lowercase strings are accepted: "HTTP/1.1" or a trailing space
            // raises IOException, and "h2" maps to HTTP_2.
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        fun buildTextLayoutParams(appCompatTextView: TextView): f1.a_2 {
            val sdkInt = Build.VERSION.SDK_INT
            // On API 28 and above the params are built from X0.j_2.j, and the branches below run
            // only on older releases.
            if (sdkInt >= Build.VERSION_CODES.P) {
                return f1.a_2(X0.j_2.j(appCompatTextView))
            } else {
                // The params get their own TextPaint built from the view's paint, together with
                // the view's break strategy and hyphenation frequency.
                val textPaint = TextPaint(appCompatTextView.getPaint())

                // FIRSTSTRONG_LTR is the starting default and stays in place unless a rule below
                // replaces it.
                var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                val breakStrategy = appCompatTextView.getBreakStrategy()
                val hyphenationFrequency = appCompatTextView.getHyphenationFrequency()

                // Password fields always lay out left to right, whatever the locale or the view's
                // text direction.
                if (appCompatTextView.getTransformationMethod() is PasswordTransformationMethod) {
                    textDir = TextDirectionHeuristics.LTR
                } else if (sdkInt >= Build.VERSION_CODES.P &&
                    (appCompatTextView.getInputType() and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                ) {
                    // phone numbers follow the direction of the locale's digits
                    val directionality = Character.getDirectionality(
                        X0.j_2.c(DecimalFormatSymbols.getInstance(appCompatTextView.getTextLocale()))[0]
                            .codePointAt(0)
                    )
                    textDir =
                        if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                        ) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
                } else {
                    val defaultIsRtl = (appCompatTextView
                        .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                    // Explicit directions map one to one. FIRST_STRONG_LTR keeps the default, and
                    // any other value falls back to FIRSTSTRONG_RTL only when the layout direction
                    // is RTL.
                    when (appCompatTextView.textDirection) {
                        View.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR

                        View.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR

                        View.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL

                        View.TEXT_DIRECTION_LOCALE -> textDir = TextDirectionHeuristics.LOCALE

                        View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}

                        View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL

                        else -> if (defaultIsRtl) textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
                return f1.a_2(textPaint, textDir, breakStrategy, hyphenationFrequency)
            }
        }

        /**
         * Require the column with `name` to exist within this
         * statement or throw.
         *
         * @param stmt the statement to search
         * @param name the column to search for
         *
         * @return the index of the specified column
         *
         * @throws IllegalArgumentException when the column cannot be found
         */
        @JvmStatic
        fun requireColumnIndex(stmt: c2.c_2, name: String): Int {
            // findColumnIndex already tries both the plain and the backtick-quoted name, so this
            // throws only when neither exists.
            val index = findColumnIndex(stmt, name)
            return if (index >= 0) {
                index
            } else {
                // The full column list is built only on failure, for the error message.
                val columnNames = (0 until stmt.o()).map {
                    stmt.I(it)
                }
                // For example: "Column 'age' does not exist. Available columns: [id, name]".
                throw IllegalArgumentException(

                    "Column '$name' does not exist. Available columns: " + columnNames.joinToString(prefix = "[", postfix = "]")

                )
            }
        }

        @JvmStatic
        fun getPhoneIcon(): ImageVector {
            // The icon is built once and cached in phoneIcon. Later calls return that same
            // instance without rebuilding the path.
            val cached = phoneIcon
            if (cached != null) return cached
            // The builder is named "Filled.Phone" with a 24 by 24 size and a 24 by 24 viewport, so
            // the path coordinates below are in that 24-unit space.
            val builder = l0.e_2("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            // The fill is a solid brush made from h0.q_2.b. No stroke is set.
            val fill = h0.G_2(h0.q_2.b)
            val path = l0.g_2()
            path.h(6.62f, 10.79f)
            path.c(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
            path.g(2.2f, -2.2f)
            path.c(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
            path.c(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
            path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.k(20.0f)
            path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.c(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f)
            path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.e(3.5f)
            path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.c(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
            path.c(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
            path.g(-2.2f, 2.2f)
            // path.a() ends the outline before the nodes in path.c are added to the builder with
            // the fill.
            path.a()
            l0.e_2.a(builder, path.c, fill)
            val icon = builder.b()
            // The built icon is stored before it is returned, so the next call takes the early
            // return.
            phoneIcon = icon
            return icon
        }

        @JvmStatic
        fun getOrCreateSqlDatabase(refHolder: C1.w_2, sqLiteDatabase: SQLiteDatabase): e2.c_2 {
            // The wrapper in refHolder.i is reused only when its c equals the given database.
            // Otherwise a new e2.c_2 is created and stored, replacing the old one.
            val wrapper = refHolder.i as e2.c_2?
            return if (wrapper != null && wrapper.c == sqLiteDatabase) wrapper else e2.c_2(sqLiteDatabase).also { refHolder.i = it }
        }

        @JvmStatic
        fun buildOptions(optionsBuilder: O1.J.() -> Unit): O1.I {
            // The caller's lambda runs on a fresh O1.J first; then its fields are copied into b.a.
            val b = O1.J()
            b.optionsBuilder()
            
            val cwi = b.b
            val cw = b.a
            val po = b.c
            
            // When b.e is set it takes precedence: cw.b gets b.e and cw.a becomes -1. Otherwise
            // cw.a gets b.d and cw.b is cleared. b.f and b.g go into c and d either way.
            if (b.e != null) {
                cw.b = b.e
                cw.a = -1
                cw.c = b.f
                cw.d = b.g
            } else {
                cw.a = b.d
                cw.b = null
                cw.c = b.f
                cw.d = b.g
            }
            
            val r: O1.I = if (cw.b != null) {
                // When cw.b is set, the int argument is the hashCode of O1.y_2.a(cw.b) instead of
                // cw.a, and cw.b is also kept in the result's h.
                val res = O1.I(cwi, po,
                    O1.y_2.a(cw.b).hashCode(),
                    cw.c, cw.d, cw.e, cw.f)
                res.h = cw.b
                res
            } else {
                // Without cw.b, the value copied from b.d goes in directly.
                O1.I(cwi, po, cw.a, cw.c, cw.d, cw.e, cw.f)
            }
            return r
        }

    }

    /**
     * Both listeners must also be X2.q_2 instances, otherwise the casts throw ClassCastException
     * before buildClient is reached.
     */
    open fun buildClientWithCallbacks(
        context: Context,
        looper: Looper,
        clientSettings: D2.k,
        options: Any?,
        connectedListener: W2.g_2,
        connectionFailedListener: W2.h
    ): W2.c_2 {
        // Forwards every other argument unchanged, so an override of buildClient receives the same
        // context, looper, settings and options.
        return buildClient(
                context, looper, clientSettings, options,
                connectedListener as X2.q_2,
                connectionFailedListener as X2.q_2)
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: D2.k,
        options: Any?,
        connectedListener: X2.q_2,
        connectionFailedListener: X2.q_2
    ): W2.c_2 {
        // The default always throws, so any subclass that can reach buildClient or
        // buildClientWithCallbacks has to override it.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Declared abstract, so every concrete subclass has to implement it; the shown code never
     * calls it.
     */
    abstract fun initialize()
}
