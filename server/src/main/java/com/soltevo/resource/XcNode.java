/*
 * Maps one node record from the REST path under a cluster peer to a Java object, converting it to
 * and from JSON with Gson and building the request URLs for it. Data arrives in two ways:
 * fromJsonElement and fromStream parse into a temporary instance and copy its fields onto this one
 * through copyFields, while the static getCollection methods fetch pages by following
 * _links.next.href and turn each record into a new XcNode. URLs start from naPath: naGetLocation
 * fills the {peer[uuid]} placeholder from this object's flattened JSON, and getInstanceLocation
 * appends the other key, uuid. Only fields marked @Expose take part in JSON conversion, so a new
 * field must also be added to copyFields, equals, hashCode, toString and the field lists.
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
 * XcNode
 * Node class provides cluster-related information for the node.
 * 
 */
public class  XcNode extends Resource implements Serializable {


/**
 * Type handed to Gson whenever JSON is parsed into this class; getInstanceLocation and
 * naGetLocation also compare its simple name against Cluster and FileInfo, which never match while
 * it holds XcNode.class.
 */
public static Class naSchema = XcNode.class;
/**
 * URL template for the collection; the braced part {peer[uuid]} is what getPathKeys looks for and
 * what naGetLocation replaces with the key value.
 */
public static String naPath = "/api/cluster/peers/{peer[uuid]}/cluster/nodes";

/**
 * Logger for the raw request and response text of the collection calls (debug) and for their IO
 * failures.
 */
private static final NALogger LOG = NALogger.getLogger(XcNode.class); 


/**
 * Each field below is bound to the JSON name in its SerializedName, which is used exactly as
 * written; fields left null are dropped by Gson when serializing.
 */
@Expose  @SerializedName("_links")
private SelfLink links;

@Expose  @SerializedName("clusternaInterface")
private NodeClusterInterface clusterInterface;

/**
 * Starts as null rather than an empty list, so a node without this data serializes with no
 * clusternaInterfaces member at all; addClusterInterfacesItem creates the list on first use.
 */
@Expose  @SerializedName("clusternaInterfaces")
private List<IpInterface> clusterInterfaces = null;


@Expose  @SerializedName("controller")
private NodeController controller;

@Expose  @SerializedName("date")
private String date;


@Expose  @SerializedName("external_cache")
private NodeExternalCache externalCache;

@Expose  @SerializedName("ha")
private NodeHa ha;

@Expose  @SerializedName("hw_assist")
private HwAssist hwAssist;


@Expose  @SerializedName("is_all_flash_optimized")
private Boolean isAllFlashOptimized;

@Expose  @SerializedName("is_all_flash_select_optimized")
private Boolean isAllFlashSelectOptimized;

@Expose  @SerializedName("is_capacity_optimized")
private Boolean isCapacityOptimized;

@Expose  @SerializedName("is_performance_optimized")
private Boolean isPerformanceOptimized;

@Expose  @SerializedName("is_spares_low")
private Boolean isSparesLow;

@Expose  @SerializedName("location")
private String location;

@Expose  @SerializedName("managementnaInterface")
private NodeManagementInterface managementInterface;

/**
 * Null by default like clusterInterfaces, and created lazily by addManagementInterfacesItem.
 */
@Expose  @SerializedName("managementnaInterfaces")
private List<IpInterface> managementInterfaces = null;


@Expose  @SerializedName("membership")
private MembershipEnum membership;
/**
 * Wire values of membership; Gson reads either the lowercase value or the uppercase alternate but
 * always writes the lowercase one.
 */
public enum MembershipEnum {
          @SerializedName(value = "available", alternate = "AVAILABLE") AVAILABLE("available"),
          @SerializedName(value = "joining", alternate = "JOINING") JOINING("joining"),
          @SerializedName(value = "member", alternate = "MEMBER") MEMBER("member");
   /**
    * Lowercase wire text for the constant, returned by both getValue and toString.
    */
   private String value;
   MembershipEnum(String value) {
          this.value = value;
   }
   public String getValue(){
        return value; 
   } 
   @Override
   public String toString(){
    return String.valueOf(value); 
  } public static MembershipEnum fromValue(String text) {
     // Linear scan comparing the wire text exactly, so fromValue("member") gives MEMBER but
     // fromValue("MEMBER") gives null, because the uppercase alternate applies only to Gson.
     for (MembershipEnum b : MembershipEnum .values()) {
       if (String.valueOf(b.value).equals(text)) {
         return b;
       }
     }
     // Reached for unknown text and for null, since equals(null) is false for each value.
     return null;
   }
   
}


@Expose  @SerializedName("metric")
private NodeMetrics metric;

@Expose  @SerializedName("metrocluster")
private NodeMetrocluster metrocluster;

@Expose  @SerializedName("model")
private String model;

@Expose  @SerializedName("name")
private String name;

@Expose  @SerializedName("nvram")
private NodeNvram nvram;

@Expose  @SerializedName("owner")
private String owner;

@Expose  @SerializedName("serial_number")
private String serialNumber;

@Expose  @SerializedName("service_processor")
private ServiceProcessor serviceProcessor;

@Expose  @SerializedName("snaplock")
private NodeSnaplock snaplock;


@Expose  @SerializedName("state")
private StateEnum state;
/**
 * Operational states; parsing and fromValue behave as in MembershipEnum, so an unlisted state from
 * the server leaves the field null instead of failing.
 */
public enum StateEnum {
          @SerializedName(value = "up", alternate = "UP") UP("up"),
          @SerializedName(value = "booting", alternate = "BOOTING") BOOTING("booting"),
          @SerializedName(value = "down", alternate = "DOWN") DOWN("down"),
          @SerializedName(value = "taken_over", alternate = "TAKEN_OVER") TAKEN_OVER("taken_over"),
          @SerializedName(value = "waiting_for_giveback", alternate = "WAITING_FOR_GIVEBACK") WAITING_FOR_GIVEBACK("waiting_for_giveback"),
          @SerializedName(value = "degraded", alternate = "DEGRADED") DEGRADED("degraded"),
          @SerializedName(value = "unknown", alternate = "UNKNOWN") UNKNOWN("unknown");
   private String value;
   StateEnum(String value) {
          this.value = value;
   }
   public String getValue(){
        return value; 
   } 
   @Override
   public String toString(){
    return String.valueOf(value); 
  } public static StateEnum fromValue(String text) {
     // Exact, case-sensitive match on the lowercase value; "taken_over" returns TAKEN_OVER,
     // anything else not listed returns null.
     for (StateEnum b : StateEnum .values()) {
       if (String.valueOf(b.value).equals(text)) {
         return b;
       }
     }
     return null;
   }
   
}


@Expose  @SerializedName("statistics")
private NodeStatistics statistics;


@Expose  @SerializedName("storage_configuration")
private StorageConfigurationEnum storageConfiguration;
/**
 * Storage path layouts; the _ha variants are separate constants, so a check for HA must test each
 * of the four _ha values.
 */
public enum StorageConfigurationEnum {
          @SerializedName(value = "unknown", alternate = "UNKNOWN") UNKNOWN("unknown"),
          @SerializedName(value = "single_path", alternate = "SINGLE_PATH") SINGLE_PATH("single_path"),
          @SerializedName(value = "multi_path", alternate = "MULTI_PATH") MULTI_PATH("multi_path"),
          @SerializedName(value = "mixed_path", alternate = "MIXED_PATH") MIXED_PATH("mixed_path"),
          @SerializedName(value = "quad_path", alternate = "QUAD_PATH") QUAD_PATH("quad_path"),
          @SerializedName(value = "single_path_ha", alternate = "SINGLE_PATH_HA") SINGLE_PATH_HA("single_path_ha"),
          @SerializedName(value = "multi_path_ha", alternate = "MULTI_PATH_HA") MULTI_PATH_HA("multi_path_ha"),
          @SerializedName(value = "mixed_path_ha", alternate = "MIXED_PATH_HA") MIXED_PATH_HA("mixed_path_ha"),
          @SerializedName(value = "quad_path_ha", alternate = "QUAD_PATH_HA") QUAD_PATH_HA("quad_path_ha");
   private String value;
   StorageConfigurationEnum(String value) {
          this.value = value;
   }
   public String getValue(){
        return value; 
   } 
   @Override
   public String toString(){
    return String.valueOf(value); 
  } public static StorageConfigurationEnum fromValue(String text) {
     // Same exact-text lookup as the other enums, returning null when nothing matches.
     for (StorageConfigurationEnum b : StorageConfigurationEnum .values()) {
       if (String.valueOf(b.value).equals(text)) {
         return b;
       }
     }
     return null;
   }
   
}


@Expose  @SerializedName("system_id")
private String systemId;

@Expose  @SerializedName("system_machine_type")
private String systemMachineType;

/**
 * Kept as a Long so a missing uptime stays null instead of turning into 0.
 */
@Expose  @SerializedName("uptime")
private Long uptime;

@Expose  @SerializedName("uuid")
private String uuid;

@Expose  @SerializedName("vendor_serial_number")
private String vendorSerialNumber;

@Expose  @SerializedName("version")
private Version version;

@Expose  @SerializedName("vm")
private NodeVm vm;


/**
 *
 * For internal use only 
 */
public XcNode(String... args) {
    // All arguments go unchanged to the Resource constructor; the static collection methods pass
    // theirs through a sample instance built here.
    super(args);
} 
   

/** Gettter for gettable fields
 *
 */
protected List<String> getGettableField(){

        // Java field names that can be read back from the server; list members are named with a
        // dotted subfield, such as clusterInterfaces.ip, while the single clusternaInterface
        // object is absent here but present in the postable list.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("clusterInterfaces.links");
        gettableFields.add("clusterInterfaces.ip");
        gettableFields.add("clusterInterfaces.name");
        gettableFields.add("clusterInterfaces.uuid");
        gettableFields.add("controller");
        gettableFields.add("date");
        gettableFields.add("externalCache");
        gettableFields.add("ha");
        gettableFields.add("hwAssist");
        gettableFields.add("isAllFlashOptimized");
        gettableFields.add("isAllFlashSelectOptimized");
        gettableFields.add("isCapacityOptimized");
        gettableFields.add("isPerformanceOptimized");
        gettableFields.add("isSparesLow");
        gettableFields.add("location");
        gettableFields.add("managementInterfaces.links");
        gettableFields.add("managementInterfaces.ip");
        gettableFields.add("managementInterfaces.name");
        gettableFields.add("managementInterfaces.uuid");
        gettableFields.add("membership");
        gettableFields.add("metric");
        gettableFields.add("metrocluster");
        gettableFields.add("model");
        gettableFields.add("name");
        gettableFields.add("nvram");
        gettableFields.add("owner");
        gettableFields.add("serialNumber");
        gettableFields.add("serviceProcessor");
        gettableFields.add("snaplock");
        gettableFields.add("state");
        gettableFields.add("statistics");
        gettableFields.add("storageConfiguration");
        gettableFields.add("systemId");
        gettableFields.add("systemMachineType");
        gettableFields.add("uptime");
        gettableFields.add("uuid");
        gettableFields.add("vendorSerialNumber");
        gettableFields.add("version");
        gettableFields.add("vm");
    

    return gettableFields;

}


/**  Getter for postable fields 
 *
 */
@Override
protected List<String> getPostableField(){

        // Names accepted when creating; this includes the singular clusterInterface and
        // managementInterface, which the patchable list leaves out.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("clusterInterface");
        postableFields.add("controller");
        postableFields.add("ha");
        postableFields.add("location");
        postableFields.add("managementInterface");
        postableFields.add("metrocluster");
        postableFields.add("name");
        postableFields.add("nvram");
        postableFields.add("owner");
        postableFields.add("serviceProcessor");
        postableFields.add("vm");
    

    return postableFields;

}


/**  Getter for patchable fields 
 *
 */
@Override
protected List<String> getPatchableField(){

        // Names accepted when modifying; it matches the postable list minus clusterInterface and
        // managementInterface.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("controller");
        patchableFields.add("ha");
        patchableFields.add("location");
        patchableFields.add("metrocluster");
        patchableFields.add("name");
        patchableFields.add("nvram");
        patchableFields.add("owner");
        patchableFields.add("serviceProcessor");
        patchableFields.add("vm");
    

    return patchableFields;

}

/** 
 *
 * Getter for Keys
 * 
 */
@Override 
public List<String> keys(){
    // Identifying keys in order: the peer's uuid, written as peer.uuid, then the node's own uuid.
    List<String> list = new ArrayList<>();
    list.add("peer.uuid");list.add("uuid");    return list;
}


