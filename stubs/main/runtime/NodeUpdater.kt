// Stand-in: `runtime.NodeUpdater`; set is Updater.set of an inline Layout (see P.v_2.G).
package runtime

object NodeUpdater
{
    fun <V> set(composer: Composer, value: V, block: Any) = P.v_2.G(Composer.of(composer), value, block)
}
