// Stand-in for the hospital server (test scope), used because that server is not available here.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves every endpoint of app.datacenter.ApiService on loopback from records held in memory,
 * loaded at start from a JSON data file ({"collection": [records]}). POSTed records are stored and
 * later GETs return them; GETs filter by their query parameters; answers are the HSResponseModel
 * envelope (sybStatus "0" success, "1" session ended). Sign-in gives any non-empty account a fresh
 * token; a token never issued or revoked gets 401, an expired one 460, an ended session status "1";
 * no token is served.
 */
public class HospitalServer extends Dispatcher {
    private static final Gson GSON = new Gson();

    interface Route {
        MockResponse answer(HttpUrl url, JsonElement body, String account);
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    /** token -> account and token -> state: 0 active, 401 revoked, 460 expired, 1 session ended */
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Integer> tokenStates = new HashMap<>();
    private long nextId = 100000;

    /** Loads the data file (a classpath resource, else a file path) and starts on loopback. */
    public static HospitalServer start(String dataFile) throws IOException {
        HospitalServer hospital = new HospitalServer();
        InputStream in = HospitalServer.class.getClassLoader().getResourceAsStream(dataFile);
        try (InputStreamReader reader = new InputStreamReader(
                in != null ? in : new FileInputStream(new File(dataFile)), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                for (JsonElement record : entry.getValue().getAsJsonArray()) {
                    hospital.records(entry.getKey()).add(record.getAsJsonObject());
                }
            }
        }
        hospital.server.setDispatcher(hospital);
        hospital.server.start(InetAddress.getLoopbackAddress(), 0);
        return hospital;
    }

    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public synchronized List<JsonObject> records(String collection) {
        return records.computeIfAbsent(collection, name -> new ArrayList<>());
    }

    public synchronized void revoke(String token) {
        tokenStates.put(token, 401);
    }

    public synchronized void expire(String token) {
        tokenStates.put(token, 460);
    }

    public synchronized void endSession(String token) {
        tokenStates.put(token, 1);
    }

