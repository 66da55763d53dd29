/*
 * Emits the body of a chat message card as a Compose column. The column holds a header row with
 * the title, a play button for voice messages with a non-blank audio URL, and a dismiss button,
 * then the message text, then either a recorder panel or a reply input row. recordingState decides
 * which of the last two appears, and both the recorder's stop action and the record button's
 * action are given that state. The callbacks for play, upload, send, text change, stop and record
 * are kept in the composer's remembered slots and rebuilt only when the inputs checked for each
 * one change. The upload and send callbacks each call onCancel after handing off their work.
 */
package app.chat2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.onboarding.PairingActionTask
import app.onboarding.StateSetterLambda
import androidx.compose.foundation.layout.LayoutPadding
import androidx.compose.ui.focus.FocusModifiers
import composable.ComposableLambdas
import androidx.compose.ui.focus.FocusRequester
import groups.GroupHelpers
import androidx.compose.ui.platform.SoftwareKeyboardController
import layoutkit.Arrangements
import androidx.compose.foundation.layout.ColumnScope
import layoutkit.ColumnPolicies
import layoutkit.RowPolicies
import layoutkit.RowScopeImpl
import layouts.LayoutHelpers
import material.ColorSchemeLocal
import material.IconButtonComposables
import material.TextComposables
import material.TextFieldComposables
import material.ThemeColorScheme
import material.ThemeTypography
import material.TypographyLocal
import measure.ModifierMaterializer
import recorder.RecorderPanel
import runtime.ComposerConstants
import runtime.Composer
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.UpdaterScope
import textinput.KeyboardActionsSpec
import textinput.KeyboardOptionsSpec
import uinode.NodeFactories
import kotlin.text.isBlank

/**
 * Card content for a chat message: a header row with the title, an optional audio button
 * and a dismiss button, the message text, and either the voice recorder or a reply input row.
 */
