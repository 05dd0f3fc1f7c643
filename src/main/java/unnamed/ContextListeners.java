/*
 * Fans one window layout stream out to every consumer registered for a context and replays the
 * latest layout to consumers that join later. Delivery and registration both hold the same lock,
 * so a joining consumer gets either the replayed layout or the next live one, with no gap between
 * them.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The consumers of one context. Each layout goes to all of them, and a consumer that joins later
 * gets the last layout at once.
 */
public final class ContextListeners {

    public final Context context;

    /**
     * Insertion ordered, so consumers are called in join order; adding the same consumer twice
     * keeps one entry, which is then called once per layout.
     */
    public final Set<ValueConsumer> listeners = new LinkedHashSet<>();

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Null until the first accept, and addListener replays nothing while it is null.
     */
    public WindowLayoutInfo lastLayout;

    public ContextListeners(Context context) {
        this.context = context;
    }

    public void accept(WindowLayoutInfo layout) {
        lock.lock();
        try {
            lastLayout = layout;
            // Consumers run on the caller's thread with the lock held, so a slow consumer delays
            // every other delivery and registration.
            for (ValueConsumer listener : listeners) {
                listener.accept(layout);
            }
        } finally {
            lock.unlock();
        }
    }

    public void addListener(ValueConsumer consumer) {
        lock.lock();
        try {
            if (lastLayout != null) {
                consumer.accept(lastLayout);
            }
            listeners.add(consumer);
        } finally {
            lock.unlock();
        }
    }
}
