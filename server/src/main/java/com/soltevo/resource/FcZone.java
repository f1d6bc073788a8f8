/*
 * Maps an FC zone resource of a REST API to a Java object and reads it over HTTP. Gson reads or
 * writes only the fields marked @Expose, and every JSON conversion here goes through a Gson built
 * that way. The collection path template is filled with the fabric name taken from the object's
 * own flattened JSON, and the zone name is appended for an instance URL. The getCollection methods
 * follow _links.next pages until none remain, turning each record into a new FcZone through
 * fromJsonElement and copyFields. Only reads are declared: the postable and patchable field lists
 * are empty.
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
 * An FC zone within a fabric, made up of members.
 */

public class FcZone extends Resource implements Serializable {

    /**
     * naSchema is the class Gson deserializes into, and getInstanceLocation and naGetLocation test
     * its simple name; it is public and not final.
     */
    public static Class naSchema = FcZone.class;
    /**
     * getPathKeys matches the single placeholder {fabric[name]} to the key fabric.name, and
     * naGetLocation replaces it with the fabric's name, e.g. fabric "fab1" gives
     * /api/network/fc/fabrics/fab1/zones.
     */
    public static String naPath = "/api/network/fc/fabrics/{fabric[name]}/zones";
    private static final NALogger LOG = NALogger.getLogger(FcZone.class);

    /**
     * Serialized under the JSON key _links; like every other exposed field it takes part in equals
     * and hashCode.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("cache")
    private FabricCache cache;
    /**
     * Nested fabric whose name is both an identity key and the value that fills the path
     * placeholder.
     */
    @Expose
    @SerializedName("fabric")
    private Fabric fabric;
    /**
     * Left null until set or deserialized; addMembersItem creates the list on first use.
     */
    @Expose
    @SerializedName("members")
    private List<FcZoneMember> members;
    /**
     * Zone name, which becomes the last segment of the instance URL.
     */
    @Expose
    @SerializedName("name")
    private String name;

    public FcZone(String... args) {
		super(args);
    }

    @Override
    protected List<String> getGettableField() {
    	// Dotted entries name fields of the nested fabric object, e.g. fabric.name, next to the
    	// zone's own top-level fields.
    	java.util.ArrayList<String> gettableFields = new java.util.ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("cache");
        gettableFields.add("fabric.links");
        gettableFields.add("fabric.name");
        gettableFields.add("members");
        gettableFields.add("name");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
    	// Empty, so no field of this resource is declared postable.
    	return new java.util.ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
    	// Empty, so no field of this resource is declared patchable.
    	return new java.util.ArrayList<String>();
    }

    @Override
    public List<String> keys() {
        // Zone identity is the fabric name plus the zone name; order matters because
        // getInstanceLocation appends the keys not used by the path in this order.
        List<String> list = new java.util.ArrayList<>();
        list.add("fabric.name");
        list.add("name");
        return list;
    }

