// Stand-in for androidx.window.layout.adapter.extensions.MulticastConsumer (androidx.window), keeping the
// obfuscated member names the code calls: UnT2bDG7vy0JZgmjKB4r adds a listener, ZDRLWhfRpNjjSyhMiZZYaH9R0 is
// the listener set, odT80z9368GFj3ra98qhqvFxx the lock that guards it.
package androidx.window.layout.adapter.extensions;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

/** Hands one context's layout info to all of its listeners; a new listener first gets the last known value. */
public class MulticastConsumer implements Consumer<WindowLayoutInfo> {
    public final Context context;
    public final ReentrantLock odT80z9368GFj3ra98qhqvFxx = new ReentrantLock();
    public final Set ZDRLWhfRpNjjSyhMiZZYaH9R0 = new LinkedHashSet();
    public WindowLayoutInfo lastKnownValue;

    public MulticastConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(WindowLayoutInfo value) {
        this.odT80z9368GFj3ra98qhqvFxx.lock();
        try {
            // Keeps and forwards the value untranslated, unlike androidx.window, which first
            // converts it with context into its public WindowLayoutInfo.
            this.lastKnownValue = value;
            for (Object listener : this.ZDRLWhfRpNjjSyhMiZZYaH9R0) {
                ((Consumer) listener).accept(value);
            }
        } finally {
            this.odT80z9368GFj3ra98qhqvFxx.unlock();
        }
    }

    public void UnT2bDG7vy0JZgmjKB4r(Consumer listener) {
        this.odT80z9368GFj3ra98qhqvFxx.lock();
        try {
            if (this.lastKnownValue != null) {
                listener.accept(this.lastKnownValue);
            }
            this.ZDRLWhfRpNjjSyhMiZZYaH9R0.add(listener);
        } finally {
            this.odT80z9368GFj3ra98qhqvFxx.unlock();
        }
    }
}
