/*
 * Robolectric tests of MainActivity's password dialog, read through the real view tree. screen
 * flattens every leaf view into a kind-and-text line, all gathers views of one class, press clicks
 * buttons by label, and fields returns the EditTexts in tree order. One test saves a matching
 * six-digit password; the other covers the invalid-entry message, the mismatch toast and cancel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.mihuashi.paybyfinger.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The invalid-entry message, matched against the TextView lines on screen.
     */
    private static final String ERROR = "\u8bf7\u8f93\u5165\u6709\u6548\u7684\u5bc6\u7801";

    /** The widgets on screen, in order, each as a line with its text (as shown) or hint. */
    private static List<String> screen(MainActivity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view instanceof ViewGroup) {
            // Children are visited depth-first, so the lines follow tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lines);
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            TransformationMethod shown = text.getTransformationMethod();
            // Applying the transformation shows a hidden password masked, as the user would see
            // it.
            CharSequence s = shown == null ? text.getText() : shown.getTransformation(text.getText(), text);
            String kind = view instanceof EditText ? "EditText" : view instanceof Button ? "Button" : "TextView";
            // Empty text falls back to the hint, which is how the empty fields are identified.
            lines.add(kind + ": " + (s.length() > 0 ? s : "hint " + text.getHint()));
        } else {
            lines.add("View");
        }
    }

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        // The view is checked before its children, giving results in pre-order.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static void press(MainActivity activity, String text) {
        for (Button b : all(activity.findViewById(android.R.id.content), Button.class, new ArrayList<>())) {
            // Every button with that label is clicked, not just the first.
            if (b.getText().toString().equals(text)) b.performClick();
        }
    }

    private static List<EditText> fields(MainActivity activity) {
        return all(activity.findViewById(android.R.id.content), EditText.class, new ArrayList<>());
    }

    @Test
    public void startShowsDialogAndConfirmSavesPassword() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> lines = screen(activity);
        lines.forEach(System.out::println);
        // The first leaf is the password field, still empty, so its hint is shown.
        assertEquals("EditText: hint \u8bf7\u8f93\u5165\u5bc6\u7801,\u53ea\u5141\u8bb86\u4e2a\u6570\u5b57", lines.get(0));
        assertTrue(lines.contains("EditText: hint \u8bf7\u518d\u6b21\u8f93\u5165\u5bc6\u7801,\u53ea\u5141\u8bb86\u4e2a\u6570\u5b57"));
        assertTrue(lines.contains("Button: \u53d6\u6d88") && lines.contains("Button: \u786e\u8ba4"));
        fields(activity).get(0).setText("123456");
        fields(activity).get(1).setText("123456");
        press(activity, "\u786e\u8ba4");
        // Confirm stores the entry under the key password in the settings preferences.
        assertEquals("123456", activity.getSharedPreferences("settings", 0).getString("password", null));
        // The dialog has closed, leaving no leaf views under the content view.
        assertTrue(screen(activity).isEmpty());
    }

    @Test
    public void badEntriesKeepDialogOpenAndCancelClears() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<EditText> fields = fields(activity);
        // A non-digit makes the first field invalid, so the error line appears.
        fields.get(0).setText("12a");
        assertTrue(screen(activity).contains("TextView: " + ERROR));
        // Six digits in each field clear the error even though they differ; the mismatch is
        // checked only on confirm.
        fields.get(0).setText("123456");
        fields.get(1).setText("654321");
        assertTrue(!screen(activity).contains("TextView: " + ERROR));
        press(activity, "\u786e\u8ba4");
        // A mismatch shows a toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        assertTrue(screen(activity).contains("Button: \u786e\u8ba4"));
        press(activity, "\u53d6\u6d88");
        // Cancel resets both state holders to empty strings and closes the dialog.
        assertEquals("", activity.password.getValue());
        assertEquals("", activity.confirmPassword.getValue());
        assertTrue(screen(activity).isEmpty());
    }
}
