package unnamed;

import java.util.Map;

/** What a cache lookup returns: the image and its extras. */
public final class CacheValue {
    public final CachedImage image;
    public final Map extras;

    public CacheValue(CachedImage image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}
