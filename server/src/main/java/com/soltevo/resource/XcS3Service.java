/*
 * Models the S3 service of a peered SVM as a Gson-mapped REST resource and reads collections of it
 * from the server. Only fields marked @Expose are read or written as JSON. fromJsonElement and
 * fromStream first parse into a temporary instance and then move its fields onto the target with
 * copyFields. Request URLs come from naPath: the peer uuid is taken from this object's own
 * flattened JSON, so the instance location is the same as the collection location. The
 * getCollection variants resolve a connection, add max_records, and follow _links.next pages until
 * none is left, either building one object per record or merging all records into the final
 * response.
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
 * S3 service of a peered SVM.
 *
 */

public class XcS3Service extends Resource implements Serializable {
    /**
     * Class that Gson builds when parsing. Its simple name, XcS3Service, is also compared in the
     * location methods against Cluster and FileInfo, and it matches neither.
     */
    public static Class naSchema = XcS3Service.class;
    /**
     * URL template for the collection. naGetLocation replaces {peer[uuid]} with the peer uuid.
     * getPathKeys counts a dotted key as a path key only when its bracket form, here peer[uuid],
     * appears in this string.
     */
    public static String naPath = "/api/svm/peers/{peer[uuid]}/protocols/s3/services";

    /**
     * Shared by the static collection readers, which log each request and response at debug level
     * and log I/O failures through internal.
     */
    private static final NALogger LOG = NALogger.getLogger(XcS3Service.class);

    /**
    * Constructor
    *
    */
    public XcS3Service(String... excludeFields) {
        super(excludeFields);
    }

    /**
    * Return Gettable Field List
    *
    */
    protected List<String> getGettableField() {
        // Entries are Java field names, not the JSON names, so defaultUnixUser appears here rather
        // than default_unix_user. Dotted entries name members of a nested object. A new list is
        // built on each call, so a caller may change it without side effects. peer is absent from
        // this list and from the postable and patchable lists.
        ArrayList<String> gettableFields = new ArrayList<>();

                                            gettableFields.add("links");
                            
                                            gettableFields.add("buckets");
                            
                                            gettableFields.add("certificate.links");
                                        
                                            gettableFields.add("certificate.name");
                                        
                                            gettableFields.add("certificate.uuid");
                                    
                                            gettableFields.add("comment");
                            
                                            gettableFields.add("defaultUnixUser");
                            
                                            gettableFields.add("defaultWinUser");
                            
                                            gettableFields.add("enabled");
                            
                                            gettableFields.add("isHttpEnabled");
                            
                                            gettableFields.add("isHttpsEnabled");
                                        
                                            // The metric and statistics members can be read, but
                                            // neither appears in the postable or patchable lists.
                                            gettableFields.add("metric.links");
                                        
                                            gettableFields.add("metric.duration");
                                        
                                            gettableFields.add("metric.iops");
                                        
                                            gettableFields.add("metric.latency");
                                        
                                            gettableFields.add("metric.status");
                                        
                                            gettableFields.add("metric.throughput");
                                        
                                            gettableFields.add("metric.timestamp");
                            
                                            gettableFields.add("name");
                            
                                            gettableFields.add("port");
                            
                                            gettableFields.add("securePort");
                                        
                                            gettableFields.add("statistics.iopsRaw");
                                        
                                            gettableFields.add("statistics.latencyRaw");
                                        
                                            gettableFields.add("statistics.status");
                                        
                                            gettableFields.add("statistics.throughputRaw");
                                        
                                            gettableFields.add("statistics.timestamp");
                                        
                                            gettableFields.add("svm.links");
                                        
                                            gettableFields.add("svm.name");
                                        
                                            gettableFields.add("svm.uuid");
                                    
                                            gettableFields.add("users");
                            

        return gettableFields;
    }

