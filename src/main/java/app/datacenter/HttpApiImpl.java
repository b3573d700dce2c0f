/*
 * Routes the app's data requests to the server and to two local sources: OkHttp's disk cache and
 * the DataCenter database. Public methods build a Retrofit call from ApiService and pass it to
 * dispatchFileRequest, dispatchHandlerRequest or enqueueRaw, which decide from the HTTP method,
 * connectivity and the requested mode whether to answer from a cache entry, go to the network, or
 * both. Many get methods first check connectivity themselves and read DataCenter directly when
 * offline, or when the network is poor on a NORMAL_REQUEST. RequestHelper owns the client stack:
 * interceptors add the stored token, repeat requests after a 401 or 460 with a fresh login, and
 * stamp responses so OkHttp stores them. AppSingleton.baseUrl must be set before the first
 * getInstance, or refreshBaseUrl called later, because no service exists until a non-empty base
 * URL has been seen.
 */
package app.datacenter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.net.gson.GsonConverterFactory;
import app.logger.Logger;
import app.response.ApiResult;
import app.response.AppSingleton;
import app.response.ErrorCodes;
import app.response.ErrorInfo;
import app.sync.SyncCallback;
import app.sync.SyncEnums;
import app.util.GsonUtils;
import app.util.Md5Utils;
import app.support.NetworkUtils;
import app.util.RsaUtils;

import com.google.gson.GsonBuilder;
import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodKetoneData;
import com.fenrazo.sdk.model.BloodPressureData;
import com.fenrazo.sdk.model.BloodTemData;
import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.EventModel;
import com.fenrazo.sdk.model.HSDeviceInfoModel;
import com.fenrazo.sdk.model.HSErrorInfoModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSLoginResponseModel;
import com.fenrazo.sdk.model.HSMeasurePeriodModel;
import com.fenrazo.sdk.model.HSPatientAdviceListModel;
import com.fenrazo.sdk.model.HSPatientInfoModel;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSQaHistoryDataModel;
import com.fenrazo.sdk.model.HSQaLiquidTypeModel;
import com.fenrazo.sdk.model.HSQaLiquidsModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSResponseModel;
import com.fenrazo.sdk.model.HSStaffModel;
import com.fenrazo.sdk.model.HSTestStripModel;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModel;
import com.fenrazo.sdk.model.HSUserLoginModel;
import com.fenrazo.sdk.model.HemoglobinData;
import com.fenrazo.sdk.model.InsulinExecutionModel;
import com.fenrazo.sdk.model.InsulinExecutionRecord;
import com.fenrazo.sdk.model.NewVersionModel;
import com.fenrazo.sdk.model.OutPatientInfo;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.UpGlucoseTempModel;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;
import com.fenrazo.sdk.model.UploadCgmData;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.cache.DiskLruCache;

import okio.BufferedSource;
import okio.Okio;

