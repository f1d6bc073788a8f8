/*
 * Models a SAN portset as a REST resource whose exposed fields map to JSON through Gson, addressed
 * under a fixed collection path. Single-object calls (get, post, delete) pass straight to
 * Resource, while getInstanceLocation and naGetLocation build the URL from the uuid key. Parsing
 * goes through a temporary instance whose fields copyFields then moves into the target. The static
 * getCollection methods build a query from a map or from a flattened example object, follow each
 * page's next link until none is left, and return either one Portset per record or the last
 * response with every page's records merged into it.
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
 * Portset
 */
public class Portset extends Resource implements Serializable {

  /**
   * naSchema is the class every Gson parse here targets; naPath has no brace placeholders, so no
   * substitution ever applies to it.
   */
  public static Class naSchema = Portset.class;
  public static String naPath = "/api/protocols/san/portsets";

  private static final NALogger LOG = NALogger.getLogger(Portset.class);
  /**
   * Each Gson in this class is built with excludeFieldsWithoutExposeAnnotation, so only fields
   * marked Expose are read or written, under the key their SerializedName gives, here "_links".
   */
  @Expose @SerializedName("_links")
  private SelfLink links;

  @Expose @SerializedName("igroups")
  private List<Igroup> igroups;

  @Expose @SerializedName("interfaces")
  private List<PortsetInterfaceNoRecords> interfaces;

  @Expose @SerializedName("name")
  private String name;

  /**
   * On parsing, Gson accepts the lower-case value or the upper-case alternate; on writing, it
   * always emits the lower-case value.
   */
  public enum ProtocolEnum {

    @SerializedName(value = "fcp", alternate = "FCP")
    FCP("fcp"),

    @SerializedName(value = "iscsi", alternate = "ISCSI")
    ISCSI("iscsi"),

    @SerializedName(value = "mixed", alternate = "MIXED")
    MIXED("mixed");

    private String value;

    ProtocolEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match on the lower-case value: "iscsi" gives ISCSI, but "ISCSI" or
     * null gives null, unlike Gson's alternate names.
     */
    public static ProtocolEnum fromValue(String text) {
      for (ProtocolEnum b : ProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @Expose @SerializedName("protocol")
  private ProtocolEnum protocol;

  @Expose @SerializedName("svm")
  private Svm svm;

  @Expose @SerializedName("uuid")
  private String uuid;

  
  /**
   * The args are handed unchanged to the Resource constructor.
   */
  public Portset(String...args) {
         super(args);
  } 

    /**
    * Returns the names of the fields that can be read.
    */
    protected List<String> getGettableField() {
        // Dotted names select sub-fields of igroups and svm, while interfaces is listed whole.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("igroups.links");
        gettableFields.add("igroups.name");
        gettableFields.add("igroups.uuid");
        gettableFields.add("interfaces");
        gettableFields.add("name");
        gettableFields.add("protocol");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("uuid");
      return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // svm is listed by its name and uuid sub-fields rather than as a whole object.
        ArrayList<String> postableFields = new ArrayList<>();
 
          postableFields.add("interfaces");
          postableFields.add("name");
          postableFields.add("protocol");
          postableFields.add("svm.name");
          postableFields.add("svm.uuid");
        return postableFields;

    }

    @Override
    protected List<String> getPatchableField() {
        // Empty list, so no field is marked as patchable.
        return new ArrayList<>();
    }

    @Override
    public List<String> keys() {
        // uuid is the only key; getInstanceLocation appends its value to the collection path to
        // address one portset.
        List<String> list = new ArrayList<>();
        list.add("uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
       List<String> pathKeys = new ArrayList<>();
       // A key counts as a path key only if it has exactly one dot and its "parent[child]" form
       // occurs in naPath; "uuid" has no dot, so the list returned here is always empty.
       for (String key: keys()){
           if (key.contains(".")){
		String[] keyList = key.split("\\.");
		if (keyList.length == 2){
		    if (Portset.naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
		        pathKeys.add(key);
		    }
		}
	   }
       }
       return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
      // Gson cannot fill an existing object, so it parses into a fresh instance and copies it into
      // this one; fields absent from the JSON become null on this object.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      Portset temp;
      temp = (Portset) gson.fromJson(jsonElement, Portset.naSchema);
      Portset.copyFields(this, temp); 
    }
    @Override
    public JsonObject getLastResponseAsObject(){
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // Round-tripping the last response through the schema drops every key that is not an exposed
      // Portset field before the JSON object is rebuilt.
      Portset temp = (Portset) gson.fromJson(this.getLastResponse().getRootElement(),  naSchema);
      JsonParser parser = new JsonParser();
      return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
    
    @Override
    public String toJsonString() {
      // Gson skips null fields by default, so only fields that are set appear in the string.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same parse-then-copy path as fromJsonElement, fed from a buffered reader.
        Portset temp = (Portset) gson.fromJson(new BufferedReader(inputStreamReader), Portset.naSchema);
        Portset.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is neither flushed nor closed here; the caller does both.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Falls back to the collection path when there are no keys; the Cluster and FileInfo
        // checks compare against "Portset", so they never hold for this class.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(Portset.naSchema.getSimpleName()) || "FileInfo".equals(Portset.naSchema.getSimpleName())) {
            return this.naGetLocation();
        } 
        // Keys not placed into the path become trailing segments: with keys [uuid], no path keys
        // and uuid "abc", the result is naPath + "/abc".
        List <String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        
        // The object is flattened so keys can be looked up by name; because null fields are left
        // out of the JSON, uuid must be set first or object.get returns null and getAsString
        // throws.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        
        for (String naKey: keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        } else {
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    @Override
    protected String naGetLocation() {
      // With no path keys this always returns naPath as is; the branch below replaces {key} or
      // {parent[child]} placeholders with the object's values.
      List <String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return Portset.naPath;
        } else{
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            // Substitute the path key placeholders with the values of this object
            String naUrl = Portset.naPath;
            for (String pathKey: naPathKeys){
                if (pathKey.contains(".")){
                    String [] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());	
                 } else{
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                 }
            }
    	 if ("FileInfo".equals(Portset.naSchema.getSimpleName())) {
    		 naUrl += '/' + object.get("path").getAsString();
    	 }
			return naUrl;
        }
    }
    /**
    * Invoke the get rest method.
    * @return
    * @throws OntapRestException
    */
    @Override
    public OntapRestResponse get() throws OntapRestException  {
    	// Defers to Resource, which builds the request from this object.
    	return super.get();
    }
    /**
     * Invoke the post / create rest method.
     * @param hydrate true if the resource object has to be updated with the output response.
     * @param poll to enable the polling for the corresponding operation
     * @param pollTimeout timeout for polling
     * @param pollInterval interval to check the status of the operation
     * @return
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval ) throws OntapRestException {
        // hydrate, poll, pollTimeout and pollInterval are passed through to Resource unchanged.
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    // Uses the defaults from Config
    public OntapRestResponse post(  ) throws OntapRestException {
        // Each setting comes from the static defaults in Config at the time of the call.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    /**
    * Invoke the delete rest method.
    * @param poll to enable the polling for the corresponding operation
    * @param pollTimeout timeout for polling
    * @param pollInterval interval to check the status of the operation
    * @return
    * @throws OntapRestException
    */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    // Uses the defaults from Config
    public OntapRestResponse delete() throws OntapRestException {
        // Polling settings come from Config, as in the no-argument post.
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
     /**
     * Synchronous get collection of this resource.
     *
     * @return List of Portset, or null if no connection is available or the request fails.
     * @exception OntapRestException when the server returns an error
     *     <p>This method to get collection with query params as hash map use when the query
     *     parameters are arbitrary
     */
    public static List<Portset> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args )
    throws OntapRestException {
        // The sample is built from args only to find the connection and the collection path.
        Portset sample = new Portset(args);
        if (connection == null) {
            // If no connection is given and none comes from the sample, the method returns null
            // without sending a request.
            connection = sample.naGetConnection();
        }
        // The caller's map is changed in place, because max_records is written into it below.
        if (queryParam == null ) {
          queryParam = new HashMap<>();
        }	
        if (connection != null) {
          try {
            ArrayList<Portset> records = new ArrayList<>();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();	
	    HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            // max_records overwrites any value already in the map: maxRecords 50 sends
            // max_records=50, and null uses the connection's own limit.
            if (maxRecords != null) {
            queryParam.put("max_records", maxRecords.toString());
            } else {
              queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            for ( String key: queryParam.keySet() ) {
              urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Each pass fetches one page; the loop ends when a page has no next link.
            while (collectionUrlWithQuery != null) {
              OkHttpClient client = connection.getClient();
              Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
              LOG.debug("Request : " + request.toString());
              Response response = client.newCall(request).execute();
              OntapRestResponse restResponse = new OntapRestResponse(response); 
              LOG.debug("Response : " + restResponse.toString());

              JsonElement rootElement = restResponse.getRootElement();
              String message;
              Integer errorCode; 
              // An error response throws at once, with the message and code read from the body's
              // error object; toString keeps the JSON quotes around the message.
              if (restResponse.isErr()) { 
                  message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString() ;
                  errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                throw new OntapRestException("Invalid get collection request with cause : " + message, null , restResponse.getHttpResponseCode(), errorCode);
              }

	      String nextLink = null;
              // If _links or next is missing, getAsJsonObject returns null and the next call
              // throws NullPointerException, which is swallowed, so that page counts as the last.
              try {
                  nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
              } catch (NullPointerException e) {
              }

              if (nextLink != null) {
                // The next href is appended to the origin as is, so later pages use the server's
                // query string, not the map built above.
                collectionUrlWithQuery = connection.getOrigin() + nextLink;
              } else {
                collectionUrlWithQuery = null;
              }

              // Every page must contain a records array; each record becomes a new Portset through
              // fromJsonElement.
              JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
              for (JsonElement record: recordArray) {
                Portset obj = new Portset();
                obj.fromJsonElement(record);
                records.add(obj);
              }
            }
            // Records from all pages come back in page order; an IOException is logged and gives
            // null instead.
            return records;

          } catch (IOException e) {
              LOG.internal("Error while making get collection request with exception " + e);
              return null;
          }
        }     
      return null;
    }



    /**
     * Synchronous get collection of this resource.
     *
     * @return the last response with the records of all pages, or null if no connection is
     *     available or the request fails.
     * @exception OntapRestException when the server returns an error
     *     <p>This method to get collection with query params as hash map use when the query
     *     parameters are arbitrary
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args )
    throws OntapRestException {
        Portset sample = new Portset(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null ) {
          queryParam = new HashMap<>();
        }	
        if (connection != null) {
          try {
            // Gathers the records of every page, because only the last response object is
            // returned.
            JsonArray cumulativeArray = new JsonArray();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();	
	    HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if (maxRecords != null) {
            queryParam.put("max_records", maxRecords.toString());
            } else {
              queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            for ( String key: queryParam.keySet() ) {
              urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            OntapRestResponse restResponse = null;
            // The URL starts non-null, so the loop runs at least once and restResponse is set
            // before its use after the loop.
            while (collectionUrlWithQuery != null) {
              OkHttpClient client = connection.getClient();
              Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
              LOG.debug("Request : " + request.toString());

              Response response = client.newCall(request).execute();
              restResponse = new OntapRestResponse(response); 
              LOG.debug("Response : " + restResponse.toString());

              JsonElement rootElement = restResponse.getRootElement();
              String message;
              Integer errorCode; 
              if (restResponse.isErr()) { 
                  message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString() ;
                  errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                throw new OntapRestException("Invalid get collection request with cause : " + message, null , restResponse.getHttpResponseCode(), errorCode);
              }

	      String nextLink = null;
              try {
                  nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
              } catch (NullPointerException e) {
              }

              if (nextLink != null) {
                collectionUrlWithQuery = connection.getOrigin() + nextLink;
              } else {
                collectionUrlWithQuery = null;
              }

              cumulativeArray.addAll (rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // The last page's records are replaced with those of all pages; every other field of
            // the returned response comes from the last page only.
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;

          } catch (IOException e) {
              LOG.internal("Error while making get collection request with exception " + e);
              return null;
          }
        }     
      return null;
    }



    /**
     * Synchronous get collection of this resource.
     *
     * @return List of Portset.
     * @exception OntapRestException when the server returns an error
     */
    public static List<Portset> getCollection( String...args )
    throws OntapRestException {
      // No connection, no query and no record limit, so every default above applies.
      return getCollection(null, (HashMap<String, String>) null, null, args);
    }
   /**
     * Synchronous get collection of this resource, using the fields of the given object as query.
     *
     * @return List of Portset.
     * @exception OntapRestException when the server returns an error
     */
    public static List<Portset> getCollection( HostConnection connection , Portset queryPortset, Integer maxRecords, String...args )
    throws OntapRestException {
      // A null example adds no filter beyond max_records.
      if (queryPortset == null ) {
        return getCollection(connection, ( HashMap<String, String>) null, maxRecords, args);
      } else {
         String jsonString = queryPortset.toJsonString();
         JsonParser parser = new JsonParser();
         JsonElement jsonElement = parser.parse(jsonString);
         // The example's set fields are serialized, flattened by Util.hierarchicalToFlat and read
         // into a string map that becomes the query, so unset fields never filter.
         JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
         Type type = new TypeToken<HashMap<String, String>>(){}.getType();
         Gson gson=new Gson();
         HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
         return getCollection(connection, queryMap, maxRecords, args);

      }
    }

  /**
   * Set links
   *
   * @param links
   * @return Portset
   */
  public Portset withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   *
   * @return links
   */
  public SelfLink getLinks() {
    return links;
  }

  /**
   * Set links
   *
   * @param links
   */
  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Add an item to igroups
   *
   * @param igroupsItem
   * @return Portset
   */
  public Portset addIgroupsItem(Igroup igroupsItem) {
    // The list is created on first use; a list given earlier through withIgroups or setIgroups is
    // added to directly, not copied.
    if (this.igroups == null) {
      this.igroups = new ArrayList<>();
    }
    this.igroups.add(igroupsItem);
    return this;
  }

  /**
   * Set igroups
   *
   * @param igroups
   * @return Portset
   */
  public Portset withIgroups(List<Igroup> igroups) {
    this.igroups = igroups;
    return this;
  }

  /**
   * Get igroups
   *
   * @return igroups
   */
  public List<Igroup> getIgroups() {
    return igroups;
  }

  /**
   * Set igroups
   *
   * @param igroups
   */
  public void setIgroups(List<Igroup> igroups) {
    this.igroups = igroups;
  }

  /**
   * Add an item to interfaces
   *
   * @param interfacesItem
   * @return Portset
   */
  public Portset addInterfacesItem(PortsetInterfaceNoRecords interfacesItem) {
    // Same lazy creation as for igroups; a list the caller supplied is changed in place.
    if (this.interfaces == null) {
      this.interfaces = new ArrayList<>();
    }
    this.interfaces.add(interfacesItem);
    return this;
  }

  /**
   * Set interfaces
   *
   * @param interfaces
   * @return Portset
   */
  public Portset withInterfaces(List<PortsetInterfaceNoRecords> interfaces) {
    this.interfaces = interfaces;
    return this;
  }

  /**
   * Get interfaces
   *
   * @return interfaces
   */
  public List<PortsetInterfaceNoRecords> getInterfaces() {
    return interfaces;
  }

  /**
   * Set interfaces
   *
   * @param interfaces
   */
  public void setInterfaces(List<PortsetInterfaceNoRecords> interfaces) {
    this.interfaces = interfaces;
  }

  /**
   * Set name
   *
   * @param name
   * @return Portset
   */
  public Portset withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   */
  
  public String getName() {
    return name;
  }

  /**
   * Set name
   *
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Set protocol
   *
   * @param protocol
   * @return Portset
   */
  public Portset withProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * Get protocol
   *
   * @return protocol
   */
  
  public ProtocolEnum getProtocol() {
    return protocol;
  }

  /**
   * Set protocol
   *
   * @param protocol
   */
  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  /**
   * Set svm
   *
   * @param svm
   * @return Portset
   */
  public Portset withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * Get svm
   *
   * @return svm
   */
  
  public Svm getSvm() {
    return svm;
  }

  /**
   * Set svm
   *
   * @param svm
   */
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Set uuid
   *
   * @param uuid
   * @return Portset
   */
  public Portset withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   */
  
  public String getUuid() {
    return uuid;
  }

  /**
   * Set uuid
   *
   * @param uuid
   */
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }



  /**
   * Copy the fields of resourceB into resourceA
   * @param resourceA
   * @param resourceB
   */
  public static void  copyFields( Portset resourceA,  Portset resourceB){
    // Reassigning the parameter does not reach the caller, and a null resourceB fails the
    // instanceof check, so either null leaves every caller-visible object unchanged.
    if ( resourceA == null ) {
      resourceA = new Portset();
    }
    if (resourceA instanceof  Portset &&  resourceB instanceof Portset) {
       Portset portsetA = resourceA;
       Portset portsetB = resourceB;
      // After the nested copy, setLinks still makes the target share the source's SelfLink object.
      SelfLink.copyFields(portsetA.getLinks(), portsetB.getLinks());
      portsetA.setLinks(portsetB.getLinks());
      // The lists are copied into new ArrayLists, so later adds to either list don't affect the
      // other, but the items are shared.
      portsetA.setIgroups(portsetB.getIgroups() != null ? new ArrayList<>(portsetB.getIgroups()):null);
      portsetA.setInterfaces(portsetB.getInterfaces() != null ? new ArrayList<>(portsetB.getInterfaces()):null);
      portsetA.setName(portsetB.getName());
      portsetA.setProtocol(portsetB.getProtocol());
      // As with links, the target ends up holding the same Svm object as the source.
      Svm.copyFields(portsetA.getSvm(), portsetB.getSvm());
      portsetA.setSvm(portsetB.getSvm());
      portsetA.setUuid(portsetB.getUuid());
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
    Portset portset = (Portset) o;
    // Only the seven model fields are compared; nothing held by Resource affects equality.
    return Objects.equals(this.links, portset.links) &&
        Objects.equals(this.igroups, portset.igroups) &&
        Objects.equals(this.interfaces, portset.interfaces) &&
        Objects.equals(this.name, portset.name) &&
        Objects.equals(this.protocol, portset.protocol) &&
        Objects.equals(this.svm, portset.svm) &&
        Objects.equals(this.uuid, portset.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(links, igroups, interfaces, name, protocol, svm, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Portset {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    igroups: ").append(toIndentedString(igroups)).append("\n");
    sb.append("    interfaces: ").append(toIndentedString(interfaces)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested values print as "null" rather than failing.
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value's text gets four spaces, so multi-line output lines up under
    // its field name.
    return o.toString().replace("\n", "\n    ");
  }


  
}
