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
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A NetbiosService object contains NetBIOS service attributes.
 */
public class Netbios extends Resource implements Serializable {

    /**
     * Gson deserialises into this class through this handle, and the class's simple name is
     * compared against "Cluster" and "FileInfo" when building instance and collection URLs.
     */
    public static Class naSchema = Netbios.class;
    /**
     * Collection endpoint with no placeholders, so path-key substitution in naGetLocation has
     * nothing to replace and the URL stays this constant.
     */
    public static String naPath = "/api/protocols/cifs/netbios";

    private static final NALogger LOG = NALogger.getLogger(Netbios.class);


    /**
     * Specifies the NetBIOS roles that this node plays in the NetBIOS name registration and resolution process. There are four types in accordance to with RFC 1001 and RFC 1002 (http://www.ietf.org/rfc/rfc1001.txt, http://www.ietf.org/rfc/rfc1002.txt):  * \&#34;b\&#34; B node uses broadcasts. The B stands for \&quot;Broadcast\&quot;. * \&#34;p\&#34; P node uses point-to-point name queries to a name server (WINS). The P stands for \&quot;Point-to-point\&quot;. * \&#34;m\&#34; M node broadcasts first, and then queries the name server. The M stands for \*mixed\*. * \&#34;h\&#34; H node contacts the name server (WINS) first, and only broadcasts if the name server is down. The H stands for \*Hybrid\*. 
     */
    public enum ModeEnum {
        /**
         * The alternate spelling lets Gson also read the upper-case form from JSON, but writing
         * always emits the lower-case value. fromValue is stricter: it matches only the exact
         * lower-case value and returns null for "P" or any unknown text.
         */
        @SerializedName(value = "p", alternate = "P") P("p"),
        @SerializedName(value = "h", alternate = "H") H("h"),
        @SerializedName(value = "m", alternate = "M") M("m"),
        @SerializedName(value = "b", alternate = "B") B("b");

        private String value;

