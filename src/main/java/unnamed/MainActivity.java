/*
 * Hosts a password dialog that is drawn into a vertical LinearLayout through UiComposerImpl. Every
 * StateHolder shares the one redraw callback, so any real change to a value rebuilds the whole
 * content between composer.begin and composer.end. dialogState starts as true.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/** Shows the password dialog's content, drawn again whenever a state changes. */
public final class MainActivity extends Activity {
    private static final long ERROR_COLOR = 0xFFD32F2F_00000000L;
    /**
     * Each state calls draw when it changes, and draw uses composer, so no state may change before
     * onCreate sets composer.
     */
    private final Runnable redraw = this::draw;
    final StateHolder passwordVisible = new StateHolder(false, redraw);
    final StateHolder password = new StateHolder("", redraw);
    final StateHolder passwordInvalid = new StateHolder(false, redraw);
    final StateHolder confirmVisible = new StateHolder(false, redraw);
    final StateHolder confirmPassword = new StateHolder("", redraw);
    final StateHolder confirmInvalid = new StateHolder(false, redraw);
    final StateHolder dialogState = new StateHolder(true, redraw);
    private UiComposerImpl composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout host = new LinearLayout(this);
        host.setOrientation(LinearLayout.VERTICAL);
        setContentView(host);
        // composer is set before the first draw, because that draw and every later redraw use it.
        composer = new UiComposerImpl(host);
        draw();
    }

    /** Once the dialog closes nothing is drawn, so its content leaves the screen. */
    private void draw() {
        composer.begin();
        if ((Boolean) dialogState.getValue()) {
            // The activity is passed in as the Context for the password checks and Toasts.
            new PasswordDialogAction(ERROR_COLOR, passwordVisible, password, passwordInvalid, confirmVisible, confirmPassword,
                    confirmInvalid, this, dialogState).invoke(composer, 0);
        }
        composer.end();
    }
}
