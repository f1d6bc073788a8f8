/*
 * Models one interface attached to a SAN portset and moves it between Java objects and the REST
 * collection under naPath. The path template holds a {portset[uuid]} placeholder: getPathKeys
 * picks out the key that fills it, naGetLocation substitutes the portset uuid taken from this
 * object's own JSON, and getInstanceLocation appends the interface uuid for single-item requests.
 * JSON conversion goes through Gson limited to @Expose fields, and parsed results are copied into
 * the current instance with copyFields. The static getCollection methods page through the
 * collection by following _links.next.href until a response carries no next link.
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
* PortsetInterface is a Rest Resource
**/

public class PortsetInterface extends Resource implements Serializable {

/**
 * Class that every fromJson call here deserializes into; getInstanceLocation also compares its
 * simple name.
 */
public static Class naSchema = PortsetInterface.class;
/**
 * Template with one placeholder written as name[key], which getPathKeys matches against dotted key
 * names and naGetLocation replaces with a value.
 */
public static String naPath = "/api/protocols/san/portsets/{portset[uuid]}/interfaces";
private static final NALogger LOG = NALogger.getLogger(PortsetInterface.class);

/**
* constructs PortsetInterface object
**/
public PortsetInterface(String... args) {
super(args);
}

/**
* returns list of gettable field
**/
protected List<String> getGettableField() {
// Dotted names address members of nested objects, e.g. fc.wwpn is the wwpn inside fc.
List<String> gettableFields = new ArrayList<String>();
gettableFields.add("links");
gettableFields.add("fc.links");
gettableFields.add("fc.name");
gettableFields.add("fc.uuid");
gettableFields.add("fc.wwpn");
gettableFields.add("ip.links");
gettableFields.add("ip.ip");
gettableFields.add("ip.name");
gettableFields.add("ip.uuid");
gettableFields.add("portset");
gettableFields.add("uuid"); return gettableFields;
}

/**
* returns list of postable field
**/
@Override protected List<String> getPostableField() {
// Besides single-item fields, records is accepted, holding a list of PortsetInterfaceNoRecords
// items.
List<String> postableFields = new ArrayList<String>();
postableFields.add("fc.name");
postableFields.add("fc.uuid");
postableFields.add("ip.ip");
postableFields.add("ip.name");
postableFields.add("ip.uuid");
postableFields.add("portset");
postableFields.add("records"); return postableFields;
}

/**
* returns list of patchable field
**/
@Override protected List<String> getPatchableField() {
// Only the portset reference is listed as changeable.
List<String> patchableFields = new ArrayList<String>();
patchableFields.add("portset"); return patchableFields;
}

/**
* returns key for PortsetInterface
**/
@Override
public List<String> keys() {
// Order matters: getInstanceLocation appends the non-path keys to the URL in this order, and
// getPathKeys keeps only the ones that match the path template.
List<String> list = new ArrayList<String>();
list.add("portset.uuid");
list.add("uuid");
 return list;
}

/**
* returns path keys for PortsetInterface
**/
@Override
public List<String> getPathKeys() {
List<String> pathKeys = new ArrayList<String>();
// For keys portset.uuid and uuid: portset.uuid splits into portset and uuid, naPath contains
// portset[uuid], so it is kept; uuid has no dot and is skipped, giving [portset.uuid].
for (String key1 : keys()) {
if (key1.contains(".")) {
String[] keyList = key1.split("\\.");
// Only two-part names are matched, so a key with more dots never becomes a path key.
if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
pathKeys.add(key1);
}
}
}
return pathKeys;
}

/**
* creates PortsetInterface from Json Element
**/
@Override
public void fromJsonElement(JsonElement jsonElement) {
// Gson builds a fresh object, so the parsed values are copied into this instance rather than
// replacing it; fields without @Expose are ignored.
Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
PortsetInterface temp = (PortsetInterface) gson.fromJson(jsonElement, naSchema);
PortsetInterface.copyFields(this,temp);
}

/**
* constructs Json object from last response
**/
@Override
public JsonObject getLastResponseAsObject() {
Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
// Round-trips the last response through this class so the returned object holds only exposed
// fields, under their serialized names.
PortsetInterface temp = (PortsetInterface) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
JsonParser parser = new JsonParser();
return parser.parse(temp.toJsonString()).getAsJsonObject();
}

