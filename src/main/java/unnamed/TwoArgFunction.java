/*
 * A two-argument callback returning an object, such as UnitResult.INSTANCE.
 */
package unnamed;

public interface TwoArgFunction {
    Object invoke(Object arg, Object arg2);
}
