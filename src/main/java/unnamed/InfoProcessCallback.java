/*
 * Keeps the RecyclerView it was created for in a public final field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoProcessCallback {
    public final RecyclerView recyclerView;

    public InfoProcessCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
