// Stand-in: shrunk names of lifecycle types in the shrunk files: d0_2 ViewModelStoreOwner,
// k HasDefaultViewModelProviderFactory, W_2 ViewModel; Z_2 is Play services' Api.BaseClientBuilder (no members
// called), which R8 placed in this package.
package androidx.lifecycle

typealias d0_2 = ViewModelStoreOwner
typealias k = HasDefaultViewModelProviderFactory
typealias W_2 = ViewModel

interface Z_2
