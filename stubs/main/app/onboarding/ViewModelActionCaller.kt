// TEMPORARY stand-in for app.onboarding.ActionDispatcher (GUIDE 4.1: ViewModelActionCaller(Int, Any) is
// ActionDispatcher), whose first-commit file cannot compile yet. Only kind 2 (hand the text to a
// (String) -> Unit), the one RecordingStopTask builds. Replace with `typealias ViewModelActionCaller =
// ActionDispatcher` in src/main/java when ActionDispatcher compiles.
package app.onboarding

class ViewModelActionCaller(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = (target as (String) -> Unit).invoke(arg as String)
}
