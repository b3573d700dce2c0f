/*
 * Callback contract with four hooks, each given the request's ApiResult and ErrorInfo. onSuccess
 * is generic, so its payload type is fixed at each call.
 */
package app.sync;

import app.response.ApiResult;
import app.response.ErrorInfo;

/**
 * Result listener of HttpApiImpl requests.
 */
public interface SyncCallback {
    <T> void onSuccess(T data, ApiResult apiResult, ErrorInfo errorInfo);

    void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable);

    void onStart(ApiResult apiResult, ErrorInfo errorInfo);

    void onFinish(ApiResult apiResult, ErrorInfo errorInfo);
}
