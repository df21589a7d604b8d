package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {}

    /** A new list holding a's elements, then b's. */
    public static List concat(List a, List b) {
        List result = new ArrayList(a.size() + b.size());
        result.addAll(a);
        result.addAll(b);
        return result;
    }
}
