/*
 * Models one CIFS session record from the REST collection at /api/protocols/cifs/sessions and
 * converts it between Java fields and JSON with Gson, reading and writing only @Expose fields
 * under their serialized names. Reads go through fromJsonElement or fromStream, which parse into a
 * temporary instance and then copy each field into this one with copyFields. URLs come from
 * naGetLocation for the collection and from getInstanceLocation for one record, which appends the
 * values named by keys() in order. The static getCollection methods page through the collection by
 * following each response's _links.next.href until it is absent. They return the records either as
 * objects or, in getCollectionReponse, as one merged JSON response.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CifsSession extends Resource
      implements Serializable {

    /**
     * Class token passed to Gson as the target type in every parse here. Its simple name is what
     * getInstanceLocation and naGetLocation compare against "Cluster" and "FileInfo", and while it
     * stays CifsSession neither special case applies.
     */
    public static Class naSchema = CifsSession.class;

    /**
     * Base collection path for both URL builders. It contains no placeholders in braces or
     * brackets, so naGetLocation has nothing to substitute and returns it unchanged.
     */
    public static String naPath = "/api/protocols/cifs/sessions";

    /**
     * Logger object for class
     */
    private static final NALogger LOG = NALogger.getLogger(CifsSession.class);

    /**
     * Self link object read from the record's _links member. copyFields runs SelfLink.copyFields
     * on it and then hands the source's object over by reference.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links;

    /**
     * Authentication
     */
    public enum AuthenticationEnum {

        /**
         * Gson reads either the lowercase value or the uppercase alternate into a constant but
         * always writes the lowercase value. fromValue below matches only the lowercase form.
         */
        @SerializedName(value = "none", alternate = "NONE")
        NONE("none"),
        @SerializedName(value = "ntlmv1", alternate = "NTLMV1")
        NTLMV1("ntlmv1"),
        @SerializedName(value = "ntlmv2", alternate = "NTLMV2")
        NTLMV2("ntlmv2"),
        @SerializedName(value = "kerberos", alternate = "KERBEROS")
        KERBEROS("kerberos"),
        @SerializedName(value = "anonymous", alternate = "ANONYMOUS")
        ANONYMOUS("anonymous");
        /**
         * Wire form of the constant. getValue and toString both return it, so logging and string
         * concatenation show the lowercase text.
         */
        private String value;

        AuthenticationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan over values() with a case-sensitive equals, returning the first constant
         * whose wire value matches. For "kerberos" it returns KERBEROS, while "KERBEROS", an
         * unknown word or null all give null, so callers must handle a null result.
         */
        public static AuthenticationEnum fromValue(String text) {
            for (AuthenticationEnum b : AuthenticationEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @SerializedName("authentication")
    @Expose
    private AuthenticationEnum authentication;

    /**
     * Kept as plain text; nothing in this class checks its format.
     */
    @SerializedName("client_ip")
    @Expose
    private String clientIp;

    /**
     * Session connected time
     */
    @SerializedName("connected_duration")
    @Expose
    private String connectedDuration;

    /**
     * Number of TCP connections for the session
     */
    @SerializedName("connection_count")
    @Expose
    private Long connectionCount;

    /**
     * Connection Id
     */
    @SerializedName("connection_id")
    @Expose
    private Long connectionId;

    /**
     * Continuous availability
     */
    public enum ContinuousAvailabilityEnum {

        /**
         * Same pattern as AuthenticationEnum: Gson accepts the lowercase or uppercase form on read
         * and writes the lowercase one.
         */
        @SerializedName(value = "unavailable", alternate = "UNAVAILABLE")
        UNAVAILABLE("unavailable"),
        @SerializedName(value = "available", alternate = "AVAILABLE")
        AVAILABLE("available"),
        @SerializedName(value = "partial", alternate = "PARTIAL")
        PARTIAL("partial");
        private String value;

        ContinuousAvailabilityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for any text that is not an exact lowercase match. For example, "partial"
         * gives PARTIAL but "Partial" gives null.
         */
        public static ContinuousAvailabilityEnum fromValue(String text) {
            for (ContinuousAvailabilityEnum b : ContinuousAvailabilityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @SerializedName("continuous_availability")
    @Expose
    private ContinuousAvailabilityEnum continuousAvailability;

    /**
     * One of the four keys() entries, so getInstanceLocation reads its value to build the
     * per-session URL. It must be set before that call.
     */
    @SerializedName("identifier")
    @Expose
    private Long identifier;

    /**
     * Session idle time
     */
    @SerializedName("idle_duration")
    @Expose
    private String idleDuration;

    /**
     * Large MTU Negotiated
     */
    @SerializedName("large_mtu")
    @Expose
    private Boolean largeMtu;

    /**
     * Mapped Unix User
     */
    @SerializedName("mapped_unix_user")
    @Expose
    private String mappedUnixUser;

    /**
     * Node reference. node.uuid is the first entry in keys(), so its uuid must be present for
     * getInstanceLocation, and only its links, name and uuid are listed as gettable.
     */
    @SerializedName("node")
    @Expose
    private Node node;

    /**
     * Number of open files
     */
    @SerializedName("open_files")
    @Expose
    private Long openFiles;

    /**
     * Number of open objects other than shares and files
     */
    @SerializedName("open_other")
    @Expose
    private Long openOther;

    /**
     * Number of open shares
     */
    @SerializedName("open_shares")
    @Expose
    private Long openShares;

    /**
     * Protocol
     * <p>
     * Client protocol version.
     */
    public enum ProtocolEnum {

        /**
         * Constant names use an underscore where the wire form does, so smb2_1 maps to SMB2_1.
         */
        @SerializedName(value = "smb1", alternate = "SMB1")
        SMB1("smb1"),
        @SerializedName(value = "smb2", alternate = "SMB2")
        SMB2("smb2"),
        @SerializedName(value = "smb2_1", alternate = "SMB2_1")
        SMB2_1("smb2_1"),
        @SerializedName(value = "smb3", alternate = "SMB3")
        SMB3("smb3"),
        @SerializedName(value = "smb3_1", alternate = "SMB3_1")
        SMB3_1("smb3_1");
        private String value;

        ProtocolEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match as in the other enums: "smb3_1" gives SMB3_1, while "smb3.1"
         * gives null.
         */
        public static ProtocolEnum fromValue(String text) {
            for (ProtocolEnum b : ProtocolEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @SerializedName("protocol")
    @Expose
    private ProtocolEnum protocol;

    @SerializedName("server_ip")
    @Expose
    private String serverIp;

    /**
     * SMB encryption
     * <p>
     * SMB encryption mode.
     */
    public enum SmbEncryptionEnum {

        /**
         * partially_encrypted maps to PARTIALLY_ENCRYPTED. fromValue returns null for any text not
         * among the three lowercase values.
         */
        @SerializedName(value = "unencrypted", alternate = "UNENCRYPTED")
        UNENCRYPTED("unencrypted"),
        @SerializedName(value = "encrypted", alternate = "ENCRYPTED")
        ENCRYPTED("encrypted"),
        @SerializedName(value = "partially_encrypted", alternate = "PARTIALLY_ENCRYPTED")
        PARTIALLY_ENCRYPTED("partially_encrypted");
        private String value;

        SmbEncryptionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static SmbEncryptionEnum fromValue(String text) {
            for (SmbEncryptionEnum b : SmbEncryptionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @SerializedName("smb_encryption")
    @Expose
    private SmbEncryptionEnum smbEncryption;

    /**
     * SMB signing
     */
    @SerializedName("smb_signing")
    @Expose
    private Boolean smbSigning;

    /**
     * Svm reference. svm.uuid is the second entry in keys() and so becomes the second segment
     * appended by getInstanceLocation.
     */
    @SerializedName("svm")
    @Expose
    private Svm svm;

    /**
     * Authenticated user
     */
    @SerializedName("user")
    @Expose
    private String user;

    /**
     * List of open volumes hosting opened files
     */
    @SerializedName("volumes")
    @Expose
    private List<Volume> volumes = null;

    /**
     * Forwards the path arguments to Resource. The static collection methods pass their args here
     * to build a sample instance, which they use only to find a connection and the collection URL.
     */
    public CifsSession(String... path) {
        super(path);
    }

    @Override
    protected List<String> getGettableField() {
        // Field paths that may come back from a GET: every top-level field, plus only links, name
        // and uuid of node, svm and volumes. Entries use Java field names, with a dot for nesting.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("authentication");
        gettableFields.add("clientIp");
        gettableFields.add("connectedDuration");
        gettableFields.add("connectionCount");
        gettableFields.add("connectionId");
        gettableFields.add("continuousAvailability");
        gettableFields.add("identifier");
        gettableFields.add("idleDuration");
        gettableFields.add("largeMtu");
        gettableFields.add("mappedUnixUser");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("openFiles");
        gettableFields.add("openOther");
        gettableFields.add("openShares");
        gettableFields.add("protocol");
        gettableFields.add("serverIp");
        gettableFields.add("smbEncryption");
        gettableFields.add("smbSigning");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("user");
        gettableFields.add("volumes.links");
        gettableFields.add("volumes.name");
        gettableFields.add("volumes.uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Only the name and uuid of the nested node, svm and volumes references are listed; no
        // top-level session field appears.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("volumes.name");
        postableFields.add("volumes.uuid");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // Matches getPostableField entry for entry.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("volumes.name");
        patchableFields.add("volumes.uuid");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        // The order here sets the order of URL segments in getInstanceLocation. The last entry
        // uses the JSON member name connection_id rather than the Java field name; identifier is
        // the same in both forms.
        List<String> list = new ArrayList<String>();
        list.add("node.uuid");
        list.add("svm.uuid");
        list.add("identifier");
        list.add("connection_id");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        // Keeps only two-part dotted keys a.b whose bracket text a[b] appears in naPath. With the
        // naPath above, neither node.uuid nor svm.uuid matches, so the result is empty.
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parses into a fresh instance and then copies it field by field into this one, so
        // existing references to this object see the new values. JSON members with no matching
        // @Expose field are dropped.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsSession temp = (CifsSession) gson.fromJson(
              jsonElement,
              naSchema);
        CifsSession.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Re-parses the last response through this class and serializes it back. The returned
        // object therefore holds only members this class models, under their serialized names, and
        // Gson's default settings leave null fields out.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsSession temp = (CifsSession) gson.fromJson(
              getLastResponse().getRootElement(),
              naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson omits null fields by default, so key fields left unset are absent from this output.
        // getInstanceLocation and naGetLocation depend on them being present.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        // Stream counterpart of fromJsonElement. The reader is wrapped in a BufferedReader and not
        // closed here, so closing it stays with the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsSession temp = (CifsSession) gson.fromJson(new BufferedReader(inputStreamReader),
              naSchema);
        CifsSession.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes to the given writer without flushing or closing it and returns the same writer
        // for chaining. The caller must flush before the text is sure to reach the underlying
        // stream.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Falls back to the collection path when there are no keys or the schema is Cluster or
        // FileInfo. While naSchema is CifsSession, keys() has four entries and this branch is
        // skipped.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".
              equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys already substituted into the path by naGetLocation are removed so they are not
        // appended a second time. With getPathKeys empty, all four keys remain.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattens this object's JSON so each key can be looked up with a single string. Every key
        // in keyDiff must be present, because a missing one makes get return null and getAsString
        // then throws.
        JsonObject object = Util.
              hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
                    "");
        // Values are collected in keys() order. For example, values n1, s1, 5 and 7 for node.uuid,
        // svm.uuid, identifier and connection_id give the segments n1, s1, 5 and 7.
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        // With those values the result is /api/protocols/cifs/sessions/n1/s1/5/7, joined with
        // slashes after the collection path.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // An empty list from getPathKeys, as with the naPath here, returns the bare collection
        // path without serializing anything.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.
              hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
                    "");
        String naUrl = naPath;
        // For a path with placeholders, each {a[b]} or {key} is replaced by the matching flattened
        // value, taken in getPathKeys order.
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(
                      pathKey)
                      .getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // For the FileInfo schema the object's path member is appended; for CifsSession this step
        // is skipped.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws
          OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        // Uses the global Config polling settings, so the values in effect at call time decide
        // whether the delete waits and for how long.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Retrieves a collection of CIFS sessions.
     *
     * @param connection Connection object to be used for making request
     * @param queryParam Filter parameters to be used while fetching collection (HashMap)
     * @param maxRecords Maximum number of records to be fetched (Integer)
     * @param args Array of strings containing argument which should be added to path
     * @return List of resource object retrieved
     * @throws OntapRestException if any error occurs while receiving data from cluster
     */
    public static List<CifsSession> getCollection(com.soltevo.connection.core.HostConnection connection,
          HashMap<String, String> queryParam,
          Integer maxRecords, String... args) throws OntapRestException {
        // Throwaway instance built from args, used only to find a default connection and the
        // collection URL.
        CifsSession sample = new CifsSession(args);
        // A null connection falls back to the sample's. If that is also null, the method returns
        // null instead of throwing.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection == null) {
            return null;
        } else {
            try {
                ArrayList<CifsSession> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // Writes max_records into the caller's map, so a map passed in comes back holding
                // it. An explicit maxRecords wins over the connection default, e.g. 50 puts
                // max_records=50 on the first URL.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Each pair in the map becomes a query parameter on the first page only. Later
                // pages use the next link exactly as the server returns it.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // One request per iteration. The loop ends once a response carries no next link,
                // after that page's records have been added.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // A server error stops paging and throws with the error's message and code.
                    // Calling toString on the message element keeps the JSON quotes around it.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().
                              getAsJsonObject(
                                    "error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().
                              getAsJsonObject(
                                    "error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "
                              + message, null, restResponse.getHttpResponseCode(),
                              errorCode);
                    }
                    String nextLink = null;
                    // If _links or next is absent, one getAsJsonObject call returns null and the
                    // chained call throws a NullPointerException. The catch below turns that into
                    // "no next page".
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").
                              getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // Link doesn't exists, that means that this is last page.
                    }
                    if (nextLink != null) {
                        // The href is joined onto the connection origin, which works when the href
                        // is a path without scheme or host.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are read in the same iteration after the next URL is chosen, so
                    // every page adds its records, including the last. A page without a records
                    // member throws a NullPointerException here, which the catch below does not
                    // handle.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").
                          getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets its own no-argument instance, filled through
                        // fromJsonElement.
                        CifsSession obj = new CifsSession();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
    }

    /**
     * Retrieves a collection of CIFS sessions.
     *
     * @param connection Connection object to be used for making request
     * @param queryParam Filter parameters to be used while fetching collection (HashMap)
     * @param maxRecords Maximum number of records to be fetched (Integer)
     * @param args Array of strings containing argument which should be added to path
     * @return OntapRestResponse It contains cumulative response for all records before and after pagination
     * @throws OntapRestException if any error occurs while receiving data from cluster
     */
    public static OntapRestResponse getCollectionReponse(
            com.soltevo.connection.core.HostConnection connection,
            HashMap<String, String> queryParam,
            Integer maxRecords, String... args) throws OntapRestException {
        // Same connection and query rules as getCollection, including writing max_records into the
        // caller's map.
        CifsSession sample = new CifsSession(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection == null) {
            return null;
        } else {
            try {
                // Collects the raw record JSON from every page instead of building objects.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // After the loop this holds the last page's response. The first URL is never null,
                // so the loop runs at least once and this is set before it is used below.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().
                              getAsJsonObject(
                                    "error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().
                              getAsJsonObject(
                                    "error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "
                              + message, null, restResponse.getHttpResponseCode(),
                              errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").
                              getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // Link doesn't exists, that means that this is last page.
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Pages are appended in request order, so the merged array keeps the server's
                    // ordering across pages.
                    cumulativeArray.addAll(
                          rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The response handed back is the one for the final page. That page's own records
                // array is replaced by the records collected from every page before it is
                // returned.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                // As in getCollection, a transport failure yields null rather than an exception.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
    }

    /**
     * Retrieves a collection of CIFS sessions.
     *
     * @param args Array of strings containing parent uuid keys which should be added to path
     * @return List of resource object retrieved
     * @throws OntapRestException if any error occurs while receiving data from cluster
     */
    public static List<CifsSession> getCollection(String... args) throws OntapRestException {
        // Uses the sample's default connection, no filters and the connection's max_records value.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Retrieves a collection of CIFS sessions.
     *
     * @param connection Connection object to be used for making request
     * @param queryCifsSession Filter parameters to be used while fetching collection
     * @param maxRecords Maximum number of records to be fetched (Integer)
     * @param args Array of strings containing parent uuid keys which should be added to path
     * @return List of resource object retrieved
     * @throws OntapRestException if any error occurs while receiving data from cluster
     */
    public static List<CifsSession> getCollection(HostConnection connection,
          CifsSession queryCifsSession, Integer maxRecords, String... args) throws
          OntapRestException {
        // A null query object means no filters.
        if (queryCifsSession == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        // The query object's set fields become filters: it is serialized, flattened and read back
        // as a string map. For example, a query with protocol SMB3 yields the filter
        // protocol=smb3, and unset fields add nothing because Gson omits nulls.
        String jsonString = queryCifsSession.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // A plain Gson is enough because the input is already a JSON tree. Numbers and booleans
        // are read into the String values of the map.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * The with-methods set one field and return this for chaining; none of them validate their
     * input.
     */
    public CifsSession withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public CifsSession withAuthentication(AuthenticationEnum authentication) {
        this.authentication = authentication;
        return this;
    }

    /**
     * Authentication
     *
     * @return authentication
     */
    public AuthenticationEnum getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthenticationEnum authentication) {
        this.authentication = authentication;
    }

    public CifsSession withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    /**
     * Client IP address
     *
     * @return clientIp
     */
    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public CifsSession withConnectedDuration(String connectedDuration) {
        this.connectedDuration = connectedDuration;
        return this;
    }

    /**
     * Session connected time
     *
     * @return connectedDuration
     */
    public String getConnectedDuration() {
        return connectedDuration;
    }

    public void setConnectedDuration(String connectedDuration) {
        this.connectedDuration = connectedDuration;
    }

    public CifsSession withConnectionCount(Long connectionCount) {
        this.connectionCount = connectionCount;
        return this;
    }

    /**
     * Number of TCP connections for the session
     *
     * @return connectionCount
     */
    public Long getConnectionCount() {
        return connectionCount;
    }

    public void setConnectionCount(Long connectionCount) {
        this.connectionCount = connectionCount;
    }

    public CifsSession withConnectionId(Long connectionId) {
        this.connectionId = connectionId;
        return this;
    }

    /**
     * Connection Id
     *
     * @return connectionId
     */
    public Long getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    public CifsSession withContinuousAvailability(
          ContinuousAvailabilityEnum continuousAvailability) {
        this.continuousAvailability = continuousAvailability;
        return this;
    }

    /**
     * Continuous availability
     *
     * @return continuousAvailability
     */
    public ContinuousAvailabilityEnum getContinuousAvailability() {
        return continuousAvailability;
    }

    public void setContinuousAvailability(ContinuousAvailabilityEnum continuousAvailability) {
        this.continuousAvailability = continuousAvailability;
    }

    public CifsSession withIdentifier(Long identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * Session ID
     *
     * @return identifier
     */
    public Long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public CifsSession withIdleDuration(String idleDuration) {
        this.idleDuration = idleDuration;
        return this;
    }

    /**
     * Session idle time
     *
     * @return idleDuration
     */
    public String getIdleDuration() {
        return idleDuration;
    }

    public void setIdleDuration(String idleDuration) {
        this.idleDuration = idleDuration;
    }

    public CifsSession withLargeMtu(Boolean largeMtu) {
        this.largeMtu = largeMtu;
        return this;
    }

    /**
     * Large MTU Negotiated
     *
     * @return largeMtu
     */
    public Boolean isLargeMtu() {
        // Returns the boxed value, so null means the member was absent. Unboxing it into a boolean
        // would throw.
        return largeMtu;
    }

    public void setLargeMtu(Boolean largeMtu) {
        this.largeMtu = largeMtu;
    }

    public CifsSession withMappedUnixUser(String mappedUnixUser) {
        this.mappedUnixUser = mappedUnixUser;
        return this;
    }

    /**
     * Mapped Unix User
     *
     * @return mappedUnixUser
     */
    public String getMappedUnixUser() {
        return mappedUnixUser;
    }

    public void setMappedUnixUser(String mappedUnixUser) {
        this.mappedUnixUser = mappedUnixUser;
    }

    public CifsSession withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     *
     * @return node
     */
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public CifsSession withOpenFiles(Long openFiles) {
        this.openFiles = openFiles;
        return this;
    }

    /**
     * Number of open files
     *
     * @return openFiles
     */
    public Long getOpenFiles() {
        return openFiles;
    }

    public void setOpenFiles(Long openFiles) {
        this.openFiles = openFiles;
    }

    public CifsSession withOpenOther(Long openOther) {
        this.openOther = openOther;
        return this;
    }

    /**
     * Number of open objects other than shares and files
     *
     * @return openOther
     */
    public Long getOpenOther() {
        return openOther;
    }

    public void setOpenOther(Long openOther) {
        this.openOther = openOther;
    }

    public CifsSession withOpenShares(Long openShares) {
        this.openShares = openShares;
        return this;
    }

    /**
     * Number of open shares
     *
     * @return openShares
     */
    public Long getOpenShares() {
        return openShares;
    }

    public void setOpenShares(Long openShares) {
        this.openShares = openShares;
    }

    public CifsSession withProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * Protocol
     * <p>
     * Client protocol version.
     *
     * @return protocol
     */
    public ProtocolEnum getProtocol() {
        return protocol;
    }

    public void setProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    public CifsSession withServerIp(String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    /**
     * Server IP address
     *
     * @return serverIp
     */
    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public CifsSession withSmbEncryption(SmbEncryptionEnum smbEncryption) {
        this.smbEncryption = smbEncryption;
        return this;
    }

    /**
     * SMB encryption
     * <p>
     * SMB encryption mode.
     *
     * @return smbEncryption
     */
    public SmbEncryptionEnum getSmbEncryption() {
        return smbEncryption;
    }

    public void setSmbEncryption(SmbEncryptionEnum smbEncryption) {
        this.smbEncryption = smbEncryption;
    }

    public CifsSession withSmbSigning(Boolean smbSigning) {
        this.smbSigning = smbSigning;
        return this;
    }

    /**
     * SMB signing
     *
     * @return smbSigning
     */
    public Boolean isSmbSigning() {
        // Same as isLargeMtu: null when not reported, so check before unboxing.
        return smbSigning;
    }

    public void setSmbSigning(Boolean smbSigning) {
        this.smbSigning = smbSigning;
    }

    public CifsSession withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     *
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public CifsSession withUser(String user) {
        this.user = user;
        return this;
    }

    /**
     * Authenticated user
     *
     * @return user
     */
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public CifsSession addVolumesItem(Volume volumesItem) {
        // Creates the list on first use, so adding works on an instance whose volumes is null. A
        // list given earlier through withVolumes or setVolumes is added to in place.
        if (this.volumes == null) {
            this.volumes = new ArrayList<>();
        }
        this.volumes.add(volumesItem);
        return this;
    }

    public CifsSession withVolumes(List<Volume> volumes) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.volumes = volumes;
        return this;
    }

    /**
     * List of open volumes hosting opened files
     *
     * @return volumes
     */
    public List<Volume> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<Volume> volumes) {
        this.volumes = volumes;
    }

    public static void copyFields(CifsSession target, CifsSession source) {
        if (target == null) {
            target = new com.soltevo.resource.CifsSession();
        }
        if (!(target instanceof CifsSession) || !(source instanceof CifsSession)) {
            return;
        }
        CifsSession targetSession = target;
        CifsSession sourceSession = source;

        // The nested copy runs first, then setLinks replaces the target's reference with the
        // source's. After this line, target and source share one links object.
        SelfLink.copyFields(targetSession.getLinks(), sourceSession.getLinks());
        targetSession.setLinks(sourceSession.getLinks());
        targetSession.setAuthentication(sourceSession.getAuthentication());
        targetSession.setClientIp(sourceSession.getClientIp());
        targetSession.setConnectedDuration(sourceSession.getConnectedDuration());
        targetSession.setConnectionCount(sourceSession.getConnectionCount());
        targetSession.setConnectionId(sourceSession.getConnectionId());
        targetSession.setContinuousAvailability(sourceSession.getContinuousAvailability());
        targetSession.setIdentifier(sourceSession.getIdentifier());
        targetSession.setIdleDuration(sourceSession.getIdleDuration());
        targetSession.setLargeMtu(sourceSession.isLargeMtu());
        targetSession.setMappedUnixUser(sourceSession.getMappedUnixUser());
        // Same pattern for node: after setNode both sessions refer to the source's Node instance.
        Node.copyFields(targetSession.getNode(), sourceSession.getNode());
        targetSession.setNode(sourceSession.getNode());
        targetSession.setOpenFiles(sourceSession.getOpenFiles());
        targetSession.setOpenOther(sourceSession.getOpenOther());
        targetSession.setOpenShares(sourceSession.getOpenShares());
        targetSession.setProtocol(sourceSession.getProtocol());
        targetSession.setServerIp(sourceSession.getServerIp());
        targetSession.setSmbEncryption(sourceSession.getSmbEncryption());
        targetSession.setSmbSigning(sourceSession.isSmbSigning());
        // Same pattern for svm: both sessions end up sharing the source's Svm instance.
        Svm.copyFields(targetSession.getSvm(), sourceSession.getSvm());
        targetSession.setSvm(sourceSession.getSvm());
        targetSession.setUser(sourceSession.getUser());
        // A new list is built, so adding to or removing from either session's list does not reach
        // the other. The Volume elements themselves are still shared.
        targetSession.setVolumes(
              ((sourceSession.getVolumes() != null) ? new ArrayList<>(sourceSession.getVolumes()) : null));
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares all 22 modeled fields with the null-safe Objects.equals. It requires the exact
        // same runtime class, so a subclass instance never equals a CifsSession.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CifsSession cifsSession = (CifsSession) o;
        return Objects.equals(this.links, cifsSession.links)
              && Objects.equals(this.authentication, cifsSession.authentication)
              && Objects.equals(this.clientIp, cifsSession.clientIp)
              && Objects.equals(this.connectedDuration, cifsSession.connectedDuration)
              && Objects.equals(this.connectionCount, cifsSession.connectionCount)
              && Objects.equals(this.connectionId, cifsSession.connectionId)
              && Objects.equals(this.continuousAvailability, cifsSession.continuousAvailability)
              && Objects.equals(this.identifier, cifsSession.identifier)
              && Objects.equals(this.idleDuration, cifsSession.idleDuration)
              && Objects.equals(this.largeMtu, cifsSession.largeMtu)
              && Objects.equals(this.mappedUnixUser, cifsSession.mappedUnixUser)
              && Objects.equals(this.node, cifsSession.node)
              && Objects.equals(this.openFiles, cifsSession.openFiles)
              && Objects.equals(this.openOther, cifsSession.openOther)
              && Objects.equals(this.openShares, cifsSession.openShares)
              && Objects.equals(this.protocol, cifsSession.protocol)
              && Objects.equals(this.serverIp, cifsSession.serverIp)
              && Objects.equals(this.smbEncryption, cifsSession.smbEncryption)
              && Objects.equals(this.smbSigning, cifsSession.smbSigning)
              && Objects.equals(this.svm, cifsSession.svm)
              && Objects.equals(this.user, cifsSession.user)
              && Objects.equals(this.volumes, cifsSession.volumes);
    }

    @Override
    public int hashCode() {
        // Hashes the same 22 fields that equals compares, so equal objects get equal hash codes.
        // Changing any field changes the hash, so an instance should not be changed while it is a
        // key in a hash-based map or set.
        return Objects.hash(links, authentication, clientIp, connectedDuration, connectionCount,
              connectionId,
              continuousAvailability, identifier, idleDuration, largeMtu, mappedUnixUser, node,
              openFiles,
              openOther, openShares, protocol, serverIp, smbEncryption, smbSigning, svm, user,
              volumes);
    }

    @Override
    public String toString() {
        // One line per field in declaration order. Nested values go through toIndentedString so
        // multi-line output from node, svm or volumes lines up under its label.
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsSession {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
        sb.append("    clientIp: ").append(toIndentedString(clientIp)).append("\n");
        sb.append("    connectedDuration: ").append(toIndentedString(connectedDuration)).append(
              "\n");
        sb.append("    connectionCount: ").append(toIndentedString(connectionCount)).append("\n");
        sb.append("    connectionId: ").append(toIndentedString(connectionId)).append("\n");
        sb.append("    continuousAvailability: ").append(toIndentedString(continuousAvailability)).
              append("\n");
        sb.append("    identifier: ").append(toIndentedString(identifier)).append("\n");
        sb.append("    idleDuration: ").append(toIndentedString(idleDuration)).append("\n");
        sb.append("    largeMtu: ").append(toIndentedString(largeMtu)).append("\n");
        sb.append("    mappedUnixUser: ").append(toIndentedString(mappedUnixUser)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    openFiles: ").append(toIndentedString(openFiles)).append("\n");
        sb.append("    openOther: ").append(toIndentedString(openOther)).append("\n");
        sb.append("    openShares: ").append(toIndentedString(openShares)).append("\n");
        sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
        sb.append("    serverIp: ").append(toIndentedString(serverIp)).append("\n");
        sb.append("    smbEncryption: ").append(toIndentedString(smbEncryption)).append("\n");
        sb.append("    smbSigning: ").append(toIndentedString(smbSigning)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    volumes: ").append(toIndentedString(volumes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b": every line after the first gains four leading
        // spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
