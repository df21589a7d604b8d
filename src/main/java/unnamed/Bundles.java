/*
 * Builds a Bundle from key-value pairs, storing each value as a Parcelable when it is one and as a
 * Serializable otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class Bundles {
    private Bundles() {}

    /** Values must be Parcelable (a Bundle among them), Serializable or null. */
    public static Bundle of(KeyValuePair... pairs) {
        Bundle bundle = new Bundle();
        // A later pair with the same key overwrites an earlier one.
        for (KeyValuePair pair : pairs) {
            if (pair.value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) pair.value);
            } else {
                // Null values land here; a value that is neither Parcelable nor Serializable fails
                // this cast with ClassCastException.
                bundle.putSerializable(pair.key, (Serializable) pair.value);
            }
        }
        return bundle;
    }
}
