/*
 * Obtains a TextView from the composer and applies modifier, text, colour and text size to it;
 * separately walks a zip extra-field block, handing each field's id and size to a callback.
 */
package unnamed;

public final class TextViews {
    private TextViews() {}

    /** Stands in for the UI toolkit's text (pN: unused here). */
    public static void text(String text, UiModifier modifier, long color, long p4, Object p5, long p6, Object p7, long p8,
            int p9, boolean p10, int p11, int p12, TextStyleSpec style, UiComposerImpl composer, int changed, int p16, int p17) {
        android.widget.TextView view = composer.widget(android.widget.TextView::new);
        UiModifier.set(view, modifier);
        view.setText(text);
        view.setTextColor(ColorValue.argb(color));
        view.setTextSize(style.sizeSp);
    }

    /** Calls block with each zip extra field's id and size; bytes it leaves unread are skipped. */
    public static void readExtraFields(ByteSource source, int extraSize, TwoArgFunction block) {
        long remaining = extraSize;
        while (remaining > 0) {
            // Each header needs a 2-byte id and a 2-byte size, so fewer than 4 bytes left means
            // truncation.
            if (remaining < 4) {
                IoFailures.raise("bad zip: truncated header in extra field");
            }
            int id = source.readShortLe();
            long size = source.readShortLe();
            // Example: extraSize 12 with a field size of 5 leaves 12 - 9 = 3, which fails the
            // header check on the next pass.
            remaining -= 4 + size;
            if (remaining < 0) {
                IoFailures.raise("bad zip: truncated header in extra field");
            }
            long start = source.position();
            block.invoke(id, size);
            // The bytes the callback consumed are subtracted from the field size; reading past the
            // field makes this negative.
            long unread = size - (source.position() - start);
            if (unread < 0) {
                IoFailures.raise("unsupported zip: too many bytes processed for " + id);
            }
            source.skip(unread);
        }
    }
}
