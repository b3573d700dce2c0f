/*
 * No-argument callback that ApiCallback.onFailure runs instead of notifying the listener for
 * normal requests.
 */
package app.datacenter;

public interface CompletionListener {
    void onComplete();
}
