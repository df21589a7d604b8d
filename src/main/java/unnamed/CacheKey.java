/*
 * Marker type for the keys that images are cached under.
 */
package unnamed;

public interface CacheKey {
}