import java.io.FilterInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpApiImpl {
    /**
     * Log tag passed to every Logger call in this class and in RequestHelper.
     */
    public static final String TAG = "HttpAPIImpl";

    /**
     * Only the application context is kept, so the singleton does not hold on to the context its
     * first caller passed in.
     */
    public final Context appContext;

    /**
     * Volatile so the double-checked read in getInstance sees a fully built object;
     * authInterceptor also uses this object as its lock.
     */
    public static volatile HttpApiImpl instance;

    /**
     * Built once in the constructor; every public method reaches ApiService and the dispatch
     * methods through it.
     */
    public final  HttpApiImpl.RequestHelper requestHelper;

    /**
     * DataCenter singleton: its stores are handed to dispatchHandlerRequest to take network
     * results, and its getters serve the offline and poor-network reads.
     */
    public DataCenter localDb;

    /**
     * AppSingleton.baseUrl must not be null here, because RequestHelper calls endsWith on it; an
     * empty value is accepted and leaves apiService null until refreshBaseUrl.
     */
    public HttpApiImpl(Context context) {
        Logger.e(TAG, "init context");
        this.appContext = context.getApplicationContext();
        this.requestHelper = new HttpApiImpl.RequestHelper(appContext);
        this.localDb = DataCenter.getInstance();
    }

    /**
     * Double-checked locking: only the first caller's context is used; later calls return the same
     * object whatever context they pass.
     */
    public static HttpApiImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpApiImpl.class) {
                if (instance == null) {
                    instance = new HttpApiImpl(context);
                }
            }
        }
        return instance;
    }


    /**
     * Null until getInstance has run once; authInterceptor synchronizes on the value returned
     * here.
     */
    public static HttpApiImpl getInstanceOrNull() {
        return instance;
    }

    /**
     * Inner, non-static class, so authInterceptor can reach the outer requestHelper field to log
     * in again through the same client and service.
     */
    public final class RequestHelper {
        /**
         * Disk cache in the app cache directory; besides OkHttp's own use, getCacheSnapshot and
         * hasCachedResponse read its entries directly by key.
         */
        public Cache cache;

        public Retrofit retrofit;
        /**
         * Kept after the first build so initApiClient can build a new client with the same cache
         * and interceptors whenever the base URL changes.
         */
        public OkHttpClient.Builder clientBuilder;

        public OkHttpClient httpClient;

        public Interceptor headerInterceptor;
        public Interceptor authInterceptor;
        public Interceptor cacheInterceptor;
        public ApiService apiService;

        public Context appContext;

        /**
         * Holds the slash-terminated base URL that initApiClient gives to Retrofit.
         */
        public HttpApiImpl.BaseUrlHolder baseUrlHolder;

        public RequestHelper(Context context) {
            this.appContext = context;
            String baseUrl = AppSingleton.baseUrl;
            // Retrofit rejects a base URL that does not end in a slash, so one is appended; a base
            // ending in api becomes api/, while one already ending in a slash is kept as it is.
            if (!baseUrl.endsWith("/")) baseUrl = AppSingleton.baseUrl + "/";
            baseUrlHolder = new HttpApiImpl.BaseUrlHolder(baseUrl);
            // 20 * 1000 * 1000 = 20,000,000 bytes, a decimal 20 MB limit for the cache directory.
            cache = new Cache(appContext.getCacheDir(), 20 * 1000 * 1000);
            // First application interceptor: adds the current token and forces the request to the
            // network, so OkHttp never answers a call from the cache itself; cache reads happen
            // only through getCacheSnapshot.
            headerInterceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    okhttp3.Request origin = chain.request();
                    okhttp3.Request.Builder requestBuilder = origin.newBuilder();
                    // The header is set only when a token is stored; with no token the request
                    // goes out without x-auth-token, and authInterceptor treats it as sent with
                    // the current token.
                    if (!TextUtils.isEmpty(TokenStore.getToken()))
                        requestBuilder.header("x-auth-token", TokenStore.getToken());
                    // FORCE_NETWORK stops OkHttp from serving a cached copy, but the response can
                    // still be written to the cache after cacheInterceptor has stamped it.
                    okhttp3.Request request = requestBuilder
                            .cacheControl(CacheControl.FORCE_NETWORK)
                            .addHeader("Cache-Control", "max-age=0")
                            .build();
                    return chain.proceed(request);
                }
            };
            // Logs in again with the stored account when the server rejects the token
            authInterceptor = new Interceptor() {
                @Override
                @NotNull
                public okhttp3.Response intercept(@NotNull okhttp3.Interceptor.Chain chain) throws IOException {
                    okhttp3.Request originRequest = chain.request();
                    String destinationUrl = originRequest.url().toString();
                    // The original request always runs first; the decision to retry is made
                    // afterwards from the response code and the token the request carried.
                    okhttp3.Response originalResponse = chain.proceed(originRequest);
                    int code = originalResponse.code();
                    // Holding the singleton's monitor lets only one thread compare and refresh the
                    // token at a time, so requests that fail together wait here and then take the
                    // retry branch with the token the first one fetched.
                    synchronized (HttpApiImpl.getInstanceOrNull()) {
                        // The header was added by headerInterceptor, so it is the token this
                        // request actually carried, or null if none was stored.
                        String previousToken = originRequest.header("x-auth-token");
                        // True when no token is stored or the request already carried the current
                        // one, so only a refresh could help; otherwise another thread has replaced
                        // the token since this request left, and the else branch retries.
                        if (TextUtils.isEmpty(TokenStore.getToken()) || TokenStore.getToken().equals(previousToken)) {
                            // Only 401 and 460 start a refresh; every other code, including
                            // success, is returned unchanged.
                            if (401 != code && 460 != code) return originalResponse;
                            // The login request itself is excluded, so a rejected login is
                            // returned as is instead of starting another login. An empty URL also
                            // goes on to the refresh.
                            if (TextUtils.isEmpty(destinationUrl) || !destinationUrl.contains("/app/login")) {
                                Logger.e(TAG, "------------>refresh token start " + code);
                                // Credentials come from the "account" preferences; a missing entry
                                // reads as null and is passed to RsaUtils.encrypt unchanged.
                                SharedPreferences sp = context.getSharedPreferences("account",
                                        Context.MODE_PRIVATE);
                                String loginName = sp.getString("account_name", null);
                                String password = sp.getString("account_password", null);

                                // Both values are encrypted with the public key embedded here; the
                                // trailing 2 is the same encryption flag that login() sets with
                                // setEncryption(2).
                                HSUserLoginModel model = new HSUserLoginModel(RsaUtils.encrypt(loginName,
                                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcSQnlZwtZWq+qtZsUQ5wIDLLSx8e+Eeqn9aJZHpXlWGNG+J6BScCWYpzqqRi1UcfUsfaOe0G9Oe4WEJHSSaGtWSdCn09a9Qh/ylwwjeXa8w+XsIz5WK+zyY0+o7cRcKCf3Cs7m+0S8HUy0WsCXV0BcgLzZpEWy1eYTYh4+B56FQIDAQAB"),
                                        RsaUtils.encrypt(password,
                                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcSQnlZwtZWq+qtZsUQ5wIDLLSx8e+Eeqn9aJZHpXlWGNG+J6BScCWYpzqqRi1UcfUsfaOe0G9Oe4WEJHSSaGtWSdCn09a9Qh/ylwwjeXa8w+XsIz5WK+zyY0+o7cRcKCf3Cs7m+0S8HUy0WsCXV0BcgLzZpEWy1eYTYh4+B56FQIDAQAB"),
                                        2);
                                // Runs synchronously on the interceptor's thread through this same
                                // client. clone gives a fresh call object, and the nested pass
                                // through authInterceptor re-enters the monitor this thread
                                // already holds, which Java allows; its URL then skips the
                                // refresh.
                                Response<HSLoginResponseModel> response = requestHelper
                                        .getApiService()
                                        .login(model)
                                        .clone()
                                        .execute();
                                Logger.e(TAG, "------------>refresh token end " + response.code());
                                // Only a parsed body stores a new token and retries; with no body,
                                // control falls through and the first 401 or 460 response is
                                // returned to the caller.
                                if (response.body() != null) {
                                    HSLoginResponseModel sybData = response.body();
                                    TokenStore.setToken(sybData.getSyb_data());
                                    originRequest = originRequest.newBuilder().header("x-auth-token", sybData.getSyb_data()).build();
                                    // The first response is closed before the retry so its
                                    // connection is released; the retry's response is returned in
                                    // its place.
                                    originalResponse.close();
                                    return chain.proceed(originRequest);
                                }
                            }
                        } else {
                            // Another thread replaced the token while this request was in flight,
                            // so the request is sent again with the current token, whatever status
                            // the first response had.
                            Logger.e(TAG, "------------>request retry(token different)");
                            originRequest = originRequest.newBuilder().header("x-auth-token", TokenStore.getToken()).build();
                            originalResponse.close();
                            return chain.proceed(originRequest);
                        }
                    }
                    // Reached only when the refresh login produced no body; the caller receives
                    // the original rejected response.
                    return originalResponse;
                }
            };

            // Network interceptor: it sees each response before OkHttp's cache layer, so the
            // Cache-Control written here decides what is stored. 60 * 60 * 24 * 30 = 2,592,000
            // seconds, i.e. 30 days for both max-age and max-stale.
            cacheInterceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                    okhttp3.Response originResponse = chain.proceed(chain.request());
                    int maxAge = 60 * 60 * 24 * 30;
                    String cacheControl = String.format("max-age=%d, only-if-cached, max-stale=%d", maxAge, maxAge);
                    return originResponse.newBuilder()
                            .header("Cache-Control", cacheControl)
                            .build();
                }
            };

            // headerInterceptor is added before authInterceptor, so the token header is already on
            // the request when authInterceptor reads it; cacheInterceptor is a network interceptor
            // so that it runs below the cache.
            clientBuilder = new OkHttpClient.Builder()
                    .cache(cache)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(authInterceptor)
                    .addNetworkInterceptor(cacheInterceptor)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);

            // Builds the client and service at once; with an empty base URL this returns without
            // building anything.
            initApiClient();
        }

        /**
         * Rebuilds the client and the service for the current AppSingleton.baseUrl. Calls created
         * before this still hold the old service.
         */
        void updateBaseUrl() {
            String baseUrl = AppSingleton.baseUrl;
            if (!baseUrl.endsWith("/")) baseUrl = AppSingleton.baseUrl + "/";
            // Only the holder changes here; the rebuild below is what makes later calls use the
            // new address.
            baseUrlHolder.setUrl(baseUrl);
            initApiClient();
        }

        /**
         * With an empty base URL nothing is built, and apiService keeps its previous value, which is
         * null on first start. Build failures are only logged, with the same result.
         */
        private void initApiClient() {
            if (TextUtils.isEmpty(AppSingleton.baseUrl)) return;
            try {
                Logger.e(TAG, "init net client");
                // Each build makes a new OkHttpClient from the stored builder, sharing the same
                // Cache object, so cache entries written under the previous client stay readable.
                httpClient = clientBuilder.build();
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrlHolder.getUrl())
                        .client(httpClient)
                        // Retrofit's default on a device, stated so that it holds on any host:
                        // callbacks on the main thread, and calls wrapped with the "delegate" field
                        // that buildRequest and getResponseType read.
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .addConverterFactory(
                                GsonConverterFactory.create(
                                        new GsonBuilder()
                                                .registerTypeAdapter(
                                                        Integer.class,
                                                        new GsonUtils.IntegerAdapter())
                                                .registerTypeAdapter(
                                                        Double.class, new GsonUtils.DoubleAdapter())
                                                .registerTypeAdapter(
                                                        Float.class, new GsonUtils.FloatAdapter())
                                                .registerTypeAdapter(Long.class, new GsonUtils.LongAdapter())
                                                .create()))
                        .build();

                // Assigned only when every step above succeeds; on an exception the previous
                // service, or null, stays in place.
                apiService = retrofit.create(ApiService.class);
            } catch (Exception e) {
                Logger.e(TAG, "initNetClient ex: " + e.getMessage());
            }
        }

        /**
         * Can return null until a non-empty base URL has been built. fetchSystemConfig, login and
         * getPatientCgmImage check for that; the other callers use the result directly, so they
         * require a built service.
         */
        public ApiService getApiService() {
            return apiService;
        }

        /**
         * Goes straight to the network: no cache lookup, no connectivity check and no DataCenter
         * store; results reach the caller only through ApiCallback.
         */
        private <T> void enqueueRaw(Call<T> call, SyncCallback callback) {
            call.enqueue(newCallback(callback));
        }

        /**
         * Parses a cached body back into the call's response type. Entry index 1 is the body in
         * OkHttp's cache layout, with index 0 holding the metadata. Returns null when parsing
         * fails, after checking whether the body carries sybStatus "1", which sends the logout
         * broadcast.
         */
        public <T> T readCachedResponse(DiskLruCache.Snapshot snapshot, Call<T> call) {
            BufferedSource bufferedSource = Okio.buffer(snapshot.getSource(1));
            // Closing this stream also closes the snapshot, so scanner.close below releases the
            // cache entry as well.
            FilterInputStream cacheStream =
                    new FilterInputStream(bufferedSource.inputStream()) {
                        @Override
                        public void close() throws IOException {
                            snapshot.close();
                            super.close();
                        }
                    };
            Scanner scanner = null;
            try {
                scanner = new Scanner(cacheStream);
            } catch (Exception e) {
                Logger.e(TAG, "get cache ex:" + e.getMessage());
            }
            StringBuilder buffer = new StringBuilder();
            String line;
            // Lines are joined with no separator, which keeps JSON parseable because newlines
            // between tokens are only whitespace.
            while (scanner.hasNext()) {
                line = scanner.nextLine();
                if (line == null) break;
                buffer.append(line);
            }
            scanner.close();
            String data = buffer.toString();
            try {
                // The type comes from the call's converter, e.g.
                // HSResponseModel<List<HSPatientModel>> for getPatients, so the cached body
                // decodes into the same shape the network path would give.
                return GsonUtils.fromJsonType(data, getResponseType(call));
            } catch (Exception e) {
                Logger.e(TAG, "get cache parse ex:" + e.getMessage());
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String status = jsonObject.getString("sybStatus");
                    // A status of "1" in an unparseable body sends BROADCAST_RECEIVER_LOGOUT; the
                    // method still returns null.
                    if (status.equals("1")) {
                        appContext.sendBroadcast(new Intent("BROADCAST_RECEIVER_LOGOUT"));
                    }
                } catch (JSONException ex) {
                    Logger.e(TAG, "get cache fail, ex:" + ex.getMessage());
                }

                return null;
            }
        }

        /**
         * Chooses the source by policy and mode. FILE with LOCAL_ONLY: a GET is answered only from
         * cache (error 1000 on a miss) and other methods go to the network. SERVER_ONLY: network
         * when connected; offline a GET falls back to cache (1005 on a miss) and other methods
         * fail with 1005. LOCAL_AND_SERVER: cache first if present, then always network. DB:
         * network when connected, otherwise 1005 for a GET and 1000 for other methods. Any other
         * mode throws; any other policy does nothing.
         */
        private <T> void dispatchFileRequest(
                Call<T> call,
                SyncCallback callback,
                SyncEnums.StorageType policy,
                SyncEnums.SyncMode mode) {
            // The request is rebuilt only to read its method and URL; when reflection fails this
            // returns null and the callback is never called.
            Request request = buildRequest(call);
            if (request == null) return;
            final ApiCallback<T> dataCallback = newCallback(callback);
            if (policy == SyncEnums.StorageType.FILE) {
                if (mode == SyncEnums.SyncMode.LOCAL_ONLY) {
                    String method = request.method();
                    if ("GET".equals(method)) {
                        // The key is the MD5 of the full URL, so a GET with other query values
                        // misses even if a similar request was cached; Md5Utils must produce the
                        // same key OkHttp's Cache uses for that URL, or every lookup misses.
                        DiskLruCache.Snapshot snapshot = getCacheSnapshot(request.url().toString());
                        if (snapshot == null) {
                            callback.onFailure(
                                    null, new ErrorInfo(1000, "", ErrorCodes.ERROR_MESSAGES.get(1000)), null);
                        } else {
                            Object object = readCachedResponse(snapshot, call);
                            // Only an HSResponseModel reaches the callback, and only its content.
                            // A failed parse (null) or another type such as HSLoginResponseModel
                            // leaves the callback uncalled on this path.
                            if (object instanceof HSResponseModel) {
                                callback.onSuccess(((HSResponseModel) object).getContent(), ApiResult.createDefault(), null);
                            }
                        }
                    } else {
                        // With LOCAL_ONLY a non-GET request still goes to the network, because
                        // only GET responses are looked up in the cache.
                        call.enqueue(dataCallback);
                    }
                } else if (mode == SyncEnums.SyncMode.SERVER_ONLY) {
                    // Connectivity is checked once, before enqueueing; a connection lost later
                    // shows up through ApiCallback instead.
                    if (!NetworkUtils.isNetworkConnected(appContext)) {
                        if ("GET".equals(request.method())) {
                            DiskLruCache.Snapshot snapshot = getCacheSnapshot(request.url().toString());
                            if (snapshot == null) {
                                callback.onFailure(
                                        null,
                                        new ErrorInfo(1005, "", ErrorCodes.ERROR_MESSAGES.get(1005)),
                                        null);
                            } else {
                                Object object = readCachedResponse(snapshot, call);
                                if (object instanceof HSResponseModel) {
                                    callback.onSuccess(((HSResponseModel) object).getContent(), ApiResult.createDefault(), null);
                                }
                            }
                        } else {
                            callback.onFailure(
                                    null,
                                    new ErrorInfo(1005, "", ErrorCodes.ERROR_MESSAGES.get(1005)),
                                    null);
                        }
                    } else {
                        call.enqueue(dataCallback);
                    }
                } else if (mode == SyncEnums.SyncMode.LOCAL_AND_SERVER) {
                    DiskLruCache.Snapshot snapshot = getCacheSnapshot(request.url().toString());
                    if (snapshot != null) {
                        Object object = readCachedResponse(snapshot, call);
                        // notify is set only when a cache entry existed, and before the enqueue
                        // below, so the flag is already on the callback when the network result
                        // arrives.
                        dataCallback.setNotify(true);
                        if (object instanceof HSResponseModel) {
                            callback.onSuccess(((HSResponseModel) object).getContent(), ApiResult.createDefault(), null);
                        }
                    }
                    // Enqueued even after a cache hit, so the caller can get onSuccess twice: once
                    // at once from cache, and once from the network.
                    call.enqueue(dataCallback);
                } else {
                    throw new IllegalArgumentException("Illegal get data style");
                }
            } else if (policy == SyncEnums.StorageType.DB) {
                // For DB the three modes behave alike: only connectivity and the HTTP method
                // matter.
                if (mode == SyncEnums.SyncMode.LOCAL_ONLY
                        || mode == SyncEnums.SyncMode.SERVER_ONLY
                        || mode == SyncEnums.SyncMode.LOCAL_AND_SERVER) {
                    if (NetworkUtils.isNetworkConnected(appContext)) {
                        call.enqueue(dataCallback);
                    } else {
                        if ("GET".equals(request.method())) {
                            callback.onFailure(
                                    null,
                                    new ErrorInfo(1005, "", ErrorCodes.ERROR_MESSAGES.get(1005)),
                                    null);
                        } else {
                            callback.onFailure(
                                    null,
                                    new ErrorInfo(1000, "", ErrorCodes.ERROR_MESSAGES.get(1000)),
                                    null);
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Illegal get data style");
                }
            }
        }

        /**
         * Same choice of source as the FILE branch of dispatchFileRequest, but network results go
         * through ApiCallback together with the DataCenter store in dataOperator. Cached results
         * skip the store and go straight to the callback as the response content.
         */
        private <T> void dispatchHandlerRequest(
                Call<T> call,
                SyncCallback callback,
                SyncEnums.SyncMode mode,
                BaseRequest dataOperator) {
            Request origin = buildRequest(call);
            if (origin == null) return;
            // The store is attached only to the network callback; the cache branches below never
            // touch dataOperator.
            final ApiCallback<T> dataCallback = newHandlerCallback(callback, dataOperator);
            if (mode == SyncEnums.SyncMode.LOCAL_ONLY) {
                String method = origin.method();
                if ("GET".equals(method)) {
                    DiskLruCache.Snapshot snapshot = getCacheSnapshot(origin.url().toString());
                    if (snapshot == null) {
                        callback.onFailure(
                                null,
                                new ErrorInfo(1000, "", ErrorCodes.ERROR_MESSAGES.get(1000)),
                                null);
                    } else {
                        Object object = readCachedResponse(snapshot, call);
                        if (object instanceof HSResponseModel) {
                            callback.onSuccess(((HSResponseModel) object).getContent(), ApiResult.createDefault(), null);
                        }
                    }
                } else {
                    call.enqueue(dataCallback);
                }
            } else if (mode == SyncEnums.SyncMode.SERVER_ONLY) {
                if (!NetworkUtils.isNetworkConnected(appContext)) {
                    if ("GET".equals(origin.method())) {
                        DiskLruCache.Snapshot snapshot = getCacheSnapshot(origin.url().toString());
                        if (snapshot == null) {
                            callback.onFailure(
                                    null,
                                    new ErrorInfo(1005, "", ErrorCodes.ERROR_MESSAGES.get(1005)),
                                    null);
                        } else {
                            Object object = readCachedResponse(snapshot, call);
                            if (object instanceof HSResponseModel) {
                                callback.onSuccess(((HSResponseModel) object).getContent(), ApiResult.createDefault(), null);
                            }
                        }
                    } else {
                        callback.onFailure(
                                null,
                                new ErrorInfo(1005, "", ErrorCodes.ERROR_MESSAGES.get(1005)),
                                null);
                    }
                } else {
                    call.enqueue(dataCallback);
                }
            } else if (mode == SyncEnums.SyncMode.LOCAL_AND_SERVER) {
                DiskLruCache.Snapshot snapshot = getCacheSnapshot(origin.url().toString());
                if (snapshot != null) {
                    Object object = readCachedResponse(snapshot, call);
                    // notify is set only when a cache entry existed, and before the enqueue below,
                    // so the flag is on the callback when the network result arrives.
                    dataCallback.setNotify(true);
                    if (object instanceof HSResponseModel) {
                        callback.onSuccess(((HSResponseModel) object).getContent(), ApiResult.createDefault(), null);
                    }
                }
                // Enqueued after any cache delivery, so a cache hit can be followed by a second
                // result from the network.
                call.enqueue(dataCallback);
            } else {
                throw new IllegalArgumentException("Illegal get data style");
            }
        }

        /**
         * Returns null on a miss or an I/O error. A non-null snapshot holds the entry open until
         * it is closed, which readCachedResponse does through its stream wrapper. getCache$okhttp
         * is the JVM name of OkHttp's internal cache property, reachable from Java.
         */
        public DiskLruCache.Snapshot getCacheSnapshot(String requestUrl) {
            DiskLruCache diskLruCache = cache.getCache$okhttp();
            DiskLruCache.Snapshot snapshot;
            try {
                // Flushes pending journal writes before the lookup; a failed flush is treated like
                // a miss.
                diskLruCache.flush();
                snapshot = diskLruCache.get(Md5Utils.md5(requestUrl));
            } catch (IOException e) {
                Logger.e(TAG, "check cache snapshot ex:" + e.getMessage());
                return null;
            }
            return snapshot;
        }

        /**
         * Uses the same key scheme as getCacheSnapshot. It only reports whether an entry exists,
         * and closes the snapshot it opens.
         */
        public boolean hasCachedResponse(Request request) {
            DiskLruCache.Snapshot snapshot;
            try {
                DiskLruCache diskLruCache = cache.getCache$okhttp();
                diskLruCache.flush();
                snapshot = diskLruCache.get(Md5Utils.md5(request.url().toString()));
            } catch (IOException ignored) {
                return false;
            }
            if (snapshot == null) return false;
            snapshot.close();
            return true;
        }

        /**
         * Type parameter T is inferred from the call it is used with; the callback carries no
         * store, unlike newHandlerCallback.
         */
        private <T> ApiCallback<T> newCallback(SyncCallback callback) {
            return new ApiCallback<>(callback, appContext);
        }

        private <T> ApiCallback<T> newHandlerCallback(
                SyncCallback callback, BaseRequest dataOperator) {
            return new ApiCallback<>(callback, dataOperator, appContext);
        }

        // Rebuilds the OkHttp request from Retrofit's internal call fields
        private Request buildRequest(Call call) {
            try {
                // The call handed out by Retrofit's default adapter wraps the real call in a field
                // named delegate; that call's args and requestFactory together rebuild the same
                // Request it would send, without running it or any interceptor, so no token header
                // is present on the result.
                Field delegateField = call.getClass().getDeclaredField("delegate");
                delegateField.setAccessible(true);
                Object o = delegateField.get(call);
                Field argsField = o.getClass().getDeclaredField("args");
                argsField.setAccessible(true);
                Object[] args = (Object[]) argsField.get(o);
                Field requestFactory = o.getClass().getDeclaredField("requestFactory");
                requestFactory.setAccessible(true);
                Object requestFactoryInstance = requestFactory.get(o);
                Method methodCreate =
                        requestFactoryInstance.getClass().getDeclaredMethod("create", Object[].class);
                methodCreate.setAccessible(true);
                // The args array is wrapped in a new array so reflection passes it as the single
                // Object[] parameter of create instead of spreading it into separate arguments.
                return (Request) methodCreate.invoke(requestFactoryInstance, new Object[]{args});
            } catch (Exception e) {
                Logger.e(TAG, "build request ex:" + e.getMessage());
                return null;
            }
        }

        // Reads the response type from Retrofit's converter of the call
        private Type getResponseType(Call call) {
            try {
                Field delegateField = call.getClass().getDeclaredField("delegate");
                delegateField.setAccessible(true);
                Object o = delegateField.get(call);
                // This relies on the app.net.gson converter keeping its target type in a field
                // named type; any missing field gives null.
                Field responseConverterField = o.getClass().getDeclaredField("responseConverter");
                responseConverterField.setAccessible(true);
                Object responseConverterFieldInstance = responseConverterField.get(o);
                Field typeField = responseConverterFieldInstance.getClass().getDeclaredField("type");
                typeField.setAccessible(true);
                return (Type) typeField.get(responseConverterFieldInstance);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * deptId is not sent to the server; it only selects what the store's Runnable reads back from
     * DataCenter and reports as success.
     */
    private void fetchTodayAdvice(
            long deptId,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        Call<HSResponseModel<List<PatientTodayAdviceModel>>> call =
                requestHelper.getApiService().getTodayAdvice();
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getTodayAdviceStore().setRequestType(type).setCacheable(overwrite).setCallback(() -> {
                    List<PatientTodayAdviceModel> advices = localDb.getTodayAdvices(deptId);
                    callback.onSuccess(advices, ApiResult.createDefault(), null);
                }));
    }

    /**
     * Connected with a good network, or any request type other than NORMAL_REQUEST: fetch from the
     * server. Connected but poor network on a NORMAL_REQUEST: use the DB, and fetch only if it
     * returns null or an empty list. Offline: report the DB result as success even when null or
     * empty.
     */
    public void getTodayAdvice(
            long deptId,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "net not good, get todayAdvice from DB");
                List<PatientTodayAdviceModel> advices = localDb.getTodayAdvices(deptId);
                if (advices == null || advices.isEmpty()) {
                    fetchTodayAdvice(deptId, callback, mode, type, overwrite);
                } else {
                    callback.onSuccess(advices, ApiResult.createDefault(), null);
                }
            } else {
                fetchTodayAdvice(deptId, callback, mode, type, overwrite);
            }
        } else {
            Logger.e(TAG, "net disconnected, get todayAdvice from DB");
            List<PatientTodayAdviceModel> advices = localDb.getTodayAdvices(deptId);
            callback.onSuccess(advices, ApiResult.createDefault(), null);
        }
    }

    /**
     * Unlike getTodayAdvice, a poor network on a NORMAL_REQUEST reads the DB only, with no server
     * fetch even when the range is empty.
     */
    public void getGlucoseHistory(
            String startTime,
            String endTime,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "network not good");
                if (callback != null) {
                    List<HSGlucoseHistoryDataModel> data =
                            localDb.getGlucoseHistoryByRange(startTime, endTime);
                    callback.onSuccess(data,ApiResult.createDefault(), null);
                }
            } else {
                Logger.e(TAG, "network good, download glucose history start");
                Call<HSResponseModel<List<HSGlucoseHistoryDataModel>>> call =
                        requestHelper.getApiService().getGlucoseHistory(startTime, endTime);
                // The store receives the downloaded history; its Runnable reports the DB rows
                // between startTime and endTime.
                requestHelper.dispatchHandlerRequest(
                        call,
                        callback, mode,
                        localDb.getGlucoseHistoryDao().setRequestType(type).setCacheable(overwrite).setCallback(() -> {
                            Logger.e(TAG, "download glucose history, load local");
                            if (callback != null) {
                                List<HSGlucoseHistoryDataModel> data =
                                        localDb.getGlucoseHistoryByRange(startTime, endTime);
                                callback.onSuccess(data,ApiResult.createDefault(), null);
                            }
                        }));
            }
        } else {
            Logger.e(TAG, "network not connected");
            if (callback != null) {
                List<HSGlucoseHistoryDataModel> data =
                        localDb.getGlucoseHistoryByRange(startTime, endTime);
                callback.onSuccess(data,ApiResult.createDefault(), null);
            }
        }
    }


    /**
     * The server query is always for type "GLUCOSE"; pageNum, pageSize and deptId are used only
     * when the store's Runnable reads DataCenter.
     */
    private void fetchGlucoseAdvice(
            int pageNum,
            int pageSize,
            int deptId,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        Call<HSResponseModel<List<HSGlucoseAdviceTaskModel>>> call =
                requestHelper.getApiService().getGlucoseAdviceTasks("GLUCOSE");
        requestHelper.dispatchHandlerRequest(
                call,
                callback, mode,
                localDb.getGlucoseAdviceStore().setRequestType(type).setCacheable(overwrite).setCallback(() -> {
                    if (callback != null) {
                        List<HSGlucoseAdviceTaskModel> data =
                                localDb.getGlucoseAdviceTasksByPeriod(pageNum, pageSize, deptId, null);
                        callback.onSuccess(data, ApiResult.createDefault(), null);
                    }
                }));
    }

    /**
     * Fails with error 9999 when no service could be built, meaning the base URL was empty.
     */
    public void fetchSystemConfig(SyncCallback callback) {
        if (requestHelper.getApiService() != null) {
            Call call = requestHelper.getApiService().getVersion();
            // SERVER_ONLY with an empty Runnable: a result reaches the caller only through
            // ApiCallback and the app version store.
            requestHelper.dispatchHandlerRequest(
                    call,
                    callback,
                    SyncEnums.SyncMode.SERVER_ONLY,
                    localDb.getAppVersionStore().setRequestType(RequestType.NORMAL_REQUEST).setCacheable(true).setCallback(() -> {

                    }));
        } else {
            callback.onFailure(null, new ErrorInfo(9999), null);
        }
    }

    /**
     * FILE with SERVER_ONLY: network when connected; offline a GET is answered from cache, with
     * error 1005 on a miss.
     */
    public void getPatientFile(String cgmSn, SyncCallback callback) {
        Call<HSResponseModel<HSPatientModel>> call =
                requestHelper.getApiService().getPatientBySn(cgmSn);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, SyncEnums.SyncMode.SERVER_ONLY);
    }


    /**
     * The caller's mode picks the source, following the FILE rules of dispatchFileRequest.
     */
    public void getDeviceInfo(
            String sn, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<HSDeviceInfoModel>> call = requestHelper.getApiService().getDeviceInfo(sn);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Call after AppSingleton.baseUrl changes, including when it was empty at construction; calls
     * created before this keep using the old service.
     */
    public void refreshBaseUrl() {
        requestHelper.updateBaseUrl();
    }

    /**
     * Mutable holder read only when initApiClient builds Retrofit, so changing url alone does not
     * redirect any call.
     */
    public final class BaseUrlHolder {
        public String url;

        public BaseUrlHolder(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same decision as getTodayAdvice: a poor network on a NORMAL_REQUEST uses the DB and fetches
     * only when the list is null or empty; offline the DB result is reported even if empty.
     */
    public void getAdviceTasks(
            int pageNum, int pageSize, int deptId, SyncCallback callback, SyncEnums.SyncMode mode,
            RequestType type, boolean overWrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                List<HSGlucoseAdviceTaskModel> glucoseAdvices =
                        localDb.getGlucoseAdviceTasksByPeriod(pageNum, pageSize, deptId, null);
                if (glucoseAdvices != null && !glucoseAdvices.isEmpty()) {
                    Logger.e(TAG, "net not good, load advice task(DB)");
                    callback.onSuccess(glucoseAdvices, ApiResult.createDefault(), null);
                } else {
                    fetchGlucoseAdvice(
                            pageNum, pageSize, deptId, callback, mode, type, overWrite);
                }
            } else {
                fetchGlucoseAdvice(
                        pageNum, pageSize, deptId, callback, mode, type, overWrite);
            }
        } else {
            Logger.e(TAG, "net not connected, load advice task(DB)");
            if (callback != null) {
                List<HSGlucoseAdviceTaskModel> data =
                        localDb.getGlucoseAdviceTasksByPeriod(pageNum, pageSize, deptId, null);
                callback.onSuccess(data, ApiResult.createDefault(), null);
            }
        }
    }

    /**
     * deptId goes to the server as a string but is parsed with Integer.parseInt for the local
     * read, so a non-numeric value throws when the Runnable runs.
     */
    private void fetchMeasurePeriods(
            String deptId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type,
            boolean overWrite) {
        Call<HSResponseModel<List<HSMeasurePeriodModel>>> call =
                requestHelper.getApiService().getMeasurePeriods(deptId);
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getMeasurePeriodStore().setRequestType(type).setCacheable(overWrite).setCallback(() -> {
                    List<HSMeasurePeriodModel> models =
                            localDb.getMeasurePeriods(Integer.parseInt(deptId));
                    callback.onSuccess(models, ApiResult.createDefault(), null);
                }));
    }

    /**
     * Integer.parseInt runs before any network work on the poor-network and offline paths, so a
     * non-numeric deptId throws from this method itself.
     */
    public void getMeasurePeriods(
            String deptId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type,
            boolean overWrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "net not good, get glucose DB");
                List<HSMeasurePeriodModel> models =
                        localDb.getMeasurePeriods(Integer.parseInt(deptId));
                // Only null triggers the fetch here; an empty list is reported as is, unlike the
                // other get methods, which also fetch on empty.
                if (models == null) {
                    fetchMeasurePeriods(deptId, callback, mode, type, overWrite);
                } else {
                    callback.onSuccess(models, ApiResult.createDefault(), null);
                }
            } else {
                fetchMeasurePeriods(deptId, callback, mode, type, overWrite);
            }
        } else {
            Logger.e(TAG, "net not connected, get glucose DB");
            List<HSMeasurePeriodModel> models =
                    localDb.getMeasurePeriods(Integer.parseInt(deptId));
            callback.onSuccess(models, ApiResult.createDefault(), null);
        }
    }

    /**
     * Always SERVER_ONLY, with cacheable set and no request type or Runnable set in this chain;
     * the result reaches the caller only through ApiCallback and the patient store.
     */
    public void fetchPatients(
            SyncCallback callback,
            int latestDataType) {
        Call<HSResponseModel<List<HSPatientModel>>> call =
                requestHelper.getApiService().getPatients(latestDataType);
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                SyncEnums.SyncMode.SERVER_ONLY,
                localDb.getPatientStore().setCacheable(true));
    }

    /**
     * Raw Call type; the store is always cacheable and receives patientId as its params, with an
     * empty Runnable.
     */
    public void fetchGlucoseHistoryByTime(
            String startTime,
            String endTime,
            String doctorUserName,
            String patientId,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        Call call =
                requestHelper.getApiService().getAllPatientGlucose(startTime, endTime, doctorUserName, patientId);
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getGlucoseHistoryStore().setCacheable(true).setParams(patientId).setCallback(() -> {
                }));
    }

    /**
     * FILE with SERVER_ONLY, so an offline GET is answered only from an existing cache entry.
     */
    public void getOutPatientInfo(String sn,  SyncCallback callback){
        Call<HSResponseModel<OutPatientInfo>> call = requestHelper.getApiService().getOutPatientInfo(sn);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, SyncEnums.SyncMode.SERVER_ONLY);
    }

    /**
     * The server query is always for type "INSULIN"; paging and the bed, name and admission
     * filters apply only to the DB read in the Runnable.
     */
    public void fetchInsulinAdvice(
            int pageNum,
            int pageSize,
            int deptId,
            String bedNum,
            String patientName,
            String hospitalizedNum,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        Call<HSResponseModel<List<HSInsulinAdviceTaskModel>>> call =
                requestHelper.getApiService().getInsulinAdviceTasks("INSULIN");
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getInsulinAdviceTaskStore().setRequestType(type).setCacheable(overwrite).setCallback(() -> {
                    if (callback != null) {
                        List<HSInsulinAdviceTaskModel> models =
                                localDb.getInsulinAdviceTasks(pageNum, pageSize, deptId, bedNum, patientName, hospitalizedNum);
                        callback.onSuccess(models, ApiResult.createDefault(), null);
                    }
                }));
    }


    /**
     * Same pattern as getTodayAdvice: a poor network on a NORMAL_REQUEST fetches only when the
     * filtered DB list is null or empty; offline the DB list is reported even if empty.
     */
    public void getInsulinAdvice(
            int pageNum,
            int pageSize,
            int deptId,
            String bedNum,
            String patientName,
            String hospitalizedNum,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "net not good");
                List<HSInsulinAdviceTaskModel> models =
                        localDb.getInsulinAdviceTasks(pageNum, pageSize, deptId,bedNum, patientName, hospitalizedNum);
                if (models == null || models.isEmpty()) {
                    fetchInsulinAdvice(
                            pageNum,
                            pageSize,
                            deptId,
                            bedNum,
                            patientName,
                            hospitalizedNum,
                            callback,
                            mode,
                            type,
                            overwrite);
                } else {
                    callback.onSuccess(models, ApiResult.createDefault(), null);
                }
            } else {
                fetchInsulinAdvice(
                        pageNum,
                        pageSize,
                        deptId,
                        bedNum,
                        patientName,
                        hospitalizedNum,
                        callback,
                        mode,
                        type,
                        overwrite);
            }
        } else {
            Logger.e(TAG, "net not connected");
            if (callback != null) {
                List<HSInsulinAdviceTaskModel> data =
                        localDb.getInsulinAdviceTasks(pageNum,pageSize, deptId,bedNum, patientName, hospitalizedNum);
                callback.onSuccess(data, ApiResult.createDefault(), null);
            }
        }
    }

    /**
     * A poor network on a NORMAL_REQUEST reads the DB only, even when it holds no advice for the
     * patient.
     */
    public void getPatientAdviceList(
            String patientId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type,
            boolean overWrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "net not good, get patient advice list(DB)");
                if (callback != null) {
                    List<HSPatientAdviceListModel> data = localDb.getPatientAdviceList(patientId);
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                }
            } else {
                Logger.e(TAG, "net good, download patient advice start");
                Call<HSResponseModel<List<HSPatientAdviceListModel>>> call =
                        requestHelper.getApiService().getPatientAdviceList(patientId);
                requestHelper.dispatchHandlerRequest(
                        call, callback, mode,
                        localDb.getAdviceStore().setRequestType(type).setCacheable(overWrite).setParams(patientId).setCallback(() -> {
                            Logger.e(TAG, "onDataFailed, get patient advice list(DB)");
                            if (callback != null) {
                                List<HSPatientAdviceListModel> data = localDb.getPatientAdviceList(patientId);
                                callback.onSuccess(data, ApiResult.createDefault(), null);
                            }
                        }));
            }
        } else {
            Logger.e(TAG, "net disconnected, get patient advice list(DB)");
            if (callback != null) {
                List<HSPatientAdviceListModel> data = localDb.getPatientAdviceList(patientId);
                callback.onSuccess(data, ApiResult.createDefault(), null);
            }
        }
    }


    /**
     * The server gets only the time range, deviceSn and patientId; pageNo and pageSize apply only
     * to the DB reads. A poor network on a NORMAL_REQUEST reads the DB with no fetch.
     */
    public void getGlucoseData(
            int pageNo,
            int pageSize,
            String startTime,
            String endTime,
            String deviceSn,
            String patientId,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overWrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "network not good, get glucose data DB");
                if (callback != null) {
                    List<HSGlucoseHistoryDataModel> data =
                            localDb.getGlucoseHistoryByFilter(
                                    pageNo, pageSize, startTime, endTime, deviceSn, patientId);
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                }
            } else {
                Logger.e(TAG, "network good, download glucose history start");
                Call<HSResponseModel<List<HSGlucoseHistoryDataModel>>> call =
                        requestHelper.getApiService().getAllPatientGlucose(startTime, endTime, deviceSn, patientId);
                requestHelper.dispatchHandlerRequest(
                        call,
                        callback,
                        mode,
                        localDb.getGlucoseHistoryStore().setRequestType(type).setCacheable(overWrite).setParams(patientId).setCallback(() -> {
                            Logger.e(TAG, "download glucose history, load local");
                            if (callback != null) {
                                List<HSGlucoseHistoryDataModel> data =
                                        localDb.getGlucoseHistoryByFilter(
                                                pageNo, pageSize, startTime, endTime, deviceSn, patientId);
                                callback.onSuccess(data, ApiResult.createDefault(), null);
                            }
                        }));
            }
        } else {
            Logger.e(TAG, "network not connected, get glucose data DB");
            if (callback != null) {
                List<HSGlucoseHistoryDataModel> data =
                        localDb.getGlucoseHistoryByFilter(
                                pageNo, pageSize, startTime, endTime, deviceSn, patientId);
                callback.onSuccess(data, ApiResult.createDefault(), null);
            }
        }
    }

    /**
     * Raw call with an always-cacheable store and an empty Runnable, so any result reaches the
     * caller only through ApiCallback and the store.
     */
    public void fetchGlucoseAdviceTasks(
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type) {
        Call call =
                requestHelper.getApiService().getGlucoseAdviceTasks("GLUCOSE");
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getGlucoseAdviceStore().setRequestType(type).setCacheable(true).setCallback(() -> {

                }));
    }

    /**
     * Unlike the glucose and insulin advice calls, paging and deptId are sent to the server; the
     * mode is fixed at SERVER_ONLY and the request type at NORMAL_REQUEST.
     */
    public void fetchBloodTemp(int pageNum, int pageSize, int deptId, String equipmentSn, SyncCallback callback, boolean overwrite) {
        // An empty equipmentSn is sent as null, not as an empty string.
        String querySn = TextUtils.isEmpty(equipmentSn) ? null : equipmentSn;
        Call<HSResponseModel<BloodTemData>> call =
                requestHelper.getApiService().getBloodGlucoseTemp(pageNum, pageSize, deptId, querySn);

        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                SyncEnums.SyncMode.SERVER_ONLY,
                localDb.getBloodTemStore().setRequestType(RequestType.NORMAL_REQUEST).setCacheable(overwrite).setCallback(() -> {
                    // The Runnable reads with the same adjusted querySn that was sent, so local
                    // and server filters match.
                    BloodTemData data = localDb.getBloodTem(pageNum, pageSize, deptId, querySn);
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                }));
    }

    /**
     * A poor network on a NORMAL_REQUEST fetches only when the DB has no record for the patient;
     * offline the DB value is reported as success even when null.
     */
    public void getPatientInfo(String patientId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type,
                               boolean overWrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "net not good, get patientInfo from db");
                HSPatientInfoModel models = localDb.getPatientInfo(patientId);
                if (models == null) {
                    fetchPatientInfo(patientId, callback, mode, type, overWrite);
                } else {
                    callback.onSuccess(models,ApiResult.createDefault(), null);
                }
            } else {
                fetchPatientInfo(patientId, callback, mode, type, overWrite);
            }
        } else {
            Logger.e(TAG, "network disconnected, get patientInfo from db");
            HSPatientInfoModel model = localDb.getPatientInfo(patientId);
            callback.onSuccess(model, ApiResult.createDefault(), null);
        }
    }

    /**
     * The store gets patientId as its params; its Runnable reports the DB record for that patient.
     */
    private void fetchPatientInfo(String patientId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type,
                                  boolean overWrite) {
        Call<HSResponseModel<HSPatientInfoModel>> call =
                requestHelper.getApiService().getPatientDetail(patientId);
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getPatientInfoStore().setRequestType(type).setCacheable(overWrite).setParams(patientId)
                        .setCallback(() -> {
                            Logger.e(TAG, "download patientInfo fail, get from db");
                            HSPatientInfoModel model = localDb.getPatientInfo(patientId);
                            callback.onSuccess(model, ApiResult.createDefault(), null);
                        }));
    }

    /**
     * On a poor network the DB copy has its time set to 0 before it is returned; the offline
     * branch returns the DB value without that change.
     */
    public void getStaffInfo(String staffId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                HSStaffModel model = localDb.getStaff(staffId);
                if (model != null) {
                    Logger.e(TAG, "net not good, load staff from db");
                    model.setTime(0L);
                    callback.onSuccess(model, ApiResult.createDefault(), null);
                } else {
                    Logger.e(TAG, "net not good, staff is null in db, download");
                    fetchStaffInfo(staffId, callback, mode, type);
                }
            } else {
                fetchStaffInfo(staffId, callback, mode, type);
            }
        } else {
            if (callback != null) {
                Logger.e(TAG, "net not connect, load staff from db");
                callback.onSuccess(localDb.getStaff(staffId), ApiResult.createDefault(), null);
            }
        }
    }

    /**
     * getUserProfile takes no id, so the server returns the profile for the token; staffId is used
     * only for the DB fallback. The store is set not cacheable.
     */
    private void fetchStaffInfo(String staffId, SyncCallback callback, SyncEnums.SyncMode mode, RequestType type) {
        Call<HSResponseModel<HSStaffModel>> call =
                requestHelper.getApiService().getUserProfile();
        requestHelper.dispatchHandlerRequest(
                call, callback, mode, localDb.getStaffStore().setRequestType(type).setCacheable(false).setCallback(() -> {
                    if (callback != null) {
                        Logger.e(TAG, "get staff info from server fail");
                        callback.onSuccess(localDb.getStaff(staffId), ApiResult.createDefault(), null);
                    }
                }));
    }

    /**
     * Raw call with an empty Runnable; the caller chooses the mode, the request type and whether
     * the store caches.
     */
    public void getZmqPort(
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        Call call = requestHelper.getApiService().getZmqPort();
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                mode,
                localDb.getZmqPortStore().setRequestType(type).setCacheable(overwrite).setCallback(() -> {

                }));
    }

    /**
     * FILE policy with the caller's mode: for a method other than GET, LOCAL_ONLY still reaches
     * the network and LOCAL_AND_SERVER finds no cache entry keyed by URL.
     */
    public void uploadHemoglobin(
            List<HemoglobinData> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().uploadHemoglobin(models);
        requestHelper.dispatchFileRequest(
                call,
                callback,
                SyncEnums.StorageType.FILE,
                mode);
    }

    /**
     * Always SERVER_ONLY; patientId and sn go to the store through setCgmParams, while only sn is
     * sent to the server.
     */
    public void fetchCgmData(int patientId, String sn, SyncCallback callback) {
        Call<HSResponseModel<List<CgmData>>> call = requestHelper.getApiService().getCgmData(sn);
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                SyncEnums.SyncMode.SERVER_ONLY,
                localDb.getCgmStore().setCgmParams(patientId, sn).setCacheable(true));
    }

    /**
     * Always SERVER_ONLY with no Runnable set; overWrite only decides whether the QA history store
     * caches the result.
     */
    public void fetchQaHistory(
            String startTime,
            String endTime,
            String devSn,
            String deptId,
            int type,
            SyncCallback callback, boolean overWrite) {
        Call<HSResponseModel<List<HSQaHistoryDataModel>>> call =
                requestHelper.getApiService().getQaHistory(startTime, endTime, devSn, deptId, type);
        requestHelper.dispatchHandlerRequest(
                call,
                callback,
                SyncEnums.SyncMode.SERVER_ONLY,
                localDb.getQaHistoryStore().setCacheable(overWrite));
    }


    /**
     * A poor network on a NORMAL_REQUEST uses the DB and fetches only when it returns null or an
     * empty list; offline the DB list is reported even if empty.
     */
    public void getQaLiquids(
            String manufacturer,
            String liquidNum,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                List<HSQaLiquidsModel> data = localDb.getQaLiquidsByDept(manufacturer, liquidNum);
                if (data != null && !data.isEmpty()) {
                    Logger.e(TAG, "net not good, get QaLiquids from DB");
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                } else {
                    Logger.e(TAG, "net not good, download liquid");
                    fetchQaLiquids(manufacturer, liquidNum, callback, mode, type, overwrite);
                }
            } else {
                fetchQaLiquids(manufacturer, liquidNum, callback, mode, type, overwrite);
            }
        } else {
            Logger.e(TAG, "net disconnected, get QaLiquids from DB");
            List<HSQaLiquidsModel> data = localDb.getQaLiquidsByDept(manufacturer, liquidNum);
            callback.onSuccess(data, ApiResult.createDefault(), null);
        }
    }

    /**
     * The same manufacturer and liquidNum pair is sent to the server and used for the DB fallback,
     * so both return the same selection.
     */
    private void fetchQaLiquids(
            String manufacturer,
            String liquidNum,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        Call<HSResponseModel<List<HSQaLiquidsModel>>> call =
                requestHelper.getApiService().queryQaLiquids(manufacturer, liquidNum);
        requestHelper.dispatchHandlerRequest(
                call, callback, mode, localDb.getQaLiquidsStore().setRequestType(type).setCacheable(overwrite).setCallback(() -> {
                    List<HSQaLiquidsModel> data = localDb.getQaLiquidsByDept(manufacturer, liquidNum);
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                }));
    }

    /**
     * FILE with SERVER_ONLY: connected, the request goes to the network; offline, a GET falls back
     * to cache and any other method fails with error 1005.
     */
    public void updateDeviceStatus(HSUpdateDeviceStatusModel status, SyncCallback callback) {
        Call<HSResponseModel> call = requestHelper.getApiService().updateDeviceStatus(status);
        requestHelper.dispatchFileRequest(
                call,
                callback,
                SyncEnums.StorageType.FILE,
                SyncEnums.SyncMode.SERVER_ONLY);
    }

    /**
     * The store is always cacheable and no Runnable is set, so results come only through
     * ApiCallback and the store.
     */
    public void fetchQaLiquidTypes(
            String manufacturer,
            int liquidType,
            SyncCallback callback, SyncEnums.SyncMode mode,
            RequestType type) {
        Call<HSResponseModel<List<HSQaLiquidTypeModel>>> call =
                requestHelper.getApiService().queryQaLiquidTypes(manufacturer, liquidType);
        requestHelper.dispatchHandlerRequest(call, callback, mode, localDb.getQaLiquidTypeStore().setRequestType(type).setCacheable(true));
    }

    /**
     * The model carries the values as given, with encryption flag 2. The refresh in
     * authInterceptor skips only URLs containing /app/login, and HSLoginResponseModel is not an
     * HSResponseModel, so cached branches never call onSuccess for this call.
     */
    public void login(
            String loginName,
            String password,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        HSUserLoginModel model = new HSUserLoginModel();
        model.setLoginName(loginName);
        model.setPassword(password);
        model.setEncryption(2);

        if (requestHelper.getApiService() != null) {
            Call<HSLoginResponseModel> call = requestHelper.getApiService().login(model);

            requestHelper.dispatchFileRequest(call, callback, SyncEnums.StorageType.FILE, mode);
        } else {
            callback.onFailure(null, new ErrorInfo(9999), null);
        }

    }

    /**
     * Upload through the FILE rules with the caller's mode; the response content is reported as
     * given by ApiCallback.
     */
    public void uploadQaLiquids(
            List<HSQaLiquidsModel> models,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSQaLiquidsModel>>> call =
                requestHelper.getApiService().syncQaLiquids(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Upload through the FILE rules with the caller's mode.
     */
    public void uploadTestStrips(
            List<HSTestStripModel> models,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSTestStripModel>>> call =
                requestHelper.getApiService().uploadTestStrips(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Sends the device model to the returnDevice endpoint through the FILE rules with the caller's
     * mode.
     */
    public void uploadDeviceInfo(
            HSDeviceInfoModel model,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        Call<HSResponseModel> call = requestHelper.getApiService().returnDevice(model);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Sends glucose records to uploadGlucose; uploadGlucoseData below sends the same model type to
     * uploadGlucoseAdvice instead.
     */
    public void uploadGlucoseRecords(
            List<HSGlucoseDataModel> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().uploadGlucose(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Same model type as uploadGlucoseRecords, but sent to the uploadGlucoseAdvice endpoint.
     */
    public void uploadGlucoseData(
            List<HSGlucoseDataModel> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().uploadGlucoseAdvice(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }


    /**
     * Upload through the FILE rules with the caller's mode; the response holds a list of
     * HSErrorInfoModel.
     */
    public void uploadBloodKetone(
            List<BloodKetoneData> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().uploadBloodKetone(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Sends the update models to syncBloodRecords through the FILE rules with the caller's mode.
     */
    public void updateGlucoseData(
            List<UpdateGlucoseDataModel> data,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().syncBloodRecords(data);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Upload through the FILE rules with the caller's mode.
     */
    public void uploadBloodPressure(
            List<BloodPressureData> data, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().uploadBloodPressure(data);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Same endpoint as fetchStaffInfo, but always SERVER_ONLY with an empty Runnable, and the
     * caller decides whether the staff store caches.
     */
    public void getUserInfo(SyncCallback callback, boolean overwrite) {
        Call call = requestHelper.getApiService().getUserProfile();
        requestHelper.dispatchHandlerRequest(call, callback, SyncEnums.SyncMode.SERVER_ONLY,
                localDb.getStaffStore().setRequestType(RequestType.NORMAL_REQUEST).setCacheable(overwrite).setCallback(() -> {

                }));
    }

    /**
     * Uses enqueueRaw, so there is no connectivity check or cache fallback; a failure comes back
     * only through ApiCallback.
     */
    public void uploadCgmData(
            List<UploadCgmData> data, SyncCallback callback) {
        Call<HSResponseModel> call = requestHelper.getApiService().uploadCgmData(data);
        requestHelper.enqueueRaw(call, callback);
    }

    /**
     * Always SERVER_ONLY with a cacheable store and an empty Runnable.
     */
    public void fetchUnfinishedAdvice(SyncCallback callback) {
        Call call =
                requestHelper.getApiService().getUnfinishedAdvice();
        requestHelper.dispatchHandlerRequest(call, callback,
                SyncEnums.SyncMode.SERVER_ONLY,
                localDb.getHisAdviceStore().setRequestType(RequestType.NORMAL_REQUEST).setCacheable(true).setCallback(() -> {

                }));
    }


    /**
     * deptId, qaMethod and stripType are sent to the server, but every DB read here filters only
     * by manufacturer and lotNum. A poor network on a NORMAL_REQUEST fetches only when that list
     * is null or empty.
     */
    public void getTestStrips(
            int deptId,
            String manufacturer,
            String lotNum,
            int qaMethod,
            int stripType,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        if (NetworkUtils.isNetworkConnected(requestHelper.appContext)) {
            if (type == RequestType.NORMAL_REQUEST && !NetworkUtils.isNetworkGood(requestHelper.appContext)) {
                Logger.e(TAG, "net not good, get strip from DB");
                List<HSTestStripModel> data = localDb.getTestStripsByDevice(manufacturer, lotNum);
                if (data == null || data.isEmpty()) {
                    fetchTestStrips(
                            deptId, manufacturer, lotNum, qaMethod, stripType, callback, mode, type, overwrite);
                } else {
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                }
            } else {
                fetchTestStrips(
                        deptId, manufacturer, lotNum, qaMethod, stripType, callback, mode, type, overwrite);
            }
        } else {
            Logger.e(TAG, "net disconnected, get strip from DB");
            List<HSTestStripModel> data = localDb.getTestStripsByDevice(manufacturer, lotNum);
            callback.onSuccess(data, ApiResult.createDefault(), null);
        }
    }

    private void fetchTestStrips(
            int deptId,
            String manufacturer,
            String lotNum,
            int qaMethod,
            int stripType,
            SyncCallback callback,
            SyncEnums.SyncMode mode,
            RequestType type,
            boolean overwrite) {
        Call<HSResponseModel<List<HSTestStripModel>>> call =
                requestHelper.getApiService().getTestStrips(deptId, manufacturer, lotNum, qaMethod, stripType);
        // The Runnable reports the DB strips for manufacturer and lotNum as success.
        requestHelper.dispatchHandlerRequest(
                call, callback, mode, localDb.getTestStripStore().setRequestType(type).setCacheable(overwrite).setCallback(() -> {
                    Logger.e(TAG, "download strip fail, get from DB");
                    List<HSTestStripModel> data = localDb.getTestStripsByDevice(manufacturer, lotNum);
                    callback.onSuccess(data, ApiResult.createDefault(), null);
                }));
    }

    /**
     * Mode is fixed at SERVER_ONLY, so offline this fails with error 1005 unless it is a GET with
     * a cache entry.
     */
    public void uploadCgmActive(
            List<CgmActiveData> data, SyncCallback callback) {
        Call<HSResponseModel> call = requestHelper.getApiService().uploadCgmActive(data);
        requestHelper.dispatchFileRequest(
                call,
                callback,
                SyncEnums.StorageType.FILE,
                SyncEnums.SyncMode.SERVER_ONLY);
    }

    /**
     * The response carries a single BloodGlucoseTempModel rather than a list of errors.
     */
    public void uploadBloodGlucoseTemp(
            List<UpGlucoseTempModel> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<BloodGlucoseTempModel>> call =
                requestHelper.getApiService().uploadGlucoseTemp(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Checks for a built service like login; the image call then goes through enqueueRaw with no
     * cache or connectivity handling.
     */
    public void getPatientCgmImage(String cgmSn, SyncCallback callback) {
        if (requestHelper.getApiService() != null) {
            Call<HSResponseModel<String>> call = requestHelper.getApiService().getCgmImage(cgmSn);
            requestHelper.enqueueRaw(call, callback);
        } else {
            callback.onFailure(null, new ErrorInfo(9999), null);
        }
    }

    /**
     * The caller's mode applies; with LOCAL_ONLY and a GET endpoint, only a previously cached
     * answer for the same three query values is used.
     */
    public void checkNewVersion(
            String appType,
            String deviceType,
            String currentVersion,
            SyncCallback callback,
            SyncEnums.SyncMode mode) {
        Call<HSResponseModel<NewVersionModel>> call =
                requestHelper.getApiService().checkNewVersion(appType, deviceType, currentVersion);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Upload through the FILE rules with the caller's mode.
     */
    public void uploadEvents(
            List<EventModel> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel> call = requestHelper.getApiService().uploadEvents(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Mode is fixed at SERVER_ONLY, unlike uploadInsulinExecution, which takes the caller's mode.
     */
    public void uploadInsulinRecords(
            List<InsulinExecutionRecord> models, SyncCallback callback) {
        Call<HSResponseModel> call =
                requestHelper.getApiService().addInsulinExecutionRecords(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, SyncEnums.SyncMode.SERVER_ONLY);
    }

    /**
     * Upload through the FILE rules with the caller's mode.
     */
    public void uploadInsulinExecution(
            List<InsulinExecutionModel> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel> call =
                requestHelper.getApiService().uploadInsulinExecutions(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }

    /**
     * Sends QA measurements to uploadGlucoseQa through the FILE rules with the caller's mode.
     */
    public void uploadQaMeasure(
            List<HSQaMeasureDataModel> models, SyncCallback callback, SyncEnums.SyncMode mode) {
        Call<HSResponseModel<List<HSErrorInfoModel>>> call =
                requestHelper.getApiService().uploadGlucoseQa(models);
        requestHelper.dispatchFileRequest(
                call, callback, SyncEnums.StorageType.FILE, mode);
    }
}
