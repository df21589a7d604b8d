/*
 * Checks a password that was entered twice. If it is six ASCII digits and matches the
 * confirmation, it is saved to the private settings preferences and the dialog state is set to
 * false. Otherwise a Toast names the problem.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import com.mihuashi.paybyfinger.R;

/** Saves a six-digit password entered twice alike and closes the dialog, or says in a Toast why not. */
public final class ConfirmPasswordAction implements NoArgFunction {
    private final Context context;
    private final StateHolder password;
    private final StateHolder confirm;
    private final StateHolder dialogState;

    public ConfirmPasswordAction(Context context, StateHolder password, StateHolder confirm, StateHolder dialogState) {
        this.context = context;
        this.password = password;
        this.confirm = confirm;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        String entered = (String) password.getValue();
        // matches tests the whole string, so 1234567 and 12a456 both fail.
        boolean sixDigits = entered.matches("[0-9]{6}");
        if (sixDigits && entered.equals(confirm.getValue())) {
            // apply writes to disk asynchronously, but the new value can be read from memory at
            // once.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("password", entered).apply();
            dialogState.setValue(false);
        } else {
            // A bad format is reported first; a mismatch is reported only when the first entry is
            // six digits.
            Toast.makeText(context, sixDigits ? R.string.password_mismatch : R.string.password_not_six_digits, Toast.LENGTH_SHORT).show();
        }
        return UnitResult.INSTANCE;
    }
}
