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

/**
 * Group Policy configurations
 * <p>
 * Group Policy container.
 **/
public class GroupPolicyObject extends Resource implements Serializable {

    public static Class naSchema = GroupPolicyObject.class;
    public static String naPath = "/api/protocols/cifs/group-policies/{svm[uuid]}/objects";

    private final static NALogger LOG = NALogger.getLogger(GroupPolicyObject.class);

    /**
     * Every field starts as null and is then omitted from serialized JSON, so only values that
     * were set or received travel onward.
     */
    @Expose

    @SerializedName("central_access_policy_settings")
    private List<String> centralAccessPolicySettings = null;

    /**
     * Central access policy staging audit type
     **/
    public enum CentralAccessPolicyStagingAuditTypeEnum {
        // Serialize name of all the enumeration attributes
        // can have same value as object name or can be different value

        @SerializedName(value = "none", alternate = "NONE")
        NONE("none"),
        /**
         * As with NONE above, Gson writes the lowercase value and, when reading, also accepts the
         * uppercase constant name given as the alternate.
         */
        @SerializedName(value = "success", alternate = "SUCCESS")
        SUCCESS("success"),
        @SerializedName(value = "failure", alternate = "FAILURE")
        FAILURE("failure"),
        @SerializedName(value = "both", alternate = "BOTH")
        BOTH("both");

        // Store const value : defined in the API
        private String value;

        CentralAccessPolicyStagingAuditTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the enum value
         *
         * @return Returns the enum value
         */
        public String getValue() {
            return value;
        }

