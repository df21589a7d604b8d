/*
 * Static pass-throughs that return the lower and upper Insets of a WindowInsetsAnimation.Bounds;
 * the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class BoundsApi {
    private BoundsApi() {}

    public static Insets lowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    public static Insets upperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }
}
