package app.datacenter;

/**
 * Static holder; writes are synchronized but reads are not.
 */
public class BaseUrlStore {
    public static String baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public synchronized static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
