/*
 * Models the members of a local CIFS group as a REST resource and converts it between Java objects
 * and JSON with Gson, reading and writing only fields marked @Expose. Instance URLs are built by
 * filling the svm uuid and group sid from this object's own JSON into the path template, then
 * appending the remaining key values. The inherited get, post and delete calls act on those URLs.
 * The static collection readers build the collection URL the same way, add a max_records query,
 * and follow each page's _links.next.href until a page has none, either turning every record into
 * a new instance or merging all records into the last response.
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

public class LocalCifsGroupMembers extends Resource implements Serializable {

    /**
     * Class that every from-JSON method here asks Gson to build; its simple name is also compared
     * in getInstanceLocation and naGetLocation.
     */
    public static Class naSchema = LocalCifsGroupMembers.class;
    /**
     * Placeholders are written as {owner[field]}. getPathKeys matches dotted keys against them,
     * and naGetLocation replaces them, so svm.uuid fills {svm[uuid]}.
     */
    public static String naPath = "/api/protocols/cifs/local-groups/{svm[uuid]}/{local_cifs_group[sid]}/members";

    private static final NALogger LOG = NALogger.getLogger(LocalCifsGroupMembers.class);

    /**
     * Serialized as local_cifs_group; its sid is a path key, so it must be set before any URL for
     * this resource is built.
     */
    @Expose
    @SerializedName("local_cifs_group")
    private LocalCifsGroup localCifsGroup;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Starts null and is left out of the JSON while null. addRecordsItem creates the list on first
     * use, while withRecords and setRecords keep the caller's list as given.
     */
    @Expose
    @SerializedName("records")
    private List<LocalCifsGroupMembersNoRecords> records = null;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    /**
     * The local group whose members these are, named by its sid.
     */
    public static class LocalCifsGroup implements Serializable {

        /**
         * Read through the flattened key local_cifs_group.sid when naGetLocation fills the path.
         */
        @Expose
        @SerializedName("sid")
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * The arguments go unchanged to the Resource constructor; getCollection passes its own varargs
     * through here to build its sample.
     */
    public LocalCifsGroupMembers(String... args) {
        super(args);
    }

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("name");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Both name and records may be sent on create, but only records on update.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("name");
        postableFields.add("records");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("records");
        return patchableFields;
    }

    @Override
    public  List<String> keys() {
        List<String> list =  new ArrayList<String>();
        list.add("svm.uuid");
        list.add("local_cifs_group.sid");
        list.add("name");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        // Trace: svm.uuid splits into svm and uuid, and naPath contains svm[uuid], so it is kept.
        // name has no dot, so it is never a path key. A key with more than one dot fails the
        // length check.
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if(keyList.length==2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson ignores fields without @Expose. The parsed copy is then moved into this instance by
        // copyFields, so the caller's reference keeps its identity.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LocalCifsGroupMembers temp = (LocalCifsGroupMembers) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Parsing the last response into a temporary instance and serializing it again trims the
        // result to the exposed fields, named as in their SerializedName annotations.
        LocalCifsGroupMembers temp = (LocalCifsGroupMembers) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(temp.toJsonString());
        return jsonElement.getAsJsonObject();
    }

    @Override
    public String toJsonString() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson leaves null fields out by default, so unset fields never appear in the output or in
        // the flattened maps built from it.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped for buffering but not closed here; closing it is left to the
        // caller.
        LocalCifsGroupMembers temp = (LocalCifsGroupMembers) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns the same writer, so the caller can flush or close it after writing.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // With the keys above, removing the path keys leaves just ["name"].
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(toJsonString());
        // Flattening lets the dotted keys from keys() be looked up directly in one object.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(jsonElement.getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Precondition: each non-path key must be set. An unset name is left out of the JSON,
            // so get returns null and getAsString throws NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        } else {
            // Example: svm uuid u1, sid s1 and name user1 give
            // /api/protocols/cifs/local-groups/u1/s1/members/user1.
            return naGetLocation() + "/" + String.join("/", keyValue);
        }

    }

    protected String naGetLocation() {

        List<String> naPathKeys = getPathKeys();
        // With no path keys, the template is returned unchanged, placeholders included.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(toJsonString());
        JsonObject object = Util.hierarchicalToFlatForRequestBody(jsonElement.getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Replaces every occurrence of the placeholder. A path key left unset throws
                // NullPointerException here, so both svm.uuid and local_cifs_group.sid must be set
                // first.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource, which acts on the location built above.
        return super.get();
    }
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    public OntapRestResponse post() throws OntapRestException {
        // Uses the Config defaults for hydrate, polling and timeouts.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    public OntapRestResponse delete() throws OntapRestException {
        // Uses the Config defaults for polling and timeouts.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Reads every page of the member collection. If no connection is given, the sample built from
     * args supplies one; if that is also null, no request is made and null is returned. An
     * IOException is logged and also gives null, while an error response throws.
     */
    public static List<LocalCifsGroupMembers> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LocalCifsGroupMembers sample = new LocalCifsGroupMembers(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<LocalCifsGroupMembers> records = new ArrayList();
                //building URL
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null for a malformed URL, which would make newBuilder
                // throw.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                //adding query parameters
                if (maxRecords != null) {
                    // Written into the caller's own map, so a passed-in map gains max_records. An
                    // explicit maxRecords wins over the connection default; it sets the page size
                    // of the first request only, since later pages use the server's next link as
                    // given.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Ends when a page carries no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    //request creation
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    //call initiate
                    Response response = client.newCall(request).execute();
                    //response processing
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    //if error
                    if (restResponse.isErr()) {
                        // toString keeps the JSON quotes around the message string; getAsInt reads
                        // the numeric error code.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    // getting next url
                    String nextLink = null;
                    try {
                        // If _links, next or href is missing, a getAsJsonObject or get call
                        // returns null and the next call throws NullPointerException. That
                        // exception is taken to mean there is no further page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }
                    if (nextLink != null) {
                        // The next link holds only path and query, so it is prefixed with the
                        // origin.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    //extracting records
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    //iterating
                    for (JsonElement record : recordArray) {
                        // Each record becomes a fresh instance holding only the exposed fields.
                        LocalCifsGroupMembers obj = new LocalCifsGroupMembers();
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
     * Pages the same way as getCollection but returns the raw response. All pages' records are
     * concatenated into one array that replaces records in the last page's body, so any other
     * fields in that body come from the last page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LocalCifsGroupMembers sample = new LocalCifsGroupMembers(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                //building URL
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                //adding query parameters
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Holds the latest page, so after the loop it is the last response received.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    //request creation
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    //call initiate
                    Response response = client.newCall(request).execute();
                    //response processing
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    //if error
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    // getting next url
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    //collecting records of every page
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // add replaces the last page's own records member with the combined array.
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

    public static List<LocalCifsGroupMembers> getCollection(String ... args) throws OntapRestException {
        // Uses the default connection, no filters and the default page size.
        return getCollection((HostConnection) null, (HashMap) null, null, args);
    }

    /**
     * Turns a sample object into query filters: it is serialized, flattened and read back as a
     * string map, so only fields that are set become query parameters. For example, a sample with
     * name user1 adds name=user1. A null sample means no filters.
     */
    public static List<LocalCifsGroupMembers> getCollection(HostConnection connection, LocalCifsGroupMembers queryLocalCifsGroupMembers, Integer maxRecords, String ... args) throws OntapRestException {
        if (queryLocalCifsGroupMembers == null) {
            return getCollection(connection, (HashMap) null, maxRecords, args);
        }
        String jsonString = queryLocalCifsGroupMembers.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = (new TypeToken<HashMap<String, String>>() {
        }).getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = (HashMap) gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    public LocalCifsGroup getLocalCifsGroup() {
        return localCifsGroup;
    }

    public void setLocalCifsGroup(LocalCifsGroup localCifsGroup) {
        this.localCifsGroup = localCifsGroup;
    }

    public LocalCifsGroupMembers withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Local group member name.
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
     * Creates the list on first use and returns this so calls can be chained.
     */
    public LocalCifsGroupMembers addRecordsItem(LocalCifsGroupMembersNoRecords recordsItem) {
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(recordsItem);
        return this;
    }

    public LocalCifsGroupMembers withRecords(List<LocalCifsGroupMembersNoRecords> records) {
        // Stores the given list itself, so later changes the caller makes to it show here too.
        this.records = records;
        return this;
    }

    /**
     * An array of objects specifying local group members.
     *
     * @return records
     **/
    public List<LocalCifsGroupMembersNoRecords> getRecords() {
        return records;
    }

    public void setRecords(List<LocalCifsGroupMembersNoRecords> records) {
        this.records = records;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public static void copyFields(LocalCifsGroupMembers resourceA, LocalCifsGroupMembers resourceB) {
        if (resourceA == null) {
            resourceA = new LocalCifsGroupMembers();
        }
        // A null resourceB fails this check, so nothing is copied.
        if (resourceA instanceof LocalCifsGroupMembers && resourceB instanceof LocalCifsGroupMembers) {
            LocalCifsGroupMembers localCifsGroupMembersA = resourceA;
            LocalCifsGroupMembers localCifsGroupMembersB = resourceB;

            localCifsGroupMembersA.setLocalCifsGroup(localCifsGroupMembersB.getLocalCifsGroup());
            localCifsGroupMembersA.setName(localCifsGroupMembersB.getName());
            // The records list is copied into a new ArrayList, so adding to one object's list does
            // not change the other's. The record objects themselves, the group and the svm stay
            // shared.
            localCifsGroupMembersA.setRecords(localCifsGroupMembersB.getRecords() != null ? new ArrayList(localCifsGroupMembersB.getRecords()) : null);
            localCifsGroupMembersA.setSvm(localCifsGroupMembersB.getSvm());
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
        LocalCifsGroupMembers localCifsGroupMembers = (LocalCifsGroupMembers) o;
        // Compares only name and records, so members of different svms or groups with the same
        // name and records are equal. hashCode uses the same two fields, keeping the two methods
        // consistent.
        return Objects.equals(this.name, localCifsGroupMembers.name) &&
                Objects.equals(this.records, localCifsGroupMembers.records);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, records);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Prints only name and records; svm and local_cifs_group are not shown.
        sb.append("class LocalCifsGroupMembers {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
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
        // Indents nested lines so multi-line values such as the records list stay aligned under
        // their label.
        return o.toString().replace("\n", "\n    ");
    }

}
