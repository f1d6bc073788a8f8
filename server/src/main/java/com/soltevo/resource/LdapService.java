/*
 * Models the LDAP client configuration of an SVM as a REST resource at /api/name-services/ldap and
 * converts it between Java fields and JSON. Only fields marked @Expose take part in Gson
 * conversion, and each @SerializedName gives the snake_case JSON key, so toJsonString,
 * fromJsonElement, fromStream and toJsonStream all work on the same field set. Callers build an
 * instance with the with-methods, then call post, patch, get or delete, which pass through to the
 * Resource base; the base can call back into the field lists and location methods here. The static
 * getCollection methods page through the collection by following _links.next until it is gone,
 * turning each record into a new instance through fromJsonElement and copyFields.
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

/**
 * Each instance holds one LDAP configuration. A null field means the value was never set or was
 * not returned, and Gson leaves null fields out of the JSON it writes, so a partly filled object
 * sends only what was set.
 */
public class LdapService extends Resource implements Serializable  {

    /**
     * Class handed to Gson as the target type whenever JSON is parsed. Its simple name,
     * LdapService, is also compared with Cluster and FileInfo in the location methods, so those
     * special branches are never taken for this class.
     */
    static public Class naSchema = LdapService.class;
    /**
     * Collection path for this resource. It holds no {…} placeholders, so naGetLocation returns it
     * unchanged and getInstanceLocation appends key values after it.
     */
    static public String naPath = "/api/name-services/ldap";
    private static final NALogger LOG = NALogger.getLogger(LdapService.class);

    /**
     * Hypermedia links from the server. The field is in the gettable list but not in the postable
     * or patchable lists.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("ad_domain")
    private String adDomain;
    @Expose
    @SerializedName("base_dn")
    private String baseDn;
    /**
     * Search scope for LDAP servers
     */
    public enum BaseScopeEnum {
        
        /**
         * value is the name Gson writes and reads, and alternate lets Gson also read the uppercase
         * spelling, so both "base" and "BASE" in JSON parse to BASE. Gson always writes the
         * lowercase form.
         */
        @SerializedName(value="base", alternate={"BASE"})
        BASE("base"),
        
        @SerializedName(value="onelevel", alternate={"ONELEVEL"})
        ONELEVEL("onelevel"),
        
        @SerializedName(value="subtree", alternate={"SUBTREE"})
        SUBTREE("subtree");
        /**
         * Wire value shared by getValue and toString; the constructor sets it once per constant.
         */
        private String value;