    @Override
    public List<String> getPathKeys(){
    	List<String> pathKeys = new ArrayList<String>();
        // Keeps only two-part dotted keys whose owner[field] form appears in naPath; here
        // fabric.name matches fabric[name], while name has no dot and is skipped, so the result is
        // [fabric.name].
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
        // Gson ignores JSON members with no matching field, and
        // excludeFieldsWithoutExposeAnnotation limits it to the exposed fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        FcZone temp = (FcZone) gson.fromJson(jsonElement, FcZone.naSchema);
        // Gson builds a new object, so the result is parsed into a temporary and copied into this
        // instance, which callers already hold.
        FcZone.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response through FcZone so the returned object holds only the
        // exposed fields, with any other keys of the response dropped.
        FcZone temp = (FcZone) gson.fromJson(getLastResponse().getRootElement(), FcZone.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole stream through a BufferedReader; the caller still owns the reader and
        // closes it.
        FcZone temp = (FcZone) gson.fromJson(new BufferedReader(inputStreamReader), FcZone.naSchema);
        FcZone.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes JSON without flushing or closing, so the caller must flush the writer before the
        // output is complete.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Falls back to the collection URL when there are no keys or when naSchema names Cluster
        // or FileInfo; while naSchema is FcZone.class, only the key check can apply.
        if ((keys() == null || keys().size() == 0) ||
                ("Cluster".equals(FcZone.naSchema.getSimpleName())) ||
                ("FileInfo".equals(FcZone.naSchema.getSimpleName())))
            return naGetLocation();
        // Keys not consumed by the path become trailing URL segments; here keyDiff is [name].
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattens this object's JSON so nested values can be read by dotted keys such as
        // fabric.name.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // If a key is absent from the flattened object, get returns null and getAsString
            // throws a NullPointerException, so the zone name has to be set first.
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue == null || keyValue.size() <= 0) {
            return naGetLocation();
        }
        // Example: fabric "fab1" and zone "z1" give /api/network/fc/fabrics/fab1/zones/z1.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // With no path keys, the template is returned unfilled, placeholder included.
        if (naPathKeys == null || naPathKeys.size() == 0) return FcZone.naPath;
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = FcZone.naPath;
        for (String pathKey : naPathKeys) {
            // An undotted key would fill a {key} placeholder; fabric.name takes the dotted branch
            // and fills {fabric[name]}.
            if (!pathKey.contains(".")) 
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            else {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            }
        }
        // Appends a path value only when naSchema names FileInfo, which FcZone.class does not.
        if ("FileInfo".equals(FcZone.naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource, which reads the instance at the location built from the keys.
        return super.get();
    }

    /**
     * Returns null, not an empty list, when no connection can be found or an IOException occurs;
     * REST errors are thrown instead.
     */
    public static List<FcZone> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        FcZone sample = new FcZone(args);
        if(connection == null) {
            // A null connection is looked up through a sample built from args; if that also yields
            // null, no request is made.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if(connection != null) {
            OntapRestResponse restResponse;
            try {
                java.util.ArrayList<FcZone> records = new java.util.ArrayList<FcZone>();
                String collectionUrl = (connection.getOrigin() + sample.naGetLocation());
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // This writes max_records into the caller's map, so a map passed in is changed
                    // by the call; an explicit maxRecords wins over the connection's default page
                    // size.
                    queryParam.put("max_records", maxRecords.toString());
                }
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Makes one request per page; the loop ends when a response carries no
                // _links.next.href.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // message is read with toString, so the JSON string keeps its quotes in
                        // the exception text; code must be an integer.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        // If _links, next or href is missing, a getter returns null and the
                        // chained call throws a NullPointerException; the catch treats that as the
                        // last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }

                    if (nextLink != null) {
                        // The next link is treated as relative to the origin, so it is appended to
                        // the connection origin, not to the current URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // A response without a records array throws here; every record becomes a fresh
                    // FcZone filled through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        FcZone obj = new FcZone();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with " + "exception " + e.toString());
            }
        }
        return null;
    }
    
    /**
     * Pages the same way as getCollection, but returns the last page's raw response with its
     * records array replaced by the records of all pages; returns null when there is no connection
     * or on IOException.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        FcZone sample = new FcZone(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if(connection != null) {
            OntapRestResponse restResponse;
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = (connection.getOrigin() + sample.naGetLocation());
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // The loop always runs at least once because the built URL is non-null, so
                // restResponse is set before it is used after the loop.
                restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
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
                    // Example: pages of 3 and 2 records leave 5 records in cumulativeArray.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of the cumulative array
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with " + "exception " + e.toString());
            }
        }
        return null;
    }

    public static List<FcZone> getCollection(String... args) throws OntapRestException {
        // Uses the looked-up connection, no query filters and the connection's default
        // max_records.
        return FcZone.getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns the exposed, non-null fields of queryFcZone into query parameters, e.g. a query zone
     * with name "z1" adds name=z1 next to max_records.
     */
    public static List<FcZone> getCollection(HostConnection connection, FcZone queryFcZone, Integer maxRecords, String... args) throws OntapRestException {
        if(queryFcZone == null) {
            return FcZone.getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }

        String jsonString = queryFcZone.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested fields are flattened into single keys so the result can become a flat map of
        // strings.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson converts each flat value to a String for the map.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return FcZone.getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Fluent setter: assigns the field and returns this so calls can be chained, as with the other
     * with methods.
     */
    public FcZone withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * The links field
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public FcZone withCache(FabricCache cache) {
        this.cache = cache;
        return this;
    }

    /**
     * The cache field
     *
     * @return cache
     */
    public FabricCache getCache() {
        return cache;
    }

    public void setCache(FabricCache cache) {
        this.cache = cache;
    }

    public FcZone withFabric(Fabric fabric) {
        this.fabric = fabric;
        return this;
    }

    /**
     * Fabric associated with the zone.
     *
     * @return fabric
     */
    public Fabric getFabric() {
        return fabric;
    }

    public void setFabric(Fabric fabric) {
        this.fabric = fabric;
    }

    public FcZone addMembersItem(FcZoneMember membersItem) {
        // Creates the list on the first add so a fresh zone can collect members without calling
        // setMembers.
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        this.members.add(membersItem);
        return this;
    }

    public FcZone withMembers(List<FcZoneMember> members) {
        this.members = members;
        return this;
    }

    /**
     * FC Zone Members
     *
     * @return members
     */
    public List<FcZoneMember> getMembers() {
        return members;
    }

    public void setMembers(List<FcZoneMember> members) {
        this.members = members;
    }

    public FcZone withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name field
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * copyFields method is used to initialize resourceA fields with resourceB fields.
     */
    public static void copyFields(FcZone resourceA, FcZone resourceB) {

        if(resourceA == null) 
            resourceA = new FcZone();

        if (resourceA instanceof FcZone && resourceB instanceof FcZone) {
            FcZone fcZoneA = resourceA;
            FcZone fcZoneB = resourceB;
            // Each nested value first goes to its own copyFields, then A is pointed at B's object,
            // so A and B share links, cache and fabric after the call.
            SelfLink.copyFields(fcZoneA.getLinks(), fcZoneB.getLinks());
            fcZoneA.setLinks(fcZoneB.getLinks());
            FabricCache.copyFields(fcZoneA.getCache(), fcZoneB.getCache());
            fcZoneA.setCache(fcZoneB.getCache());
            Fabric.copyFields(fcZoneA.getFabric(), fcZoneB.getFabric());
            fcZoneA.setFabric(fcZoneB.getFabric());
            // Members are copied into a new list, so adding to or removing from A's list leaves
            // B's list alone, though the member objects are shared; a null list stays null.
            fcZoneA.setMembers((fcZoneB.getMembers() != null) ? new ArrayList<FcZoneMember>(fcZoneB.getMembers()) : null);
            fcZoneA.setName(fcZoneB.getName());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison makes a subclass instance unequal to an FcZone even when the
        // fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FcZone fcZone = (FcZone) o;
        return Objects.equals(links, fcZone.links)
                && Objects.equals(cache, fcZone.cache)
                && Objects.equals(fabric, fcZone.fabric)
                && Objects.equals(members, fcZone.members)
                && Objects.equals(name, fcZone.name);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal zones always get equal hash codes.
        return Objects.hash(links, cache, fabric, members, name);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class FcZone {\n");

        // Nested values go through toIndentedString so their multi-line output stays indented
        // inside this block.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    cache: ").append(toIndentedString(cache)).append("\n");
        sb.append("    fabric: ").append(toIndentedString(fabric)).append("\n");
        sb.append("    members: ").append(toIndentedString(members)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
