/*
 * A handle with a single operation, unbind, that ends its binding.
 */
package unnamed;

public interface BindingSession {
    void unbind();
}
