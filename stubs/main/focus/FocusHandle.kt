// Stand-in: `focus.FocusHandle`, compose-ui's FocusRequester.
package focus

typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
