/*
 * Registers a Kotlin function as a window-layout listener by reflection. It looks up the add and
 * remove methods on the component's runtime class, registers a casting Consumer, and returns what
 * is needed to undo the registration.
 */
package app.db;

import android.app.Activity;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Subscribes a function to a layout component's values by reflection, through the component's
 * addWindowLayoutInfoListener(Activity, Consumer), and gives the matching removal.
 */
public final class FlowProvider {
    public ListenerSubscription subscribe(Object component, KClass valueClass, Activity activity, Function1 consumer) throws ReflectiveOperationException {
        Class type = JvmClassMappingKt.getJavaClass(valueClass);
        // type.cast throws ClassCastException when a delivered value is not of valueClass.
        Consumer argument = value -> consumer.invoke(type.cast(value));
        Class componentClass = component.getClass();
        Method add = componentClass.getMethod("addWindowLayoutInfoListener", Activity.class, Consumer.class);
        // Looked up before add is invoked, so a missing remove method fails before anything is
        // registered.
        Method remove = componentClass.getMethod("removeWindowLayoutInfoListener", Consumer.class);
        add.invoke(component, activity, argument);
        // The exact Consumer instance is kept, so removal passes the same object that was added.
        return new ListenerSubscription(component, argument, remove);
    }
}
