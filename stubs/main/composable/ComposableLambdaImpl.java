// Stand-in: `composable.ComposableLambdaImpl` (also `X.k`), the made-up name of Compose's
// ComposableLambdaImpl, built as (key, block, tracked). It hands on to the real one, which keeps the
// restart group and recomposition scope; the block gets the composer wrapped as P.p_2.
package composable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Only blocks of zero to two parameters before the composer and changed flags are served;
 * Compose's own lambda implements far more Function arities.
 */
public class ComposableLambdaImpl implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    private final androidx.compose.runtime.internal.ComposableLambdaImpl real;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        real = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, Wrapped.of(block));
    }

    public void update(Object block) {
        real.update(Wrapped.of(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, unwrap(composer), ((Number) changed).intValue());
    }

    private static Composer unwrap(Object composer) {
        return composer instanceof runtime.Composer ? ((runtime.Composer) composer).real : (Composer) composer;
    }

    /** The block as the real lambda calls it, with the composer wrapped. */
    @SuppressWarnings("unchecked")
    private static final class Wrapped implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
        private final Object block;

        Wrapped(Object block) {
            this.block = block;
        }

        /**
         * The real lambda checks a block's arity by the first Function interface it implements, so a
         * block of one or two parameters gets a wrapper implementing only its own.
         */
        static Object of(Object block) {
            if (block instanceof Function4) return new Wrapped4(new Wrapped(block));
            if (block instanceof Function3) return new Wrapped3(new Wrapped(block));
            return new Wrapped(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(runtime.Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, runtime.Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, runtime.Composer.of(composer), changed);
        }
    }

    private static final class Wrapped3 implements Function3<Object, Object, Object, Object> {
        private final Wrapped wrapped;

        Wrapped3(Wrapped wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return wrapped.invoke(p1, composer, changed);
        }
    }

    private static final class Wrapped4 implements Function4<Object, Object, Object, Object, Object> {
        private final Wrapped wrapped;

        Wrapped4(Wrapped wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return wrapped.invoke(p1, p2, composer, changed);
        }
    }
}
