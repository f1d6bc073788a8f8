/*
 * Models one storage bridge record from the /api/storage/bridges REST collection as a Gson-mapped
 * resource with fluent and plain accessors. Only @Expose fields take part in JSON, and each parse
 * path has Gson build a temporary object whose fields copyFields then moves into the receiving
 * instance. An instance URL is naPath plus the wwn key, read back out of the object's own
 * serialized JSON. The static getCollection methods follow _links.next pages until none remains,
 * and either turn each record into a StorageBridge or merge all records into the final raw
 * response. Four nested enums map the lowercase wire strings of the enumerated fields in both
 * directions.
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
 * Extends Resource, whose connection and request helpers (naGetConnection, naGetRequest,
 * getLastResponse, get) the methods below call; Serializable is declared alongside the JSON
 * mapping.
 */
public class StorageBridge extends Resource implements Serializable {
    /**
     * Schema class handed to the Gson fromJson calls here, so parsing yields a StorageBridge; its
     * simple name is what getInstanceLocation and naGetLocation compare against "Cluster" and
     * "FileInfo".
     */
    public static Class naSchema = StorageBridge.class;
    /**
     * Collection path with no {placeholder} segments, so naGetLocation's replacement loop has
     * nothing to substitute for this resource.
     */
    public static String naPath = "/api/storage/bridges";
    private static final NALogger LOG = NALogger.getLogger(StorageBridge.class);
    @Expose
    @SerializedName("chassis_throughput_state")
    private ChassisThroughputStateEnum chassisThroughputState;
    /**
     * A Long wrapper, so an absent count stays null instead of 0 and is left out when this object
     * is serialized.
     */
    @Expose
    @SerializedName("dram_single_bit_error_count")
    private Long dramSingleBitErrorCount;
    /**
     * Stays null until a response carries errors or addErrorsItem creates the list; copyFields
     * copies it into a new list.
     */
    @Expose
    @SerializedName("errors")
    private List<StorageBridgeErrors> errors;
    @Expose
    @SerializedName("fc_ports")
    private List<StorageBridgeFcPorts> fcPorts;
    @Expose
    @SerializedName("firmware_version")
    private String firmwareVersion;
    @Expose
    @SerializedName("ip_address")
    private String ipAddress;
    /**
     * Nested object; copyFields runs StorageBridgeLastReboot.copyFields on it before reassigning
     * the field.
     */
    @Expose
    @SerializedName("last_reboot")
    private StorageBridgeLastReboot lastReboot;
    @Expose
    @SerializedName("managed_by")
    private ManagedByEnum managedBy;
    @Expose
    @SerializedName("model")
    private String model;
    /**
     * Boolean wrapper read through isMonitoringEnabled; null means the response did not include
     * the flag.
     */
    @Expose
    @SerializedName("monitoring_enabled")
    private Boolean monitoringEnabled;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("paths")
    private List<StorageBridgePaths> paths;
    @Expose
    @SerializedName("power_supply_units")
    private List<StorageBridgePowerSupplyUnits> powerSupplyUnits;
    @Expose
    @SerializedName("sas_ports")
    private List<StorageBridgeSasPorts> sasPorts;
    @Expose
    @SerializedName("security_enabled")
    private Boolean securityEnabled;
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;
    @Expose
    @SerializedName("state")
    private StateEnum state;
    @Expose
    @SerializedName("symbolic_name")
    private String symbolicName;
    /**
     * Nested object handled in copyFields the same way as lastReboot.
     */
    @Expose
    @SerializedName("temperature_sensor")
    private StorageBridgeTemperatureSensor temperatureSensor;
    @Expose
    @SerializedName("vendor")
    private VendorEnum vendor;
    /**
     * The only entry in keys(); getInstanceLocation appends its value to the collection path, so
     * it must be set before one bridge is addressed.
     */
    @Expose
    @SerializedName("wwn")
    private String wwn;

    /**
     * The varargs are passed to Resource unchanged; the static getCollection methods build a
     * sample instance from them only to work out the collection location and default connection.
     */
    public StorageBridge(String... args) {
        super(args);
    }