        /**
         * Returns the API value, so string concatenation and query building use the lowercase
         * form, for example "success", rather than the constant name.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Converts input string to enum.
         */
        public static CentralAccessPolicyStagingAuditTypeEnum fromValue(String text) {
            // Matching is case-sensitive against the lowercase API value, so "NONE" returns null
            // even though Gson accepts it through the alternate name. A null or unknown text also
            // returns null.
            for (CentralAccessPolicyStagingAuditTypeEnum b : CentralAccessPolicyStagingAuditTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose

    @SerializedName("central_access_policy_staging_audit_type")
    private CentralAccessPolicyStagingAuditTypeEnum centralAccessPolicyStagingAuditType = null;

    @Expose

    @SerializedName("enabled")
    private Boolean enabled = null;

    /**
     * Specifies the Group Policy templates that are required (optional) by individual extensions.
     **/
    public enum ExtensionsEnum {
        // Serialize name of all the enumeration attributes
        // can have same value as object name or can be different value

        @SerializedName(value = "registry", alternate = "REGISTRY")
        REGISTRY("registry"),
        @SerializedName(value = "disk_quota", alternate = "DISK_QUOTA")
        DISK_QUOTA("disk_quota"),
        @SerializedName(value = "scripts", alternate = "SCRIPTS")
        SCRIPTS("scripts"),
        @SerializedName(value = "security", alternate = "SECURITY")
        SECURITY("security"),
        @SerializedName(value = "efs_recovery", alternate = "EFS_RECOVERY")
        EFS_RECOVERY("efs_recovery"),
        @SerializedName(value = "ip_security", alternate = "IP_SECURITY")
        IP_SECURITY("ip_security"),
        @SerializedName(value = "unsupported", alternate = "UNSUPPORTED")
        UNSUPPORTED("unsupported"),
        @SerializedName(value = "cap", alternate = "CAP")
        CAP("cap"),
        @SerializedName(value = "audit", alternate = "AUDIT")
        AUDIT("audit");

        // Store const value : defined in the API
        private String value;

        ExtensionsEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the enum value
         *
         * @return Returns the enum value
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Converts input string to enum.
         */
        public static ExtensionsEnum fromValue(String text) {
            // Same rule as the other enums: an exact, case-sensitive match on the API value,
            // otherwise null.
            for (ExtensionsEnum b : ExtensionsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose

    @SerializedName("extensions")
    private List<ExtensionsEnum> extensions = null;

    @Expose

    @SerializedName("file_system_path")
    private String fileSystemPath = null;

    @Expose

    @SerializedName("index")
    private Long index = null;

    @Expose

    @SerializedName("ldap_path")
    private String ldapPath = null;

    /**
     * Group Policy link to Active Directory container.
     **/
    public enum LinkEnum {
        // Serialize name of all the enumeration attributes
        // can have same value as object name or can be different value

        @SerializedName(value = "local", alternate = "LOCAL")
        LOCAL("local"),
        @SerializedName(value = "site", alternate = "SITE")
        SITE("site"),
        @SerializedName(value = "domain", alternate = "DOMAIN")
        DOMAIN("domain"),
        @SerializedName(value = "organizational_unit", alternate = "ORGANIZATIONAL_UNIT")
        ORGANIZATIONAL_UNIT("organizational_unit"),
        @SerializedName(value = "rsop", alternate = "RSOP")
        RSOP("rsop");

        // Store const value : defined in the API
        private String value;

        LinkEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the enum value
         *
         * @return Returns the enum value
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Converts input string to enum.
         */
        public static LinkEnum fromValue(String text) {
            // Exact, case-sensitive match on the API value; an unknown or null text returns null.
            for (LinkEnum b : LinkEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose

    @SerializedName("link")
    private LinkEnum link = null;

    @Expose

    @SerializedName("name")
    private String name = null;

    @Expose

    @SerializedName("registry_settings")
    private GroupPolicyObjectRegistrySetting registrySettings = null;

    @Expose

    @SerializedName("security_settings")
    private GroupPolicyObjectSecuritySetting securitySettings = null;

    @Expose

    @SerializedName("svm")
    private Svm svm = null;

    @Expose

    @SerializedName("uuid")
    private String uuid = null;

    @Expose

    @SerializedName("version")
    private Long version = null;

    /**
     * The keys are passed unchanged to Resource.
     */
    public GroupPolicyObject(String... keys) {
        super(keys);
    }


    /**
     * The svm reference is readable only through its links, name and uuid subfields, which are
     * listed under dotted names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettable_fields = new ArrayList<>();
        gettable_fields.add("centralAccessPolicySettings");
        gettable_fields.add("centralAccessPolicyStagingAuditType");
        gettable_fields.add("enabled");
        gettable_fields.add("extensions");
        gettable_fields.add("fileSystemPath");
        gettable_fields.add("index");
        gettable_fields.add("ldapPath");
        gettable_fields.add("link");
        gettable_fields.add("name");
        gettable_fields.add("registrySettings");
        gettable_fields.add("securitySettings");
        gettable_fields.add("svm.links");
        gettable_fields.add("svm.name");
        gettable_fields.add("svm.uuid");
        gettable_fields.add("uuid");
        gettable_fields.add("version");
        return gettable_fields;
    }

    /**
     * An empty list means no field of this resource is offered for POST.
     */
    @Override
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    /**
     * An empty list means no field of this resource is offered for PATCH.
     */
    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Order matters: svm.uuid fills the naPath placeholder and index becomes the trailing segment
     * of the instance location.
     */
    @Override
    public List<String> keys() {
        List<String> primary_path = new ArrayList<>();
        primary_path.add("svm.uuid");
        primary_path.add("index");
        return primary_path;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // A dotted key counts as a path key only if its "a[b]" form appears in naPath.
                // Here "svm.uuid" matches "svm[uuid]", while "index" has no dot and is skipped, so
                // the result is ["svm.uuid"].
                if ((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson cannot fill an existing instance, so it parses into a temporary object whose fields
        // are then copied onto this one. That keeps this object's identity and the state set up by
        // its constructor.
        GroupPolicyObject temp = (GroupPolicyObject) gson.fromJson(jsonElement, GroupPolicyObject.naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-tripping the last response through this class keeps only the exposed fields it
        // declares and drops any other members the server returned.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObject temp = (GroupPolicyObject) gson.fromJson(getLastResponse().getRootElement(), GroupPolicyObject.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Only @Expose fields are written, and with Gson's defaults null fields are left out.
        // Unset fields therefore never appear in request bodies, query maps or the flattened
        // objects used for paths.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * The reader is wrapped but not closed here, so the caller keeps ownership of the stream.
     * Parsed values replace this object's fields through copyFields.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObject temp = (GroupPolicyObject) gson.fromJson(new BufferedReader(inputStreamReader), GroupPolicyObject.naSchema);
        copyFields(this, temp);
    }

    /**
     * The same writer is returned for chaining. Closing it stays with the caller.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        if ((this.keys() == null) || (this.keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName())) || ("FileInfo".equals(naSchema.getSimpleName()))) {
            return naGetLocation();
        } else {
            // Keys that are not placeholders in naPath (here only index) are appended as trailing
            // path segments, in keys() order. Example: svm uuid "s1" and index 2 give
            // "/api/protocols/cifs/group-policies/s1/objects/2".
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                // Every non-path key must be present in the serialized object, so index has to be
                // set before the instance location is asked for.
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue != null && keyValue.size() > 0) {
                return naGetLocation() + "/" + String.join("/", keyValue);
            } else {
                return naGetLocation();
            }
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // The svm.uuid value is read from the flattened JSON of this object, so svm
                    // and its uuid must be set before a location is built; otherwise get returns
                    // null and getAsString throws. Example: svm uuid "s1" turns "{svm[uuid]}" into
                    // "/api/protocols/cifs/group-policies/s1/objects".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    /**
     * Delegates to Resource unchanged.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Fetches every page of the collection, following next links until none is returned, and
     * builds one list of objects. A REST error response throws OntapRestException.
     */
    public static List<GroupPolicyObject> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... keys) throws OntapRestException {
        GroupPolicyObject sample = new GroupPolicyObject(keys);
        // With no connection given, the sample object's connection is used; if that is also null,
        // the method returns null without making a request.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<GroupPolicyObject> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // The caller's map is modified in place. An explicit maxRecords wins over the
                    // connection default, and either one replaces any max_records already in the
                    // map.
                    queryParam.put("max_records", maxRecords.toString());
                } else {// used global default
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Query parameters are added only to the first URL; later pages follow the
                // server's next href exactly as given.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = com.soltevo.connection.core.Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Checked before _links and records are read, so an error body is never read
                    // as a page of records. The body must carry an error object with message and
                    // code.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // A missing _links or next member makes this chain throw
                        // NullPointerException, which is swallowed so that nextLink stays null and
                        // paging stops after this page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        // The href is appended to the origin, so it must be a server-relative
                        // path.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each record becomes a new object through fromJsonElement. Pages are appended
                    // in the order they were fetched.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        GroupPolicyObject obj = new GroupPolicyObject();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An I/O failure is logged and yields null rather than an exception, so callers
                // must tell null apart from an empty list.
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the same paging and error handling as getCollection, but gathers the raw JSON records
     * and returns the response object of the last page fetched instead of a list of objects.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... keys) throws OntapRestException {
        GroupPolicyObject sample = new GroupPolicyObject(keys);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {// used global default
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = com.soltevo.connection.core.Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        }
        return null;
    }

    public static List<GroupPolicyObject> getCollection(String... keys) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, keys);
    }

    public static List<GroupPolicyObject> getCollection(HostConnection connection, GroupPolicyObject queryGroupPolicyObject, Integer maxRecords, String... keys) throws OntapRestException {
        // A null query object means no filter, so only max_records is sent.
        if (queryGroupPolicyObject == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, keys);
        } else {
            String jsonString = queryGroupPolicyObject.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // The query object is flattened to dotted names, so a set svm name becomes the query
            // parameter "svm.name". Only fields that were set survive serialization, so only those
            // filter. Example: withName("x") yields name=x.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new com.google.gson.Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, keys);
        }
    }

    /**
     * The list is created on first use. Duplicates are kept, and the insertion order is the order
     * written to JSON.
     */
    public GroupPolicyObject addCentralAccessPolicySettingsItem(String centralAccessPolicySettingsItem) {
        if (this.centralAccessPolicySettings == null) {
            this.centralAccessPolicySettings = new ArrayList<String>();
        }
        this.centralAccessPolicySettings.add(centralAccessPolicySettingsItem);
        return this;
    }

    /**
     * The central access policy (CAP) settings defined in the Group Policy object.
     *
     * @param centralAccessPolicySettings The central access policy (CAP) settings defined in the Group Policy object.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withCentralAccessPolicySettings(List<String> centralAccessPolicySettings) {
        this.centralAccessPolicySettings = centralAccessPolicySettings;
        return this;
    }

    /**
     * The central access policy (CAP) settings defined in the Group Policy object.
     *
     * @return centralAccessPolicySettings
     **/

    public List<String> getCentralAccessPolicySettings() {
        return centralAccessPolicySettings;
    }

    public void setCentralAccessPolicySettings(List<String> centralAccessPolicySettings) {
        this.centralAccessPolicySettings = centralAccessPolicySettings;
    }


    /**
     * Central access policy staging audit type
     *
     * @param centralAccessPolicyStagingAuditType Central access policy staging audit type
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withCentralAccessPolicyStagingAuditType(CentralAccessPolicyStagingAuditTypeEnum centralAccessPolicyStagingAuditType) {
        this.centralAccessPolicyStagingAuditType = centralAccessPolicyStagingAuditType;
        return this;
    }

    /**
     * Central access policy staging audit type
     *
     * @return centralAccessPolicyStagingAuditType
     **/

    public CentralAccessPolicyStagingAuditTypeEnum getCentralAccessPolicyStagingAuditType() {
        return centralAccessPolicyStagingAuditType;
    }

    public void setCentralAccessPolicyStagingAuditType(CentralAccessPolicyStagingAuditTypeEnum centralAccessPolicyStagingAuditType) {
        this.centralAccessPolicyStagingAuditType = centralAccessPolicyStagingAuditType;
    }


    /**
     * Determines whether the Group Policy is enabled or disabled. If enabled, the policy objects are applied when a CIFS server starts up. If disabled, the Group Policies are not applied.
     *
     * @param enabled Determines whether the Group Policy is enabled or disabled. If enabled, the policy objects are applied when a CIFS server starts up. If disabled, the Group Policies are not applied.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Determines whether the Group Policy is enabled or disabled. If enabled, the policy objects are applied when a CIFS server starts up. If disabled, the Group Policies are not applied.
     *
     * @return enabled
     **/

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The list is created on first use. Repeated values are not filtered out.
     */
    public GroupPolicyObject addExtensionsItem(ExtensionsEnum extensionsItem) {
        if (this.extensions == null) {
            this.extensions = new ArrayList<ExtensionsEnum>();
        }
        this.extensions.add(extensionsItem);
        return this;
    }

    /**
     * Specifies the Group Policy templates that are required (optional) by individual extensions.
     *
     * @param extensions Specifies the Group Policy templates that are required (optional) by individual extensions.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withExtensions(List<ExtensionsEnum> extensions) {
        this.extensions = extensions;
        return this;
    }

    /**
     * Specifies the Group Policy templates that are required (optional) by individual extensions.
     *
     * @return extensions
     **/

    public List<ExtensionsEnum> getExtensions() {
        return extensions;
    }

    public void setExtensions(List<ExtensionsEnum> extensions) {
        this.extensions = extensions;
    }


    /**
     * File system path to the directory containing the registry.pol, gpt.ini, and so on.
     *
     * @param fileSystemPath File system path to the directory containing the registry.pol, gpt.ini, and so on.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withFileSystemPath(String fileSystemPath) {
        this.fileSystemPath = fileSystemPath;
        return this;
    }

    /**
     * File system path to the directory containing the registry.pol, gpt.ini, and so on.
     *
     * @return fileSystemPath
     **/

    public String getFileSystemPath() {
        return fileSystemPath;
    }

    public void setFileSystemPath(String fileSystemPath) {
        this.fileSystemPath = fileSystemPath;
    }


    /**
     * This is the index of the Group Policy object and determines the order of policy processing.
     *
     * @param index This is the index of the Group Policy object and determines the order of policy processing.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * This is the index of the Group Policy object and determines the order of policy processing.
     *
     * @return index
     **/

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }


    /**
     * LDAP path to the container (for example, OU=m1,DC=dom1,DC=cifs,DC=local) of the Group Policy for non-local policies.
     *
     * @param ldapPath LDAP path to the container (for example, OU=m1,DC=dom1,DC=cifs,DC=local) of the Group Policy for non-local policies.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withLdapPath(String ldapPath) {
        this.ldapPath = ldapPath;
        return this;
    }

    /**
     * LDAP path to the container (for example, OU=m1,DC=dom1,DC=cifs,DC=local) of the Group Policy for non-local policies.
     *
     * @return ldapPath
     **/

    public String getLdapPath() {
        return ldapPath;
    }

    public void setLdapPath(String ldapPath) {
        this.ldapPath = ldapPath;
    }


    /**
     * Group Policy link to Active Directory container.
     *
     * @param link Group Policy link to Active Directory container.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withLink(LinkEnum link) {
        this.link = link;
        return this;
    }

    /**
     * Group Policy link to Active Directory container.
     *
     * @return link
     **/

    public LinkEnum getLink() {
        return link;
    }

    public void setLink(LinkEnum link) {
        this.link = link;
    }


    /**
     * Name of the Group Policy. For example, Default Domain Policy.
     *
     * @param name Name of the Group Policy. For example, Default Domain Policy.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the Group Policy. For example, Default Domain Policy.
     *
     * @return name
     **/

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Specifies the Registry settings configured in the policy.
     *
     * @param registrySettings Specifies the Registry settings configured in the policy.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withRegistrySettings(GroupPolicyObjectRegistrySetting registrySettings) {
        this.registrySettings = registrySettings;
        return this;
    }

    /**
     * Specifies the Registry settings configured in the policy.
     *
     * @return registrySettings
     **/

    public GroupPolicyObjectRegistrySetting getRegistrySettings() {
        return registrySettings;
    }

    public void setRegistrySettings(GroupPolicyObjectRegistrySetting registrySettings) {
        this.registrySettings = registrySettings;
    }


    /**
     * Specifies the security settings configured in the policy.
     *
     * @param securitySettings Specifies the security settings configured in the policy.
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withSecuritySettings(GroupPolicyObjectSecuritySetting securitySettings) {
        this.securitySettings = securitySettings;
        return this;
    }

    /**
     * Specifies the security settings configured in the policy.
     *
     * @return securitySettings
     **/

    public GroupPolicyObjectSecuritySetting getSecuritySettings() {
        return securitySettings;
    }

    public void setSecuritySettings(GroupPolicyObjectSecuritySetting securitySettings) {
        this.securitySettings = securitySettings;
    }


    /**
     * Get svm
     *
     * @param svm
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     *
     * @return svm
     **/

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }


    /**
     * Group Policy Object ID
     *
     * @param uuid Group Policy Object ID
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Group Policy Object ID
     *
     * @return uuid
     **/

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Group Policy GPT.INI file version
     *
     * @param version Group Policy GPT.INI file version
     * @return GroupPolicyObject
     **/
    public GroupPolicyObject withVersion(Long version) {
        this.version = version;
        return this;
    }

    /**
     * Group Policy GPT.INI file version
     *
     * @return version
     **/

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Lists and nested objects are assigned by reference, so after the copy both instances share
     * them. When resourceB is null, the instanceof test fails and nothing is copied.
     */
    public static void copyFields(GroupPolicyObject resourceA, GroupPolicyObject resourceB) {
        if (resourceA == null) {
            resourceA = new GroupPolicyObject();
        }
        if ((resourceA instanceof GroupPolicyObject) && (resourceB instanceof GroupPolicyObject)) {
            GroupPolicyObject groupPolicyObjectA = resourceA;
            GroupPolicyObject groupPolicyObjectB = resourceB;
            groupPolicyObjectA.setCentralAccessPolicySettings(groupPolicyObjectB.getCentralAccessPolicySettings());
            groupPolicyObjectA.setCentralAccessPolicyStagingAuditType(groupPolicyObjectB.getCentralAccessPolicyStagingAuditType());
            groupPolicyObjectA.setEnabled(groupPolicyObjectB.isEnabled());
            groupPolicyObjectA.setExtensions(groupPolicyObjectB.getExtensions());
            groupPolicyObjectA.setFileSystemPath(groupPolicyObjectB.getFileSystemPath());
            groupPolicyObjectA.setIndex(groupPolicyObjectB.getIndex());
            groupPolicyObjectA.setLdapPath(groupPolicyObjectB.getLdapPath());
            groupPolicyObjectA.setLink(groupPolicyObjectB.getLink());
            groupPolicyObjectA.setName(groupPolicyObjectB.getName());
            // The nested copy runs against the instance A held before, and the setter on the next
            // line then replaces it with B's, so A ends up referencing B's nested object.
            GroupPolicyObjectRegistrySetting.copyFields(groupPolicyObjectA.getRegistrySettings(), groupPolicyObjectB.getRegistrySettings());
            groupPolicyObjectA.setRegistrySettings(groupPolicyObjectB.getRegistrySettings());
            GroupPolicyObjectSecuritySetting.copyFields(groupPolicyObjectA.getSecuritySettings(), groupPolicyObjectB.getSecuritySettings());
            groupPolicyObjectA.setSecuritySettings(groupPolicyObjectB.getSecuritySettings());
            Svm.copyFields(groupPolicyObjectA.getSvm(), groupPolicyObjectB.getSvm());
            groupPolicyObjectA.setSvm(groupPolicyObjectB.getSvm());
            groupPolicyObjectA.setUuid(groupPolicyObjectB.getUuid());
            groupPolicyObjectA.setVersion(groupPolicyObjectB.getVersion());
        }
    }

    /**
     * Requires an exact class match, so an instance of a subclass is never equal to this class.
     * Lists compare element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObject groupPolicyObject = (GroupPolicyObject) o;
        return Objects.equals(this.centralAccessPolicySettings, groupPolicyObject.centralAccessPolicySettings) &&
                Objects.equals(this.centralAccessPolicyStagingAuditType, groupPolicyObject.centralAccessPolicyStagingAuditType) &&
                Objects.equals(this.enabled, groupPolicyObject.enabled) &&
                Objects.equals(this.extensions, groupPolicyObject.extensions) &&
                Objects.equals(this.fileSystemPath, groupPolicyObject.fileSystemPath) &&
                Objects.equals(this.index, groupPolicyObject.index) &&
                Objects.equals(this.ldapPath, groupPolicyObject.ldapPath) &&
                Objects.equals(this.link, groupPolicyObject.link) &&
                Objects.equals(this.name, groupPolicyObject.name) &&
                Objects.equals(this.registrySettings, groupPolicyObject.registrySettings) &&
                Objects.equals(this.securitySettings, groupPolicyObject.securitySettings) &&
                Objects.equals(this.svm, groupPolicyObject.svm) &&
                Objects.equals(this.uuid, groupPolicyObject.uuid) &&
                Objects.equals(this.version, groupPolicyObject.version);
    }

    /**
     * Covers the same fields as equals. Because every field is mutable, changing an object after
     * putting it into a hash-based collection leaves it under the wrong hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(centralAccessPolicySettings, centralAccessPolicyStagingAuditType, enabled, extensions, fileSystemPath, index, ldapPath, link, name, registrySettings, securitySettings, svm, uuid, version);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObject {\n");

        sb.append("    centralAccessPolicySettings: ").append(toIndentedString(centralAccessPolicySettings)).append("\n");
        sb.append("    centralAccessPolicyStagingAuditType: ").append(toIndentedString(centralAccessPolicyStagingAuditType)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
        sb.append("    fileSystemPath: ").append(toIndentedString(fileSystemPath)).append("\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    ldapPath: ").append(toIndentedString(ldapPath)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    registrySettings: ").append(toIndentedString(registrySettings)).append("\n");
        sb.append("    securitySettings: ").append(toIndentedString(securitySettings)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so that nested multi-line toString output
     * lines up under its field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
