/*
 * Maps one record of the volume metrics REST collection to a Java object and fetches such records
 * page by page. Gson reads and writes only the @Expose fields. Every parse goes through a
 * temporary instance, and copyFields then moves its fields into the target. The request URL comes
 * from naPath: getPathKeys picks the keys that appear as placeholders, naGetLocation fills them
 * from the object's flattened JSON, and the collection methods prefix the connection origin, add
 * query parameters and follow _links.next.href until a page has none. A failed page raises
 * OntapRestException, while a missing connection yields null.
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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VolumeMetrics extends Resource implements Serializable {

    /**
     * Target type for every Gson parse in this class and the source of the simple name tested in
     * getInstanceLocation and naGetLocation; here that name is VolumeMetrics, so the Cluster and
     * FileInfo branches are not taken.
     */
    public static Class naSchema = VolumeMetrics.class;
    /**
     * URL template; a placeholder of the form {a[b]} stands for the key a.b from keys() and is
     * replaced by naGetLocation.
     */
    public static String naPath = "/api/storage/volumes/{volume[uuid]}/metrics";
    private static final NALogger LOG = NALogger.getLogger(VolumeMetrics.class);
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * Nested objects such as this one are handed to their own copyFields by copyFields below
     * before the reference is replaced.
     */
    @SerializedName("cloud")
    @Expose
    private VolumeMetricsCloud cloud;
    @SerializedName("duration")
    @Expose
    private VolumeMetrics.DurationEnum duration;
    @SerializedName("flexcache")
    @Expose
    private VolumeMetricsFlexcache flexcache;
    /**
     * iops, latency and throughput share PerformanceMetricIoType; getGettableField lists their
     * other, read, total and write parts separately.
     */
    @SerializedName("iops")
    @Expose
    private PerformanceMetricIoType iops;
    @SerializedName("latency")
    @Expose
    private PerformanceMetricIoType latency;
    /**
     * Status strings map to StatusEnum; when Gson reads a string matching no constant or alternate
     * name, this field is left null.
     */
    @SerializedName("status")
    @Expose
    private VolumeMetrics.StatusEnum status;
    @SerializedName("throughput")
    @Expose
    private PerformanceMetricIoType throughput;
    /**
     * Kept as the raw string from the response; nothing in this class parses it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Arguments are passed unchanged to Resource; the collection methods build a sample from them
     * to resolve the URL and the connection.
     */
    public VolumeMetrics(String... args) {
        super(args);
    }

    /**
     * Names the readable fields; nested metric groups are listed by dotted sub-field, and _links
     * appears under its Java name links.
     */
    protected List<String> getGettableField() {
        ArrayList gettableFields = new ArrayList();
        gettableFields.add("links");
        gettableFields.add("cloud");
        gettableFields.add("duration");
        gettableFields.add("flexcache");
        gettableFields.add("iops.other");
        gettableFields.add("iops.read");
        gettableFields.add("iops.total");
        gettableFields.add("iops.write");
        gettableFields.add("latency.other");
        gettableFields.add("latency.read");
        gettableFields.add("latency.total");
        gettableFields.add("latency.write");
        gettableFields.add("status");
        gettableFields.add("throughput.other");
        gettableFields.add("throughput.read");
        gettableFields.add("throughput.total");
        gettableFields.add("throughput.write");
        gettableFields.add("timestamp");
        return gettableFields;
    }

    /**
     * Empty, so no field of this class is offered for creation.
     */
    protected List<String> getPostableField() {
        return new ArrayList();
    }

    /**
     * Empty as well, so no field is offered for update.
     */
    protected List<String> getPatchableField() {
        return new ArrayList();
    }

    /**
     * volume.uuid is the only identity key; it names the volume placeholder in naPath.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("volume.uuid");
        return list;
    }

    /**
     * Keeps the keys of the form a.b whose a[b] occurs in naPath. Worked example: volume.uuid
     * splits into volume and uuid, and naPath contains volume[uuid], so the result is
     * [volume.uuid]. A key without a dot or with more than one dot is never returned.
     */
    public List<String> getPathKeys() {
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

    /**
     * Populates this resource from a JSON element.
     */
    public void fromJsonElement(JsonElement jsonElement) {
        // A fresh Gson with the @Expose filter is built per call; parsing into a temporary and
        // then copying keeps this instance's identity, so references that callers hold stay valid.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        VolumeMetrics temp = (VolumeMetrics) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response through this class, so JSON members without a matching
        // exposed field are dropped and null fields are left out of the returned object.
        VolumeMetrics temp = (VolumeMetrics) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson leaves out null fields by default, so only populated fields appear in the output.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Nothing here closes the reader, so that duty stays with the caller.
        VolumeMetrics temp = (VolumeMetrics) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns the same writer so calls can be chained; the JSON written matches toJsonString.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Builds the URL of a single instance: naGetLocation followed by the values of keys that are
     * not already path keys. Worked example: keys() is [volume.uuid] and getPathKeys() is the same
     * list, so keyDiff is empty and the result equals naGetLocation().
     */
    protected String getInstanceLocation() {
        if (keys() != null && keys().size() != 0 
                && !"Cluster".equals(naSchema.getSimpleName())
                && !"FileInfo".equals(naSchema.getSimpleName()) ) {
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue  = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Flattens this object's JSON so each remaining key can be read by its dotted name.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(
                    parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            // keyValue is never null here; an empty list means every key was already substituted
            // into the path.
            if(keyValue == null || keyValue.size() <= 0){
                return naGetLocation();
            } else {
                return naGetLocation() +  "/" +  String.join("/", keyValue);
            }
        } else {
            return naGetLocation();
        }        
    }

    @Override
    protected String naGetLocation() {
        // With no path keys the template is returned with its placeholders still in place.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // Flattened JSON of this object; each path key is looked up in it by its dotted name, such
        // as volume.uuid.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Worked example: for volume.uuid the text {volume[uuid]} in the template is
                // replaced by the flattened value stored under volume.uuid.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                // Undotted keys would use the plain {key} form; getPathKeys only returns dotted
                // keys, so this branch is not reached from here.
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Fetches every page of the collection and returns one VolumeMetrics per record. connection
     * may be null, in which case the sample's connection is used, and queryParam may be null. The
     * page size is written into queryParam as max_records, so a caller's map is changed by the
     * call. Returns null when no connection can be found.
     */
    public static List<VolumeMetrics> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        VolumeMetrics sample = new VolumeMetrics(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<VolumeMetrics> records = new ArrayList<>();
                // The origin is prepended because naGetLocation yields only the path.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl httpUrl = HttpUrl.parse(collectionUrl);
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                // An explicit maxRecords overrides any max_records already in queryParam;
                // otherwise the connection's default page size is used.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // Each map entry becomes a query parameter; HashMap order is unspecified, so
                // parameter order in the URL can vary.
                Iterator<String> iterator = queryParam.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                Response response;
                // Runs once per page and ends when a page has no next link. Query parameters are
                // added only to the first URL; later pages use the href as returned.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    // Builds a GET request with no body for the current page; the client is taken
                    // from the connection on each pass.
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error page stops the fetch and records from earlier pages are not
                    // returned; the message is taken with toString, so it keeps its JSON quotes,
                    // and the code must be numeric.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);

                    }
                    String nextLink = null;
                    try {
                        // JsonObject.getAsJsonObject returns null for a missing member, so an
                        // absent _links or next ends in the NullPointerException caught below.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next link: this is the last page
                    }
                    if (nextLink != null) {
                        // The href is treated as a path relative to the connection origin.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // A page without a records array fails here; each record is parsed into its
                    // own new instance.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        VolumeMetrics obj = new VolumeMetrics();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // IOException is logged and null is returned instead of being rethrown, so callers
                // must handle a null result as well as an empty list. Any records gathered from
                // earlier pages are discarded.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Pages like getCollection, but returns the raw response of the last page with its records
     * replaced by those of every page. Worked example: pages of 2 and 3 records give a response
     * whose records array holds 5 elements, while all other members come from the last page only.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        VolumeMetrics sample = new VolumeMetrics(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                // The loop runs at least once because the first URL is never null, so this is set
                // before it is used after the loop.
                OntapRestResponse restResponse = null;
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl httpUrl = HttpUrl.parse(collectionUrl);
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                Iterator<String> iterator = queryParam.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                Response response;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    // Each page overwrites restResponse, so after the loop it holds the last page.
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);

                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next link: this is the last page
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records of each page are appended in page order.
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
     * Uses the default connection, no filter and the connection's default page size.
     */
    public static List<VolumeMetrics> getCollection(String... args) throws OntapRestException {
        // The casts select the HashMap overload, since a bare null would also match the overload
        // taking a VolumeMetrics query.
        return getCollection((HostConnection) null,(HashMap) null,null, args);
    }

    /**
     * Turns the set fields of queryVolumeMetrics into query parameters. Its JSON omits null fields
     * and is flattened before being read into a string map; for example, an object with only
     * status OK yields the parameter status=ok. A null query object means no filter.
     */
    public static List<VolumeMetrics> getCollection(HostConnection connection, VolumeMetrics queryVolumeMetrics, Integer maxRecords, String... args) throws OntapRestException {
        if (queryVolumeMetrics == null) {
            return getCollection(connection, (HashMap) null, maxRecords, args);
        } else {
            String jsonString = queryVolumeMetrics.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = (new TypeToken<HashMap<String, String>>() {
            }).getType();
            Gson gson = new Gson();
            // The TypeToken keeps the generic type, so the flat JSON object is read as a map from
            // String to String.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * Fluent setters such as this return the same instance so calls can be chained; the get and
     * set pairs below only read and write the field.
     */
    public VolumeMetrics withLinks(SelfLink links) {
        this.links = links;
        return this;
    }


    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public VolumeMetrics withCloud(VolumeMetricsCloud cloud) {
        this.cloud = cloud;
        return this;
    }


    public VolumeMetricsCloud getCloud() {
        return cloud;
    }

    public void setCloud(VolumeMetricsCloud cloud) {
        this.cloud = cloud;
    }

    public VolumeMetrics withDuration(VolumeMetrics.DurationEnum duration) {
        this.duration = duration;
        return this;
    }


    public VolumeMetrics.DurationEnum getDuration() {
        return duration;
    }

    public void setDuration(VolumeMetrics.DurationEnum duration) {
        this.duration = duration;
    }

    public VolumeMetrics withFlexcache(VolumeMetricsFlexcache flexcache) {
        this.flexcache = flexcache;
        return this;
    }


    public VolumeMetricsFlexcache getFlexcache() {
        return flexcache;
    }

    public void setFlexcache(VolumeMetricsFlexcache flexcache) {
        this.flexcache = flexcache;
    }

    public VolumeMetrics withIops(PerformanceMetricIoType iops) {
        this.iops = iops;
        return this;
    }


    public PerformanceMetricIoType getIops() {
        return iops;
    }

    public void setIops(PerformanceMetricIoType iops) {
        this.iops = iops;
    }

    public VolumeMetrics withLatency(PerformanceMetricIoType latency) {
        this.latency = latency;
        return this;
    }


    public PerformanceMetricIoType getLatency() {
        return latency;
    }

    public void setLatency(PerformanceMetricIoType latency) {
        this.latency = latency;
    }

    public VolumeMetrics withStatus(VolumeMetrics.StatusEnum status) {
        this.status = status;
        return this;
    }


    public VolumeMetrics.StatusEnum getStatus() {
        return status;
    }

    public void setStatus(VolumeMetrics.StatusEnum status) {
        this.status = status;
    }

    public VolumeMetrics withThroughput(PerformanceMetricIoType throughput) {
        this.throughput = throughput;
        return this;
    }


    public PerformanceMetricIoType getThroughput() {
        return throughput;
    }

    public void setThroughput(PerformanceMetricIoType throughput) {
        this.throughput = throughput;
    }

    public VolumeMetrics withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Copies every field of resourceB into resourceA. Nested objects are first passed to their own
     * copyFields and then replaced by resourceB's references, so afterwards resourceA shares
     * resourceB's nested instances. Both parameters are declared VolumeMetrics, so the instanceof
     * test only fails for a null resourceB, in which case nothing changes.
     */
    public static void copyFields(VolumeMetrics resourceA, VolumeMetrics resourceB) {
        if (resourceA == null)
            resourceA = new VolumeMetrics();
        if ((resourceA instanceof VolumeMetrics && resourceB instanceof VolumeMetrics)) {
            VolumeMetrics volumeMetricsA = resourceA;
            VolumeMetrics volumeMetricsB = resourceB;
            SelfLink.copyFields(volumeMetricsA.getLinks(), volumeMetricsB.getLinks());
            volumeMetricsA.setLinks(volumeMetricsB.getLinks());
            VolumeMetricsCloud.copyFields(volumeMetricsA.getCloud(), volumeMetricsB.getCloud());
            volumeMetricsA.setCloud(volumeMetricsB.getCloud());
            // Enums and strings are immutable, so they are assigned directly without a nested
            // copy.
            volumeMetricsA.setDuration(volumeMetricsB.getDuration());
            VolumeMetricsFlexcache.copyFields(volumeMetricsA.getFlexcache(), volumeMetricsB.getFlexcache());
            volumeMetricsA.setFlexcache(volumeMetricsB.getFlexcache());
            PerformanceMetricIoType.copyFields(volumeMetricsA.getIops(), volumeMetricsB.getIops());
            volumeMetricsA.setIops(volumeMetricsB.getIops());
            PerformanceMetricIoType.copyFields(volumeMetricsA.getLatency(), volumeMetricsB.getLatency());
            volumeMetricsA.setLatency(volumeMetricsB.getLatency());
            volumeMetricsA.setStatus(volumeMetricsB.getStatus());
            PerformanceMetricIoType.copyFields(volumeMetricsA.getThroughput(), volumeMetricsB.getThroughput());
            volumeMetricsA.setThroughput(volumeMetricsB.getThroughput());
            volumeMetricsA.setTimestamp(volumeMetricsB.getTimestamp());
        }
    }

    /**
     * Compares all nine exposed fields; the exact getClass check means an instance of a subclass
     * never equals a VolumeMetrics.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VolumeMetrics volumeMetrics = (VolumeMetrics) o;
        return Objects.equals(this.links, volumeMetrics.links) &&
                Objects.equals(this.cloud, volumeMetrics.cloud) &&
                Objects.equals(this.duration, volumeMetrics.duration) &&
                Objects.equals(this.flexcache, volumeMetrics.flexcache) &&
                Objects.equals(this.iops, volumeMetrics.iops) &&
                Objects.equals(this.latency, volumeMetrics.latency) &&
                Objects.equals(this.status, volumeMetrics.status) &&
                Objects.equals(this.throughput, volumeMetrics.throughput) &&
                Objects.equals(this.timestamp, volumeMetrics.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so equal objects share a hash code.
        return Objects.hash(links, cloud, duration, flexcache, iops, latency, status, throughput, timestamp);
    }

    @Override
    public String toString() {
        // Multi-line text of nested values is passed through toIndentedString so it nests under
        // its field label.
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeMetrics {\n");
        sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
        sb.append("    cloud: ").append(toIndentedString(this.cloud)).append("\n");
        sb.append("    duration: ").append(toIndentedString(this.duration)).append("\n");
        sb.append("    flexcache: ").append(toIndentedString(this.flexcache)).append("\n");
        sb.append("    iops: ").append(toIndentedString(this.iops)).append("\n");
        sb.append("    latency: ").append(toIndentedString(this.latency)).append("\n");
        sb.append("    status: ").append(toIndentedString(this.status)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(this.throughput)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(this.timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Maps null to the text null and adds four spaces after each line break. Worked example: a
     * nested value printing as a, newline, b becomes a, newline, four spaces, b.
     */
    private String toIndentedString(Object o) {
        if (o == null) return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Values are ISO 8601 duration strings; for example, PT4M is four minutes and P1D is one day.
     * Each alternate name equals its value, so JSON must use that exact spelling.
     */
    public enum DurationEnum {
        @SerializedName(value = "PT15S", alternate = {"PT15S"})
        PT15S("PT15S"),
        @SerializedName(value = "PT4M", alternate = {"PT4M"})
        PT4M("PT4M"),
        @SerializedName(value = "PT30M", alternate = {"PT30M"})
        PT30M("PT30M"),
        @SerializedName(value = "PT2H", alternate = {"PT2H"})
        PT2H("PT2H"),
        @SerializedName(value = "P1D", alternate = {"P1D"})
        P1D("P1D"),
        @SerializedName(value = "PT5M", alternate = {"PT5M"})
        PT5M("PT5M");

        private String value;

        DurationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Exact, case-sensitive match on the value string; returns null for unmatched or null
         * text.
         */
        public static VolumeMetrics.DurationEnum fromValue(String text) {
            VolumeMetrics.DurationEnum[] values = values();
            for (VolumeMetrics.DurationEnum b : values) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * When reading JSON each constant also accepts its upper-case alternate, such as OK, while
     * writing always uses the lower-case value.
     */
    public enum StatusEnum {
        @SerializedName(value = "ok", alternate = {"OK"})
        OK("ok"),
        @SerializedName(value = "error", alternate = {"ERROR"})
        ERROR("error"),
        @SerializedName(value = "partial_no_data", alternate = {"PARTIAL_NO_DATA"})
        PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value = "partial_no_uuid", alternate = {"PARTIAL_NO_UUID"})
        PARTIAL_NO_UUID("partial_no_uuid"),
        @SerializedName(value = "partial_no_response", alternate = {"PARTIAL_NO_RESPONSE"})
        PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value = "partial_other_error", alternate = {"PARTIAL_OTHER_ERROR"})
        PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value = "negative_delta", alternate = {"NEGATIVE_DELTA"})
        NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value = "backfilled_data", alternate = {"BACKFILLED_DATA"})
        BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value = "inconsistent_delta_time", alternate = {"INCONSISTENT_DELTA_TIME"})
        INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value = "inconsistent_old_data", alternate = {"INCONSISTENT_OLD_DATA"})
        INCONSISTENT_OLD_DATA("inconsistent_old_data");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Matches only the lower-case value: fromValue("ok") returns OK, but fromValue("OK")
         * returns null, unlike Gson reading, which accepts the alternate.
         */
        public static VolumeMetrics.StatusEnum fromValue(String text) {
            VolumeMetrics.StatusEnum[] values = values();
            for (VolumeMetrics.StatusEnum b : values) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
}
