/*
 * Marker type for an image that a cache holds.
 */
package unnamed;

public interface CachedImage {
}
