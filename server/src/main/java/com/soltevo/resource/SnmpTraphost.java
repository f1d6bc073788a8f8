/*
 * Models one SNMP trap host record at the REST path /api/support/snmp/traphosts and converts it
 * between Java fields and JSON using Gson limited to @Expose fields. Instances are filled by
 * parsing a JSON element or stream into a temporary object and copying its fields across with
 * copyFields, and they are written out with toJsonString. The host field alone keys an instance,
 * so a single record's location is the collection path plus the host value. The static
 * getCollection methods page through the collection by following each response's next link, while
 * get, create and delete go through the Resource base class.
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
 * Gson here is always built with excludeFieldsWithoutExposeAnnotation, so only the four annotated
 * instance fields are read or written; the static naSchema and naPath never reach JSON.
 */
public class SnmpTraphost extends Resource implements Serializable {
    /**
     * Target type for every Gson parse in this class; its simple name is "SnmpTraphost", so the
     * "Cluster" and "FileInfo" checks in getInstanceLocation and naGetLocation never match here.
     */
    public static Class naSchema = SnmpTraphost.class;
    /**
     * Contains no brace placeholders, so naGetLocation returns it unchanged and the collection URL
     * is the connection origin followed by this path.
     */
    public static String naPath = "/api/support/snmp/traphosts";


    private static final NALogger LOG = NALogger.getLogger(SnmpTraphost.class);

    /**
     * Filled from the "_links" member of a response and compared in equals and hashCode like any
     * other field.
     */
    @Expose
    @SerializedName("_links")

    private SelfLink links;
    @Expose
    @SerializedName("host")

    private String host;
    @Expose
    @SerializedName("ip_address")
    private String ipAddress;
    /**
     * Nested SnmpUser; of its members, only name is listed as postable, while both links and name
     * are gettable.
     */
    @Expose
    @SerializedName("user")
    private SnmpUser user;


    /**
     * Arguments go unchanged to Resource; getCollection builds a throwaway instance from the same
     * arguments only to reach a connection and a location.
     */
    public SnmpTraphost(String... args) {
        super(args);

    }

    /**
     * Entries use Java field names, with a dot for a member of the nested user, rather than the
     * JSON names such as "ip_address".
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("host");
        gettableFields.add("ipAddress");
        gettableFields.add("user.links");
        gettableFields.add("user.name");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("host");
        postableFields.add("ipAddress");
        postableFields.add("user.name");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("host");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) { // check for key:"node.uuid" and path contains "node[uuid]
                        pathKeys.add(key1);// add the key as "node.uuid" so that it can be differentiated with "node.name"
                        // as both cases check for "node" in path
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnmpTraphost temp = (SnmpTraphost) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnmpTraphost temp = (SnmpTraphost) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        // The reader is wrapped for buffering and is left open; closing it stays with the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnmpTraphost temp = (SnmpTraphost) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // The writer is neither flushed nor closed here, so the caller must flush it before the
        // JSON is guaranteed to be written.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || ("Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))) {
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening gives a map keyed by dotted names; if host is unset, Gson leaves the member
        // out, get returns null and getAsString throws a NullPointerException, so host must be set
        // before addressing one record.
        JsonObject object=Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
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
        // Path keys come from getPathKeys, which is empty here, so this returns naPath directly
        // before any JSON is built.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object=Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {    // if key is like "node.uuid"
                String[] keyList = pathKey.split("\\.");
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


    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);

    }

    /**
     * Uses the process-wide Config defaults, so a change there alters every later call to this
     * overload.
     */
    public OntapRestResponse post() throws OntapRestException {
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }

