/*
 * Declares a shared integer constant, DEFAULT_VALUE, fixed at zero.
 */
package unnamed;

public abstract class DefaultConstantsBase extends AbstractBase implements BaseInterface {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
