/*
 * Wraps a method as a Kotlin one-argument function bound to a receiver. The superclass keeps the
 * receiver together with the name and signature data, and invoke dispatches on kind.
 */
package app.db;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A method bound to its receiver as a one-argument function; kind picks the method. */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the value to WindowLayoutInfo, passes it to the receiver's
        // MulticastConsumer.accept and returns Unit; any other kind throws.
        switch (this.kind) {
            case 0:
                ((MulticastConsumer) this.receiver).accept((WindowLayoutInfo) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown method reference kind " + this.kind);
        }
    }
}
