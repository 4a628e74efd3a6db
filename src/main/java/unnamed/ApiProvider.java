package unnamed;

/** The app server's base address: the system property "saas.server", else this machine. */
public final class ApiProvider {
    public static String get() {
        return System.getProperty("saas.server", "http://localhost:8080");
    }
}
