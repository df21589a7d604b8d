package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FloatFormatter {
    private FloatFormatter() {}

    /** The float with one digit after the point, halves rounded away from zero, in any locale. */
    public static String formatFloat(float value) {
        if (!Float.isFinite(value)) {
            return Float.toString(value);
        }
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
