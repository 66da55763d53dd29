// Stand-in: `runtime.GroupComposer`, the made-up name under which the lite-reply Kotlin files take the
// composer: the same wrapper as runtime.Composer (they get a P.p_2).
package runtime

typealias GroupComposer = Composer
