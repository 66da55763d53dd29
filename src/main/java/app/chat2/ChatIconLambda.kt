/*
 * Provides seven composable bodies for the chat screen's icons and reply placeholder, picked by
 * the index each instance holds. Each body first checks whether this composition may be skipped.
 * Otherwise it emits an icon or text through IconComposables or TextComposables, with a label
 * taken from string resources or a fixed string. The send and play-arrow vectors are built by the
 * first call that needs them and stored in holder objects, so later calls reuse those objects. The
 * companion keeps one shared instance per index for callers that expect a Function2 of Composer
 * and Int.
 */
package app.chat2

import com.drarevo.app.R
import android.support.v4.media.session.ActionIcon
import graphics.ColorConstants
import androidx.compose.ui.graphics.SolidColor
import icons.CloseIcon
import icons.SendIcon
import material.ColorSchemeLocal
import material.IconComposables
import material.TextComposables
import material.ThemeColorScheme
import playicon.PlayIconHolder
import resources.StringResources
import runtime.Composer
import sendicon.SendIconHolder
import vector.ImageVectorBuilder
import vector.PathClose
import androidx.compose.ui.graphics.vector.PathNode
import vector.VectorDefaults

/**
 * Composable lambdas used by the chat screen.
 *
 * Each instance holds an index (0..6) selecting which composition to execute.
 */
class ChatIconLambda(val index: Int) : Function2<Composer, Int, Unit> {
    /**
     * The composer calls this with its Composer and a changed bitmask. The bitmask only decides
     * whether to skip; index alone picks what is drawn.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indexes 0 to 5 each have their own branch. Index 6 and any other value fall into the
        // else branch, so an out-of-range index shows the send-recording icon instead of failing.
        when (index) {
            // Skips only when the low two bits of changed equal 2 and the composer reports
            // skipping. For example, changed 6 (binary 110) gives 2 and may skip, while changed 7
            // gives 3 and always emits the icon again.
            0 -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                IconComposables.icon(
                    ActionIcon.vector(),
                    StringResources.stringResource(R.string.record_voice_reply, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            }

            1 -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Filled.Send vector, built once and cached
                var sendVector = SendIconHolder.filledSend
                // This is null only until the first call that reaches this branch. Once the built
                // vector is stored in SendIconHolder, every later call skips the build and reuses
                // the same object.
                if (sendVector == null) {
                    val builder = ImageVectorBuilder("Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidColor(ColorConstants.black)
                    val nodes = ArrayList<Any>(32)
                    // The path starts at (2.01, 21) and runs to the tip at (23, 12), back to
                    // (2.01, 3), then to (2, 10). Relative steps of (15, 2) and (-15, 2) then
                    // reach (17, 12) and (2, 14) before the path closes, all inside the 24 by 24
                    // viewport given to the builder.
                    nodes.add(PathNode.MoveTo(2.01f, 21.0f))
                    nodes.add(PathNode.LineTo(23.0f, 12.0f))
                    nodes.add(PathNode.LineTo(2.01f, 3.0f))
                    nodes.add(PathNode.LineTo(2.0f, 10.0f))
                    nodes.add(PathNode.RelativeLineTo(15.0f, 2.0f))
                    nodes.add(PathNode.RelativeLineTo(-15.0f, 2.0f))
                    nodes.add(PathClose.instance)
                    // Adds the nodes as one path filled with a solid black brush. build() comes
                    // after addPath so that the path is part of the finished vector.
                    ImageVectorBuilder.addPath(builder, nodes, fill)
                    sendVector = builder.build()
                    SendIconHolder.filledSend = sendVector
                }
                IconComposables.icon(
                    sendVector,
                    StringResources.stringResource(R.string.send_reply, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            }

            2 -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Shows the reply_placeholder string as text, with every other text parameter left
                // at null or zero.
                TextComposables.text(
                    StringResources.stringResource(R.string.reply_placeholder, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070,
                )
            }

            3 -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Shows the close vector with no label text, unlike the Cancel branch, which uses
                // the same vector.
                IconComposables.icon(CloseIcon.vector(), null, null, 0L, composer, 48, 12)
            }

            4 -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Filled.PlayArrow vector, built once and cached
                var playVector = PlayIconHolder.filledPlayArrow
                if (playVector == null) {
                    val builder = ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidColor(ColorConstants.black)
                    val nodes = ArrayList<Any>(32)
                    // Traces a triangle: it starts at (8, 5), a relative vertical move of 14
                    // reaches (8, 19), a relative line of (11, -7) reaches (19, 12), and closing
                    // returns to (8, 5).
                    nodes.add(PathNode.MoveTo(8.0f, 5.0f))
                    nodes.add(PathNode.RelativeVerticalTo(14.0f))
                    nodes.add(PathNode.RelativeLineTo(11.0f, -7.0f))
                    nodes.add(PathClose.instance)
                    ImageVectorBuilder.addPath(builder, nodes, fill)
                    playVector = builder.build()
                    PlayIconHolder.filledPlayArrow = playVector
                }
                IconComposables.icon(playVector, null, null, 0L, composer, 48, 12)
            }

            5 -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Reads the current theme colour scheme from its composition local and passes its
                // error colour along with the fixed Cancel text.
                IconComposables.icon(
                    CloseIcon.vector(),
                    "Cancel",
                    null,
                    (composer.consume(ColorSchemeLocal.local) as ThemeColorScheme).error,
                    composer,
                    48,
                    4,
                )
            }

            else -> if ((changed and 0b0011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Follows the same pattern as the Cancel branch, but with the send vector, the
                // fixed Send text and the scheme's primary colour.
                IconComposables.icon(
                    SendIcon.vector(),
                    "Send",
                    null,
                    (composer.consume(ColorSchemeLocal.local) as ThemeColorScheme).primary,
                    composer,
                    48,
                    4,
                )
            }
        }
    }

    /**
     * Each instance holds nothing but its index, so one shared object per index can be reused by
     * every composition.
     */
    companion object {
        @JvmField
        val RECORD_ICON = ChatIconLambda(0)

        /** Filled.Send icon. */
        @JvmField
        val SEND_ICON = ChatIconLambda(1)

        @JvmField
        val REPLY_PLACEHOLDER = ChatIconLambda(2)

        /**
         * Index 3 gives the unlabelled close icon; CANCEL_ICON draws the same vector with a label
         * and the error tint.
         */
        @JvmField
        val CLOSE_ICON = ChatIconLambda(3)

        /** Filled.PlayArrow icon. */
        @JvmField
        val PLAY_ICON = ChatIconLambda(4)

        /** "Cancel" icon. */
        @JvmField
        val CANCEL_ICON = ChatIconLambda(5)

        /** "Send" icon. */
        @JvmField
        val SEND_RECORDING_ICON = ChatIconLambda(6)
    }
}
