/*
 * Captures a reflective call, as method, target and arguments, that undoes a listener subscription
 * when invoked.
 */
package unnamed;

import java.lang.reflect.Method;

public final class Registration {

    public final Method method;
    public final Object target;
    public final Object[] arguments;

    public Registration(Method method, Object target, Object[] arguments) {
        this.method = method;
        this.target = target;
        this.arguments = arguments;
    }
}
