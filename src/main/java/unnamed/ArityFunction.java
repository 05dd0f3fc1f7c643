/*
 * Abstract base that fixes, once at construction, how many arguments a function takes.
 */
package unnamed;

public abstract class ArityFunction {

    public final int arity;

    protected ArityFunction(int arity) {
        this.arity = arity;
    }
}
