/*
 * Maps the LDAP schema records of the REST endpoint at naPath to a Gson-bound Java object, and
 * runs create, read, update, delete and list calls for them through the Resource base class. Only
 * @Expose fields take part in JSON, so fromJsonElement, fromStream and the response helpers all
 * parse into a temporary instance and then copyFields it into the target. Locations come from this
 * object's flattened JSON: naGetLocation fills any placeholders named by getPathKeys, and
 * getInstanceLocation appends the remaining key values in keys() order. The static getCollection
 * methods build a query URL, follow each page's next link until none is left and turn every record
 * into an LdapSchema.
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
 * LdapSchema
 */

public class LdapSchema extends Resource implements Serializable {
  /**
   * Target type handed to Gson when parsing; each parse result is cast back to LdapSchema, so it
   * must name this class or a subclass.
   */
  public static Class naSchema = LdapSchema.class;
  /**
   * As written it holds no {..} placeholders, so naGetLocation has nothing to substitute and
   * returns it unchanged.
   */
  public static String  naPath   = "/api/name-services/ldap-schemas";

  /**
   * Logs each collection request and response at debug level, and I/O failures through internal.
   */
  private static final NALogger LOG = NALogger.getLogger(LdapSchema.class);

  /**
   * Indicates the scope of the user.
   */
public enum ScopeEnum {
    
    /**
     * Gson writes the lowercase value and also accepts the uppercase spelling when reading;
     * fromValue below accepts only the lowercase one.
     */
    @SerializedName(value = "cluster", alternate = { "CLUSTER" })
    CLUSTER("cluster"),
    
    @SerializedName(value = "svm", alternate = { "SVM" })
    SVM("svm");

    private String value;

    ScopeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
   /**
    * Case-sensitive match on the wire value: "svm" gives SVM, while "SVM" or any unknown text
    * gives null rather than an exception.
    */
   public static ScopeEnum fromValue(String text) {
          for (ScopeEnum b : ScopeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
              }
          }
          return null;
      }
}

  /**
   * Appears in the gettable list but in neither the postable nor the patchable list.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("comment")
  private String comment;

  /**
   * Listed only as gettable, never as postable or patchable.
   */
  @Expose
  @SerializedName("global_schema")
  private Boolean globalSchema;

  /**
   * Name is a key and postable but not patchable; as a key it becomes the last URL segment in
   * getInstanceLocation.
   */
  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("name_mapping")
  private LdapSchemaNameMapping nameMapping;

  /**
   * Owning SVM; its uuid is the first key, so it must be set before any call that builds an
   * instance location.
   */
  @Expose
  @SerializedName("owner")
  private Svm owner;

  @Expose
  @SerializedName("rfc2307")
  private Rfc2307 rfc2307;

  @Expose
  @SerializedName("rfc2307bis")
  private Rfc2307bis rfc2307bis;

  /**
   * Listed only as gettable; Gson maps it through the serialized names of ScopeEnum.
   */
  @Expose
  @SerializedName("scope")
  private ScopeEnum scope;

  /**
   * Self-typed reference whose only postable part is template.name; it is absent from keys and
   * from the gettable list.
   */
  @Expose
  @SerializedName("template")
  private LdapSchema template;

  public LdapSchema(String... args) {
    super(args);
  }

  /**
   * Paths use Java field names, with dots into nested objects; for owner only links, name and uuid
   * are listed, and template is left out.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
		gettableFields.add("comment");
		gettableFields.add("globalSchema");
		gettableFields.add("name");
		gettableFields.add("nameMapping");
		gettableFields.add("owner.links");
		gettableFields.add("owner.name");
		gettableFields.add("owner.uuid");
		gettableFields.add("rfc2307");
		gettableFields.add("rfc2307bis");
		gettableFields.add("scope");
    return gettableFields;
  }

  /**
   * Used for creation.
   */  @Override
  protected List<String> getPostableField() {
    
    // Create fields: the owner by name or uuid, and the template referenced only by its name.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("name");
		postableFields.add("owner.name");
		postableFields.add("owner.uuid");
		postableFields.add("template.name");
    return postableFields;
  }

  /**
   * Used for update.
   */  @Override
  protected List<String> getPatchableField() {
    
    // Update fields leave out name, scope and globalSchema; name is absent, matching its use as a
    // URL segment in getInstanceLocation.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("comment");
		patchableFields.add("nameMapping");
		patchableFields.add("owner.name");
		patchableFields.add("owner.uuid");
		patchableFields.add("rfc2307");
		patchableFields.add("rfc2307bis");
    return patchableFields;
  }

  @Override
  public List<String> keys(){
    // Order matters: getInstanceLocation appends the values in this order, the owner uuid first
    // and then the name.
    List<String> list = new ArrayList<>();
    list.add("owner.uuid");
		list.add("name");
    return list;
  }

  @Override
  public List<String> getPathKeys(){
    // A dotted key such as owner.uuid counts only if naPath contains owner[uuid]; keys without a
    // dot are never path keys. With naPath as written both keys fail this test, so the list comes
    // back empty.
    List<String> pathKeys = new ArrayList<>();
    for(String key : keys()){
      if(key.contains(".")){
        String[] keyList = key.split("\\.");
        if(keyList.length == 2 && naPath.contains(keyList[0]+ "["+keyList[1]+ "]")){
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement){
      // The Expose-only Gson ignores any JSON member that does not map to an @Expose field;
      // parsing into a temporary and then copying keeps this same instance in use.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      LdapSchema temp = (LdapSchema) gson.fromJson(jsonElement, naSchema);
      copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last raw response through this class and back to JSON, so the result holds
    // only members that map to @Expose fields and drops null ones.
    LdapSchema temp = (LdapSchema) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
  
  @Override
  public String toJsonString() {
    // Null fields are omitted because this Gson is not set to serialize nulls; location building
    // and query building both read this output.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Reads the whole stream as one LdapSchema object, then overwrites this instance's fields with
    // the parsed ones, nulls included.
    LdapSchema temp = (LdapSchema) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes the JSON to the caller's writer and hands the same writer back for chaining.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {
    // Falls back to the bare collection location when there are no keys to append.
    if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    // Keys already placed in the path by naGetLocation are removed, so each value appears only
    // once in the URL.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // Flattens this object's JSON, then looks up each key in keyDiff by its dotted name; both keys
    // must be set, since each lookup is dereferenced at once.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    for(String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }
    if(keyValue == null && keyValue.size() <=0){
      return naGetLocation();
    }
    // Example: with owner uuid "u1" and name "s1" the result is
    // /api/name-services/ldap-schemas/u1/s1.
    return naGetLocation()+"/"+String.join("/", keyValue);
  }

  @Override
  protected String naGetLocation() {
    // Returns naPath untouched when there are no path keys, which is the case for the naPath
    // shown.
    List<String> naPathKeys = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0){
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    String naUrl = naPath;
    for(String pathKey : naPathKeys) {
      if(pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // A dotted key fills a placeholder of the form {owner[uuid]} with the flattened value; a
        // plain key fills a placeholder such as {name}.
        naUrl = naUrl.replace("{" + keyList[0]+"[" + keyList[1]+"]}", object.get(pathKey).getAsString());
      }else{
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    if("FileInfo".equals(naSchema.getSimpleName())){
       naUrl = naUrl + '/' +object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
   * Retrieves the LDAP schemas.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * Creates an LDAP schema.
   * @param  hydrate  Hydrates the object response after performing create operation.
   * @param  poll  Poll the job until it completes.
   * @param  pollTimeout  poll timeout in seconds.
   * @param  pollInterval  poll interval in seconds.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Creates an LDAP schema.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  public OntapRestResponse post() throws OntapRestException {
    // Uses the global Config defaults for hydration and job polling.
    return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Updates an LDAP schema.
   * @param  hydrate  Hydrates the object response after performing update operation.
   * @param  poll  Poll the job until it completes.
   * @param  pollTimeout  poll timeout in seconds.
   * @param  pollInterval  poll interval in seconds.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Updates an LDAP schema.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  public OntapRestResponse patch() throws OntapRestException {
    // Same Config defaults as the no-argument post().
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Deletes an LDAP schema.
   * @param  poll  Poll the job until it completes.
   * @param  pollTimeout  poll timeout in seconds.
   * @param  pollInterval  poll interval in seconds.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Deletes an LDAP schema.
   * @return OntapRestResponse
   * @throws
   * {@link OntapRestException}
   */  public OntapRestResponse delete() throws OntapRestException {
    // Takes only the Config poll settings; delete has no hydrate option.
    return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Get list of records, following the next links across all pages.
   * @param   connection either pass the HostConnection object or set it to null to use the default connection object.
   * @return  List of LdapSchema objects, or null if no connection is available or the request fails with an I/O error.
   * @throws  OntapRestException  If the server returns an error response.
   */
  public static List<LdapSchema> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    // A temporary instance built from args supplies the default connection and the collection
    // location.
    LdapSchema sample = new LdapSchema(args);
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    // A missing map is replaced by an empty one; a supplied map is changed, because max_records is
    // written into it below.
    if(queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
        ArrayList<LdapSchema> records = new ArrayList();
        String collectionUrl = connection.getOrigin();
        collectionUrl += sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // An explicit maxRecords wins over the connection's default and replaces any max_records
        // already in the map.
        if(maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for(String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Runs at least once, because the first URL is never null; each pass fetches one page.
        while(collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : "+ request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+ restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          // Error bodies are read as error.message and error.code; the message is taken with
          // toString, so it keeps its JSON quotes. This exception is not caught by the IOException
          // handler and reaches the caller.
          if(restResponse.isErr()){
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          // On a page without _links or next, one chained lookup returns null and the following
          // call throws NullPointerException, which is swallowed, so nextLink stays null and the
          // loop ends after this page.
          try{
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch(NullPointerException e){}
          if(nextLink != null) {
            // The href is appended to the origin as it is; the first page's query parameters are
            // not added again.
            collectionUrlWithQuery = connection.getOrigin()+nextLink;
          }else{
            collectionUrlWithQuery = null;
          }
          // Records are parsed after the next URL is chosen; a page without a records member makes
          // this line throw NullPointerException.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for(JsonElement record: recordArray) {
            // Each record gets its own new instance, filled through fromJsonElement.
            LdapSchema obj = new LdapSchema();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      }catch(IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }

    }
    // Also reached when no connection can be found.
    return null;
  }

  /**
   * Get the raw response of a collection request, with the records of all pages gathered into the last response.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Shares the URL building and paging of getCollection but gathers raw JSON records instead of
    // objects.
    LdapSchema sample = new LdapSchema(args);
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    if(queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin();
        collectionUrl += sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for(String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Holds the latest page's response; the loop runs at least once, so it is set before the
        // combined records are put in below.
        OntapRestResponse restResponse = null;
        while(collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : "+ request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+ restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if(restResponse.isErr()){
            // Same error handling as getCollection: the message keeps its JSON quotes, and the
            // exception reaches the caller.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try{
            // As in getCollection, a missing next link ends in a swallowed NullPointerException
            // and stops the loop.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch(NullPointerException e){}
          if(nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin()+nextLink;
          }else{
            collectionUrlWithQuery = null;
          }
          // Example: pages of 2 and 1 records leave 3 in cumulativeArray, which then take the
          // place of the single record in the last response.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The last page's records are already in cumulativeArray, so replace them instead of appending
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // The returned response keeps any other members of the last page alongside the combined
        // records.
        return restResponse;
      }catch(IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }

  /**
   * Get list of records.
   * @return  List of LdapSchema objects.
   * @throws  OntapRestException  If the server returns an error response.
   */

  public static List<LdapSchema> getCollection(String... args) throws OntapRestException{
    // Uses the default connection, no filters and the connection's default max_records.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Get list of records.
   * @param queryLdapSchema  Query object. To get records based on a query.
   * @param maxRecords Maximum number of records per request.
   * @return  List of LdapSchema objects.
   * @throws  OntapRestException  If the server returns an error response.
   */

  public static List<LdapSchema> getCollection(HostConnection connection, LdapSchema queryLdapSchema, Integer maxRecords, String... args) throws OntapRestException {
    // A null query behaves like passing no query map.
    if(queryLdapSchema == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    // Nulls are omitted from this JSON, so only fields that are set become filters; the flattened
    // keys become query parameter names.
    String jsonString = queryLdapSchema.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    // A plain Gson reads the flattened object as a map of strings, which is passed on and gets
    // max_records added.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }
			
  /**
   * Fluent setter that returns this for chaining; every other with method in the class follows the
   * same pattern.
   */
  public LdapSchema withLinks(SelfLink links) {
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
			
  public LdapSchema withComment(String comment) {
    this.comment = comment;
    return this;
   }

  /**
   * Can contain any additional information about the LDAP schema being created or modified.
   * @return comment
   **/

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }
			
  public LdapSchema withGlobalSchema(Boolean globalSchema) {
    this.globalSchema = globalSchema;
    return this;
   }

  /**
   * Get globalSchema
   * @return globalSchema
   **/

  public Boolean isGlobalSchema() {
    return globalSchema;
  }

  public void setGlobalSchema(Boolean globalSchema) {
    this.globalSchema = globalSchema;
  }
			
  public LdapSchema withName(String name) {
    this.name = name;
    return this;
   }

  /**
   * Use this to specify name of the LDAP schema being created.
   * @return name
   **/

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
			
  public LdapSchema withNameMapping(LdapSchemaNameMapping nameMapping) {
    this.nameMapping = nameMapping;
    return this;
   }

  /**
   * Get nameMapping
   * @return nameMapping
   **/

  public LdapSchemaNameMapping getNameMapping() {
    return nameMapping;
  }

  public void setNameMapping(LdapSchemaNameMapping nameMapping) {
    this.nameMapping = nameMapping;
  }
			
  public LdapSchema withOwner(Svm owner) {
    this.owner = owner;
    return this;
   }

  /**
   * Get owner
   * @return owner
   **/

  public Svm getOwner() {
    return owner;
  }

  public void setOwner(Svm owner) {
    this.owner = owner;
  }
			
  public LdapSchema withRfc2307(Rfc2307 rfc2307) {
    this.rfc2307 = rfc2307;
    return this;
   }

  /**
   * Get rfc2307
   * @return rfc2307
   **/

  public Rfc2307 getRfc2307() {
    return rfc2307;
  }

  public void setRfc2307(Rfc2307 rfc2307) {
    this.rfc2307 = rfc2307;
  }
			
  public LdapSchema withRfc2307bis(Rfc2307bis rfc2307bis) {
    this.rfc2307bis = rfc2307bis;
    return this;
   }

  /**
   * Get rfc2307bis
   * @return rfc2307bis
   **/

  public Rfc2307bis getRfc2307bis() {
    return rfc2307bis;
  }

  public void setRfc2307bis(Rfc2307bis rfc2307bis) {
    this.rfc2307bis = rfc2307bis;
  }
			
  public LdapSchema withScope(ScopeEnum scope) {
    this.scope = scope;
    return this;
   }

  /**
   * Indicates the scope of the user.
   * @return scope
   **/

  public ScopeEnum getScope() {
    return scope;
  }

  public void setScope(ScopeEnum scope) {
    this.scope = scope;
  }
			
  public LdapSchema withTemplate(LdapSchema template) {
    this.template = template;
    return this;
   }

  /**
   * Template LDAP schema referenced when creating an LDAP schema.
   * @return template
   **/

  public LdapSchema getTemplate() {
    return template;
  }

  public void setTemplate(LdapSchema template) {
    this.template = template;
  }
			
			
  /**
   * A null resourceB fails the instanceof test and nothing changes. A null resourceA is replaced
   * by a local instance, so the copy lands there and the caller's object is not affected.
   */
  public static void copyFields(LdapSchema resourceA, LdapSchema resourceB){
    if(resourceA == null){
      resourceA = new LdapSchema();
    }
    if(resourceA instanceof LdapSchema && resourceB instanceof LdapSchema){
      LdapSchema ldapSchemaA = resourceA;
      LdapSchema ldapSchemaB = resourceB;

      // Each nested pair is first passed to its own copyFields, then A takes B's object itself, so
      // afterwards both schemas point at the same links, mapping, owner and rfc objects.
      SelfLink.copyFields(ldapSchemaA.getLinks(), ldapSchemaB.getLinks());
      ldapSchemaA.setLinks(ldapSchemaB.getLinks());
      ldapSchemaA.setComment(ldapSchemaB.getComment());
      ldapSchemaA.setGlobalSchema(ldapSchemaB.isGlobalSchema());
      ldapSchemaA.setName(ldapSchemaB.getName());
      LdapSchemaNameMapping.copyFields(ldapSchemaA.getNameMapping(),ldapSchemaB.getNameMapping());
      ldapSchemaA.setNameMapping(ldapSchemaB.getNameMapping());
      Svm.copyFields(ldapSchemaA.getOwner(), ldapSchemaB.getOwner());
      ldapSchemaA.setOwner(ldapSchemaB.getOwner());
      Rfc2307.copyFields(ldapSchemaA.getRfc2307(),ldapSchemaB.getRfc2307());
      ldapSchemaA.setRfc2307(ldapSchemaB.getRfc2307());
      Rfc2307bis.copyFields(ldapSchemaA.getRfc2307bis(),ldapSchemaB.getRfc2307bis());
      ldapSchemaA.setRfc2307bis(ldapSchemaB.getRfc2307bis());
      ldapSchemaA.setScope(ldapSchemaB.getScope());
      // Recurses along the template chain; a null target template goes through the null branch
      // above, and A then takes B's template reference.
      copyFields(ldapSchemaA.getTemplate(),ldapSchemaB.getTemplate());
      ldapSchemaA.setTemplate(ldapSchemaB.getTemplate());
    }
  }

  @Override
  public boolean equals(Object o) {
    // Equality covers all ten serialized fields, links included, so two schemas with the same data
    // but different links are unequal; template is compared through its own equals, recursively.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LdapSchema ldapSchema = (LdapSchema) o;
    return Objects.equals(this.links, ldapSchema.links) &&
        Objects.equals(this.comment, ldapSchema.comment) &&
        Objects.equals(this.globalSchema, ldapSchema.globalSchema) &&
        Objects.equals(this.name, ldapSchema.name) &&
        Objects.equals(this.nameMapping, ldapSchema.nameMapping) &&
        Objects.equals(this.owner, ldapSchema.owner) &&
        Objects.equals(this.rfc2307, ldapSchema.rfc2307) &&
        Objects.equals(this.rfc2307bis, ldapSchema.rfc2307bis) &&
        Objects.equals(this.scope, ldapSchema.scope) &&
        Objects.equals(this.template, ldapSchema.template);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, keeping the two consistent.
    return Objects.hash(links, comment, globalSchema, name, nameMapping, owner, rfc2307, rfc2307bis, scope, template);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LdapSchema {\n");
    
    // Nested values go through toIndentedString, so their own multi-line toString output lines up
    // under this block.
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    globalSchema: ").append(toIndentedString(globalSchema)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nameMapping: ").append(toIndentedString(nameMapping)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    rfc2307: ").append(toIndentedString(rfc2307)).append("\n");
    sb.append("    rfc2307bis: ").append(toIndentedString(rfc2307bis)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
