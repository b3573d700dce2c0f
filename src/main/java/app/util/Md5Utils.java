package app.util;

import okio.ByteString;

public class Md5Utils {
    /**
     * Lowercase hex MD5 of the UTF-8 bytes: the key OkHttp's Cache files a URL under.
     */
    public static String md5(String text) {
        // Always 32 hex characters, whatever the length of the input.
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