    /**
    * Return Postable Field List
    *
    */
    protected List<String> getPostableField() {
        // Postable fields leave out links, metric and statistics. They include whole collections
        // (buckets, users) and the svm reference.
        ArrayList<String> postableFields = new ArrayList<>();

                                            postableFields.add("buckets");
                                            postableFields.add("certificate.name");
                                            postableFields.add("certificate.uuid");
                                            postableFields.add("comment");
                                            postableFields.add("defaultUnixUser");
                                            postableFields.add("defaultWinUser");
                                            postableFields.add("enabled");
                                            postableFields.add("isHttpEnabled");
                                            postableFields.add("isHttpsEnabled");
                                            postableFields.add("name");
                                            postableFields.add("port");
                                            postableFields.add("securePort");
                                            postableFields.add("svm.name");
                                            postableFields.add("svm.uuid");
                                            postableFields.add("users");
                                

        return postableFields;
    }

    /**
    * Return Patchable Field List
    *
    */
    protected List<String> getPatchableField() {
        // Narrower than the postable list: buckets, users and svm are left out, so those can be
        // set on creation but are not named for modification.
        ArrayList<String> patchableFields = new ArrayList<>();

                                            patchableFields.add("certificate.name");
                                            patchableFields.add("certificate.uuid");
                                            patchableFields.add("comment");
                                            patchableFields.add("defaultUnixUser");
                                            patchableFields.add("defaultWinUser");
                                            patchableFields.add("enabled");
                                            patchableFields.add("isHttpEnabled");
                                            patchableFields.add("isHttpsEnabled");
                                            patchableFields.add("name");
                                            patchableFields.add("port");
                                            patchableFields.add("securePort");
                                

        return patchableFields;
    }

    /**
     * Return primary/composite key field for resource instance
     *
     */
    public List<String> keys() {
        // peer.uuid is the only key. Because the template contains peer[uuid], it is also a path
        // key, which is what makes getInstanceLocation fall through to the collection path.
        List<String> list = new ArrayList<>();

                    list.add("peer.uuid");
                
        return list;
    }

    /**
     * Return only path parameters of primary/composite key
     *
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();

            // Undotted keys are skipped entirely, so a plain key can never become a path key here.
            for(String key : keys()){
                    if(key.contains("."))

                    {
                        String[] keyParts = key.split("\\.");
                        // For peer.uuid the parts are peer and uuid. The test looks for the
                        // substring peer[uuid] in naPath, finds it, and keeps the key. A key with
                        // three dotted parts is dropped by the length check.
                        if(keyParts.length==2 && naPath.contains(keyParts[0]+"["+keyParts[1]+"]")) {
                            pathKeys.add(key);
                        }
                    }
            }

        return pathKeys;
    }

    /**
     * Convert JsonElement to XcS3Service object
     *
     * @param jo JsonElement
     *
     */
    public void fromJsonElement(JsonElement jo) {
        // The instance Gson creates is a new object, not this one, so its fields must be copied
        // over. Without excludeFieldsWithoutExposeAnnotation, static members such as naPath could
        // be treated differently and unannotated state would be read.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcS3Service temp = (XcS3Service) gson.fromJson(jo, naSchema);
        copyFields(this, temp);
    }

