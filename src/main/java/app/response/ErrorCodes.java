package app.response;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the local error codes.
 */
public class ErrorCodes {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> ERROR_MESSAGES = messages;

    static {
        messages.put(1000, "Request failed");
        messages.put(1005, "Network disconnected");
        messages.put(3000, "Success");
    }
}