    private HospitalServer() {
        routes.put("POST app/login", (url, body, account) -> {
            JsonObject login = body.getAsJsonObject();
            if (isEmpty(login, "loginName") || isEmpty(login, "password")) return fail(401, "account or password empty");
            String token = UUID.randomUUID().toString();
            accounts.put(token, login.get("loginName").getAsString());
            tokenStates.put(token, 0);
            JsonObject answer = new JsonObject();
            answer.addProperty("syb_status", "0");
            answer.addProperty("syb_code", "200");
            answer.addProperty("syb_message", "success");
            answer.addProperty("syb_data", token);
            return json(200, answer);
        });
        routes.put("GET app/user/profile", (url, body, account) -> one(find("staff", name -> account, "account=loginName")));
        routes.put("GET app/system/config/version", (url, body, account) -> {
            JsonObject newest = newestVersion(records("appVersions"), null);
            return ok(newest == null ? null : newest.get("version").getAsString());
        });
        routes.put("GET app/system/config/getNewVersion", (url, body, account) -> ok(newestVersion(
                find("appVersions", url::queryParameter, "appType", "deviceType"), url.queryParameter("currentVersion"))));
        routes.put("GET app/zmq/port", (url, body, account) -> ok(first("config").get("zmqPort").getAsString()));
        routes.put("GET api/sysPatient/list", (url, body, account) -> {
            // each patient carries its latest glucose reading
            List<JsonObject> patients = new ArrayList<>();
            for (JsonObject patient : records("patients")) {
                JsonObject copy = patient.deepCopy();
                for (JsonObject glucose : find("glucose", name -> patient.get("patientId").getAsString(), "id=patientId")) {
                    if (!copy.has("measureTime") || text(glucose, "measureTime").compareTo(text(copy, "measureTime")) > 0) {
                        copy.add("measureTime", glucose.get("measureTime"));
                        copy.add("meatureValue", glucose.get("meatureValue"));
                    }
                }
                patients.add(copy);
            }
            return ok(patients);
        });
        routes.put("GET api/sysPatient/detail/*", (url, body, account) -> one(find("patients", lastSegment(url), "id=patientId")));
        routes.put("GET api/sysPatient/glucoseAdviceList/*", (url, body, account) -> ok(find("patientAdvice", lastSegment(url), "id=patientId")));
        routes.put("GET api/sysPatient/todayAdvice/list", (url, body, account) -> ok(records("todayAdvice")));
        routes.put("GET api/cgm/getPatientBySn", (url, body, account) -> one(find("patients", url::queryParameter, "cgmSn!")));
        routes.put("GET api/outPatientService/patientInfo", (url, body, account) -> one(find("outPatients", url::queryParameter, "identificationCode")));
        routes.put("GET api/sysGlucoseAdviceTask/list", (url, body, account) -> ok(find("adviceTasks", url::queryParameter, "adviceCategory")));
        routes.put("GET api/sysGlucoseAdviceTask/unfinished/list", (url, body, account) -> {
            List<JsonObject> unfinished = new ArrayList<>();
            for (JsonObject advice : records("hisAdvice")) if (!"1".equals(text(advice, "isDone"))) unfinished.add(advice);
            return ok(unfinished);
        });
        routes.put("GET api/sysGlucoseAdviceTask/queryAllPeriod", (url, body, account) -> ok(find("periods", url::queryParameter, "deptId")));
        routes.put("GET api/sysBloodGlucose/historicalRecord", (url, body, account) -> ok(find("glucose", url::queryParameter,
                "startTime>measureTime", "endTime<measureTime")));
        routes.put("GET api/sysBloodGlucose/patientAllBloodGlucose", (url, body, account) -> ok(find("glucose", url::queryParameter,
                "startTime>measureTime", "endTime<measureTime", "doctorUserName=createBy", "patientId")));
        routes.put("GET api/blood-glucose-temp", (url, body, account) -> {
            List<JsonObject> rows = find("glucoseTemp", url::queryParameter, "deptId", "equipmentSn");
            int pageNum = url.queryParameter("pageNum") == null ? 1 : Integer.parseInt(url.queryParameter("pageNum"));
            int pageSize = url.queryParameter("pageSize") == null ? rows.size() : Integer.parseInt(url.queryParameter("pageSize"));
            int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + pageSize))));
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            return ok(page);
        });
        routes.put("GET api/insulinAdvice/list", (url, body, account) -> ok(records("insulinAdvice")));
        routes.put("GET api/sysQaLiquid/queryQaLiquids", (url, body, account) -> ok(find("qaLiquids", url::queryParameter, "manufactor", "liquidNum")));
        routes.put("GET api/sysQaLiquid/queryQaLiquidType", (url, body, account) -> ok(find("qaLiquidTypes", url::queryParameter, "manufactorName", "type")));
        routes.put("GET api/sysQaLiquid/list", (url, body, account) -> ok(find("qaHistory", url::queryParameter,
                "startQaTime>qaTime", "endQaTime<qaTime", "equipmentSn", "deptId", "type")));
        routes.put("GET api/sysQaLiquid/testStrip", (url, body, account) -> ok(find("testStrips", url::queryParameter,
                "deptId", "manufacturer", "stripLotNum", "qaMethod", "type")));
        routes.put("GET api/equipment", (url, body, account) -> one(find("devices", url::queryParameter, "equipmentSn")));
        routes.put("GET api/outpatient/cgm/data/list", (url, body, account) -> ok(find("cgm", url::queryParameter, "cgmSN")));
        routes.put("GET api/outpatient/cgm/image", (url, body, account) -> ok(find("cgmReports", url::queryParameter, "cgmSN").isEmpty()
                ? null : server.url("files/report/" + url.queryParameter("cgmSN") + ".png").toString()));
        routes.put("GET files/report/*", (url, body, account) -> {
            String file = url.pathSegments().get(url.pathSize() - 1);
            List<JsonObject> reports = find("cgmReports", name -> file.replace(".png", ""), "sn=cgmSN");
            if (reports.isEmpty()) return fail(404, "no report " + file);
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(Base64.getDecoder().decode(text(reports.get(0), "image"))));
        });

        routes.put("POST app/sysHemoglobin/upload", store("hemoglobin", "patientId"));
        routes.put("POST api/sysBloodGlucose/upload", store("glucose", "patientId"));
        routes.put("POST api/sysBloodGlucose/uploadAdvice", store("glucose", "patientId"));
        routes.put("POST api/sysBloodGlucose/syncBloodRecord", (url, body, account) -> {
            JsonArray errors = new JsonArray();
            JsonArray changes = body.getAsJsonArray();
            for (int i = 0; i < changes.size(); i++) {
                JsonObject change = changes.get(i).getAsJsonObject();
                List<JsonObject> stored = find("glucose", name -> text(change, "id"), "id");
                if (stored.isEmpty() || isEmpty(change, "id")) errors.add(error(i, change, "no glucose record " + text(change, "id")));
                else for (Map.Entry<String, JsonElement> field : change.entrySet()) stored.get(0).add(field.getKey(), field.getValue());
            }
            return ok(errors);
        });
        routes.put("POST api/blood-glucose-temp/batchAdd", (url, body, account) -> {
            store("glucoseTemp", null).answer(url, body, account);
            List<JsonObject> temps = records("glucoseTemp");
            return ok(temps.get(temps.size() - 1));
        });
        routes.put("POST api/insulinAdvice/insulinExecution/add", store("insulinExecutionRecords", "patientId"));
        routes.put("POST api/insulinexecution/batchAdd", store("insulinExecutions", "patientId"));
        routes.put("POST api/sysQaLiquid/syncQaLiquids", upsert("qaLiquids", "liquidNum"));
        routes.put("POST api/sysQaLiquid/addBloodGlucoseQas", store("qaHistory", "equipmentSn"));
        routes.put("POST api/sysQaLiquid/testStrip", upsert("testStrips", "stripLotNum"));
        routes.put("POST api/sysQaLiquid/updateEquipmentStatus", updateDevice());
        routes.put("POST api/equipment/return", updateDevice());
        routes.put("POST api/outpatient/cgm/upload", store("cgm", "cgmSN", "cgmSN", "index", "dataType"));
        routes.put("POST api/cgm/active", store("cgmActive", "cgmSN"));
        routes.put("POST api/sysBloodPressure/addBatch", store("bloodPressure", "patientId"));
        routes.put("POST business/bloodketone/app/batchAdd", store("bloodKetone", "patientId"));
        routes.put("POST api/sysEventRecord/addEventBatch", store("events", "eventTime"));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        String token = request.getHeader("x-auth-token");
        String account = null;
        if (token != null && !path.equals("app/login") && !path.startsWith("files/")) {
            Integer state = tokenStates.get(token);
            if (state == null || state == 401) return fail(401, "invalid token");
            if (state == 460) return fail(460, "token expired");
            if (state == 1) return json(200, envelope("1", "401", "session ended", null));
            account = accounts.get(token);
        }
        String key = request.getMethod() + " " + path;
        Route route = routes.get(key);
        if (route == null) route = routes.get(key.substring(0, key.lastIndexOf('/') + 1) + "*");
        if (route == null) return fail(404, "no endpoint " + key);
        JsonElement body = JsonParser.parseString(request.getBody().readUtf8());
        // a server keeps no device's local database key, so it never hands one back
        Iterable<JsonElement> items = body.isJsonArray() ? body.getAsJsonArray() : Collections.singletonList(body);
        for (JsonElement item : items) if (item.isJsonObject()) item.getAsJsonObject().remove("localId");
        return route.answer(url, body, account);
    }

    /**
     * Records of a collection matching every filter whose value is given. A filter is "param"
     * (field of the same name), "param=field", "param>field" (field >= value) or "param<field"
     * (field <= value); a record without the field is not filtered by it, unless the filter ends in
     * "!" (required): then it does not match.
     */
    private List<JsonObject> find(String collection, Function<String, String> values, String... filters) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            boolean matches = true;
            for (String filter : filters) {
                String[] parts = filter.replace("!", "").split("[=<>]");
                String value = values.apply(parts[0]);
                String field = parts.length > 1 ? parts[1] : parts[0];
                if (value == null || value.isEmpty()) continue;
                if (!record.has(field) || record.get(field).isJsonNull()) {
                    if (filter.endsWith("!")) matches = false;
                    continue;
                }
                char operator = parts.length > 1 ? filter.charAt(parts[0].length()) : '=';
                String stored = text(record, field);
                // a bound compares as far as the value goes: "2024-05-06" includes that whole day
                if (operator != '=') stored = stored.substring(0, Math.min(stored.length(), value.length()));
                int order = stored.compareTo(value);
                if (operator == '=' ? order != 0 : operator == '>' ? order < 0 : order > 0) matches = false;
            }
            if (matches) found.add(record);
        }
        return found;
    }

    /**
     * Stores the posted list; an item without keyField is refused with an error entry. With
     * sameFields, an item replaces the stored records whose sameFields hold the same values.
     */
    private Route store(String collection, String keyField, String... sameFields) {
        return (url, body, account) -> {
            JsonArray errors = new JsonArray();
            JsonArray items = body.getAsJsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (keyField != null && (isEmpty(item, keyField) || "0".equals(text(item, keyField)))) {
                    errors.add(error(i, item, keyField + " missing"));
                } else {
                    if (!item.has("id")) item.addProperty("id", nextId++);
                    if (sameFields.length > 0) records(collection).removeAll(find(collection, name -> text(item, name), sameFields));
                    records(collection).add(item);
                }
            }
            return ok(errors);
        };
    }

    /** Replaces the records with the same keyField value, and answers the stored items. */
    private Route upsert(String collection, String keyField) {
        return (url, body, account) -> {
            List<JsonObject> stored = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (!isEmpty(item, keyField)) records(collection).removeAll(find(collection, name -> text(item, keyField), "key=" + keyField));
                if (!item.has("id") || item.get("id").isJsonNull()) item.addProperty("id", nextId++);
                records(collection).add(item);
                stored.add(item);
            }
            return ok(stored);
        };
    }

    private Route updateDevice() {
        return (url, body, account) -> {
            JsonObject change = body.getAsJsonObject();
            List<JsonObject> devices = find("devices", name -> text(change, "equipmentSn"), "sn=equipmentSn");
            if (isEmpty(change, "equipmentSn") || devices.isEmpty()) return fail(404, "no device " + text(change, "equipmentSn"));
            for (Map.Entry<String, JsonElement> field : change.entrySet()) devices.get(0).add(field.getKey(), field.getValue());
            return ok(devices.get(0));
        };
    }

    /** The highest version of the records, only if higher than current (when given). */
    private static JsonObject newestVersion(List<JsonObject> versions, String current) {
        JsonObject newest = null;
        for (JsonObject version : versions) {
            if (compareVersions(text(version, "version"), newest == null ? current : text(newest, "version")) > 0) newest = version;
        }
        return newest;
    }

    private static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }

    private JsonObject first(String collection) {
        return records(collection).isEmpty() ? null : records(collection).get(0);
    }

    private static Function<String, String> lastSegment(HttpUrl url) {
        return name -> url.pathSegments().get(url.pathSize() - 1);
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(JsonObject record, String field) {
        String value = text(record, field);
        return value == null || value.isEmpty();
    }

    private static JsonObject error(int index, JsonObject item, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("index", index);
        error.add("id", item.get("id"));
        error.addProperty("message", message);
        return error;
    }

    private static MockResponse one(List<JsonObject> found) {
        return found.isEmpty() ? fail(404, "not found") : ok(found.get(0));
    }

    private static MockResponse ok(Object content) {
        return json(200, envelope("0", "200", "success", content));
    }

    private static MockResponse fail(int httpCode, String message) {
        return json(httpCode, envelope("2", String.valueOf(httpCode), message, null));
    }

    private static JsonObject envelope(String status, String code, String message, Object content) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("sybStatus", status);
        envelope.addProperty("sybCode", code);
        envelope.addProperty("sybMessage", message);
        envelope.add("sybData", GSON.toJsonTree(content));
        return envelope;
    }

    private static MockResponse json(int httpCode, JsonObject body) {
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=UTF-8").setBody(GSON.toJson(body));
    }
}
