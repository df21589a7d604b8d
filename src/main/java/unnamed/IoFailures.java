package unnamed;

import java.io.IOException;

public final class IoFailures {
    private IoFailures() {}

    /** Throws an IOException with the message, without declaring it. */
    public static void raise(String message) {
        throw ApiCompat.sneakyThrow(new IOException(message));
    }
}
