// Empty stand-in for the support library's Fragment, which is not served: arouter-compiler looks the class up
// whatever the routes are. Only kapt sees it; it is never compiled into the app.
package android.support.v4.app;

public class Fragment {
}
