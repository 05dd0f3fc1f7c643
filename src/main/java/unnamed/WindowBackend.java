/*
 * Subscribes consumers to a context's window layout updates through an executor; removal can fail
 * with the exceptions of a reflective call.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public interface WindowBackend {

    void addListener(Context context, ListenerExecutor executor, ValueConsumer consumer);

    void removeListener(ValueConsumer consumer) throws IllegalAccessException, InvocationTargetException;
}
