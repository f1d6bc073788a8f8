/*
 * Represents one file entry of a SnapLock litigation as a REST resource: a list of file names plus
 * a sequence index, read and written through Gson, which here sees only the two @Expose fields. An
 * instance builds its request URL by putting values from its own flattened JSON into the naPath
 * template. The static getCollection overloads send GET requests, follow each page's _links.next
 * href until none is left, and turn every record into an instance through fromJsonElement and
 * copyFields. getCollectionReponse pages the same way but merges all records into the last raw
 * response instead of building objects.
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

public class SnaplockLitigationFile extends Resource implements Serializable {
  
  /**
   * Used as the Gson target type and for the simple-name checks in getInstanceLocation and
   * naGetLocation; while it holds this class, the Cluster and FileInfo branches there are never
   * taken.
   */
  public static Class naSchema = SnaplockLitigationFile.class ;
  /**
   * The {litigation[id]} placeholder is what getPathKeys matches and what naGetLocation replaces
   * with a value.
   */
  public static String naPath = "/api/storage/snaplock/litigations/{litigation[id]}/files";

  
  private static final NALogger LOG = NALogger.getLogger(SnaplockLitigationFile.class);
  
  /**
   * Any name arguments are handed straight to the Resource constructor; getCollection passes its
   * trailing args here.
   */
  public SnaplockLitigationFile(String... name) {
    super(name);
    
  }

   /**
    * Lists the same two Java field names as the postable and patchable lists below.
    */
   protected List<String> getGettableField(){
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("file"); 
    gettableFields.add("sequenceIndex"); 
    
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("file"); 
    postableFields.add("sequenceIndex"); 
    
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("file"); 
    patchableFields.add("sequenceIndex"); 
    
    return patchableFields;
  }
  
  @Override
  public List<String> keys() {
    // The only key, written in dotted form so getPathKeys can match it against the bracketed
    // placeholder in naPath.
    List<String> list = new ArrayList<String>();
    list.add("litigation.id");
    return list;
  }
  
  @Override
  public List<String> getPathKeys() {

    List<String> pathKeys = new ArrayList<String>();
    // Keys without a dot are skipped, so only dotted keys can become path keys; for example
    // "litigation.id" splits into "litigation" and "id", and naPath contains "litigation[id]", so
    // it is kept.
    for (String naKey : keys()) {
      if(naKey.contains(".")){
        String[] keyList = naKey.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(naKey);
        }
      }
    }

    return pathKeys;
  }
  
  public void fromJsonElement(JsonElement rootElement){
    // A new instance is built from the JSON and then copied in, so both fields of this object are
    // overwritten, and a field missing from the JSON becomes null.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SnaplockLitigationFile temp = (SnaplockLitigationFile) gson.fromJson(rootElement,naSchema);
    copyFields(this, temp);
  }
  
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last response through this class, so the returned object holds only file and
    // sequence_index, under their serialized names, and Gson leaves out fields that are null.
    SnaplockLitigationFile temp = (SnaplockLitigationFile) gson.fromJson(getLastResponse().getRootElement(),naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SnaplockLitigationFile temp = (SnaplockLitigationFile) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
    copyFields(this, temp);
  }
  /**
   * Returns the same writer so calls can be chained; it is not closed here.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }
  
  @Override
  protected String getInstanceLocation(){
    // With keys() holding one key that is also a path key, keyDiff ends up empty and the result is
    // simply naGetLocation(), the collection URL with the litigation id filled in.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())|| "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // Flattens this object's JSON so the lookups below can use the same dotted key names as
    // keys().
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    for (String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }
    // Keys that are not path keys are appended as extra segments; none exist for this class, so
    // this branch returns the plain location.
    if (keyValue == null || keyValue.size() <= 0) {
      return naGetLocation();
    } else {
      return naGetLocation() + "/" + String.join("/", keyValue);
    }
  }
    
  @Override
  protected String naGetLocation(){
    List<String> naPathKeys = getPathKeys();
     
    // With no path keys, the raw template, placeholder included, would be returned.
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
     
    String naUrl = naPath;
     
    for (String pathKey : naPathKeys) {
      if(pathKey.contains(".")){
        String[] keyList = pathKey.split("\\.");
        // Replaces the bracketed placeholder with the flattened value; for example, a value "L1"
        // for litigation.id turns naPath into /api/storage/snaplock/litigations/L1/files.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
     
    // Appends a path segment only for the FileInfo schema, which this class never is while
    // naSchema is unchanged.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/'+ object.get("path").getAsString() ;
    }

    return naUrl;
  }
  
    /**
     * Returns null when no connection can be found or when an I/O error occurs, so callers cannot
     * tell those cases apart from the result alone.
     */
    public static List<SnaplockLitigationFile> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws com.soltevo.connection.core.OntapRestException{
    SnaplockLitigationFile sample = new SnaplockLitigationFile(args);
    
      // A null connection falls back to the one the sample instance resolves from its name
      // arguments.
      if(connection == null)
        connection = sample.naGetConnection();

      if (queryParam == null)
          queryParam = new HashMap<>();

    if(connection != null){
      try {
        ArrayList<SnaplockLitigationFile> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        
        // Writes into the caller's map, so a passed map keeps max_records afterwards; maxRecords
        // 50 sets max_records=50 and replaces any value already there.
        if (maxRecords != null) 
        	queryParam.put("max_records", maxRecords.toString());
        else
        	queryParam.put("max_records", connection.getMaxRecords().toString());
        for(String key: queryParam.keySet())
        	urlBuilder.addQueryParameter(key, queryParam.get(key));
        collectionUrl = urlBuilder.toString();

        // Each pass fetches one page; the loop ends once a page has no next link.
        while (collectionUrl != null) {
            OkHttpClient client = connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();
            
            if(restResponse.isErr()){
              // message is read with toString, so the JSON quotes stay in the exception text, and
              // the numeric error code is passed on with the HTTP status.
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
              throw new  OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }
            
            String nextLink = null;
            // Gson's getAsJsonObject returns null for a missing member, so when _links or next is
            // absent the chained call throws NullPointerException, which marks the last page.
            try {
               nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch (NullPointerException e){
            	// no further pages
            }  

            if(nextLink != null){
              // The next href is treated as a path and appended to the connection origin.
              collectionUrl = connection.getOrigin()+ nextLink;
            }else{
              collectionUrl = null;
            }
            // Every page must carry a records array; each element becomes a fresh instance filled
            // by fromJsonElement.
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record : recordArray){
              SnaplockLitigationFile obj = new SnaplockLitigationFile();
              obj.fromJsonElement(record) ;
              records.add(obj);
            }
          }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "+e);
      }
    }
    return null;
  }
    /**
     * Pages exactly as getCollection does but keeps raw JSON: if two pages hold 2 and 1 records,
     * the returned response is the last page with its records replaced by all 3, and any other
     * fields come from that last page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws com.soltevo.connection.core.OntapRestException{
       SnaplockLitigationFile sample = new SnaplockLitigationFile(args);
    
      if(connection == null)
        connection = sample.naGetConnection();

      if (queryParam == null)
          queryParam = new HashMap<>();

    if(connection != null){
      try {
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        
        if (maxRecords != null) 
        	queryParam.put("max_records", maxRecords.toString());
        else
        	queryParam.put("max_records", connection.getMaxRecords().toString());
        for(String key: queryParam.keySet())
        	urlBuilder.addQueryParameter(key, queryParam.get(key));
        collectionUrl = urlBuilder.toString();
        // Holds the latest page's response so it can carry the merged records after the loop ends.
        OntapRestResponse restResponse = null;
        while (collectionUrl != null) {
            OkHttpClient client = connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            restResponse = new OntapRestResponse(response);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();
            
            if(restResponse.isErr()){
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
              throw new  OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }
            
            String nextLink = null;
            try {
               nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch (NullPointerException e){
            	// no further pages
            } 

            if(nextLink != null){
              collectionUrl = connection.getOrigin()+ nextLink;
            }else{
              collectionUrl = null;
            }
           cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          }
        // The last response's records array is swapped for the merged one, so its other members
        // belong to the final page only.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "+e);
      }
    }
    return null;
    }

    /**
     * Uses the default connection, no filters and the connection's default page size.
     */
    public static List<SnaplockLitigationFile> getCollection( String... name)throws com.soltevo.connection.core.OntapRestException {
      return getCollection(null, (HashMap) null, null, name);
    }

    public static List<SnaplockLitigationFile> getCollection(HostConnection connection, SnaplockLitigationFile querySnaplockLitigationFile, Integer maxRecords, String... args) throws OntapRestException {

	    // A null query object means no filters beyond max_records.
	    if(querySnaplockLitigationFile == null)
    		return getCollection(connection, (HashMap)null, maxRecords, args);
    	
    	// Only fields that are set become filters, because Gson omits nulls; for example,
    	// sequenceIndex 3 alone yields one query parameter whose value is "3".
    	String jsonString = querySnaplockLitigationFile.toJsonString();
    	JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        // Every flattened value is read into a String map, so numbers arrive as their text form
        // before becoming query parameters.
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap =  gson.fromJson(flatJsonElement, type);
        
        return getCollection(connection, queryMap, maxRecords, args);
    }

  /**
   * Creates the list on first use so items can be added to an instance whose file field is still
   * null.
   */
  public SnaplockLitigationFile addFileItem(String fileItem) {
    if (this.file == null) {
      this.file = new ArrayList<>();
    }
    this.file.add(fileItem);
    return this;
  }

  
  @Expose
  
  @SerializedName("file")
  private  List<String> file = null;
  
  /**
   * Stores the given list itself; later changes to it through addFileItem show up in the caller's
   * list.
   */
  public SnaplockLitigationFile withFile( List<String> file) {
    this.file = file;
    return this;
  }

   /**
   * List of files involved in the litigation.
   * @return file
  **/
  public  List<String> getFile() {
    return file;
  }

  public void setFile( List<String> file) {
    this.file = file;
  }

  
  @Expose
  
  @SerializedName("sequence_index")
  private Long sequenceIndex;
  
  public SnaplockLitigationFile withSequenceIndex(Long sequenceIndex) {
    this.sequenceIndex = sequenceIndex;
    return this;
  }

   /**
   * Sequence index of the file within the litigation.
   * @return sequenceIndex
  **/
  public Long getSequenceIndex() {
    return sequenceIndex;
  }

  public void setSequenceIndex(Long sequenceIndex) {
    this.sequenceIndex = sequenceIndex;
  }


  /**
   * Copies both fields by reference from resourceB into resourceA, so the two share one file list,
   * and a null in resourceB clears the field in resourceA.
   */
  public static void copyFields(SnaplockLitigationFile resourceA, SnaplockLitigationFile resourceB){

    if (resourceA == null){
      resourceA = new SnaplockLitigationFile();
    }

    if (resourceA instanceof SnaplockLitigationFile && resourceB instanceof SnaplockLitigationFile) {
      SnaplockLitigationFile snaplockLitigationFileA = resourceA;
      SnaplockLitigationFile snaplockLitigationFileB = resourceB;
      snaplockLitigationFileA.setFile(snaplockLitigationFileB.getFile());
      snaplockLitigationFileA.setSequenceIndex(snaplockLitigationFileB.getSequenceIndex());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnaplockLitigationFile snaplockLitigationFile = (SnaplockLitigationFile) o;
    return Objects.equals(this.file, snaplockLitigationFile.file) && Objects.equals(this.sequenceIndex, snaplockLitigationFile.sequenceIndex);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(file, sequenceIndex);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnaplockLitigationFile {\n");
    sb.append("    file: ").append(toIndentedString(file)).append("\n");
    sb.append("    sequenceIndex: ").append(toIndentedString(sequenceIndex)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every continuation line of a multi-line value by four spaces so nested output lines up
   * under its field name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
