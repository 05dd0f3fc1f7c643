/*
 * Adapts a typed callback into a window layout listener and returns a reflective handle that
 * unsubscribes it.
 */
package unnamed;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.function.Consumer;

public final class ConsumerRegistrar {

    /**
     * Subscribes a consumer that casts each value to type and invokes the reference with it.
     * The returned registration undoes the subscription.
     */
    public Registration register(WindowLayoutComponent component, Class type, Activity activity, BoundFunctionReference reference) {
        // type.cast throws ClassCastException for a value of another type and passes null through
        // unchanged.
        Consumer consumer = value -> reference.invoke(type.cast(value));
        component.addWindowLayoutInfoListener(activity, consumer);
        try {
            // The argument is the same consumer object that was added; a new lambda would not be
            // equal to it, so removal would match nothing.
            return new Registration(WindowLayoutComponent.class.getMethod("removeWindowLayoutInfoListener", Consumer.class), component, new Object[] {consumer});
        } catch (NoSuchMethodException e) {
            // getMethod fails only if the interface has no such public method; that failure is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
