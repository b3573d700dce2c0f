/*
 * Abstract callback that receives a single result of type T.
 */
package app.datacenter;

public abstract class ResultCallback<T> {

    public abstract void onResult(T result);
}