 @Override 
 public List<String> getPathKeys(){
    // Keeps only dotted keys whose bracket form appears in naPath; with keys() as written,
    // peer.uuid becomes peer[uuid], which naPath contains, so the result is the single entry
    // peer.uuid.
    List<String> pathKeys = new ArrayList<String>();
    for(String key1 : this.keys()) {
        if(key1.contains(".")){
            // Splits on a literal dot, so a key with more than one dot gives three or more parts
            // and is skipped by the length check.
            String[] keyList =key1.split("\\.");  
            if((keyList != null) && (keyList.length == 2)){ 
              if (XcNode.naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                pathKeys.add(key1);
              }
            }
         }
    }
   // Keys with no dot, such as uuid, never reach this list and are later appended to the URL by
   // getInstanceLocation instead.
   return pathKeys; 
 }
  
 /*
  * Populates this object from a json tree
  * @param JsonElement Root Element of JsonTree
  *
  */
 @Override 
 public void fromJsonElement(JsonElement jsonElement) {
    // Builder limited to @Expose fields, so the fields inherited from Resource are neither read
    // nor written.
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parsing into a new instance and then copying lets this object keep its identity and its
    // Resource state while every exposed field is replaced, including with null where the JSON
    // lacks a member.
    XcNode temp = (XcNode) gson.fromJson(jsonElement, naSchema);
    copyFields(this,temp);
    return;  
 }

