/*
 * Called once for each NTFS extra-field attribute, with its tag and size. For tag 1 it rejects a
 * repeat or any size other than 24. It then reads three little-endian longs from the shared
 * ByteSource into first, second and third, in that order.
 */
package unnamed;

/** Reads the NTFS extra field's attributes; attribute 1 holds the modified, accessed and created times. */
public final class NtfsFieldReader implements TwoArgFunction {
    private final ObjectHolder first;
    private final ByteSource source;
    private final ObjectHolder second;
    private final ObjectHolder third;

    public NtfsFieldReader(ObjectHolder first, ByteSource source, ObjectHolder second, ObjectHolder third) {
        this.first = first;
        this.source = source;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        // Other attributes are left unread; readExtraFields skips them.
        if ((Integer) arg == 1) {
            // first stays null until a tag 1 attribute has been read, so a non-null value means
            // the tag is repeated.
            if (first.value != null) {
                IoFailures.raise("bad zip: NTFS extra attribute tag 0x0001 repeated");
            }
            // 24 bytes is exactly the three eight-byte longs read below.
            if ((Long) arg2 != 24L) {
                IoFailures.raise("bad zip: NTFS extra attribute tag 0x0001 size != 24");
            }
            // Each read moves the source eight bytes on, leaving it at the end of the attribute.
            first.value = source.readLongLe();
            second.value = source.readLongLe();
            third.value = source.readLongLe();
        }
        return UnitResult.INSTANCE;
    }
}
