// Stand-in: `composable.ComposedModifier`, the made-up name under which the lite-reply Java files build
// Compose's ComposableLambdaImpl (key, block, tracked): it is composable.ComposableLambdaImpl.
package composable;

public final class ComposedModifier extends ComposableLambdaImpl {
    public ComposedModifier(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
