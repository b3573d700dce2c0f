package app.util;

import static org.junit.Assert.assertEquals;

import okhttp3.Cache;
import okhttp3.HttpUrl;

import org.junit.Test;

/**
 * HttpApiImpl reads OkHttp's disk cache under Md5Utils.md5(url): the key must be OkHttp's own.
 */
public class Md5UtilsTest {
    @Test
    public void keyEqualsOkHttpCacheKey() {
        // The query holds a percent-escaped value, so both keys must hash the URL text exactly as
        // written.
        String url = "http://localhost:8080/api/equipment?equipmentSn=GM-01&name=%E7%BA%A2";
        assertEquals(Cache.key(HttpUrl.get(url)), Md5Utils.md5(url));
    }
}
