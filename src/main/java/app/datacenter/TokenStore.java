/*
 * Holds one process-wide token in a static field; setToken locks the class, and getToken does not.
 */
package app.datacenter;

public class TokenStore {
    public static String token;

    public static String getToken() {
        return token;
    }

    public synchronized static void setToken(String token) {
        TokenStore.token = token;
    }
}
