package unnamed;

import android.content.Context;

public class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    /** The application's context, set when the app starts. */
    public Context appContext;
}
