/*
 * Enum singleton whose one constant reports the phone's model from Build.
 */
package unnamed;

import android.os.Build;

public enum DeviceInfoProvider {
    INSTANCE;

    /** The phone's model. */
    public String get() {
        return Build.MODEL;
    }
}