        ModeEnum(String value) {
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
         * Case-sensitive exact match on the wire value; returns null rather than throwing when
         * nothing matches, so callers must handle null.
         */
        public static ModeEnum fromValue(String text) {
            for (ModeEnum b : ModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("mode")
    private ModeEnum mode;

    /**
     * The registration type of the NetBIOS name.
     */
    public enum NameRegistrationTypeEnum {
        /**
         * Same scheme as ModeEnum: lower-case value is written, upper-case alternate is accepted
         * only when Gson reads.
         */
        @SerializedName(value = "registered", alternate = "REGISTERED") REGISTERED("registered"),
        @SerializedName(value = "active", alternate = "ACTIVE") ACTIVE("active"),
        @SerializedName(value = "permanent", alternate = "PERMANENT") PERMANENT("permanent"),
        @SerializedName(value = "group", alternate = "GROUP") GROUP("group"),
        /**
         * EMPTY maps to the empty string both ways, so a blank registration type in JSON becomes
         * EMPTY rather than null, and fromValue("") returns EMPTY.
         */
        @SerializedName(value = "", alternate = "EMPTY") EMPTY("");

        private String value;

        NameRegistrationTypeEnum(String value) {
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
         * Returns null for any text that is not one of the exact lower-case values, including
         * upper-case names such as "GROUP".
         */
        public static NameRegistrationTypeEnum fromValue(String text) {
            for (NameRegistrationTypeEnum b : NameRegistrationTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("name_registration_type")
    private NameRegistrationTypeEnum nameRegistrationType;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * INTERNAL USE ONLY Whether the local NetBIOS name or an equivalent of a local NetBIOS name was registered with the WINS server. The value must be one of the following: \&quot;must register\&quot; \&quot;must unregister\&quot; \&quot;wins\&quot; \&quot;broadcast\&quot; \&quot;name released\&quot; \&quot;WINS conflict\&quot; \&quot;broadcast conflict\&quot; 
     */
    public enum StateEnum {
        /**
         * Values use underscores on the wire, for example "must_register", even though the
         * description above lists them with spaces.
         */
        @SerializedName(value = "must_register", alternate = "MUST_REGISTER") MUST_REGISTER("must_register"),
        @SerializedName(value = "must_unregister", alternate = "MUST_UNREGISTER") MUST_UNREGISTER("must_unregister"),
        @SerializedName(value = "wins", alternate = "WINS") WINS("wins"),
        @SerializedName(value = "broadcast", alternate = "BROADCAST") BROADCAST("broadcast"),
        @SerializedName(value = "name_released", alternate = "NAME_RELEASED") NAME_RELEASED("name_released"),
        @SerializedName(value = "wins_conflict", alternate = "WINS_CONFLICT") WINS_CONFLICT("wins_conflict"),
        @SerializedName(value = "broadcast_conflict", alternate = "BROADCAST_CONFLICT") BROADCAST_CONFLICT("broadcast_conflict");

        private String value;

        StateEnum(String value) {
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
         * Exact, case-sensitive match; "must register" with a space or "MUST_REGISTER" both return
         * null.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("state")
    private StateEnum state;

    /**
     * The Network Share suffix for the NetBIOS name. A empty (blank) suffix is typically required justifying the term \&quot;share name\&quot;. Different suffixes table74_Netbiosmpshowr different services available on the NetBIOS server. The following table provides the list of the various known suffixes: Name Suffix Type Description blank 00 The record contains the network share name ABCD&lt;00&gt;. 01 Is used to identify messenger service which is active on this workstation. 03 Is used by domain users or domain admin and print servers. Used by WINS servers to respond to queries to locate a NetBIOS machine. 06 (registered by RRAS servers on the network) This value is used by Remote Access Servers and by the WINS servers to respond to queries searching for Remote Access Servers and locate them. 1B This value registers the machinevs Domain Authorization Service. 1C Is used by all domain controllers. 1E When a client registers this on WINS it uses a broadcast messaging attempting for this service. 1F When a client registers this on WINS it uses a broadcast messaging attempting for this service. 20 Is used with the workstation service for the sharing files or printers. / 21 Is used by Remote Access Servers. 211 If this is still running on a client when a host finds a record in the WINS server, NetBIOS will use this server name for all its sessions, thus not allowing for absolute addressing. It is present by WIndows NT servers that were running WINS and were earlier upgraded to Windows 2000 servers. .__MSBROWSE__ 01 Displays the virtual IP address of the <br> selected master Browser. 
     */
    @Expose
    @SerializedName("suffix")
    private String suffix;

    /**
     * The scope ID field of the NetBIOS name. A NetBIOS scope ID provides an extended naming service for NetBIOS over TCP/IP.  The NetBIOS scope ID identifies a group of hosts.  See RFC 1001 and RFC 1002 for more information on NetBIOS scope IDs.
     */
    @Expose
    @SerializedName("scope")
    private String scope;

    /**
     * The IP address of each interface that uses NetBIOS.
     */
    @Expose
    @SerializedName("interfaces")
    private List<String> interfaces;

    /**
     * The time to live value for the NetBIOS name. Indicates the time, in seconds, until the NetBIOS name expires.
     */
    @Expose
    @SerializedName("time_left")
    private Long timeLeft;

    @Expose
    @SerializedName("wins_servers")
    private List<Server> winsServers;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("node")
    private Node node;

    /**
     * Arguments are passed through to Resource unchanged; the static collection helpers use them
     * to find a connection when none is given.
     */
    public Netbios(String... args) {
        super(args);
    }

    /**
     * Entries are Java field names with dotted paths for nested objects, not the snake_case JSON
     * names. Links and timeLeft appear only here, so they are read but never sent on create or
     * update.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList();
        gettableFields.add("interfaces");
        gettableFields.add("mode");
        gettableFields.add("name");
        gettableFields.add("nameRegistrationType");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("scope");
        gettableFields.add("state");
        gettableFields.add("suffix");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("timeLeft");
        gettableFields.add("winsServers");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Same as the gettable list minus the link fields and timeLeft, which are only ever read.
        ArrayList<String> postableFields = new ArrayList();
        postableFields.add("interfaces");
        postableFields.add("mode");
        postableFields.add("name");
        postableFields.add("nameRegistrationType");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("scope");
        postableFields.add("state");
        postableFields.add("suffix");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("winsServers");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // Identical to the postable list; keep the two in step if a field becomes read-only.
        ArrayList<String> patchableFields = new ArrayList();
        patchableFields.add("interfaces");
        patchableFields.add("mode");
        patchableFields.add("name");
        patchableFields.add("nameRegistrationType");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("scope");
        patchableFields.add("state");
        patchableFields.add("suffix");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("winsServers");
        return patchableFields;
    }

    /**
     * No key fields, so getPathKeys is always empty and both location methods resolve to naPath
     * unchanged.
     */
    @Override
    public List<String> keys() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // A dotted key is kept only when naPath contains it in bracket form. For example
                // "svm.uuid" would need "svm[uuid]" somewhere in naPath; the current path has no
                // brackets, so nothing is added.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }

        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parses into a fresh temporary object and copies fields across, so this instance keeps
        // its identity and Resource state while its exposed fields are replaced wholesale,
        // including being set to null when absent from the JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Netbios temp = gson.fromJson(jsonElement, (Type) naSchema);
        Netbios.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the raw response through this class so the result holds only exposed fields,
        // with enums normalised to their lower-case values; any other keys in the response are
        // dropped.
        Netbios temp = gson.fromJson(this.getLastResponse().getRootElement(), (Type) naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Null fields are left out, because Gson skips nulls unless serializeNulls is set.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but never closed here; the caller owns the stream.
        Netbios temp = gson.fromJson(new BufferedReader(inputStreamReader), (Type) naSchema);
        Netbios.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes into the caller's writer without closing it, and returns the same writer so calls
        // can be chained.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With no keys, which always holds for this class, the instance URL is the collection URL.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening turns nested fields into dotted names so key lookups such as "svm.uuid" can
        // be read directly from the serialised object.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // No path keys means no placeholder substitution, so the bare naPath is returned.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Replaces a bracketed placeholder with the flattened value; for key "svm.uuid"
                // and value "abc" the text "{svm[uuid]}" becomes "abc".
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

    /**
     * Follows every "next" link until the server stops sending one and returns all records in
     * order. Returns null when no connection can be found or when an IOException occurs; an error
     * response throws OntapRestException instead.
     */
    public static List<Netbios> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        Netbios sample = new Netbios(args);
        // A null connection falls back to the one resolved from args by the sample instance.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<Netbios> records = new ArrayList<Netbios>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                // HttpUrl.parse needs an absolute URL, so getOrigin must supply scheme and host.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // max_records is written into the caller's map, so a map passed in is
                    // modified. An explicit argument wins; otherwise the connection's default page
                    // size is used.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // HashMap iteration order is unspecified, so query parameters may appear in any
                // order in the URL.
                Set<String> keys = queryParam.keySet();
                for (String key : keys) {
                    String value = queryParam.get(key);
                    urlBuilder.addQueryParameter(key, value);
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // The first request uses the built query; later ones use the server-supplied next
                // link, which already carries its own query parameters.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // toString on the JSON element keeps the surrounding quotes in the message
                        // text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        // A missing "_links" or "next" makes a getAsJsonObject call return null
                        // and the following call throw NullPointerException, which is caught here
                        // to mean this is the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    // The next href is a path, so the origin is prefixed to make it absolute
                    // again.
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must contain a "records" array; its absence fails with an
                    // exception rather than ending the loop.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Records are built with no constructor args, so they do not carry the
                        // args used to find the connection.
                        Netbios obj = new Netbios();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Same paging as getCollection, but returns the last page's raw response with its "records"
     * replaced by the records of every page combined. Returns null when there is no connection or
     * an IOException occurs.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        Netbios sample = new Netbios(args);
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
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                Set<String> keys = queryParam.keySet();
                for (String key : keys) {
                    String value = queryParam.get(key);
                    urlBuilder.addQueryParameter(key, value);
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Holds the most recent page, whose other top-level fields, such as links and
                // counts, are what the caller receives.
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
                    // Collected before the loop condition is rechecked, so the final page's
                    // records are included.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }


    /**
     * Uses the connection found from args, no filters, and the connection's default page size.
     */
    public static List<Netbios> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * A null query object means no filters. Otherwise every non-null exposed field becomes a query
     * parameter under its flattened JSON name, with enums as their lower-case values.
     */
    public static List<Netbios> getCollection(HostConnection connection, Netbios queryNetbios, Integer maxRecords, String... args) throws OntapRestException {
        if (queryNetbios == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = queryNetbios.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = com.soltevo.connection.core.Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            // Parsing into String values relies on Gson's lenient conversion of numbers and
            // booleans to strings.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }


    /**
     * Creates the list on first use, so adding to a fresh object never needs a separate
     * initialisation.
     */
    public Netbios addInterfacesItem(String interfacesItem) {
        if (this.interfaces == null) {
            this.interfaces = new ArrayList<String>();
        }
        this.interfaces.add(interfacesItem);
        return this;
    }

    /**
     * The IP address of each interface that uses NetBIOS.
     *
     * @param interfaces
     * @return Netbios
     **/
    public Netbios withInterfaces(List<String> interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     * The IP address of each interface that uses NetBIOS.
     *
     * @return interfaces
     **/
    public List<String> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<String> interfaces) {
        this.interfaces = interfaces;
    }

    /**
     * Specifies the NetBIOS roles that this node plays in the NetBIOS name registration and resolution process. There are four types in accordance to with RFC 1001 and RFC 1002 (http://www.ietf.org/rfc/rfc1001.txt, http://www.ietf.org/rfc/rfc1002.txt):  * \&#34;b\&#34; B node uses broadcasts. The B stands for \&quot;Broadcast\&quot;. * \&#34;p\&#34; P node uses point-to-point name queries to a name server (WINS). The P stands for \&quot;Point-to-point\&quot;. * \&#34;m\&#34; M node broadcasts first, and then queries the name server. The M stands for \*mixed\*. * \&#34;h\&#34; H node contacts the name server (WINS) first, and only broadcasts if the name server is down. The H stands for \*Hybrid\*.
     *
     * @param mode
     * @return Netbios
     **/
    public Netbios withMode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Specifies the NetBIOS roles that this node plays in the NetBIOS name registration and resolution process. There are four types in accordance to with RFC 1001 and RFC 1002 (http://www.ietf.org/rfc/rfc1001.txt, http://www.ietf.org/rfc/rfc1002.txt):  * \&#34;b\&#34; B node uses broadcasts. The B stands for \&quot;Broadcast\&quot;. * \&#34;p\&#34; P node uses point-to-point name queries to a name server (WINS). The P stands for \&quot;Point-to-point\&quot;. * \&#34;m\&#34; M node broadcasts first, and then queries the name server. The M stands for \*mixed\*. * \&#34;h\&#34; H node contacts the name server (WINS) first, and only broadcasts if the name server is down. The H stands for \*Hybrid\*.
     *
     * @return mode
     **/
    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    /**
     * The NetBIOS name currently in use by this SVM.
     *
     * @param name
     * @return Netbios
     **/
    public Netbios withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The NetBIOS name currently in use by this SVM.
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
     * The registration type of the NetBIOS name.
     *
     * @param nameRegistrationType
     * @return Netbios
     **/
    public Netbios withNameRegistrationType(NameRegistrationTypeEnum nameRegistrationType) {
        this.nameRegistrationType = nameRegistrationType;
        return this;
    }

    /**
     * The registration type of the NetBIOS name.
     *
     * @return nameRegistrationType
     **/
    public NameRegistrationTypeEnum getNameRegistrationType() {
        return nameRegistrationType;
    }

    public void setNameRegistrationType(NameRegistrationTypeEnum nameRegistrationType) {
        this.nameRegistrationType = nameRegistrationType;
    }

    /**
     * A NetbiosNode is a container for the unique permanent identifier (UUID) and name of the node that a list of Netbios objects is associated with.
     *
     * @param node
     * @return Netbios
     **/
    public Netbios withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * A NetbiosNode is a container for the unique permanent identifier (UUID) and name of the node that a list of Netbios objects is associated with.
     *
     * @return node
     **/
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * The scope ID field of the NetBIOS name. A NetBIOS scope ID provides an extended naming service for NetBIOS over TCP/IP.  The NetBIOS scope ID identifies a group of hosts.  See RFC 1001 and RFC 1002 for more information on NetBIOS scope IDs.
     *
     * @param scope
     * @return Netbios
     **/
    public Netbios withScope(String scope) {
        this.scope = scope;
        return this;
    }

    /**
     * The scope ID field of the NetBIOS name. A NetBIOS scope ID provides an extended naming service for NetBIOS over TCP/IP.  The NetBIOS scope ID identifies a group of hosts.  See RFC 1001 and RFC 1002 for more information on NetBIOS scope IDs.
     *
     * @return scope
     **/
    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * INTERNAL USE ONLY Whether the local NetBIOS name or an equivalent of a local NetBIOS name was registered with the WINS server. The value must be one of the following: \&quot;must register\&quot; \&quot;must unregister\&quot; \&quot;wins\&quot; \&quot;broadcast\&quot; \&quot;name released\&quot; \&quot;WINS conflict\&quot; \&quot;broadcast conflict\&quot;
     *
     * @param state
     * @return Netbios
     **/
    public Netbios withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * INTERNAL USE ONLY Whether the local NetBIOS name or an equivalent of a local NetBIOS name was registered with the WINS server. The value must be one of the following: \&quot;must register\&quot; \&quot;must unregister\&quot; \&quot;wins\&quot; \&quot;broadcast\&quot; \&quot;name released\&quot; \&quot;WINS conflict\&quot; \&quot;broadcast conflict\&quot;
     *
     * @return state
     **/
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * The Network Share suffix for the NetBIOS name. A empty (blank) suffix is typically required justifying the term \&quot;share name\&quot;. Different suffixes table74_Netbiosmpshowr different services available on the NetBIOS server. The following table provides the list of the various known suffixes: Name Suffix Type Description blank 00 The record contains the network share name ABCD&lt;00&gt;. 01 Is used to identify messenger service which is active on this workstation. 03 Is used by domain users or domain admin and print servers. Used by WINS servers to respond to queries to locate a NetBIOS machine. 06 (registered by RRAS servers on the network) This value is used by Remote Access Servers and by the WINS servers to respond to queries searching for Remote Access Servers and locate them. 1B This value registers the machinevs Domain Authorization Service. 1C Is used by all domain controllers. 1E When a client registers this on WINS it uses a broadcast messaging attempting for this service. 1F When a client registers this on WINS it uses a broadcast messaging attempting for this service. 20 Is used with the workstation service for the sharing files or printers. / 21 Is used by Remote Access Servers. 211 If this is still running on a client when a host finds a record in the WINS server, NetBIOS will use this server name for all its sessions, thus not allowing for absolute addressing. It is present by WIndows NT servers that were running WINS and were earlier upgraded to Windows 2000 servers. .__MSBROWSE__ 01 Displays the virtual IP address of the <br> selected master Browser.
     *
     * @param suffix
     * @return Netbios
     **/
    public Netbios withSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    /**
     * The Network Share suffix for the NetBIOS name. A empty (blank) suffix is typically required justifying the term \&quot;share name\&quot;. Different suffixes table74_Netbiosmpshowr different services available on the NetBIOS server. The following table provides the list of the various known suffixes: Name Suffix Type Description blank 00 The record contains the network share name ABCD&lt;00&gt;. 01 Is used to identify messenger service which is active on this workstation. 03 Is used by domain users or domain admin and print servers. Used by WINS servers to respond to queries to locate a NetBIOS machine. 06 (registered by RRAS servers on the network) This value is used by Remote Access Servers and by the WINS servers to respond to queries searching for Remote Access Servers and locate them. 1B This value registers the machinevs Domain Authorization Service. 1C Is used by all domain controllers. 1E When a client registers this on WINS it uses a broadcast messaging attempting for this service. 1F When a client registers this on WINS it uses a broadcast messaging attempting for this service. 20 Is used with the workstation service for the sharing files or printers. / 21 Is used by Remote Access Servers. 211 If this is still running on a client when a host finds a record in the WINS server, NetBIOS will use this server name for all its sessions, thus not allowing for absolute addressing. It is present by WIndows NT servers that were running WINS and were earlier upgraded to Windows 2000 servers. .__MSBROWSE__ 01 Displays the virtual IP address of the <br> selected master Browser.
     *
     * @return suffix
     **/
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * The <br> svm object <br>
     *
     * @param svm
     * @return Netbios
     **/
    public Netbios withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * The <br> svm object <br>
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
     * The time to live value for the NetBIOS name. Indicates the time, in seconds, until the NetBIOS name expires.
     *
     * @param timeLeft
     * @return Netbios
     **/
    public Netbios withTimeLeft(Long timeLeft) {
        this.timeLeft = timeLeft;
        return this;
    }

    /**
     * The time to live value for the NetBIOS name. Indicates the time, in seconds, until the NetBIOS name expires.
     *
     * @return timeLeft
     **/
    public Long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(Long timeLeft) {
        this.timeLeft = timeLeft;
    }

    /**
     * Creates the list lazily, like addInterfacesItem.
     */
    public Netbios addWinsServersItem(Server winsServersItem) {
        if (this.winsServers == null) {
            this.winsServers = new ArrayList<Server>();
        }
        this.winsServers.add(winsServersItem);
        return this;
    }

    /**
     * Get winsServers
     *
     * @param winsServers
     * @return Netbios
     **/
    public Netbios withWinsServers(List<Server> winsServers) {
        this.winsServers = winsServers;
        return this;
    }

    /**
     * Get winsServers
     *
     * @return winsServers
     **/
    public List<Server> getWinsServers() {
        return winsServers;
    }

    public void setWinsServers(List<Server> winsServers) {
        this.winsServers = winsServers;
    }


    /**
     * This method copy the values of fields from specified source Netbios object to the
     * specified target Netbios object.
     *
     * @param resourceA target Netbios object
     * @param resourceB source Netbios object
     */
    public static void copyFields(Netbios resourceA, Netbios resourceB) {
        // Reassigning the parameter only changes the local variable; the caller's reference is
        // unchanged.
        if (resourceA == null) {
            resourceA = new Netbios();
        }
        if ((resourceA instanceof Netbios) && (resourceB instanceof Netbios)) {
            Netbios netbiosA = resourceA;
            Netbios netbiosB = resourceB;

            // The interfaces list is shared with the source, not copied, so later changes through
            // either object affect both.
            netbiosA.setInterfaces(netbiosB.getInterfaces());
            netbiosA.setMode(netbiosB.getMode());
            netbiosA.setName(netbiosB.getName());
            netbiosA.setNameRegistrationType(netbiosB.getNameRegistrationType());
            // The target ends up holding the source's node object itself after the following line,
            // whatever Node.copyFields did to the old node.
            Node.copyFields(netbiosA.getNode(), netbiosB.getNode());
            netbiosA.setNode(netbiosB.getNode());
            netbiosA.setScope(netbiosB.getScope());
            netbiosA.setState(netbiosB.getState());
            netbiosA.setSuffix(netbiosB.getSuffix());
            // As with node, the target ends up referencing the source's svm object.
            Svm.copyFields(netbiosA.getSvm(), netbiosB.getSvm());
            netbiosA.setSvm(netbiosB.getSvm());
            netbiosA.setTimeLeft(netbiosB.getTimeLeft());
            // winsServers gets a new list holding the same Server elements, so adding or removing
            // entries does not affect the source, but changing an element does.
            netbiosA.setWinsServers(netbiosB.getWinsServers() != null ? new ArrayList<Server>(netbiosB.getWinsServers()) : null);
        }
    }


    /**
     * getClass comparison means a subclass instance never equals a Netbios even with identical
     * fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Netbios other = (Netbios) o;
        return Objects.equals(this.interfaces, other.interfaces) &&
                Objects.equals(this.mode, other.mode) &&
                Objects.equals(this.name, other.name) &&
                Objects.equals(this.nameRegistrationType, other.nameRegistrationType) &&
                Objects.equals(this.node, other.node) &&
                Objects.equals(this.scope, other.scope) &&
                Objects.equals(this.state, other.state) &&
                Objects.equals(this.suffix, other.suffix) &&
                Objects.equals(this.svm, other.svm) &&
                Objects.equals(this.timeLeft, other.timeLeft) &&
                Objects.equals(this.winsServers, other.winsServers);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, keeping the two consistent; Resource state
        // is not part of either.
        return Objects.hash(interfaces, mode, name, nameRegistrationType, node, scope, state, suffix, svm, timeLeft, winsServers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Netbios {\n");

        sb.append("    interfaces: ").append(toIndentedString(interfaces)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nameRegistrationType: ").append(toIndentedString(nameRegistrationType)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    suffix: ").append(toIndentedString(suffix)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    timeLeft: ").append(toIndentedString(timeLeft)).append("\n");
        sb.append("    winsServers: ").append(toIndentedString(winsServers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line toString output so it lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }


}
