// Stand-in: `P.I`, the shrunk name of Compose's DisposableEffectScope.
package P

typealias I = androidx.compose.runtime.DisposableEffectScope
