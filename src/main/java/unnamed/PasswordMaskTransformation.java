package unnamed;

/** Shows each character as a dot. */
public final class PasswordMaskTransformation implements TextTransformation {
    @Override
    public CharSequence transform(CharSequence text) {
        return "\u2022".repeat(text.length());
    }
}
