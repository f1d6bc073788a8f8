/*
 * Models a UNIX user record of the name-services REST collection as a Gson-mapped object, with
 * create, read, update, delete and paged listing calls made over a HostConnection. Only fields
 * marked @Expose travel to and from JSON; each conversion builds a Gson that skips the rest, and
 * parsed results are copied into the current instance through copyFields rather than replacing it.
 * The per-record location is built by flattening this object's JSON and appending the values of
 * svm.uuid and then name to the collection path, so both must be set before that location can be
 * built. The static getCollection methods follow next-page links until none remain and turn each
 * record into a new UnixUser, while getCollectionReponse merges every page's raw records into the
 * last response.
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

public class UnixUser extends Resource implements Serializable {

  /**
   * Class handed to Gson as the target type in each parse; getInstanceLocation and naGetLocation
   * compare its simple name, which is UnixUser here.
   */
  public static Class naSchema = UnixUser.class;
  /**
   * Collection path; it holds no brace placeholders, so naGetLocation returns it unchanged for
   * this class.
   */
  public static String naPath = "/api/name-services/unix-users";

  private static final NALogger LOG = NALogger.getLogger(UnixUser.class);

  /**
   * Maps the JSON _links member; it is gettable only, so it is left out of the postable and
   * patchable lists.
   */
  @SerializedName("_links")
  @Expose
  private SelfLink links;

  @SerializedName("full_name")
  @Expose
  private String fullName;

  /**
   * Numeric UNIX user ID, kept apart from name, which is the key used in the record location.
   */
  @SerializedName("id")
  @Expose
  private Long id;

  @SerializedName("name")
  @Expose
  private String name;

  @SerializedName("primary_gid")
  @Expose
  private Long primaryGid;

  /**
   * Appears only in the postable list, so it is sent on create but not on patch.
   */
  @SerializedName("skip_name_validation")
  @Expose
  private Boolean skipNameValidation;

  /**
   * Owning SVM; its uuid supplies the first segment that getInstanceLocation appends.
   */
  @SerializedName("svm")
  @Expose
  private Svm svm;

  /**
   * getCollection passes its baseUrl varargs through here for its sample instance, while records
   * parsed from a page are built with no arguments.
   */
  public UnixUser(String... baseUrl) {
		super(baseUrl);
	}

  @Override
  protected List<String> getGettableField() {

    // Entries use Java field names, with nested SVM fields in dotted form; skipNameValidation is
    // absent because it is only sent on create.
    ArrayList gettableFields = new ArrayList();
    gettableFields.add("links");
    gettableFields.add("fullName");
    gettableFields.add("id");
    gettableFields.add("name");
    gettableFields.add("primaryGid");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {

    // links is absent because it is gettable only.
    ArrayList postableFields = new ArrayList();
    postableFields.add("fullName");
    postableFields.add("id");
    postableFields.add("name");
    postableFields.add("primaryGid");
    postableFields.add("skipNameValidation");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {

    // name and skipNameValidation are not patchable; name is one of the keys that locate the
    // record.
    ArrayList patchableFields = new ArrayList();
    patchableFields.add("fullName");
    patchableFields.add("id");
    patchableFields.add("primaryGid");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }

  @Override
  public List<String> keys() {
    // Order matters: getInstanceLocation appends the values in this order, giving the SVM uuid and
    // then the user name.
    List<String> KeyListFromObject = new ArrayList<>();

    KeyListFromObject.add("svm.uuid");

    KeyListFromObject.add("name");

    return KeyListFromObject;
  }

  //Returns the dotted keys that appear as placeholders in the path
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeyList = new ArrayList<>();
    // For svm.uuid the check looks for svm[uuid] in naPath; naPath has no such text and name has
    // no dot, so the list comes back empty for this class.
    for(String key1 : keys()) {
      if(key1.contains(".")) {
        String[] keyList = key1.split("\\.");
        if(keyList.length == 2 && naPath.contains(keyList[0] + '['+ keyList[1]+ ']')){
          pathKeyList.add(key1);
        }
      }
    }
    return pathKeyList;
  }

  //To get java Object from JsonElement
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Parses into a throwaway UnixUser and copies its fields in, so this instance stays the same
    // object for its callers.
    Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    UnixUser temp = (UnixUser) gsonObject.fromJson(jsonElement, this.naSchema);
    this.copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last response through the model, so the returned object carries only the
    // exposed fields the model knows and drops any other JSON members.
    UnixUser temp = (UnixUser) gsonObject.fromJson(getLastResponse().getRootElement(), this.naSchema);
    // Gson to Json Object
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Gson skips null fields by default, so unset fields are absent from the output rather than
    // written as null.
    return gsonObject.toJson(this);
  }

  public void fromStream(InputStreamReader inputStream) {
    Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Reads the whole stream as one UnixUser; the reader is not closed here.
    UnixUser temp = (UnixUser) gsonObject.fromJson(new BufferedReader(inputStream), this.naSchema);
    this.copyFields(this, temp);
  }


  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStream) {
    Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The writer is returned without being flushed or closed, so the caller must flush it to see
    // the output.
    gsonObject.toJson(this, outputStream);
    return outputStream;
  }

  @Override
  protected String getInstanceLocation() {

    // keys() always yields two entries and the schema name is UnixUser, so for this class the else
    // branch runs.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
      return naGetLocation();
    } else{
      // Path keys are removed because naGetLocation already substitutes them into the path; for
      // this class that removes nothing.
      List<String> keyDiff = new ArrayList<>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();

      JsonParser parser = new JsonParser();
      // The lookups below use dotted names such as svm.uuid against this flattened view.
      JsonObject object = Util
          .hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff) {
        // An unset key is absent from the JSON, so object.get returns null and getAsString throws
        // NullPointerException; with SVM uuid abc and name u1 the values are abc, then u1.
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue != null || keyValue.size() > 0) {
        // For the values above the result is /api/name-services/unix-users/abc/u1.
        return naGetLocation() + "/" + String.join("/", keyValue);
      } else {
        return naGetLocation();
      }
    }
  }

  @Override
  protected String naGetLocation() {

    List<String> naPathKeys = getPathKeys();
    // Empty for this class, so the plain collection path is returned and the substitution branch
    // is not reached.
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    } else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util
          .hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for(String pathKey : naPathKeys){
        if(pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          // A dotted key svm.uuid would replace {svm[uuid]} in the path with its flattened value.
          naUrl = naUrl.replace("{"+ keyList[0] + '['+ keyList[1]+ ']'+ "}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{"+ pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      if("FileInfo".equals(this.naSchema.getSimpleName())){
        naUrl += '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post() throws OntapRestException {
    // Uses the library-wide Config defaults for hydrate and polling; patch below does the same.
    return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse patch() throws OntapRestException {
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse delete() throws OntapRestException {
    // Delete takes no hydrate flag, only the polling settings from Config.
    return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  public static List<UnixUser> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... baseUrl) throws OntapRestException {
    UnixUser sample = new UnixUser(baseUrl);
    // With no connection given, the sample asks Resource for one; if that is also null, no request
    // is made and the method returns null.
    if(connection==null) {
      connection = sample.naGetConnection();
    }
    if(queryParam==null) {
      queryParam=new HashMap<>();
    }
    if(connection!=null) {
      try {
        ArrayList<UnixUser> records = new ArrayList<>();
        // Origin plus the collection path gives the first page URL; later pages come from next
        // links.
        String collectionUrl=connection.getOrigin()+sample.naGetLocation();
        HttpUrl.Builder urlBuilder
            = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords!=null){
          // put writes into the caller's map when one is passed, so the caller sees max_records
          // added afterwards; an explicit maxRecords takes precedence over the connection default.
          queryParam.put("max_records",maxRecords.toString());
        } else{
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key,queryParam.get(key));
        }
        String collectionUrlWithQuery=urlBuilder.toString();
        // Runs once per page; the URL becomes null when a page has no next link.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse r = new OntapRestResponse(response);
          LOG.debug("Response : " + r.toString());
          JsonElement rootElement = r.getRootElement();
          // An error body is expected to hold error.message and error.code; message keeps its JSON
          // quotes because it is read with toString.
          if (r.isErr()) {
            String message = r.getRootElement().getAsJsonObject().getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = r.getRootElement().getAsJsonObject().getAsJsonObject("error").
                get("code").getAsInt();
            throw new OntapRestException(
                "Invalid get collection request with cause : " + message, null, r.getHttpResponseCode(), errorCode);
          }
          String nextLink=null;
          try{
            // getAsJsonObject returns null for a missing member, so a page without _links.next
            // makes this chain throw NullPointerException, which the catch turns into the end of
            // paging.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e){
            //ignore when next object is null
          }
          if(nextLink!=null) {
            // The next href is a path, so the origin is prefixed again.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else{
            collectionUrlWithQuery = null;
          }
          // Each record becomes a fresh UnixUser built with no base URL.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            UnixUser obj = new UnixUser();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "
            + e);
      }
    }
    return null;
  }

  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... baseUrl) throws OntapRestException {
    UnixUser sample = new UnixUser(baseUrl);
    if(connection==null) {
      connection = sample.naGetConnection();
    }
    if(queryParam==null) {
      queryParam=new HashMap<>();
    }
    if(connection!=null) {
      try {
        // Collects the records of every page in request order.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl=connection.getOrigin()+sample.naGetLocation();
        HttpUrl.Builder urlBuilder
            = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords!=null){
          queryParam.put("max_records",maxRecords.toString());
        } else{
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key,queryParam.get(key));
        }
        String collectionUrlWithQuery=urlBuilder.toString();
        // Keeps the last page's response so its body can carry the merged records.
        OntapRestResponse r = null;
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          r = new OntapRestResponse(response);
          LOG.debug("Response : " + r.toString());
          JsonElement rootElement = r.getRootElement();
          if (r.isErr()) {
            String message = r.getRootElement().getAsJsonObject().getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = r.getRootElement().getAsJsonObject().getAsJsonObject("error").
                get("code").getAsInt();
            throw new OntapRestException(
                "Invalid get collection request with cause : " + message, null, r.getHttpResponseCode(), errorCode);
          }
          String nextLink=null;
          try{
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e){
            //ignore when next object is null
          }
          if(nextLink!=null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else{
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // the last page's records are already part of the cumulative array
        r.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // Status and every body member other than records come from the last page only.
        return r;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "
            + e);
      }
    }
    return null;
  }

  public static List<UnixUser> getCollection(String... baseUrl) throws OntapRestException {
    // The cast picks the HashMap overload over the UnixUser one, since a bare null would match
    // both.
    return getCollection(null, (HashMap<String,String>)null, null, baseUrl);
  }

  public static List<UnixUser> getCollection(HostConnection c, UnixUser query, Integer maxRecords, String... baseUrl) throws OntapRestException {
    // A null query lists every record, limited only by max_records.
    if(query==null){
      return getCollection(c, (HashMap<String,String>)null, maxRecords, baseUrl);
    }
    String jsonString=query.toJsonString();
    JsonParser parser=new JsonParser();
    JsonElement jsonElement=parser.parse(jsonString);
    // Flattening turns the nested query object into single-level keys, so a field set on the
    // nested SVM becomes one query parameter.
    JsonElement flatJsonElement= Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gsonObject=new Gson();
    // Values are read as strings, so a numeric id of 1001 becomes the text 1001 in the query.
    HashMap<String,String> queryMap=gsonObject.fromJson(flatJsonElement,type);
    return getCollection(c, queryMap, maxRecords, baseUrl);
  }

  public UnixUser withLinks(SelfLink links) {

    this.links = links;

    return this;
  }

  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * The full name of the UNIX user.
  */


  public UnixUser withFullName(String fullName) {

    this.fullName = fullName;

    return this;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * The UNIX user ID.
  */


  public UnixUser withId(Long id) {

    this.id = id;

    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * The name of the UNIX user.
  */


  public UnixUser withName(String name) {

    this.name = name;

    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * The primary group ID of the UNIX user.
  */


  public UnixUser withPrimaryGid(Long primaryGid) {

    this.primaryGid = primaryGid;

    return this;
  }

  public Long getPrimaryGid() {
    return primaryGid;
  }

  public void setPrimaryGid(Long primaryGid) {
    this.primaryGid = primaryGid;
  }

  /**
   * Whether to skip validating the UNIX user name; used in POST.
  */


  public UnixUser withSkipNameValidation(Boolean skipNameValidation) {

    this.skipNameValidation = skipNameValidation;

    return this;
  }

  public Boolean isSkipNameValidation() {
    return skipNameValidation;
  }

  public void setSkipNameValidation(Boolean skipNameValidation) {
    this.skipNameValidation = skipNameValidation;
  }

  public UnixUser withSvm(Svm svm) {

    this.svm = svm;

    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public static void copyFields(UnixUser resourceA, UnixUser resourceB){
    if(resourceA==null){
      resourceA= new UnixUser();
    }
    // Nothing is copied when resourceB is null.
    if ((resourceA instanceof UnixUser) && (resourceB instanceof UnixUser)) {
      UnixUser unixUser1 = resourceA;
      UnixUser unixUser2 = resourceB;
      SelfLink.copyFields(unixUser1.getLinks(), unixUser2.getLinks());
      // The target ends up sharing resourceB's SelfLink and Svm objects by reference rather than
      // holding copies.
      unixUser1.setLinks(unixUser2.getLinks());
      unixUser1.setFullName(unixUser2.getFullName());
      unixUser1.setId(unixUser2.getId());
      unixUser1.setName(unixUser2.getName());
      unixUser1.setPrimaryGid(unixUser2.getPrimaryGid());
      unixUser1.setSkipNameValidation(unixUser2.isSkipNameValidation());
      Svm.copyFields(unixUser1.getSvm(), unixUser2.getSvm());
      unixUser1.setSvm(unixUser2.getSvm());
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
    UnixUser unixUser = (UnixUser) o;
    // Compares the same seven fields that hashCode hashes, which keeps the two consistent.
    return Objects.equals(this.links, unixUser.links) &&
        Objects.equals(this.fullName, unixUser.fullName) &&
        Objects.equals(this.id, unixUser.id) &&
        Objects.equals(this.name, unixUser.name) &&
        Objects.equals(this.primaryGid, unixUser.primaryGid) &&
        Objects.equals(this.skipNameValidation, unixUser.skipNameValidation) &&
        Objects.equals(this.svm, unixUser.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, fullName, id, name, primaryGid, skipNameValidation, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnixUser {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    primaryGid: ").append(toIndentedString(primaryGid)).append("\n");
    sb.append("    skipNameValidation: ").append(toIndentedString(skipNameValidation)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value becomes the text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
