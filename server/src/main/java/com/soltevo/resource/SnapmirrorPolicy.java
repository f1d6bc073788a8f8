/*
 * Models one SnapMirror policy record from the REST collection at naPath and maps it to and from
 * JSON with Gson. Only @Expose fields take part, and @SerializedName supplies the snake_case wire
 * names. The inherited get, post, patch and delete calls use the field lists, keys and location
 * methods here to choose which properties go into each request and to build the URL. For an
 * instance that URL is naPath followed by the uuid. The static getCollection variants page through
 * the collection by following each response's next link. Each record is filled through
 * fromJsonElement, which parses into a temporary instance and copies its fields into this one with
 * copyFields.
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
 * SnapmirrorPolicy is the resource class for SnapMirror policies.
 * 
 * <br> It allows the user to 
 *  <br> Create, Get, Edit and Delete SnapMirror policies.
*/

public class SnapmirrorPolicy extends Resource implements Serializable {

  /**
   * schema for the resource
   */
  public static Class naSchema = SnapmirrorPolicy.class;

  /**
   * This is naPath for the resource
   */
  public static String naPath = "/api/snapmirror/policies";

  /**
   * Shared by the static collection methods, which log each request and response at debug level
   * and log, rather than rethrow, an IOException.
   */
  private final static NALogger LOG = NALogger.getLogger(SnapmirrorPolicy.class);


/**
 * The possible values are:
 * <ul>
 *    <li> full
 *    <li> exclude_network_config
 *    <li> exclude_network_and_protocol_config
 * </ul>          
 */
      public enum IdentityPreservationEnum {
    /**
     * Gson accepts either the lowercase wire value or the uppercase constant name when reading,
     * but always writes the lowercase value from the annotation.
     */
    @SerializedName(value="full",alternate={"FULL"})
  FULL("full"),
    @SerializedName(value="exclude_network_config",alternate={"EXCLUDE_NETWORK_CONFIG"})
  EXCLUDE_NETWORK_CONFIG("exclude_network_config"),
    @SerializedName(value="exclude_network_and_protocol_config",alternate={"EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG"})
  EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG("exclude_network_and_protocol_config");