    /**
     * When connection is null, the connection is taken from a sample instance built from args; if
     * that is also null the method returns null without any request. Note the given queryParam map
     * is written to: "max_records" is put into it, replacing any value the caller placed there.
     */
    public static List<SnmpTraphost> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        SnmpTraphost sample = new SnmpTraphost(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<SnmpTraphost> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords wins; otherwise the connection's own page size is used,
                // so every first request carries a max_records parameter.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page, appends its records and moves to the next link; the
                // loop ends once a page has no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The message is taken with toString, so it keeps its JSON quotes inside
                        // the exception text; the numeric code is passed along with the HTTP
                        // status.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // If "_links" or "next" is absent, a getter returns null and the chained
                        // call throws NullPointerException, which is caught so that the missing
                        // link ends paging.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // Ignore exception.
                    }
                    if (nextLink != null) {
                        // The next link is a path only, so the origin is prefixed; the query it
                        // carries replaces the one built above.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must carry a "records" array; every record becomes a fresh
                    // instance filled through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SnmpTraphost obj = new SnmpTraphost();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Pages exactly like getCollection but keeps raw JSON: the records of all pages are gathered
     * in order, and the response object of the final page is returned carrying them.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        SnmpTraphost sample = new SnmpTraphost(args);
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
                // Kept outside the loop so the final page's response survives to be returned; the
                // loop always runs at least once because the first URL is never null.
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
                        // Ignore exception.
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // addAll appends this page's records after those of earlier pages, so the
                    // order follows the server's paging.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Shorthand with no query, the default page size and a connection found from args.
     */
    public static List<SnmpTraphost> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * A null query object lists everything; otherwise its exposed, non-null fields become query
     * parameters, so withHost("a") yields host=a alongside max_records.
     */
    public static List<SnmpTraphost> getCollection(HostConnection connection, SnmpTraphost querySnmpTraphost, Integer maxRecords, String... args) throws OntapRestException {
        if (querySnmpTraphost == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = querySnmpTraphost.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            // The anonymous TypeToken subclass keeps the generic type HashMap<String, String>,
            // which a plain class literal would lose to erasure.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = (HashMap<String, String>) gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }

    }

    public SnmpTraphost withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SnmpTraphost withHost(String host) {
        this.host = host;
        return this;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public SnmpTraphost withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public SnmpTraphost withUser(SnmpUser user) {
        this.user = user;
        return this;
    }

    public SnmpUser getUser() {
        return user;
    }

    public void setUser(SnmpUser user) {
        this.user = user;
    }


    /**
     * Nested links and user are first passed to their own copyFields, then the references from B
     * are set on A, so afterwards A and B share the same SelfLink and SnmpUser objects.
     */
    public static void copyFields(SnmpTraphost resourceA, SnmpTraphost resourceB) {
        if (resourceA == null) {
                    resourceA= new SnmpTraphost();
                   }

        // Both parameters are typed SnmpTraphost, so this check only guards against null; with a
        // null B nothing is copied.
        if (resourceA instanceof SnmpTraphost && resourceB instanceof SnmpTraphost) {
            SnmpTraphost snmpTraphostA = resourceA;
            SnmpTraphost snmpTraphostB = resourceB;
            SelfLink.copyFields(snmpTraphostA.getLinks(), snmpTraphostB.getLinks());
            snmpTraphostA.setLinks(snmpTraphostB.getLinks());
            snmpTraphostA.setHost(snmpTraphostB.getHost());
            snmpTraphostA.setIpAddress(snmpTraphostB.getIpAddress());
            SnmpUser.copyFields(snmpTraphostA.getUser(), snmpTraphostB.getUser());
            snmpTraphostA.setUser(snmpTraphostB.getUser());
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
        SnmpTraphost snmpTraphost = (SnmpTraphost) o;
        return Objects.equals(this.links, snmpTraphost.links) &&
                Objects.equals(this.host, snmpTraphost.host) &&
                Objects.equals(this.ipAddress, snmpTraphost.ipAddress) &&
                Objects.equals(this.user, snmpTraphost.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(links, host, ipAddress, user);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SnmpTraphost {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    host: ").append(toIndentedString(host)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A nested value printing "a\nb" becomes "a\n    b", so its later lines sit four spaces
        // deeper than the first.
        return o.toString().replace("\n", "\n    ");
    }


}
