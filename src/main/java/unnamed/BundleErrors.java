package unnamed;

public final class BundleErrors {
    private BundleErrors() {}

    /** A key is present but holds no saved bundle. */
    public static void missingKey(String key) {
        throw new IllegalStateException("No saved bundle under the key " + key);
    }
}
