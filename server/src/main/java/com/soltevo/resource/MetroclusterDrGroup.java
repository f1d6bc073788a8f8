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
 * Summary : ONTAP REST CLI Resource for MetroclusterDrGroup<br>
 * Description : Provides all functionality on Ontap REST resource MetroclusterDrGroup<br>
 */
public class MetroclusterDrGroup extends Resource implements Serializable {

    /**
     * Map java class attribute to ontap resource schema. This is used by ontap-rest framework.
     */
    public static Class naSchema = MetroclusterDrGroup.class;

    /**
     * Ontap url path for the MetroclusterDrGroup resource.
     */
    public static String naPath = "/api/cluster/metrocluster/dr-groups";

    /** 
     * Initialize logger. All logging should happen through NALogger
     */
    private static final NALogger LOG = NALogger.getLogger(MetroclusterDrGroup.class);
    /*Attribute: links*/
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /*Attribute: drPairs*/
    @Expose
    @SerializedName("dr_pairs")
    private List<DrPair> drPairs;

    /*Attribute: id*/
    @Expose
    @SerializedName("id")
    private Long id;

    /*Attribute: mccipPorts*/
    @Expose
    @SerializedName("mccip_ports")
    private List<MccipPort> mccipPorts;

    /*Attribute: partnerCluster*/
    @Expose
    @SerializedName("partner_cluster")
    private Cluster partnerCluster;

    /**
     * Constructs a MetroclusterDrGroup with the supplied keys.
     *
     * @param args One or more primary identifier corresponding to fields for the object
     */

    public MetroclusterDrGroup(String... args){
        super(args);
    }
     
    /**
     * Returns the list of gettable fields
     */
    @Override
    protected List<String> getGettableField() {

        // Only the links, the drPairs, the id and the partner cluster's links, name and uuid are
        // readable. mccipPorts is absent from this list even though it is serialized.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("drPairs");
        gettableFields.add("id");
        gettableFields.add("partnerCluster.links");
        gettableFields.add("partnerCluster.name");
        gettableFields.add("partnerCluster.uuid");
        return gettableFields;
    }
    /**
     * Returns the Postable Fields
     */
    @Override
    protected List<String> getPostableField() {

        // mccipPorts is accepted only on create; it is absent from the patchable list, and id is
        // absent from both lists.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("drPairs");
        postableFields.add("mccipPorts");
        postableFields.add("partnerCluster.links");
        postableFields.add("partnerCluster.name");
        postableFields.add("partnerCluster.uuid");
        return postableFields;
    }
    /**
     * Returns the patchable fields
     */
    @Override
    protected List<String> getPatchableField() {

        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("drPairs");
        patchableFields.add("partnerCluster.links");
        patchableFields.add("partnerCluster.name");
        patchableFields.add("partnerCluster.uuid");
        return patchableFields;
    }

    /**
     *  Returns the list of primary keys for the resource
     *      
     *  @return list of MetroclusterDrGroup keys
     */

    @Override
    public List<String> keys(){
        List <String> list = new ArrayList <String>();
        // The id is the only key; getInstanceLocation appends it to naPath to address a single
        // group.
        list.add("id");
        return list;
    }

    
    /**
     * Returns the list of primary keys for the resource which are also ONTAP url path arguments <br/>
     * E.g consider resource Vserver where ONTAP url path looks like this /api/svm/svms/{svm.uuid}/ and property uuid is 
     * one the primary keys that means the natively /for the resource to exist, the attribute svm.uuid must refer to valid
     * existing svm.uuid attribute<br/>
     * This list is determined by keys and {@link #naPath}  
     * 
     * @return List of path keys
     */
    public List<String> getPathKeys(){
        List <String> pathKeys=new ArrayList <String>();
        // A key counts as a path key only if it has exactly one dot and naPath holds it in bracket
        // form. For "svm.uuid" the path must contain "svm[uuid]". The only key here is "id", so
        // this list is always empty for this class.
        for(String key:keys()){
            if(key.contains("."))
            {
                String[] keyList = key.split("\\.");
                if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
                {
                    pathKeys.add(key);
                }
            }
          
        }
        return pathKeys;
    }

