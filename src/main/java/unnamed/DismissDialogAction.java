package unnamed;

/** Cancel: clears both entries and closes the dialog. */
public final class DismissDialogAction implements NoArgFunction {
    private final StateHolder password;
    private final StateHolder confirm;
    private final StateHolder dialogState;

    /** variant: 1, cancel, is the only one. */
    public DismissDialogAction(StateHolder password, StateHolder confirm, StateHolder dialogState, int variant) {
        this.password = password;
        this.confirm = confirm;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        password.setValue("");
        confirm.setValue("");
        dialogState.setValue(false);
        return UnitResult.INSTANCE;
    }
}