class ChatMessageCard(
    val messageText: String,
    val viewModel: ReplySender,
    val gatewayId: String,
    val phone: String,
    val conversationId: String,
    val notificationId: Int,
    val onCancel: () -> Unit,
    val isVoice: Boolean,
    val title: String,
    val audioUrl: String,
    val playbackState: MutableValueState<*>,
    val recordingState: MutableValueState<Boolean>,
    val focusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController?,
    val replyText: MutableValueState<String>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Runs as the content of a column scope. Every start group or reusable node opened here is
     * closed in the same order by end or endLayout before returning.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // For example, changed 0x10 masks to 16 and the body may be skipped, while changed 0x11
        // masks to 17 and everything is emitted again.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Every child modifier below is built from this bare Modifier, so only the column
            // itself gets the 16dp padding.
            val companion = Modifier
            // Column with 16dp padding and 12dp spacing
            val paddedModifier = LayoutPadding.padding(companion, 16f)
            // Sets 12dp gaps between the header row, the message text and the recorder or input
            // row.
            val columnSpacing = Arrangements.spacedBy(12f)
            composer.startReplaceGroup(-483455358)
            // The column measure policy stacks the children with that spacing and aligns them to
            // the start edge.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, Alignment.Start, composer)
            composer.startReplaceGroup(-1323940314)
            // Captures the key hash and local map before the node is created, so they describe
            // this position in the composition.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            // The same layout node constructor and node setters are used for the column, the
            // header row and the input row.
            val constructor = NodeFactories.constructor
            val columnContent = ModifierMaterializer.of(paddedModifier)
            composer.startReusableNode()
            // Creates the node only on the first insert; later compositions reuse the node already
            // in the tree.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFactories.setMeasurePolicy
            // Applies the measure policy and the locals to the current node. These calls must
            // follow createNode or useNode, because they act on that node.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeFactories.setLocalMap
            NodeUpdater.set(composer, columnLocals, setLocalMap)
            val setKeyHash = NodeFactories.setCompositeKeyHash
            // Updates the stored key hash only when the node is new or the remembered hash
            // differs, which avoids redundant writes on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                LayoutHelpers.updateHash(columnHash, composer, columnHash, setKeyHash)
            }
            // Applies the materialized modifier to the column. Everything emitted after this
            // becomes its children until the final endLayout.
            LayoutHelpers.applyModifier(0, columnContent, UpdaterScope(composer), composer, 2058660585)

            // Header row: title, optional audio button, dismiss button
            val rowAlignment = Alignment.CenterVertically
            // Opens the header row with the same node steps as the column, but with no spacing and
            // with children centred vertically.
            composer.startReplaceGroup(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer)
            composer.startReplaceGroup(-1323940314)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowContent = ModifierMaterializer.of(companion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                LayoutHelpers.updateHash(rowHash, composer, rowHash, setKeyHash)
            }
            LayoutHelpers.applyModifier(0, rowContent, UpdaterScope(composer), composer, 2058660585)
            val rowScope = RowScopeImpl.instance
            // A prefix chosen by isVoice is put in front of the title.
            val titleText = (if (isVoice) "\ud83c\udfa4 " else "\ud83d\udcac ") + title
            val typographyLocal = TypographyLocal.local
            val titleStyle = (composer.consume(typographyLocal) as ThemeTypography).titleMedium
            val titleWeight = FontWeight.Medium
            // weightFill gives the title the free width, which pushes the buttons to the end of
            // the row.
            TextComposables.text(
                titleText, rowScope.weightFill(companion, true), 0L, 0L, null, titleWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65500,
            )
            // Wraps the optional play button in its own group, so the slots after it keep the same
            // positions whether or not the button is emitted.
            composer.startReplaceGroup(2081039874)
            val empty = ComposerConstants.empty
            if (isVoice) {
                val url = audioUrl
                // A voice message whose URL is blank gets no play button at all.
                if (!url.isBlank()) {
                    composer.startReplaceGroup(-1633490746)
                    val urlChanged = composer.changed(url)
                    var playAction = composer.rememberedValue()
                    // Rebuilds the play action when the URL changes or the slot is still empty;
                    // otherwise the stored action is reused.
                    if (urlChanged || playAction === empty) {
                        playAction = PairingActionTask(playbackState as MutableState<MediaPlayer?>, url)
                        composer.updateRememberedValue(playAction)
                    }
                    val onPlay = playAction as Function0<*>
                    // Closes the remember group inside the if, so it pairs with the start that is
                    // reached only when the button is shown.
                    composer.end(false)
                    IconButtonComposables.iconButton(
                        onPlay, null, false, null, null, ChatCardContents.audioButtonContent, composer, 196608, 30,
                    )
                }
            }
            composer.end(false)
            val dismissContent = ChatCardContents.dismissButtonContent
            // onCancel both dismisses the card here and is passed as the completion callback to
            // the upload and send actions below.
            val dismiss = onCancel
            IconButtonComposables.iconButton(dismiss, null, false, null, null, dismissContent, composer, 196608, 30)
            // Closes the header row opened above.
            LayoutHelpers.endLayout(composer, false, true, false, false)

            // Reads the typography and colour scheme again for the message body, which uses
            // bodyLarge on the onSurface colour.
            val bodyStyle = (composer.consume(typographyLocal) as ThemeTypography).bodyLarge
            val bodyColor = (composer.consume(ColorSchemeLocal.local) as ThemeColorScheme).onSurface
            TextComposables.text(
                messageText, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle, composer, 0, 0, 65530,
            )

            // Recorder panel while recording, otherwise the reply input row
            val recording = recordingState
            // This value picks the branch each time the body runs. Each branch has its own group
            // key, so switching branches replaces that part of the content instead of matching it
            // up with the other branch.
            val isRecording: Boolean = recording.value
            if (isRecording) {
                composer.startReplaceGroup(-1195555167)
                composer.startReplaceGroup(-1224400529)
                // Uses or rather than ||, so every changed call runs and each input's stored value
                // stays in step with its slot, even after an earlier check has already returned
                // true.
                val uploadInputsChanged = composer.changedInstance(viewModel) or composer.changed(gatewayId) or
                    composer.changed(phone) or composer.changed(conversationId) or
                    composer.changedInt(notificationId) or composer.changed(dismiss)
                var uploadAction = composer.rememberedValue()
                // Creates a new AudioUploadAction when any upload input changed or nothing is
                // stored yet, so the recorder always uploads with the current ids.
                if (uploadInputsChanged || uploadAction === empty) {
                    uploadAction = AudioUploadAction(viewModel, gatewayId, phone, conversationId, notificationId, dismiss)
                    composer.updateRememberedValue(uploadAction)
                }
                val onRecorded = uploadAction as Function1<*, *>
                var stopAction = GroupHelpers.nextRemembered(-1633490746, composer, false)
                if (stopAction === empty) {
                    // The stop action is created only when its slot is empty and has no input
                    // checks, so it keeps the first focusRequester and recording state it was
                    // built with.
                    stopAction = PairingActionTask(5, focusRequester, recording)
                    composer.updateRememberedValue(stopAction)
                }
                val onStop = stopAction as Function0<*>
                composer.end(false)
                // Hands the recorder the upload action for a finished recording and the stop
                // action for leaving recording mode.
                RecorderPanel.show(onRecorded, onStop, composer, 48)
                // Closes the recording branch group opened above.
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1195025997)
                // The input row places the text field and the record button 4dp apart and centres
                // them vertically, using the same node steps as the header row.
                val inputSpacing = Arrangements.spacedBy(4f)
                composer.startReplaceGroup(693286680)
                val inputPolicy = RowPolicies.rowMeasurePolicy(inputSpacing, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val inputHash = composer.compoundKeyHash
                val inputLocals = composer.currentLocalMap()
                val inputContent = ModifierMaterializer.of(companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, inputPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, inputLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != inputHash) {
                    LayoutHelpers.updateHash(inputHash, composer, inputHash, setKeyHash)
                }
                LayoutHelpers.applyModifier(0, inputContent, UpdaterScope(composer), composer, 2058660585)
                val text = replyText
                val currentText = text.value
                // The text field takes the free width and is tied to focusRequester, the same
                // requester the stop action holds.
                val fieldModifier = FocusModifiers.focusRequester(rowScope.weightFill(companion, true), focusRequester)
                val keyboardOptions = KeyboardOptionsSpec(0, 4, 23)
                composer.startReplaceGroup(-1224400529)
                val sendInputsChanged = composer.changedInstance(viewModel) or composer.changed(gatewayId) or
                    composer.changed(phone) or composer.changed(conversationId) or
                    composer.changedInt(notificationId) or composer.changed(dismiss)
                var sendAction = composer.rememberedValue()
                // The send action is rebuilt under the same input checks as the upload action. It
                // reads the text state when Done is pressed, so typed text reaches it without a
                // rebuild.
                if (sendInputsChanged || sendAction === empty) {
                    sendAction = SendOnDoneAction(viewModel, gatewayId, phone, conversationId, notificationId, dismiss, text)
                    composer.updateRememberedValue(sendAction)
                }
                val onDone = sendAction as Function1<*, *>
                composer.end(false)
                // Passes the send action as the handler for the keyboard's IME action.
                val keyboardActions = KeyboardActionsSpec(31, onDone)
                composer.startReplaceGroup(5004770)
                var changeAction = composer.rememberedValue()
                // The text-change setter is stored once and bound to replyText, so every edit
                // writes into that state.
                if (changeAction === empty) {
                    changeAction = StateSetterLambda(text as MutableState<Any?>, 8)
                    composer.updateRememberedValue(changeAction)
                }
                val onValueChange = changeAction as Function1<*, *>
                composer.end(false)
                // The field shows the current reply text. The ChatCardContents placeholder fills
                // one slot, and a remembered composable holding a ReplyInputEffect, built with the
                // same send inputs, fills another.
                TextFieldComposables.outlinedTextField(
                    currentText, onValueChange, fieldModifier, false, false, null, null,
                    ChatCardContents.inputPlaceholder, null,
                    ComposableLambdas.remember(
                        composer,
                        635858915,
                        ReplyInputEffect(viewModel, gatewayId, phone, conversationId, notificationId, dismiss, text),
                    ),
                    null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null,
                    composer, 817889328, 12779520, 0, 8158584,
                )
                composer.startReplaceGroup(-1633490746)
                val keyboard = keyboardController
                val keyboardChanged = composer.changed(keyboard)
                var recordAction = composer.rememberedValue()
                // The record action is rebuilt only when the keyboard controller changes; it holds
                // that controller and the recording state.
                if (keyboardChanged || recordAction === empty) {
                    recordAction = PairingActionTask(6, keyboard, recording)
                    composer.updateRememberedValue(recordAction)
                }
                val onRecord = recordAction as Function0<*>
                composer.end(false)
                IconButtonComposables.iconButton(
                    onRecord, null, false, null, null, ChatCardContents.recordButtonContent, composer, 196608, 30,
                )
                // Closes the input row; the next end closes the branch group opened for the
                // non-recording case.
                LayoutHelpers.endLayout(composer, false, true, false, false)
                composer.end(false)
            }
            // Closes the outer column, which matches the node opened at the start of the body.
            LayoutHelpers.endLayout(composer, false, true, false, false)
        }
    }
}
