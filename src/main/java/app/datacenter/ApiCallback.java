/*
 * Turns Retrofit outcomes into calls on a SyncCallback listener, and on success hands the response
 * content to the associated BaseRequest for caching. onResponse sorts successful bodies by type.
 * An HSResponseModel is cleared and saved on the shared executor, and its content goes to
 * onSuccess. An HSLoginResponseModel stores its data in TokenStore before onSuccess. A body status
 * of "1" in either model sends a logout broadcast and reports nothing. HTTP errors and transport
 * failures become ErrorInfo objects for listener.onFailure, except that a failed normal request
 * with a completion callback only runs that callback.
 */
package app.datacenter;

import android.content.Context;
import android.content.Intent;

import app.logger.Logger;
import app.response.ApiResult;
import app.response.ErrorCodes;
import app.response.ErrorInfo;
import app.sync.SyncCallback;

import com.google.gson.Gson;
import com.fenrazo.sdk.model.HSLoginResponseModel;
import com.fenrazo.sdk.model.HSResponseModel;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<T> {
    public static final int THREAD_POOL_SIZE = 4;
    /**
     * Receives onSuccess or onFailure; it is used without a null check, so both constructors
     * expect a non-null listener.
     */
    public SyncCallback listener;
    /**
     * Passed unchanged as the second argument of every onSuccess call; this class only reads it.
     */
    public ApiResult successResult = ApiResult.createDefault();
    /**
     * Null when built with the two-argument constructor, which turns off caching and makes
     * onFailure always report to the listener.
     */
    public BaseRequest request;
    public Context context;
    /**
     * A shared pool of 4 threads for all instances, used to run clear and save off the
     * callback thread.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);  // 线程池
    /**
     * When false, onResponse skips listener calls for parsed bodies, but the HTTP-error branch
     * still calls onFailure.
     */
    public boolean notify = true;
    public static final String TAG = "NetRequest";

    public ApiCallback(SyncCallback listener, Context context) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    /**
     * Static accessor the anonymous Runnable uses to reach the outer request; it reads the field
     * afresh on each call.
     */
    public static BaseRequest getRequest(ApiCallback cb) {
        return cb.request;
    }

    public ApiCallback(SyncCallback listener, BaseRequest request, Context context) {
        this.context = context;
        this.request = request;
        this.listener = listener;

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Logs "no msg" when the throwable carries no message.
        Logger.e(TAG, t.getMessage() != null ? t.getMessage() : "no msg");
        // A normal request holding a CompletionListener gets only onComplete, and the listener is
        // not told of the failure. Sync requests, a null request, or a request without a
        // completion listener fall through to listener.onFailure.
        if (request != null && request.getCallback() != null && (request.getRequestType() == RequestType.NORMAL_REQUEST)) {
            request.getCallback().onComplete();
        } else {
            ErrorInfo errorInfo;
            // An IOException maps to code 1099 with "Network problem"; any other throwable uses
            // code 1000 and its ErrorCodes message.
            if (t instanceof IOException) {
                errorInfo = new ErrorInfo(1099, "", "Network problem");
            } else {
                errorInfo = new ErrorInfo(1000, "", ErrorCodes.ERROR_MESSAGES.get(1000));
            }

            listener.onFailure(null, errorInfo, t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            // A 2xx status can still carry an application-level failure, so the body's own success
            // flag picks the branch; a body of any other type produces no callback at all.
            if (response.body() instanceof HSResponseModel) {
                HSResponseModel resModel = (HSResponseModel) response.body();
                if (resModel.isResponseSuccess()) {
                    // clear must run before save on the same worker thread. The listener's
                    // onSuccess below can run before or during this task.
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            if (getRequest(ApiCallback.this) != null) {
                                if (getRequest(ApiCallback.this).isCacheable()) {
                                    // The stored params array is cast so it is passed as the
                                    // varargs array itself, not wrapped as a single element.
                                    getRequest(ApiCallback.this).clear((Object[]) getRequest(ApiCallback.this).getParams());
                                }
                                // save runs even when the request is not cacheable; only clear
                                // depends on that flag.
                                getRequest(ApiCallback.this).save(((HSResponseModel) response.body()).getContent());
                            }
                        }
                    });
                    if (notify) {
                        listener.onSuccess(((HSResponseModel) response.body()).getContent(), successResult, null);
                    }
                } else {
                    // Status "1" sends a logout broadcast and returns early, so the listener hears
                    // nothing whatever notify is.
                    if ("1".equals(resModel.getStatus())) {
                        if (context != null) {
                            Intent intent = new Intent("BROADCAST_RECEIVER_LOGOUT");
                            context.sendBroadcast(intent);
                        }
                        return;
                    }
                    // Pairs the HTTP status, always 2xx here, with the body's own code and
                    // message.
                    ErrorInfo info = new ErrorInfo(response.code(), resModel.getCode(), resModel.getMessage());
                    Logger.e(TAG, "response(success): " + info);
                    if (notify) {
                        listener.onFailure(null, info, null);
                    }
                }
            } else if (response.body() instanceof HSLoginResponseModel) {
                HSLoginResponseModel loginResponse = (HSLoginResponseModel) response.body();
                if (loginResponse.isResponseSuccess()) {
                    // TokenStore is updated before onSuccess runs, and also when notify is false.
                    TokenStore.setToken(loginResponse.getSyb_data());
                    if (notify) {
                        listener.onSuccess((HSLoginResponseModel) response.body(), successResult, null);
                    }
                } else {
                    if ("1".equals(loginResponse.getSyb_status())) {
                        if (context != null) {
                            Intent intent = new Intent("BROADCAST_RECEIVER_LOGOUT");
                            context.sendBroadcast(intent);
                        }
                        return;
                    }
                    ErrorInfo info = new ErrorInfo(response.code(), loginResponse.getSyb_code(), loginResponse.getSyb_message());
                    if (notify){
                        listener.onFailure(null, info, null);
                    }
                }
            }
        } else {
            // For a non-2xx status the error body is parsed as an HSResponseModel to fill in code
            // and message. If the body is absent, empty or not parseable, the exception is logged
            // and errorInfo keeps only the status code.
            int statusCode = response.raw().code();
            ErrorInfo errorInfo = new ErrorInfo(statusCode);
            try {
                String errorBody = response.errorBody().string();
                Gson gson = new Gson();
                HSResponseModel resModel = gson.fromJson(errorBody, HSResponseModel.class);
                errorInfo.setCode(resModel.getCode());
                errorInfo.setMessage(resModel.getMessage());
            } catch (Exception ex) {
                Logger.e(TAG, "parse error body ex:" + ex.getMessage());
            }
            Logger.e(TAG, "response(fail): " + errorInfo);
            // This call ignores notify, unlike the branches above.
            listener.onFailure(null, errorInfo, null);
        }
    }
}
