package app.ui;

/** A provider that keeps the value it made. */
public interface CachingProvider extends ValueSource {
    /** Wraps provider (a Supplier) so that its value is made once. */
    static CachingProvider wrap(final Object provider) {
        return new CachingProvider() {
            private Object value;

            @Override
            public synchronized Object get() {
                if (value == null) value = ((Supplier) provider).get();
                return value;
            }
        };
    }
}
