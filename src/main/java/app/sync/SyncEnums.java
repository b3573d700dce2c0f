package app.sync;

public class SyncEnums {
    /**
     * Where a request's result is kept: the HTTP disk cache (FILE) or the local database (DB).
     */
    public enum StorageType {
        FILE, DB
    }

    public enum SyncMode {
        LOCAL_ONLY, SERVER_ONLY, LOCAL_AND_SERVER
    }
}
