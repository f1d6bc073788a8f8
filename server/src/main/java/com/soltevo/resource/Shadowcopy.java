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
 * Shadowcopy
 */
public class Shadowcopy extends Resource implements Serializable {
    /**
     * This class object is passed to Gson as the target type. Its simple name is what the
     * "Cluster" and "FileInfo" checks compare against.
     */
    public static Class naSchema = Shadowcopy.class;

    /**
     * This is the collection path with no placeholders. Any "{...}" segment would need a matching
     * path key to be filled in.
     */
    public static String naPath = "/api/protocols/cifs/shadow-copies";

    /**
     * NALogger instance for class
     */
    private static final NALogger LOG = NALogger.getLogger(Shadowcopy.class);


    /**
     * Constructor for Shadowcopy
     */
    public Shadowcopy(String... args) {
        super(args);
    }

    // Gettable field
    protected List<String> getGettableField(){
        // These lists use Java field names with dots for nested members. keys() uses the JSON name
        // instead.
        ArrayList<String> gettableFields=new ArrayList<String>();
        gettableFields.add("links");

        gettableFields.add("clientUuid");

        gettableFields.add("files");

        gettableFields.add("shadowcopySet.links");

        gettableFields.add("shadowcopySet.uuid");

        gettableFields.add("share.links");

        gettableFields.add("share.name");

        gettableFields.add("svm.links");

        gettableFields.add("svm.name");

        gettableFields.add("svm.uuid");

        gettableFields.add("uuid");

        return gettableFields;
    }

    /**
     * Returns the postable field
     */
    @Override
    protected List<String> getPostableField(){
        ArrayList<String> postableFields=new ArrayList<String>();
        postableFields.add("files");

        postableFields.add("shadowcopySet.links");

        postableFields.add("shadowcopySet.uuid");

        postableFields.add("share.links");

        postableFields.add("share.name");

        postableFields.add("svm.name");

        postableFields.add("svm.uuid");

        return postableFields;
    }

    /**
     * Returns the patchable field
     */
    @Override
    protected List<String> getPatchableField(){
        // Patchable fields include sourceDir, destinationDir, volume and withContent. Of these,
        // only destinationDir and withContent are absent from the postable list as well.
        ArrayList<String> patchableFields=new ArrayList<String>();
        patchableFields.add("destinationDir");

        patchableFields.add("files");

        patchableFields.add("shadowcopySet.links");

        patchableFields.add("shadowcopySet.uuid");

        patchableFields.add("share.links");

        patchableFields.add("share.name");

        patchableFields.add("sourceDir");

        patchableFields.add("svm.name");

        patchableFields.add("svm.uuid");

        patchableFields.add("volume.name");

        patchableFields.add("volume.uuid");

        patchableFields.add("withContent");

        return patchableFields;
    }

    /**
     * Returns the keys for the current schema
     */
    @Override
    public List<String> keys() {
        // This is the only identifying key. It goes into the instance URL through
        // getInstanceLocation.
        List<String> list=new ArrayList<String>();

        list.add("client_uuid");

        return list;
    }

