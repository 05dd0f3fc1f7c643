/*
 * Groups window-layout consumers by Context. Three maps, all guarded by lock, tie each context to
 * its listener group, each consumer to its context, and each group to the Registration from the
 * layout component. The first consumer for an Activity creates the group and registers it with the
 * WindowLayoutComponent through the adapter. Any other context gets an empty layout at once.
 * removeListener removes the consumer, and when its group empties it drops the group and invokes
 * the stored Registration to unregister.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutAdapter implements WindowBackend {

    public final WindowLayoutComponent windowLayoutComponent;

    /**
     * Registers a group's callback with the component and returns the Registration later used to
     * unregister it.
     */
    public final ConsumerRegistrar adapter;

    /**
     * Guards all three maps; a group's own listener set has a separate lock inside
     * ContextListeners.
     */
    public final ReentrantLock lock;

    /**
     * Context to its ContextListeners group; at most one group per context.
     */
    public final LinkedHashMap contextConsumers;

    /**
     * Consumer to the context it was added with, so removal can find the group from the consumer
     * alone.
     */
    public final LinkedHashMap consumerContexts;

    /**
     * Group to Registration; filled only for Activity contexts.
     */
    public final LinkedHashMap consumerRegistrations;

    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerRegistrar adapter) {
        this.windowLayoutComponent = windowLayoutComponent;
        this.adapter = adapter;
        this.lock = new ReentrantLock();
        this.contextConsumers = new LinkedHashMap();
        this.consumerContexts = new LinkedHashMap();
        this.consumerRegistrations = new LinkedHashMap();
    }

    /**
     * A consumer never added, or already removed, returns without changes; reflective exceptions
     * propagate, and the finally block still releases the lock.
     */
    @Override
    public final void removeListener(ValueConsumer consumer)
            throws IllegalAccessException, InvocationTargetException {
        LinkedHashMap contextConsumers = this.contextConsumers;
        LinkedHashMap consumerContexts = this.consumerContexts;
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            Context context = (Context) consumerContexts.get(consumer);
            if (context == null) {
                return;
            }

            ContextListeners contextConsumer = (ContextListeners) contextConsumers.get(context);
            if (contextConsumer == null) {
                return;
            }

            Set consumers = contextConsumer.listeners;
            ReentrantLock consumersLock = contextConsumer.lock;
            // The outer lock is always taken before the group lock, in that order.
            consumersLock.lock();

            try {
                consumers.remove(consumer);
            } finally {
                consumersLock.unlock();
            }

            consumerContexts.remove(consumer);
            // Checked under the outer lock only, after the group lock is released.
            if (consumers.isEmpty()) {
                contextConsumers.remove(context);
                LinkedHashMap consumerRegistrations = this.consumerRegistrations;
                // Null for non-Activity groups, since no registration was stored for them.
                Registration registration = (Registration) consumerRegistrations.remove(contextConsumer);
                if (registration != null) {
                    // Unregisters the window layout callback reflectively
                    registration.method.invoke(registration.target, registration.arguments);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void addListener(Context context, ListenerExecutor executor, ValueConsumer consumer) {
        LinkedHashMap contextConsumers = this.contextConsumers;

        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            ContextListeners contextConsumer = (ContextListeners) contextConsumers.get(context);
            Map consumerContextMap = this.consumerContexts;

            // For a known context the consumer joins the existing group and no second registration
            // is made. A null group marks a context seen for the first time.
            if (contextConsumer != null) {
                contextConsumer.addListener(consumer);
                consumerContextMap.put(consumer, context);
            } else {
                ContextListeners consumerState = new ContextListeners(context);
                contextConsumers.put(context, consumerState);
                consumerContextMap.put(consumer, context);
                consumerState.addListener(consumer);
                if (context instanceof Activity) {
                    // Wraps the group's accept(WindowLayoutInfo) as the callback the component
                    // will call.
                    BoundFunctionReference layoutConsumer = new BoundFunctionReference(1, consumerState, ContextListeners.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0, 0);
                    LinkedHashMap consumerRegistrations = this.consumerRegistrations;
                    Registration registration = this.adapter.register(this.windowLayoutComponent, WindowLayoutInfo.class, (Activity) context, layoutConsumer);
                    // Keyed by the group so removeListener can find it once the group empties.
                    consumerRegistrations.put(consumerState, registration);
                } else {
                    // Contexts that are not activities get an empty layout right away
                    consumerState.accept(new WindowLayoutInfo(EmptyCollections.LIST));
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
