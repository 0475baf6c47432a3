/*
 * Keeps the receiver, the exact argument that was registered and the removal Method, so removal
 * passes the same object the registration used.
 */
package app.db;

import java.lang.reflect.Method;

/** A registration made by reflection: unregisterMethod.invoke(receiver, argument) undoes it. */
public final class ListenerSubscription {
    public final Object receiver;
    public final Object argument;
    public final Method unregisterMethod;

    public ListenerSubscription(Object receiver, Object argument, Method unregisterMethod) {
        this.receiver = receiver;
        this.argument = argument;
        this.unregisterMethod = unregisterMethod;
    }
}
