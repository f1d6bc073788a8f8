/*
 * Maps an application template record of the ONTAP REST API at /api/application/templates to a
 * Gson-serializable object, and fetches collections of such records over HTTP. Only @Expose fields
 * take part in JSON. fromJsonElement and fromStream parse into a temporary instance and then move
 * its values into this one through copyFields. The location helpers build request URLs from
 * naPath, and getInstanceLocation appends the name key as a trailing path segment. The static
 * getCollection and getCollectionReponse methods build a query URL carrying max_records and follow
 * _links.next.href page by page. They either turn every record into an instance or merge all
 * records into the final page's response.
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
 * ONTAP REST API
 */
public class ApplicationTemplate extends Resource implements Serializable {
	/**
	 * Target type for every Gson parse into an ApplicationTemplate in this class. Its simple name
	 * is tested against "Cluster" and "FileInfo" by the location helpers; here it is
	 * "ApplicationTemplate", so both tests are false.
	 */
	public static Class naSchema = ApplicationTemplate.class;
	/**
	 * Collection path and URL template. It holds no {key} placeholders, so it serves as the base
	 * for both collection and instance URLs.
	 */
	public static String naPath = "/api/application/templates";

	/**
	 * The collection methods log each request and response at debug level, and log IOExceptions at
	 * internal level.
	 */
	private static final NALogger LOG = NALogger.getLogger(ApplicationTemplate.class);
	

  /**
   * Links object reported by the server; it is in the gettable list only, not in the postable or
   * patchable lists.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links = null;

  @Expose
  @SerializedName("description")
  private String description = null;

  @Expose
  @SerializedName("missing_prerequisites")
  private String missingPrerequisites = null;

  @Expose
  @SerializedName("mongo_db_on_san")
  private MongoDbOnSan mongoDbOnSan = null;

  /**
   * The only key this type declares (see keys()); getInstanceLocation appends its value to the
   * collection path to address a single template.
   */
  @Expose
  @SerializedName("name")
  private String name = null;

  @Expose
  @SerializedName("nas")
  private Nas nas = null;

  @Expose
  @SerializedName("nvme")
  private ZappNvme nvme = null;

  @Expose
  @SerializedName("oracle_on_nfs")
  private OracleOnNfs oracleOnNfs = null;

  @Expose
  @SerializedName("oracle_on_san")
  private OracleOnSan oracleOnSan = null;

  @Expose
  @SerializedName("oracle_rac_on_nfs")
  private OracleRacOnNfs oracleRacOnNfs = null;

  @Expose
  @SerializedName("oracle_rac_on_san")
  private OracleRacOnSan oracleRacOnSan = null;

  /**
   * protocol based template
   */
  public enum ProtocolEnum {
    /**
     * alternate lets Gson also accept the uppercase spelling when reading, while writing always
     * emits the lowercase value.
     */
    @SerializedName(value = "nas", alternate = {"NAS"})
    NAS("nas"),
    
    @SerializedName(value = "nvme", alternate = {"NVME"})
    NVME("nvme"),
    
    @SerializedName(value = "s3", alternate = {"S3"})
    S3("s3"),
    
    @SerializedName(value = "san", alternate = {"SAN"})
    SAN("san");

    private String value;

    ProtocolEnum(String value) {
      this.value = value;
    }
    
    public String getValue() {
        return value;
    }
    
    @Override
    public String toString() {
      // Returns the lowercase wire value, so NAS.toString() is "nas", matching what Gson writes.
      return String.valueOf(value);
    }
    
