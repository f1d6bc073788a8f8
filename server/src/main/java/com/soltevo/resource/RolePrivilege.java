/*
 * Models one privilege of a security role (its access level, path and optional query) and moves it
 * to and from a REST host. Only the fields marked @Expose are serialized with Gson. Every JSON
 * entry point first deserializes into a temporary instance, and copyFields then copies that
 * instance into the target, so callers keep their own object. Request URLs come from naPath:
 * naGetLocation fills its {owner[uuid]} and {Role[name]} placeholders, and getInstanceLocation
 * appends the encoded path. The single-record calls delegate to Resource, while the static
 * getCollection methods page through the collection by following each response's next link.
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
 * Role privilege
 */
public class RolePrivilege extends Resource  implements Serializable{
/**
 * Class handed to Gson as the deserialization target. getInstanceLocation and naGetLocation also
 * test its simple name, which is RolePrivilege while this initial value stands, so their Cluster
 * and FileInfo branches are not taken for this class.
 */
public static Class naSchema = RolePrivilege.class;
 /**
  * Collection URL template. getPathKeys matches each placeholder written as {a[b]} against a key
  * a.b from keys(), and naGetLocation replaces it with that key's value.
  */
 public static String naPath = "/api/security/roles/{owner[uuid]}/{Role[name]}/privileges";
  private final static com.soltevo.common.logging.NALogger LOG = com.soltevo.common.logging.NALogger.getLogger(RolePrivilege.class);

  @Expose
  @SerializedName("_links")
    private SelfLink links ;
  @Expose
  @SerializedName("access")
    private RolePrivilegeLevel access ;
  @Expose
  @SerializedName("path")
    private String path ;
  @Expose
  @SerializedName("query")
    private String query ;
  

  /**
   * The string arguments go unchanged to Resource; getCollection builds its sample instance
   * through this constructor before asking it for a location.
   */
  public RolePrivilege(java.lang.String... args){
      super(args);
    }
 

  /**
   * Return a list of field names by which we can get  attributes in this Resource.
   */
  protected List<String> getGettableField() {
    // Entries are Java field names, not JSON names, so the _links member is listed as links.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("access");
    gettableFields.add("path");
    gettableFields.add("query");
    return gettableFields;
  }


  /**
   * Returns a list of fields that these resource expects as attributes.
   */
  protected List<String> getPostableField() {
     // path can be sent on POST to create the record, but it is not patchable because it is one of
     // the keys that address the record.
     ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("access");
    postableFields.add("path");
    postableFields.add("query");
    return postableFields;
  }

  
  /**
   * Only access and query may change on PATCH; path stays fixed because getInstanceLocation
   * appends it to the URL.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("access");
    patchableFields.add("query");
    return patchableFields;
  }
  


  
  /**
   * Returns an arraylist of keys of this model.
   */
  public List<String> keys(){
    // Order matters: getInstanceLocation appends the values of the keys that are not path keys in
    // this order, and for this class only path is left once the path keys are removed.
    List<String> naKeys = new ArrayList<String>();
    naKeys.add("owner.uuid");
    naKeys.add("Role.name");
    naKeys.add("path");
    
    return naKeys;
  }

  /**
   * Returns the dotted keys whose a[b] form appears in naPath. For example, owner.uuid matches
   * {owner[uuid]} and Role.name matches {Role[name]}, while path has no dot and is skipped, so the
   * result is [owner.uuid, Role.name].
   */
  public List<String> getPathKeys(){
    List<String> naPathKeys = new ArrayList<String>();
    for(String key: keys()){
      if(key.contains(".")){
        String []keyList = key.split("\\.");
        if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] +"]")){
          naPathKeys.add(key);
        }
      }
    }

    return naPathKeys;

  }


  
  /**
   * De-serializes the json element and copies the field values to this resource.
   * @param jsonElement The json element.
   */
