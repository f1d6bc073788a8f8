/*
 * A QoS workload record that maps to the /api/storage/qos/workloads collection and moves between
 * Java objects and JSON through Gson, which reads and writes only fields marked @Expose. Parsing
 * always goes into a temporary instance, and copyFields then moves its values onto the target, so
 * fromJsonElement and fromStream update an existing object in place. The URL of one workload is
 * the collection path plus the uuid, read from the object's own JSON form. The static
 * getCollection methods page through the collection with an OkHttp client, following each
 * response's _links.next.href until none is left. They either turn every record into a QosWorkload
 * or merge the raw records into one response.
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
 * Every JSON method here uses a Gson built with excludeFieldsWithoutExposeAnnotation, so only the
 * annotated instance fields near the end of the class are read or written.
 */
public class QosWorkload extends Resource implements Serializable {
    /**
     * Target type handed to Gson. Because it is QosWorkload.class, the simple-name tests for
     * "Cluster" and "FileInfo" in the location methods do not match for this class.
     */
    public static Class naSchema = QosWorkload.class;
    /**
     * Collection path used as the URL base. It holds no "{...}" placeholders, so naGetLocation has
     * nothing to substitute.
     */
    public static String naPath = "/api/storage/qos/workloads";
    private static final NALogger LOG = NALogger.getLogger(QosWorkload.class);

    /**
     * Arguments go unchanged to the Resource constructor; getCollection builds a sample with them
     * only to find the connection and the location.
     */
    public QosWorkload(String... args){
        super(args);
    }

    /**
     * Builds a fresh list on each call. Dotted entries such as policy.uuid name a field nested
     * inside policy or svm.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("file");
        gettableFields.add("lun");
        gettableFields.add("name");
        gettableFields.add("policy.links");
        gettableFields.add("policy.name");
        gettableFields.add("policy.uuid");
        gettableFields.add("qtree");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("uuid");
        gettableFields.add("volume");
        gettableFields.add("wid");
        gettableFields.add("workloadClass");
        return gettableFields;
    }

    /**
     * Fields allowed in a create body: the workload name plus the policy and svm references, each
     * given by name or uuid. Fields such as file, lun and volume are not among them.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("name");
        postableFields.add("policy.name");
        postableFields.add("policy.uuid");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    /**
     * Same five entries as the postable list, so a patch may rename the workload or point it at
     * another policy or svm.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("name");
        patchableFields.add("policy.name");
        patchableFields.add("policy.uuid");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * The single key uuid identifies one workload; getInstanceLocation appends its value to the
     * collection path.
     */
    @Override
    public List<String> keys() {
        List<String> key = new ArrayList<>();
        key.add("uuid");
        return key;
    }