    public static ProtocolEnum fromValue(String text) {
      // Case-sensitive linear search over the lowercase values. fromValue("s3") returns S3, but
      // fromValue("S3") and fromValue(null) both return null rather than throwing.
      for (ProtocolEnum b : ProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  @Expose
  @SerializedName("protocol")
  private ProtocolEnum protocol = null;

  @Expose
  @SerializedName("s3_bucket")
  private ZappS3Bucket s3Bucket = null;

  @Expose
  @SerializedName("san")
  private San san = null;

  @Expose
  @SerializedName("sql_on_san")
  private SqlOnSan sqlOnSan = null;

  @Expose
  @SerializedName("sql_on_smb")
  private SqlOnSmb sqlOnSmb = null;

  @Expose
  @SerializedName("vdi_on_nas")
  private VdiOnNas vdiOnNas = null;

  @Expose
  @SerializedName("vdi_on_san")
  private VdiOnSan vdiOnSan = null;

  @Expose
  @SerializedName("vsi_on_nas")
  private VsiOnNas vsiOnNas = null;

  @Expose
  @SerializedName("vsi_on_san")
  private VsiOnSan vsiOnSan = null;

  /**
   * args go unchanged to the Resource constructor; the static collection methods build their
   * sample instance the same way from their own args.
   */
  public ApplicationTemplate(String... args){
    super(args);

  }

  protected List<String> getGettableField(){
    // All 20 exposed fields in declaration order, named by Java field name rather than by JSON
    // name such as missing_prerequisites.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("description");
    gettableFields.add("missingPrerequisites");
    gettableFields.add("mongoDbOnSan");
    gettableFields.add("name");
    gettableFields.add("nas");
    gettableFields.add("nvme");
    gettableFields.add("oracleOnNfs");
    gettableFields.add("oracleOnSan");
    gettableFields.add("oracleRacOnNfs");
    gettableFields.add("oracleRacOnSan");
    gettableFields.add("protocol");
    gettableFields.add("s3Bucket");
    gettableFields.add("san");
    gettableFields.add("sqlOnSan");
    gettableFields.add("sqlOnSmb");
    gettableFields.add("vdiOnNas");
    gettableFields.add("vdiOnSan");
    gettableFields.add("vsiOnNas");
    gettableFields.add("vsiOnSan");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField(){
    // The gettable fields minus the five server-reported ones (links, description,
    // missingPrerequisites, name, protocol), leaving 15.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("mongoDbOnSan");
    postableFields.add("nas");
    postableFields.add("nvme");
    postableFields.add("oracleOnNfs");
    postableFields.add("oracleOnSan");
    postableFields.add("oracleRacOnNfs");
    postableFields.add("oracleRacOnSan");
    postableFields.add("s3Bucket");
    postableFields.add("san");
    postableFields.add("sqlOnSan");
    postableFields.add("sqlOnSmb");
    postableFields.add("vdiOnNas");
    postableFields.add("vdiOnSan");
    postableFields.add("vsiOnNas");
    postableFields.add("vsiOnSan");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField(){
    // Matches the postable list entry for entry.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("mongoDbOnSan");
    patchableFields.add("nas");
    patchableFields.add("nvme");
    patchableFields.add("oracleOnNfs");
    patchableFields.add("oracleOnSan");
    patchableFields.add("oracleRacOnNfs");
    patchableFields.add("oracleRacOnSan");
    patchableFields.add("s3Bucket");
    patchableFields.add("san");
    patchableFields.add("sqlOnSan");
    patchableFields.add("sqlOnSmb");
    patchableFields.add("vdiOnNas");
    patchableFields.add("vdiOnSan");
    patchableFields.add("vsiOnNas");
    patchableFields.add("vsiOnSan");
    return patchableFields;
  }

  public List<String> keys(){
    // The single identity key. It contains no dot, and that decides the path taken in getPathKeys
    // and getInstanceLocation.
    List<String> list = new ArrayList<String>();
    list.add("name");

    return list;
  }

  public List<String> getPathKeys(){
      List<String> pathKeys = new ArrayList<String>();
      // Only dotted keys can be path keys. "name" has no dot and is skipped, so for this type the
      // result is always an empty list.
      for(String key: this.keys()){
          String[] keyList;
          if(key.contains(".")){
              keyList = key.split("\\.");
          }
          else{
              continue;
          }
          // A key qualifies only with exactly two parts and when naPath contains the form
          // parent[child]; for example, "svm.uuid" would need "svm[uuid]" in naPath.
          if(keyList.length==2 && this.naPath.contains(keyList[0]+"["+keyList[1]+"]")){
              pathKeys.add(key);
          }
      }
      return pathKeys;
  }


  public void fromJsonElement(JsonElement jsonElement){
    // A fresh Gson per call with excludeFieldsWithoutExposeAnnotation, so only @Expose fields are
    // read; unknown JSON members are ignored.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApplicationTemplate temp = (ApplicationTemplate) gson.fromJson(jsonElement, ApplicationTemplate.naSchema);
    // Values land in this instance through copyFields instead of replacing the reference, so
    // callers keep the same object; afterwards it shares nested objects with the temporary parse
    // result.
    ApplicationTemplate.copyFields(this, temp);
  }

  public JsonObject getLastResponseAsObject(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parsing the stored response into a temporary instance and reserializing it drops members
    // that are not exposed fields, and null fields are left out. The returned object therefore
    // holds only template fields that had values.
    ApplicationTemplate temp = (ApplicationTemplate) gson.fromJson(this.getLastResponse().getRootElement(), ApplicationTemplate.naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  public String toJsonString(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Null fields are omitted because serializeNulls is not set, so an instance with only name set
    // yields a name entry and nothing for the other null fields of this class.
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Reads the stream as one JSON object. The reader is wrapped but not closed here, so the
    // caller keeps ownership of the stream.
    ApplicationTemplate temp = (ApplicationTemplate) gson.fromJson(new BufferedReader(inputStreamReader), ApplicationTemplate.naSchema);
    ApplicationTemplate.copyFields(this,temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes into the caller's writer without closing it, and returns that same writer so calls
    // can be chained.
    gson.toJson(this,outputStreamWriter);
    return outputStreamWriter;
  }

  protected String getInstanceLocation(){
    // Cluster and FileInfo take the bare location. For this class neither name matches and keys()
    // holds "name", so execution continues past this check.
    if(keys()==null || keys().size()==0 || "Cluster".equals(ApplicationTemplate.naSchema.getSimpleName()) || "FileInfo".equals(ApplicationTemplate.naSchema.getSimpleName())){
        return naGetLocation();
    }
    // keyDiff is keys() minus the path keys already substituted by naGetLocation; here that is
    // ["name"], because getPathKeys is empty.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<String>();
    JsonParser parser = new JsonParser();
    // Flattens the current exposed state so key values can be looked up by name. The flattened
    // object must carry an entry for each key in keyDiff, so name has to be set before an instance
    // URL is built.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    for(String naKey: keyDiff){
        keyValue.add(object.get(naKey).getAsString());
    }
    // Reached only when every key was a path key, leaving keyDiff empty; the bare location then
    // doubles as the instance location.
    if(keyValue==null || keyValue.size()<=0){
        return naGetLocation();
    }

    // Example: name "t1" gives /api/application/templates/t1. Several non-path keys would be
    // joined with '/' in keys() order.
    return naGetLocation()+"/"+String.join("/",keyValue);
  }

  protected String naGetLocation(){
    List<String> naPathKeys =  getPathKeys();
    // With no path keys, naPath is returned as it is. For this class that branch is always taken,
    // so the substitution below does not run.
    if(naPathKeys==null || naPathKeys.size()==0) {
        return naPath;
    }

    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    String naUrl = naPath;
    String[] keyList;
    for(String pathKey: naPathKeys){
        if(pathKey.contains(".")){
            keyList = pathKey.split("\\.");
            // A dotted key such as "svm.uuid" replaces the placeholder {svm[uuid]} with the
            // flattened value stored under "svm.uuid".
            naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
            continue;
        }

        // An undotted path key replaces a plain {key} placeholder the same way.
        naUrl = naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
    }
    if("FileInfo".equals(ApplicationTemplate.naSchema.getSimpleName())){
      // FileInfo also appends its path value as one more segment; this branch is skipped for this
      // class.
      naUrl+='/'+object.get("path").getAsString();
    }
    return naUrl;
  }

  public OntapRestResponse get() throws OntapRestException{
   // Delegates to the base-class get; this class adds nothing to it.
   return super.get();
  }


  public static List<ApplicationTemplate> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    // The sample instance is used only to supply a fallback connection and the collection
    // location.
    ApplicationTemplate sample = new ApplicationTemplate(args);
    if(connection==null){
      // A null connection falls back to the one resolved for the sample; if that is also null, the
      // method returns null without any request.
      connection = sample.naGetConnection();
    }
    if(queryParam==null){
      // The map is written to below: max_records is put into it, replacing any value the caller
      // set in a map they passed in.
      queryParam = new HashMap<>();
    }
    if(connection!=null){
      try {
        ArrayList<ApplicationTemplate> records = new ArrayList<ApplicationTemplate>();
        String collectionUrl = connection.getOrigin()+sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // An explicit maxRecords wins; otherwise the connection's default is sent, so max_records
        // is always present. Example: maxRecords 50 adds max_records=50 to the first URL.
        if(maxRecords!=null){
          queryParam.put("max_records",maxRecords.toString());
        }
        else{
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }
        for(String key: queryParam.keySet()){
          // addQueryParameter percent-encodes each key and value, so filter values containing
          // spaces or ampersands need no escaping by the caller.
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl = urlBuilder.toString();
        // Runs once per page: a present _links.next.href sets the next URL, otherwise
        // collectionUrl becomes null. Example: three pages cost three requests and return the
        // records of all three in order.
        while(collectionUrl!=null){
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          // An error response stops paging and throws, so records gathered from earlier pages are
          // not returned. The message is the JSON form of error.message and keeps its quotes;
          // error.code becomes the exception's error code.
          if(restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            // If any link level is missing, getAsJsonObject returns null and the next call on it
            // throws NullPointerException, which the catch treats as having no next page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            //Not doing anything
          }
          if(nextLink!=null){
            // The next href is appended to the origin. queryParam is not reapplied, so later pages
            // rely on the query carried inside the href.
            collectionUrl = connection.getOrigin()+nextLink;
          }
          else{
            collectionUrl = null;
          }
          // Read after the next URL is chosen, but this page's records are still added before the
          // loop test ends the loop.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for(JsonElement record:recordArray){
            // Each record gets its own instance built with no args and filled through
            // fromJsonElement, so only exposed fields are kept.
            ApplicationTemplate obj = new ApplicationTemplate();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        // Network or read failures are logged and turned into a null result instead of an
        // exception, so callers must handle null as well as OntapRestException.
        LOG.internal("Error while making get collection request with exception "+e);
        return null;
      }
    }

    // Reached only when no connection could be found.
    return null;
  }

  /**
   * Pages exactly like getCollection, but returns the final page's response with its records array
   * holding the raw records of every page. Links and other members of the result therefore come
   * from the final page.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    ApplicationTemplate sample = new ApplicationTemplate(args);
    if(connection==null){
      connection = sample.naGetConnection();
    }
    if(queryParam==null){
      queryParam = new HashMap<>();
    }
    if(connection!=null){
      try {
        // Gathers the raw JSON records of every page, in page order.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin()+sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords!=null){
          queryParam.put("max_records",maxRecords.toString());
        }
        else{
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }
        for(String key: queryParam.keySet()){
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl = urlBuilder.toString();
        // Declared outside the loop so the last page's response outlives it. The URL is non-null
        // on entry, so the loop body runs at least once and sets this before it is used.
        OntapRestResponse restResponse = null;
        while(collectionUrl!=null){
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if(restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            //Not doing anything
          }
          if(nextLink!=null){
            collectionUrl = connection.getOrigin()+nextLink;
          }
          else{
            collectionUrl = null;
          }
          // Appends in page order, so the records of page 2 follow every record of page 1.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // the last page's records are already in cumulativeArray, so replace rather than append
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

        // The same null and exception rules as getCollection apply.
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "+e);
        return null;
      }
    }

    return null;
  }

  public static List<ApplicationTemplate> getCollection(String... args) throws OntapRestException{
    // The cast picks the map overload; a bare null would match both the map and the template
    // overloads.
    return getCollection(null, (HashMap<String, String>)null, null, args);
  }

  public static List<ApplicationTemplate> getCollection(HostConnection connection, ApplicationTemplate queryApplicationTemplate, Integer maxRecords, String... args) throws OntapRestException{
    // A null template means no filters, the same as calling the map overload with a null map.
    if(queryApplicationTemplate==null){
      return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
    }
    // Only non-null exposed fields reach the JSON, so only fields set on the query template become
    // filters. Example: a template with only name "t1" is sent as name=t1 plus max_records.
    String jsonString = queryApplicationTemplate.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    // Gson reads each flattened value as a String. The map is then passed to the map overload,
    // which also adds max_records to it.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

    return getCollection(connection, queryMap, maxRecords, args);
  }


  /**
   * ONTAP application template base model
   * @param links
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withLinks(SelfLink links) {
    // Fluent setter: it assigns and returns this so that with* calls can be chained, e.g. new
    // ApplicationTemplate().withName("t1").withProtocol(ProtocolEnum.NAS).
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

  /**
   * ONTAP application template base model
   * @param description
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withDescription(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  
  public String getDescription() {
    return description;
  }



  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * ONTAP application template base model
   * @param missingPrerequisites
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withMissingPrerequisites(String missingPrerequisites) {
    this.missingPrerequisites = missingPrerequisites;
    return this;
  }

   /**
   * Get missingPrerequisites
   * @return missingPrerequisites
  **/
  
  public String getMissingPrerequisites() {
    return missingPrerequisites;
  }



  public void setMissingPrerequisites(String missingPrerequisites) {
    this.missingPrerequisites = missingPrerequisites;
  }

  /**
   * ONTAP application template base model
   * @param mongoDbOnSan
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withMongoDbOnSan(MongoDbOnSan mongoDbOnSan) {
    this.mongoDbOnSan = mongoDbOnSan;
    return this;
  }

   /**
   * Get mongoDbOnSan
   * @return mongoDbOnSan
  **/
  
  public MongoDbOnSan getMongoDbOnSan() {
    return mongoDbOnSan;
  }



  public void setMongoDbOnSan(MongoDbOnSan mongoDbOnSan) {
    this.mongoDbOnSan = mongoDbOnSan;
  }

  /**
   * ONTAP application template base model
   * @param name
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  
  public String getName() {
    return name;
  }



  public void setName(String name) {
    this.name = name;
  }

  /**
   * ONTAP application template base model
   * @param nas
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withNas(Nas nas) {
    this.nas = nas;
    return this;
  }

   /**
   * Get nas
   * @return nas
  **/
  
  public Nas getNas() {
    return nas;
  }



  public void setNas(Nas nas) {
    this.nas = nas;
  }

  /**
   * ONTAP application template base model
   * @param nvme
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withNvme(ZappNvme nvme) {
    this.nvme = nvme;
    return this;
  }

   /**
   * Get nvme
   * @return nvme
  **/
  
  public ZappNvme getNvme() {
    return nvme;
  }



  public void setNvme(ZappNvme nvme) {
    this.nvme = nvme;
  }

  /**
   * ONTAP application template base model
   * @param oracleOnNfs
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withOracleOnNfs(OracleOnNfs oracleOnNfs) {
    this.oracleOnNfs = oracleOnNfs;
    return this;
  }

   /**
   * Get oracleOnNfs
   * @return oracleOnNfs
  **/
  
  public OracleOnNfs getOracleOnNfs() {
    return oracleOnNfs;
  }



  public void setOracleOnNfs(OracleOnNfs oracleOnNfs) {
    this.oracleOnNfs = oracleOnNfs;
  }

  /**
   * ONTAP application template base model
   * @param oracleOnSan
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withOracleOnSan(OracleOnSan oracleOnSan) {
    this.oracleOnSan = oracleOnSan;
    return this;
  }

   /**
   * Get oracleOnSan
   * @return oracleOnSan
  **/
  
  public OracleOnSan getOracleOnSan() {
    return oracleOnSan;
  }



  public void setOracleOnSan(OracleOnSan oracleOnSan) {
    this.oracleOnSan = oracleOnSan;
  }

  /**
   * ONTAP application template base model
   * @param oracleRacOnNfs
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withOracleRacOnNfs(OracleRacOnNfs oracleRacOnNfs) {
    this.oracleRacOnNfs = oracleRacOnNfs;
    return this;
  }

   /**
   * Get oracleRacOnNfs
   * @return oracleRacOnNfs
  **/
  
  public OracleRacOnNfs getOracleRacOnNfs() {
    return oracleRacOnNfs;
  }



  public void setOracleRacOnNfs(OracleRacOnNfs oracleRacOnNfs) {
    this.oracleRacOnNfs = oracleRacOnNfs;
  }

  /**
   * ONTAP application template base model
   * @param oracleRacOnSan
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withOracleRacOnSan(OracleRacOnSan oracleRacOnSan) {
    this.oracleRacOnSan = oracleRacOnSan;
    return this;
  }

   /**
   * Get oracleRacOnSan
   * @return oracleRacOnSan
  **/
  
  public OracleRacOnSan getOracleRacOnSan() {
    return oracleRacOnSan;
  }



  public void setOracleRacOnSan(OracleRacOnSan oracleRacOnSan) {
    this.oracleRacOnSan = oracleRacOnSan;
  }

  /**
   * ONTAP application template base model
   * @param protocol protocol based template
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withProtocol(ProtocolEnum protocol) {
    // toJsonString writes the chosen constant as "nas", "nvme", "s3" or "san".
    this.protocol = protocol;
    return this;
  }

   /**
   * protocol based template 
   * @return protocol
  **/
  
  public ProtocolEnum getProtocol() {
    return protocol;
  }



  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  /**
   * ONTAP application template base model
   * @param s3Bucket
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withS3Bucket(ZappS3Bucket s3Bucket) {
    this.s3Bucket = s3Bucket;
    return this;
  }

   /**
   * Get s3Bucket
   * @return s3Bucket
  **/
  
  public ZappS3Bucket getS3Bucket() {
    return s3Bucket;
  }



  public void setS3Bucket(ZappS3Bucket s3Bucket) {
    this.s3Bucket = s3Bucket;
  }

  /**
   * ONTAP application template base model
   * @param san
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withSan(San san) {
    this.san = san;
    return this;
  }

   /**
   * Get san
   * @return san
  **/
  
  public San getSan() {
    return san;
  }



  public void setSan(San san) {
    this.san = san;
  }

  /**
   * ONTAP application template base model
   * @param sqlOnSan
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withSqlOnSan(SqlOnSan sqlOnSan) {
    this.sqlOnSan = sqlOnSan;
    return this;
  }

   /**
   * Get sqlOnSan
   * @return sqlOnSan
  **/
  
  public SqlOnSan getSqlOnSan() {
    return sqlOnSan;
  }



  public void setSqlOnSan(SqlOnSan sqlOnSan) {
    this.sqlOnSan = sqlOnSan;
  }

  /**
   * ONTAP application template base model
   * @param sqlOnSmb
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withSqlOnSmb(SqlOnSmb sqlOnSmb) {
    this.sqlOnSmb = sqlOnSmb;
    return this;
  }

   /**
   * Get sqlOnSmb
   * @return sqlOnSmb
  **/
  
  public SqlOnSmb getSqlOnSmb() {
    return sqlOnSmb;
  }



  public void setSqlOnSmb(SqlOnSmb sqlOnSmb) {
    this.sqlOnSmb = sqlOnSmb;
  }

  /**
   * ONTAP application template base model
   * @param vdiOnNas
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withVdiOnNas(VdiOnNas vdiOnNas) {
    this.vdiOnNas = vdiOnNas;
    return this;
  }

   /**
   * Get vdiOnNas
   * @return vdiOnNas
  **/
  
  public VdiOnNas getVdiOnNas() {
    return vdiOnNas;
  }



  public void setVdiOnNas(VdiOnNas vdiOnNas) {
    this.vdiOnNas = vdiOnNas;
  }

  /**
   * ONTAP application template base model
   * @param vdiOnSan
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withVdiOnSan(VdiOnSan vdiOnSan) {
    this.vdiOnSan = vdiOnSan;
    return this;
  }

   /**
   * Get vdiOnSan
   * @return vdiOnSan
  **/
  
  public VdiOnSan getVdiOnSan() {
    return vdiOnSan;
  }



  public void setVdiOnSan(VdiOnSan vdiOnSan) {
    this.vdiOnSan = vdiOnSan;
  }

  /**
   * ONTAP application template base model
   * @param vsiOnNas
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withVsiOnNas(VsiOnNas vsiOnNas) {
    this.vsiOnNas = vsiOnNas;
    return this;
  }

   /**
   * Get vsiOnNas
   * @return vsiOnNas
  **/
  
  public VsiOnNas getVsiOnNas() {
    return vsiOnNas;
  }



  public void setVsiOnNas(VsiOnNas vsiOnNas) {
    this.vsiOnNas = vsiOnNas;
  }

  /**
   * ONTAP application template base model
   * @param vsiOnSan
   * @return ApplicationTemplate
  **/
  public ApplicationTemplate withVsiOnSan(VsiOnSan vsiOnSan) {
    this.vsiOnSan = vsiOnSan;
    return this;
  }

   /**
   * Get vsiOnSan
   * @return vsiOnSan
  **/
  
  public VsiOnSan getVsiOnSan() {
    return vsiOnSan;
  }



  public void setVsiOnSan(VsiOnSan vsiOnSan) {
    this.vsiOnSan = vsiOnSan;
  }

  public static void copyFields(ApplicationTemplate templateA, ApplicationTemplate templateB){
    if(templateA==null){
      templateA = new ApplicationTemplate();
    }
    // When templateB is null the instanceof test fails, and templateA is left unchanged.
    if(templateA instanceof ApplicationTemplate && templateB instanceof ApplicationTemplate){
      ApplicationTemplate resourceA = templateA;
      ApplicationTemplate resourceB = templateB;
          // Each nested object first goes through its own type's copyFields, then the setter
          // replaces A's reference with B's. A thus ends up holding B's nested objects, and later
          // changes to one show in the other.
          SelfLink.copyFields(resourceA.getLinks(), resourceB.getLinks());
          resourceA.setLinks(resourceB.getLinks());
          // Scalar and enum fields are plain assignments, so a null in B overwrites a value in A.
          resourceA.setDescription(resourceB.getDescription());
          resourceA.setMissingPrerequisites(resourceB.getMissingPrerequisites());
          MongoDbOnSan.copyFields(resourceA.getMongoDbOnSan(), resourceB.getMongoDbOnSan());
          resourceA.setMongoDbOnSan(resourceB.getMongoDbOnSan());
          resourceA.setName(resourceB.getName());
          Nas.copyFields(resourceA.getNas(), resourceB.getNas());
          resourceA.setNas(resourceB.getNas());
          ZappNvme.copyFields(resourceA.getNvme(), resourceB.getNvme());
          resourceA.setNvme(resourceB.getNvme());
          OracleOnNfs.copyFields(resourceA.getOracleOnNfs(), resourceB.getOracleOnNfs());
          resourceA.setOracleOnNfs(resourceB.getOracleOnNfs());
          OracleOnSan.copyFields(resourceA.getOracleOnSan(), resourceB.getOracleOnSan());
          resourceA.setOracleOnSan(resourceB.getOracleOnSan());
          OracleRacOnNfs.copyFields(resourceA.getOracleRacOnNfs(), resourceB.getOracleRacOnNfs());
          resourceA.setOracleRacOnNfs(resourceB.getOracleRacOnNfs());
          OracleRacOnSan.copyFields(resourceA.getOracleRacOnSan(), resourceB.getOracleRacOnSan());
          resourceA.setOracleRacOnSan(resourceB.getOracleRacOnSan());
          resourceA.setProtocol(resourceB.getProtocol());
          ZappS3Bucket.copyFields(resourceA.getS3Bucket(), resourceB.getS3Bucket());
          resourceA.setS3Bucket(resourceB.getS3Bucket());
          San.copyFields(resourceA.getSan(), resourceB.getSan());
          resourceA.setSan(resourceB.getSan());
          SqlOnSan.copyFields(resourceA.getSqlOnSan(), resourceB.getSqlOnSan());
          resourceA.setSqlOnSan(resourceB.getSqlOnSan());
          SqlOnSmb.copyFields(resourceA.getSqlOnSmb(), resourceB.getSqlOnSmb());
          resourceA.setSqlOnSmb(resourceB.getSqlOnSmb());
          VdiOnNas.copyFields(resourceA.getVdiOnNas(), resourceB.getVdiOnNas());
          resourceA.setVdiOnNas(resourceB.getVdiOnNas());
          VdiOnSan.copyFields(resourceA.getVdiOnSan(), resourceB.getVdiOnSan());
          resourceA.setVdiOnSan(resourceB.getVdiOnSan());
          VsiOnNas.copyFields(resourceA.getVsiOnNas(), resourceB.getVsiOnNas());
          resourceA.setVsiOnNas(resourceB.getVsiOnNas());
          VsiOnSan.copyFields(resourceA.getVsiOnSan(), resourceB.getVsiOnSan());
          resourceA.setVsiOnSan(resourceB.getVsiOnSan());
    }
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison makes a subclass instance unequal to an ApplicationTemplate even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationTemplate applicationTemplate = (ApplicationTemplate) o;
    // Compares all 20 exposed fields of this class, with nested objects relying on their own
    // equals; base-class state is not compared.
    return Objects.equals(this.links, applicationTemplate.links) &&
        Objects.equals(this.description, applicationTemplate.description) &&
        Objects.equals(this.missingPrerequisites, applicationTemplate.missingPrerequisites) &&
        Objects.equals(this.mongoDbOnSan, applicationTemplate.mongoDbOnSan) &&
        Objects.equals(this.name, applicationTemplate.name) &&
        Objects.equals(this.nas, applicationTemplate.nas) &&
        Objects.equals(this.nvme, applicationTemplate.nvme) &&
        Objects.equals(this.oracleOnNfs, applicationTemplate.oracleOnNfs) &&
        Objects.equals(this.oracleOnSan, applicationTemplate.oracleOnSan) &&
        Objects.equals(this.oracleRacOnNfs, applicationTemplate.oracleRacOnNfs) &&
        Objects.equals(this.oracleRacOnSan, applicationTemplate.oracleRacOnSan) &&
        Objects.equals(this.protocol, applicationTemplate.protocol) &&
        Objects.equals(this.s3Bucket, applicationTemplate.s3Bucket) &&
        Objects.equals(this.san, applicationTemplate.san) &&
        Objects.equals(this.sqlOnSan, applicationTemplate.sqlOnSan) &&
        Objects.equals(this.sqlOnSmb, applicationTemplate.sqlOnSmb) &&
        Objects.equals(this.vdiOnNas, applicationTemplate.vdiOnNas) &&
        Objects.equals(this.vdiOnSan, applicationTemplate.vdiOnSan) &&
        Objects.equals(this.vsiOnNas, applicationTemplate.vsiOnNas) &&
        Objects.equals(this.vsiOnSan, applicationTemplate.vsiOnSan);
  }

  @Override
  public int hashCode() {
    // Hashes the same 20 fields that equals compares, which keeps equal instances' hashes equal; a
    // new field must be added to both.
    return Objects.hash(links, description, missingPrerequisites, mongoDbOnSan, name, nas, nvme, oracleOnNfs, oracleOnSan, oracleRacOnNfs, oracleRacOnSan, protocol, s3Bucket, san, sqlOnSan, sqlOnSmb, vdiOnNas, vdiOnSan, vsiOnNas, vsiOnSan);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationTemplate {\n");
    
    // Nested values pass through toIndentedString, so their multi-line output lines up under the
    // four-space indent used here.
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    missingPrerequisites: ").append(toIndentedString(missingPrerequisites)).append("\n");
    sb.append("    mongoDbOnSan: ").append(toIndentedString(mongoDbOnSan)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nas: ").append(toIndentedString(nas)).append("\n");
    sb.append("    nvme: ").append(toIndentedString(nvme)).append("\n");
    sb.append("    oracleOnNfs: ").append(toIndentedString(oracleOnNfs)).append("\n");
    sb.append("    oracleOnSan: ").append(toIndentedString(oracleOnSan)).append("\n");
    sb.append("    oracleRacOnNfs: ").append(toIndentedString(oracleRacOnNfs)).append("\n");
    sb.append("    oracleRacOnSan: ").append(toIndentedString(oracleRacOnSan)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    s3Bucket: ").append(toIndentedString(s3Bucket)).append("\n");
    sb.append("    san: ").append(toIndentedString(san)).append("\n");
    sb.append("    sqlOnSan: ").append(toIndentedString(sqlOnSan)).append("\n");
    sb.append("    sqlOnSmb: ").append(toIndentedString(sqlOnSmb)).append("\n");
    sb.append("    vdiOnNas: ").append(toIndentedString(vdiOnNas)).append("\n");
    sb.append("    vdiOnSan: ").append(toIndentedString(vdiOnSan)).append("\n");
    sb.append("    vsiOnNas: ").append(toIndentedString(vsiOnNas)).append("\n");
    sb.append("    vsiOnSan: ").append(toIndentedString(vsiOnSan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word null rather than being skipped.
    if (o == null) {
      return "null";
    }
    // Example: a nested "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }", each
    // continuation line gaining four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
