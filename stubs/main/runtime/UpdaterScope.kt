// Stand-in: `runtime.UpdaterScope(composer)`, Compose's SkippableUpdater as an inline Layout hands it
// to the modifier materializer (see P.I0_2).
package runtime

fun UpdaterScope(composer: Composer): Any = P.I0_2(Composer.of(composer))
