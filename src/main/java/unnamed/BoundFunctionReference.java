/*
 * Finds a method by name and parameter count through reflection once, at construction, then calls
 * it on a fixed receiver with a single argument.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A reference to the receiver's method name that takes arity arguments.
 */
public final class BoundFunctionReference {

    public final Object receiver;
    public final Method method;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        Method found = null;
        // getMethods lists only public methods, inherited ones included, so a non-public method of
        // that name is never found.
        for (Method candidate : owner.getMethods()) {
            if (candidate.getName().equals(name) && candidate.getParameterCount() == arity) {
                found = candidate;
            }
        }
        this.method = found;
    }

    public Object invoke(Object argument) {
        try {
            return method.invoke(receiver, argument);
        } catch (ReflectiveOperationException e) {
            // Reflective failures surface unchecked; an exception thrown by the method itself
            // arrives as InvocationTargetException, which is a ReflectiveOperationException.
            throw new IllegalStateException(e);
        }
    }
}
