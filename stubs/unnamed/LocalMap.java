// Stand-in for the UI toolkit: the locals in effect; none are provided, so each key gives its default.
package unnamed;

public final class LocalMap {
}
