// Stand-in: `O.s_2`, material3's SwitchTokens; a is its instance, which the switch colours read.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package O

import androidx.compose.material3.tokens.SwitchTokens

object s_2
{
    @JvmField val a: Any = SwitchTokens
}
