// Stand-in: `l0.ImageVector`, the made-up name of Compose's ImageVector in B0/ImageVectorEntry.
package l0

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