 /*
  * Returns last response in object form 
  */
 @Override 
  public JsonObject getLastResponseAsObject() {
    // Turns the last raw response into an XcNode and back into JSON, so only known exposed fields
    // survive and members the class does not model are dropped.
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcNode temp = (XcNode) gson.fromJson(getLastResponse().getRootElement(), naSchema);   
    JsonParser parser = new JsonParser();
    // The round trip through toJsonString also leaves out any field that came back null.
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
/*
 * Returns pojo in json string form
 */
@Override 
  public String  toJsonString() {
    // Gson omits null fields by default, so the string holds only set fields; the query variant of
    // getCollection relies on this to turn a partly filled object into filters.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

/*
 *Reads json from the reader into this object
 *@param InputStreamReader 
 */
public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The reader is wrapped for buffering but not closed here; the caller keeps ownership of the
    // stream.
    XcNode temp   = (XcNode) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
    copyFields(this,temp);
}
/*
 * Convert pojo to json string and  writes to OutputStreamWriter 
 * @param OutputStreamWriter 
 * @return OutputStreamWriter
 
 */
public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes the JSON straight to the writer and returns the same writer, still open, for the
    // caller to flush or close.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
}

@Override
protected String getInstanceLocation() {
    // keys() here always returns two entries and naSchema is XcNode.class, so the else branch is
    // the one taken.
    if( keys() == null || keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) ||"FileInfo".equals(this.naSchema.getSimpleName()))
        return this.naGetLocation();
    else {
      // Removes the keys already placed in the path, leaving uuid as the only key to append.
      List<String> keyDiff = new ArrayList<String>(this.keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<String>(); 
      JsonParser parser = new JsonParser();
      // The object's JSON is flattened so nested keys can be looked up by dotted name, for example
      // peer.uuid.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),""); 
      for(String naKey : keyDiff) {
        // Each remaining key's value is read as a string; if the flattened JSON holds no such key,
        // get returns null and getAsString throws.
        keyValue.add(object.get(naKey).getAsString());
     }     
      // With peer uuid p1 and node uuid n1 the branch below builds
      // /api/cluster/peers/p1/cluster/nodes/n1.
      if(keyValue == null  && keyValue.size() <= 0)
        return this.naGetLocation();  
      else return this.naGetLocation() + "/" + String.join("/",keyValue);
   }   
}

 /*
  * Return complete location/path for API
  **/
@Override
 protected String naGetLocation() {
    // Without path keys the raw template would be returned with its braces still in place.
    List<String> naPathKeys  = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0)
        return naPath;
    
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),""); 
    // Placeholders are filled one key at a time on a copy of the template, so naPath itself stays
    // unchanged for other instances.
    String naUrl = naPath;
     for(String pathKey : naPathKeys) {
      if(pathKey.contains(".")){
    String[] keyList =pathKey.split("\\.");       
      // A dotted key peer.uuid fills the placeholder {peer[uuid]}; if the flattened JSON maps
      // peer.uuid to p1, the result is /api/cluster/peers/p1/cluster/nodes.
      naUrl = naUrl.replace("{" + keyList[0]+"["+keyList[1]+"]" + "}", object.get(pathKey).getAsString());
      }else{
      // Undotted path keys would map to a plain {key} placeholder; getPathKeys as written returns
      // only dotted keys.
      naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
      }
     // Appending a path applies only when naSchema is named FileInfo, which it is not for this
     // class.
     if(("FileInfo".equals(this.naSchema.getSimpleName())))
      naUrl += '/'+ object.get("path").getAsString();
    return naUrl;
  }

 @Override
  public OntapRestResponse get() throws OntapRestException{
    // Adds nothing beyond the base call; it only exposes the Resource read under this class.
    return super.get();
  }


