/*
 * Holds an API result as a numeric code, a message and a description, with a factory for the
 * default 3000 result.
 */
package app.response;

/**
 * 接口返回信息
 **/
public class ApiResult {

    /**
     * 消息码
     */
    public int code;

    /**
     * 消息内容
     */
    public String message;

    public String description;

    /**
     * Leaves code at 0 and both strings null.
     */
    public ApiResult() {
    }

    /**
     * Default result uses code 3000, the message looked up under 3000 in ErrorCodes.ERROR_MESSAGES, and
     * an empty description.
     */
    public static ApiResult createDefault() {
        String message = ErrorCodes.ERROR_MESSAGES.get(3000);
        return new ApiResult(message, 3000, "");
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only the code is set; message and description stay null until the setters are called.
     */
    public ApiResult(int code) {
        this.code = code;
    }

    /**
     * The argument order is message, code, description, which is how createDefault calls it.
     */
    public ApiResult(String message, int code, String description) {
        this.message = message;
        this.code = code;
        this.description = description;
    }
}