        BaseScopeEnum(String value) {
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
         * Linear search over the constants using exact, case-sensitive equals. "subtree" gives
         * SUBTREE, while "SUBTREE", " subtree" or null give null, because the Gson alternate names
         * play no part here. Callers must handle the null result.
         */
        public static BaseScopeEnum fromValue(String text) {
            for (BaseScopeEnum b : BaseScopeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("base_scope")
    private BaseScopeEnum baseScope;
    @Expose
    @SerializedName("bind_as_cifs_server")
    private Boolean bindAsCifsServer;
    @Expose
    @SerializedName("bind_dn")
    private String bindDn;
    /**
     * In the postable and patchable lists but not in the gettable list, so it goes out on create
     * and update but is not among the fields listed for reads.
     */
    @Expose
    @SerializedName("bind_password")
    private String bindPassword;
    @Expose
    @SerializedName("group_dn")
    private String groupDn;
    @Expose
    @SerializedName("group_membership_filter")
    private String groupMembershipFilter;
    /**
     * Search scope for LDAP groups
     */
    public enum GroupScopeEnum {
        
        /**
         * Same three scope values as BaseScopeEnum, but a separate type, so a constant of one
         * scope enum cannot be assigned to a field of another.
         */
        @SerializedName(value="base", alternate={"BASE"})
        BASE("base"),
        
        @SerializedName(value="onelevel", alternate={"ONELEVEL"})
        ONELEVEL("onelevel"),
        
        @SerializedName(value="subtree", alternate={"SUBTREE"})
        SUBTREE("subtree");
        private String value;

        GroupScopeEnum(String value) {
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
         * Returns null for any text that is not exactly "base", "onelevel" or "subtree" in
         * lowercase.
         */
        public static GroupScopeEnum fromValue(String text) {
            for (GroupScopeEnum b : GroupScopeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("group_scope")
    private GroupScopeEnum groupScope;
    @Expose
    @SerializedName("is_netgroup_byhost_enabled")
    private Boolean isNetgroupByhostEnabled;
    @Expose
    @SerializedName("is_owner")
    private Boolean isOwner;
    @Expose
    @SerializedName("ldaps_enabled")
    private Boolean ldapsEnabled;
    /**
     * The minimum bind authentication level.
     */
    public enum MinBindLevelEnum {
        
        /**
         * anonymous, simple and sasl each map to their lowercase wire name. Uppercase input is
         * accepted only when Gson parses JSON, not by fromValue.
         */
        @SerializedName(value="anonymous", alternate={"ANONYMOUS"})
        ANONYMOUS("anonymous"),
        
        @SerializedName(value="simple", alternate={"SIMPLE"})
        SIMPLE("simple"),
        
        @SerializedName(value="sasl", alternate={"SASL"})
        SASL("sasl");
        private String value;

        MinBindLevelEnum(String value) {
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
         * Exact lowercase match only: "sasl" gives SASL, while "Sasl" gives null.
         */
        public static MinBindLevelEnum fromValue(String text) {
            for (MinBindLevelEnum b : MinBindLevelEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("min_bind_level")
    private MinBindLevelEnum minBindLevel;
    @Expose
    @SerializedName("netgroup_byhost_dn")
    private String netgroupByhostDn;
    /**
     * Search scope for LDAP Netgroup By Host lookups.
     */
    public enum NetgroupByhostScopeEnum {
        
        /**
         * Scope values for netgroup-by-host lookups, kept as their own type like the other scope
         * enums.
         */
        @SerializedName(value="base", alternate={"BASE"})
        BASE("base"),
        
        @SerializedName(value="onelevel", alternate={"ONELEVEL"})
        ONELEVEL("onelevel"),
        
        @SerializedName(value="subtree", alternate={"SUBTREE"})
        SUBTREE("subtree");
        private String value;

        NetgroupByhostScopeEnum(String value) {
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
         * Same lookup rule as the other fromValue methods: a case-sensitive match on the lowercase
         * value, otherwise null.
         */
        public static NetgroupByhostScopeEnum fromValue(String text) {
            for (NetgroupByhostScopeEnum b : NetgroupByhostScopeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Read and written as its lowercase scope name through NetgroupByhostScopeEnum.
     */
    @Expose
    @SerializedName("netgroup_byhost_scope")
    private NetgroupByhostScopeEnum netgroupByhostScope;
    @Expose
    @SerializedName("netgroup_dn")
    private String netgroupDn;
    /**
     * Search scope for LDAP Netgroup lookups.
     */
    public enum NetgroupScopeEnum {
        
        /**
         * Scope values for netgroup lookups. The constants match the other scope enums by name and
         * value but are not interchangeable with them.
         */
        @SerializedName(value="base", alternate={"BASE"})
        BASE("base"),
        
        @SerializedName(value="onelevel", alternate={"ONELEVEL"})
        ONELEVEL("onelevel"),
        
        @SerializedName(value="subtree", alternate={"SUBTREE"})
        SUBTREE("subtree");
        private String value;

        NetgroupScopeEnum(String value) {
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
         * Returns null when no constant's value equals the text exactly, including for null text.
         */
        public static NetgroupScopeEnum fromValue(String text) {
            for (NetgroupScopeEnum b : NetgroupScopeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("netgroup_scope")
    private NetgroupScopeEnum netgroupScope;
    /**
     * Boxed Long so that an unset port stays null and is left out of the JSON instead of being
     * sent as 0.
     */
    @Expose
    @SerializedName("port")
    private Long port;
    /**
     * Starts as null rather than an empty list, so an untouched list is left out of the JSON.
     * addPreferredAdServersItem creates the list on first use.
     */
    @Expose
    @SerializedName("preferred_ad_servers")
    private List<String> preferredAdServers = null;
    @Expose
    @SerializedName("query_timeout")
    private Long queryTimeout;
    @Expose
    @SerializedName("referral_enabled")
    private Boolean referralEnabled;
    @Expose
    @SerializedName("restrict_discovery_to_site")
    private Boolean restrictDiscoveryToSite;
    @Expose
    @SerializedName("schema")
    private String schema;
    /**
     * Like preferredAdServers, starts null and is omitted from the JSON until a list is set or an
     * item is added.
     */
    @Expose
    @SerializedName("servers")
    private List<String> servers = null;
    /**
     * Specifies the session security for LDAP communication of NFS user.
     */
    public enum SessionSecurityEnum {
        
        /**
         * none, sign and seal map to the lowercase names Gson writes; uppercase JSON input is also
         * read.
         */
        @SerializedName(value="none", alternate={"NONE"})
        NONE("none"),
        
        @SerializedName(value="sign", alternate={"SIGN"})
        SIGN("sign"),
        
        @SerializedName(value="seal", alternate={"SEAL"})
        SEAL("seal");
        private String value;

        SessionSecurityEnum(String value) {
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
         * Exact lowercase match only; unknown text or null gives null.
         */
        public static SessionSecurityEnum fromValue(String text) {
            for (SessionSecurityEnum b : SessionSecurityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("session_security")
    private SessionSecurityEnum sessionSecurity;
    /**
     * In the postable and patchable lists but not in the gettable list.
     */
    @Expose
    @SerializedName("skip_config_validation")
    private Boolean skipConfigValidation;
    /**
     * Nested object. copyFields calls LdapStatus.copyFields on it and then replaces the reference
     * with the source's object.
     */
    @Expose
    @SerializedName("status")
    private LdapStatus status;
    /**
     * svm.uuid is the only key returned by keys, so the svm set here decides the URL that
     * getInstanceLocation builds.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("try_channel_binding")
    private Boolean tryChannelBinding;
    @Expose
    @SerializedName("use_start_tls")
    private Boolean useStartTls;
    @Expose
    @SerializedName("user_dn")
    private String userDn;
    /**
     * Search scope for LDAP user lookups.
     */
    public enum UserScopeEnum {
        
        /**
         * Scope values for user lookups, kept as a separate type like the other scope enums.
         */
        @SerializedName(value="base", alternate={"BASE"})
        BASE("base"),
        
        @SerializedName(value="onelevel", alternate={"ONELEVEL"})
        ONELEVEL("onelevel"),
        
        @SerializedName(value="subtree", alternate={"SUBTREE"})
        SUBTREE("subtree");
        private String value;

        UserScopeEnum(String value) {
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
         * Case-sensitive lookup on the lowercase value; anything else, null included, returns
         * null.
         */
        public static UserScopeEnum fromValue(String text) {
            for (UserScopeEnum b : UserScopeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Read and written as its lowercase scope name through UserScopeEnum.
     */
    @Expose
    @SerializedName("user_scope")
    private UserScopeEnum userScope;

    /**
     * The arguments go straight to the Resource constructor. getCollection builds a sample
     * instance from the same args to find the connection and the collection location.
     */
    public LdapService(String... args) {
        super(args);
    }
    /**
    * @return gettableFields
    */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("adDomain");
        gettableFields.add("baseDn");
        gettableFields.add("baseScope");
        gettableFields.add("bindAsCifsServer");
        gettableFields.add("bindDn");
        gettableFields.add("groupDn");
        gettableFields.add("groupMembershipFilter");
        gettableFields.add("groupScope");
        gettableFields.add("isNetgroupByhostEnabled");
        gettableFields.add("isOwner");
        gettableFields.add("ldapsEnabled");
        gettableFields.add("minBindLevel");
        gettableFields.add("netgroupByhostDn");
        gettableFields.add("netgroupByhostScope");
        gettableFields.add("netgroupDn");
        gettableFields.add("netgroupScope");
        gettableFields.add("port");
        gettableFields.add("preferredAdServers");
        gettableFields.add("queryTimeout");
        gettableFields.add("referralEnabled");
        gettableFields.add("restrictDiscoveryToSite");
        gettableFields.add("schema");
        gettableFields.add("servers");
        gettableFields.add("sessionSecurity");
        gettableFields.add("status");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("tryChannelBinding");
        gettableFields.add("useStartTls");
        gettableFields.add("userDn");
        gettableFields.add("userScope");
        return gettableFields;
    }

    /**
    * @return postableFields
    */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("adDomain");
        postableFields.add("baseDn");
        postableFields.add("baseScope");
        postableFields.add("bindAsCifsServer");
        postableFields.add("bindDn");
        postableFields.add("bindPassword");
        postableFields.add("groupDn");
        postableFields.add("groupMembershipFilter");
        postableFields.add("groupScope");
        postableFields.add("isNetgroupByhostEnabled");
        postableFields.add("ldapsEnabled");
        postableFields.add("minBindLevel");
        postableFields.add("netgroupByhostDn");
        postableFields.add("netgroupByhostScope");
        postableFields.add("netgroupDn");
        postableFields.add("netgroupScope");
        postableFields.add("port");
        postableFields.add("preferredAdServers");
        postableFields.add("queryTimeout");
        postableFields.add("referralEnabled");
        postableFields.add("restrictDiscoveryToSite");
        postableFields.add("schema");
        postableFields.add("servers");
        postableFields.add("sessionSecurity");
        postableFields.add("skipConfigValidation");
        postableFields.add("status");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("tryChannelBinding");
        postableFields.add("useStartTls");
        postableFields.add("userDn");
        postableFields.add("userScope");
        return postableFields;
    }

    /**
    * @return patchableFields
    */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("adDomain");
        patchableFields.add("baseDn");
        patchableFields.add("baseScope");
        patchableFields.add("bindAsCifsServer");
        patchableFields.add("bindDn");
        patchableFields.add("bindPassword");
        patchableFields.add("groupDn");
        patchableFields.add("groupMembershipFilter");
        patchableFields.add("groupScope");
        patchableFields.add("isNetgroupByhostEnabled");
        patchableFields.add("ldapsEnabled");
        patchableFields.add("minBindLevel");
        patchableFields.add("netgroupByhostDn");
        patchableFields.add("netgroupByhostScope");
        patchableFields.add("netgroupDn");
        patchableFields.add("netgroupScope");
        patchableFields.add("port");
        patchableFields.add("preferredAdServers");
        patchableFields.add("queryTimeout");
        patchableFields.add("referralEnabled");
        patchableFields.add("restrictDiscoveryToSite");
        patchableFields.add("schema");
        patchableFields.add("servers");
        patchableFields.add("sessionSecurity");
        patchableFields.add("skipConfigValidation");
        patchableFields.add("status");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("tryChannelBinding");
        patchableFields.add("useStartTls");
        patchableFields.add("userDn");
        patchableFields.add("userScope");
        return patchableFields;
    }

    /**
    * @return keys
    */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList();
        list.add("svm.uuid");
        return list;
    }

    /**
     * @return pathKeys
     * these are keys that has set in path
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList();
        for (String key1: keys()) {
            if (key1.contains(".")) {
                // The dot is escaped because split takes a regular expression, and an unescaped
                // dot would match every character.
                String[] keyList = key1.split("\\.");
                // Keys with more than one dot fail the length check and are never treated as path
                // keys.
                if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * decodes JsonElement into object
     * @param jsonElement
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // excludeFieldsWithoutExposeAnnotation limits Gson to the @Expose fields. Fields without
        // the annotation are neither read nor written.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LdapService temp = (LdapService) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * returns last response
     * @return JsonObject
     * last response converts into Object
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LdapService temp = (LdapService) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * serializes a JSON object to a string
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * deserialize JSON from a character stream
     * @param inputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LdapService temp = (LdapService) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * converts Object to JSON
     * @param outputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
    * returns location of the object
    * @return location
    */
    @Override
    protected String getInstanceLocation() {
        // Cluster and FileInfo are compared with naSchema's simple name, which here is
        // LdapService, so only an empty key list leads to the early return.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) ||
            "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<String>(keys());
        // Keys already placed into the path are removed so their values are not appended a second
        // time.
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // The JSON is flattened so the dotted key names from keys() can be looked up in one step.
        // toJsonString omits nulls, so the key's value has to be set for the lookup to find an
        // entry.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser
                .parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Values are gathered in key order and joined with slashes after the base location.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * returns url for the object
     * @return String
     * url is prepared from keys set in path
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser
                .parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey: naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            }
            else
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
        }
        // This branch compares naSchema's simple name with FileInfo, so it is not taken for
        // LdapService.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * @return OntapRestResponse
     * performs get operation
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * post operation
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * post operation
     * @return OntapRestResponse
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * patch operation
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * patch operation
     * @return OntapRestResponse
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * delete operation
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    /**
     * delete operation
     * @return OntapRestResponse
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * get collection of objects
     * @param connection
     * @param queryParam
     * @return records
     */
    static public List<LdapService> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LdapService sample = new LdapService(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap();
        }
        if (connection != null) {
            try {
                ArrayList<LdapService> records = new ArrayList<LdapService>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                Request request;
                okhttp3.HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into queryParam itself, so a map passed in by the caller
                // gains or overwrites that entry. When maxRecords is null, the connection's own
                // limit is used, e.g. a limit of 50 adds max_records=50.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Query parameters are applied only to the first request; later pages use the next
                // link exactly as the server returned it.
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // The loop ends only when a response carries no next link. Each page is requested
                // with the same connection and client.
                while(collectionUrlWithQuery != null)
                {
                    OkHttpClient client = connection.getClient();
                    request = naGetRequest(connection,collectionUrlWithQuery,"get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response stops paging at once. Records from earlier pages are
                    // discarded, and the OntapRestException carries error.message, the HTTP status
                    // code and error.code.
                    if (restResponse.isErr()) {
                        // get("message").toString() gives the JSON text of the value, so a string
                        // message keeps its surrounding quotes in the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message, null,
                            Integer.valueOf(restResponse.getHttpResponseCode()), errorCode);
                    }
                    String nextLink = null;
                    // Gson's getAsJsonObject returns null for a missing member, so if _links, next
                    // or href is absent the chain throws NullPointerException. Catching it leaves
                    // nextLink null, which marks the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        // The next link is a path, so the connection origin is put in front of it
                        // to form the next request URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are parsed after the next URL is chosen but before the loop test, so
                    // every page, the last one included, adds its records.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record: recordArray) {
                        // Each record gets a fresh instance built without args and filled through
                        // fromJsonElement, so records share no state.
                        LdapService obj = new LdapService();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e);
                return null;
            }
        }
        return null;
    }

    /**
     * get collection of objects
     * @param connection
     * @param queryParam
     * @return OntapRestResponse
     */
    static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LdapService sample = new LdapService(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                Request request;
                okhttp3.HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Holds the latest page's response. After the loop this is the last page, which is
                // the one returned.
                OntapRestResponse restResponse = null;
                while(collectionUrlWithQuery != null)
                {
                    OkHttpClient client = connection.getClient();
                    request = naGetRequest(connection,collectionUrlWithQuery,"get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message, null,
                                Integer.valueOf(restResponse.getHttpResponseCode()), errorCode);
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
                    // addAll appends in page order, so the combined array keeps the server's order
                    // across pages. For example, pages of 50, 50 and 7 records give 107 entries.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e);
                return null;
            }
        }
        return null;
    }

    /**
     * @param args
     * @return records
     * performs getCollection and list of LdapService objects
     */
    static public List<LdapService> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap)null, null, args);
    }
    /**
     * @param connection
     * @param queryLdapService
     * @return records
     * performs getCollection and list of LdapService objects
     */
    static public List<LdapService> getCollection(HostConnection connection, LdapService queryLdapService, Integer maxRecords, String... args) throws OntapRestException {
        if (queryLdapService == null) {
            return getCollection(connection, (HashMap)null, maxRecords, args);
        }
        String jsonString = queryLdapService.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String,String>>() {}.getType();
        Gson gson = new Gson();
        // Gson's string reading accepts JSON numbers and booleans as their text, so a port of 389
        // becomes the filter value "389" and ldapsEnabled true becomes "true".
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Each with-method sets one field and returns this so calls can chain, e.g. new
     * LdapService().withBaseDn(d).withPort(389L).
     */
    public LdapService withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     * @return links
    */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public LdapService withAdDomain(String adDomain) {
        this.adDomain = adDomain;
        return this;
    }

    /**
     * LDAP servers in Active Directory
     * @return adDomain
    */
    public String getAdDomain() {
        return adDomain;
    }

    public void setAdDomain(String adDomain) {
        this.adDomain = adDomain;
    }

    public LdapService withBaseDn(String baseDn) {
        this.baseDn = baseDn;
        return this;
    }

    /**
     * The base DN of the LDAP servers
     * @return baseDn
    */
    public String getBaseDn() {
        return baseDn;
    }

    public void setBaseDn(String baseDn) {
        this.baseDn = baseDn;
    }

    public LdapService withBaseScope(BaseScopeEnum baseScope) {
        this.baseScope = baseScope;
        return this;
    }

    /**
     * Search scope for LDAP servers
     * @return baseScope
    */
    public BaseScopeEnum getBaseScope() {
        return baseScope;
    }

    public void setBaseScope(BaseScopeEnum baseScope) {
        this.baseScope = baseScope;
    }

    public LdapService withBindAsCifsServer(Boolean bindAsCifsServer) {
        this.bindAsCifsServer = bindAsCifsServer;
        return this;
    }

    /**
     * Use SVM's CIFS server credentials to bind to the LDAP server.
     * @return bindAsCifsServer
    */
    public Boolean isBindAsCifsServer() {
        // Getters for Boolean fields use the is prefix and return the boxed value. The value is
        // null when unset, so unboxing it into a boolean would throw.
        return bindAsCifsServer;
    }

    public void setBindAsCifsServer(Boolean bindAsCifsServer) {
        this.bindAsCifsServer = bindAsCifsServer;
    }

    public LdapService withBindDn(String bindDn) {
        this.bindDn = bindDn;
        return this;
    }

    /**
     * The LDAP bind DN.
     * @return bindDn
    */
    public String getBindDn() {
        return bindDn;
    }

    public void setBindDn(String bindDn) {
        this.bindDn = bindDn;
    }

    public LdapService withBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
        return this;
    }

    /**
     * The LDAP bind password.
     * @return bindPassword
    */
    public String getBindPassword() {
        return bindPassword;
    }

    public void setBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
    }

    public LdapService withGroupDn(String groupDn) {
        this.groupDn = groupDn;
        return this;
    }

    /**
     * The base DN for an LDAP group lookup.
     * @return groupDn
    */
    public String getGroupDn() {
        return groupDn;
    }

    public void setGroupDn(String groupDn) {
        this.groupDn = groupDn;
    }

    public LdapService withGroupMembershipFilter(String groupMembershipFilter) {
        this.groupMembershipFilter = groupMembershipFilter;
        return this;
    }

    /**
     * The filter to use to search for an LDAP group member.
     * @return groupMembershipFilter
    */
    public String getGroupMembershipFilter() {
        return groupMembershipFilter;
    }

    public void setGroupMembershipFilter(String groupMembershipFilter) {
        this.groupMembershipFilter = groupMembershipFilter;
    }

    public LdapService withGroupScope(GroupScopeEnum groupScope) {
        this.groupScope = groupScope;
        return this;
    }

    /**
     * Search scope for LDAP groups
     * @return groupScope
    */
    public GroupScopeEnum getGroupScope() {
        return groupScope;
    }

    public void setGroupScope(GroupScopeEnum groupScope) {
        this.groupScope = groupScope;
    }

    public LdapService withIsNetgroupByhostEnabled(Boolean isNetgroupByhostEnabled) {
        this.isNetgroupByhostEnabled = isNetgroupByhostEnabled;
        return this;
    }

    /**
     * Specifies whether or not the Netgroup By Host lookups should be performed on the LDAP server.
     * @return isNetgroupByhostEnabled
    */
    public Boolean isIsNetgroupByhostEnabled() {
        return isNetgroupByhostEnabled;
    }

    public void setIsNetgroupByhostEnabled(Boolean isNetgroupByhostEnabled) {
        this.isNetgroupByhostEnabled = isNetgroupByhostEnabled;
    }

    public LdapService withIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
        return this;
    }

    /**
     * Specifies whether or not the SVM owns the LDAP container details.
     * @return isOwner
    */
    public Boolean isIsOwner() {
        return isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public LdapService withLdapsEnabled(Boolean ldapsEnabled) {
        this.ldapsEnabled = ldapsEnabled;
        return this;
    }

    /**
     * Secure LDAP connectivity (LDAPS) enabled.
     * @return ldapsEnabled
    */
    public Boolean isLdapsEnabled() {
        return ldapsEnabled;
    }

    public void setLdapsEnabled(Boolean ldapsEnabled) {
        this.ldapsEnabled = ldapsEnabled;
    }

    public LdapService withMinBindLevel(MinBindLevelEnum minBindLevel) {
        this.minBindLevel = minBindLevel;
        return this;
    }

    /**
     * The minimum bind authentication level.
     * @return minBindLevel
    */
    public MinBindLevelEnum getMinBindLevel() {
        return minBindLevel;
    }

    public void setMinBindLevel(MinBindLevelEnum minBindLevel) {
        this.minBindLevel = minBindLevel;
    }

    public LdapService withNetgroupByhostDn(String netgroupByhostDn) {
        this.netgroupByhostDn = netgroupByhostDn;
        return this;
    }

    /**
     * The base DN of an LDAP netgroup by host lookup.
     * @return netgroupByhostDn
    */
    public String getNetgroupByhostDn() {
        return netgroupByhostDn;
    }

    public void setNetgroupByhostDn(String netgroupByhostDn) {
        this.netgroupByhostDn = netgroupByhostDn;
    }

    public LdapService withNetgroupByhostScope(NetgroupByhostScopeEnum netgroupByhostScope) {
        this.netgroupByhostScope = netgroupByhostScope;
        return this;
    }

    /**
     * Search scope for LDAP Netgroup By Host lookups.
     * @return netgroupByhostScope
    */
    public NetgroupByhostScopeEnum getNetgroupByhostScope() {
        return netgroupByhostScope;
    }

    public void setNetgroupByhostScope(NetgroupByhostScopeEnum netgroupByhostScope) {
        this.netgroupByhostScope = netgroupByhostScope;
    }

    public LdapService withNetgroupDn(String netgroupDn) {
        this.netgroupDn = netgroupDn;
        return this;
    }

    /**
     * The base DN of an LDAP netgroup lookup.
     * @return netgroupDn
    */
    public String getNetgroupDn() {
        return netgroupDn;
    }

    public void setNetgroupDn(String netgroupDn) {
        this.netgroupDn = netgroupDn;
    }

    public LdapService withNetgroupScope(NetgroupScopeEnum netgroupScope) {
        this.netgroupScope = netgroupScope;
        return this;
    }

    /**
     * Search scope for LDAP Netgroup lookups.
     * @return netgroupScope
    */
    public NetgroupScopeEnum getNetgroupScope() {
        return netgroupScope;
    }

    public void setNetgroupScope(NetgroupScopeEnum netgroupScope) {
        this.netgroupScope = netgroupScope;
    }

    /**
     * Takes a boxed Long, so a literal needs the L suffix, e.g. withPort(636L).
     */
    public LdapService withPort(Long port) {
        this.port = port;
        return this;
    }

    /**
     * The port used to connect to the LDAP Servers.
     * @return port
    */
    public Long getPort() {
        return port;
    }

    public void setPort(Long port) {
        this.port = port;
    }

    /**
     * Creates the list on first use. If the list came from withPreferredAdServers or
     * setPreferredAdServers, the item is added to that caller's list, and adding to an
     * unmodifiable list throws UnsupportedOperationException.
     */
    public LdapService addPreferredAdServersItem(String preferredAdServersItem) {
        if (this.preferredAdServers == null) {
            this.preferredAdServers = new ArrayList<String>();
        }
        this.preferredAdServers.add(preferredAdServersItem);
        return this;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show up in
     * this object and in its JSON.
     */
    public LdapService withPreferredAdServers(List<String> preferredAdServers) {
        this.preferredAdServers = preferredAdServers;
        return this;
    }

    /**
     * A list of included preferred Active Directory servers.
     * @return preferredAdServers
    */
    public List<String> getPreferredAdServers() {
        return preferredAdServers;
    }

    public void setPreferredAdServers(List<String> preferredAdServers) {
        this.preferredAdServers = preferredAdServers;
    }

    public LdapService withQueryTimeout(Long queryTimeout) {
        this.queryTimeout = queryTimeout;
        return this;
    }

    /**
     * The maximum time to wait for a query response from the LDAP server, in seconds.
     * @return queryTimeout
    */
    public Long getQueryTimeout() {
        return queryTimeout;
    }

    public void setQueryTimeout(Long queryTimeout) {
        this.queryTimeout = queryTimeout;
    }

    public LdapService withReferralEnabled(Boolean referralEnabled) {
        this.referralEnabled = referralEnabled;
        return this;
    }

    /**
     * Enable support for referral chasing.
     * @return referralEnabled
    */
    public Boolean isReferralEnabled() {
        return referralEnabled;
    }

    public void setReferralEnabled(Boolean referralEnabled) {
        this.referralEnabled = referralEnabled;
    }

    public LdapService withRestrictDiscoveryToSite(Boolean restrictDiscoveryToSite) {
        this.restrictDiscoveryToSite = restrictDiscoveryToSite;
        return this;
    }

    /**
     * Restrict LDAP server discovery to the site-scope.
     * @return restrictDiscoveryToSite
    */
    public Boolean isRestrictDiscoveryToSite() {
        return restrictDiscoveryToSite;
    }

    public void setRestrictDiscoveryToSite(Boolean restrictDiscoveryToSite) {
        this.restrictDiscoveryToSite = restrictDiscoveryToSite;
    }

    public LdapService withSchema(String schema) {
        this.schema = schema;
        return this;
    }

    /**
     * The name of the schema template used by the SVM.
     * @return schema
    */
    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Same lazy creation as addPreferredAdServersItem. After withServers(null), the next call
     * starts a fresh list holding only the new item.
     */
    public LdapService addServersItem(String serversItem) {
        if (this.servers == null) {
            this.servers = new ArrayList<String>();
        }
        this.servers.add(serversItem);
        return this;
    }

    /**
     * Keeps the caller's list by reference, so adding through addServersItem also changes that
     * list.
     */
    public LdapService withServers(List<String> servers) {
        this.servers = servers;
        return this;
    }

    /**
     * The list of LDAP servers used by the LDAP client.
     * @return servers
    */
    public List<String> getServers() {
        return servers;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    public LdapService withSessionSecurity(SessionSecurityEnum sessionSecurity) {
        this.sessionSecurity = sessionSecurity;
        return this;
    }

    /**
     * Specifies the session security for LDAP communication of NFS user.
     * @return sessionSecurity
    */
    public SessionSecurityEnum getSessionSecurity() {
        return sessionSecurity;
    }

    public void setSessionSecurity(SessionSecurityEnum sessionSecurity) {
        this.sessionSecurity = sessionSecurity;
    }

    public LdapService withSkipConfigValidation(Boolean skipConfigValidation) {
        this.skipConfigValidation = skipConfigValidation;
        return this;
    }

    /**
     * Specifies whether or not LDAP servers validation is skipped during creation or modification of an LDAP configuration.
     * @return skipConfigValidation
    */
    public Boolean isSkipConfigValidation() {
        return skipConfigValidation;
    }

    public void setSkipConfigValidation(Boolean skipConfigValidation) {
        this.skipConfigValidation = skipConfigValidation;
    }

    public LdapService withStatus(LdapStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     * @return status
    */
    public LdapStatus getStatus() {
        return status;
    }

    public void setStatus(LdapStatus status) {
        this.status = status;
    }

    /**
     * getInstanceLocation reads svm.uuid from the serialized form of this object, so the svm set
     * here decides the instance URL.
     */
    public LdapService withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     * @return svm
    */
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public LdapService withTryChannelBinding(Boolean tryChannelBinding) {
        this.tryChannelBinding = tryChannelBinding;
        return this;
    }

    /**
     * Whether to try channel binding on the LDAP connection.
     * @return tryChannelBinding
    */
    public Boolean isTryChannelBinding() {
        return tryChannelBinding;
    }

    public void setTryChannelBinding(Boolean tryChannelBinding) {
        this.tryChannelBinding = tryChannelBinding;
    }

    public LdapService withUseStartTls(Boolean useStartTls) {
        this.useStartTls = useStartTls;
        return this;
    }

    /**
     * Use the StartTLS plaintext upgrade method when connecting to LDAP servers.
     * @return useStartTls
    */
    public Boolean isUseStartTls() {
        return useStartTls;
    }

    public void setUseStartTls(Boolean useStartTls) {
        this.useStartTls = useStartTls;
    }

    public LdapService withUserDn(String userDn) {
        this.userDn = userDn;
        return this;
    }

    /**
     * The base DN of an LDAP user lookup.
     * @return userDn
    */
    public String getUserDn() {
        return userDn;
    }

    public void setUserDn(String userDn) {
        this.userDn = userDn;
    }

    public LdapService withUserScope(UserScopeEnum userScope) {
        this.userScope = userScope;
        return this;
    }

    /**
     * Search scope for LDAP user lookups.
     * @return userScope
    */
    public UserScopeEnum getUserScope() {
        return userScope;
    }

    public void setUserScope(UserScopeEnum userScope) {
        this.userScope = userScope;
    }

    /**
     * Used when copying One Object with all properties to another Object
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(LdapService resourceA, LdapService resourceB) {
        if(resourceA ==null) {
            resourceA = new LdapService();
        }
        if((resourceA instanceof LdapService) && (resourceB instanceof LdapService)) {
            LdapService ldapServiceA = resourceA;
            LdapService ldapServiceB = resourceB;
            // The nested copy runs first, and then A's reference is replaced by B's object anyway,
            // so afterwards A and B refer to the same SelfLink.
            SelfLink.copyFields(ldapServiceA.getLinks(), ldapServiceB.getLinks());
            ldapServiceA.setLinks(ldapServiceB.getLinks());
            ldapServiceA.setAdDomain(ldapServiceB.getAdDomain());
            ldapServiceA.setBaseDn(ldapServiceB.getBaseDn());
            ldapServiceA.setBaseScope(ldapServiceB.getBaseScope());
            ldapServiceA.setBindAsCifsServer(ldapServiceB.isBindAsCifsServer());
            ldapServiceA.setBindDn(ldapServiceB.getBindDn());
            ldapServiceA.setBindPassword(ldapServiceB.getBindPassword());
            ldapServiceA.setGroupDn(ldapServiceB.getGroupDn());
            ldapServiceA.setGroupMembershipFilter(ldapServiceB.getGroupMembershipFilter());
            ldapServiceA.setGroupScope(ldapServiceB.getGroupScope());
            ldapServiceA.setIsNetgroupByhostEnabled(ldapServiceB.isIsNetgroupByhostEnabled());
            ldapServiceA.setIsOwner(ldapServiceB.isIsOwner());
            ldapServiceA.setLdapsEnabled(ldapServiceB.isLdapsEnabled());
            ldapServiceA.setMinBindLevel(ldapServiceB.getMinBindLevel());
            ldapServiceA.setNetgroupByhostDn(ldapServiceB.getNetgroupByhostDn());
            ldapServiceA.setNetgroupByhostScope(ldapServiceB.getNetgroupByhostScope());
            ldapServiceA.setNetgroupDn(ldapServiceB.getNetgroupDn());
            ldapServiceA.setNetgroupScope(ldapServiceB.getNetgroupScope());
            ldapServiceA.setPort(ldapServiceB.getPort());
            // The list reference is shared, so a later addPreferredAdServersItem on either object
            // changes both.
            ldapServiceA.setPreferredAdServers(ldapServiceB.getPreferredAdServers());
            ldapServiceA.setQueryTimeout(ldapServiceB.getQueryTimeout());
            ldapServiceA.setReferralEnabled(ldapServiceB.isReferralEnabled());
            ldapServiceA.setRestrictDiscoveryToSite(ldapServiceB.isRestrictDiscoveryToSite());
            ldapServiceA.setSchema(ldapServiceB.getSchema());
            ldapServiceA.setServers(ldapServiceB.getServers());
            ldapServiceA.setSessionSecurity(ldapServiceB.getSessionSecurity());
            ldapServiceA.setSkipConfigValidation(ldapServiceB.isSkipConfigValidation());
            // Same pattern as links: after these lines A and B share one LdapStatus and one Svm
            // object.
            LdapStatus.copyFields(ldapServiceA.getStatus(), ldapServiceB.getStatus());
            ldapServiceA.setStatus(ldapServiceB.getStatus());
            Svm.copyFields(ldapServiceA.getSvm(), ldapServiceB.getSvm());
            ldapServiceA.setSvm(ldapServiceB.getSvm());
            ldapServiceA.setTryChannelBinding(ldapServiceB.isTryChannelBinding());
            ldapServiceA.setUseStartTls(ldapServiceB.isUseStartTls());
            ldapServiceA.setUserDn(ldapServiceB.getUserDn());
            ldapServiceA.setUserScope(ldapServiceB.getUserScope());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LdapService ldapService1 = (LdapService) o;
        // Lists compare element by element in order, so servers [a, b] and [b, a] are not equal.
        return Objects.equals(this.links, ldapService1.links) &&
            Objects.equals(this.adDomain, ldapService1.adDomain) &&
            Objects.equals(this.baseDn, ldapService1.baseDn) &&
            Objects.equals(this.baseScope, ldapService1.baseScope) &&
            Objects.equals(this.bindAsCifsServer, ldapService1.bindAsCifsServer) &&
            Objects.equals(this.bindDn, ldapService1.bindDn) &&
            Objects.equals(this.bindPassword, ldapService1.bindPassword) &&
            Objects.equals(this.groupDn, ldapService1.groupDn) &&
            Objects.equals(this.groupMembershipFilter, ldapService1.groupMembershipFilter) &&
            Objects.equals(this.groupScope, ldapService1.groupScope) &&
            Objects.equals(this.isNetgroupByhostEnabled, ldapService1.isNetgroupByhostEnabled) &&
            Objects.equals(this.isOwner, ldapService1.isOwner) &&
            Objects.equals(this.ldapsEnabled, ldapService1.ldapsEnabled) &&
            Objects.equals(this.minBindLevel, ldapService1.minBindLevel) &&
            Objects.equals(this.netgroupByhostDn, ldapService1.netgroupByhostDn) &&
            Objects.equals(this.netgroupByhostScope, ldapService1.netgroupByhostScope) &&
            Objects.equals(this.netgroupDn, ldapService1.netgroupDn) &&
            Objects.equals(this.netgroupScope, ldapService1.netgroupScope) &&
            Objects.equals(this.port, ldapService1.port) &&
            Objects.equals(this.preferredAdServers, ldapService1.preferredAdServers) &&
            Objects.equals(this.queryTimeout, ldapService1.queryTimeout) &&
            Objects.equals(this.referralEnabled, ldapService1.referralEnabled) &&
            Objects.equals(this.restrictDiscoveryToSite, ldapService1.restrictDiscoveryToSite) &&
            Objects.equals(this.schema, ldapService1.schema) &&
            Objects.equals(this.servers, ldapService1.servers) &&
            Objects.equals(this.sessionSecurity, ldapService1.sessionSecurity) &&
            Objects.equals(this.skipConfigValidation, ldapService1.skipConfigValidation) &&
            Objects.equals(this.status, ldapService1.status) &&
            Objects.equals(this.svm, ldapService1.svm) &&
            Objects.equals(this.tryChannelBinding, ldapService1.tryChannelBinding) &&
            Objects.equals(this.useStartTls, ldapService1.useStartTls) &&
            Objects.equals(this.userDn, ldapService1.userDn) &&
            Objects.equals(this.userScope, ldapService1.userScope);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes. The
        // fields are mutable, so changing one after the object is put in a hash set changes its
        // hash.
        return Objects.hash(links, adDomain, baseDn, baseScope, bindAsCifsServer, bindDn, bindPassword, groupDn, groupMembershipFilter, groupScope, isNetgroupByhostEnabled, isOwner, ldapsEnabled, minBindLevel, netgroupByhostDn, netgroupByhostScope, netgroupDn, netgroupScope, port, preferredAdServers, queryTimeout, referralEnabled, restrictDiscoveryToSite, schema, servers, sessionSecurity, skipConfigValidation, status, svm, tryChannelBinding, useStartTls, userDn, userScope);
    }

    /**
     * Get full string of class
     * handles null and converts into string
     * overriden toString method
     * returns class attributes value in string
     * @return String
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class LdapService {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    adDomain: ").append(toIndentedString(adDomain)).append("\n");
        sb.append("    baseDn: ").append(toIndentedString(baseDn)).append("\n");
        sb.append("    baseScope: ").append(toIndentedString(baseScope)).append("\n");
        sb.append("    bindAsCifsServer: ").append(toIndentedString(bindAsCifsServer)).append("\n");
        sb.append("    bindDn: ").append(toIndentedString(bindDn)).append("\n");
        sb.append("    bindPassword: ").append(toIndentedString(bindPassword)).append("\n");
        sb.append("    groupDn: ").append(toIndentedString(groupDn)).append("\n");
        sb.append("    groupMembershipFilter: ").append(toIndentedString(groupMembershipFilter)).append("\n");
        sb.append("    groupScope: ").append(toIndentedString(groupScope)).append("\n");
        sb.append("    isNetgroupByhostEnabled: ").append(toIndentedString(isNetgroupByhostEnabled)).append("\n");
        sb.append("    isOwner: ").append(toIndentedString(isOwner)).append("\n");
        sb.append("    ldapsEnabled: ").append(toIndentedString(ldapsEnabled)).append("\n");
        sb.append("    minBindLevel: ").append(toIndentedString(minBindLevel)).append("\n");
        sb.append("    netgroupByhostDn: ").append(toIndentedString(netgroupByhostDn)).append("\n");
        sb.append("    netgroupByhostScope: ").append(toIndentedString(netgroupByhostScope)).append("\n");
        sb.append("    netgroupDn: ").append(toIndentedString(netgroupDn)).append("\n");
        sb.append("    netgroupScope: ").append(toIndentedString(netgroupScope)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    preferredAdServers: ").append(toIndentedString(preferredAdServers)).append("\n");
        sb.append("    queryTimeout: ").append(toIndentedString(queryTimeout)).append("\n");
        sb.append("    referralEnabled: ").append(toIndentedString(referralEnabled)).append("\n");
        sb.append("    restrictDiscoveryToSite: ").append(toIndentedString(restrictDiscoveryToSite)).append("\n");
        sb.append("    schema: ").append(toIndentedString(schema)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
        sb.append("    sessionSecurity: ").append(toIndentedString(sessionSecurity)).append("\n");
        sb.append("    skipConfigValidation: ").append(toIndentedString(skipConfigValidation)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    tryChannelBinding: ").append(toIndentedString(tryChannelBinding)).append("\n");
        sb.append("    useStartTls: ").append(toIndentedString(useStartTls)).append("\n");
        sb.append("    userDn: ").append(toIndentedString(userDn)).append("\n");
        sb.append("    userScope: ").append(toIndentedString(userScope)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     * @param o
     * @return String
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
