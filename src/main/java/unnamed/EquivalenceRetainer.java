/*
 * Tests two values for equivalence and trims repeated keys in an ObservedSet.
 */
package unnamed;

public interface EquivalenceRetainer {
    boolean areEquivalent(Object x, Object y);

    void trimRepeatedKeys(ObservedSet set);
}
