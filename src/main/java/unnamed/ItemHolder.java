/*
 * An item's view together with a removed flag and a recyclable flag; recyclable starts true and is
 * changed through setRecyclable.
 */
package unnamed;

import android.view.View;

public final class ItemHolder {
    public final View itemView;
    public boolean removed;
    public boolean recyclable = true;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean isRemoved() {
        return removed;
    }
}
