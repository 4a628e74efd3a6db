/*
 * Static accessor for the phone's maker, read from Build.MANUFACTURER.
 */
package unnamed;

import android.os.Build;

public final class SystemInfo {
    /** The phone's maker. */
    public static String get() {
        return Build.MANUFACTURER;
    }
}
