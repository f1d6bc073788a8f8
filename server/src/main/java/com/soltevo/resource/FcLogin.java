/*
 * Models one FC login record read from the REST path /api/network/fc/logins and fetches lists of
 * such records. JSON moves in and out through Gson builders that skip any field lacking @Expose.
 * Reads first go into a temporary instance, and copyFields then moves its values onto this object.
 * The static getCollection variants build the collection URL from naGetLocation plus a query map,
 * follow each page's _links.next.href until none is left, and turn every record into an FcLogin.
 * getInstanceLocation builds the single-record URL by appending this object's interface UUID and
 * initiator WWPN values to the base path.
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

public class FcLogin extends Resource implements Serializable {

    public FcLogin(java.lang.String... keys) {
        super(keys);
    }

    /**
     * Class that Gson decodes into; its simple name is also what getInstanceLocation and
     * naGetLocation test for their special cases.
     */
    static public Class naSchema= FcLogin.class;
    /**
     * Base path for both collection and instance URLs; it holds no "{...}" placeholders, so
     * naGetLocation returns it unchanged.
     */
    static public String naPath = "/api/network/fc/logins";

    /**
     * Entries use the Java field names with dotted sub-fields (naInterface.uuid), not the JSON
     * member name "interface".
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
		gettableFields.add("igroups.links");
		gettableFields.add("igroups.name");
		gettableFields.add("igroups.uuid");
		gettableFields.add("initiator");
		gettableFields.add("naInterface.links");
		gettableFields.add("naInterface.name");
		gettableFields.add("naInterface.uuid");
		gettableFields.add("naInterface.wwpn");
		gettableFields.add("protocol");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * The postable and patchable lists are empty, so no field of this resource is listed for
     * create or update.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Protocol values as they appear in JSON; the alternate names also let Gson read the
     * upper-case forms when decoding.
     */
    public enum ProtocolEnum {

		@SerializedName(value = "fc_nvme", alternate = "FC_NVME")
		FC_NVME("fc_nvme"),
		
		@SerializedName(value = "fcp", alternate = "FCP")
		FCP("fcp");

        private String value;

        ProtocolEnum(String value) {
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
         * Convert a string value into ProtocolEnum object
         * @param value valid string value for this enum
         * @return ProtocolEnum object or null
         */
        public static ProtocolEnum fromValue(String value) {
          // Matching is exact and case-sensitive against the lower-case values, so "fcp" gives FCP
          // while "FCP" gives null.
          for (ProtocolEnum b : ProtocolEnum.values()) {
            if (String.valueOf(b.value).equals(value)) {
              return b;
            }
          }
          return null;
        }
    }

    @Override
    public List<String> keys() {
	  	// Dotted JSON names of the two fields that identify one login; getInstanceLocation appends
	  	// their values in this order.
	  	List<String> klist = new ArrayList<>();
        klist.add("interface.uuid");
        klist.add("initiator.wwpn");
        return klist;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> naPathKeys = new ArrayList<>();
        for(String key: keys()){
            if(key.contains(".")){
                String [] keyList = key.split("\\.");
                // A key counts as a path key only if naPath contains "name[sub]", such as
                // "interface[uuid]"; naPath as set here contains neither form, so the list is
                // empty and both keys become trailing URL segments instead.
                if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] +"]")){
                    naPathKeys.add(key);
                    }
            }
        }
        return naPathKeys;
    }

    /* create an object from Json element */
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson cannot fill an existing object, so the JSON is decoded into a fresh instance and
        // copied over; fields absent from the JSON end up null on this object.
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        FcLogin temp = (FcLogin) gson.fromJson(jsonElement, naSchema);
        FcLogin.copyFields(this, temp);
    }

    /* get response body as a json object for easy parsing */
    public JsonObject getLastResponseAsObject() {
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Passing the last response through FcLogin drops every member not mapped to an @Expose
        // field, so the returned object holds only the known fields under their JSON names.
        FcLogin temp = (FcLogin) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /* get a json string from object */
    public String toJsonString() {
        // Members are written under their @SerializedName names, and null fields are left out by
        // Gson's default settings.
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return  gson.toJson(this);
    }

    /* create an object from json stream */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        FcLogin temp = (FcLogin) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        FcLogin.copyFields(this, temp);
    }

    /* get an json stream from object */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is neither flushed nor closed here; the caller owns it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    protected String getInstanceLocation() {
        // Neither class-name test matches FcLogin, so with its two keys the method goes on to
        // build a keyed URL.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) return naGetLocation();
        List<String> keyDiff = new ArrayList<>(keys());
        List<String> keyValue= new ArrayList<>();
        // Taking away the path keys leaves the keys whose values go after the base path; here both
        // keys remain.
        keyDiff.removeAll(getPathKeys());
        JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(this.toJsonString()).getAsJsonObject();
        // Flattening the object's JSON lets dotted keys such as "interface.uuid" be looked up as
        // single entries.
        jsonobj = Util.hierarchicalToFlatForRequestBody(jsonobj, "");
        for(String naKey: keyDiff){
            // Each key's value has to be set on this object before the call, since it is read back
            // from this object's own JSON.
            keyValue.add(jsonobj.get(naKey).getAsString());
        }
        if(keyValue == null && keyValue.size() <= 0) return naGetLocation();
        // Example: interface UUID "u1" and initiator WWPN "w1" give
        // "/api/network/fc/logins/u1/w1".
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // With no path keys the base path is returned as is, which is what happens for this class.
        if(naPathKeys == null || naPathKeys.size() == 0) return naPath;
        JsonParser parser = new JsonParser();
        JsonObject jsonobj = parser.parse(this.toJsonString()).getAsJsonObject();
        jsonobj = Util.hierarchicalToFlatForRequestBody(jsonobj, "");
        String naUrl = naPath;
        for(String pathKey: naPathKeys){
            if(pathKey.contains(".")){
                String [] keyList = pathKey.split("\\.");
                // A placeholder written "{name[sub]}" is replaced with the value stored under
                // "name.sub".
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] +"]}", jsonobj.get(pathKey).getAsString());
            }else{
                naUrl = naUrl.replace("{" + pathKey + '}', jsonobj.get(pathKey).getAsString());
            }
        }
        if("FileInfo".equals(naSchema.getSimpleName())) naUrl = naUrl + '/' + jsonobj.get("path").getAsString();
        return naUrl;
    }
     
    /* Retrieve an instance with current object keys. */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /* Retrieve a collection */
     static public List<FcLogin> getCollection(HostConnection connection, HashMap<String, String> query, Integer maxRecords, java.lang.String... keys) throws OntapRestException {
        // The keys only go into a throwaway instance that supplies the collection path; with this
        // naPath they do not change it.
        FcLogin naObj = new FcLogin(keys);
        // When no connection is passed and naGetConnection gives none either, the method returns
        // null without sending a request.
        if (connection == null) connection = naObj.naGetConnection();
        if(query == null) query = new HashMap<String, String>();
        if (connection != null) {
            try {
                List<FcLogin> fcLoginList = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + naObj.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the map the caller passed, so that map is changed by
                // the call; an explicit maxRecords overrides the connection's default.
                if (maxRecords != null) query.put("max_records", maxRecords.toString());
                else query.put("max_records", connection.getMaxRecords().toString());
                for (String key: query.keySet()) urlBuilder.addQueryParameter(key, query.get(key));
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page; the loop ends after the first page that carries no
                // next link.
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error on any page ends the whole fetch with an exception, and records
                    // gathered from earlier pages are dropped.
                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try{
                        // A missing _links, next or href member yields null partway through the
                        // chain, and the resulting NullPointerException is swallowed, leaving
                        // nextLink null to mark the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ex) { }
                    // The next link is a path, so the connection origin is put in front of it.
                    if( nextLink != null) collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else collectionUrlWithQuery = null;
                    // Every successful page has to carry a "records" array; its elements are
                    // decoded one by one through fromJsonElement.
                    JsonArray recordArray= rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for(JsonElement record: recordArray){
                        FcLogin obj = new FcLogin();
                        obj.fromJsonElement(record);
                        fcLoginList.add(obj);
                    } 
                }
                return fcLoginList;
            } catch (IOException e) {
                // An I/O failure is logged and yields null, so callers get null both for this and
                // for a missing connection, and an empty list only when the server returned no
                // records.
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        }
        return null;
    }

    /* Retrieve a collection and returns ontap rest response object*/
     static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> query, Integer maxRecords, java.lang.String... keys) throws OntapRestException {
        // Pages are fetched exactly as in getCollection, but the raw records are kept as JSON
        // rather than decoded into objects.
        FcLogin naObj = new FcLogin(keys);
        if (connection == null) connection = naObj.naGetConnection();
        if(query == null) query = new HashMap<String, String>();
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + naObj.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) query.put("max_records", maxRecords.toString());
                else query.put("max_records", connection.getMaxRecords().toString());
                for (String key: query.keySet()) urlBuilder.addQueryParameter(key, query.get(key));
                String collectionUrlWithQuery = urlBuilder.toString();
                // Only the last page's response object is kept. Its records are then replaced with
                // the combined pages.
                OntapRestResponse restResponse= null;
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse  = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ex) { }
                    if( nextLink != null) collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else collectionUrlWithQuery = null;
                    // Records from every page are appended in page order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // cumulativeArray already holds the last page's records, so it takes the place of
                // the response's own records and each record appears once.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        }
        return null;
    }

    /* Retrieve a collection */
    static public List<FcLogin> getCollection(java.lang.String... keys) throws OntapRestException {
        // Uses the default connection, no filters and the connection's own max_records.
        return getCollection(null, (HashMap<String, String>)null, null, keys);
    }

    static public List<FcLogin> getCollection(HostConnection connection, FcLogin query, Integer maxRecords, java.lang.String... keys) throws OntapRestException {
        // A null query object falls back to the map-based variant with no filters.
        if (query == null) return getCollection(connection, (HashMap<String, String>)null, maxRecords, keys);
        String jsonString = query.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested fields of the query object are flattened to one level so that each one can become
        // a single query parameter.
        jsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Only fields set on the query object appear, because toJsonString leaves nulls out; each
        // value is read as a string for the URL.
        HashMap<String, String> queryMap = gson.fromJson(jsonElement, type);
        return getCollection(connection, queryMap, maxRecords, keys);
    }

  @Expose
  @SerializedName("_links")
  private CollectionLinks links;

  @Expose
  @SerializedName("igroups")
  private List<Igroup> igroups = null;

  @Expose
  @SerializedName("initiator")
  private FcLoginInitiator initiator;

  /**
   * "interface" is a reserved word in Java, so the field is named naInterface and the annotation
   * supplies the JSON name.
   */
  @Expose
  @SerializedName("interface")
  private FcInterface naInterface;

  @Expose
  @SerializedName("protocol")
  private ProtocolEnum protocol;

  @Expose
  @SerializedName("svm")
  private Svm svm;

  public FcLogin withLinks(CollectionLinks links) {
    this.links = links;
    return this;
  }

  public CollectionLinks getLinks() {
    return links;
  }

  public void setLinks(CollectionLinks links) {
    this.links = links;
  }

  /**
   * The list is created on first add, so the field stays null until an item is added or a list is
   * set.
   */
  public FcLogin addIgroupsItem(Igroup igroupsItem) {
    if (this.igroups == null) {
      this.igroups = new ArrayList<Igroup>();
    }
    this.igroups.add(igroupsItem);
    return this;
  }

  public FcLogin withIgroups(List<Igroup> igroups) {
    this.igroups = igroups;
    return this;
  }

  public List<Igroup> getIgroups() {
    return igroups;
  }

  public void setIgroups(List<Igroup> igroups) {
    this.igroups = igroups;
  }

  public FcLogin withInitiator(FcLoginInitiator initiator) {
    this.initiator = initiator;
    return this;
  }

  /**
   * Get initiator
   * @return initiator
   */
  public FcLoginInitiator getInitiator() {
    return initiator;
  }

  public void setInitiator(FcLoginInitiator initiator) {
    this.initiator = initiator;
  }

  public FcLogin withInterface(FcInterface naInterface) {
    this.naInterface = naInterface;
    return this;
  }

  /**
   * Get naInterface
   * @return naInterface
   */
  public FcInterface getInterface() {
    return naInterface;
  }

  public void setInterface(FcInterface naInterface) {
    this.naInterface = naInterface;
  }

  public FcLogin withProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * Get protocol
   * @return protocol
   */
  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public FcLogin withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * Get svm
   * @return svm
   */
  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Nested copyFields calls run first, then objA's reference is replaced with objB's, so objA ends
   * up sharing objB's nested objects; igroups gets a new list holding the same Igroup elements.
   * Null fields on objB overwrite objA's values with null.
   */
  public static void copyFields(FcLogin objectA, FcLogin objectB){

    if(objectA == null)
      objectA = new FcLogin();
    if (objectA instanceof FcLogin && objectB instanceof FcLogin) {
      FcLogin objA= objectA;
      FcLogin objB= objectB;
      CollectionLinks.copyFields(objA.getLinks(), objB.getLinks());
      objA.setLinks(objB.getLinks());
      objA.setIgroups(objB.getIgroups() != null ? new ArrayList<Igroup>(objB.getIgroups()): null);
      FcLoginInitiator.copyFields(objA.getInitiator(), objB.getInitiator());
      objA.setInitiator(objB.getInitiator());
      FcInterface.copyFields(objA.getInterface(), objB.getInterface());
      objA.setInterface(objB.getInterface());
      objA.setProtocol(objB.getProtocol());
      Svm.copyFields(objA.getSvm(), objB.getSvm());
      objA.setSvm(objB.getSvm());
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
    FcLogin fcLogin = (FcLogin) o;
    // All six JSON-mapped fields are compared, including the links block, and hashCode hashes the
    // same six so the two stay consistent.
    return Objects.equals(this.links, fcLogin.links) &&
        Objects.equals(this.igroups, fcLogin.igroups) &&
        Objects.equals(this.initiator, fcLogin.initiator) &&
        Objects.equals(this.naInterface, fcLogin.naInterface) &&
        Objects.equals(this.protocol, fcLogin.protocol) &&
        Objects.equals(this.svm, fcLogin.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, igroups, initiator, naInterface, protocol, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FcLogin {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    igroups: ").append(toIndentedString(igroups)).append("\n");
    sb.append("    initiator: ").append(toIndentedString(initiator)).append("\n");
    sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested toString output is indented by four more spaces after each newline so it lines up
    // inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }
  /**
   * Logger used by the collection methods for request and response debug output and for I/O
   * failures.
   */
  private static final NALogger LOG = NALogger.getLogger(FcLogin.class);

}
