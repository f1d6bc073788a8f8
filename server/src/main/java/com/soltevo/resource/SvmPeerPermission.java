/*
 * Maps one SVM peer-permission record (an SVM, a cluster peer and the applications allowed between
 * them) to and from JSON and reaches the REST endpoint under naPath through the inherited Resource
 * calls. Only @Expose fields take part in Gson conversion, so links, applications, clusterPeer and
 * svm are what gets sent, read and compared. The location methods flatten this object's own JSON
 * to find the cluster peer and SVM UUIDs that name one instance. The static getCollection methods
 * page through the collection by following each response's next link, building either typed
 * objects or one merged response.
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

public class SvmPeerPermission extends Resource implements Serializable
{
    /**
     * Used as the Gson target type when parsing and as the class whose simple name the location
     * methods test against Cluster and FileInfo.
     */
    public static Class naSchema = SvmPeerPermission.class;

    /**
     * The path holds no bracketed placeholders, so getPathKeys finds nothing and naGetLocation
     * returns this string unchanged.
     */
    public static String naPath = "/api/svm/peer-permissions";

    private static final NALogger LOG = NALogger.getLogger(SvmPeerPermission.class);

    @Expose
    @SerializedName("_links")
    private SelfLink                                 links;

    @Expose
    @SerializedName("applications")
    private List<SvmPeerPermissionApplications>      applications;

    @Expose
    @SerializedName("cluster_peer")
    private ClusterPeer                              clusterPeer;

    @Expose
    @SerializedName("svm")
    private Svm                                      svm;
	


    /**
     * The args go straight to Resource; getCollection passes its own varargs here and takes its
     * default connection from the resulting sample.
     */
    public SvmPeerPermission(String... args)
    {
        super(args);
    }

    /**
     * Entries are dotted Java field paths (clusterPeer.uuid), unlike keys(), which uses the JSON
     * names (cluster_peer.uuid).
     */
    @Override
    protected List<String> getGettableField()
    {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("applications");
        gettableFields.add("clusterPeer.links");
        gettableFields.add("clusterPeer.name");
        gettableFields.add("clusterPeer.uuid");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * Same as the gettable list without links and svm.links, so those are left out of a create
     * body.
     */
    @Override
    protected List<String> getPostableField()
    {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("applications");
        postableFields.add("clusterPeer.links");
        postableFields.add("clusterPeer.name");
        postableFields.add("clusterPeer.uuid");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    /**
     * Applications is the only field an update may change; the peer and SVM that identify the
     * record stay fixed.
     */
    @Override
    protected List<String> getPatchableField()
    {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("applications");
        return patchableFields;
    }

    /**
     * The order matters: getInstanceLocation appends the values in this order, cluster peer UUID
     * first, then SVM UUID.
     */
    @Override
    public List<String> keys()
    {
        List<String> list = new ArrayList<String>();
        list.add("cluster_peer.uuid");
        list.add("svm.uuid");
        return list;
    }

    /**
     * A key counts as a path key only if naPath holds it as prefix[suffix]; with this naPath
     * neither key matches, so the list is always empty.
     */
    @Override
    public List<String> getPathKeys()
    {
      List<String> pathKeys = new ArrayList<String>();
      for(String key : keys()){
        if(key.contains(".")){
          String[] keyList = key.split("\\.");
          if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")){
            pathKeys.add(key);
          }
        }
      }
      return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement)
    {
        // Parses into a temporary object and then copies into this one, so the instance keeps its
        // inherited Resource state while its four data fields are replaced.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SvmPeerPermission temp = (SvmPeerPermission) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Round-trips the last raw response through this schema, so the result holds only the exposed
     * fields this class knows.
     */
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SvmPeerPermission temp = (SvmPeerPermission) gson.fromJson(getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString()
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same parse-then-copy path as fromJsonElement, reading from a stream.
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SvmPeerPermission temp = (SvmPeerPermission) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the exposed fields and hands back the same writer so the call can be chained.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation(){
        // The Cluster and FileInfo checks never match here, since naSchema is this class and
        // keys() is never empty; execution always goes on to build a per-record path.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return this.naGetLocation();
        }
        // Because getPathKeys is empty, both keys stay in keyDiff and become trailing path
        // segments.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The lookup below expects the flattened object to hold dotted JSON names such as
        // cluster_peer.uuid as keys; a key with no value set has no entry there.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        for(String naKey : keyDiff){
          keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0){
           return this.naGetLocation();
        }
        // Example: cluster peer UUID c1 and SVM UUID s1 give /api/svm/peer-permissions/c1/s1.
        return this.naGetLocation()+"/"+String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation(){
      List<String> naPathKeys = getPathKeys();
      if (naPathKeys == null || naPathKeys.size() == 0){
         // The branch taken for this class, since naPath has no placeholders.
         return naPath;
      }else{
         JsonParser parser = new JsonParser();
         JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
         String naUrl = naPath;
         for(String pathKey :naPathKeys){
            if(pathKey.contains(".")){
              String[] keyList = pathKey.split("\\.");
              // Replaces a placeholder of the form {prefix[suffix]} with the flattened value of
              // the dotted key.
              naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString()); 
            }else{
              naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
         }
        // naSchema is this class here, so no path value is appended.
        if ("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl+'/'+object.get("path").getAsString();
         }
        return naUrl;
      }
    }

    public OntapRestResponse get()
        throws OntapRestException
    {
        return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
        throws OntapRestException
    {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    
    /**
     * Takes hydrate, polling and timeout settings from the static Config defaults.
     */
    public OntapRestResponse post()
        throws OntapRestException
    {
        return this.post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
        throws OntapRestException
    {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    
    public OntapRestResponse patch()
        throws OntapRestException
    {
        return this.patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /**
     * Unlike post and patch, delete has no hydrate flag, only polling settings.
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
        throws OntapRestException
    {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    
    public OntapRestResponse delete()
        throws OntapRestException
    {
        return this.delete(Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /**
     * Returns null when no connection can be found or an IOException occurs, and throws
     * OntapRestException when the server reports an error on any page; records from earlier pages
     * are then discarded.
     */
    public static List<SvmPeerPermission> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)
        throws OntapRestException
    {
        // The sample serves only to supply a default connection and the collection path.
        SvmPeerPermission sample = new SvmPeerPermission(args);
        if(connection == null){
          connection = sample.naGetConnection();
        }

        if(queryParam == null){
          // A caller-supplied map is used as is, so the max_records entry added below is also
          // written into the caller's map.
          queryParam = new HashMap();
        }
	    
        if (connection != null){
            try{
                ArrayList<SvmPeerPermission> records = new ArrayList<SvmPeerPermission>();
                String collectionUrl = connection.getOrigin()+ sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
		        // Example: maxRecords 50 gives origin + /api/svm/peer-permissions?max_records=50;
		        // with null, the connection's own limit is used.
		        if(maxRecords != null) {
                  queryParam.put("max_records", maxRecords.toString());
                }else{
                  queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                for (String key : queryParam.keySet()) {
                  urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                
                // One request per page; the loop ends once a response has no next link.
                while (collectionUrlWithQuery != null){
                  OkHttpClient client =  connection.getClient();
                  Request request =  naGetRequest(connection, collectionUrlWithQuery, "get", null);
                  LOG.debug("Request : "+request.toString());
                  Response response = client.newCall(request).execute();
                  OntapRestResponse restResponse = new OntapRestResponse(response);
                  LOG.debug("Response : "+restResponse.toString());
                  JsonElement rootElement = restResponse.getRootElement();
                
                  if (restResponse.isErr()) {
                    // The message is read with toString(), so it keeps its JSON quotes in the
                    // exception text.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(), errorCode);
                  }else{

                    String nextLink = null;
                    // Any missing step in _links.next.href throws NullPointerException, which is
                    // caught so nextLink stays null and the loop ends.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){}

                    if(nextLink != null){
                        // The next link is a path relative to the server, so the origin is put in
                        // front of it.
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    
                    // Each record becomes a fresh object filled through fromJsonElement, so only
                    // exposed fields are kept.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray){
                        SvmPeerPermission obj = new SvmPeerPermission();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                  }
                }
                return records;
            }
            catch(IOException e){
                // An I/O failure on any page is logged and the whole call returns null, dropping
                // records already gathered.
                LOG.internal("Error while making get collection request with exception "+e);
                return null;
            }
        }else{
            return null;
          }
    }

    /**
     * Same paging, error and null rules as getCollection, but returns the last page's response
     * with its records array holding the records of every page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)
        throws OntapRestException
    {
        SvmPeerPermission sample = new SvmPeerPermission(args);
        if(connection == null){
          connection = sample.naGetConnection();
        }
        
        if(queryParam == null){
          queryParam = new HashMap();
        }

        if (connection != null){
            try{
                // Collects the raw record arrays of all pages in request order.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin()+ sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
		        if(maxRecords != null) {
                  queryParam.put("max_records", maxRecords.toString());
                }else{
                  queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                for (String key : queryParam.keySet()) {
                  urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();
                // Kept outside the loop so that the response of the final page is what gets
                // returned.
                OntapRestResponse restResponse = null;
                
                while (collectionUrlWithQuery != null){
                  OkHttpClient client =  connection.getClient();
                  Request request =  naGetRequest(connection, collectionUrlWithQuery, "get", null);
                  LOG.debug("Request : "+request.toString());
                  Response response = client.newCall(request).execute();
                  restResponse = new OntapRestResponse(response);
                  LOG.debug("Response : "+restResponse.toString());
                  JsonElement rootElement = restResponse.getRootElement();
                
                  if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(), errorCode);
                  }else{

                    String nextLink = null;
					try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){}

                    if(nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    // Appending each page in turn keeps the server's order across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                  }
                }
                
                // the last page's records are already in cumulativeArray, so replace instead of appending
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            }
            catch(IOException e){
                LOG.internal("Error while making get collection request with exception "+e);
                return null;
            }
        }else{
            return null;
          }
    }

    /**
     * Uses the sample's default connection, no filters and the connection's max_records.
     */
    public static List<SvmPeerPermission> getCollection(String... args) 
        throws OntapRestException 
    {
        return getCollection(null,(HashMap<String, String>) null,null,args);
    }
	
    /**
     * Turns a partly filled object into query filters, one parameter per set field.
     */
    public static List<SvmPeerPermission> getCollection(HostConnection connection, SvmPeerPermission querySvmPeerPermission, Integer maxRecords, String... args) 
        throws OntapRestException 
    {
        // A null query object means no filters, the same as passing a null map.
        if(querySvmPeerPermission == null){
          return getCollection(connection,(HashMap<String, String>) null,maxRecords,args);
        }
        String jsonString = querySvmPeerPermission.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Gson omits null fields by default, so only fields set on the query object become
        // parameters; nested values become dotted names such as svm.name.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Each value becomes a string, the form addQueryParameter needs later.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap,maxRecords,args);
    }

    public SvmPeerPermission withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public  SelfLink getLinks() {
        return links;
    }

    public  void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Creates the list on first use, so items can be added to an object that was built empty.
     */
    public SvmPeerPermission addApplicationsItem(SvmPeerPermissionApplications applicationsItem) {
        if ( applications == null) {
            applications = new ArrayList<SvmPeerPermissionApplications>();
        }
        this.applications.add(applicationsItem);
        return this;
    }

    /**
     * Stores the given list itself, so later changes to it show up in this object.
     */
    public SvmPeerPermission withApplications(List<SvmPeerPermissionApplications> applications) {
        this.applications = applications;
        return this;
    }

    public  List<SvmPeerPermissionApplications> getApplications() {
        return applications;
    }

    public  void setApplications(List<SvmPeerPermissionApplications> applications) {
        this.applications = applications;
    }

    public SvmPeerPermission withClusterPeer(ClusterPeer clusterPeer) {
        this.clusterPeer = clusterPeer;
        return this;
    }

    public  ClusterPeer getClusterPeer() {
        return clusterPeer;
    }

    public  void setClusterPeer(ClusterPeer clusterPeer) {
        this.clusterPeer = clusterPeer;
    }

    public SvmPeerPermission withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public  Svm getSvm() {
        return svm;
    }

    public  void setSvm(Svm svm) {
        this.svm = svm;
    }
	
	 /**
	  * Copies B's data onto A: links, clusterPeer and svm end up as the very objects B holds,
	  * while applications gets a new list holding the same elements.
	  */
	 public static void copyFields(SvmPeerPermission resourceA,SvmPeerPermission resourceB){
        if(resourceA == null){
           resourceA = new SvmPeerPermission();
        }
        if(resourceA instanceof Resource && resourceB instanceof Resource){
			SvmPeerPermission svmPeerPermissionA = resourceA;
			SvmPeerPermission svmPeerPermissionB = resourceB;
            // The nested copy runs first and then A's reference is set to B's object anyway, so A
            // ends up holding B's links instance.
            SelfLink.copyFields(svmPeerPermissionA.getLinks(),svmPeerPermissionB.getLinks());
            svmPeerPermissionA.setLinks(svmPeerPermissionB.getLinks());
			// A new list, so later adds on either object do not affect the other's list; the
			// elements are shared.
			svmPeerPermissionA.setApplications((svmPeerPermissionB.getApplications() != null) ? new ArrayList<SvmPeerPermissionApplications>(svmPeerPermissionB.getApplications()) : null);
            ClusterPeer.copyFields(svmPeerPermissionA.getClusterPeer(),svmPeerPermissionB.getClusterPeer());
            svmPeerPermissionA.setClusterPeer(svmPeerPermissionB.getClusterPeer());
            Svm.copyFields(svmPeerPermissionA.getSvm(),svmPeerPermissionB.getSvm());
            svmPeerPermissionA.setSvm(svmPeerPermissionB.getSvm());
        }
	}

    @Override
    public boolean equals(Object o){
        if (this == o){
          return true;
        }
        if (o == null || getClass() != o.getClass()){
          return false;
        }
        SvmPeerPermission other = (SvmPeerPermission) o;
        return Objects.equals(links,other.links)&&
               Objects.equals(applications,other.applications)&&
               Objects.equals(clusterPeer,other.clusterPeer)&&
               Objects.equals(svm,other.svm);
    }

    @Override
    public int hashCode(){
        return Objects.hash(links,applications,clusterPeer,svm);
    }

    @Override
    public String toString(){
        // Nested values go through toIndentedString so their own lines sit one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmPeerPermission {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
        sb.append("    clusterPeer: ").append(toIndentedString(clusterPeer)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   * @param o Object
   * @return object string
   */
    private String toIndentedString(Object o){
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
