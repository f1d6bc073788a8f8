package com.soltevo.connection.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the REST model classes that stand for a record of a cluster's REST API (com.soltevo.resource):
 * reads one record by its key (GET), creates (POST), changes (PATCH) and deletes (DELETE) it, waits for
 * the job a call starts, and turns an error answer into an {@link OntapRestException}.
 *
 * A subclass names its path (naGetLocation, with the keys of the path filled in), the location of one
 * record (getInstanceLocation), its keys as dotted JSON names, and the Java fields that may be read,
 * sent on POST and sent on PATCH. The values given to the constructor are the values of its keys, in
 * the order of keys(): new Snapshot(volumeUuid) stands for the snapshots of that volume.
 */
public abstract class Resource implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private static HostConnection defaultConnection;

    private transient HostConnection connection;
    private transient OntapRestResponse lastResponse;

    public Resource(String... additionalFields) {
        if (additionalFields != null && additionalFields.length > 0) {
            List<String> keys = keys();
            JsonObject flat = new JsonObject();
            for (int i = 0; i < additionalFields.length && keys != null && i < keys.size(); i++) {
                flat.addProperty(keys.get(i), additionalFields[i]);
            }
            fromJsonElement(Util.flatToHierarchical(flat));
        }
    }

    /** The connection used by every object that has none of its own. */
    public static void setDefaultConnection(HostConnection connection) {
        defaultConnection = connection;
    }

    public static HostConnection getDefaultConnection() {
        return defaultConnection;
    }

    /** The connection of this object; the default one where it has none. */
    public HostConnection naGetConnection() {
        return connection != null ? connection : defaultConnection;
    }

    public void setConnection(HostConnection connection) {
        this.connection = connection;
    }

    /** The answer to the last call this object made. */
    public OntapRestResponse getLastResponse() {
        return lastResponse;
    }

    protected abstract List<String> getGettableField();

    protected abstract List<String> getPostableField();

    protected abstract List<String> getPatchableField();

    /** The dotted JSON names of the fields that identify a record, in the order of the constructor's values. */
    public abstract List<String> keys();

    /** The path of the class's collection, its static "naPath", with placeholders such as "{svm[uuid]}". */
    protected String naPath() {
        try {
            return (String) getClass().getField("naPath").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " names no naPath", e);
        }
    }

    /** The keys that stand in the path ("svm.uuid" for ".../{svm[uuid]}/..."). */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            String[] parts = key.split("\\.");
            if (parts.length == 2 && naPath().contains(parts[0] + "[" + parts[1] + "]")) {
                pathKeys.add(key);
            }
        }
        return pathKeys;
    }

    /** Fills this object with the exposed fields of the given JSON record; fields it lacks become null. */
    public void fromJsonElement(JsonElement jsonElement) {
        Object parsed = GSON.fromJson(jsonElement, getClass());
        for (Class<?> c = getClass(); c != null && c != Resource.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, field.get(parsed));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot fill " + field, e);
                }
            }
        }
    }

    /** The last answer read as a record of this class, as JSON. */
    public JsonObject getLastResponseAsObject() {
        Object parsed = GSON.fromJson(getLastResponse().getRootElement(), getClass());
        return JsonParser.parseString(GSON.toJson(parsed)).getAsJsonObject();
    }

    /** This object as JSON: its exposed fields under their JSON names, without nulls. */
    public String toJsonString() {
        return GSON.toJson(this);
    }

    /** Path of this one record: the collection's path followed by the values of the keys not in it. */
    protected String getInstanceLocation() {
        List<String> keys = new ArrayList<>(keys());
        keys.removeAll(getPathKeys());
        if (keys.isEmpty() || "FileInfo".equals(getClass().getSimpleName())) {
            return naGetLocation();
        }
        JsonObject flat = Util.hierarchicalToFlatForRequestBody(JsonParser.parseString(toJsonString()).getAsJsonObject(), "");
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            values.add(keyValue(flat, key));
        }
        return naGetLocation() + "/" + String.join("/", values);
    }

    /** Path of the collection this record belongs to, with the values of the path keys filled in. */
    protected String naGetLocation() {
        String path = naPath();
        List<String> pathKeys = getPathKeys();
        if (pathKeys.isEmpty()) {
            return path;
        }
        JsonObject flat = Util.hierarchicalToFlatForRequestBody(JsonParser.parseString(toJsonString()).getAsJsonObject(), "");
        for (String key : pathKeys) {
            String[] parts = key.split("\\.");
            path = path.replace("{" + parts[0] + "[" + parts[1] + "]}", keyValue(flat, key));
        }
        // a file is named by its path after the files of its volume
        if ("FileInfo".equals(getClass().getSimpleName())) {
            path += "/" + keyValue(flat, "path");
        }
        return path;
    }

    private String keyValue(JsonObject flat, String key) {
        JsonElement value = flat.get(key);
        if (value == null || value.isJsonNull()) {
            throw new IllegalStateException(getClass().getSimpleName() + " has no value for its key " + key);
        }
        return value.getAsString();
    }

    /**
     * Reads a whole collection of records of the given class: the first page at the path the
     * constructor's values (args) make, then each page its "_links.next.href" names.
     *
     * @param connection the connection; the default one where null
     * @param queryParam query parameters (filters, "fields"); "max_records" is put in from maxRecords, or
     *        from the connection where that is null
     */
    protected static <T extends Resource> List<T> naGetCollection(HostConnection connection,
            Map<String, String> queryParam, Integer maxRecords, Class<T> type, String... args) throws OntapRestException {
        List<T> records = new ArrayList<>();
        for (JsonElement record : naGetCollectionResponse(connection, queryParam, maxRecords, type, args)
                .getRootElement().getAsJsonObject().getAsJsonArray("records")) {
            T item = newInstance(type);
            item.fromJsonElement(record);
            item.setConnection(connection);
            records.add(item);
        }
        return records;
    }

    /** As {@link #naGetCollection}, with the records of a query object's set fields as filters. */
    protected static <T extends Resource> List<T> naGetCollection(HostConnection connection, T query,
            Integer maxRecords, Class<T> type, String... args) throws OntapRestException {
        return naGetCollection(connection, naQuery(query), maxRecords, type, args);
    }

    /** The set fields of a record as query parameters ("svm.name" for {"svm": {"name": ...}}). */
    protected static Map<String, String> naQuery(Resource query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            JsonObject flat = Util.hierarchicalToFlat(JsonParser.parseString(query.toJsonString()).getAsJsonObject(), "");
            for (Map.Entry<String, JsonElement> entry : flat.entrySet()) {
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return params;
    }

    /**
     * The answer to the last page of a collection read, its "records" holding the records of all pages
     * (see {@link #naGetCollection}).
     */
    protected static OntapRestResponse naGetCollectionResponse(HostConnection connection,
            Map<String, String> queryParam, Integer maxRecords, Class<? extends Resource> type, String... args)
            throws OntapRestException {
        Resource sample = newInstance(type, args);
        HostConnection conn = connection != null ? connection : sample.naGetConnection();
        if (conn == null) {
            throw new OntapRestException("No connection for the collection of " + type.getSimpleName(), null);
        }
        Map<String, String> query = queryParam != null ? new LinkedHashMap<>(queryParam) : new LinkedHashMap<>();
        query.put("max_records", String.valueOf(maxRecords != null ? maxRecords : conn.getMaxRecords()));
        HttpUrl.Builder urlBuilder = HttpUrl.parse(conn.getOrigin() + sample.naGetLocation()).newBuilder();
        for (Map.Entry<String, String> param : query.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        JsonArray records = new JsonArray();
        OntapRestResponse response = null;
        String url = urlBuilder.build().toString();
        while (url != null) {
            response = execute(conn, naGetRequest(conn, url, "get", null));
            if (response.isErr()) {
                throw OntapRestException.fromResponse("Invalid get collection request for " + type.getSimpleName(), response);
            }
            JsonObject root = response.getRootElement().getAsJsonObject();
            JsonElement page = root.get("records");
            if (page != null && page.isJsonArray()) {
                records.addAll(page.getAsJsonArray());
            }
            String next = nextLink(root);
            url = next != null ? conn.getOrigin() + next : null;
        }
        response.getRootElement().getAsJsonObject().add("records", records);
        return response;
    }

    private static String nextLink(JsonObject root) {
        JsonElement links = root.get("_links");
        if (links == null || !links.isJsonObject()) {
            return null;
        }
        JsonElement next = links.getAsJsonObject().get("next");
        if (next == null || !next.isJsonObject() || !next.getAsJsonObject().has("href")) {
            return null;
        }
        return next.getAsJsonObject().get("href").getAsString();
    }

    private static <T extends Resource> T newInstance(Class<T> type, String... args) {
        try {
            return type.getConstructor(String[].class).newInstance((Object) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + type.getName(), e);
        }
    }

    /**
     * A request to the given URL with the connection's credentials and SVM: method "get", "post",
     * "patch" or "delete"; the body (JSON) for post and patch.
     */
    public static Request naGetRequest(HostConnection connection, String url, String method, String body) {
        Request.Builder builder = new Request.Builder().url(url).header("Accept", "application/json");
        if (connection.getUsername() != null) {
            String password = connection.getPassword() == null ? "" : connection.getPassword();
            String credentials = connection.getUsername() + ":" + password;
            builder.header("Authorization", "Basic "
                    + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        if (connection.getSvmTunnling() != null) {
            builder.header(HostConnection.SVM_NAME_HEADER, connection.getSvmTunnling());
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(body, JSON);
        switch (method.toLowerCase(Locale.ROOT)) {
            case "get":
                return builder.get().build();
            case "post":
                return builder.post(requestBody != null ? requestBody : RequestBody.create("{}", JSON)).build();
            case "patch":
                return builder.patch(requestBody != null ? requestBody : RequestBody.create("{}", JSON)).build();
            case "delete":
                return requestBody != null ? builder.delete(requestBody).build() : builder.delete().build();
            default:
                throw new IllegalArgumentException("Unknown method " + method);
        }
    }

    /** Reads this record by its keys and fills this object with it. */
    public OntapRestResponse get() throws OntapRestException {
        return get(null);
    }

    /** Reads this record with the given query parameters (such as "fields") and fills this object with it. */
    public OntapRestResponse get(Map<String, String> queryParams) throws OntapRestException {
        OntapRestResponse response = call("get", getInstanceLocation(), queryParams, null, "get");
        fromJsonElement(response.getRootElement());
        return response;
    }

    /**
     * Creates this record from its postable fields.
     *
     * @param hydrate fill this object with the record the cluster made
     * @param poll wait for the job the call starts
     * @param pollTimeout seconds to wait for the job
     * @param pollInterval seconds between two looks at the job
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        Map<String, String> query = new LinkedHashMap<>();
        if (Boolean.TRUE.equals(hydrate)) {
            query.put("return_records", "true");
        }
        OntapRestResponse response = call("post", naGetLocation(), query, body(getPostableField()), "post");
        waitForJob(response, poll, pollTimeout, pollInterval);
        if (Boolean.TRUE.equals(hydrate)) {
            JsonElement records = response.getRootElement().getAsJsonObject().get("records");
            if (records != null && records.isJsonArray() && records.getAsJsonArray().size() > 0) {
                fromJsonElement(records.getAsJsonArray().get(0));
            } else {
                hydrate();
            }
        }
        return response;
    }

    /** Changes this record to its patchable fields; see {@link #post} for the arguments. */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return patch(hydrate, poll, pollTimeout, pollInterval, null);
    }

    /** Changes this record, with query parameters for the call. */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval,
            Map<String, String> queryParams) throws OntapRestException {
        OntapRestResponse response = call("patch", getInstanceLocation(), queryParams, body(getPatchableField()), "patch");
        waitForJob(response, poll, pollTimeout, pollInterval);
        if (Boolean.TRUE.equals(hydrate)) {
            hydrate();
        }
        return response;
    }

    /** Deletes this record; see {@link #post} for the arguments. */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        OntapRestResponse response = call("delete", getInstanceLocation(), null, null, "delete");
        waitForJob(response, poll, pollTimeout, pollInterval);
        return response;
    }

    private void hydrate() throws OntapRestException {
        OntapRestResponse last = lastResponse;
        get();
        lastResponse = last;
    }

    private OntapRestResponse call(String method, String path, Map<String, String> queryParams, String body,
            String what) throws OntapRestException {
        HostConnection conn = naGetConnection();
        if (conn == null) {
            throw new OntapRestException("No connection for " + getClass().getSimpleName() + " " + what, null);
        }
        HttpUrl url = HttpUrl.parse(conn.getOrigin() + path);
        if (url == null) {
            throw new OntapRestException("Bad URL " + conn.getOrigin() + path, null);
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        if (queryParams != null) {
            for (Map.Entry<String, String> param : queryParams.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        OntapRestResponse response = execute(conn, naGetRequest(conn, urlBuilder.build().toString(), method, body));
        lastResponse = response;
        if (response.isErr()) {
            throw OntapRestException.fromResponse("Invalid " + what + " request for " + getClass().getSimpleName(),
                    response);
        }
        return response;
    }

    private static OntapRestResponse execute(HostConnection conn, Request request) throws OntapRestException {
        try (Response response = conn.getClient().newCall(request).execute()) {
            return new OntapRestResponse(response);
        } catch (IOException e) {
            throw new OntapRestException("Cannot reach " + conn.getOrigin() + ": " + e.getMessage(), e);
        }
    }

    /**
     * Where the answer names a job ({"job": {"uuid": ..., "_links": {"self": {"href": ...}}}}), waits
     * until it ends; a failed job or one that outlasts the timeout ends in an OntapRestException.
     */
    private void waitForJob(OntapRestResponse response, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        JsonElement job = response.getRootElement().getAsJsonObject().get("job");
        if (!Boolean.TRUE.equals(poll) || job == null || !job.isJsonObject()) {
            return;
        }
        HostConnection conn = naGetConnection();
        String path = jobPath(job.getAsJsonObject());
        int timeout = conn.getPollTimeout() != null ? conn.getPollTimeout()
                : pollTimeout != null ? pollTimeout : Config.pollTimeoutInSeconds;
        int interval = pollInterval != null ? pollInterval : Config.pollIntervalInSeconds;
        long deadline = System.currentTimeMillis() + timeout * 1000L;
        while (true) {
            OntapRestResponse jobResponse = execute(conn, naGetRequest(conn, conn.getOrigin() + path, "get", null));
            if (jobResponse.isErr()) {
                throw OntapRestException.fromResponse("Cannot read job " + path, jobResponse);
            }
            JsonObject state = jobResponse.getRootElement().getAsJsonObject();
            String status = state.has("state") ? state.get("state").getAsString() : "";
            if ("success".equals(status)) {
                return;
            }
            if ("failure".equals(status)) {
                Integer code = state.has("code") ? state.get("code").getAsInt() : null;
                String message = state.has("message") ? state.get("message").getAsString() : "job failed";
                throw new OntapRestException("Job " + path + " failed: " + message, null,
                        response.getHttpResponseCode(), code);
            }
            if (System.currentTimeMillis() >= deadline) {
                throw new OntapRestException("Job " + path + " did not end within " + timeout + " seconds", null,
                        response.getHttpResponseCode());
            }
            try {
                Thread.sleep(Math.max(interval, 0) * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new OntapRestException("Interrupted while waiting for job " + path, e);
            }
        }
    }

    private static String jobPath(JsonObject job) {
        JsonElement links = job.get("_links");
        if (links != null && links.isJsonObject() && links.getAsJsonObject().has("self")) {
            return links.getAsJsonObject().getAsJsonObject("self").get("href").getAsString();
        }
        return "/api/cluster/jobs/" + job.get("uuid").getAsString();
    }

    /** The JSON body of this object holding only the given fields (Java names, dotted for nested ones). */
    private String body(List<String> fields) {
        JsonObject full = JsonParser.parseString(toJsonString()).getAsJsonObject();
        return select(full, getClass(), fields).toString();
    }

    private static JsonObject select(JsonObject object, Class<?> type, Collection<String> fields) {
        Map<String, List<String>> byHead = new LinkedHashMap<>();
        for (String field : fields) {
            int dot = field.indexOf('.');
            String head = dot < 0 ? field : field.substring(0, dot);
            List<String> rest = byHead.computeIfAbsent(head, k -> new ArrayList<>());
            if (dot >= 0) {
                rest.add(field.substring(dot + 1));
            } else {
                rest.clear();
                rest.add(null);
            }
        }
        JsonObject selected = new JsonObject();
        for (Map.Entry<String, List<String>> entry : byHead.entrySet()) {
            Field field = findField(type, entry.getKey());
            String name = jsonName(field, entry.getKey());
            JsonElement value = object.get(name);
            if (value == null) {
                continue;
            }
            List<String> rest = entry.getValue();
            if (rest.contains(null) || field == null) {
                selected.add(name, value);
            } else if (value.isJsonObject()) {
                selected.add(name, select(value.getAsJsonObject(), field.getType(), rest));
            } else if (value.isJsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement item : value.getAsJsonArray()) {
                    items.add(item.isJsonObject() ? select(item.getAsJsonObject(), elementType(field), rest) : item);
                }
                selected.add(name, items);
            } else {
                selected.add(name, value);
            }
        }
        return selected;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static String jsonName(Field field, String javaName) {
        if (field == null) {
            return javaName;
        }
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        return serializedName != null ? serializedName.value() : javaName;
    }

    private static Class<?> elementType(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return Object.class;
    }
}
