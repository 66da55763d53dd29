/*
 * Holds a policy's flag set and a per-key map of allowed violations; EMPTY is a shared instance
 * with neither.
 */
package app.fragment

class StrictModePolicy(
    val flags: Set<Any>,
    allowedViolations: Map<String, Set<Any>>
) {
    val allowedViolations: LinkedHashMap<String, Set<Any>>

    companion object {
        val EMPTY = StrictModePolicy(emptySet(), emptyMap())
    }

    /**
     * Copies the given map into a new LinkedHashMap, which keeps entry order; the sets themselves
     * are shared, not copied.
     */
    init {
        val linkedHashMap = LinkedHashMap<String, Set<Any>>()
        for ((key, value) in allowedViolations) {
            linkedHashMap[key] = value
        }
        this.allowedViolations = linkedHashMap
    }
}
