/*
 * Holds a platform ContentInfo and hands back the same instance from toContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public final class PlatformContentPayload {
    private final ContentInfo info;

    public PlatformContentPayload(ContentInfo info) {
        this.info = info;
    }

    public ContentInfo toContentInfo() {
        return info;
    }
}
