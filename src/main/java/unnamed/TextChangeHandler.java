package unnamed;

/** A password field's edits: keeps at most six characters; anything but digits marks it invalid. */
public final class TextChangeHandler implements OneArgFunction {
    private final StateHolder text;
    private final StateHolder invalid;

    /** variant: 2 password field, 3 confirm field; both alike. */
    public TextChangeHandler(StateHolder text, StateHolder invalid, int variant) {
        this.text = text;
        this.invalid = invalid;
    }

    @Override
    public Object invoke(Object arg) {
        String newText = (String) arg;
        if (newText.length() <= 6) {
            text.setValue(newText);
            invalid.setValue(!newText.matches("[0-9]*"));
        }
        return UnitResult.INSTANCE;
    }
}
