/*
 * Robolectric tests that ApiCompat and a few wrappers reach the Android platform. They cover
 * building and reading window insets, transition alpha and attribute-source data, binding a
 * service with an executor, registering activity lifecycle callbacks, creating an image source,
 * receiving content, MutableRect arithmetic, and cancellation exceptions without stack traces.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.IBinder;
import android.view.*;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public final class PlatformForwardersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void insetsBuiltAndRead() {
        var builder = new WindowInsets.Builder();
        ApiCompat.setSystemWindowInsets(builder, ApiCompat.insetsOf(1, 1, 1, 1));
        ApiCompat.setTappableElementInsets(builder, ApiCompat.insetsOf(1, 2, 3, 4));
        assertEquals(Insets.of(1, 2, 3, 4), ApiCompat.getTappableElementInsets(ApiCompat.buildWindowInsets(builder)));
    }

    @Test
    public void viewAlphaAndAttributeData() {
        var layout = new CoordinatorLayout(app);
        ApiCompat.setTransitionAlpha(layout, 0.5f);
        assertEquals(0.5f, ApiCompat.getTransitionAlpha(layout), 0f);
        int[] attrs = {android.R.attr.textSize};
        int style = android.R.style.TextAppearance;
        // Attribute source data is recorded only while view-attribute debugging is on, so the flag
        // is set for the call and cleared afterwards.
        View.sDebugViewAttributes = true;
        ApiCompat.saveAttributeDataForStyleable(layout, app, attrs, null, app.obtainStyledAttributes(null, attrs, 0, style), 0, style);
        // With no attribute set given, textSize comes from the style, so the map ties that
        // attribute to the style.
        assertEquals(Map.of(attrs[0], style), layout.getAttributeSourceResourceMap());
        View.sDebugViewAttributes = false;
    }

    @Test
    public void serviceBoundAndCallbacksTold() {
        var connection = new ServiceConnectionCompat() {
            public void onServiceConnected(ComponentName n, IBinder b) {}
            public void onServiceDisconnected(ComponentName n) {}
        };
        // Using Runnable::run as the executor runs callbacks on the calling thread.
        assertTrue(ApiCompat.bindServiceCompat(app, new Intent("bind"), Runnable::run, connection));
        assertEquals(List.of(connection), shadowOf(app).getBoundServiceConnections());
        var calls = new ArrayList<String>();
        // One proxy implements both listener interfaces and logs the name of each invoked method.
        Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LifecycleCallbacks.class, ActivityLifecycleListener.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    return null;
                });
        var controller = Robolectric.buildActivity(Activity.class);
        ApiCompat.registerActivityCallbacks(controller.get(), (LifecycleCallbacks) recorder);
        ApiCompat.registerActivityListener(controller.get(), (ActivityLifecycleListener) recorder);
        controller.create();
        // Each of the two registrations delivers onActivityCreated once to the shared proxy.
        assertEquals(2, Collections.frequency(calls, "onActivityCreated"));
    }

    @Test
    public void imageOpenedWhenDecoded() {
        Uri uri = Uri.parse("content://images/1");
        // Creating the source succeeds; the error appears only inside decodeBitmap.
        var source = ApiCompat.createImageSource(new ImageInput(app.getContentResolver(), uri));
        // No provider: the decoder's call to ImageInput is refused
        assertEquals("No content provider: " + uri,
                assertThrows(FileNotFoundException.class, () -> ImageDecoder.decodeBitmap(source)).getMessage());
    }

    @Test
    public void contentKeptPartlyWhollyOrNot() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("", "a"), ContentInfo.SOURCE_APP).build();
        ContentInfo rest = new ContentInfo.Builder(info).build();
        var payload = new ContentPayload(new PlatformContentPayload(info));
        // The listener returns whatever answer[0] holds, so one view exercises three outcomes.
        ContentInfo[] answer = {rest};
        var view = new View(app);
        view.setOnReceiveContentListener(new String[] {"text/*"}, (v, content) -> answer[0]);
        // Returning a different ContentInfo yields a wrapper around that remainder.
        assertSame(rest, ViewContentReceiver.performReceiveContent(view, payload).impl.toContentInfo());
        answer[0] = null;
        // Null from the listener means everything was consumed, so null comes back.
        assertNull(ViewContentReceiver.performReceiveContent(view, payload));
        answer[0] = info;
        // Returning the original info gives back the same payload object.
        assertSame(payload, ViewContentReceiver.performReceiveContent(view, payload));
    }

    @Test
    public void mutableRect() {
        var rect = new MutableRect();
        rect.right = rect.bottom = 10f;
        // The 10 by 10 rect at the origin intersected with (2,3)-(20,8) becomes (2,3,10,8).
        rect.intersect(2f, 3f, 20f, 8f);
        assertFalse(rect.isEmpty());
        // The offset packs x = 1.25 into the high 32 bits and y = -1 into the low bits, moving the
        // rect to (3.25, 2, 11.25, 7); toString shows one decimal.
        rect.offset((long) Float.floatToRawIntBits(1.25f) << 32 | Float.floatToRawIntBits(-1f) & 0xFFFFFFFFL);
        assertEquals("MutableRect(3.3, 2.0, 11.3, 7.0)", rect.toString());
        // (20,0)-(30,10) does not overlap x from 3.25 to 11.25, so the rect becomes empty.
        rect.intersect(20f, 0f, 30f, 10f);
        assertTrue(rect.isEmpty());
    }

    @Test
    public void cancellationTraces() {
        for (int kind = 0; kind < 3; kind++) {
            assertEquals(0, new PrecomputedStackCancellation("stop", kind) {}.getStackTrace().length);
        }
    }
}
