/*
 * Tracks window-layout listeners for each HomeActivity. Each activity gets one MulticastConsumer
 * that holds its listeners, and each consumer gets exactly one subscription from flowProvider.
 * addListener creates the consumer and subscription when an activity gets its first listener.
 * removeListener drops a listener and, once the consumer's set is empty, removes the consumer and
 * calls the subscription's unregister method. The three maps are read and changed only while lock
 * is held, and any throwable escapes unchanged.
 */
package app.db;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import bitpit.launcher.ui.HomeActivity;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public class WindowLayoutRegistry implements LayoutListenerRegistry {
    /**
     * Reverse index from listener to activity, so removeListener can find the consumer from the
     * listener alone.
     */
    public final LinkedHashMap activityByListener;
    public final LinkedHashMap consumersByActivity;
    public final FlowProvider flowProvider;
    /**
     * Maps each consumer to its subscription handle; the entry is removed together with the
     * consumer.
     */
    public final LinkedHashMap jobByConsumer;
    public final WindowLayoutComponent layoutComponent;
    /**
     * Guards all three maps as a unit so they never disagree about which activities have
     * consumers.
     */
    public final ReentrantLock lock;

    public WindowLayoutRegistry(WindowLayoutComponent windowLayoutComponent, FlowProvider flowProvider) {
        this.layoutComponent = windowLayoutComponent;
        this.flowProvider = flowProvider;
        this.lock = new ReentrantLock();
        this.consumersByActivity = new LinkedHashMap();
        this.activityByListener = new LinkedHashMap();
        this.jobByConsumer = new LinkedHashMap();
    }

    @Override
    public void addListener(HomeActivity homeActivity, CallbackExecutor callbackExecutor, LayoutListener listener) {
        try {
            LinkedHashMap map = this.consumersByActivity;
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                MulticastConsumer multicastConsumer = (MulticastConsumer) map.get(homeActivity);
                Unit taskResult;
                // If the activity already has a consumer, the listener joins it and no new
                // subscription is opened.
                if (multicastConsumer != null) {
                    multicastConsumer.UnT2bDG7vy0JZgmjKB4r(listener);
                    this.activityByListener.put(listener, homeActivity);
                    taskResult = Unit.INSTANCE;
                } else {
                    taskResult = null;
                }
                // A null result means no consumer existed yet for this activity.
                if (taskResult == null) {
                    MulticastConsumer newConsumer = new MulticastConsumer(homeActivity);
                    map.put(homeActivity, newConsumer);
                    this.activityByListener.put(listener, homeActivity);
                    newConsumer.UnT2bDG7vy0JZgmjKB4r(listener);
                    // The subscription is bound to the new consumer's accept method, so each
                    // WindowLayoutInfo from the component reaches every listener in that consumer.
                    ListenerSubscription subscription = this.flowProvider.subscribe(this.layoutComponent, Reflection.getOrCreateKotlinClass(WindowLayoutInfo.class), homeActivity, new BoundMethodReference(1, newConsumer, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0, 0));
                    this.jobByConsumer.put(newConsumer, subscription);
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // The generic helper lets the original throwable propagate without wrapping or a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void removeListener(LayoutListener listener) {
        try {
            LinkedHashMap map = this.consumersByActivity;
            LinkedHashMap listenerMap = this.activityByListener;
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                Context context = (Context) listenerMap.get(listener);
                // An unknown listener is ignored, so removing the same listener twice has no
                // effect.
                if (context == null) {
                    return;
                }
                MulticastConsumer multicastConsumer = (MulticastConsumer) map.get(context);
                if (multicastConsumer == null) {
                    return;
                }
                Set set = multicastConsumer.ZDRLWhfRpNjjSyhMiZZYaH9R0;
                ReentrantLock consumerLock = multicastConsumer.odT80z9368GFj3ra98qhqvFxx;
                // The consumer's listener set has its own lock, taken inside the registry lock;
                // this order is registry lock first, consumer lock second.
                consumerLock.lock();
                try {
                    set.remove(listener);
                } finally {
                    consumerLock.unlock();
                }
                listenerMap.remove(listener);
                // The last listener of the activity is gone, so the consumer and its subscription
                // are torn down and a later addListener starts a fresh one.
                if (set.isEmpty()) {
                    map.remove(context);
                    ListenerSubscription subscription = (ListenerSubscription) this.jobByConsumer.remove(multicastConsumer);
                    if (subscription != null) {
                        // Calls the stored unregister callback on its receiver with the saved
                        // argument to stop layout updates.
                        subscription.unregisterMethod.invoke(subscription.receiver, subscription.argument);
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time and the original throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
