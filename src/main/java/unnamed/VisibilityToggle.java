package unnamed;

import com.mihuashi.paybyfinger.R;

/** A text button whose word says what a press does: show or hide the password. */
public final class VisibilityToggle implements TwoArgFunction {
    private final StateHolder visible;

    /** variant: 1 password field, 2 confirm field; both alike. */
    public VisibilityToggle(StateHolder visible, int variant) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        boolean shown = (Boolean) visible.getValue();
        ComposeWidgets.textButton(composerImpl.context().getString(shown ? R.string.password_hide : R.string.password_show), () -> {
            visible.setValue(!shown);
            return UnitResult.INSTANCE;
        }, ModifierRoot.INSTANCE, null, composerImpl, 0, 0);
        return UnitResult.INSTANCE;
    }
}
