package app.datacenter;

/**
 * Selects how ApiCallback routes failures for a request.
 */
public enum RequestType {
    /**
     *  Normal request
     */
    NORMAL_REQUEST,
    /**
     * Sync request
     */
    SYNC
}
