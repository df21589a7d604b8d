/*
 * Tests the extra-field reader. read packs the parts little-endian into a byte array and passes it
 * to readExtraFields, along with holders that receive the size, compressed size, offset and three
 * times. One test checks the decoded values, and the other checks the IOException message for each
 * malformed field.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.*;
import java.util.*;

import org.junit.Test;

public final class ZipExtraFieldTest {
    private final LongHolder size = new LongHolder(), compressed = new LongHolder(), offset = new LongHolder();
    private final ObjectHolder modified = new ObjectHolder(), accessed = new ObjectHolder(), created = new ObjectHolder();

    /** Reads an extra area of Integers as 2 bytes and Longs as 8, little-endian. */
    private void read(long zip64Size, Object... parts) {
        // Each part takes at most 8 bytes, so this buffer always fits; position() later gives the
        // bytes actually written.
        ByteBuffer area = ByteBuffer.allocate(parts.length * 8).order(ByteOrder.LITTLE_ENDIAN);
        for (Object part : parts) {
            area = part instanceof Long ? area.putLong((Long) part) : area.putShort((short) (int) part);
        }
        ByteSource source = new ByteSource(area.array());
        TextViews.readExtraFields(source, area.position(), new PasswordDialogAction(new FlagHolder(), zip64Size,
                size, source, compressed, offset, modified, accessed, created));
    }

    @Test
    public void valuesAndTimesComeOut() {
        // Only size and offset are all-ones, so only they take values from the zip64 field, and
        // compressed stays 0.
        size.value = offset.value = 0xFFFFFFFFL;
        // zip64 field; NTFS: 4 reserved bytes, a skipped attribute 2, attribute 1
        read(16L, 1, 16, 5_000_000_000L, 6_000_000_000L, 10, 38, 0, 0, 2, 2, 9, 1, 24, 111L, 222L, 333L);
        assertEquals(List.of(5_000_000_000L, 0L, 6_000_000_000L, 111L, 222L, 333L),
                List.of(size.value, compressed.value, offset.value, modified.value, accessed.value, created.value));
    }

    private void assertBad(String message, Object... parts) {
        assertEquals("bad zip: " + message, assertThrows(IOException.class, () -> read(8L, parts)).getMessage());
    }

    @Test
    public void malformedFieldsFail() {
        assertBad("zip64 extra repeated", 1, 8, 1L, 1, 8, 2L);
        assertBad("zip64 extra too short", 1, 4, 0, 0);
        assertBad("NTFS extra too short", 10, 2, 0);
        // Field 99 declares 9 data bytes, but only 4 follow.
        assertBad("truncated header in extra field", 99, 9, 0, 0);
        // Attribute 1 declares 16 bytes, where its three 8-byte times need 24.
        assertBad("NTFS extra attribute tag 0x0001 size != 24", 10, 24, 0, 0, 1, 16, 1L, 2L);
    }
}
