/*
 * Carries a failed request's numeric error code, a separate string code and a message, and prints
 * all three in a brace-wrapped form.
 */
package app.response;

public class ErrorInfo {

    // 失败错误码
    public int errorCode;

    /**
     * This string code is kept apart from the int errorCode, and the two are set independently.
     */
    public String code;

    // 失败消息
    public String message;

    public ErrorInfo() {
    }

    public String getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // For new ErrorInfo(500) this prints {errorCode:500, code:null, message:null}, since
        // string concatenation renders null fields as null.
        return "{errorCode:" + errorCode + ", code:" + code + ", message:" + message + "}";
    }

    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorInfo(int errorCode, String code, String message) {
        this.errorCode = errorCode;
        this.code = code;
        this.message = message;
    }
}
