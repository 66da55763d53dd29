// Stand-in: the shrunk `C0.k` of compose-ui's SemanticsPropertyReceiver, as shrunk semantics blocks
// (app.store.DatabaseQuery's default case) take it. It wraps the real receiver and forwards to it.
package C0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class k(receiver: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by receiver
