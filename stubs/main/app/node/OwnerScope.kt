// Stand-in: `app.node.OwnerScope`, compose-ui's OwnerScope (internal there), as app.ui2.BaseViewGroup
// (compose-ui's AndroidViewHolder) implements it.
package app.node

interface OwnerScope
{
    val isValidOwnerScope: Boolean
}
