/*
 * Executor subtype taken by WindowBackend.addListener; it adds no methods of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
