package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Bytes read little-endian from the front; reading past the end throws. */
public final class ByteSource {
    private final ByteBuffer buffer;

    public ByteSource(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Bytes consumed so far. */
    public long position() {
        return buffer.position();
    }

    public void skip(long count) {
        buffer.position(buffer.position() + (int) count);
    }

    public int readShortLe() {
        return buffer.getShort() & 0xFFFF;
    }

    public long readLongLe() {
        return buffer.getLong();
    }
}