public static List<XcNode> getCollection(HostConnection connection,HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

  // A sample instance built from the caller's arguments supplies the collection URL and, when none
  // is given, the connection.
  XcNode sample = new XcNode(args);
  // If no connection is passed and the sample cannot supply one, the method skips to the end and
  // returns null without any request.
  if (connection == null )  connection = sample.naGetConnection();
    // A caller's map is used and changed in place: max_records is written into it below.
    if (queryParam == null )  queryParam = new HashMap<String,String>();
  if(connection != null) {
    try {
      ArrayList<XcNode> records = new ArrayList<XcNode>();
      String collectionUrl = connection.getOrigin() + sample.naGetLocation();
      HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
      // An explicit maxRecords overrides the connection's default; any max_records already in the
      // map is overwritten either way.
      if (maxRecords != null) queryParam.put("max_records", maxRecords.toString());
      else queryParam.put("max_records", connection.getMaxRecords().toString());
      // Query parameters are added only to the first URL; later pages use the next link from the
      // server exactly as given.
      for (String key : queryParam.keySet()) {
        urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
      String collectionUrlWithQuery = urlBuilder.toString();
      // Loops until a response has no next link, so one call may issue several requests and
      // gathers all matching records in memory.
      while (collectionUrlWithQuery != null) {
        OkHttpClient client = connection.getClient();
        // Every page is fetched with a GET through the shared request builder using the
        // connection's client.
        Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
        LOG.debug("Request : " + request.toString());
        Response response = client.newCall(request).execute();
        OntapRestResponse restResponse = new OntapRestResponse(response);
        LOG.debug("Response : " + restResponse.toString());
        JsonElement rootElement = restResponse.getRootElement();
        // On an error response the error object's message and code go into the exception; message
        // is taken with toString, so it keeps its JSON quotes.
        if (restResponse.isErr()) {
          String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
          .get("message").toString();
          Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
          .get("code").getAsInt();
          throw new OntapRestException("Invalid get collection request with cause : " +  message , null , 
            restResponse.getHttpResponseCode(), errorCode);
        }
        //Here we are taking care of next link 
        String nextLink = null ;
        // getAsJsonObject returns null for an absent member, so a page with no _links or no next
        // raises NullPointerException on the next call; catching it leaves nextLink null and ends
        // the loop.
        try{
          nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
        }catch(NullPointerException e) {
        }
        // The href is appended to the origin, so it must be a path starting with a slash rather
        // than a full URL.
        if(nextLink != null)
          collectionUrlWithQuery = connection.getOrigin() + nextLink;
        else collectionUrlWithQuery = null; 
  
          
        // Each page must carry a records array; a missing one throws instead of ending the loop.
        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
        for(JsonElement record : recordArray) {
          // Records are parsed into instances made with no arguments, so they carry only what the
          // JSON holds.
          XcNode obj = new XcNode();
          obj.fromJsonElement(record);
          records.add(obj);
        }
      }

      // The list has one entry per record across all pages, and it is empty when the server
      // returns no records.
      return records;
      } catch (IOException e) {
        // Network failures are logged and reported as null rather than thrown, so callers must
        // check for null as well as for OntapRestException.
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }

  }
  return null; 
}


public static OntapRestResponse getCollectionReponse(HostConnection connection,HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

  // Same setup, paging and error handling as getCollection, but the records stay as JSON rather
  // than being parsed into XcNode instances.
  XcNode sample = new XcNode(args);
  if (connection == null )  connection = sample.naGetConnection();  
    if (queryParam == null )  queryParam = new HashMap<String,String>();
  if(connection != null) {
    try {
      // Collects the records arrays of every page in order; with pages of 2 and 1 records it ends
      // with 3.
      JsonArray cumulativeArray = new JsonArray();
      String collectionUrl = connection.getOrigin() + sample.naGetLocation();
      HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
      if (maxRecords != null) queryParam.put("max_records", maxRecords.toString());
      else queryParam.put("max_records", connection.getMaxRecords().toString());
      for (String key : queryParam.keySet()) {
        urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
      String collectionUrlWithQuery = urlBuilder.toString();
      // The loop always runs at least once because the first URL is never null, so this holds the
      // final page's response after the loop.
      OntapRestResponse restResponse = null;
      while (collectionUrlWithQuery != null) {
        OkHttpClient client = connection.getClient();
        Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
        LOG.debug("Request : " + request.toString());
        Response response = client.newCall(request).execute();
        restResponse = new OntapRestResponse(response);
        LOG.debug("Response : " + restResponse.toString());
        JsonElement rootElement = restResponse.getRootElement();
        if (restResponse.isErr()) {
          String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
          .get("message").toString();
          Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
          .get("code").getAsInt();
          throw new OntapRestException("Invalid get collection request with cause : " +  message , null , 
            restResponse.getHttpResponseCode(), errorCode);
        }
        //Here we are taking care of next link 
        String nextLink = null ;
        try{
          nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
        }catch(NullPointerException e) {
        }
        if(nextLink != null)
          collectionUrlWithQuery = connection.getOrigin() + nextLink;
        else collectionUrlWithQuery = null; 
  
          
        // Records are appended before the loop condition is checked again, so the last page's
        // records are included too.
        cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

       }
        // the last page already holds its own records, so replace rather than append
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
      // The caller gets the final page's response, with its status and links, but with records
      // covering all pages.
      return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        // As in getCollection, an IO failure is logged and turned into a null result.
        return null;
      }

  }
  return null; 
}


/**
 *
 * Getter for the collection with use of default connection and -- max_records option 
 * @throws OntapRestException if the request fails
 */
public static List<XcNode> getCollection(String... args) throws OntapRestException {
    // Uses the sample's connection, no filters and the connection's default max_records.
    return  getCollection(null,(HashMap<String,String>)null,null, args);
}
/**
 *
 * Getter for the collection with use of custom connection and max_records option and custom connection 
 * @param queryXcNode Can hold query params for the keys in fields with value
 * @throws OntapRestException if the request fails
 */
public static List<XcNode> getCollection(HostConnection connection,XcNode queryXcNode,Integer maxRecords, String... args) throws OntapRestException {
    // A null query object falls back to the map-based overload with no filters.
    if (queryXcNode == null ) return  getCollection(connection,(HashMap<String,String>) null,maxRecords, args);
    // Only non-null fields appear in this JSON, so only the fields set on the query object become
    // filters.
    String jsonString = (queryXcNode).toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // Nested values are flattened into single entries so each becomes one query parameter.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
    Type type = new TypeToken<HashMap<String,String>>() {
    }.getType();
    Gson gson = new Gson();
    // For a query object with only the name set to node1, the map is {name=node1} and the request
    // gets name=node1.
    HashMap<String,String> queryMap =  gson.fromJson(flatJsonElement,type);
    // The map built here is a new one, so the max_records entry added downstream does not touch
    // the query object.
    return  getCollection(connection,queryMap,maxRecords, args);
}
 



/**
 * *
  * Information about this resource */
public XcNode withLinks(SelfLink links){
       this.links = links;
       return this;
       }
 
public SelfLink getLinks(){
   return links;
}
public void setLinks(SelfLink links){
   this.links = links;
}

/**
 * *
  * Information specific to the interface (the intercluster LIF, for an ONTAP Select system) used to communicate with other clusters. */
public XcNode withClusterInterface(NodeClusterInterface clusterInterface){
       this.clusterInterface = clusterInterface;
       return this;
       }
 
public NodeClusterInterface getClusterInterface(){
   return clusterInterface;
}
public void setClusterInterface(NodeClusterInterface clusterInterface){
   this.clusterInterface = clusterInterface;
}



 /**
  * Creates the list on first use, so items can be added to a node whose list is still null.
  */
 public XcNode addClusterInterfacesItem(IpInterface clusterInterfacesItem) {
       if (this.clusterInterfaces == null) {
          this.clusterInterfaces = new ArrayList<IpInterface>();
       }
       this.clusterInterfaces.add(clusterInterfacesItem);
       return this;
 }

 /**
  * Stores the caller's list itself rather than a copy, so later changes to that list show up in
  * this node.
  */
 public XcNode withClusterInterfaces(List<IpInterface> clusterInterfaces) {
        this.clusterInterfaces = clusterInterfaces;
        return this;

 }
          
 
public List<IpInterface> getClusterInterfaces(){
   return clusterInterfaces;
} 
public void setClusterInterfaces(List<IpInterface> clusterInterfaces){
   this.clusterInterfaces = clusterInterfaces;
}


/**
 * *
  * Information about the node&#39;s controller. */
public XcNode withController(NodeController controller){
       this.controller = controller;
       return this;
       }
 
public NodeController getController(){
   return controller;
}
public void setController(NodeController controller){
   this.controller = controller;
}


/**
 * *
  * The date and time on the node, specified in ISO-8601 format. */
public XcNode withDate(String date){
       this.date = date;
       return this;
       }
 
public String getDate(){
   return date;
}
public void setDate(String date){
   this.date = date;
}



/**
 * *
  * Information about the external cache attached to the node. */
public XcNode withExternalCache(NodeExternalCache externalCache){
       this.externalCache = externalCache;
       return this;
       }
 
public NodeExternalCache getExternalCache(){
   return externalCache;
}
public void setExternalCache(NodeExternalCache externalCache){
   this.externalCache = externalCache;
}


/**
 * *
  * Information about the node&#39;s storage failover. */
public XcNode withHa(NodeHa ha){
       this.ha = ha;
       return this;
       }
 
public NodeHa getHa(){
   return ha;
}
public void setHa(NodeHa ha){
   this.ha = ha;
}


/**
 * *
  * Information about the node&#39;s hardware-assist capabilities. */
public XcNode withHwAssist(HwAssist hwAssist){
       this.hwAssist = hwAssist;
       return this;
       }
 
public HwAssist getHwAssist(){
   return hwAssist;
}
public void setHwAssist(HwAssist hwAssist){
   this.hwAssist = hwAssist;
}


/**
 * *
  * Indicates whether the node is an all-flash system. */
public XcNode withIsAllFlashOptimized(Boolean isAllFlashOptimized){
       this.isAllFlashOptimized = isAllFlashOptimized;
       return this;
       }
 
/**
 * Returns the Boolean box, which is null when the server sent no value; unboxing it straight to
 * boolean would throw.
 */
public Boolean isIsAllFlashOptimized(){
   return isAllFlashOptimized;
}
public void setIsAllFlashOptimized(Boolean isAllFlashOptimized){
   this.isAllFlashOptimized = isAllFlashOptimized;
}


/**
 * *
  * Indicates whether the node is an all-flash-select system. */
public XcNode withIsAllFlashSelectOptimized(Boolean isAllFlashSelectOptimized){
       this.isAllFlashSelectOptimized = isAllFlashSelectOptimized;
       return this;
       }
 
public Boolean isIsAllFlashSelectOptimized(){
   return isAllFlashSelectOptimized;
}
public void setIsAllFlashSelectOptimized(Boolean isAllFlashSelectOptimized){
   this.isAllFlashSelectOptimized = isAllFlashSelectOptimized;
}


/**
 * *
  * Indicates whether the node is a capacity-optimized system. */
public XcNode withIsCapacityOptimized(Boolean isCapacityOptimized){
       this.isCapacityOptimized = isCapacityOptimized;
       return this;
       }
 
public Boolean isIsCapacityOptimized(){
   return isCapacityOptimized;
}
public void setIsCapacityOptimized(Boolean isCapacityOptimized){
   this.isCapacityOptimized = isCapacityOptimized;
}


/**
 * *
  * Indicates whether the node is a performance-optimized system. */
public XcNode withIsPerformanceOptimized(Boolean isPerformanceOptimized){
       this.isPerformanceOptimized = isPerformanceOptimized;
       return this;
       }
 
public Boolean isIsPerformanceOptimized(){
   return isPerformanceOptimized;
}
public void setIsPerformanceOptimized(Boolean isPerformanceOptimized){
   this.isPerformanceOptimized = isPerformanceOptimized;
}


/**
 * *
  * Indicates whether the node is low on spares. */
public XcNode withIsSparesLow(Boolean isSparesLow){
       this.isSparesLow = isSparesLow;
       return this;
       }
 
public Boolean isIsSparesLow(){
   return isSparesLow;
}
public void setIsSparesLow(Boolean isSparesLow){
   this.isSparesLow = isSparesLow;
}


/**
 * *
  * Indicates the physical location of the node in the cluster. */
public XcNode withLocation(String location){
       this.location = location;
       return this;
       }
 
public String getLocation(){
   return location;
}
public void setLocation(String location){
   this.location = location;
}


/**
 * *
  * Information specific to the interface used for node management by default. */
public XcNode withManagementInterface(NodeManagementInterface managementInterface){
       this.managementInterface = managementInterface;
       return this;
       }
 
public NodeManagementInterface getManagementInterface(){
   return managementInterface;
}
public void setManagementInterface(NodeManagementInterface managementInterface){
   this.managementInterface = managementInterface;
}



 /**
  * Creates the list on first use, as addClusterInterfacesItem does.
  */
 public XcNode addManagementInterfacesItem(IpInterface managementInterfacesItem) {
       if (this.managementInterfaces == null) {
          this.managementInterfaces = new ArrayList<IpInterface>();
       }
       this.managementInterfaces.add(managementInterfacesItem);
       return this;
 }

 /**
  * Keeps the given list by reference; copyFields is where lists get copied.
  */
 public XcNode withManagementInterfaces(List<IpInterface> managementInterfaces) {
        this.managementInterfaces = managementInterfaces;
        return this;

 }
          
 
public List<IpInterface> getManagementInterfaces(){
   return managementInterfaces;
} 
public void setManagementInterfaces(List<IpInterface> managementInterfaces){
   this.managementInterfaces = managementInterfaces;
}


/**
 * *
  * Indicates whether the node is in a cluster or being added to a cluster. */
public XcNode withMembership(MembershipEnum membership){
       this.membership = membership;
       return this;
       }
 
public MembershipEnum getMembership(){
   return membership;
}
public void setMembership(MembershipEnum membership){
   this.membership = membership;
}


/**
 * *
  * Aggregated performance metrics for the data and management network interfaces. */
public XcNode withMetric(NodeMetrics metric){
       this.metric = metric;
       return this;
       }
 
public NodeMetrics getMetric(){
   return metric;
}
public void setMetric(NodeMetrics metric){
   this.metric = metric;
}


/**
 * *
  * Information about the node&#39;s MetroCluster configuration. */
public XcNode withMetrocluster(NodeMetrocluster metrocluster){
       this.metrocluster = metrocluster;
       return this;
       }
 
public NodeMetrocluster getMetrocluster(){
   return metrocluster;
}
public void setMetrocluster(NodeMetrocluster metrocluster){
   this.metrocluster = metrocluster;
}


/**
 * *
  * Model of the platform hosting the node. */
public XcNode withModel(String model){
       this.model = model;
       return this;
       }
 
public String getModel(){
   return model;
}
public void setModel(String model){
   this.model = model;
}


/**
 * *
  * The name of the node. */
public XcNode withName(String name){
       this.name = name;
       return this;
       }
 
public String getName(){
   return name;
}
public void setName(String name){
   this.name = name;
}


/**
 * *
  * Information about the node&#39;s NVRAM. */
public XcNode withNvram(NodeNvram nvram){
       this.nvram = nvram;
       return this;
       }
 
public NodeNvram getNvram(){
   return nvram;
}
public void setNvram(NodeNvram nvram){
   this.nvram = nvram;
}


/**
 * *
  * Owner of the node. The owner is a user-settable property to identify an owner of a node. */
public XcNode withOwner(String owner){
       this.owner = owner;
       return this;
       }
 
public String getOwner(){
   return owner;
}
public void setOwner(String owner){
   this.owner = owner;
}


/**
 * *
  * The unique serial number of the node. */
public XcNode withSerialNumber(String serialNumber){
       this.serialNumber = serialNumber;
       return this;
       }
 
public String getSerialNumber(){
   return serialNumber;
}
public void setSerialNumber(String serialNumber){
   this.serialNumber = serialNumber;
}


/**
 * *
  * Information about the node&#39;s service processor. */
public XcNode withServiceProcessor(ServiceProcessor serviceProcessor){
       this.serviceProcessor = serviceProcessor;
       return this;
       }
 
public ServiceProcessor getServiceProcessor(){
   return serviceProcessor;
}
public void setServiceProcessor(ServiceProcessor serviceProcessor){
   this.serviceProcessor = serviceProcessor;
}


/**
 * *
  * Information about the node&#39;s SnapLock Compliance and Enterprise clocks. */
public XcNode withSnaplock(NodeSnaplock snaplock){
       this.snaplock = snaplock;
       return this;
       }
 
public NodeSnaplock getSnaplock(){
   return snaplock;
}
public void setSnaplock(NodeSnaplock snaplock){
   this.snaplock = snaplock;
}


/**
 * *
  * Operational state of the node. */
public XcNode withState(StateEnum state){
       this.state = state;
       return this;
       }
 
public StateEnum getState(){
   return state;
}
public void setState(StateEnum state){
   this.state = state;
}


/**
 * *
  * Statistics for the node. */
public XcNode withStatistics(NodeStatistics statistics){
       this.statistics = statistics;
       return this;
       }
 
public NodeStatistics getStatistics(){
   return statistics;
}
public void setStatistics(NodeStatistics statistics){
   this.statistics = statistics;
}


/**
 * *
  * Storage configuration attached to the node. A combination of the attributes SINGLE, MULTI, QUAD, HA, and UNKNOWN.&lt;br/&gt;
single_path - path for attached storage is SINGLE.&lt;br/&gt;
multi_path  - path for attached storage is MULTI.&lt;br/&gt;
mixed_path - Paths for attached storage types are mixed(SINGLE and MULTI).&lt;br/&gt;
quad_path - Paths for attached storage is QUAD.&lt;br/&gt;
single_path_ha  - path for attached storage is SINGLE and is HA.&lt;br/&gt;
multi_path_ha - path for attached storage is MULTI and is HA.&lt;br/&gt;
mixed_path_ha - Paths for attached storage types are mixed(SINGLE and MULTI) and is HA.&lt;br/&gt;
quad_path_ha - Paths for attached storage is QUAD and is HA.&lt;br/&gt;
unknown - path for attached storage is UNKNOWN. */
public XcNode withStorageConfiguration(StorageConfigurationEnum storageConfiguration){
       this.storageConfiguration = storageConfiguration;
       return this;
       }
 
public StorageConfigurationEnum getStorageConfiguration(){
   return storageConfiguration;
}
public void setStorageConfiguration(StorageConfigurationEnum storageConfiguration){
   this.storageConfiguration = storageConfiguration;
}


/**
 * *
  * System identifier of the node. */
public XcNode withSystemId(String systemId){
       this.systemId = systemId;
       return this;
       }
 
public String getSystemId(){
   return systemId;
}
public void setSystemId(String systemId){
   this.systemId = systemId;
}


/**
 * *
  * System machine type of the node */
public XcNode withSystemMachineType(String systemMachineType){
       this.systemMachineType = systemMachineType;
       return this;
       }
 
public String getSystemMachineType(){
   return systemMachineType;
}
public void setSystemMachineType(String systemMachineType){
   this.systemMachineType = systemMachineType;
}


/**
 * *
  * Specifies the total time, in seconds, that the node has been up. */
public XcNode withUptime(Long uptime){
       this.uptime = uptime;
       return this;
       }
 
public Long getUptime(){
   return uptime;
}
public void setUptime(Long uptime){
   this.uptime = uptime;
}


/**
 * *
  * The unique identifier of the node. */
public XcNode withUuid(String uuid){
       this.uuid = uuid;
       return this;
       }
 
public String getUuid(){
   return uuid;
}
public void setUuid(String uuid){
   this.uuid = uuid;
}


/**
 * *
  * The vendor serial number of the node. */
public XcNode withVendorSerialNumber(String vendorSerialNumber){
       this.vendorSerialNumber = vendorSerialNumber;
       return this;
       }
 
public String getVendorSerialNumber(){
   return vendorSerialNumber;
}
public void setVendorSerialNumber(String vendorSerialNumber){
   this.vendorSerialNumber = vendorSerialNumber;
}


/**
 * *
  * Version information for the node. */
public XcNode withVersion(Version version){
       this.version = version;
       return this;
       }
 
public Version getVersion(){
   return version;
}
public void setVersion(Version version){
   this.version = version;
}


/**
 * *
  * Information about the virtual machine hosting the node. */
public XcNode withVm(NodeVm vm){
       this.vm = vm;
       return this;
       }
 
public NodeVm getVm(){
   return vm;
}
public void setVm(NodeVm vm){
   this.vm = vm;
}



/**
 * 
 * This method copies the values from the source XcNode (resourceB) to the destination XcNode (resourceA)
 * 
 */
public static void copyFields(XcNode resourceA, XcNode resourceB ){
    if(resourceA == null)
        resourceA = new XcNode();
    // instanceof is false for null, so a null resourceB makes the method return without changing
    // anything.
    if( !(resourceA instanceof XcNode)  
             || !(resourceB instanceof XcNode) )  return ;

    XcNode xcNodeA = resourceA;
    XcNode xcNodeB = resourceB;

      // Each nested object's own copyFields runs first, then the setter below points resourceA's
      // field at resourceB's object, so after the copy both nodes share the same nested instances.
      SelfLink.copyFields(xcNodeA.getLinks(),xcNodeB.getLinks());

    
      xcNodeA.setLinks(xcNodeB.getLinks());


      NodeClusterInterface.copyFields(xcNodeA.getClusterInterface(),xcNodeB.getClusterInterface());

    
      xcNodeA.setClusterInterface(xcNodeB.getClusterInterface());


      // Lists are copied into a new ArrayList, so adding or removing on one node's list does not
      // touch the other's, though the IpInterface items are shared; a null list stays null.
      List<IpInterface> clusterInterfaces =
           xcNodeB.getClusterInterfaces() != null
              ? new ArrayList<IpInterface>(xcNodeB.getClusterInterfaces())
              : null;
      xcNodeA.setClusterInterfaces(clusterInterfaces);


      NodeController.copyFields(xcNodeA.getController(),xcNodeB.getController());

    
      xcNodeA.setController(xcNodeB.getController());

    
      // Plain values are assigned directly, including null, so a field missing in resourceB clears
      // the field in resourceA.
      xcNodeA.setDate(xcNodeB.getDate());


      NodeExternalCache.copyFields(xcNodeA.getExternalCache(),xcNodeB.getExternalCache());

    
      xcNodeA.setExternalCache(xcNodeB.getExternalCache());


      NodeHa.copyFields(xcNodeA.getHa(),xcNodeB.getHa());

    
      xcNodeA.setHa(xcNodeB.getHa());


      HwAssist.copyFields(xcNodeA.getHwAssist(),xcNodeB.getHwAssist());

    
      xcNodeA.setHwAssist(xcNodeB.getHwAssist());


      // Flags are copied as boxes, so a null flag in resourceB stays null in resourceA.
      xcNodeA.setIsAllFlashOptimized(xcNodeB.isIsAllFlashOptimized());

    
      xcNodeA.setIsAllFlashSelectOptimized(xcNodeB.isIsAllFlashSelectOptimized());

    
      xcNodeA.setIsCapacityOptimized(xcNodeB.isIsCapacityOptimized());

    
      xcNodeA.setIsPerformanceOptimized(xcNodeB.isIsPerformanceOptimized());

    
      xcNodeA.setIsSparesLow(xcNodeB.isIsSparesLow());

    
      xcNodeA.setLocation(xcNodeB.getLocation());


      NodeManagementInterface.copyFields(xcNodeA.getManagementInterface(),xcNodeB.getManagementInterface());

    
      xcNodeA.setManagementInterface(xcNodeB.getManagementInterface());


      // Copied the same way as clusterInterfaces: a new list holding the same items.
      List<IpInterface> managementInterfaces =
           xcNodeB.getManagementInterfaces() != null
              ? new ArrayList<IpInterface>(xcNodeB.getManagementInterfaces())
              : null;
      xcNodeA.setManagementInterfaces(managementInterfaces);

    
      // Enum constants are shared singletons, so assigning the reference is a full copy.
      xcNodeA.setMembership(xcNodeB.getMembership());


      NodeMetrics.copyFields(xcNodeA.getMetric(),xcNodeB.getMetric());

    
      xcNodeA.setMetric(xcNodeB.getMetric());


      NodeMetrocluster.copyFields(xcNodeA.getMetrocluster(),xcNodeB.getMetrocluster());

    
      xcNodeA.setMetrocluster(xcNodeB.getMetrocluster());

    
      xcNodeA.setModel(xcNodeB.getModel());

    
      xcNodeA.setName(xcNodeB.getName());


      NodeNvram.copyFields(xcNodeA.getNvram(),xcNodeB.getNvram());

    
      xcNodeA.setNvram(xcNodeB.getNvram());

    
      xcNodeA.setOwner(xcNodeB.getOwner());

    
      xcNodeA.setSerialNumber(xcNodeB.getSerialNumber());


      ServiceProcessor.copyFields(xcNodeA.getServiceProcessor(),xcNodeB.getServiceProcessor());

    
      xcNodeA.setServiceProcessor(xcNodeB.getServiceProcessor());


      NodeSnaplock.copyFields(xcNodeA.getSnaplock(),xcNodeB.getSnaplock());

    
      xcNodeA.setSnaplock(xcNodeB.getSnaplock());

    
      xcNodeA.setState(xcNodeB.getState());


      NodeStatistics.copyFields(xcNodeA.getStatistics(),xcNodeB.getStatistics());

    
      xcNodeA.setStatistics(xcNodeB.getStatistics());

    
      xcNodeA.setStorageConfiguration(xcNodeB.getStorageConfiguration());

    
      xcNodeA.setSystemId(xcNodeB.getSystemId());

    
      xcNodeA.setSystemMachineType(xcNodeB.getSystemMachineType());

    
      // Uptime is copied as its Long box, so a null uptime stays null instead of becoming 0.
      xcNodeA.setUptime(xcNodeB.getUptime());

    
      xcNodeA.setUuid(xcNodeB.getUuid());

    
      xcNodeA.setVendorSerialNumber(xcNodeB.getVendorSerialNumber());


      Version.copyFields(xcNodeA.getVersion(),xcNodeB.getVersion());

    
      xcNodeA.setVersion(xcNodeB.getVersion());


      NodeVm.copyFields(xcNodeA.getVm(),xcNodeB.getVm());

    
      // The last copy; any field added to the class must also be copied here or fromJsonElement
      // and fromStream will drop it.
      xcNodeA.setVm(xcNodeB.getVm());
    
 }  


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares runtime classes, so an instance of a subclass never equals a plain XcNode even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        XcNode xcNode = (XcNode) o;
        // Compares the exposed fields only, with Objects.equals handling nulls; nested objects and
        // lists rely on their own equals, and state inherited from Resource is ignored.
        return Objects.equals(this.links, xcNode.links) &&
        Objects.equals(this.clusterInterface, xcNode.clusterInterface) &&
        Objects.equals(this.clusterInterfaces, xcNode.clusterInterfaces) &&
        Objects.equals(this.controller, xcNode.controller) &&
        Objects.equals(this.date, xcNode.date) &&
        Objects.equals(this.externalCache, xcNode.externalCache) &&
        Objects.equals(this.ha, xcNode.ha) &&
        Objects.equals(this.hwAssist, xcNode.hwAssist) &&
        Objects.equals(this.isAllFlashOptimized, xcNode.isAllFlashOptimized) &&
        Objects.equals(this.isAllFlashSelectOptimized, xcNode.isAllFlashSelectOptimized) &&
        Objects.equals(this.isCapacityOptimized, xcNode.isCapacityOptimized) &&
        Objects.equals(this.isPerformanceOptimized, xcNode.isPerformanceOptimized) &&
        Objects.equals(this.isSparesLow, xcNode.isSparesLow) &&
        Objects.equals(this.location, xcNode.location) &&
        Objects.equals(this.managementInterface, xcNode.managementInterface) &&
        Objects.equals(this.managementInterfaces, xcNode.managementInterfaces) &&
        Objects.equals(this.membership, xcNode.membership) &&
        Objects.equals(this.metric, xcNode.metric) &&
        Objects.equals(this.metrocluster, xcNode.metrocluster) &&
        Objects.equals(this.model, xcNode.model) &&
        Objects.equals(this.name, xcNode.name) &&
        Objects.equals(this.nvram, xcNode.nvram) &&
        Objects.equals(this.owner, xcNode.owner) &&
        Objects.equals(this.serialNumber, xcNode.serialNumber) &&
        Objects.equals(this.serviceProcessor, xcNode.serviceProcessor) &&
        Objects.equals(this.snaplock, xcNode.snaplock) &&
        Objects.equals(this.state, xcNode.state) &&
        Objects.equals(this.statistics, xcNode.statistics) &&
        Objects.equals(this.storageConfiguration, xcNode.storageConfiguration) &&
        Objects.equals(this.systemId, xcNode.systemId) &&
        Objects.equals(this.systemMachineType, xcNode.systemMachineType) &&
        Objects.equals(this.uptime, xcNode.uptime) &&
        Objects.equals(this.uuid, xcNode.uuid) &&
        Objects.equals(this.vendorSerialNumber, xcNode.vendorSerialNumber) &&
        Objects.equals(this.version, xcNode.version) &&
        Objects.equals(this.vm, xcNode.vm);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, in the same order, so equal nodes give equal
        // hashes; both must change together.
        return Objects.hash(links, clusterInterface, clusterInterfaces, controller, date, externalCache, ha, hwAssist, isAllFlashOptimized, isAllFlashSelectOptimized, isCapacityOptimized, isPerformanceOptimized, isSparesLow, location, managementInterface, managementInterfaces, membership, metric, metrocluster, model, name, nvram, owner, serialNumber, serviceProcessor, snaplock, state, statistics, storageConfiguration, systemId, systemMachineType, uptime, uuid, vendorSerialNumber, version, vm);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Header line of the multi-line text form, followed by one indented line per field.
        sb.append("class X"+"c"+"Node {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    clusterInterface: ").append(toIndentedString(clusterInterface)).append("\n");
        // Lists print through their own toString, and toIndentedString shifts any lines after the
        // first so nested output stays under its label.
        sb.append("    clusterInterfaces: ").append(toIndentedString(clusterInterfaces)).append("\n");
        sb.append("    controller: ").append(toIndentedString(controller)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    externalCache: ").append(toIndentedString(externalCache)).append("\n");
        sb.append("    ha: ").append(toIndentedString(ha)).append("\n");
        sb.append("    hwAssist: ").append(toIndentedString(hwAssist)).append("\n");
        sb.append("    isAllFlashOptimized: ").append(toIndentedString(isAllFlashOptimized)).append("\n");
        sb.append("    isAllFlashSelectOptimized: ").append(toIndentedString(isAllFlashSelectOptimized)).append("\n");
        sb.append("    isCapacityOptimized: ").append(toIndentedString(isCapacityOptimized)).append("\n");
        sb.append("    isPerformanceOptimized: ").append(toIndentedString(isPerformanceOptimized)).append("\n");
        sb.append("    isSparesLow: ").append(toIndentedString(isSparesLow)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    managementInterface: ").append(toIndentedString(managementInterface)).append("\n");
        sb.append("    managementInterfaces: ").append(toIndentedString(managementInterfaces)).append("\n");
        sb.append("    membership: ").append(toIndentedString(membership)).append("\n");
        sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
        sb.append("    metrocluster: ").append(toIndentedString(metrocluster)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nvram: ").append(toIndentedString(nvram)).append("\n");
        sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    serviceProcessor: ").append(toIndentedString(serviceProcessor)).append("\n");
        sb.append("    snaplock: ").append(toIndentedString(snaplock)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
        sb.append("    storageConfiguration: ").append(toIndentedString(storageConfiguration)).append("\n");
        sb.append("    systemId: ").append(toIndentedString(systemId)).append("\n");
        sb.append("    systemMachineType: ").append(toIndentedString(systemMachineType)).append("\n");
        sb.append("    uptime: ").append(toIndentedString(uptime)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    vendorSerialNumber: ").append(toIndentedString(vendorSerialNumber)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    vm: ").append(toIndentedString(vm)).append("\n");
        // The closing brace sits at column zero so the block nests cleanly when this text is
        // indented by an outer object.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the word null for absent fields instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces; "a\nb" becomes "a\n    b", while the
        // first line stays beside its label.
        return o.toString().replace("\n", "\n    ");
    }
}