    /**
     * Keeps a key only when it has exactly one dot and naPath contains its bracket form, so
     * "svm.uuid" would need "svm[uuid]" in the path. The sole key, uuid, has no dot, so for this
     * class the list is always empty.
     */
    @Override
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList<>();
        for(String key1: this.keys()){
            if(key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Parses into a temporary object rather than into this, then copies every exposed field over.
     * Fields missing from the JSON therefore become null on this object instead of keeping their
     * old values.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        QosWorkload temp = (QosWorkload) gson.fromJson(jsonElement, naSchema);
        this.copyFields(this, temp);
    }

    /**
     * Round-trips the last response through this class. Keys with no matching exposed field are
     * dropped, and re-serializing leaves out null fields because the builder does not enable
     * serializeNulls.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        QosWorkload temp = (QosWorkload) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
}

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same in-place update as fromJsonElement, reading from the stream. The reader is wrapped but
     * not closed here, so the caller still owns it.
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        QosWorkload temp = (QosWorkload) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        this.copyFields(this, temp);
    }

    /**
     * Returns the same writer it was given, so the caller keeps ownership of it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Resolves the URL of one workload. With keys ["uuid"] and no path keys, keyDiff stays
     * ["uuid"], so for uuid "1f2e" the result is "/api/storage/qos/workloads/1f2e". The uuid must
     * be set before the call, since its value is read from the JSON form.
     */
    @Override
    protected String getInstanceLocation(){
        if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
            return this.naGetLocation();
        // Keys already substituted into the path are removed so they are not appended a second
        // time.
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Key values come from the flattened JSON form of this object, the same form naGetLocation
        // reads placeholder values from.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        for (String naKey:keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue == null && keyValue.size() <= 0){
            return this.naGetLocation();
        }
        // Key values are joined with "/" in the order keys() lists them.
        return this.naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Replaces each "{name}" or "{a[b]}" placeholder in naPath with a value from this object's
     * flattened JSON. getPathKeys is empty for this class, so the early return gives naPath
     * unchanged.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0)
            return naPath;
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        String naUrl = this.naPath;
        for (String pathKey:naPathKeys){
            if(pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                // A dotted key a.b fills the placeholder written as "{a[b]}".
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Fetches every page of the collection and returns it as QosWorkload objects. It returns null
     * when no connection is found or when an IOException is logged, and it throws
     * OntapRestException when the server reports an error. The map passed as queryParam is
     * changed, because max_records is put into it.
     */
    public static List<QosWorkload> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        QosWorkload sample = new QosWorkload(args);
        if (connection == null)
            connection = sample.naGetConnection();
        if (queryParam == null)
            queryParam = new HashMap<String, String>();
        if (connection != null) {
            try {
                ArrayList<QosWorkload> records = new ArrayList<QosWorkload>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // maxRecords sets the page size, and without it the connection's default is used.
                // Either way it overwrites any max_records the caller already put in queryParam.
                if (maxRecords != null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();

                // Makes one request per page URL until a response carries no next link.
                while (collectionUrl != null) {

                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The message is taken with toString, so a JSON string keeps its quotes in
                        // the exception text. The code is read as a number.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A missing _links, next or href makes a get return null, and the next chained
                    // call then throws NullPointerException. Catching it is how the last page is
                    // detected, and nextLink stays null.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ex) {

                    }
                    // The next link is prefixed with the connection origin, so it is expected to
                    // be relative to the host.
                    if (nextLink != null)
                        collectionUrl = connection.getOrigin() + nextLink;
                    else
                        collectionUrl = null;
                    // Every page must carry a records array. Without it the get returns null and
                    // the chained call throws a NullPointerException that is not caught here.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets a new instance built without args and filled through
                        // fromJsonElement.
                        QosWorkload obj = new QosWorkload();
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
     * Pages through the collection in the same way as getCollection, with the same null returns,
     * error handling and max_records change to queryParam. It keeps the raw JSON records instead
     * of building objects.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        QosWorkload sample = new QosWorkload(args);
        if (connection == null)
            connection = sample.naGetConnection();
        if (queryParam == null)
            queryParam = new HashMap<String, String>();
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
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
                    } catch (NullPointerException ex) {

                    }
                    if (nextLink != null)
                        collectionUrl = connection.getOrigin() + nextLink;
                    else
                        collectionUrl = null;
                    // Records from each page are appended in page order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The returned response is the last page's response, whose records array is replaced by
                // every page's accumulated records. The loop always runs at least
                // once, so restResponse is not null here.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Fetches the whole collection with the default connection, no filters and the connection's
     * default page size. The cast on null selects the HashMap overload, because a bare null would
     * also match the QosWorkload overload and the call would be ambiguous.
     */
    public static List<QosWorkload> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns an example object into query parameters. Its exposed non-null fields are serialized,
     * flattened and read back as a string map, so only the fields set on the example filter the
     * results. A null example applies no filter.
     */
    public static List<QosWorkload> getCollection(HostConnection connection, QosWorkload queryQosWorkload, Integer maxRecords, String... args) throws OntapRestException {
        if (queryQosWorkload == null)
            return getCollection(connection, ((HashMap<String, String>) null), maxRecords, args);
        String jsonString = queryQosWorkload.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // A plain Gson is enough here because the input is already a JSON tree, not an object with
        // @Expose rules.
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * The with* methods set a field and return this, so values can be chained when building a
     * query or request object.
     */
    public QosWorkload withLinks(SelfLink links){
        this.links = links;
        return this;
    }

    public SelfLink getLinks(){
        return this.links;
    }

    public void setLinks(SelfLink links){
        this.links = links;
    }

    public QosWorkload withFile(String file){
        this.file = file;
        return this;
    }

    public String getFile(){
        return this.file;
    }

    public void setFile(String file){
        this.file = file;
    }

    public QosWorkload withLun(String lun){
        this.lun = lun;
        return this;
    }

    public String getLun(){
        return this.lun;
    }

    public void setLun(String lun){
        this.lun = lun;
    }

    public QosWorkload withName(String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return this.name;
    }

    public void setName(String name){
        this.name = name;
    }

    public QosWorkload withPolicy(QosPolicyGroup policy){
        this.policy = policy;
        return this;
    }

    public QosPolicyGroup getPolicy(){
        return this.policy;
    }

    public void setPolicy(QosPolicyGroup policy){
        this.policy = policy;
    }

    public QosWorkload withQtree(String qtree){
        this.qtree = qtree;
        return this;
    }

    public String getQtree(){
        return this.qtree;
    }

    public void setQtree(String qtree){
        this.qtree = qtree;
    }

    public QosWorkload withSvm(Svm svm){
        this.svm = svm;
        return this;
    }

    public Svm getSvm(){
        return this.svm;
    }

    public void setSvm(Svm svm){
        this.svm = svm;
    }

    public QosWorkload withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }

    public String getUuid(){
        return this.uuid;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    public QosWorkload withVolume(String volume){
        this.volume = volume;
        return this;
    }

    public String getVolume(){
        return this.volume;
    }

    public void setVolume(String volume){
        this.volume = volume;
    }

    public QosWorkload withWid(Long wid){
        this.wid = wid;
        return this;
    }

    public Long getWid(){
        return this.wid;
    }

    public void setWid(Long wid){
        this.wid = wid;
    }

    public QosWorkload withWorkloadClass(WorkloadClassEnum workloadClass){
        this.workloadClass = workloadClass;
        return this;
    }

    public WorkloadClassEnum getWorkloadClass(){
        return this.workloadClass;
    }

    public void setWorkloadClass(WorkloadClassEnum workloadClass){
        this.workloadClass = workloadClass;
    }

    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("lun")
    @Expose
    private String lun;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("policy")
    @Expose
    private QosPolicyGroup policy;
    @SerializedName("qtree")
    @Expose
    private String qtree;
    @SerializedName("svm")
    @Expose
    private Svm svm;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("volume")
    @Expose
    private String volume;
    @SerializedName("wid")
    @Expose
    private Long wid;
    /**
     * Stored under workload_class in JSON and read through the enum's serialized names.
     */
    @SerializedName("workload_class")
    @Expose
    private WorkloadClassEnum workloadClass;

    /**
     * Copies every field of resourceB onto resourceA. Nested links, policy and svm first go
     * through their own copyFields, and then resourceB's reference is set on resourceA, so both
     * objects share the same nested objects. A field added to the class must be added here too, or
     * fromJsonElement and fromStream will not fill it.
     */
    public static void copyFields(QosWorkload resourceA, QosWorkload resourceB) {
        if (resourceA == null)
            resourceA = new QosWorkload();
        if (resourceA instanceof QosWorkload && resourceB instanceof QosWorkload) {
            QosWorkload qosWorkloadA = resourceA;
            QosWorkload qosWorkloadB = resourceB;
            SelfLink.copyFields(qosWorkloadA.getLinks(), qosWorkloadB.getLinks());
            qosWorkloadA.setLinks(qosWorkloadB.getLinks());
            qosWorkloadA.setFile(qosWorkloadB.getFile());
            qosWorkloadA.setLun(qosWorkloadB.getLun());
            qosWorkloadA.setName(qosWorkloadB.getName());
            QosPolicyGroup.copyFields(qosWorkloadA.getPolicy(), qosWorkloadB.getPolicy());
            qosWorkloadA.setPolicy(qosWorkloadB.getPolicy());
            qosWorkloadA.setQtree(qosWorkloadB.getQtree());
            Svm.copyFields(qosWorkloadA.getSvm(), qosWorkloadB.getSvm());
            qosWorkloadA.setSvm(qosWorkloadB.getSvm());
            qosWorkloadA.setUuid(qosWorkloadB.getUuid());
            qosWorkloadA.setVolume(qosWorkloadB.getVolume());
            qosWorkloadA.setWid(qosWorkloadB.getWid());
            qosWorkloadA.setWorkloadClass(qosWorkloadB.getWorkloadClass());
        }
    }

    /**
     * Compares all eleven fields, with nested objects compared through their own equals. Because
     * it tests getClass, an instance of a subclass never equals a plain QosWorkload.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        QosWorkload qosWorkload1 = (QosWorkload) o;
        return Objects.equals(links, qosWorkload1.links) &&
                Objects.equals(file, qosWorkload1.file) &&
                Objects.equals(lun, qosWorkload1.lun) &&
                Objects.equals(name, qosWorkload1.name) &&
                Objects.equals(policy, qosWorkload1.policy) &&
                Objects.equals(qtree, qosWorkload1.qtree) &&
                Objects.equals(svm, qosWorkload1.svm) &&
                Objects.equals(uuid, qosWorkload1.uuid) &&
                Objects.equals(volume, qosWorkload1.volume) &&
                Objects.equals(wid, qosWorkload1.wid) &&
                Objects.equals(workloadClass, qosWorkload1.workloadClass);
    }

    /**
     * Hashes the same eleven fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, file, lun, name, policy, qtree, svm, uuid, volume, wid, workloadClass);
    }

    /**
     * Nested values are indented by toIndentedString, and workloadClass prints its lower-case wire
     * value.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QosWorkload {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    file: ").append(toIndentedString(file)).append("\n");
        sb.append("    lun: ").append(toIndentedString(lun)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    qtree: ").append(toIndentedString(qtree)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("    wid: ").append(toIndentedString(wid)).append("\n");
        sb.append("    workloadClass: ").append(toIndentedString(workloadClass)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each line break so a nested object's multi-line toString lines up
     * under its field name; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * When writing, Gson uses each constant's lower-case value. When reading, the alternate names
     * let it also accept the upper-case constant name.
     */
    public enum WorkloadClassEnum {
        @SerializedName(value = "undefined", alternate = {"UNDEFINED"})
        UNDEFINED("undefined"),
        @SerializedName(value = "preset", alternate = {"PRESET"})
        PRESET("preset"),
        @SerializedName(value = "user_defined", alternate = {"USER_DEFINED"})
        USER_DEFINED("user_defined"),
        @SerializedName(value = "system_defined", alternate = {"SYSTEM_DEFINED"})
        SYSTEM_DEFINED("system_defined"),
        @SerializedName(value = "autovolume", alternate = {"AUTOVOLUME"})
        AUTOVOLUME("autovolume"),
        @SerializedName(value = "load_control", alternate = {"LOAD_CONTROL"})
        LOAD_CONTROL("load_control");
        /**
         * The wire value. getValue and toString both return it, so "" + USER_DEFINED gives
         * "user_defined".
         */
        private String value;

        WorkloadClassEnum(String value) {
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
         * Exact, case-sensitive match on the wire value: "preset" gives PRESET, while "PRESET" or
         * null gives null. Gson reading, by contrast, also accepts the upper-case form.
         */
        public static WorkloadClassEnum fromValue(String text) {
            for (WorkloadClassEnum b : WorkloadClassEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

}
