/*
 * Represents a user record under the S3 service path in naPath, and reads and writes it as JSON
 * through Gson using only its four exposed fields. An instance URL is built in two steps.
 * naGetLocation fills the {svm[uuid]} placeholder from this object's flattened JSON, then
 * getInstanceLocation appends the remaining key, the name. The get, post, patch and delete calls
 * defer to Resource, and the no-argument forms take their settings from Config. The static
 * getCollection methods page through the collection by following each response's next link. They
 * either turn the records into S3User objects or merge the raw records into the last response.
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

public class S3User extends Resource implements Serializable {

  /**
   * Gson reads into this class in fromJsonElement, fromStream and getLastResponseAsObject, and
   * getInstanceLocation and naGetLocation compare its simple name.
   */
  public static Class naSchema = S3User.class;
  /**
   * naGetLocation replaces the {svm[uuid]} placeholder with this object's svm uuid, and
   * getPathKeys searches this text for "svm[uuid]".
   */
  public static String naPath = "/api/protocols/s3/services/{svm[uuid]}/users";
  private static final NALogger LOG = NALogger.getLogger(S3User.class);
  
  @Expose
  @SerializedName("access_key")
  private String accessKey;
  @Expose
  @SerializedName("comment")
  private String comment;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  public S3User(String... args ) {
    super(args);
  }


  /**
   * Fields are listed by Java name, with dotted paths for nested svm members; accessKey and
   * svm.links appear only in this list.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("accessKey");
    gettableFields.add("comment");
    gettableFields.add("name");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Unlike the readable list, this one has no accessKey or svm.links, so a create lists comment,
    // name and the svm identity.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("comment");
    postableFields.add("name");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {

    // Both name and accessKey are absent here, unlike the postable list where name is present.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("comment");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }

  @Override
  public List<String> keys() {
    // The order matters: svm.uuid feeds the base path, and getInstanceLocation appends any key
    // left over (here name) in this order.
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");
    list.add("name");    
    return list;
  }

  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    for(String key : keys()) {
      if(key.contains(".")) {
        String keyList [] = key.split("\\.");        
        // A key qualifies only when it has exactly one dot and its "parent[child]" form occurs in
        // naPath; "svm.uuid" matches "svm[uuid]", and name has no dot, so the result is
        // [svm.uuid].
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
        {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Fields missing from the JSON come back as null in temp, so after copyFields the accessKey,
    // comment and name of this object are null too, not left at their old values.
    S3User temp = (S3User) gson.fromJson(jsonElement, this.naSchema);
    this.copyFields(this, temp );
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The last response root is read as an S3User and written back out, so members other than the
    // four exposed fields are dropped, and Gson omits the null ones by default.
    S3User temp = (S3User) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Gson leaves out null fields by default, so only set fields appear; naGetLocation,
    // getInstanceLocation and the query-object getCollection all depend on this.
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // It reads the whole stream as one S3User and copies it onto this instance, like
    // fromJsonElement.
    S3User temp = (S3User) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
    this.copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    // It returns the same writer it was given, so calls can be chained; the writer is not closed
    // here.
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {
    if ((this.keys() == null) || (this.keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName())) || ("FileInfo".equals(naSchema.getSimpleName()))) {
      return this.naGetLocation();
    }
    // With the path keys removed, only name remains; for svm uuid "abc" and name "u1" the result
    // is "/api/protocols/s3/services/abc/users/u1".
    List<String> keyDiff = new ArrayList<>(this.keys());
    keyDiff.removeAll(this.getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    for (String naKey : keyDiff) {
      // get returns null for a key missing from the flattened JSON, and getAsString then throws,
      // so name must be set before an instance call.
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0) {
      return this.naGetLocation();
    }
    return (this.naGetLocation() + "/" + String.join("/", keyValue));

  }

  @Override
  protected String naGetLocation() {
    List<String> naPathKeysList = this.getPathKeys();
    if (naPathKeysList == null || naPathKeysList.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    // The flattened object is looked up by the dotted key, such as "svm.uuid", so nested values
    // can be matched to path keys.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;

    String[] keyList;
    for (String pathKey : naPathKeysList) {
      if (pathKey.contains(".")) {
        keyList = pathKey.split("\\.");
        // For "svm.uuid" this replaces "{svm[uuid]}" in naUrl; naPath itself stays unchanged,
        // because String.replace returns a new string. If the uuid is unset, object.get returns
        // null and getAsString throws, so svm.uuid must be set.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        continue;
      } 
      naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
    }

    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return (naUrl);
  }

  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout,Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post() throws OntapRestException {
    // The hydrate, poll, timeout and interval settings are read from Config at the time of the
    // call.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout,Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate,poll,pollTimeout, pollInterval);
  }

  public OntapRestResponse patch() throws OntapRestException {
    // Like post(), this uses the Config defaults read at call time.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse delete() throws OntapRestException {
    // Delete has no hydrate flag, so only the poll settings come from Config.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }


  public static List<S3User> getCollection(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords, String... args ) throws OntapRestException {
    // The sample only serves to build the collection URL from its svm uuid, and to supply its
    // connection when none is passed.
    S3User sample = new S3User(args);    
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    if(queryParam == null) {
      // A null map is replaced, but a map the caller passes in is changed in place, because
      // max_records is put into it.
      queryParam = new HashMap<String,String>();
    }
    if (connection != null) {
      try {

        ArrayList<S3User> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation() ;
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();       
        // maxRecords, when given, takes the place of the connection's default page size; either
        // way exactly one max_records value is sent.
        if(maxRecords != null)  {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for( String key : queryParam.keySet() ) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // The loop runs at least once, since the built URL is never null, and it ends on the first
        // page without a next link.
        while (collectionUrlWithQuery != null) {          
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrlWithQuery, "get", null);          
          LOG.debug("Request : " + request.toString());         
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // The message is taken with toString, so a JSON string keeps its quotes. It is thrown
            // with the numeric error code and HTTP status, and any records gathered so far are
            // dropped.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            // getAsJsonObject returns null for a missing member, so a page lacking _links, next or
            // href throws NullPointerException, and the catch takes that to mean there are no more
            // pages.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException n) {
            // thrown when there is no next link
          }
          if(nextLink !=null) {
            // The next href is added to the origin, so it is treated as a path on the same host.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // Each page must have a records array, and each element becomes a new S3User through
          // fromJsonElement.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for(JsonElement record : recordArray ) {

            S3User obj = new S3User ();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      }
      catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);        
        // An IOException is logged and gives a null result instead of an exception, so callers
        // must handle null as well as an empty list.
        return null;
      }
    }
    // This is also reached when no connection could be found.
    return null;
  }


  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords, String... args ) throws OntapRestException {
    S3User sample = new S3User(args);    
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    if(queryParam == null) {
      queryParam = new HashMap<String,String>();
    }
    if (connection != null) {
      try {
        // It collects the raw record elements of all pages, in page order.
        JsonArray cumulativeArray  = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation() ;
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();       
        if(maxRecords != null)  {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for( String key : queryParam.keySet() ) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // After the loop this holds the last page's response, which is what gets returned.
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null) {          
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrlWithQuery, "get", null);          
          LOG.debug("Request : " + request.toString());         
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException n) {
            // thrown when there is no next link
          }
          if(nextLink !=null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // The records of each page are appended, so records from earlier pages come first.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());         
        }
        // the last page's records are already part of the cumulative array
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // Apart from records, the returned root keeps the last page's own members.
        return restResponse;
      }
      catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);        
        return null;
      }
    }
    return null;
  }  

  public static List<S3User> getCollection( String... args ) throws OntapRestException {
    // It uses the connection fallback, no filters and the connection's max_records.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  } 

  public static List<S3User> getCollection( HostConnection connection, S3User queryS3User,Integer maxRecords, String... args ) throws OntapRestException {    
    if (queryS3User == null) {
      return getCollection(connection,(HashMap <String,String>) null, maxRecords, args);
    }
    // Only the set, exposed fields are serialized, then flattened and read as a string map, so
    // unset fields add no query parameters.
    String jsonString = queryS3User.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    HashMap <String,String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection,queryMap, maxRecords, args);
  }


  /**
   * Access key associated with the user.
   */
  public S3User withAccessKey(String accessKey) {
    this.accessKey = accessKey;
    return this;
  }

  /**
   * Access key associated with the user.
   */
  public String getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(String accessKey) {
    this.accessKey = accessKey;
  }

  /**
   * Can contain any additional information about the user being created or modified.
   */
  public S3User withComment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Can contain any additional information about the user being created or modified.
   */
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Name of the user account to be created or modified.
   */
  public S3User withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name of the user account to be created or modified.
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public S3User withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public static void copyFields (S3User  target, S3User source)   {
    if (target == null) {
      target = new S3User ();
    }
    if (target instanceof S3User  && source instanceof S3User ) {
      S3User s3UserA = target;
      S3User s3UserB = source;
      s3UserA.setAccessKey(s3UserB.getAccessKey());
      s3UserA.setComment(s3UserB.getComment());
      s3UserA.setName(s3UserB.getName());
      // Svm.copyFields runs on the two Svm values first, but setSvm then makes target share the
      // source's Svm object instead of a copy.
      Svm.copyFields(s3UserA.getSvm(), s3UserB.getSvm());
      s3UserA.setSvm(s3UserB.getSvm());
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
    S3User s3User = (S3User) o;
    // Two users are equal when all four fields are equal, and hashCode uses the same four fields,
    // so equal objects hash alike.
    return Objects.equals(this.accessKey, s3User.accessKey)
        && Objects.equals(this.comment, s3User.comment)
        && Objects.equals(this.name, s3User.name)
        && Objects.equals(this.svm, s3User.svm);    
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessKey, comment, name, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class S3User {\n");

    // Each value goes through toIndentedString, so the multi-line svm output stays nested under
    // its label.
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
