/*
 * Runs one of three bodies, chosen by the kind field, each against the shared client reference.
 */
package app.invalidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serving three bodies, selected by kind.
 */
public final class InvalidationRunnable implements Function0 {
    public final int kind;
    public final MultiInstanceInvalidation this$0;

    public InvalidationRunnable(MultiInstanceInvalidation multiInstanceInvalidationClient, int kind) {
        this.kind = kind;
        this.this$0 = multiInstanceInvalidationClient;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 only dereference the client, so a null client throws, and then return
        // Unit.
        switch (this.kind) {
            case 0: {
                MultiInstanceInvalidation multiInstanceInvalidationClient = this.this$0;
                multiInstanceInvalidationClient.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                MultiInstanceInvalidation multiInstanceInvalidationClient2 = this.this$0;
                multiInstanceInvalidationClient2.getClass();
                return Unit.INSTANCE;
            }
        }
        // Any other kind returns a Boolean that is true when the client's state has not started or
        // has already stopped.
        MultiInstanceInvalidation multiInstanceInvalidationClient3 = this.this$0;
        return !multiInstanceInvalidationClient3.state.isStarted() || multiInstanceInvalidationClient3.state.isStopped();
    }
}