    /**
     * Parse json element to Resource object.
     * 
     * @param jsonElement json element returned from ONTAP has records
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // Gson cannot fill an existing instance, so the record is parsed into a temporary object
        // and its fields are copied onto this one; this keeps the identity and any connection
        // state held by the Resource base class. Only fields marked with Expose are read.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MetroclusterDrGroup temp = (MetroclusterDrGroup) gson.fromJson(jsonElement, this.naSchema);
        MetroclusterDrGroup.copyFields(this, temp);
    }

    /**
     * Returns last response as json object
     * @return Json Object of last response
     */
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last response is parsed and serialized again so that the returned object holds only
        // the fields that have the Expose annotation.
        MetroclusterDrGroup temp = (MetroclusterDrGroup) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Converts Resource object to Json string.
     * 
     * @return String representation of this object in json
     */
    @Override
    public String toJsonString(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Readfield information from input stream. Mainly to be used to create request stream.
     * 
     * @param inputStreamReader from storage device
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MetroclusterDrGroup temp = (MetroclusterDrGroup) gson.fromJson(new BufferedReader(inputStreamReader),this.naSchema);
        MetroclusterDrGroup.copyFields(this, temp);
    }

    /**
     * Write field data to output stream.
     * 
     * @param outputStreamWriter write to storage device
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Construct the location for the given object. It combines all keys property values along with naPath
     * 
     * @return Location of the object on ONTAP device
     */
    protected String getInstanceLocation() {
        
        // Resources with no keys, and the two resource types named here, are addressed by their
        // collection path alone. Every other type gets its key values appended after the path.
        if(keys()==null || keys().size()==0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName()))
        {
            return naGetLocation();
        }
        else{
            // Keys already substituted into the path by naGetLocation are removed here so they are
            // not appended a second time. For this class keys() is only "id", which has no dot, so
            // nothing is removed.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
           
            List<String> keyValue=new ArrayList<>();
            JsonParser parser=new JsonParser();
            // The object is serialized and flattened so that a dotted key such as
            // "partnerCluster.uuid" can be looked up directly. Gson leaves out null fields, so
            // every key must be set before this is called; an unset id gives no entry and the
            // following get call fails. With id 5 the location is
            // "/api/cluster/metrocluster/dr-groups/5".
            JsonObject object= Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            for(String naKey:keyDiff)
            {
                keyValue.add(object.get(naKey).getAsString());

            }
          
            if(keyValue!=null || keyValue.size()>0)
            {

                return naGetLocation()+ "/"+String.join("/",keyValue);
            }
            else{
                return naGetLocation();
            }

        }
      
    }

    /**
     * Construct the location for the given object. It combines all keys property values along with naPath
     * 
     * @return Location of the object on ONTAP device
     */
    protected String naGetLocation() {
        List<String> naPathKeys= getPathKeys();
        String naUrl;
        // Each path key replaces its "{name[field]}" placeholder in naPath with the value from the
        // flattened JSON. Without path keys, naPath is returned unchanged, which is always the
        // case for this class.
        if(naPathKeys!=null && naPathKeys.size()!=0 )
        {
            JsonParser parser=new JsonParser();
            JsonObject object= Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            naUrl=naPath;
            for(String pathKey:naPathKeys)
            {
                if(pathKey.contains("."))
                {
                    String[] keyList = pathKey.split("\\.");
                    naUrl=naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
                }else{
                     naUrl=naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
                }
            }
            // This type also has its "path" value appended after the substituted URL.
            if("FileInfo".equals(this.naSchema.getSimpleName()))
            {
                 naUrl+='/'+object.get("path").getAsString();
            }
            return naUrl;
        }
        else
        {
            naUrl=naPath;
        }
        return naUrl;
    }

    /**
     * To get data from ontap for the first time.
     * 
     * @return Returns the OntapRestResponse representing state of the operation.
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public OntapRestResponse get ()
    throws OntapRestException{
        return super.get();
    }

    /**
     * To create object on ontap.
     * 
     * @param hydrate if data has to be hydrated after create. 
     * @param poll if call has to block till job return an accept otherwise will throw the error
     * @param pollTimeout pollTimeout if poll = true, max time to wait for poll to return true, default will be assumed if this is null
     * @param pollInterval pollInterval if poll = true, interval between polling retries, default will be assumed if this is null
     * @return Returns the OntapRestResponse representing state of the operation.
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public OntapRestResponse post (Boolean hydrate, Boolean poll,Integer pollTimeout, Integer pollInterval) 
    throws OntapRestException{
        return super.post(hydrate, poll,pollTimeout,pollInterval);
    }


    /**
     * To create object on ontap.
     * 
     * @return Returns the OntapRestResponse representing state of the operation.
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public OntapRestResponse post () 
    throws OntapRestException{
         // The poll and hydrate settings come from the global Config defaults.
         return post (Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
     
    /**
     * To delete object on ontap.
     * 
     * @param poll if call has to block till job return an accept otherwise will throw the error
     * @param pollTimeout pollTimeout if poll = true, max time to wait for poll to return true, default will be assumed if this is null
     * @param pollInterval pollInterval if poll = true, interval between polling retries, default will be assumed if this is null
     * @return Returns the OntapRestResponse representing state of the operation.
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public OntapRestResponse delete (Boolean poll, Integer pollTimeout, Integer pollInterval) 
    throws OntapRestException{
        return super.delete(poll,pollTimeout,pollInterval);
    }

    /**
     * To delete object on ontap.
     * 
     * @return Returns the OntapRestResponse representing state of the operation.
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public OntapRestResponse delete () 
    throws OntapRestException{
        // The poll settings come from the global Config defaults.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
  /**
     * To fetch collection from ontap
     * @param connection valid HostConnection object by default HostConnection's default connection will be applied
     * @param queryParam if filtering has to be done hash will contain valid parameters for api call along with values
     * @param maxRecords max number of records to fetch from ONTAP
     * @param args One or more primary identifier corresponding to fields for the object
     * @return List of records fetched from ONTAP based on filter criteria
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public static List<MetroclusterDrGroup> getCollection(HostConnection connection,HashMap<String, String> queryParam, Integer maxRecords, String... args)
    throws OntapRestException {
    
        MetroclusterDrGroup sample =  new MetroclusterDrGroup(args);
        if(connection == null)
        {
    
    	    connection = sample.naGetConnection();
    	}
    	if(queryParam==null)
    	{
    	    queryParam=new HashMap<String, String>();
    	}
        // If no connection is given and the sample has no default connection, the call returns
        // null and no request is sent.
        if(connection == null)
        {
            return null;
        }
        try {
    
            ArrayList<MetroclusterDrGroup> records = new ArrayList<MetroclusterDrGroup>();
            String collectionUrl=connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder
                    = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords!=null)
            {
           
            	// The page size is written into the caller's map, so a "max_records" entry already
            	// there is overwritten and the change stays visible to the caller. When the
            	// argument is null, the connection's default size is used.
            	queryParam.put("max_records",maxRecords.toString());
    	    }else{
    	
    	       queryParam.put("max_records",connection.getMaxRecords().toString());
    		}
            for (String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Pages are fetched until a response has no "_links.next.href". The next link holds no
            // host, so it is appended to the connection origin.
            while(collectionUrlWithQuery!=null)
            {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
        
                final OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();      
                if (restResponse.isErr()) {
                    // The message is taken with toString, so it keeps its JSON quotes inside the
                    // exception text.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message,
                            null,restResponse.getHttpResponseCode(),errorCode);
                }
                String nextLink=null;
                try {
                     // A missing "_links" or "next" member makes one of the getAsJsonObject calls
                     // return null, and the following call then throws. That NullPointerException
                     // is taken to mean there is no next page.
                     nextLink=rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }
                catch ( NullPointerException e)
                {
                    //no issue suppressing
                }
                if(nextLink!=null)
                {
                    collectionUrlWithQuery=connection.getOrigin()+nextLink;
        
                } else{
                    collectionUrlWithQuery=null;
                }
                // Records from every page are collected in server order. Each record becomes a new
                // instance parsed through fromJsonElement.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for (JsonElement record:recordArray
                ) {
                    MetroclusterDrGroup obj= new MetroclusterDrGroup();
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


    /**
     * To fetch the collection  of outputFields requested from ontap
     * @param connection valid HostConnection object by default HostConnection's default connection will be applied
     * @param queryParam if filtering has to be done hash will contain valid parameters for api call along with values
     * @param maxRecords max number of records to fetch from ONTAP
     * @param args One or more primary identifier corresponding to fields for the object
     * @return OntapRestResponse of the last page with the records of all pages added
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)
    throws OntapRestException {
         
        MetroclusterDrGroup sample =  new MetroclusterDrGroup(args);
        if(connection == null)
        {
    
                connection = sample.naGetConnection();
        }
        if(queryParam==null)
        {
           queryParam=new HashMap<String, String>();
        }
        if(connection == null)
        {
            return null;
        }
        try {
    
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl=connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder
                = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords!=null)
        {
           
                queryParam.put("max_records",maxRecords.toString());
        }else{
    
                queryParam.put("max_records",connection.getMaxRecords().toString());
        }
            for (String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            OntapRestResponse restResponse=null;
            while(collectionUrlWithQuery!=null)
            {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                 restResponse = new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();      
                if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message,
                            null,restResponse.getHttpResponseCode(),errorCode);
                }
                String nextLink=null;
                try {
                     nextLink=rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }
                catch ( NullPointerException e)
                {
                    //no issue suppressing
                }
                if(nextLink!=null)
                {
                    collectionUrlWithQuery=connection.getOrigin()+nextLink;
        
                } else{
                    collectionUrlWithQuery=null;
                }
                // Records from each page are gathered into one array, which then replaces the
                // records of the last page's response before that response is returned.
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
                
            } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            return null;
            }
    }

    /**
     * To fetch collection from ontap
     * @param args One or more primary identifier corresponding to fields for the object
     * @return List of records fetched from ONTAP based on filter criteria
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */


    public static List<MetroclusterDrGroup> getCollection(String... args) 
    throws OntapRestException{
        // Uses the default connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap)null, null, args);
    }

    /**
     * To fetch collection from ontap
     * If MetroclusterDrGroup object is populated then given properties will be used to filter the collection.
     * 
     * @param connection HostConnection object corresponding to the host
     * @param queryMetroclusterDrGroup if filtering has to be done MetroclusterDrGroup object will contain valid parameters for api call along with values
     * @param maxRecords max number of records to fetch from ONTAP
     * @param args One or more primary identifier corresponding to fields for the object
     *    
     * @return List of records fetched from ONTAP based on filter criteria
     * @throws OntapRestException If the request is not processed,any IO error occurs or the rest call throws error
     */
    public static List<MetroclusterDrGroup> getCollection(HostConnection connection, MetroclusterDrGroup queryMetroclusterDrGroup, Integer maxRecords, String... args)
    throws OntapRestException {
        if(queryMetroclusterDrGroup==null)
        {
            return getCollection(connection, (HashMap)null, maxRecords, args);
        }
        else
        {
            String jsonString = queryMetroclusterDrGroup.toJsonString();
            JsonParser parser =new JsonParser();
            JsonElement jsonElement =parser.parse(jsonString);
            // The query object is flattened into dotted keys and converted to a string map, which
            // getCollection turns into query parameters. A numeric id of 3 becomes "id" = "3".
            // Gson leaves out null fields, so only the populated properties act as filters.
            JsonElement flatJsonElement=Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
            Type type = new TypeToken<HashMap<String, String>>() {}.getType();
            Gson gson = new Gson();
            HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);

        }
    }

      /**
     * Sets value of MetroclusterDrGroup.links
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup withLinks(SelfLink links){
        this.links = links;
        return this;
    }

    /**
     * Return value of MetroclusterDrGroup.links
     * @return value of links
     */
    public SelfLink getLinks(){
        return this.links;
    }

    /**
     * Set the value for MetroclusterDrGroup.links
     */
    public void setLinks(SelfLink links){
        this.links = links;
    }   

    /**
     * Adds an item to MetroclusterDrGroup.drPairs
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup addDrPairsItem(DrPair drPairsItem){
        // The list is created on first use so that items can be added to a resource built without
        // this field.
        if(this.drPairs==null){
            this.drPairs = new ArrayList<DrPair>();
        }
        this.drPairs.add(drPairsItem);
        return this;
    }

    /**
     * Sets value of MetroclusterDrGroup.drPairs
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup withDrPairs(List<DrPair> drPairs){
        this.drPairs = drPairs;
        return this;
    }

    /**
     * Return value of MetroclusterDrGroup.drPairs
     * @return value of drPairs
     */
    public List<DrPair> getDrPairs(){
        return this.drPairs;
    }

    /**
     * Set the value for MetroclusterDrGroup.drPairs
     */
    public void setDrPairs(List<DrPair> drPairs){
        this.drPairs = drPairs;
    }   

    /**
     * Sets value of MetroclusterDrGroup.id
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup withId(Long id){
        this.id = id;
        return this;
    }

    /**
     * Return value of MetroclusterDrGroup.id
     * @return value of id
     */
    public Long getId(){
        return this.id;
    }

    /**
     * Set the value for MetroclusterDrGroup.id
     */
    public void setId(Long id){
        this.id = id;
    }   

    /**
     * Adds an item to MetroclusterDrGroup.mccipPorts
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup addMccipPortsItem(MccipPort mccipPortsItem){
        // The list is created on first use, the same way as for drPairs.
        if(this.mccipPorts==null){
            this.mccipPorts = new ArrayList<MccipPort>();
        }
        this.mccipPorts.add(mccipPortsItem);
        return this;
    }

    /**
     * Sets value of MetroclusterDrGroup.mccipPorts
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup withMccipPorts(List<MccipPort> mccipPorts){
        this.mccipPorts = mccipPorts;
        return this;
    }

    /**
     * Return value of MetroclusterDrGroup.mccipPorts
     * @return value of mccipPorts
     */
    public List<MccipPort> getMccipPorts(){
        return this.mccipPorts;
    }

    /**
     * Set the value for MetroclusterDrGroup.mccipPorts
     */
    public void setMccipPorts(List<MccipPort> mccipPorts){
        this.mccipPorts = mccipPorts;
    }   

    /**
     * Sets value of MetroclusterDrGroup.partnerCluster
     * @return instance of MetroclusterDrGroup
     */
    public MetroclusterDrGroup withPartnerCluster(Cluster partnerCluster){
        this.partnerCluster = partnerCluster;
        return this;
    }

    /**
     * Return value of MetroclusterDrGroup.partnerCluster
     * @return value of partnerCluster
     */
    public Cluster getPartnerCluster(){
        return this.partnerCluster;
    }

    /**
     * Set the value for MetroclusterDrGroup.partnerCluster
     */
    public void setPartnerCluster(Cluster partnerCluster){
        this.partnerCluster = partnerCluster;
    }   


    /**
     * Utility method to copy compatible attributes to MetroclusterDrGroup object. Source or target should not be null.
     *
     * @param resourceA MetroclusterDrGroup object
     * @param resourceB MetroclusterDrGroup object
     */
    public static void copyFields(MetroclusterDrGroup resourceA, MetroclusterDrGroup resourceB){
        if(resourceA==null)
        {
            resourceA=new MetroclusterDrGroup();
        }

        // If resourceB is null, the instanceof check fails and nothing is copied. A null resourceA
        // is replaced only by a local instance, so the caller sees no change.
        if(resourceA  instanceof MetroclusterDrGroup && resourceB instanceof MetroclusterDrGroup)
        {

            MetroclusterDrGroup metroclusterDrGroupA=resourceA;
            MetroclusterDrGroup metroclusterDrGroupB=resourceB;
    
            // The link and partner cluster objects are shared by reference after the copy. The two
            // lists are copied shallowly into new ArrayLists, so adding to one object's list does
            // not change the other's, but the list elements are still shared.
            SelfLink.copyFields(metroclusterDrGroupA.getLinks(), metroclusterDrGroupB.getLinks());
            metroclusterDrGroupA.setLinks(metroclusterDrGroupB.getLinks());
            metroclusterDrGroupA.setDrPairs(metroclusterDrGroupB.getDrPairs()!=null ? new ArrayList<DrPair>(metroclusterDrGroupB.getDrPairs()) : null);
            metroclusterDrGroupA.setId(metroclusterDrGroupB.getId());
            metroclusterDrGroupA.setMccipPorts(metroclusterDrGroupB.getMccipPorts()!=null ? new ArrayList<MccipPort>(metroclusterDrGroupB.getMccipPorts()) : null);
            Cluster.copyFields(metroclusterDrGroupA.getPartnerCluster(), metroclusterDrGroupB.getPartnerCluster());
            metroclusterDrGroupA.setPartnerCluster(metroclusterDrGroupB.getPartnerCluster());
    
        }
          
    }

    /**
     * Compare all attributes with source
     * 
     * @param o obejct to compare to
     * @return true if the input object contains same values to this object in all its attributes
     */
    public boolean equals(Object o){
        if (this == o) {
            return true;
            }

        if (o == null || getClass() != o.getClass()) return false;

        MetroclusterDrGroup metroclusterDrGroup = (MetroclusterDrGroup)o;

        // Equality covers all five serialized fields, which are the same fields hashCode uses, so
        // equal objects produce equal hash codes.
        return (
                Objects.equals(this.links, metroclusterDrGroup.links) &&
                Objects.equals(this.drPairs, metroclusterDrGroup.drPairs) &&
                Objects.equals(this.id, metroclusterDrGroup.id) &&
                Objects.equals(this.mccipPorts, metroclusterDrGroup.mccipPorts) &&
                Objects.equals(this.partnerCluster, metroclusterDrGroup.partnerCluster) &&
                true);
    }

    /**
     * Generated hashcode for this object
     * 
     * @return a consistent hash code for the same fields will be generated for the object
     */
    public int hashCode(){
        return Objects.hash(links, drPairs, id, mccipPorts, partnerCluster);
    }

    /**
     * Generate string representation of MetroclusterDrGroup
     * 
     * @return a string representation of the object
     */
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterDrGroup {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    drPairs: ").append(toIndentedString(drPairs)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    mccipPorts: ").append(toIndentedString(mccipPorts)).append("\n");
        sb.append("    partnerCluster: ").append(toIndentedString(partnerCluster)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Generate string representation of the object with indentation
     * 
     * @param o object to be converted to a string
     * @return a string representation of the given object
     */
    private String toIndentedString(Object o){
        if (o == null) {
            return "null";
        }
        // Nested values that span several lines are indented so they line up under their field
        // name in the enclosing output.
        return o.toString().replace("\n", "\n    ");
    }


}