public  void fromJsonElement(com.google.gson.JsonElement jsonElement){
    // Deserializes into a fresh instance and copies it in, so this object stays the one callers
    // hold; a field missing from the JSON becomes null here because copyFields copies nulls too.
    com.google.gson.Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    
    RolePrivilege temp = (RolePrivilege) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject(){
    com.google.gson.Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    
    // Round-trips the last response through this model, so the returned object keeps only the
    // exposed fields of this class and drops any other members the host sent.
    RolePrivilege temp = (RolePrivilege) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();

  }

  /**
   * Formats this resource into a Json String.
   */
public java.lang.String toJsonString() {
    // Gson skips null fields by default, so unset fields are absent from the string; the
    // query-object form of getCollection relies on this to send only the fields that were set.
    com.google.gson.Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
     return gson.toJson(this);
  }

  public void fromStream(java.io.InputStreamReader inputStreamReader){
    com.google.gson.Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The reader is wrapped in a BufferedReader and then handled the same way as fromJsonElement:
    // parse into a temporary instance and copy it into this one.
    RolePrivilege temp = (RolePrivilege) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
    return;
  }

  public java.io.OutputStreamWriter toJsonStream(java.io.OutputStreamWriter outputStreamWriter){
    com.google.gson.Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    // Returns the same writer it was given, so calls can be chained on it.
    return outputStreamWriter;
  }

  /**
   * Returns the url location of this resource.
   */
  protected String getInstanceLocation(){

    if( keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
      return naGetLocation();
    }

    // keyDiff holds the keys that the URL template does not already carry; for this class that is
    // only path.
    List<String> keyDiff = new ArrayList<String>(keys());

    keyDiff.removeAll(getPathKeys());

    List<String> keyValue = new ArrayList<String>();

    JsonParser parser = new JsonParser();
    // Values are read by their dotted key names from the flattened JSON of this resource.
    JsonObject object = com.soltevo.connection.core.Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    for(String naKey: keyDiff){
      // Each value is URL-encoded as UTF-8. URLEncoder turns spaces into + and a literal + into
      // %2B, so replacing + affects only spaces. For example, a path of volume create becomes
      // volume%20create, giving a URL ending in /privileges/volume%20create. A slash inside path
      // becomes %2F, so the path stays a single segment.
      keyValue.add(java.net.URLEncoder.encode(object.get(naKey).getAsString(), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
    }
    
    if(keyValue == null && keyValue.size() <= 0){
      return naGetLocation();
    }else{
      // Joins the encoded key values with / and places them after the collection location.
      return (naGetLocation() + "/" + String.join("/",keyValue));
    }
  }


  /**
   * Returns the url location of this resource.
   */
  protected String naGetLocation() {
    // Fills each {a[b]} placeholder of naPath with the value stored under the dotted key a.b in
    // the flattened JSON of this resource; with no path keys the raw template is returned.
    List<String> naPathKeys = getPathKeys();
    if( naPathKeys == null || naPathKeys.size() == 0  ){
      return naPath;
    }


    JsonParser parser = new JsonParser();
    JsonObject object = com.soltevo.connection.core.Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");


    String naUrl = naPath;

    for(String pathKey: naPathKeys){

      if(pathKey.contains(".")){
        String []keyList = pathKey.split("\\.");

        // For example, an owner.uuid value of x replaces {owner[uuid]} with x; every occurrence of
        // the placeholder is replaced.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());  
      }else{
        // This branch handles the {name} form, but getPathKeys returns only dotted keys, so it is
        // not reached from this class.
        naUrl = naUrl.replace("{" + pathKey + "}" , object.get(pathKey).getAsString());         
      }
    }

    if("FileInfo".equals(naSchema.getSimpleName())){
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    
    return naUrl;
  }

  /**
   * Retrieves the resource record from the host.
   * This method issues a GET request to retrieve a single resource record of this resource from the host.
   * Here, this resource is already loaded with the attributes needed to make the HTTP request.
   */
  public OntapRestResponse get() throws OntapRestException{
    return super.get();
  }

  /**
   * Creates the resource record.
   * This method issues a POST request to create a new resource record on the host.
   * Here, this resource is already loaded with the attributes needed to make the HTTP request.
   * @param poll Boolean indicating whether polling is done on asynchronous call(s).
   */
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.post(hydrate,poll, pollTimeout, pollInterval);
  }

  
  public OntapRestResponse post() throws OntapRestException{
    // Reads the hydrate, poll, timeout and interval defaults from the static Config fields on each
    // call, so changes to Config affect later calls.
    return post(com.soltevo.connection.core.Config.hydrate,com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
  }
  
 
  /**
   * Partially updates the resource record.
   * This method issues a PATCH request to update the resource record on the host.
   * Here, this resource is already loaded with attributes that need to be updated.
   * @param poll Boolean indicating whether polling is done on asynchronous call(s).
   */
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.patch(hydrate,poll, pollTimeout, pollInterval);
    
  }

  
  public OntapRestResponse patch() throws OntapRestException{
    // Uses the same Config defaults as post(); only access and query are patchable.
    return patch(com.soltevo.connection.core.Config.hydrate,com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
  }

  

  /**
   * Deletes the resource record.
   * This method issues a DELETE request to delete the resource record on the host.
   * Here, this resource is already loaded with attributes that need to be used to issue the DELETE request.
   * @param poll Boolean indicating whether polling is done on asynchronous call(s).
   */
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.delete( poll, pollTimeout, pollInterval);
  }

  
  public OntapRestResponse delete() throws OntapRestException{
    // Uses the Config polling defaults; delete takes no hydrate flag.
    return delete(com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
  }

  /**
   * Fetches every page of privileges for the role given by args and returns each record as a new
   * instance. If connection is null, it falls back to naGetConnection, and if that is also null
   * the method returns null. max_records is written into the caller's queryParam map, overriding
   * any value already there; it comes from maxRecords, or else from the connection's default.
   */
  public static List<RolePrivilege> getCollection( HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, java.lang.String... args) throws OntapRestException{
    RolePrivilege sample = new RolePrivilege(args);

    if(connection == null){
      connection = sample.naGetConnection();
    }

    if(queryParam == null){
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
        ArrayList<RolePrivilege> records = new ArrayList<RolePrivilege>();
        // The collection URL is the origin plus naGetLocation, so only the owner and role
        // placeholders are filled and no path segment is added.
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();

        if(maxRecords != null) {
          queryParam.put("max_records",maxRecords.toString());
        } else {
          queryParam.put("max_records",connection.getMaxRecords().toString());
				}

        for(String key: queryParam.keySet()){
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

       // The loop runs at least once and continues for as long as a response carries
       // _links.next.href.
       while(collectionUrlWithQuery != null) {
        OkHttpClient client = connection.getClient();
        Request request = naGetRequest(connection, collectionUrlWithQuery, "get" ,null );

        LOG.debug("Request : " + request.toString());
        okhttp3.Response response = client.newCall(request).execute();

        OntapRestResponse restResponse = new OntapRestResponse(response);
        LOG.debug("Response : " + restResponse.toString());
        JsonElement rootElement = restResponse.getRootElement();

        if (restResponse.isErr()) {
          // message uses JsonElement.toString, so a string value keeps its JSON quotes in the
          // exception text; the HTTP status and the host's error code are passed along separately.
          final java.lang.String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
          final java.lang.Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();

          throw new OntapRestException("Invalid get collection request with cause : "+message, null, Integer.valueOf(restResponse.getHttpResponseCode()), errorCode);
        }

        String nextLink = null;

        try{
          // If next or _links is missing, getAsJsonObject returns null and the chained call throws
          // NullPointerException. That exception is caught so nextLink stays null, which ends the
          // loop.
          nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
        } catch(NullPointerException e){
          //do nothing
        }

        if(nextLink != null) {
          // href is treated as relative to the host, so it is appended directly to getOrigin
          // without another separator.
          collectionUrlWithQuery = connection.getOrigin() + nextLink;
        } else{
          collectionUrlWithQuery = null;
        }

        // The records of a page are read after the next URL is chosen, so the last page's records
        // are still collected before the loop exits.
        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
        for(JsonElement record: recordArray){
          RolePrivilege obj = new RolePrivilege();
          obj.fromJsonElement(record);
          records.add(obj);
        }


    }

    return records;
  }catch(java.io.IOException e) {
    // An I/O failure on any page is logged and the method returns null, discarding any records
    // already collected.
    LOG.internal("Error while making get collection request with exception " + e);
			return null;
  }
  }

    return null;
  }

  /**
   * Like getCollection, but returns the last page's response. That response's own records array
   * is replaced by the records of every page.
   */
  public static OntapRestResponse getCollectionReponse( HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, java.lang.String... args) throws OntapRestException{
    RolePrivilege sample = new RolePrivilege(args);

    if(connection == null){
      connection = sample.naGetConnection();
    }

    if(queryParam == null){
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
       // Records from every page accumulate here. restResponse ends up as the last page's response
       // and is never null after the loop, because the loop always runs at least once.
       JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();

        if(maxRecords != null) {
          queryParam.put("max_records",maxRecords.toString());
        } else {
          queryParam.put("max_records",connection.getMaxRecords().toString());
				}

        for(String key: queryParam.keySet()){
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

       OntapRestResponse restResponse = null;
       while(collectionUrlWithQuery != null) {
        OkHttpClient client = connection.getClient();
        Request request = naGetRequest(connection, collectionUrlWithQuery, "get" ,null );

        LOG.debug("Request : " + request.toString());
        okhttp3.Response response = client.newCall(request).execute();

        restResponse = new OntapRestResponse(response);
        LOG.debug("Response : " + restResponse.toString());

        JsonElement rootElement = restResponse.getRootElement();

        if (restResponse.isErr()) {
          final java.lang.String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
          final java.lang.Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();

          throw new OntapRestException("Invalid get collection request with cause : "+message, null, Integer.valueOf(restResponse.getHttpResponseCode()), errorCode);
        }

         String nextLink = null;

        try{
          nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
        } catch(NullPointerException e){
          //do nothing
        }

        if(nextLink != null) {
          collectionUrlWithQuery = connection.getOrigin() + nextLink;
        } else{
          collectionUrlWithQuery = null;
        }

        cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());    


    }

    // JsonObject.add replaces the last page's own records member with the accumulated array; for
    // example, pages of 20 and 5 records yield one response listing 25.
    restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

    return restResponse;
  }catch(java.io.IOException e) {
    LOG.internal("Error while making get collection request with exception " + e);
			return null;
  }
  }

    return null;
  }

  public static List<RolePrivilege> getCollection(java.lang.String... args) throws OntapRestException{
    // Uses the fallback connection, no filters and the connection's default max_records.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Turns the fields set on queryRolePrivilege into query parameters: its JSON omits nulls, is
   * flattened, and is read back as a string map. For example, a query object with only access set
   * to READONLY serializes to {"access":"readonly"}, which sends access=readonly; a null query
   * object means no filters.
   */
  public static List<RolePrivilege> getCollection(HostConnection connection, RolePrivilege queryRolePrivilege, Integer maxRecords, java.lang.String... args) throws OntapRestException{

    if(queryRolePrivilege == null){
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    
    String jsonString = queryRolePrivilege.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

    
   // Fluent setters
  /**
   * Links of this resource.
   */
  public RolePrivilege withLinks(SelfLink links)
  {
    this.links = links;
    return this;
  }

   /**
   * Links of this resource.
   */
  public SelfLink getLinks()
  {
    return this.links;
  }
  
  public void setLinks(SelfLink links)
  {
    this.links = links;
  }


  /**
   * Access privilege
   */
  public RolePrivilege withAccess(RolePrivilegeLevel access)
  {
    this.access = access;
    return this;
  }

   /**
   * Access privilege
   */
  public RolePrivilegeLevel getAccess()
  {
    return this.access;
  }
  
  public void setAccess(RolePrivilegeLevel access)
  {
    this.access = access;
  }


  /**
   * Privilege path
   */
  public RolePrivilege withPath(String path)
  {
    this.path = path;
    return this;
  }

   /**
   * Privilege path
   */
  public String getPath()
  {
    return this.path;
  }
  
  public void setPath(String path)
  {
    this.path = path;
  }


  /**
   * Privilege query
   */
  public RolePrivilege withQuery(String query)
  {
    this.query = query;
    return this;
  }

   /**
   * Privilege query
   */
  public String getQuery()
  {
    return this.query;
  }
  
  public void setQuery(String query)
  {
    this.query = query;
  }


  /**
   * Copies the field values of resourceB to resourceA.
   * @param resourceA The resource copied into.
   * @param resourceB The resource copied from.
   */
  public static void copyFields(  RolePrivilege resourceA,   RolePrivilege resourceB) {
    if ( resourceA == null){
      resourceA = new  RolePrivilege();
    }
    if ( (resourceA instanceof  RolePrivilege) && (resourceB instanceof  RolePrivilege)){
       RolePrivilege rolePrivilegeA = resourceA;
       RolePrivilege rolePrivilegeB = resourceB;
        
        // After SelfLink.copyFields, the next line assigns B's links reference, so A ends up
        // sharing B's SelfLink object rather than holding a separate copy.
        SelfLink.copyFields(rolePrivilegeA.getLinks(), rolePrivilegeB.getLinks() );
      rolePrivilegeA.setLinks(rolePrivilegeB.getLinks());
      
        RolePrivilegeLevel.copyFields(rolePrivilegeA.getAccess(), rolePrivilegeB.getAccess() );
      // Enum constants are single shared instances, so assigning B's value copies it completely.
      rolePrivilegeA.setAccess(rolePrivilegeB.getAccess());
      
      // Each field is copied as is, including nulls, so a null in B clears the matching field in
      // A.
      rolePrivilegeA.setPath(rolePrivilegeB.getPath());
        
      rolePrivilegeA.setQuery(rolePrivilegeB.getQuery());
        
    }

  }




  /**
   * Compares only the four exposed fields, using Objects.equals so two nulls count as equal; state
   * held by Resource is not compared. hashCode uses the same fields so the two stay consistent.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RolePrivilege rolePrivilege = (RolePrivilege) o;
    return Objects.equals(links, rolePrivilege.links)
            && Objects.equals(access, rolePrivilege.access)
            && Objects.equals(path, rolePrivilege.path)
            && Objects.equals(query, rolePrivilege.query);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, access, path, query);
  }



  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RolePrivilege {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    access: ").append(toIndentedString(access)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    query: ").append(toIndentedString(query)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so multi-line values nest under their
    // field label.
    return o.toString().replace("\n", "\n    ");
  }




  

}
