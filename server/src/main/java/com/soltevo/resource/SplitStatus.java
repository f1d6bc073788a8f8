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
 * <b>ONTAP REST API Java library:</b> Waits for Splits to Complete
 * <p>
 * This class implements the Waits for Splits to Complete feature of ONTAP REST API in java library.
 */
public class SplitStatus extends Resource implements Serializable {
    /**SplitStatus schema class*/
    public static Class naSchema = SplitStatus.class;
    /**SplitStatus path uri*/
    public static String naPath = "/api/storage/file/clone/split-status";
    private static final NALogger LOG = NALogger.getLogger(SplitStatus.class);
    
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("pending_splits")
    private Long pendingSplits;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("unsplit_clone_size")
    private Long unsplitCloneSize;

    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
     * Instantiates a new SplitStatus class.
     * Constructs a new instance of SplitStatus with specified elements.
     */
    public SplitStatus(String... args) {
        super(args);
    }

    /* Overrider Methods */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("pendingSplits");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("unsplitCloneSize");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("volume.name");
        patchableFields.add("volume.uuid");
        return patchableFields;
    }
    
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("volume.uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for(String key : keys()) {
            if(key.contains(".")) {
                String keyList[] = key.split("\\.");
                // A dotted key becomes a path key only when the path template holds it in bracket
                // form. For example, "volume.uuid" would need "volume[uuid]" in naPath. The
                // current naPath has no such segment, so this list is always empty and keys go
                // into the instance location instead.
                if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }


    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only fields marked @Expose are read, so JSON keys without a matching exposed field are
        // dropped. The parsed copy is then merged into this instance rather than replacing it, so
        // the caller's reference stays valid.
        SplitStatus temp = (SplitStatus) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }
    
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The raw response is parsed and then serialized again, so the returned object holds only
        // the exposed fields of this schema and drops any extra keys from the server.
        SplitStatus temp = (SplitStatus) gson.fromJson(getLastResponse().getRootElement(), naSchema);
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
        SplitStatus temp = (SplitStatus) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    @Override
    protected String getInstanceLocation() {
        // The Cluster and FileInfo checks compare against this class's own simple name, so for
        // SplitStatus they are always false and only the empty-keys test can short-circuit.
        if (keys() == null || 0 == keys().size() || "Cluster".equals(SplitStatus.naSchema.getSimpleName()) || "FileInfo".equals(SplitStatus.naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        
        // Keys already placed in the path by naGetLocation are removed here so they are not
        // appended a second time.
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for(String naKey : keyDiff) {
            // This throws NullPointerException if a key field such as volume.uuid is unset,
            // because the flattened JSON then has no entry for it. For example, volume.uuid "abc"
            // gives "/api/storage/file/clone/split-status/abc".
            keyValue.add(object.get(naKey).getAsString());
        }
        if(null != keyValue && keyValue.size() > 0) {
            return this.naGetLocation()+ "/" +String.join("/", keyValue);
        } else {
            return this.naGetLocation();
        }
    }
    
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        
        if (naPathKeys == null || 0 == naPathKeys.size()) {
            return SplitStatus.naPath;
        }
        
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String keyList[] = pathKey.split("\\.");
                // Each placeholder such as "{volume[uuid]}" is replaced with the value of the
                // flattened key. A key that is missing from this object makes get() return null
                // and throws here.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if("FileInfo".equals(SplitStatus.naSchema.getSimpleName())) {
            // This branch never runs for SplitStatus, because the schema name is fixed to this
            // class.
            naUrl += ('/'+object.get("path").getAsString());
        }      
        return naUrl;
    }

    /**
     * Retrieves the SplitStatus.
     * @return The OntapRestResponse object.
     * @throws OntapRestException An error occurred when get SplitStatus.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Get an SplitStatuss collection. 
     * @param connection instance of HostConnection.
     * @param queryParam Hashmap of query parameter.
     * @param maxRecords Maximum number of records to be retrieved.
     * @param args Name of parent resource.
     * @return <b>List of {@link SplitStatus}</b> <br>
     * <b>Null</b> in case of any error <br>
     * @throws OntapRestException An error occurs when get SplitStatuss collection.
     */
    public static List<SplitStatus> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance is used only to build the collection location and to get a default
        // connection from the varargs.
        SplitStatus sample = new SplitStatus(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<SplitStatus> records = new ArrayList<SplitStatus>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // This writes into the caller's map, so a map passed in keeps the max_records
                    // entry after the call.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each page's _links.next href is appended to the connection origin until no next
                // link remains. That means every page is fetched, not just the first page limited
                // by max_records.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    SplitStatus.LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    SplitStatus.LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // This assumes an error body with error.message and error.code. If either
                        // is absent, a NullPointerException is thrown instead of
                        // OntapRestException.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // This throws if a page has no "records" array.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SplitStatus obj = new SplitStatus();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // Only IOException is caught, and the method then returns null. Callers must
                // handle both a null result and OntapRestException.
                SplitStatus.LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Get an SplitStatuss collection response. 
     * @param connection instance of HostConnection.
     * @param queryParam Hashmap of query parameter.
     * @param maxRecords Maximum number of records to be retrieved.
     * @param args Name of parent resource.
     * @return <b>OntapRestResponse</b> of the last page with the collected records <br>
     * <b>Null</b> in case of any error <br>
     * @throws OntapRestException An error occurs when get SplitStatuss collection.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        SplitStatus sample = new SplitStatus(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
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
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    SplitStatus.LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    SplitStatus.LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's own records array is replaced by all page records, so that
                // page's records appear once in the returned response.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                SplitStatus.LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Get an SplitStatus collection.
     * @param args Name of parent resource.
     * @return <b>List of {@link SplitStatus}</b> <br>
     * <b>Null</b> in case of any error <br>
     * @throws OntapRestException An error occurs when get SplitStatus collection.
     */
    public static List<SplitStatus> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, (Integer) null, args);
    }

    /**
     * Get an SplitStatus collection.
     * @param connection instance of HostConnection.
     * @param querySplitStatus instance of SplitStatus for query parameter.
     * @param maxRecords Maximum number of records to be retrieved.
     * @param args Name of parent resource.
     * @return <b>List of {@link SplitStatus}</b> <br>
     * <b>Null</b> in case of any error <br>
     * @throws OntapRestException An error occurs when get SplitStatus collection.
     */
    public static List<SplitStatus> getCollection(HostConnection connection, SplitStatus querySplitStatus, Integer maxRecords, String... args) throws OntapRestException {
        if (querySplitStatus == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = querySplitStatus.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object is flattened into dotted keys, such as "volume.uuid", and sent as query
        // parameters. Nested non-string values go through Gson's string conversion.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Sets the links.
     *
     * @param links the links
     * @return This object
     */
    public SplitStatus withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Returns the links.
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Sets the value of {@link #getLinks links}
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Sets the pending_splits.
     *
     * @param pendingSplits Number of pending split operation for start ONTAP version.
     * @return This object
     */
    public SplitStatus withPendingSplits(Long pendingSplits) {
        this.pendingSplits = pendingSplits;
        return this;
    }

    /**
     * Returns the pending_splits.
     *
     * @return pendingSplits Number of pending split operation for start ONTAP version.
     */
    public Long getPendingSplits() {
        return pendingSplits;
    }

    /**
     * Sets the value of {@link #getPendingSplits pendingSplits}
     *
     * @param pendingSplits Number of pending split operation for start ONTAP version.
     */
    public void setPendingSplits(Long pendingSplits) {
        this.pendingSplits = pendingSplits;
    }

    /**
     * Sets the svm.
     *
     * @param svm svm instance
     * @return This object
     */
    public SplitStatus withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Returns the svm.
     *
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * Sets the value of {@link #getSvm svm}
     *
     * @param svm svm instance
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * Sets the unsplit_clone_size.
     *
     * @param unsplitCloneSize Size of data which is present in the FlexClone volume and not splitted away.
     * @return This object
     */
    public SplitStatus withUnsplitCloneSize(Long unsplitCloneSize) {
        this.unsplitCloneSize = unsplitCloneSize;
        return this;
    }

    /**
     * Returns the unsplit_clone_size.
     *
     * @return unsplitCloneSize Size of data which is present in the FlexClone volume and not splitted away.
     */
    public Long getUnsplitCloneSize() {
        return unsplitCloneSize;
    }

    /**
     * Sets the value of {@link #getUnsplitCloneSize unsplitCloneSize}
     *
     * @param unsplitCloneSize Size of data which is present in the FlexClone volume and not splitted away.
     */
    public void setUnsplitCloneSize(Long unsplitCloneSize) {
        this.unsplitCloneSize = unsplitCloneSize;
    }

    /**
     * Sets the volume.
     *
     * @param volume volume instance
     * @return This object
     */
    public SplitStatus withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Returns the volume.
     *
     * @return volume
     */
    public Volume getVolume() {
        return volume;
    }

    /**
     * Sets the value of {@link #getVolume volume}
     *
     * @param volume volume instance
     */
    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * resource to copy SplitStatus fields in to other instance.
     * @param resourceA target SplitStatus instance
     * @param resourceB source SplitStatus instance
     */
    public static void copyFields(SplitStatus resourceA, SplitStatus resourceB) {
        if (resourceA == null) {
            resourceA = new SplitStatus();
        }
        // If resourceA was null, it is replaced only with a local new instance that the caller
        // never sees. If resourceB is null, nothing is copied.
        if (resourceA instanceof SplitStatus && resourceB instanceof SplitStatus) {
            SplitStatus splitStatusA = resourceA;
            SplitStatus splitStatusB = resourceB;
            SelfLink.copyFields(splitStatusA.getLinks(), splitStatusB.getLinks());
            // The nested copyFields calls run first, but the target then takes the source's nested
            // object by reference. After this the two instances share links, svm and volume.
            splitStatusA.setLinks(splitStatusB.getLinks());
            splitStatusA.setPendingSplits(splitStatusB.getPendingSplits());
            Svm.copyFields(splitStatusA.getSvm(), splitStatusB.getSvm());
            splitStatusA.setSvm(splitStatusB.getSvm());
            splitStatusA.setUnsplitCloneSize(splitStatusB.getUnsplitCloneSize());
            Volume.copyFields(splitStatusA.getVolume(), splitStatusB.getVolume());
            splitStatusA.setVolume(splitStatusB.getVolume());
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
        SplitStatus splitStatus = (SplitStatus) o;
        // Equality and hashCode use all five fields, so two statuses for the same volume differ
        // whenever their counts differ.
        return Objects.equals(this.links, splitStatus.links) &&
                Objects.equals(this.pendingSplits, splitStatus.pendingSplits) &&
                Objects.equals(this.svm, splitStatus.svm) &&
                Objects.equals(this.unsplitCloneSize, splitStatus.unsplitCloneSize) &&
                Objects.equals(this.volume, splitStatus.volume);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.links, this.pendingSplits, this.svm, this.unsplitCloneSize, this.volume);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SplitStatus {\n");
        sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
        sb.append("    pendingSplits: ").append(toIndentedString(this.pendingSplits)).append("\n");
        sb.append("    svm: ").append(toIndentedString(this.svm)).append("\n");
        sb.append("    unsplitCloneSize: ").append(toIndentedString(this.unsplitCloneSize)).append("\n");
        sb.append("    volume: ").append(toIndentedString(this.volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Multi-line nested output is indented by four spaces so it lines up under its parent
        // field.
        return o.toString().replace("\n", "\n    ");
    }
}