    /**
     * Uses Java field names, not wire names, in declaration order; all 21 mapped fields are
     * listed.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableField = new ArrayList<String>();
        gettableField.add("chassisThroughputState");
        gettableField.add("dramSingleBitErrorCount");
        gettableField.add("errors");
        gettableField.add("fcPorts");
        gettableField.add("firmwareVersion");
        gettableField.add("ipAddress");
        gettableField.add("lastReboot");
        gettableField.add("managedBy");
        gettableField.add("model");
        gettableField.add("monitoringEnabled");
        gettableField.add("name");
        gettableField.add("paths");
        gettableField.add("powerSupplyUnits");
        gettableField.add("sasPorts");
        gettableField.add("securityEnabled");
        gettableField.add("serialNumber");
        gettableField.add("state");
        gettableField.add("symbolicName");
        gettableField.add("temperatureSensor");
        gettableField.add("vendor");
        gettableField.add("wwn");
        return gettableField;
    }

    @Override
    protected List<String> getPostableField() {
        // Builds a fresh empty list on each call, so no field is listed as postable.
        return new ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
        // Builds a fresh empty list on each call, so no field is listed as patchable.
        return new ArrayList<String>();
    }

    @Override
    public List<String> keys() {
        // The key list drives getInstanceLocation: keys found in the path template become path
        // keys and the rest are appended as trailing segments.
        List<String> keys = new ArrayList<String>();
        keys.add("wwn");
        return keys;
    }

    @Override
    public List<String> getPathKeys() {
        // A key qualifies only if it splits into exactly two parts on a dot and naPath contains
        // its "a[b]" form; with "wwn" as the only key nothing is added and the result is empty.
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson builds a new object, so its fields are copied into this instance, keeping the
        // caller's reference meaningful; only @Expose fields are read.
        Gson jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        StorageBridge temp = (StorageBridge) jsonObject.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last response through this class and back to JSON, so members with no
        // matching @Expose field are dropped and null fields are absent from the returned object.
        Gson jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        StorageBridge temp = (StorageBridge) jsonObject.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson leaves null fields out by default, so an object with only wwn set serializes to a
        // one-member object; getInstanceLocation, naGetLocation and the query-object getCollection
        // all build on this string.
        Gson jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return jsonObject.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        // Same flow as fromJsonElement but reads from a buffered stream wrapping the given reader;
        // the reader is not closed here.
        Gson jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        StorageBridge temp = (StorageBridge) jsonObject.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes into the given writer and returns that same writer for chaining; closing it is
        // left to the caller.
        Gson jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        jsonObject.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With no keys, or for the two named schemas, the bare location from naGetLocation is the
        // answer.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys already placed into the path are removed, leaving those to append as trailing
        // segments; here that leaves ["wwn"].
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList();
        JsonParser parser = new JsonParser();
        // The object's JSON is flattened so a key can be looked up by one flat name; a null field
        // is missing from this object, so each remaining key must be set or object.get returns
        // null and getAsString fails.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        // With wwn "abc" the result is "/api/storage/bridges/abc"; several keys would be joined by
        // slashes in keys() order.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
        // With no path keys, which holds for the single "wwn" key, the template is returned as is.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        // Each path key's placeholder, {name} for a plain key or {a[b]} for a dotted key, is
        // replaced with that key's flattened value from this object.
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // Only a schema named FileInfo gets its path member appended; naSchema here is
        // StorageBridge, so the URL is returned as built.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates straight to Resource.get, which is expected to use getInstanceLocation for the
        // target URL.
        return super.get();
    }

    /**
     * Fetches every page and converts each record; returns null when no connection can be found or
     * an IOException occurs, and throws OntapRestException when the server reports an error.
     */
    public static List<StorageBridge> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        StorageBridge sample = new StorageBridge(args);
        if (connection == null) {
            // A null connection falls back to the sample's default connection; if that is also
            // null the method skips the request and returns null.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            // A null map is replaced, but a caller's map is written to below, so max_records is
            // added to it in place.
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            OkHttpClient client;
            try {
                ArrayList<StorageBridge> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is always set, overriding any value already in the map; maxRecords
                // 50 sends max_records=50, while null uses the connection's configured default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // The loop ends only when a page has no _links.next.href; each href is relative
                // and is prefixed with the connection origin for the next request.
                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    // naGetRequest builds the GET request for this URL using the connection's
                    // settings.
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error body is read as error.message and error.code, which go into the
                    // exception together with the HTTP status code.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // Gson's getAsJsonObject returns null for an absent member, so a missing
                        // _links or next shows up as the NullPointerException caught below.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // Pagination ends if every record has loaded
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // The next URL is chosen before records are read; each record becomes its own
                    // StorageBridge through fromJsonElement, in server order.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        StorageBridge obj = new StorageBridge();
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
        return null;
    }

    /**
     * Pages exactly like getCollection but keeps raw JSON: records from all pages are gathered
     * into one array and placed in the last page's response, which keeps that page's status and
     * links.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        StorageBridge sample = new StorageBridge(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            OkHttpClient client;
            try {
                // Collects the records array of each page in fetch order.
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
                // Holds the newest page so its root can carry the merged records after the loop;
                // the first URL is never null, so the loop runs at least once and this is set
                // before use.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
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
                        // Pagination ends if every record has loaded
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Runs after the next link is read, so every page, the last included, adds its
                    // records exactly once.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the default connection found through the args, no filters and the connection's default
     * page size.
     */
    public static List<StorageBridge> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a sample object into query filters: only non-null fields survive toJsonString, so a
     * bridge built with withName("b1") alone yields the query name=b1 plus max_records.
     */
    public static List<StorageBridge> getCollection(HostConnection connection, StorageBridge queryStorageBridge, Integer maxRecords, String... args) throws OntapRestException {
        if (queryStorageBridge == null)
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        String jsonString = queryStorageBridge.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested objects are flattened by Util.hierarchicalToFlat into single-level keys, so each
        // filter becomes one query parameter keyed by its wire name.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        // The TypeToken keeps the generic HashMap<String, String> type for Gson; numbers and
        // booleans in the flattened JSON are read as their string forms.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Fluent setter: assigns and returns this so calls can be chained, for example
     * withName(..).withWwn(..).
     */
    public StorageBridge withChassisThroughputState(ChassisThroughputStateEnum chassisThroughputState) {
        this.chassisThroughputState = chassisThroughputState;
        return this;
    }

    public ChassisThroughputStateEnum getChassisThroughputState() {
        return chassisThroughputState;
    }

    public void setChassisThroughputState(ChassisThroughputStateEnum chassisThroughputState) {
        this.chassisThroughputState = chassisThroughputState;
    }

    public StorageBridge withDramSingleBitErrorCount(Long dramSingleBitErrorCount) {
        this.dramSingleBitErrorCount = dramSingleBitErrorCount;
        return this;
    }

    public Long getDramSingleBitErrorCount() {
        return dramSingleBitErrorCount;
    }

    public void setDramSingleBitErrorCount(Long dramSingleBitErrorCount) {
        this.dramSingleBitErrorCount = dramSingleBitErrorCount;
    }

    /**
     * Creates the list on first add, so an object built with add calls serializes errors while an
     * untouched one leaves the member out.
     */
    public StorageBridge addErrorsItem(StorageBridgeErrors errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this object and
     * its JSON.
     */
    public StorageBridge withErrors(List<StorageBridgeErrors> errors) {
        this.errors = errors;
        return this;
    }

    public List<StorageBridgeErrors> getErrors() {
        return errors;
    }

    public void setErrors(List<StorageBridgeErrors> errors) {
        this.errors = errors;
    }

    public StorageBridge addFcPortsItem(StorageBridgeFcPorts fcPortsItem) {
        if (this.fcPorts == null) {
            this.fcPorts = new ArrayList<>();
        }
        this.fcPorts.add(fcPortsItem);
        return this;
    }

    public StorageBridge withFcPorts(List<StorageBridgeFcPorts> fcPorts) {
        this.fcPorts = fcPorts;
        return this;
    }

    public List<StorageBridgeFcPorts> getFcPorts() {
        return fcPorts;
    }

    public void setFcPorts(List<StorageBridgeFcPorts> fcPorts) {
        this.fcPorts = fcPorts;
    }

    public StorageBridge withFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public StorageBridge withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public StorageBridge withLastReboot(StorageBridgeLastReboot lastReboot) {
        this.lastReboot = lastReboot;
        return this;
    }

    public StorageBridgeLastReboot getLastReboot() {
        return lastReboot;
    }

    public void setLastReboot(StorageBridgeLastReboot lastReboot) {
        this.lastReboot = lastReboot;
    }

    public StorageBridge withManagedBy(ManagedByEnum managedBy) {
        this.managedBy = managedBy;
        return this;
    }

    public ManagedByEnum getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(ManagedByEnum managedBy) {
        this.managedBy = managedBy;
    }

    public StorageBridge withModel(String model) {
        this.model = model;
        return this;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public StorageBridge withMonitoringEnabled(Boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
        return this;
    }

    /**
     * Returns the wrapper, which is null when the flag was absent; unboxing it into a boolean
     * would then throw.
     */
    public Boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    public void setMonitoringEnabled(Boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
    }

    public StorageBridge withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same lazy creation as addErrorsItem, for the paths list.
     */
    public StorageBridge addPathsItem(StorageBridgePaths pathsItem) {
        if (this.paths == null) {
            this.paths = new ArrayList<>();
        }
        this.paths.add(pathsItem);
        return this;
    }

    public StorageBridge withPaths(List<StorageBridgePaths> paths) {
        this.paths = paths;
        return this;
    }

    public List<StorageBridgePaths> getPaths() {
        return paths;
    }

    public void setPaths(List<StorageBridgePaths> paths) {
        this.paths = paths;
    }

    public StorageBridge addPowerSupplyUnitsItem(StorageBridgePowerSupplyUnits powerSupplyUnitsItem) {
        if (this.powerSupplyUnits == null) {
            this.powerSupplyUnits = new ArrayList<>();
        }
        this.powerSupplyUnits.add(powerSupplyUnitsItem);
        return this;
    }

    public StorageBridge withPowerSupplyUnits(List<StorageBridgePowerSupplyUnits> powerSupplyUnits) {
        this.powerSupplyUnits = powerSupplyUnits;
        return this;
    }

    public List<StorageBridgePowerSupplyUnits> getPowerSupplyUnits() {
        return powerSupplyUnits;
    }

    public void setPowerSupplyUnits(List<StorageBridgePowerSupplyUnits> powerSupplyUnits) {
        this.powerSupplyUnits = powerSupplyUnits;
    }

    public StorageBridge addSasPortsItem(StorageBridgeSasPorts sasPortsItem) {
        if (this.sasPorts == null) {
            this.sasPorts = new ArrayList<>();
        }
        this.sasPorts.add(sasPortsItem);
        return this;
    }

    public StorageBridge withSasPorts(List<StorageBridgeSasPorts> sasPorts) {
        this.sasPorts = sasPorts;
        return this;
    }

    public List<StorageBridgeSasPorts> getSasPorts() {
        return sasPorts;
    }

    public void setSasPorts(List<StorageBridgeSasPorts> sasPorts) {
        this.sasPorts = sasPorts;
    }

    public StorageBridge withSecurityEnabled(Boolean securityEnabled) {
        this.securityEnabled = securityEnabled;
        return this;
    }

    /**
     * Returns the wrapper, which is null when security_enabled was absent from the response.
     */
    public Boolean isSecurityEnabled() {
        return securityEnabled;
    }

    public void setSecurityEnabled(Boolean securityEnabled) {
        this.securityEnabled = securityEnabled;
    }

    public StorageBridge withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public StorageBridge withState(StateEnum state) {
        this.state = state;
        return this;
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public StorageBridge withSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
        return this;
    }

    public String getSymbolicName() {
        return symbolicName;
    }

    public void setSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
    }

    public StorageBridge withTemperatureSensor(StorageBridgeTemperatureSensor temperatureSensor) {
        this.temperatureSensor = temperatureSensor;
        return this;
    }

    public StorageBridgeTemperatureSensor getTemperatureSensor() {
        return temperatureSensor;
    }

    public void setTemperatureSensor(StorageBridgeTemperatureSensor temperatureSensor) {
        this.temperatureSensor = temperatureSensor;
    }

    public StorageBridge withVendor(VendorEnum vendor) {
        this.vendor = vendor;
        return this;
    }

    public VendorEnum getVendor() {
        return vendor;
    }

    public void setVendor(VendorEnum vendor) {
        this.vendor = vendor;
    }

    public StorageBridge withWwn(String wwn) {
        this.wwn = wwn;
        return this;
    }

    public String getWwn() {
        return wwn;
    }

    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    /**
     * Copies every field from resourceB into resourceA: list fields get new ArrayLists holding the
     * same element objects, and other fields are assigned by reference; fromJsonElement and
     * fromStream use it to move a parsed temporary into the receiver.
     */
    public static void copyFields(StorageBridge resourceA, StorageBridge resourceB) {
        if (resourceA == null) {
            resourceA = new StorageBridge();
        }
        // When resourceB is null the instanceof test fails and resourceA keeps its values.
        if (resourceA instanceof StorageBridge && resourceB instanceof StorageBridge) {
            StorageBridge storageBridgeA = resourceA;
            StorageBridge storageBridgeB = resourceB;
            storageBridgeA.setChassisThroughputState(storageBridgeB.getChassisThroughputState());
            storageBridgeA.setDramSingleBitErrorCount(storageBridgeB.getDramSingleBitErrorCount());
            storageBridgeA.setErrors((storageBridgeB.getErrors() != null) ? new ArrayList<>(storageBridgeB.getErrors()) : null);
            storageBridgeA.setFcPorts((storageBridgeB.getFcPorts() != null) ? new ArrayList<>(storageBridgeB.getFcPorts()) : null);
            storageBridgeA.setFirmwareVersion(storageBridgeB.getFirmwareVersion());
            storageBridgeA.setIpAddress(storageBridgeB.getIpAddress());
            // The nested copy first writes into A's current lastReboot object; the setter then
            // points A at B's instance, so afterwards A and B share that lastReboot.
            StorageBridgeLastReboot.copyFields(storageBridgeA.getLastReboot(), storageBridgeB.getLastReboot());
            storageBridgeA.setLastReboot(storageBridgeB.getLastReboot());
            storageBridgeA.setManagedBy(storageBridgeB.getManagedBy());
            storageBridgeA.setModel(storageBridgeB.getModel());
            storageBridgeA.setMonitoringEnabled(storageBridgeB.isMonitoringEnabled());
            storageBridgeA.setName(storageBridgeB.getName());
            storageBridgeA.setPaths((storageBridgeB.getPaths() != null) ? new ArrayList<>(storageBridgeB.getPaths()) : null);
            storageBridgeA.setPowerSupplyUnits((storageBridgeB.getPowerSupplyUnits() != null) ? new ArrayList<>(storageBridgeB.getPowerSupplyUnits()) : null);
            storageBridgeA.setSasPorts((storageBridgeB.getSasPorts() != null) ? new ArrayList<>(storageBridgeB.getSasPorts()) : null);
            storageBridgeA.setSecurityEnabled(storageBridgeB.isSecurityEnabled());
            storageBridgeA.setSerialNumber(storageBridgeB.getSerialNumber());
            storageBridgeA.setState(storageBridgeB.getState());
            storageBridgeA.setSymbolicName(storageBridgeB.getSymbolicName());
            // Same two steps as lastReboot: nested copy into A's current sensor, then A shares B's
            // sensor instance.
            StorageBridgeTemperatureSensor.copyFields(storageBridgeA.getTemperatureSensor(), storageBridgeB.getTemperatureSensor());
            storageBridgeA.setTemperatureSensor(storageBridgeB.getTemperatureSensor());
            storageBridgeA.setVendor(storageBridgeB.getVendor());
            storageBridgeA.setWwn(storageBridgeB.getWwn());
        }
    }

    /**
     * Compares all 21 fields with Objects.equals and demands the exact same class, so a subclass
     * instance never equals a StorageBridge; lists compare element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StorageBridge storageBridge = (StorageBridge) o;
        return
                Objects.equals(this.chassisThroughputState, storageBridge.chassisThroughputState) &&
                        Objects.equals(this.dramSingleBitErrorCount, storageBridge.dramSingleBitErrorCount) &&
                        Objects.equals(this.errors, storageBridge.errors) &&
                        Objects.equals(this.fcPorts, storageBridge.fcPorts) &&
                        Objects.equals(this.firmwareVersion, storageBridge.firmwareVersion) &&
                        Objects.equals(this.ipAddress, storageBridge.ipAddress) &&
                        Objects.equals(this.lastReboot, storageBridge.lastReboot) &&
                        Objects.equals(this.managedBy, storageBridge.managedBy) &&
                        Objects.equals(this.model, storageBridge.model) &&
                        Objects.equals(this.monitoringEnabled, storageBridge.monitoringEnabled) &&
                        Objects.equals(this.name, storageBridge.name) &&
                        Objects.equals(this.paths, storageBridge.paths) &&
                        Objects.equals(this.powerSupplyUnits, storageBridge.powerSupplyUnits) &&
                        Objects.equals(this.sasPorts, storageBridge.sasPorts) &&
                        Objects.equals(this.securityEnabled, storageBridge.securityEnabled) &&
                        Objects.equals(this.serialNumber, storageBridge.serialNumber) &&
                        Objects.equals(this.state, storageBridge.state) &&
                        Objects.equals(this.symbolicName, storageBridge.symbolicName) &&
                        Objects.equals(this.temperatureSensor, storageBridge.temperatureSensor) &&
                        Objects.equals(this.vendor, storageBridge.vendor) &&
                        Objects.equals(this.wwn, storageBridge.wwn);
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 fields that equals compares, keeping the two consistent; since every
        // field is mutable, changing one after storing the object in a hash set changes its hash.
        return Objects.hash(
                chassisThroughputState,
                dramSingleBitErrorCount,
                errors,
                fcPorts,
                firmwareVersion,
                ipAddress,
                lastReboot,
                managedBy,
                model,
                monitoringEnabled,
                name,
                paths,
                powerSupplyUnits,
                sasPorts,
                securityEnabled,
                serialNumber,
                state,
                symbolicName,
                temperatureSensor,
                vendor,
                wwn
        );
    }

    @Override
    public String toString() {

        // Prints Java field names with their values, one per line, with nested multi-line values
        // indented by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageBridge {\n");
        sb.append("    chassisThroughputState: ").append(toIndentedString(chassisThroughputState)).append("\n");
        sb.append("    dramSingleBitErrorCount: ").append(toIndentedString(dramSingleBitErrorCount)).append("\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    fcPorts: ").append(toIndentedString(fcPorts)).append("\n");
        sb.append("    firmwareVersion: ").append(toIndentedString(firmwareVersion)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    lastReboot: ").append(toIndentedString(lastReboot)).append("\n");
        sb.append("    managedBy: ").append(toIndentedString(managedBy)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    monitoringEnabled: ").append(toIndentedString(monitoringEnabled)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
        sb.append("    powerSupplyUnits: ").append(toIndentedString(powerSupplyUnits)).append("\n");
        sb.append("    sasPorts: ").append(toIndentedString(sasPorts)).append("\n");
        sb.append("    securityEnabled: ").append(toIndentedString(securityEnabled)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    symbolicName: ").append(toIndentedString(symbolicName)).append("\n");
        sb.append("    temperatureSensor: ").append(toIndentedString(temperatureSensor)).append("\n");
        sb.append("    vendor: ").append(toIndentedString(vendor)).append("\n");
        sb.append("    wwn: ").append(toIndentedString(wwn)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into the text "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A nested value "a\nb" becomes "a\n    b", so its later lines sit under the field's
        // four-space indent.
        return o.toString().replace("\n", "\n    ");
    }

    public enum ChassisThroughputStateEnum {
        @SerializedName(value = "ok", alternate = {
                "OK"
        })
        OK("ok"),

        @SerializedName(value = "warning", alternate = {
                "WARNING"
        })
        WARNING("warning");

        private String value;

        ChassisThroughputStateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the lowercase wire value, so string concatenation and toString output show
            // "ok" rather than the constant name.
            return String.valueOf(value);
        }

        /**
         * Case-sensitive search of the lowercase values: fromValue("ok") gives OK, but
         * fromValue("OK") gives null even though Gson accepts "OK"; null or unknown text also
         * gives null.
         */
        public static ChassisThroughputStateEnum fromValue(String text) {
            for (ChassisThroughputStateEnum b : ChassisThroughputStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Wire values for managed_by, with the same Gson mapping: lowercase on output, lowercase or
     * uppercase accepted on input.
     */
    public enum ManagedByEnum {
        @SerializedName(value = "snmp", alternate = {
                "SNMP"
        })
        SNMP("snmp"),

        @SerializedName(value = "in_band", alternate = {
                "IN_BAND"
        })
        IN_BAND("in_band");

        private String value;

        ManagedByEnum(String value) {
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
         * Matches only the exact lowercase value, such as "in_band"; any other text returns null.
         */
        public static ManagedByEnum fromValue(String text) {
            for (ManagedByEnum b : ManagedByEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Wire values for the bridge state field, read and written like the other enums here.
     */
    public enum StateEnum {
        @SerializedName(value = "unknown", alternate = {
                "UNKNOWN"
        })
        UNKNOWN("unknown"),

        @SerializedName(value = "ok", alternate = {
                "OK"
        })
        OK("ok"),

        @SerializedName(value = "error", alternate = {
                "ERROR"
        })
        ERROR("error");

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
         * Linear scan over the three constants; "error" returns ERROR, while "Error" or null
         * returns null.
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

    /**
     * Wire values for the vendor field, read and written like the other enums here.
     */
    public enum VendorEnum {
        @SerializedName(value = "unknown", alternate = {
                "UNKNOWN"
        })
        UNKNOWN("unknown"),

        @SerializedName(value = "atto", alternate = {
                "ATTO"
        })
        ATTO("atto");

        private String value;

        VendorEnum(String value) {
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
         * Matches "unknown" or "atto" exactly; anything else, null included, returns null rather
         * than UNKNOWN.
         */
        public static VendorEnum fromValue(String text) {
            for (VendorEnum b : VendorEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
}
