/*
 * Static helpers that query which MIME types a view receives and pass wrapped content to the
 * platform's receive call, wrapping the result again.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

public abstract class ViewContentReceiver {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo unwrapped = payload.impl.toContentInfo();
        // Fails right here if the unwrapped info is null.
        unwrapped.getClass();
        ContentInfo result = view.performReceiveContent(unwrapped);
        if (result == null) {
            return null;
        }
        // The platform returns null once everything is consumed. It returns the same object when
        // nothing is consumed, and then the caller's original payload is reused.
        return result != unwrapped ? new ContentPayload(new PlatformContentPayload(result)) : payload;
    }
}
