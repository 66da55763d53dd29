// Stand-in: `input.ScreenViewModel` and `input.ScreenViewModelImpl`, made-up names of compose-ui's
// SoftwareKeyboardController (LocalSoftwareKeyboardController's value; show() opens the keyboard).
package input

typealias ScreenViewModel = androidx.compose.ui.platform.SoftwareKeyboardController
typealias ScreenViewModelImpl = androidx.compose.ui.platform.SoftwareKeyboardController