/**
 * Gson omits null fields by default, so only fields that are set appear, using serialized names
 * such as _links.
 */
public String toJsonString() {
Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
return gson.toJson(this);
}

/**
* create PortsetInterface instance from json stream
**/
public void fromStream(InputStreamReader inputStreamReader) {
Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
// The reader is wrapped but not closed here; the caller keeps ownership of the stream.
PortsetInterface temp = (PortsetInterface) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
PortsetInterface.copyFields(this,temp);
}

/**
* stream json from PortsetInterface instance
**/
public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
// Returns the same writer so calls can be chained; nothing here closes it.
Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
gson.toJson(this, outputStreamWriter);
return outputStreamWriter;
}

/**
* returns instance location
**/
@Override protected String getInstanceLocation() {
// Falls back to the bare collection path when there are no keys; for this class keys() has two
// entries, so the key lookup below runs.
if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
return this.naGetLocation();
}
// keyDiff holds the keys not already placed in the path, here just uuid.
List<String> keyDiff = new ArrayList<String>(this.keys());
keyDiff.removeAll(this.getPathKeys());
List<String> keyValue = new ArrayList<String>();
JsonParser parser = new JsonParser();
// Flattening lets nested values be found by dotted names; a key with no value makes get return
// null, and getAsString then throws NullPointerException.
JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
for (String naKey : keyDiff) {
keyValue.add(object.get(naKey).getAsString());
}
if (keyValue == null && keyValue.size() <= 0) {
return this.naGetLocation();
} else {
// With portset uuid p1 and uuid i1 this yields /api/protocols/san/portsets/p1/interfaces/i1.
return this.naGetLocation() + "/" + String.join("/", keyValue);
}
}

