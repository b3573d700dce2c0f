/*
 * Contract a request implements: execute with params, save a result, clear by params.
 */
package app.datacenter;

/**
 * Request operations
 */
public interface RequestOperation<T, P> {
    void clear(P... params);
    T execute(P... params);
    boolean save(T t);
}
