package app.datacenter;

import android.content.Context;

/**
 * Holds per-request settings read back by ApiCallback after a response.
 */
public abstract class BaseRequest<T, P> implements RequestOperation<T, P> {
    public CompletionListener callback;
    /**
     * NORMAL_REQUEST makes ApiCallback send failures to the completion listener instead of the
     * SyncCallback.
     */
    public RequestType requestType = RequestType.NORMAL_REQUEST;
    /**
     * When true, a successful response makes ApiCallback call clear with the stored params.
     */
    public boolean cacheable;
    public P[] params;

    public Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    public CompletionListener getCallback() {
        return callback;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public P[] getParams() {
        return params;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * The setters return this so calls can be chained, but as raw BaseRequest.
     */
    public BaseRequest setCallback(CompletionListener callback) {
        this.callback = callback;
        return this;
    }

    public BaseRequest setRequestType(RequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public BaseRequest setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }


    /**
     * Stores the varargs array itself; a null or empty call leaves clear with no params.
     */
    public BaseRequest setParams(P... params) {
        this.params = params;
        return this;
    }

}
