/*
 * Per-holder flags and pre-layout and post-layout bounds; obtain reuses records from a static pool
 * of up to 20.
 */
package unnamed;

public final class HolderRecord {
    public static final SizedPool POOL = new SizedPool(20);

    public int flags;
    public ItemBounds preInfo;
    public ItemBounds postInfo;

    public static HolderRecord obtain() {
        HolderRecord record = (HolderRecord) POOL.acquire();
        return record == null ? new HolderRecord() : record;
    }
}
