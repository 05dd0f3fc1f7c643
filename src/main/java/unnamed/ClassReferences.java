package unnamed;

public final class ClassReferences {

    /**
     * The reference to a class, as ConsumerRegistrar takes it: the class itself.
     */
    public static Class of(Class type) {
        return type;
    }
}