    /**
     * Returns the path keys for the url
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys=new ArrayList<String>();

        // Only dotted keys whose "parent[child]" form shows up in naPath count as path keys.
        // "client_uuid" has no dot, so this list is always empty and naGetLocation returns naPath
        // unchanged.
        for(String key1:keys())
        {
            if(key1.contains("."))
            {
                String[] keyList= key1.split("\\.");

                // A key is kept only if it has exactly two parts. For example, "svm.uuid" would be
                // kept only if naPath held "svm[uuid]".
                if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
                    pathKeys.add(key1);
            }
        }

        return pathKeys;
    }

    /**
     * Override default implementation
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // Only @Expose fields are read and written. Fields inherited from Resource have no
        // @Expose, so they never go into JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson builds a new object, so the parsed values are copied into this instance to keep its
        // identity and connection state.
        Shadowcopy temp= (Shadowcopy) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns last response as JsonObject
     */
    @Override
    public JsonObject getLastResponseAsObject()
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing the last response into this schema and writing it back out keeps only the fields
        // this class declares.
        Shadowcopy temp= (Shadowcopy) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);

        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Returns Json string
     */
    @Override
    public String toJsonString(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Reads from InputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but never closed here, so the caller owns the stream and must
        // close it.
        Shadowcopy temp= (Shadowcopy) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * write to OutputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        // The writer is returned without being flushed, so the caller must flush or close it
        // before the output is complete.
        return outputStreamWriter;
    }

    /**
     * Return the instance location
     */
    @Override
    protected String getInstanceLocation(){
        // full path
        if(this.keys()==null || this.keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
            return naGetLocation();

        // Key fields that are not part of the path are added to the URL as trailing segments. Here
        // that is "client_uuid", so the instance URL is the collection path followed by "/" and
        // the client UUID.
        List<String> keyDiff=new ArrayList<String>(this.keys());
        keyDiff.removeAll(this.getPathKeys());

        List<String> keyValue=new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // The instance is flattened to dotted keys so nested keys can be looked up by name.
        // Because of this, clientUuid must be set before the location is built, or the lookup
        // below has no value to read.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        for(String naKey: keyDiff)
            keyValue.add(object.get(naKey).getAsString());

        // keyValue is never null at this point. It is only empty when every key is also a path
        // key.
        if(keyValue!=null && keyValue.size()>0)
            return this.naGetLocation()+'/'+String.join("/", keyValue);
        else
            return this.naGetLocation();
    }

    /**
     * Returns the instance location
     */
    @Override
    protected String naGetLocation(){

        List<String> naPathKeys=this.getPathKeys();
        if(naPathKeys!=null && naPathKeys.size()!=0)
        {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

            String naUrl= naPath;
            for(String pathKey: naPathKeys)
            {
                if(pathKey.contains("."))
                {
                    String[] keyList= pathKey.split("\\.");
                    // Placeholders take the form "{parent[child]}", and each is replaced with the
                    // matching flat value.
                    naUrl=naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
                }
                else
                {
                    naUrl=naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
                }
            }
            // The naSchema check always fails for this class, so no "path" segment is added.
            if("FileInfo".equals(naSchema.getSimpleName()))
            {
                naUrl=naUrl+'/'+object.get("path").getAsString();
            }

            return naUrl;
        }
        else
            return naPath;
    }

    /**
     * FETCH - rest get - returns OntapRestResponse
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * UPDATE - rest patch - returns OntapRestResponse
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate,Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        // This uses the base class behaviour. Only fields listed in getPatchableField are expected
        // in the body.
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * UPDATE - rest patch - returns OntapRestResponse
     */
    public OntapRestResponse patch() throws OntapRestException {
        // use configuration variables
        return this.patch(
                Config.hydrate,
                Config.poll,
                Config.pollTimeoutInSeconds,
                Config.pollIntervalInSeconds);
    }

    /**
     * FETCH - Get collection using HashMap for query - rest get collection
     */
    public static List<Shadowcopy> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // creating sample class for all parameters
        Shadowcopy sample = new Shadowcopy(args);
        if(connection==null)
            connection = sample.naGetConnection();
        if(queryParam==null)
            queryParam = new HashMap<String, String>();
        if(connection!=null){
            try{
                ArrayList<Shadowcopy> records = new ArrayList<Shadowcopy>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                // HttpUrl.parse returns null for a string it cannot read as an http or https URL,
                // so the origin from the connection must be a full scheme-and-host prefix.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // This writes into the map the caller passed in, so a caller that reuses the map
                // sees "max_records" in it afterwards. An explicit maxRecords takes priority over
                // the connection's default page size.
                if(maxRecords!=null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());

                // Every entry becomes one query parameter, with OkHttp doing the encoding. A key
                // such as "svm.name" is sent as written.
                for(String key:queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery=urlBuilder.toString();
                String nextLink;

                // will be executed till got last pagination
                while(collectionUrlWithQuery!=null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug( "Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug( "Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    // An error on any page throws and drops the records gathered so far. The
                    // message keeps its JSON quotes because toString is used instead of
                    // getAsString.
                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();

                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();


                        throw new OntapRestException("Invalid get collection request with cause : "
                                + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // updating nextLink
                    nextLink=null;

                    try {
                        // Gson returns null for a missing member, so a page without "_links" or
                        // "next" ends in a NullPointerException here. That is taken to mean the
                        // last page, and the loop stops.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    // The next link is relative to the host, so the origin is put in front of it.
                    // Its query string already carries the paging state, so queryParam is not
                    // added again.
                    if(nextLink!=null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;

                    // adding data to records and continuing the same
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    // Each record is turned into its own instance through fromJsonElement. Only
                    // @Expose fields are read, and fields the server sends that this class does
                    // not know are dropped.
                    for (JsonElement record : recordArray) {
                        Shadowcopy obj = new Shadowcopy();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                }

                return records;
            }catch(IOException e){
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }else{
            // A null result here means no connection was given and none could be found from the
            // args.
            return null;
        }
    }

    /*
     * Returns response of all records using getCollection API
     * @return OntapRestResponse
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // creating sample class for all parameters
        Shadowcopy sample = new Shadowcopy(args);
        if(connection==null)
            connection = sample.naGetConnection();
        if(queryParam==null)
            queryParam = new HashMap<String, String>();
        if(connection!=null){
            try{

                // Records from every page are collected here so the response looks like a single
                // page holding all of them.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if(maxRecords!=null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());

                for(String key:queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery=urlBuilder.toString();
                String nextLink;
                // The loop always runs at least once, because the first URL is never null, so
                // restResponse is set by the time the loop ends.
                OntapRestResponse restResponse = null;

                // will be executed till got last pagination
                while(collectionUrlWithQuery!=null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug( "Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug( "Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();

                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "
                                + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // updating nextLink
                    nextLink=null;

                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    if(nextLink!=null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;

                    // adding the records in cumulative array with same json structure as received from API
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // the last page's records are already part of the cumulative array
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                // The returned object is the last page's response, with its "records" replaced by
                // the combined array. Other fields, such as "num_records" or "_links", still
                // describe only that last page.
                return restResponse;
            }catch(IOException e){
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }else{
            return null;
        }
    }


    /**
     * FETCH - Get collection using default configuration - rest get collection
     */
    public  static List<Shadowcopy> getCollection(String... args) throws OntapRestException {
        // This passes a null connection and query, so the connection is found from args and
        // Config's page size is used.
        return getCollection(null, (HashMap<String, String>)null, null, args);
    }

    /**
     * FETCH - Get collection using Resource based query - rest get collection
     */
    public static List<Shadowcopy> getCollection(HostConnection connection, Shadowcopy queryShadowcopy, Integer maxRecords, String... args) throws OntapRestException {
        // Without a query object, the request carries only max_records.
        if(queryShadowcopy==null)
            return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);

        String jsonString = queryShadowcopy.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object is flattened to dotted keys. For example, an svm with name "vs1"
        // becomes "svm.name" = "vs1", and each key becomes a filter on the collection request.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Gson turns every flat value into a String, so a Boolean with_content of true is sent as
        // "true".
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return getCollection(connection, queryMap, maxRecords, args);
    }

    /*
     * links
     * A
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    public Shadowcopy withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }


    /*
     * "client_uuid",
     * R
     */
    @Expose
    @SerializedName("client_uuid")
    private String clientUuid;

    public Shadowcopy withClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
        return this;
    }

    /**
     * Client's UUID.
     * @return clientUuid
     */
    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }


    /*
     * Destination directory for restored data. This can be provided with \"source_dir\" to restore a portion of data. This
     * is mandatory if \"with_content\" is true. Otherwise it defaults to junction path of \"volume\" parameter if provided.
     * In absence of \"volume\" parameter , it defaults to junction path of \"shadowcopy_set\".
     * A
     */
    @Expose
    @SerializedName("destination_dir")
    private String destinationDir;

    public Shadowcopy withDestinationDir(String destinationDir) {
        this.destinationDir = destinationDir;
        return this;
    }

    /**
     * Destination directory for restored data. This can be provided with \"source_dir\" to restore a portion of data. This is mandatory if \"with_content\" is true. Otherwise it defaults to junction path of \"volume\" parameter if provided. In absence of \"volume\" parameter , it defaults to junction path of \"shadowcopy_set\".
     * @return destinationDir
     */
    public String getDestinationDir() {
        return destinationDir;
    }

    public void setDestinationDir(String destinationDir) {
        this.destinationDir = destinationDir;
    }


    /*
     * \"files\"
     * RA
     */
    @Expose
    @SerializedName("files")
    private List<String> files = null;

    /**
     * The list is created lazily, so files stays null, and is left out of the JSON, until the
     * first item is added.
     */
    public Shadowcopy addFilesItem(String filesItem) {
        if (this.files == null) {
            this.files = new ArrayList<String>();
        }
        this.files.add(filesItem);
        return this;
    }

    public Shadowcopy withFiles(List<String> files) {
        this.files = files;
        return this;
    }

    /**
     * Get files
     * @return files
     */
    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }


    /*
     * shadowcopy_set
     * RA
     */
    @Expose
    @SerializedName("shadowcopy_set")
    private ShadowcopySet shadowcopySet;

    public Shadowcopy withShadowcopySet(ShadowcopySet shadowcopySet) {
        this.shadowcopySet = shadowcopySet;
        return this;
    }

    /**
     * Get shadowcopySet
     * @return shadowcopySet
     */
    public ShadowcopySet getShadowcopySet() {
        return shadowcopySet;
    }

    public void setShadowcopySet(ShadowcopySet shadowcopySet) {
        this.shadowcopySet = shadowcopySet;
    }


    /*
     * share
     * RA
     */
    @Expose
    @SerializedName("share")
    private CifsShare share;

    public Shadowcopy withShare(CifsShare share) {
        this.share = share;
        return this;
    }

    /**
     * Get share
     * @return share
     */
    public CifsShare getShare() {
        return share;
    }

    public void setShare(CifsShare share) {
        this.share = share;
    }


    /*
     * source_dir
     * RA
     */
    @Expose
    @SerializedName("source_dir")
    private String sourceDir;

    public Shadowcopy withSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
        return this;
    }

    /**
     * Provides a directory in the form of a path within shadowcopy set to restore only a portion of data. It will be
     * resolved with \"share\" parameter if one, or junction path of \"volume\" parameter. In absence of \"volume\"
     * parameter , it will be resolved with junction path of \"shadowcopy_set\".
     * @return sourceDir
     */
    public String getSourceDir() {
        return sourceDir;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }


    /*
     * svm
     * RA
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;

    public Shadowcopy withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }


    /*
     * uuid
     * R
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public Shadowcopy withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Set of shadow copies of a share and volume is represented by shadowcopy-set object. This refers to directory restore
     * with file pattern.
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /*
     * volume
     * RA
     */
    @Expose
    @SerializedName("volume")
    private Volume volume;

    public Shadowcopy withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Get volume
     * @return volume
     */
    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }


    /*
     * \"with_content\" attribute specifies if backup has to be restored for whole directory or for only a file path. If
     * \"with_content\" is true, then \"file\" is mandatory. For directory restore, set \"with_content\" to false, then
     * \"files\" is not required, \"destination_dir\" has to be provided.
     * A RU
     */
    @Expose
    @SerializedName("with_content")
    private Boolean withContent;

    public Shadowcopy withWithContent(Boolean withContent) {
        this.withContent = withContent;
        return this;
    }

    /**
     * \"with_content\" attribute specifies if backup has to be restored for whole directory or for only a file path. If \"with_content\" is true, then \"file\" is mandatory. For directory restore, set \"with_content\" to false, then \"files\" is not required, \"destination_dir\" has to be provided.
     * @return withContent
     */
    public Boolean isWithContent() {
        return withContent;
    }

    public void setWithContent(Boolean withContent) {
        this.withContent = withContent;
    }


    /**
     * Static method - copy the members from resourceB to resourceA
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(Shadowcopy resourceA, Shadowcopy resourceB){
        if(resourceA==null)
            resourceA=new Shadowcopy();

        // Fields are assigned by reference. Lists and nested objects end up shared between the two
        // instances, not duplicated.
        if((resourceA instanceof Shadowcopy) && (resourceB instanceof Shadowcopy)){
            // calling the subclass copy implementation

            // links (copy_type : object)

            SelfLink.copyFields(resourceA.getLinks(), resourceB.getLinks());
            resourceA.setLinks(resourceB.getLinks());

            // client_uuid (copy_type : field)
            resourceA.setClientUuid(resourceB.getClientUuid());

            // destination_dir (copy_type : field)
            resourceA.setDestinationDir(resourceB.getDestinationDir());

            // files (copy_type : field)
            resourceA.setFiles(resourceB.getFiles());

            // shadowcopy_set (copy_type : object)

            ShadowcopySet.copyFields(resourceA.getShadowcopySet(), resourceB.getShadowcopySet());
            resourceA.setShadowcopySet(resourceB.getShadowcopySet());

            // share (copy_type : object)

            CifsShare.copyFields(resourceA.getShare(), resourceB.getShare());
            resourceA.setShare(resourceB.getShare());

            // source_dir (copy_type : field)
            resourceA.setSourceDir(resourceB.getSourceDir());

            // svm (copy_type : object)

            Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
            resourceA.setSvm(resourceB.getSvm());

            // uuid (copy_type : field)
            resourceA.setUuid(resourceB.getUuid());

            // volume (copy_type : object)

            Volume.copyFields(resourceA.getVolume(), resourceB.getVolume());
            resourceA.setVolume(resourceB.getVolume());

            // with_content (copy_type : field)
            resourceA.setWithContent(resourceB.isWithContent());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Classes are compared with getClass, so a subclass instance never equals a Shadowcopy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Shadowcopy shadowcopy = (Shadowcopy) o;
        return Objects.equals(this.links, shadowcopy.links) &&
                Objects.equals(this.clientUuid, shadowcopy.clientUuid) &&
                Objects.equals(this.destinationDir, shadowcopy.destinationDir) &&
                Objects.equals(this.files, shadowcopy.files) &&
                Objects.equals(this.shadowcopySet, shadowcopy.shadowcopySet) &&
                Objects.equals(this.share, shadowcopy.share) &&
                Objects.equals(this.sourceDir, shadowcopy.sourceDir) &&
                Objects.equals(this.svm, shadowcopy.svm) &&
                Objects.equals(this.uuid, shadowcopy.uuid) &&
                Objects.equals(this.volume, shadowcopy.volume) &&
                Objects.equals(this.withContent, shadowcopy.withContent);
    }

    @Override
    public int hashCode() {
        // This hashes the same fields that equals compares, in the same order, so equal objects
        // hash the same.
        return Objects.hash(links, clientUuid, destinationDir, files, shadowcopySet, share, sourceDir, svm, uuid, volume, withContent);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Shadowcopy {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    clientUuid: ").append(toIndentedString(clientUuid)).append("\n");
        sb.append("    destinationDir: ").append(toIndentedString(destinationDir)).append("\n");
        sb.append("    files: ").append(toIndentedString(files)).append("\n");
        sb.append("    shadowcopySet: ").append(toIndentedString(shadowcopySet)).append("\n");
        sb.append("    share: ").append(toIndentedString(share)).append("\n");
        sb.append("    sourceDir: ").append(toIndentedString(sourceDir)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("    withContent: ").append(toIndentedString(withContent)).append("\n");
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
        // Nested objects print on several lines. Each inner line is indented by four spaces so it
        // sits under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
