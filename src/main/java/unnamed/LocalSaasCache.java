package unnamed;

/** The local cache of SaaS operations; nothing is cached yet, so it holds no value. */
public class LocalSaasCache {
    public LocalSaasCache(String baseUrl) {
    }
}
