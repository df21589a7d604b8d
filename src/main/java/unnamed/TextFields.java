/*
 * Forwards a text field's value, change callback, modifier, label, text colour, trailing content
 * and transformation to the composer's field call, and exposes a shared empty stack-trace array.
 */
package unnamed;

public final class TextFields {
    private TextFields() {}

    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    /** Stands in for the UI toolkit's text field (pN: unused here). */
    public static void textField(String value, OneArgFunction onChange, UiModifier modifier, long p4, long p5, float p6,
            String label, long textColor, long p9, boolean p10, Object p11, KeyboardSettings keyboard, Object p13,
            TwoArgFunction trailing, int p15, int p16, TextTransformation transformation, Object p18, Object p19,
            UiComposerImpl composer, int changed) {
        composer.field(value, onChange, modifier, label, textColor, trailing, transformation);
    }
}