/**
* get request location for resource object
**/
@Override protected String naGetLocation() {
List<String> naPathKeys = this.getPathKeys();
// if there is no path key then return naPath.
if (naPathKeys == null || naPathKeys.size() == 0) {
return naPath;
}
// Values come from this object's own JSON, so the portset uuid must be set before any request
// location is built.
JsonParser parser = new JsonParser();
JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
String naUrl = naPath;
for (String pathKey : naPathKeys) {
if (pathKey.contains(".")) {
String[] keyList = pathKey.split("\\.");
// Rebuilds the {name[key]} form to find the placeholder; e.g. portset.uuid = p1 turns the template
// into /api/protocols/san/portsets/p1/interfaces.
naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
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
* get resource
**/
public OntapRestResponse get()
throws OntapRestException {
return super.get();
}

/** 
* create resource
**/
public OntapRestResponse post(Boolean hydrate,
Boolean poll, Integer pollTimeout, Integer pollInterval)
throws OntapRestException {
return super.post(hydrate, poll, pollTimeout, pollInterval);
}

/**
 * Takes hydrate, polling and timeout settings from Config.
 */
public OntapRestResponse post() throws OntapRestException {
return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
}
/**
* deletes a resource
**/
public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
throws OntapRestException {
return super.delete(poll, pollTimeout, pollInterval);
}

public OntapRestResponse delete()
throws OntapRestException {
// Takes polling settings from Config.
return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
}

/**
* utility method to get collection of PortsetInterface from ONTAP
**/
public static List<PortsetInterface> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

// A throwaway instance built from args supplies the default connection and, through naGetLocation,
// the collection URL.
PortsetInterface sample = new PortsetInterface(args);
if (connection == null) {
connection = sample.naGetConnection();
}

if (queryParam == null) {
queryParam = new HashMap<>();
}

// With no connection passed in or found, the method returns null without making any request.
if (connection != null) {
try {
ArrayList<PortsetInterface> records = new ArrayList<PortsetInterface>();
String collectionUrl = connection.getOrigin() + sample.naGetLocation();
HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
// max_records is written into the caller's map, so a passed map is changed; an explicit maxRecords
// wins over the connection's default page size.
if (maxRecords != null) {
queryParam.put("max_records", maxRecords.toString());
} else {
queryParam.put("max_records", connection.getMaxRecords().toString());
}

for (String key : queryParam.keySet()) {
urlBuilder.addQueryParameter(key, queryParam.get(key));
}

String collectionUrlWithQuery = urlBuilder.toString();
// Each pass fetches one page; the loop ends when a response has no next link.
while (collectionUrlWithQuery != null) {
OkHttpClient client = connection.getClient();
Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
LOG.debug("Request : " + request.toString());
Response response = client.newCall(request).execute();
OntapRestResponse restResponse = new OntapRestResponse(response);
LOG.debug("Response : " + restResponse.toString());
JsonElement rootElement = restResponse.getRootElement();
// An error response stops paging at once and throws with the server's message and numeric code;
// records gathered from earlier pages are dropped.
if (restResponse.isErr()) {
String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
}

String nextLink = null;
try {
// If any level of _links.next.href is missing, Gson returns null and the following call throws
// NullPointerException, which is taken to mean the last page.
nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
} catch (NullPointerException ne) {
nextLink = null;
}
if (nextLink != null) {
// The href is joined to the connection origin to form the next page's URL.
collectionUrlWithQuery = connection.getOrigin() + nextLink;
} else {
collectionUrlWithQuery = null;
}
// A page without a records member makes this line throw NullPointerException.
JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
for (JsonElement record : recordArray) {
PortsetInterface obj = new PortsetInterface();
// Each record becomes its own PortsetInterface through fromJsonElement, keeping only exposed
// fields.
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
 * Same paging and error handling as getCollection, but keeps raw JSON: the records of every page
 * are appended to one array, and the final page's response is returned carrying that array.
 */
public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

PortsetInterface sample = new PortsetInterface(args);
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

for (String key : queryParam.keySet()) {
urlBuilder.addQueryParameter(key, queryParam.get(key));
}

String collectionUrlWithQuery = urlBuilder.toString();
// Holds the most recent page, so after the loop it is the last page's response.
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
} catch (NullPointerException ne) {
nextLink = null;
}
if (nextLink != null) {
collectionUrlWithQuery = connection.getOrigin() + nextLink;
} else {
collectionUrlWithQuery = null;
}

cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
}
// the last page's records are already in cumulativeArray, so replace them instead of appending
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
 * Fetches every record with the default connection, no filters and the connection's page size.
 */
public static List<PortsetInterface> getCollection(String... args)
throws OntapRestException {
return getCollection(null, (HashMap<String, String>) null, null, args);
}

/**
* utility method to get collection of PortsetInterface from ONTAP
**/
public static List<PortsetInterface> getCollection(HostConnection connection, PortsetInterface queryPortsetInterface , Integer maxRecords, String... args)
throws OntapRestException {
// If query PortsetInterface object is null then return all the records.
if (queryPortsetInterface == null)
return getCollection(connection, (HashMap<String, String>) null , maxRecords, args);
// The query object's set fields become filters: its JSON is flattened by Util.hierarchicalToFlat
// and read back as a string map whose entries become query parameters.
String jsonString = queryPortsetInterface.toJsonString();
JsonParser parser = new JsonParser();
JsonElement jsonElement = parser.parse(jsonString);
JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
// Now deserialize it back to a map.
Type type = new TypeToken<HashMap<String, String>>() {}.getType();
Gson gson = new Gson();
HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
return getCollection(connection, queryMap , maxRecords, args);
}
    /**
     * Mapped to the JSON member _links.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    public PortsetInterface withLinks(SelfLink links){
        this.links = links;
        return this;
    }
    public SelfLink getLinks(){
        return links;
    }
    public void setLinks(SelfLink links){
        this.links = links;
    }

    @Expose
    @SerializedName("fc")
    private FcInterface fc;
    public PortsetInterface withFc(FcInterface fc){
        this.fc = fc;
        return this;
    }
    public FcInterface getFc(){
        return fc;
    }
    public void setFc(FcInterface fc){
        this.fc = fc;
    }

    @Expose
    @SerializedName("ip")
    private IpInterface ip;
    public PortsetInterface withIp(IpInterface ip){
        this.ip = ip;
        return this;
    }
    public IpInterface getIp(){
        return ip;
    }
    public void setIp(IpInterface ip){
        this.ip = ip;
    }

    /**
     * Parent portset reference; naGetLocation takes its uuid to fill the path placeholder.
     */
    @Expose
    @SerializedName("portset")
    private PortsetInterfacePortset portset;
    public PortsetInterface withPortset(PortsetInterfacePortset portset){
        this.portset = portset;
        return this;
    }
    public PortsetInterfacePortset getPortset(){
        return portset;
    }
    public void setPortset(PortsetInterfacePortset portset){
        this.portset = portset;
    }

    /**
     * List of PortsetInterfaceNoRecords items; addRecordsItem creates it on first use.
     */
    @Expose
    @SerializedName("records")
    private List<PortsetInterfaceNoRecords> records;
    public PortsetInterface addRecordsItem(PortsetInterfaceNoRecords recordsItem){
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.add(recordsItem);
        return this;
    }
    public PortsetInterface withRecords(List<PortsetInterfaceNoRecords> records){
        this.records = records;
        return this;
    }
    public List<PortsetInterfaceNoRecords> getRecords(){
        return records;
    }
    public void setRecords(List<PortsetInterfaceNoRecords> records){
        this.records = records;
    }

    /**
     * Interface uuid; getInstanceLocation appends it after the collection path.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;
    public PortsetInterface withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }
    public String getUuid(){
        return uuid;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }

/**
* copy the fields of portsetInterface B into portsetInterface A
**/
public static void copyFields(PortsetInterface resourceA, PortsetInterface resourceB) {
if (resourceA == null) {
resourceA = new PortsetInterface();
}
if (resourceA instanceof PortsetInterface && resourceB instanceof PortsetInterface) {
PortsetInterface portsetInterfaceA = resourceA;
PortsetInterface portsetInterfaceB = resourceB;
// Each nested copyFields runs first, then A's field is set to B's own object, so A ends up sharing
// B's links, fc, ip and portset objects; records alone gets a new list, whose items are still
// shared.
SelfLink.copyFields(portsetInterfaceA.getLinks(),portsetInterfaceB.getLinks());
portsetInterfaceA.setLinks(portsetInterfaceB.getLinks());
FcInterface.copyFields(portsetInterfaceA.getFc(),portsetInterfaceB.getFc());
portsetInterfaceA.setFc(portsetInterfaceB.getFc());
IpInterface.copyFields(portsetInterfaceA.getIp(),portsetInterfaceB.getIp());
portsetInterfaceA.setIp(portsetInterfaceB.getIp());
PortsetInterfacePortset.copyFields(portsetInterfaceA.getPortset(),portsetInterfaceB.getPortset());
portsetInterfaceA.setPortset(portsetInterfaceB.getPortset());
portsetInterfaceA.setRecords(portsetInterfaceB.getRecords() != null?new ArrayList<>(portsetInterfaceB.getRecords()):null);
portsetInterfaceA.setUuid(portsetInterfaceB.getUuid());
}
}

/**
 * Compares all six exposed fields; using getClass rather than instanceof means a subclass instance
 * never equals a PortsetInterface.
 */
@Override
public boolean equals(Object o) {
if (this == o) {
return true;
}
if (o == null || getClass() != o.getClass()) {
return false;
}
PortsetInterface portsetInterface = (PortsetInterface) o;
return Objects.equals(links, portsetInterface.links) &&
Objects.equals(fc, portsetInterface.fc) &&
Objects.equals(ip, portsetInterface.ip) &&
Objects.equals(portset, portsetInterface.portset) &&
Objects.equals(records, portsetInterface.records) &&
Objects.equals(uuid, portsetInterface.uuid);
}

@Override
public int hashCode() {
// Hashes the same six fields as equals, keeping the two consistent.
return Objects.hash(links, fc, ip, portset, records, uuid);
}

@Override
public String toString() {

// Multi-line nested values go through toIndentedString so they nest under their field name.
StringBuilder sb = new StringBuilder();
sb.append("class PortsetInterface {\n");
sb.append("    links: ").append(toIndentedString(links)).append("\n");
sb.append("    fc: ").append(toIndentedString(fc)).append("\n");
sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
sb.append("    portset: ").append(toIndentedString(portset)).append("\n");
sb.append("    records: ").append(toIndentedString(records)).append("\n");
sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
sb.append("}");
return sb.toString();
}

/**
* Convert the given object to string with each line indented by 4 spaces
* (except the first line).
*/
private String toIndentedString(Object o) {
// A null value prints as the word null instead of throwing.
if (o == null) {
return "null";
}
return o.toString().replace("\n", "\n    ");
}

}
