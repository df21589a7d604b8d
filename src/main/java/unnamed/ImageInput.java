package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

/** An image behind a content Uri, opened only when the decoder asks for it. */
public final class ImageInput implements Callable<AssetFileDescriptor> {
    private final ContentResolver resolver;
    private final Uri uri;

    public ImageInput(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public AssetFileDescriptor call() throws FileNotFoundException {
        return ApiCompat.openTypedImageAsset(resolver, uri, null);
    }
}
