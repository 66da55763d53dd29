// Stand-in for androidx.fragment's Fragment (made-up name; androidx.fragment is not in this build's
// AARs): the fragment a FragmentViolation names.
package app.wrapper

open class FragmentWrapper
