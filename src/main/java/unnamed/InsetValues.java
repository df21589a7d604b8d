/*
 * Wraps platform Insets behind a static factory; toString gives the platform's own text form of
 * the four edges.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetValues {
    private final Insets insets;

    private InsetValues(Insets insets) {
        this.insets = insets;
    }

    public static InsetValues from(Insets insets) {
        return new InsetValues(insets);
    }

    @Override
    public String toString() {
        // The platform's form: Insets{left=.., top=.., right=.., bottom=..}.
        return insets.toString();
    }
}
