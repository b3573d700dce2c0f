/*
 * Static lookup from numeric code to message, filled once when the class loads. HashMap.get
 * returns null for any code not listed here.
 */
package app.response;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the local error codes.
 */
public class ErrorCodes {
    public static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        ERROR_MESSAGES.put(1000, "Request failed");
        ERROR_MESSAGES.put(1005, "Network disconnected");
        ERROR_MESSAGES.put(3000, "Success");
    }
}
