package unnamed;

import java.text.BreakIterator;

/** The word boundaries of a text; -1 when there is none. */
public final class BoundaryIterator {
    private final BreakIterator words = BreakIterator.getWordInstance();

    public BoundaryIterator(CharSequence text) {
        words.setText(text.toString());
    }

    public int preceding(int offset) {
        return words.preceding(offset);
    }

    public int following(int offset) {
        return words.following(offset);
    }
}