    /**
     * The wire string for this constant. getValue and toString both return it, so string
     * concatenation gives "full" rather than the constant name FULL.
     */
    private String value;
    IdentityPreservationEnum(String value) {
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
     * Looks the constant up by exact, case-sensitive comparison with the wire strings.
     * fromValue("full") gives FULL, while fromValue("FULL") or fromValue(null) gives null, even
     * though Gson's deserialization accepts the uppercase alternate.
     */
    public static IdentityPreservationEnum fromValue(String text) {
      for (IdentityPreservationEnum b : IdentityPreservationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * The scope of the SnapMirror policy. The possible values are:
   * <ul>
   *    <li> svm
   *    <li> cluster
   * </ul>          
   */
      public enum ScopeEnum {
    /**
     * The scope field appears in the GET field list but not in the POST or PATCH lists, so a value
     * set here is never sent to the server.
     */
    @SerializedName(value="svm",alternate={"SVM"})
  SVM("svm"),
    @SerializedName(value="cluster",alternate={"CLUSTER"})
  CLUSTER("cluster");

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
     * Like the other fromValue methods, this returns null rather than throwing when nothing
     * matches, so callers must check the result before using it.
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
   * The Snapshot lock mode of the SnapMirror policy. The possible values are:
   * <ul>
   *    <li> none
   *    <li> compliance
   *    <li> enterprise
   * </ul>          
   */
      public enum SnapshotLockModeEnum {
    /**
     * NONE is a real value here, distinct from an unset field. NONE serializes to "none", while a
     * null snapshotLockMode is simply omitted from the JSON under Gson's default settings.
     */
    @SerializedName(value="none",alternate={"NONE"})
  NONE("none"),
    @SerializedName(value="compliance",alternate={"COMPLIANCE"})
  COMPLIANCE("compliance"),
    @SerializedName(value="enterprise",alternate={"ENTERPRISE"})
  ENTERPRISE("enterprise");

    private String value;
    SnapshotLockModeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static SnapshotLockModeEnum fromValue(String text) {
      for (SnapshotLockModeEnum b : SnapshotLockModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * The synchronous type of the SnapMirror policy. The possible values are:
   * <ul>
   *    <li> sync
   *    <li> strict_sync
   *    <li> automated_failover
   * </ul>          
   */
      public enum SyncTypeEnum {
    /**
     * syncType is in the POST field list but not the PATCH list, so it can be sent when creating a
     * policy but not when changing one.
     */
    @SerializedName(value="sync",alternate={"SYNC"})
  SYNC("sync"),
    @SerializedName(value="strict_sync",alternate={"STRICT_SYNC"})
  STRICT_SYNC("strict_sync"),
    @SerializedName(value="automated_failover",alternate={"AUTOMATED_FAILOVER"})
  AUTOMATED_FAILOVER("automated_failover");

    private String value;
    SyncTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static SyncTypeEnum fromValue(String text) {
      for (SyncTypeEnum b : SyncTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * The type of the SnapMirror policy. The possible values are:
   * <ul>
   *    <li> async
   *    <li> sync
   *    <li> continuous
   * </ul>          
   */
      public enum TypeEnum {
    /**
     * TypeEnum.SYNC and SyncTypeEnum.SYNC share the wire string "sync" but are different enum
     * types, so they never compare equal.
     */
    @SerializedName(value="async",alternate={"ASYNC"})
  ASYNC("async"),
    @SerializedName(value="sync",alternate={"SYNC"})
  SYNC("sync"),
    @SerializedName(value="continuous",alternate={"CONTINUOUS"})
  CONTINUOUS("continuous");

    private String value;
    TypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


    /**
     * Used by superclasses to determine which fields need to be included on GET calls.
     */
    protected List<String> getGettableField(){
        // Entries are Java field paths, not wire names, and use a dot to reach into a nested
        // object, such as svm.uuid. Every exposed field appears here, either directly or, for svm
        // and the two schedules, as its links, name and uuid sub-fields.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("archive");
        gettableFields.add("comment");
        gettableFields.add("copyAllSourceSnapshots");
        gettableFields.add("copyLatestSourceSnapshot");
        gettableFields.add("createSnapshotOnSource");
        gettableFields.add("identityPreservation");
        gettableFields.add("name");
        gettableFields.add("networkCompressionEnabled");
        gettableFields.add("retention");
        gettableFields.add("rpo");
        gettableFields.add("scope");
        gettableFields.add("snapshotLockMode");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("syncCommonSnapshotSchedule.links");
        gettableFields.add("syncCommonSnapshotSchedule.name");
        gettableFields.add("syncCommonSnapshotSchedule.uuid");
        gettableFields.add("syncType");
        gettableFields.add("throttle");
        gettableFields.add("transferSchedule.links");
        gettableFields.add("transferSchedule.name");
        gettableFields.add("transferSchedule.uuid");
        gettableFields.add("type");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /** 
     * Used by superclasses to determine which fields need to be included on POST calls.
     */
    @Override
    protected List<String> getPostableField(){
        // Compared with the GET list, this one drops links, scope, uuid and every nested links
        // entry, so those values are never sent when creating a policy.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("archive");
        postableFields.add("comment");
        postableFields.add("copyAllSourceSnapshots");
        postableFields.add("copyLatestSourceSnapshot");
        postableFields.add("createSnapshotOnSource");
        postableFields.add("identityPreservation");
        postableFields.add("name");
        postableFields.add("networkCompressionEnabled");
        postableFields.add("retention");
        postableFields.add("rpo");
        postableFields.add("snapshotLockMode");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("syncCommonSnapshotSchedule.name");
        postableFields.add("syncCommonSnapshotSchedule.uuid");
        postableFields.add("syncType");
        postableFields.add("throttle");
        postableFields.add("transferSchedule.name");
        postableFields.add("transferSchedule.uuid");
        postableFields.add("type");
        return postableFields;
    }

    /** 
     * Used by superclasses to determine which fields need to be included on PATCH calls.
     */
    @Override
    protected List<String> getPatchableField(){
        // Narrower than the POST list: name, type, syncType, svm and the three copy or create
        // snapshot flags are left out, so a patch never sends them even when they are set on the
        // object.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("archive");
        patchableFields.add("comment");
        patchableFields.add("identityPreservation");
        patchableFields.add("networkCompressionEnabled");
        patchableFields.add("retention");
        patchableFields.add("rpo");
        patchableFields.add("snapshotLockMode");
        patchableFields.add("syncCommonSnapshotSchedule.name");
        patchableFields.add("syncCommonSnapshotSchedule.uuid");
        patchableFields.add("throttle");
        patchableFields.add("transferSchedule.name");
        patchableFields.add("transferSchedule.uuid");
        return patchableFields;
    }

    /** 
     * Used by superclasses to determine which fields need to be used as the key for individual instances
     */
    @Override
    public List<String> keys() {
        // The uuid alone identifies an instance, and getInstanceLocation appends its value to the
        // collection path.
        List<String> list = new ArrayList<String>();
        list.add("uuid");
        return list;
    }

    /**
     * Used by superclasses to determine which fields need to be used within path in API call
     */
    @Override
    public List<String> getPathKeys() {
        // A key counts as a path key only if it is dotted with exactly two parts and its bracket
        // form occurs in naPath. Here keys() holds only uuid, which has no dot, so this list is
        // always empty for this class.
        List<String> pathKeys = new ArrayList<>();
        for(String key1 : keys()) {
            // Divide key into two parts if it is nested
            if(key1.contains(".")) {
                String keyList[] = key1.split("\\.");
                if(keyList.length == 2) {
                    // For example, the key svm.uuid becomes svm[uuid], which is then searched for
                    // in naPath.
                    String subKey = keyList[0] + "[" + keyList[1] + "]";
                    if(naPath.contains(subKey)) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    /**
     * Used by superclasses to create Object using JsonElement
     */
    
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parses into a throwaway instance and then copies every model field into this one. Any
        // field missing from the JSON therefore becomes null here rather than keeping its old
        // value.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnapmirrorPolicy temp = (SnapmirrorPolicy) gson.fromJson(jsonElement,naSchema);
        copyFields(this, temp);
    }

    /**
    * Build JsonObject from last api call response 
    */
    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last response through this class's schema and re-serializes it. Only
        // exposed fields modelled here survive, and any other keys in the server's body are
        // dropped from the returned object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnapmirrorPolicy temp = (SnapmirrorPolicy) gson.fromJson(getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Used by superclasses to create JSON representation of the object
     */
    
    @Override
    public String toJsonString() {
        // Only @Expose fields are written, and Gson's defaults leave out nulls. The string
        // therefore holds just the fields that are set, and the collection and location methods
        // build their URLs and filters from it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Creates the object using InputStreamReader
     */
    
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Wraps the reader in a BufferedReader and then, as fromJsonElement does, replaces all
        // model fields with the parsed ones.
        SnapmirrorPolicy temp = (SnapmirrorPolicy) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the JSON representation of the object to the OutputStreamWriter
     */
    
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is not closed here and is returned to the caller so that calls can be
        // chained.
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }
    
    /**
     * Used by superclasses to create the url of this instance
     */
    @Override
    protected String getInstanceLocation() {
        // For this class the schema name is SnapmirrorPolicy and keys() holds uuid, so this guard
        // never returns early and the uuid path is always built.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Find non path keys
        List<String> keyDiff = new ArrayList<>(keys());
        // With no path keys to remove, keyDiff is just ["uuid"].
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattens the exposed JSON so that key values can be looked up by name. The uuid must be
        // set, because its value is read with getAsString.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        for(String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        // With a uuid of "abc", this gives /api/snapmirror/policies/abc.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Used by Superclasses to create location url
     */
    
    @Override
    protected String naGetLocation() {
        // Because getPathKeys is empty here, this returns naPath at once and never builds the
        // JSON.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for(String pathKey: naPathKeys){
            if(pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key such as svm.uuid replaces the placeholder {svm[uuid]} in the path
                // with that field's value. A plain key replaces {key}.
                String subKey = "{"+keyList[0] + "[" + keyList[1] + "]}";
                naUrl = naUrl.replace(subKey,object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
            }
        }
        // Taken only when the schema is FileInfo, which naSchema is not in this class.
        if("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }


      /**
       * These overrides forward to Resource, which builds each request from the field lists and
       * location methods above.
       */
      @Override
    public OntapRestResponse get()throws OntapRestException{
    return super.get();
  }
    
    @Override
    public OntapRestResponse post(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval)throws OntapRestException{
    return super.post(hydrate,poll,pollTimeout,pollInterval);
  }
    
    public OntapRestResponse post() throws OntapRestException {
    // The no-argument variants of post, patch and delete fill their options from the shared Config
    // defaults. The timeout and interval are in seconds, as the Config names show.
    return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

    @Override
    public OntapRestResponse patch(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval)throws OntapRestException{
    return super.patch(hydrate,poll,pollTimeout,pollInterval);
  }
    
    public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

    @Override
    public OntapRestResponse delete(Boolean poll,Integer pollTimeout,Integer pollInterval)throws OntapRestException{
    return super.delete(poll,pollTimeout,pollInterval);
  }
    
    public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

    

      /**
       * Returns every matching record across all pages. It returns null when no connection can be
       * found or when an IOException occurs, since that exception is only logged. A server error
       * response instead throws OntapRestException.
       */
      public static List<SnapmirrorPolicy> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // The sample built from args only supplies the fallback connection and the collection path,
    // and is not returned.
    SnapmirrorPolicy sample = new SnapmirrorPolicy(args);
    if(connection == null) {
        connection = sample.naGetConnection();
    }
    if(queryParam == null) {
        queryParam = new HashMap<String,String>();
    }
    if(connection != null) {
        try {
            ArrayList<SnapmirrorPolicy> records = new ArrayList<>();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            // max_records is always set, from the argument or else from the connection's default.
            // It is written into the caller's map when one is passed, replacing any value already
            // there.
            if(maxRecords != null) {
                queryParam.put("max_records",maxRecords.toString());
            } else {
                queryParam.put("max_records",connection.getMaxRecords().toString());
            }
            for(String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Each pass fetches one page. The loop ends once a response carries no next link.
            while(collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,"get",null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+ restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()) {
                    // Builds the exception from the body's error.message and error.code. The
                    // message is taken with toString, so it keeps its JSON quotes.
                    String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
                }
                String nextLink = null;
                try {
                    // If _links, next or href is missing, a lookup yields null and the chained
                    // call throws NullPointerException. That exception is caught and leaves
                    // nextLink null, which marks the last page.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch(NullPointerException npe) {
                }
                if(nextLink != null) {
                    // The href is joined to the connection origin, so it is treated as a path on
                    // the same server.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                } else {
                    collectionUrlWithQuery = null;
                }
                // Each record becomes a new instance filled through fromJsonElement. Records are
                // appended page by page, so they keep the server's order.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for(JsonElement record : recordArray) {
                    SnapmirrorPolicy obj = new SnapmirrorPolicy();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            return records;
        } catch(IOException e) {
            LOG.internal("Error while making get collection request with exception "+e);
        }
    }
    return null;
    
  }
  
      /**
       * Pages and handles errors exactly as getCollection does. It returns the raw response of the
       * last page, with its records replaced by the records of every page, so callers get JSON
       * plus that final page's HTTP code.
       */
      public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    SnapmirrorPolicy sample = new SnapmirrorPolicy(args);
    if(connection == null) {
        connection = sample.naGetConnection();
    }
    if(queryParam == null) {
        queryParam = new HashMap<String,String>();
    }
    if(connection != null) {
        try {
            // Accumulates each page's records in the order the pages were fetched.
            JsonArray cumulativeArray = new JsonArray();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords != null) {
                queryParam.put("max_records",maxRecords.toString());
            } else {
                queryParam.put("max_records",connection.getMaxRecords().toString());
            }
            for(String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Declared outside the loop so the last page's response is still available to return.
            // The loop always runs at least once, because the first URL is never null.
            OntapRestResponse restResponse = null;
            while(collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,"get",null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+ restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()) {
                    String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
                }
                String nextLink = null;
                try {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch(NullPointerException npe) {
                }
                if(nextLink != null) {
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                } else {
                    collectionUrlWithQuery = null;
                }
                // Records are gathered after the next link is read but within the same pass. An
                // error page throws before reaching this line, so it never adds records.
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // The last page already holds its own records, so replace them with all pages' records
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
        } catch(IOException e) {
            LOG.internal("Error while making get collection request with exception "+e);
        }
    }
    return null;
  }

    /**
     * Fetches all policies with the default connection and page size and no filters.
     */
    public static List<SnapmirrorPolicy> getCollection(String... args) throws OntapRestException {
        return getCollection(null,(HashMap<String,String>)null, null, args);
    }

    /**
     * Turns a query object into filters. Its exposed, non-null fields are serialized, flattened to
     * single-level keys and read as a string map, so only fields set on the query object become
     * query parameters.
     */
    public static List<SnapmirrorPolicy> getCollection(HostConnection connection,SnapmirrorPolicy querySnapmirrorPolicy,Integer maxRecords, String... args) throws OntapRestException {
        if(querySnapmirrorPolicy == null) {
            return getCollection(connection, (HashMap<String,String>)null, maxRecords, args);
        }
        String jsonString = querySnapmirrorPolicy.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        // TypeToken keeps the generic HashMap<String,String> type, which erasure would otherwise
        // lose, so Gson builds a map of strings.
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson(); 
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type); 
        return getCollection(connection,queryMap,maxRecords,args);
    }

  /**
   * args go to Resource. getCollection passes its own args here so the sample object can resolve
   * the connection and the path.
   */
  public SnapmirrorPolicy (String... args) {
    super(args);
  }

    /**
     * The links property of the SnapmirrorPolicy.
     */
        
    @Expose
    @SerializedName("_links")
  private SelfLink links;

    /**
     * Each with method sets the field and returns this, so a policy can be built in one chained
     * expression before calling post.
     */
    public SnapmirrorPolicy withLinks(SelfLink links) {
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
     * The archive property of the SnapmirrorPolicy.
     */
        
    @Expose
    @SerializedName("archive")
  private SnapmirrorPolicyArchive archive;

    public SnapmirrorPolicy withArchive(SnapmirrorPolicyArchive archive) {
        this.archive = archive;
        return this;
    }

    public SnapmirrorPolicyArchive getArchive() {
        return archive;
    }

    public void setArchive(SnapmirrorPolicyArchive archive) {
        this.archive = archive;
    }

    /**
     * A comment available for use by the administrator. Valid in POST and PATCH.
     */
        
    @Expose
    @SerializedName("comment")
  private String comment;

    public SnapmirrorPolicy withComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Specifies whether every Snapshot in the source volume is transferred.
     */
        
    @Expose
    @SerializedName("copy_all_source_snapshots")
  private Boolean copyAllSourceSnapshots;

    public SnapmirrorPolicy withCopyAllSourceSnapshots(Boolean copyAllSourceSnapshots) {
        this.copyAllSourceSnapshots = copyAllSourceSnapshots;
        return this;
    }

    /**
     * Boolean getters return the wrapper type, which is null when the server omitted the field.
     * Unboxing that null into a boolean throws NullPointerException.
     */
    public Boolean isCopyAllSourceSnapshots() {
        return copyAllSourceSnapshots;
    }

    public void setCopyAllSourceSnapshots(Boolean copyAllSourceSnapshots) {
        this.copyAllSourceSnapshots = copyAllSourceSnapshots;
    }

    /**
     * Specifies whether the most recent Snapshot is transferred.
     */
        
    @Expose
    @SerializedName("copy_latest_source_snapshot")
  private Boolean copyLatestSourceSnapshot;

    public SnapmirrorPolicy withCopyLatestSourceSnapshot(Boolean copyLatestSourceSnapshot) {
        this.copyLatestSourceSnapshot = copyLatestSourceSnapshot;
        return this;
    }

    public Boolean isCopyLatestSourceSnapshot() {
        return copyLatestSourceSnapshot;
    }

    public void setCopyLatestSourceSnapshot(Boolean copyLatestSourceSnapshot) {
        this.copyLatestSourceSnapshot = copyLatestSourceSnapshot;
    }

    /**
     * Specifies whether or not a Snapshot should be created on the source volume.
     */
        
    @Expose
    @SerializedName("create_snapshot_on_source")
  private Boolean createSnapshotOnSource;

    public SnapmirrorPolicy withCreateSnapshotOnSource(Boolean createSnapshotOnSource) {
        this.createSnapshotOnSource = createSnapshotOnSource;
        return this;
    }

    public Boolean isCreateSnapshotOnSource() {
        return createSnapshotOnSource;
    }

    public void setCreateSnapshotOnSource(Boolean createSnapshotOnSource) {
        this.createSnapshotOnSource = createSnapshotOnSource;
    }

    /**
     * The identity preservation of the SnapMirror policy. The possible values are:
     * <ul>
     *    <li> full
     *    <li> exclude_network_config
     *    <li> exclude_network_and_protocol_config
     * </ul>
     */
        
    @Expose
    @SerializedName("identity_preservation")
  private IdentityPreservationEnum identityPreservation;

    public SnapmirrorPolicy withIdentityPreservation(IdentityPreservationEnum identityPreservation) {
        this.identityPreservation = identityPreservation;
        return this;
    }

    public IdentityPreservationEnum getIdentityPreservation() {
        return identityPreservation;
    }

    public void setIdentityPreservation(IdentityPreservationEnum identityPreservation) {
        this.identityPreservation = identityPreservation;
    }

    /**
     * The name of the SnapMirror policy.
     */
        
    @Expose
    @SerializedName("name")
  private String name;

    public SnapmirrorPolicy withName(String name) {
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
     * Specifies whether the policy enables network compression.
     */
        
    @Expose
    @SerializedName("network_compression_enabled")
  private Boolean networkCompressionEnabled;

    public SnapmirrorPolicy withNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
        this.networkCompressionEnabled = networkCompressionEnabled;
        return this;
    }

    public Boolean isNetworkCompressionEnabled() {
        return networkCompressionEnabled;
    }

    public void setNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
        this.networkCompressionEnabled = networkCompressionEnabled;
    }

    /**
     * The retention rules of the SnapMirror policy.
     */
    @Expose
    @SerializedName("retention")
  private List<SnapmirrorPolicyRule> retention = null;

    /**
     * Creates the list only on first use, so a policy with no rules keeps retention null and
     * leaves it out of the JSON. A list given to withRetention is stored as passed, so items added
     * here also appear in the caller's list.
     */
    public SnapmirrorPolicy addRetentionItem(SnapmirrorPolicyRule retentionItem) {
        if (retention == null) {
            retention = new ArrayList<>();
        }
        retention.add(retentionItem);
        return this;
    }

    public SnapmirrorPolicy withRetention(List<SnapmirrorPolicyRule> retention) {
        this.retention = retention;
        return this;
    }

    public List<SnapmirrorPolicyRule> getRetention() {
        return retention;
    }

    public void setRetention(List<SnapmirrorPolicyRule> retention) {
        this.retention = retention;
    }

    /**
     * The recovery point objective, in seconds.
     */
        
    @Expose
    @SerializedName("rpo")
  private Long rpo;

    public SnapmirrorPolicy withRpo(Long rpo) {
        this.rpo = rpo;
        return this;
    }

    public Long getRpo() {
        return rpo;
    }

    public void setRpo(Long rpo) {
        this.rpo = rpo;
    }

    /**
     * The scope of the SnapMirror policy. The possible values are:
     * <ul>
     *    <li> svm
     *    <li> cluster
     * </ul>
     */
        
    @Expose
    @SerializedName("scope")
  private ScopeEnum scope;

    public SnapmirrorPolicy withScope(ScopeEnum scope) {
        this.scope = scope;
        return this;
    }

    public ScopeEnum getScope() {
        return scope;
    }

    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }

    /**
     * The Snapshot lock mode of the SnapMirror policy. The possible values are:
     * <ul>
     *    <li> none
     *    <li> compliance
     *    <li> enterprise
     * </ul>
     */
        
    @Expose
    @SerializedName("snapshot_lock_mode")
  private SnapshotLockModeEnum snapshotLockMode;

    public SnapmirrorPolicy withSnapshotLockMode(SnapshotLockModeEnum snapshotLockMode) {
        this.snapshotLockMode = snapshotLockMode;
        return this;
    }

    public SnapshotLockModeEnum getSnapshotLockMode() {
        return snapshotLockMode;
    }

    public void setSnapshotLockMode(SnapshotLockModeEnum snapshotLockMode) {
        this.snapshotLockMode = snapshotLockMode;
    }

    /**
     * The svm property of the SnapmirrorPolicy.
     */
        
    @Expose
    @SerializedName("svm")
  private Svm svm;

    public SnapmirrorPolicy withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * The syncCommonSnapshotSchedule property of the SnapmirrorPolicy.
     */
        
    @Expose
    @SerializedName("sync_common_snapshot_schedule")
  private Schedule syncCommonSnapshotSchedule;

    public SnapmirrorPolicy withSyncCommonSnapshotSchedule(Schedule syncCommonSnapshotSchedule) {
        this.syncCommonSnapshotSchedule = syncCommonSnapshotSchedule;
        return this;
    }

    public Schedule getSyncCommonSnapshotSchedule() {
        return syncCommonSnapshotSchedule;
    }

    public void setSyncCommonSnapshotSchedule(Schedule syncCommonSnapshotSchedule) {
        this.syncCommonSnapshotSchedule = syncCommonSnapshotSchedule;
    }

    /**
     * The synchronous type of the SnapMirror policy. The possible values are:
     * <ul>
     *    <li> sync
     *    <li> strict_sync
     *    <li> automated_failover
     * </ul>
     */
        
    @Expose
    @SerializedName("sync_type")
  private SyncTypeEnum syncType;

    public SnapmirrorPolicy withSyncType(SyncTypeEnum syncType) {
        this.syncType = syncType;
        return this;
    }

    public SyncTypeEnum getSyncType() {
        return syncType;
    }

    public void setSyncType(SyncTypeEnum syncType) {
        this.syncType = syncType;
    }

    /**
     * Specifies the maximum data transfer rate between the source and destination.
     */
        
    @Expose
    @SerializedName("throttle")
  private Long throttle;

    public SnapmirrorPolicy withThrottle(Long throttle) {
        this.throttle = throttle;
        return this;
    }

    public Long getThrottle() {
        return throttle;
    }

    public void setThrottle(Long throttle) {
        this.throttle = throttle;
    }

    /**
     * The transferSchedule property of the SnapmirrorPolicy.
     */
        
    @Expose
    @SerializedName("transfer_schedule")
  private Schedule transferSchedule;

    public SnapmirrorPolicy withTransferSchedule(Schedule transferSchedule) {
        this.transferSchedule = transferSchedule;
        return this;
    }

    public Schedule getTransferSchedule() {
        return transferSchedule;
    }

    public void setTransferSchedule(Schedule transferSchedule) {
        this.transferSchedule = transferSchedule;
    }

    /**
     * The type of the SnapMirror policy. The possible values are:
     * <ul>
     *    <li> async
     *    <li> sync
     *    <li> continuous
     * </ul>
     */
        
    @Expose
    @SerializedName("type")
  private TypeEnum type;

    public SnapmirrorPolicy withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * The unique identifier of the SnapMirror policy.
     */
        
    @Expose
    @SerializedName("uuid")
  private String uuid;

    /**
     * getInstanceLocation builds this instance's URL from this value, so it must be set before
     * addressing a single existing policy.
     */
    public SnapmirrorPolicy withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

  
    /**
     *
     * @param resourceA has to be class SnapmirrorPolicy
     *
     * @param resourceB has to be class SnapmirrorPolicy
     *
     * This copies all the data model fields
     */
    public static void copyFields(SnapmirrorPolicy resourceA, SnapmirrorPolicy resourceB) {
        // Copies B's model fields into A. fromJsonElement and fromStream call it with A as the
        // current object and B as the freshly parsed one.
        if(resourceA == null) {
            resourceA = new SnapmirrorPolicy();
        }
        // A null B fails the instanceof test, so copying from null leaves A unchanged.
        if(!(resourceA instanceof SnapmirrorPolicy)|| !(resourceB instanceof SnapmirrorPolicy)) {
        return;
        }
        SnapmirrorPolicy snapmirrorPolicyA = resourceA;
        SnapmirrorPolicy snapmirrorPolicyB = resourceB;

        // Nested objects are first merged through their own copyFields and then replaced by B's
        // reference. A therefore ends up sharing B's nested objects.
        SelfLink.copyFields(snapmirrorPolicyA.getLinks(),snapmirrorPolicyB.getLinks());
        snapmirrorPolicyA.setLinks(snapmirrorPolicyB.getLinks());

        SnapmirrorPolicyArchive.copyFields(snapmirrorPolicyA.getArchive(),snapmirrorPolicyB.getArchive());
        snapmirrorPolicyA.setArchive(snapmirrorPolicyB.getArchive());

        snapmirrorPolicyA.setComment(snapmirrorPolicyB.getComment());

        snapmirrorPolicyA.setCopyAllSourceSnapshots(snapmirrorPolicyB.isCopyAllSourceSnapshots());

        snapmirrorPolicyA.setCopyLatestSourceSnapshot(snapmirrorPolicyB.isCopyLatestSourceSnapshot());

        snapmirrorPolicyA.setCreateSnapshotOnSource(snapmirrorPolicyB.isCreateSnapshotOnSource());

        snapmirrorPolicyA.setIdentityPreservation(snapmirrorPolicyB.getIdentityPreservation());

        snapmirrorPolicyA.setName(snapmirrorPolicyB.getName());

        snapmirrorPolicyA.setNetworkCompressionEnabled(snapmirrorPolicyB.isNetworkCompressionEnabled());

        // retention gets a new list holding B's rule objects. Adding or removing rules on one
        // policy does not change the other, though the rule objects themselves are shared.
        snapmirrorPolicyA.setRetention(snapmirrorPolicyB.getRetention() != null ? new ArrayList<>(snapmirrorPolicyB.getRetention()) : null);

        snapmirrorPolicyA.setRpo(snapmirrorPolicyB.getRpo());

        snapmirrorPolicyA.setScope(snapmirrorPolicyB.getScope());

        snapmirrorPolicyA.setSnapshotLockMode(snapmirrorPolicyB.getSnapshotLockMode());

        Svm.copyFields(snapmirrorPolicyA.getSvm(),snapmirrorPolicyB.getSvm());
        snapmirrorPolicyA.setSvm(snapmirrorPolicyB.getSvm());

        Schedule.copyFields(snapmirrorPolicyA.getSyncCommonSnapshotSchedule(),snapmirrorPolicyB.getSyncCommonSnapshotSchedule());
        snapmirrorPolicyA.setSyncCommonSnapshotSchedule(snapmirrorPolicyB.getSyncCommonSnapshotSchedule());

        snapmirrorPolicyA.setSyncType(snapmirrorPolicyB.getSyncType());

        snapmirrorPolicyA.setThrottle(snapmirrorPolicyB.getThrottle());

        Schedule.copyFields(snapmirrorPolicyA.getTransferSchedule(),snapmirrorPolicyB.getTransferSchedule());
        snapmirrorPolicyA.setTransferSchedule(snapmirrorPolicyB.getTransferSchedule());

        snapmirrorPolicyA.setType(snapmirrorPolicyB.getType());

        snapmirrorPolicyA.setUuid(snapmirrorPolicyB.getUuid());
    }

    /**
     *
     *@param o is the object to be compared with the current object
     * This function checks if the current object is equivalent to the  object passed in parameter
     */
    @Override
  public boolean equals(Object o) {
    // Compares all twenty model fields with Objects.equals, so null equals null. Using getClass
    // rather than instanceof makes an instance of a subclass unequal to a plain SnapmirrorPolicy.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapmirrorPolicy snapmirrorPolicy1 = (SnapmirrorPolicy) o;
    return Objects.equals(links, snapmirrorPolicy1.links)
      && Objects.equals(archive, snapmirrorPolicy1.archive)
      && Objects.equals(comment, snapmirrorPolicy1.comment)
      && Objects.equals(copyAllSourceSnapshots, snapmirrorPolicy1.copyAllSourceSnapshots)
      && Objects.equals(copyLatestSourceSnapshot, snapmirrorPolicy1.copyLatestSourceSnapshot)
      && Objects.equals(createSnapshotOnSource, snapmirrorPolicy1.createSnapshotOnSource)
      && Objects.equals(identityPreservation, snapmirrorPolicy1.identityPreservation)
      && Objects.equals(name, snapmirrorPolicy1.name)
      && Objects.equals(networkCompressionEnabled, snapmirrorPolicy1.networkCompressionEnabled)
      && Objects.equals(retention, snapmirrorPolicy1.retention)
      && Objects.equals(rpo, snapmirrorPolicy1.rpo)
      && Objects.equals(scope, snapmirrorPolicy1.scope)
      && Objects.equals(snapshotLockMode, snapmirrorPolicy1.snapshotLockMode)
      && Objects.equals(svm, snapmirrorPolicy1.svm)
      && Objects.equals(syncCommonSnapshotSchedule, snapmirrorPolicy1.syncCommonSnapshotSchedule)
      && Objects.equals(syncType, snapmirrorPolicy1.syncType)
      && Objects.equals(throttle, snapmirrorPolicy1.throttle)
      && Objects.equals(transferSchedule, snapmirrorPolicy1.transferSchedule)
      && Objects.equals(type, snapmirrorPolicy1.type)
      && Objects.equals(uuid, snapmirrorPolicy1.uuid);
  }

    /**
     *
     * This function generates a hashcode on all fields of the object
     */
    @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal policies hash alike. The hash changes
    // whenever any field is set, so a policy should not be changed while it is a key in a
    // hash-based set or map.
    return Objects.hash(links, archive, comment, copyAllSourceSnapshots, copyLatestSourceSnapshot, createSnapshotOnSource, identityPreservation, name, networkCompressionEnabled, retention, rpo, scope, snapshotLockMode, svm, syncCommonSnapshotSchedule, syncType, throttle, transferSchedule, type, uuid);
  }

    /**
     *
     * This function converts object to String
     */
    @Override
  public String toString() {
    // Labels use Java field names rather than wire names, and unset fields print as "null" instead
    // of being skipped as they are in toJsonString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapmirrorPolicy {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    archive: ").append(toIndentedString(archive)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    copyAllSourceSnapshots: ").append(toIndentedString(copyAllSourceSnapshots)).append("\n");
    sb.append("    copyLatestSourceSnapshot: ").append(toIndentedString(copyLatestSourceSnapshot)).append("\n");
    sb.append("    createSnapshotOnSource: ").append(toIndentedString(createSnapshotOnSource)).append("\n");
    sb.append("    identityPreservation: ").append(toIndentedString(identityPreservation)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    networkCompressionEnabled: ").append(toIndentedString(networkCompressionEnabled)).append("\n");
    sb.append("    retention: ").append(toIndentedString(retention)).append("\n");
    sb.append("    rpo: ").append(toIndentedString(rpo)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    snapshotLockMode: ").append(toIndentedString(snapshotLockMode)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    syncCommonSnapshotSchedule: ").append(toIndentedString(syncCommonSnapshotSchedule)).append("\n");
    sb.append("    syncType: ").append(toIndentedString(syncType)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    transferSchedule: ").append(toIndentedString(transferSchedule)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

    /**
     *
     * This function convert object to indent string
     */
    private String toIndentedString(Object o) {
    // Indents every continuation line of a nested value's multi-line text, so "a\nb" becomes "a\n
    // b" and nested objects line up under their field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
   
}
