/*
 * Models a CIFS user-or-group privilege record at the REST path in naPath and moves it between
 * Java objects, JSON and HTTP. Every conversion of this class goes through Gson limited to @Expose
 * fields, and parsed copies are merged into the current object through copyFields. The location
 * methods flatten the object's own JSON to build an instance URL from the key values svm.uuid and
 * name. The static getCollection variants page through the collection URL by following each
 * response's _links.next.href until no link remains. Single-object get, post and patch go to the
 * Resource superclass, and the no-argument forms take their options from Config.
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

@SuppressWarnings("unused")
public class UserGroupPrivileges extends Resource implements Serializable {



  /**
   * Privilege names accepted by the privileges field; each constant carries its lowercase wire
   * value, and the uppercase alternate lets Gson read either spelling while it writes the
   * lowercase one.
   */
  public enum PrivilegesEnum {
    @SerializedName(value = "setcbprivilege", alternate = "SETCBPRIVILEGE")
    SETCBPRIVILEGE("setcbprivilege"),
    
    @SerializedName(value = "sebackupprivilege", alternate = "SEBACKUPPRIVILEGE")
    SEBACKUPPRIVILEGE("sebackupprivilege"),
    
    @SerializedName(value = "serestoreprivilege", alternate = "SERESTOREPRIVILEGE")
    SERESTOREPRIVILEGE("serestoreprivilege"),
    
    @SerializedName(value = "setakeownershipprivilege", alternate = "SETAKEOWNERSHIPPRIVILEGE")
    SETAKEOWNERSHIPPRIVILEGE("setakeownershipprivilege"),
    
    @SerializedName(value = "sesecurityprivilege", alternate = "SESECURITYPRIVILEGE")
    SESECURITYPRIVILEGE("sesecurityprivilege"),
    
    @SerializedName(value = "sechangenotifyprivilege", alternate = "SECHANGENOTIFYPRIVILEGE")
    SECHANGENOTIFYPRIVILEGE("sechangenotifyprivilege");
    
    private String value;

    PrivilegesEnum(String value) {
      this.value = value;

    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the lowercase wire value, not the constant name, so string concatenation shows
      // setcbprivilege rather than SETCBPRIVILEGE.
      return String.valueOf(value);
    }

    /**
     * Matches text case-sensitively against the lowercase values, so "SEBACKUPPRIVILEGE" or any
     * unknown string returns null rather than throwing.
     */
    public static PrivilegesEnum fromValue(String text) {
      for (PrivilegesEnum b : PrivilegesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * Schema class of this resource
   */

  public static Class naSchema = UserGroupPrivileges.class;

  /**
   * Resource path
   */
  public static String naPath = "/api/protocols/cifs/users-and-groups/privileges";

  private static final NALogger LOG = NALogger.getLogger(UserGroupPrivileges.class);



  /**
   * Getter gettableField
   *
   * @return gettableField
   */
  protected List<String> getGettableField() {
    // Dotted entries address members of the nested svm object; links appears only in this readable
    // list, not in the postable or patchable ones.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("name");
    gettableFields.add("privileges");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");

    return gettableFields;
  }

  /**
   * Getter postableField
   *
   * @return postableField
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("name");
    postableFields.add("privileges");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");

    return postableFields;
  }

  /**
   * Getter patchableField
   *
   * @return patchableField
   */
  protected List<String> getPatchableField() {
    // name, one of the two entries in keys(), is not included here, so only privileges and the svm
    // identifiers are offered for change.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("privileges");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");

    return patchableFields;
  }

  /**
   * Getter keys
   *
   * @return keys
   */
  public List<String> keys() {
    // Order matters: getInstanceLocation appends key values in this order, giving naPath followed
    // by /<svm uuid>/<name>.
    List<String> list = new ArrayList<String>();
    list.add("svm.uuid");
    list.add("name");


      return list;
  }

  /**
   * Getter naPathKeys
   *
   * @return keys
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();

    for (String key : keys()) {
      if(key.contains(".")) {
        String[] keyList = key.split("\\.");
        // A dotted key counts as a path key only when naPath holds it in bracket form; svm.uuid
        // would need svm[uuid] in the path, and the shown naPath has no brackets, so this returns
        // an empty list and every key is appended after naPath instead.
        if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")){
          pathKeys.add(key);
        }
      }
    }

    return pathKeys;
  }

  /**
   * Method to map JsonElement to Object Class
   * @param jsonElement
   */
  public void fromJsonElement(JsonElement jsonElement) {

    // Create gson framework object.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // A JsonNull element parses to null, and copyFields then copies nothing because its instanceof
    // test fails, leaving this object unchanged.
    UserGroupPrivileges temp = (UserGroupPrivileges) gson.fromJson(jsonElement, naSchema);
    // copyFields is static; passing this as the target fills the current object from the parsed
    // copy, which then shares the copy's list and nested objects.
    this.copyFields(this, temp);
  }

  /**
   * get last response as Object Class
   */
  public JsonObject getLastResponseAsObject() {

    // Create gson framework object.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // Round-trips the last response through this schema so only the four exposed members survive,
    // then re-serializes it and parses it back into a JsonObject.
    UserGroupPrivileges temp = (UserGroupPrivileges) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);

    // Create JsonParser Object
    JsonParser parser = new JsonParser();

    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Method to get JSON string of this Object Class
   */
  public String toJsonString() {

    // Create gson framework object.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // Only @Expose fields are written, and Gson omits null fields by default, so an unset name or
    // svm produces no member at all.
    return gson.toJson(this);
  }

  /**
   * Method to map JsonElement to resource Class
   * @param inputStreamReader
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    // Create gson framework object.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // Wraps the reader in a BufferedReader and merges the parsed copy the same way fromJsonElement
    // does; the reader is not closed here.
    UserGroupPrivileges temp = (UserGroupPrivileges) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    this.copyFields(this, temp);
  }

  /**
   * Method to get JsonObject this Object Class stream
   * @param outputStreamWriter
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    // Create gson framework object.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    gson.toJson(this, outputStreamWriter);
    // Returns the caller's own writer so calls can be chained.
    return outputStreamWriter;
  }

  /**
   *  Method to get Object Location Value
   */
  protected String getInstanceLocation() {
    // With no keys the collection location is the answer; otherwise the keys that naPath does not
    // already hold are looked up in the flattened JSON of this object.
    if (this.keys() == null || this.keys().size() == 0
            || "Cluster".equals(UserGroupPrivileges.naSchema.getSimpleName())
            || "FileInfo".equals(UserGroupPrivileges.naSchema.getSimpleName())){

      return this.naGetLocation();
    }

    // Copied so that removeAll leaves the list returned by keys() untouched.
    List<String> keyDiff = new ArrayList<String>(this.keys());

    keyDiff.removeAll(this.getPathKeys());

    List<String> keyValue = new ArrayList<String>();

    // Create JsonParser Object
    JsonParser parser = new JsonParser();
    // The loop reads dotted keys such as svm.uuid from the flattened object; if name or svm.uuid
    // is unset, the member is absent from the JSON, object.get returns null and getAsString throws
    // NullPointerException.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    for(String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }

    if (keyValue == null && keyValue.size() <= 0) {
      return this.naGetLocation();
    }
    // Example: with svm.uuid "u-1" and name "g1", keyDiff is [svm.uuid, name] and the result is
    // /api/protocols/cifs/users-and-groups/privileges/u-1/g1; values are joined as they are,
    // without URL encoding.
    return this.naGetLocation() +"/"+ String.join("/", keyValue);
  }

  /**
   * Method to get object location
   */
  protected String naGetLocation() {
    // Substitutes each path key's value into its {name[member]} placeholder in naPath; with no
    // path keys, as with the shown naPath, naPath is returned untouched.
    List<String> naPathKeys = this.getPathKeys();

    // if no pathkeys
    if(naPathKeys == null || naPathKeys.size() == 0)
      return naPath;

    // Create JsonParser Object
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");

    String naUrl = naPath;

    for(String pathKey : naPathKeys) {
      if(pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // A dotted key svm.uuid fills the placeholder {svm[uuid]}, and String.replace substitutes
        // every occurrence of it.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
      }else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }

    // The path member is appended only for a schema named FileInfo, so this does not apply while
    // naSchema is this class.
    if("FileInfo".equals(UserGroupPrivileges.naSchema.getSimpleName())) {
      naUrl = naUrl +'/'+ object.get("path").getAsString();
    }

    return naUrl;
  }

  /**
   * Method to get GET response of this Object Class in OntapRestResponse
   * 
   * @return OntapRestResponse
   * @throws OntapRestException
   */

  public OntapRestResponse get() throws OntapRestException {
      return super.get();
  }

  /**
   * Method to get POST response of this Object Class in OntapRestResponse
   * @return OntapRestResponse
   * @throws OntapRestException
   */

  public OntapRestResponse post(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout,pollInterval);
  }

  /**
   * Method to get POST response of this Object Class in OntapRestResponse
   * @return OntapRestResponse
   * @throws OntapRestException
   */

  public OntapRestResponse post() throws OntapRestException {
    // Takes hydration and polling settings from the static values in Config, so changing those
    // values changes every no-argument post.
    return this.post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

  /**
   * Method to patch object
   * @return OntapRestResponse
   * @throws OntapRestException
   */

  public OntapRestResponse patch(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Method to patch object
   * @return OntapRestResponse
   * @throws OntapRestException
   */

  public OntapRestResponse patch() throws OntapRestException {
    // Uses the same Config defaults as the no-argument post.
    return this.patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

  /**
   * Method to get List of Object responses of this Object Class
   * @return List<UserGroupPrivileges>
   * @param connection
   * @param queryParam
   * @param maxRecords
   * @param args
   * @throws OntapRestException
   */
  public static List<UserGroupPrivileges> getCollection
  (HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

    // The trailing arguments become the sample's keys through the constructor; the sample is used
    // only to find a connection and the collection URL.
    UserGroupPrivileges sample = new UserGroupPrivileges(args);

    if (connection == null) {
      // Without an explicit connection the sample's connection is used; if that is also null, the
      // method returns null without sending any request.
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
      try {

        ArrayList<UserGroupPrivileges> records = new ArrayList<UserGroupPrivileges>();

        String collectionUrl = connection.getOrigin() +sample.naGetLocation();
        // HttpUrl.Builder percent-encodes each query parameter added below.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if (maxRecords != null) {
          // This writes into the caller's map, so a map passed in still holds the max_records
          // entry afterwards; the connection's limit is the default page size.
          queryParam.put("max_records", maxRecords.toString());
        }
        else{
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        collectionUrl = urlBuilder.toString();

        // Each pass fetches one page and takes the next URL from its response, so the loop ends
        // only when a page carries no next link.
        while (collectionUrl != null) {

          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrl, "get", null);
          // The request and the response of every page are logged at debug level.
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();

          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();

          if (restResponse.isErr()) {

            // get("message").toString() keeps the JSON quotes around the text, unlike getAsString,
            // which is used for the code.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException(
                    "Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(), errorCode);
          }

          String nextLink = null;
          // A page without _links or next makes getAsJsonObject return null and the chained call
          // throw NullPointerException; catching it leaves nextLink null, which ends the paging.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch (NullPointerException e) {

          }

          if (nextLink != null) {
            // The href is treated as relative to the origin and appended to it.
            collectionUrl = connection.getOrigin() + nextLink;
          } else {
            collectionUrl = null;
          }

          // A page with no records array makes get return null, and getAsJsonArray then throws an
          // uncaught NullPointerException.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {

            UserGroupPrivileges obj = new UserGroupPrivileges();
            // Each record is built only from the page data; no further request is issued for it.
            obj.fromJsonElement(record); // adding un-hydrated object to collection
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        // Network failures are logged and returned as null instead of thrown, so callers must
        // handle both a null result and OntapRestException.
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }

    return null;
  }

  /**
   * Method to get Complete OntapRestResponse of this Object Class
   * @return OntapRestResponse
   * @param connection
   * @param queryParam
   * @param maxRecords
   * @param args
   * @throws OntapRestException
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

    UserGroupPrivileges sample = new UserGroupPrivileges(args);

    if (connection == null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
      try {

        // Gathers the records of every page; the response returned is the final page's, so its
        // other body members describe only that page.
        JsonArray cumulativeArray = new JsonArray();

        String collectionUrl = connection.getOrigin() +sample.naGetLocation();

        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        }
        else{
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl = urlBuilder.toString();

        OntapRestResponse restResponse = null;
        // Runs at least once, because collectionUrl is non-null on entry, so restResponse is set
        // before it is changed after the loop.
        while(collectionUrl != null){
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrl,"get",null);
          LOG.debug("Request : "+request.toString());
          Response response = client.newCall(request).execute();

          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();

          if(restResponse.isErr()){
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException(
                    "Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(), errorCode);
          }

          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch (NullPointerException e ){

          }

          if(nextLink != null){
            collectionUrl = connection.getOrigin()+nextLink;
          }else{
            collectionUrl = null;
          }

          // Pages are appended in the order they are fetched, which keeps the server's record
          // order.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

        }

        // the last page's records are already in cumulativeArray, so replace rather than append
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
   * Method to get List of Object responses of this Object Class
   * @return List<UserGroupPrivileges>
   * @param args
   * @throws OntapRestException
   */
  public static List<UserGroupPrivileges> getCollection(String... args) throws OntapRestException {
    // The cast selects the map overload, since a bare null would match both the map version and
    // the query-object version.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Method to get List of Object responses of this Object Class
   * @return List<UserGroupPrivileges>
   * @param connection
   * @param queryUserGroupPrivileges
   * @param maxRecords
   * @param args
   * @throws OntapRestException
   */
  public static List<UserGroupPrivileges> getCollection(HostConnection connection,
                                                        UserGroupPrivileges queryUserGroupPrivileges,
                                                        Integer maxRecords, String... args) throws OntapRestException {

    // A null query object means no filters beyond max_records.
    if (queryUserGroupPrivileges == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }

    String jsonString = queryUserGroupPrivileges.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // Flattening turns nested members into dotted names usable as query parameters, and plain Gson
    // then reads the flat object into a string map.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }
  
  /**
   * Serialized as _links; filled from responses and included in equals and hashCode.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("name")
  private String name;

  /**
   * Stays null until it is set or added to, so an untouched object writes no privileges member.
   */
  @Expose
  @SerializedName("privileges")
  private List<PrivilegesEnum> privileges = null;

  /**
   * Supplies svm.uuid, one of the two key values used to build the instance URL.
   */
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * Constructor
   */
  public UserGroupPrivileges(String... keys) {
    // The keys go to Resource; getCollection passes its trailing arguments here.
    super(keys);
  }
  
  public UserGroupPrivileges withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public UserGroupPrivileges withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the local or Active Directory user or group specified in Security Identifier format or in Domain\\Name format.
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Creates the list on first use and keeps duplicates; if the list came from withPrivileges or
   * setPrivileges, the caller's own list is the one that grows.
   */
  public UserGroupPrivileges addPrivilegesItem(PrivilegesEnum privilegesItem) {
    if (this.privileges == null) {
      this.privileges = new ArrayList<PrivilegesEnum>();
    }
    this.privileges.add(privilegesItem);
    return this;
  }

  public UserGroupPrivileges withPrivileges(List<PrivilegesEnum> privileges) {
    // Stores the caller's list itself, not a copy.
    this.privileges = privileges;
    return this;
  }

   /**
   * The set of privileges that is to be set for the user or group specified. The possible values are: * setcbprivilege    - Setup Change Notify Privilege   * sebackupprivilege - Back up Privilege   * serestoreprivilege - Restore Privilege   * setakeownershipprivilege - Take Ownership Privilege   * sesecurityprivilege - Manage Security Log   * sechangenotifyprivilege - Bypass Traverse 
   * @return privileges
  **/
  public List<PrivilegesEnum> getPrivileges() {
    return privileges;
  }

  public void setPrivileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
  }

  public UserGroupPrivileges withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

   /**
   * Get svm
   * @return svm
  **/
  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }


	/**
	 * Assigns B's links, name, privileges and svm to A by reference, so both objects then share
	 * the same list and nested objects; nothing is assigned when B is null.
	 */
	public static void copyFields(UserGroupPrivileges resourceA, UserGroupPrivileges resourceB) {
		if (resourceA == null){
			resourceA = new UserGroupPrivileges();
		}
		if ((resourceA instanceof UserGroupPrivileges) && (resourceB instanceof UserGroupPrivileges)) {
			UserGroupPrivileges userGroupPrivilegesA = resourceA;
			UserGroupPrivileges userGroupPrivilegesB = resourceB;

			SelfLink.copyFields(userGroupPrivilegesA.getLinks(),userGroupPrivilegesB.getLinks());
			userGroupPrivilegesA.setLinks(userGroupPrivilegesB.getLinks());
			userGroupPrivilegesA.setName(userGroupPrivilegesB.getName());
			userGroupPrivilegesA.setPrivileges(userGroupPrivilegesB.getPrivileges());
			Svm.copyFields(userGroupPrivilegesA.getSvm(),userGroupPrivilegesB.getSvm());
			userGroupPrivilegesA.setSvm(userGroupPrivilegesB.getSvm());
		}
	}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class means a subclass instance never equals an instance of this
    // class, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserGroupPrivileges userGroupPrivileges = (UserGroupPrivileges) o;
    return Objects.equals(this.links, userGroupPrivileges.links) &&
        Objects.equals(this.name, userGroupPrivileges.name) &&
        Objects.equals(this.privileges, userGroupPrivileges.privileges) &&
        Objects.equals(this.svm, userGroupPrivileges.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects hash alike.
    return Objects.hash(links, name, privileges, svm);
  }


  @Override
  public String toString() {
    // toIndentedString indents multi-line values from nested toString calls so they sit under
    // their field label.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserGroupPrivileges {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
