/*
 * Enclosed tests of further TaggedHolder roles. Plain JVM tests cover whitespace-skipping word
 * boundaries, trimming a set to seven entries per key, putting newer changes before a source's
 * list, unbinding on cancel, and handing an insets handler a copy of the paddings. Robolectric
 * tests cover several toString forms and looking up a string resource by name.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

import com.mihuashi.paybyfinger.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(Enclosed.class)
public class TaggedHolderPartsTest {
    public static class Plain {
        @Test
        public void boundariesSkipSpaceRuns() {
            String text = "  ab  cd  "; // word boundaries 0 2 4 6 8 10
            TaggedHolder h = new TaggedHolder(1, text, new BoundaryIterator(text));
            // nextNonWhitespace moves toward the start onto word starts: 10 gives 6, 6 gives 2,
            // and 2 gives -1 because only spaces remain.
            assertArrayEquals(new int[] {6, 2, -1}, IntStream.of(10, 6, 2).map(h::nextNonWhitespace).toArray());
            // previousNonWhitespace moves toward the end onto word ends: 0 to 4, 4 to 8, then -1.
            assertArrayEquals(new int[] {4, 8, -1}, IntStream.of(0, 4, 8).map(h::previousNonWhitespace).toArray());
            // The bounded forms go the other way: toward the end onto word starts (0 to 2 to 6,
            // then -1), and toward the start onto word ends (10 to 8 to 4, then -1).
            assertArrayEquals(new int[] {2, 6, -1}, IntStream.of(0, 2, 6).map(h::nextNonWhitespaceBounded).toArray());
            assertArrayEquals(new int[] {8, 4, -1}, IntStream.of(10, 8, 4).map(h::previousNonWhitespaceBounded).toArray());
        }

        @Test
        public void keepsSevenPerKey() {
            // Elements are equivalent when their first characters match.
            TaggedHolder h = new TaggedHolder((KeySelector) e -> ((String) e).charAt(0));
            assertTrue(h.areEquivalent("a1", "a2"));
            assertFalse(h.areEquivalent("a1", "b1"));
            ObservedSet set = new ObservedSet();
            LinkedSlotSet s = set.backing;
            String[] all = "b0 a0 a1 a2 a3 a4 a5 a6 a7 a8 a9 b1".split(" ");
            for (String e : all) {
                s.add(e);
            }
            // Ten entries share key a; trimming keeps the first seven added, a0 to a6, and both b
            // entries, so only a7 to a9 are gone.
            h.trimRepeatedKeys(set);
            for (String e : all) {
                assertEquals(!e.matches("a[789]"), set.remove(e));
            }
        }

        @Test
        public void newerChangesComeFirst() {
            ChangeTable table = new ChangeTable();
            TaggedHolder h = new TaggedHolder(3, new VersionedListSource() {
                public List getListFor(Integer version) {
                    return List.of("p");
                }

                public boolean isEmpty() {
                    return false;
                }
            }, table);
            assertEquals(List.of("p"), h.getListFor(1));
            table.entries = new Object[][] {{1, "c1"}, {2, "c2"}, {3, "c3"}};
            table.cursor = 0;
            // With last seen version 1, only the changes of versions 2 and 3 precede the source
            // list; null takes all three.
            assertEquals(List.of("c2", "c3", "p"), h.getListFor(1));
            assertEquals(List.of("c1", "c2", "c3", "p"), h.getListFor(null));
        }

        @Test
        public void cancelUnbinds() {
            int[] unbound = {0};
            new TaggedHolder((BindingSession) () -> unbound[0]++).cancel();
            assertEquals(1, unbound[0]);
        }

        @Test
        public void insetsHandlerGetsACopy() {
            Paddings initial = new Paddings();
            initial.bottom = 4;
            List<Integer> seen = new ArrayList<>();
            TaggedHolder h = new TaggedHolder(4, (InsetsHandler) (view, insets, p) -> {
                seen.add(p.bottom--);
                return insets;
            }, initial);
            InsetsSnapshot insets = new InsetsSnapshot();
            assertEquals(insets, h.onApplyInsets(null, insets));
            assertEquals(List.of(4), seen);
            // initial.bottom stays 4 although the handler decremented its argument, so the handler
            // received a copy.
            assertEquals(4, initial.bottom);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        @Test
        public void toStringForms() {
            TaggedHolder d = new TaggedHolder((Object) "");
            d.addDescribedEntry(1, "a");
            d.addDescribedEntry(2, "b");
            // The output is the wrapped object's class name followed by each entry as
            // description=value, in insertion order.
            assertEquals("String{a=1, b=2}", d.toString());
            assertEquals("[ ] null", new TaggedHolder((TransformOwner) null).toString());
            Matrix3 matrix = new Matrix3();
            matrix.values[8] = 1;
            // A matrix prints its nine values in brackets before the rest of the output.
            assertTrue(new TaggedHolder(11, matrix, null).toString().startsWith("[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 1.0 ] "));
            assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                    new TaggedHolder(new WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8))).toString());
        }

        @Test
        public void findsStringByName() {
            var app = RuntimeEnvironment.getApplication();
            TaggedHolder h = new TaggedHolder(app);
            assertEquals(app.getString(R.string.common_google_play_services_unknown_issue), h.getResourceString("common_google_play_services_unknown_issue"));
            // An unknown name gives null instead of failing.
            assertNull(h.getResourceString("no_such_string"));
        }
    }
}
