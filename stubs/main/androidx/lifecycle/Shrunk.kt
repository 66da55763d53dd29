// Stand-in: shrunk names of lifecycle types in the shrunk files: d0_2 ViewModelStoreOwner,
// k HasDefaultViewModelProviderFactory, W_2 ViewModel.
package androidx.lifecycle

typealias d0_2 = ViewModelStoreOwner
typealias k = HasDefaultViewModelProviderFactory
typealias W_2 = ViewModel