    /**
     * get the last response from resource XcS3Service in Json Object form
     *
     * @return JsonObject
     */
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping through an XcS3Service drops any response member that has no exposed
        // field here, and any null value. The returned object holds only the mapped fields of the
        // last response.
        XcS3Service temp = (XcS3Service) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * convert to json string
     *
     * @return String
     *
     */
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson's default settings omit null fields, so only the values that are set appear in the
        // string. The location methods and the query-by-example getCollection both rely on this.
        return gson.toJson(this);
    }

    /**
     * convert json from a stream to resource
     *
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped in a BufferedReader but not closed; closing the stream stays the
        // caller's job.
        XcS3Service temp = (XcS3Service) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this, temp);
    }

    /**
    * write resource as json to a stream
    *
    * @return OutputStreamWriter
    *
    */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same writer is returned open after writing, so calls can be chained and the caller
        // decides when to flush or close it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Resolves the URL of this single resource by adding non-path key values, joined by slashes,
     * to the collection path. For this class the list of non-path keys is empty, so the result
     * equals naGetLocation().
     */
    @Override
    protected String getInstanceLocation() {
        // Here keys() holds peer.uuid and the schema name is XcS3Service, so this guard is false
        // and the else branch runs. keys() builds a fresh list on each call.
        if(keys() == null || keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        } else {
            List<String> keyDiff = new ArrayList<>(keys());
            // Removing the path keys leaves only keys that must be appended as path segments.
            // peer.uuid is a path key, so keyDiff ends up empty for this class.
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();

            JsonParser parser = new JsonParser();
            // The object is serialized and flattened so that a dotted key name can be looked up
            // directly in one flat JsonObject.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            for(String naKey : keyDiff){
               keyValue.add(object.get(naKey).getAsString());
            }

            if(keyValue == null || !(keyValue.size()>0)){
                return naGetLocation();
            }else{
                // With two extra key values, say a and b, the result would be the collection path
                // followed by /a/b. This class has none, so this line is not reached.
                return naGetLocation()+"/"+ String.join("/", keyValue);
            }
        }
    }

    /**
     * Builds the collection URL by replacing each path-key placeholder in naPath with the matching
     * value from this object's own fields. The peer uuid must therefore be set on the instance
     * first.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // Without path keys, the raw template is returned with its braces unfilled.
        if(naPathKeys==null || naPathKeys.size()==0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // JsonObject.get returns null for a key that is not present. If the peer uuid is unset,
        // getAsString below fails with a NullPointerException instead of producing a URL.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for(String pathKey : naPathKeys){

            if(pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // With peer uuid p1 (an example value), {peer[uuid]} is replaced and the URL
                // becomes /api/svm/peers/p1/protocols/s3/services.
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            } else {
                // Handles an undotted placeholder of the form {key}. getPathKeys yields only
                // dotted keys, so this branch does not run for this class.
                naUrl = naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
            }

        }
        // Adds a path segment only for a schema named FileInfo. naSchema is XcS3Service here, so
        // the URL stays as substituted.
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + object.get ("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Get ontap XcS3Service collection from ontap-box
     *
     * @throws OntapRestException
     */
    public static List<XcS3Service> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                   Integer maxRecords, String... excludeFields) throws OntapRestException {

        // The sample instance exists only to resolve the connection and the collection URL.
        // Records are built in separate instances.
        XcS3Service sample = new XcS3Service(excludeFields);
        OkHttpClient client;
        Request request;

        if (connection == null) {
            // A null connection is replaced by the sample's own. If that is also null, the method
            // skips the request and returns null.
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            // A fresh map is made so that max_records can be added below.
            queryParam = new HashMap<>();
        }

        if(connection != null){

            try{
                List<XcS3Service> records = new ArrayList<>();
                // The sample resolves the URL from its own fields, so the peer placeholder in naPath
                // is filled from the peer uuid given in excludeFields.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null for text that is not a well-formed http or https URL.
                // The origin plus location must therefore form an absolute URL, or newBuilder
                // fails.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null) {
                    // The caller's map is changed in place, and any max_records it already held is
                    // overwritten. A null maxRecords falls back to the connection's own page size.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // addQueryParameter percent-encodes each name and value, so raw values can be
                // passed in the map.
                for( String key : queryParam.keySet()){
                   urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page. The loop ends when a page has no next link, which is
                // marked by setting the URL to null.
                while(collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    // The connection is read again on each page, so every page request is built
                    // the same way.
                    request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());
                    // A blocking call. A network or read failure raises IOException, which ends
                    // the whole fetch through the catch below.
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // toString on a JSON string keeps its quotes, so the message text appears
                        // quoted inside the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject()
                                                .getAsJsonObject("error").get("message").toString();

                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                                                .getAsJsonObject("error").get("code").getAsInt();

                        // The REST error code and the HTTP status travel in the exception, which
                        // reaches the caller instead of returning null.
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                                            restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try{
                         // Gson's getAsJsonObject returns null for a missing member, so a page
                         // without _links or next throws NullPointerException in this chain. That
                         // exception is caught and leaves nextLink null.
                         nextLink = rootElement.getAsJsonObject()
                                                .getAsJsonObject("_links").getAsJsonObject("next")
                                                .get("href").getAsString();
                    }
                    catch(NullPointerException e){
                    }

                    if(nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else
                    {
                        collectionUrlWithQuery = null;
                    }
                    // Every successful page must carry a records array; a missing one makes get
                    // return null and the call fail.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                    for (JsonElement record : recordArray) {
                        // Each record is read into a new instance made without excludeFields, so
                        // the returned objects do not carry the caller's peer uuid.
                        XcS3Service obj = new XcS3Service();
                        // Each record is mapped through the same Expose-only Gson path as
                        // fromJsonElement.
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                }
                return records;


            } catch (IOException e) {
                // An I/O failure is logged and the method returns null, discarding records from
                // earlier pages. A REST error, by contrast, is thrown.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        // Also reached when no connection could be resolved.
        return null;
    }

    /**
      * Get ontap XcS3Service collection from ontap-box
      *
      * @throws OntapRestException
      */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
                                   Integer maxRecords, String... excludeFields) throws OntapRestException {

        // Same paging as getCollection, but it keeps the raw JSON and returns one
        // OntapRestResponse instead of mapped objects.
        XcS3Service sample = new XcS3Service(excludeFields);
        OkHttpClient client;
        Request request;

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        if(connection != null){

            try{
                JsonArray cumulativeArray = new JsonArray();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for( String key : queryParam.keySet()){
                   urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // At least one page is fetched, because the first URL is not null, so restResponse
                // is set by the time the loop ends.
                OntapRestResponse restResponse =null;
                while(collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject()
                                                .getAsJsonObject("error").get("message").toString();

                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                                                .getAsJsonObject("error").get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                                            restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try{
                         nextLink = rootElement.getAsJsonObject()
                                                .getAsJsonObject("_links").getAsJsonObject("next")
                                                .get("href").getAsString();
                    }
                    catch(NullPointerException e){
                    }

                    if(nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else
                    {
                        collectionUrlWithQuery = null;
                    }
                    // Records are gathered in page order. For pages of 2 and then 1 record, the
                    // array ends with 3 elements.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are replaced by the records of all pages
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The returned response keeps the last page's status and _links alongside the
                // merged records.
                return restResponse;


            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Get ontap XcS3Service collection from ontap-box
     *
     * @throws OntapRestException
     */
    public static List<XcS3Service> getCollection(String... excludeFields) throws OntapRestException {

        // The cast picks the overload that takes a HashMap; a bare null would match both
        // four-argument overloads.
        return getCollection(null, (HashMap<String, String>) null,null, excludeFields);
    }

    /**
     * Get ontap XcS3Service collection from ontap-box
     *
     * @throws OntapRestException
     */
    public static List<XcS3Service> getCollection(HostConnection connection, XcS3Service queryXcS3Service,
                                                    Integer maxRecords, String... excludeFields) throws OntapRestException {

        // A null example means no filters, only max_records.
        if (queryXcS3Service == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, excludeFields);
        } else
        {
            // Only non-null exposed fields are serialized, so only the fields set on the example
            // become filters. This includes peer when it is set. For example, a name of s3a and
            // enabled true serialize as {"name":"s3a","enabled":true}.
            String jsonString = queryXcS3Service.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // Nested objects are flattened by Util so that each leaf value becomes its own query
            // parameter.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            // Reading into a String map turns JSON numbers and booleans into their text, so
            // enabled true becomes the value "true".
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, excludeFields);
        }
    }

                    /**
                     * Serialized as _links. It is readable only, since it is not in the postable
                     * or patchable lists.
                     */
                    @Expose
        @SerializedName ("_links")
        private SelfLink links;

            /**
             * The with methods set a field and return this, so several values can be set in one
             * chained expression.
             */
            public XcS3Service withLinks(SelfLink links){

            this.links = links;
            return this;
        }
                /**
         * 
         * @return links
         */
            public SelfLink getLinks() {
            return links;
        }

        /**
         * 
         * @param links
         */
            public void setLinks(SelfLink links) {
            this.links = links;

        }

                                            
                                            
                    /**
                     * A null list is left out of the JSON, while an empty list is written as an
                     * empty array.
                     */
                    @Expose
        @SerializedName ("buckets")
        private List<S3Bucket> buckets;

            /**
             * The list is created lazily on the first add, so adding to an instance whose buckets
             * are null works.
             */
            public XcS3Service addBucketsItem(S3Bucket bucketsItem){
            if(buckets == null){
                buckets = new ArrayList<>();
            }
            buckets.add(bucketsItem);
            return this;
        }

            /**
             * The given list itself is stored. Later calls to addBucketsItem therefore also change
             * the caller's list.
             */
            public XcS3Service withBuckets(List<S3Bucket> buckets){

            this.buckets = buckets;
            return this;
        }

                /**
         * A container of Amazon S3 objects.
         * @return buckets
         */
            public List<S3Bucket> getBuckets() {
            return buckets;
        }

        /**
         * A container of Amazon S3 objects.
         * @param buckets
         */
            public void setBuckets(List<S3Bucket> buckets) {
            this.buckets = buckets;

        }

                                            
                                            
                    @Expose
        @SerializedName ("certificate")
        private SecurityCertificate certificate;

            public XcS3Service withCertificate(SecurityCertificate certificate){

            this.certificate = certificate;
            return this;
        }
                /**
         * Specifies a security certificate of a cluster or SVM
         * @return certificate
         */
            public SecurityCertificate getCertificate() {
            return certificate;
        }

        /**
         * Specifies a security certificate of a cluster or SVM
         * @param certificate
         */
            public void setCertificate(SecurityCertificate certificate) {
            this.certificate = certificate;

        }

                                            
                                            
                    @Expose
        @SerializedName ("comment")
        private String comment;

            public XcS3Service withComment(String comment){

            this.comment = comment;
            return this;
        }
                /**
         * Can contain any additional information about the S3 Service being created or modified.
         * @return comment
         */
            public String getComment() {
            return comment;
        }

        /**
         * Can contain any additional information about the S3 Service being created or modified.
         * @param comment
         */
            public void setComment(String comment) {
            this.comment = comment;

        }

                                            
                                            
                    /**
                     * Mapped to default_unix_user in JSON. The getter and setter use the Java
                     * name.
                     */
                    @Expose
        @SerializedName ("default_unix_user")
        private String defaultUnixUser;

            public XcS3Service withDefaultUnixUser(String defaultUnixUser){

            this.defaultUnixUser = defaultUnixUser;
            return this;
        }
                /**
         * Default UNIX user 
         * @return defaultUnixUser
         */
            public String getDefaultUnixUser() {
            return defaultUnixUser;
        }

        /**
         * Default UNIX user 
         * @param defaultUnixUser
         */
            public void setDefaultUnixUser(String defaultUnixUser) {
            this.defaultUnixUser = defaultUnixUser;

        }

                                            
                                            
                    @Expose
        @SerializedName ("default_win_user")
        private String defaultWinUser;

            public XcS3Service withDefaultWinUser(String defaultWinUser){

            this.defaultWinUser = defaultWinUser;
            return this;
        }
                /**
         * Default Windows user 
         * @return defaultWinUser
         */
            public String getDefaultWinUser() {
            return defaultWinUser;
        }

        /**
         * Default Windows user 
         * @param defaultWinUser
         */
            public void setDefaultWinUser(String defaultWinUser) {
            this.defaultWinUser = defaultWinUser;

        }

                                            
                                            
                    /**
                     * A Boolean wrapper, so null means unset and is omitted from request JSON
                     * rather than sent as false.
                     */
                    @Expose
        @SerializedName ("enabled")
        private Boolean enabled;

            public XcS3Service withEnabled(Boolean enabled){

            this.enabled = enabled;
            return this;
        }
                /**
         * Is the S3 service administrative state enabled?
         * @return enabled
         */
            public Boolean isEnabled() {
            return enabled;
        }

        /**
         * Is the S3 service administrative state enabled?
         * @param enabled
         */
            public void setEnabled(Boolean enabled) {
            this.enabled = enabled;

        }

                                            
                                            
                    /**
                     * Serialized as is_http_enabled. The getter keeps the is prefix twice, as
                     * isIsHttpEnabled.
                     */
                    @Expose
        @SerializedName ("is_http_enabled")
        private Boolean isHttpEnabled;

            public XcS3Service withIsHttpEnabled(Boolean isHttpEnabled){

            this.isHttpEnabled = isHttpEnabled;
            return this;
        }
                /**
         * Is the S3 server enabled?
         * @return isHttpEnabled
         */
            public Boolean isIsHttpEnabled() {
            return isHttpEnabled;
        }

        /**
         * Is the S3 server enabled?
         * @param isHttpEnabled
         */
            public void setIsHttpEnabled(Boolean isHttpEnabled) {
            this.isHttpEnabled = isHttpEnabled;

        }

                                            
                                            
                    @Expose
        @SerializedName ("is_https_enabled")
        private Boolean isHttpsEnabled;

            public XcS3Service withIsHttpsEnabled(Boolean isHttpsEnabled){

            this.isHttpsEnabled = isHttpsEnabled;
            return this;
        }
                /**
         * Is the S3 secure server enabled?
         * @return isHttpsEnabled
         */
            public Boolean isIsHttpsEnabled() {
            return isHttpsEnabled;
        }

        /**
         * Is the S3 secure server enabled?
         * @param isHttpsEnabled
         */
            public void setIsHttpsEnabled(Boolean isHttpsEnabled) {
            this.isHttpsEnabled = isHttpsEnabled;

        }

                                            
                                            
                    @Expose
        @SerializedName ("metric")
        private PerformanceMetricSvm metric;

            public XcS3Service withMetric(PerformanceMetricSvm metric){

            this.metric = metric;
            return this;
        }
                /**
         * Performance numbers, such as IOPS latency and throughput, for SVM protocols.
         * @return metric
         */
            public PerformanceMetricSvm getMetric() {
            return metric;
        }

        /**
         * Performance numbers, such as IOPS latency and throughput, for SVM protocols.
         * @param metric
         */
            public void setMetric(PerformanceMetricSvm metric) {
            this.metric = metric;

        }

                                            
                                            
                    /**
                     * Listed as postable and patchable, and a top-level filter when used in a
                     * query example.
                     */
                    @Expose
        @SerializedName ("name")
        private String name;

            public XcS3Service withName(String name){

            this.name = name;
            return this;
        }
                /**
         * Name of the S3 server on the SVM.
         * @return name
         */
            public String getName() {
            return name;
        }

        /**
         * Name of the S3 server on the SVM.
         * @param name
         */
            public void setName(String name) {
            this.name = name;

        }


        /**
         * The only key of the resource. naGetLocation reads its uuid, through the flattened key
         * peer.uuid, to fill the URL. It has no with method and is not part of equals, hashCode or
         * toString.
         */
        @Expose
        @SerializedName ("peer")
        private XcPeer peer;

        public XcPeer getPeer() {
            return peer;
        }

        public void setPeer(XcPeer peer) {
            this.peer = peer;
        }

                                            
                                            
                    /**
                     * A Long wrapper, so an unset port is null and left out of the JSON.
                     */
                    @Expose
        @SerializedName ("port")
        private Long port;

            public XcS3Service withPort(Long port){

            this.port = port;
            return this;
        }
                /**
         * TCP port for the server
         * @return port
         */
            public Long getPort() {
            return port;
        }

        /**
         * TCP port for the server
         * @param port
         */
            public void setPort(Long port) {
            this.port = port;

        }

                                            
                                            
                    @Expose
        @SerializedName ("secure_port")
        private Long securePort;

            public XcS3Service withSecurePort(Long securePort){

            this.securePort = securePort;
            return this;
        }
                /**
         * TCP port for the secure server
         * @return securePort
         */
            public Long getSecurePort() {
            return securePort;
        }

        /**
         * TCP port for the secure server
         * @param securePort
         */
            public void setSecurePort(Long securePort) {
            this.securePort = securePort;

        }

                                            
                                            
                    /**
                     * Serialized as statistics. Its members, such as iopsRaw and latencyRaw, are
                     * listed as gettable only.
                     */
                    @Expose
        @SerializedName ("statistics")
        private PerformanceMetricRawSvm statistics;

            public XcS3Service withStatistics(PerformanceMetricRawSvm statistics){

            this.statistics = statistics;
            return this;
        }
                /**
         * Performance numbers, such as IOPS latency and throughput, for SVM protocols.
         * @return statistics
         */
            public PerformanceMetricRawSvm getStatistics() {
            return statistics;
        }

        /**
         * Performance numbers, such as IOPS latency and throughput, for SVM protocols.
         * @param statistics
         */
            public void setStatistics(PerformanceMetricRawSvm statistics) {
            this.statistics = statistics;

        }

                                            
                                            
                    /**
                     * Settable on creation through svm.name and svm.uuid, but not listed as
                     * patchable.
                     */
                    @Expose
        @SerializedName ("svm")
        private Svm svm;

            public XcS3Service withSvm(Svm svm){

            this.svm = svm;
            return this;
        }
                /**
         * SVM, applies only to SVM-scoped objects.
         * @return svm
         */
            public Svm getSvm() {
            return svm;
        }

        /**
         * SVM, applies only to SVM-scoped objects.
         * @param svm
         */
            public void setSvm(Svm svm) {
            this.svm = svm;

        }

                                            
                                            
                    /**
                     * Handled like buckets: null is omitted from the JSON, and a stored list is
                     * shared with whoever passed it in.
                     */
                    @Expose
        @SerializedName ("users")
        private List<S3User> users;

            /**
             * The list is created on the first add, as with addBucketsItem.
             */
            public XcS3Service addUsersItem(S3User usersItem){
            if(users == null){
                users = new ArrayList<>();
            }
            users.add(usersItem);
            return this;
        }

            public XcS3Service withUsers(List<S3User> users){

            this.users = users;
            return this;
        }

                /**
         * A container of S3 users.
         * @return users
         */
            public List<S3User> getUsers() {
            return users;
        }

        /**
         * A container of S3 users.
         * @param users
         */
            public void setUsers(List<S3User> users) {
            this.users = users;

        }

                    
    /**
     * Moves every field of resourceB onto resourceA. Plain values are assigned, lists are copied
     * shallowly, and nested objects are first passed to their own copyFields and then replaced by
     * B's instance.
     */
    public static void copyFields(XcS3Service resourceA, XcS3Service resourceB) {
        if(resourceA == null){
            resourceA = new XcS3Service();
        }

        // Both parameters are already typed XcS3Service, so this is false only when resourceB is
        // null, in which case nothing is copied.
        if(resourceA instanceof XcS3Service && resourceB instanceof XcS3Service) {
            XcS3Service xcS3ServiceA = resourceA;
            XcS3Service xcS3ServiceB = resourceB;
            
            // The nested copy runs against A's previous links. The next line then points A at B's
            // own links object, so A and B share it afterwards.
            SelfLink.copyFields(xcS3ServiceA.getLinks(), xcS3ServiceB.getLinks());
            xcS3ServiceA.setLinks(xcS3ServiceB.getLinks());
            
            
            // A new ArrayList lets A and B add or remove buckets independently, though the
            // S3Bucket elements themselves are shared.
            xcS3ServiceA.setBuckets(xcS3ServiceB.getBuckets()!=null?new ArrayList<>(xcS3ServiceB.getBuckets()):null);

            
            
            SecurityCertificate.copyFields(xcS3ServiceA.getCertificate(), xcS3ServiceB.getCertificate());
            xcS3ServiceA.setCertificate(xcS3ServiceB.getCertificate());
            
            
            xcS3ServiceA.setComment(xcS3ServiceB.getComment());

            
            
            xcS3ServiceA.setDefaultUnixUser(xcS3ServiceB.getDefaultUnixUser());

            
            
            xcS3ServiceA.setDefaultWinUser(xcS3ServiceB.getDefaultWinUser());

            
            
            xcS3ServiceA.setEnabled(xcS3ServiceB.isEnabled());

            
            
            xcS3ServiceA.setIsHttpEnabled(xcS3ServiceB.isIsHttpEnabled());

            
            
            xcS3ServiceA.setIsHttpsEnabled(xcS3ServiceB.isIsHttpsEnabled());

            
            
            PerformanceMetricSvm.copyFields(xcS3ServiceA.getMetric(), xcS3ServiceB.getMetric());
            xcS3ServiceA.setMetric(xcS3ServiceB.getMetric());
            
            
            xcS3ServiceA.setName(xcS3ServiceB.getName());

            
            
            // The peer is shared by reference, with no nested copy step as the other object fields
            // have.
            xcS3ServiceA.setPeer(xcS3ServiceB.getPeer());

            
            
            xcS3ServiceA.setPort(xcS3ServiceB.getPort());

            
            
            xcS3ServiceA.setSecurePort(xcS3ServiceB.getSecurePort());

            
            
            PerformanceMetricRawSvm.copyFields(xcS3ServiceA.getStatistics(), xcS3ServiceB.getStatistics());
            xcS3ServiceA.setStatistics(xcS3ServiceB.getStatistics());
            
            
            Svm.copyFields(xcS3ServiceA.getSvm(), xcS3ServiceB.getSvm());
            xcS3ServiceA.setSvm(xcS3ServiceB.getSvm());
            
            
            xcS3ServiceA.setUsers(xcS3ServiceB.getUsers()!=null?new ArrayList<>(xcS3ServiceB.getUsers()):null);

            
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matching on getClass rather than instanceof makes an instance of a subclass unequal to
        // an XcS3Service with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        XcS3Service xcS3Service1 = (XcS3Service) o;
        // Equality compares every exposed field but the peer key, including read-only metric,
        // statistics and links, so two views of one service taken at different times may differ.
        return     Objects.equals(this.links, xcS3Service1.links) &&
                                                                                Objects.equals(this.buckets, xcS3Service1.buckets) &&
                                                                                Objects.equals(this.certificate, xcS3Service1.certificate) &&
                                                                                Objects.equals(this.comment, xcS3Service1.comment) &&
                                                                                Objects.equals(this.defaultUnixUser, xcS3Service1.defaultUnixUser) &&
                                                                                Objects.equals(this.defaultWinUser, xcS3Service1.defaultWinUser) &&
                                                                                Objects.equals(this.enabled, xcS3Service1.enabled) &&
                                                                                Objects.equals(this.isHttpEnabled, xcS3Service1.isHttpEnabled) &&
                                                                                Objects.equals(this.isHttpsEnabled, xcS3Service1.isHttpsEnabled) &&
                                                                                Objects.equals(this.metric, xcS3Service1.metric) &&
                                                                                Objects.equals(this.name, xcS3Service1.name) &&
                                                                                Objects.equals(this.port, xcS3Service1.port) &&
                                                                                Objects.equals(this.securePort, xcS3Service1.securePort) &&
                                                                                Objects.equals(this.statistics, xcS3Service1.statistics) &&
                                                                                Objects.equals(this.svm, xcS3Service1.svm) &&
                                                                                Objects.equals(this.users, xcS3Service1.users);
            }

    @Override
    public int hashCode() {
        // Built from the same fields as equals and leaves out peer, so two objects that differ
        // only in peer hash alike.
        return Objects.hash(        links,
                                            buckets,
                                            certificate,
                                            comment,
                                            defaultUnixUser,
                                            defaultWinUser,
                                            enabled,
                                            isHttpEnabled,
                                            isHttpsEnabled,
                                            metric,
                                            name,
                                            port,
                                            securePort,
                                            statistics,
                                            svm,
                                            users);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists every exposed field except peer, each nested value indented by toIndentedString.
        sb.append("class XcS3Service {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
                sb.append("    buckets: ").append(toIndentedString(buckets)).append("\n");
                sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
                sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
                sb.append("    defaultUnixUser: ").append(toIndentedString(defaultUnixUser)).append("\n");
                sb.append("    defaultWinUser: ").append(toIndentedString(defaultWinUser)).append("\n");
                sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
                sb.append("    isHttpEnabled: ").append(toIndentedString(isHttpEnabled)).append("\n");
                sb.append("    isHttpsEnabled: ").append(toIndentedString(isHttpsEnabled)).append("\n");
                sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
                sb.append("    name: ").append(toIndentedString(name)).append("\n");
                sb.append("    port: ").append(toIndentedString(port)).append("\n");
                sb.append("    securePort: ").append(toIndentedString(securePort)).append("\n");
                sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
                sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
                sb.append("    users: ").append(toIndentedString(users)).append("\n");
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
        // Indents each line after the first by four spaces. For example, a value whose text is a,
        // newline, b becomes a, newline, four spaces, b, which nests it under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
