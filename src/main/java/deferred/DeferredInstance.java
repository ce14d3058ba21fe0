package deferred;

import javax.inject.Provider;

/**
 * Holds an instance that is made on the first get() and kept from then on.
 */
public class DeferredInstance<T> {

    private final Provider<T> factory;
    private T instance;

    public DeferredInstance(final Provider<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
