/*
 * Maps one vVol binding record of the storage REST API, the link between a vVol LUN and a protocol
 * endpoint LUN within an SVM, to a Gson-serializable object, and issues its REST calls through the
 * shared Resource base class. Every conversion goes through a Gson instance that sees only @Expose
 * fields, so JSON property names come from the @SerializedName values while field lists use the
 * Java names. Instance URLs are built by serializing the object, flattening the JSON and reading
 * the protocol endpoint and vVol uuids from it. The static collection readers follow
 * "_links.next.href" page by page until no next link remains, either building objects or merging
 * raw records into one response.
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
 * VvolBinding is used to create virtual machine volume (vVol) bindings.When you create binding between vVol and Protocol Endpoint (LUN),vVol becomes accessible through the binded Protocol Endpoint.
 * vVol bindings provide hosts direct access to vVols.
 */
public class VvolBinding extends Resource implements Serializable  {
   /**
    * Schema class handed to Gson by every deserializing method here, so fromJson always builds a
    * VvolBinding.
    */
   public static Class naSchema = VvolBinding.class;
   /**
    * Collection path with no "{...}" placeholders, so naGetLocation returns it unchanged and
    * getInstanceLocation appends the key values after it.
    */
   public static String naPath = "/api/protocols/san/vvol-bindings";

   /**
    * Used only by the collection readers to log each request and response at debug level and I/O
    * failures internally.
    */
   private static final NALogger LOG = NALogger.getLogger(VvolBinding.class);

   @Expose
   @SerializedName("_links")
   private SelfLink links;

   @Expose
   @SerializedName("count")
   private Long count;

   @Expose
   @SerializedName("id")
   private Long id;

   @Expose
   @SerializedName("is_optimal")
   private Boolean isOptimal;

   /**
    * The protocol endpoint and the vVol share the Lun type, so copyFields and equals treat both
    * sides the same way.
    */
   @Expose
   @SerializedName("protocol_endpoint")
   private Lun protocolEndpoint;

   @Expose
   @SerializedName("svm")
   private Svm svm;

   @Expose
   @SerializedName("vvol")
   private Lun vvol;

   /**
    * Entries use Java field names, with dotted paths into nested objects, unlike keys(), which
    * uses JSON property names.
    */
   protected List<String> getGettableField() {
      ArrayList<String> gettableFields = new ArrayList<>();
      gettableFields.add("links");
      gettableFields.add("count");
      gettableFields.add("id");
      gettableFields.add("isOptimal");
      gettableFields.add("protocolEndpoint.links");
      gettableFields.add("protocolEndpoint.name");
      gettableFields.add("protocolEndpoint.uuid");
      gettableFields.add("svm.links");
      gettableFields.add("svm.name");
      gettableFields.add("svm.uuid");
      gettableFields.add("vvol.links");
      gettableFields.add("vvol.name");
      gettableFields.add("vvol.uuid");
      return gettableFields;
   }

   /**
    * A new binding is described only by naming or identifying its SVM, protocol endpoint and vVol;
    * id, isOptimal and count come only from the server.
    */
   @Override
   protected List<String> getPostableField() {
      ArrayList<String> postableFields = new ArrayList<>();
      postableFields.add("protocolEndpoint.name");
      postableFields.add("protocolEndpoint.uuid");
      postableFields.add("svm.name");
      postableFields.add("svm.uuid");
      postableFields.add("vvol.name");
      postableFields.add("vvol.uuid");
      return postableFields;
   }

   /**
    * Only the SVM reference is listed as patchable; both LUN references and the server-side values
    * are left out.
    */
   @Override
   protected List<String> getPatchableField() {
      ArrayList<String> patchableFields = new ArrayList<>();
      patchableFields.add("svm.name");
      patchableFields.add("svm.uuid");
      return patchableFields;
   }

   // Path Key for the sub element is denoted as subElement[Key] for ex: cluster[uuid]
   // Getting keys for the instance
   @Override
   public List<String> keys(){
      // The two uuids together identify one binding, and getInstanceLocation appends their values
      // in this order.
      List<String> list = new ArrayList<>();
      list.add("protocol_endpoint.uuid");
      list.add("vvol.uuid");
      return list;
   }

   // Helper to get path keys of the instance
   @Override
   public List<String> getPathKeys() {
      // A key counts as a path key only if naPath holds it as a "name[field]" placeholder; for
      // example, "vvol.uuid" becomes "vvol[uuid]", which this naPath lacks, so the result is empty
      // and both keys go into the instance URL instead.
      List<String> pathKeys = new ArrayList<>();
      for(String key : keys()) {
         if(key.contains(".")) {
            String[] keyList = key.split("\\.");
            if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
              pathKeys.add(key);
            }
         }
      }
      return pathKeys;
   }

   @Override
   public void fromJsonElement(JsonElement jsonElement) {
      // Deserializes into a temporary object and then copies its fields into this one, so
      // references already held to this instance see the new values.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      VvolBinding temp = (VvolBinding) gson.fromJson(jsonElement, naSchema);
      VvolBinding.copyFields(this, temp);
   }

   @Override
   public JsonObject getLastResponseAsObject() {
      // Passing the last raw response through the schema and back drops any property that has no
      // @Expose field here; a request must have been sent first so that getLastResponse has a
      // body.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      VvolBinding temp = (VvolBinding) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
      JsonParser parser = new JsonParser();
      return parser.parse(temp.toJsonString()).getAsJsonObject();
   }

   /**
    * Convert this object to its json representation.
    *
    * @return String
    */
   @Override
   public String toJsonString() {
      // Gson leaves out null fields by default, so only the properties that have been set appear
      // in the JSON.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      return gson.toJson(this);
   }


   /**
    * Populate this object from a json stream.
    *
    * @param inputStreamReader
    */
   public void fromStream(InputStreamReader inputStreamReader) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      VvolBinding temp = (VvolBinding) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
      VvolBinding.copyFields(this, temp);
   }

   /**
    * Get json stream.
    * @param outputStreamWriter
    */
   public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      // Returns the same writer so calls can be chained; the method does not close it.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      gson.toJson(this, outputStreamWriter);
      return outputStreamWriter;
   }

   /**
    * Get the url.
    * @return
    */
   @Override
   protected String getInstanceLocation() {
      if(this.keys()==null || this.keys().size()==0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
         return this.naGetLocation();
      }
      // Keys that are not path placeholders become trailing URL segments; with no path keys here
      // that is both uuids.
      List<String> keyDiff = new ArrayList<>(this.keys());
      keyDiff.removeAll(this.getPathKeys());

      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // The key lookups below need the nested JSON flattened so that dotted keys such as
      // "vvol.uuid" match; each key must be present, because a missing one makes get return null
      // and getAsString then throws.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");

      for(String naKey: keyDiff) {
         keyValue.add(object.get(naKey).getAsString());
      }

      if(keyValue==null && keyValue.size()<=0) {
         return this.naGetLocation();           
      }
      // For example, a protocol endpoint uuid "pe1" and a vVol uuid "vv1" give
      // "/api/protocols/san/vvol-bindings/pe1/vv1".
      return this.naGetLocation()+"/"+String.join("/", keyValue);
   }

   @Override
   protected String naGetLocation() {
      // With no path keys the flattening below is skipped, which is always the case for this
      // naPath.
      List<String> naPathKeys = getPathKeys();
      if(naPathKeys==null || naPathKeys.size()==0 ) {
         return this.naPath;
      }
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
      String naUrl = this.naPath;
      // Each placeholder such as "{svm[uuid]}" is replaced by the flattened value of "svm.uuid";
      // keys without a dot replace "{key}".
      for(String pathKey: naPathKeys) {
         //Sub Element Path Key
         if(pathKey.contains(".")) {
            String[] keyList = pathKey.split("\\.");
            naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
         } else {
            naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
         }
      }

      if("FileInfo".equals(this.naSchema.getSimpleName())) {
         naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
   }

   /**
   * GET request.
   * @return OntapRestResponse
   * @throws OntapRestException exception
   */
   @Override
   public OntapRestResponse get() throws OntapRestException {
      return super.get();
   }


   /**
   * POST request.
   * @param hydrate hydrate or not.
   * @param poll poll or not.
   * @param pollTimeoutInSeconds poll timeout in seconds.
   * @param pollIntervalInSeconds poll interval in seconds. 
   * @return OntapRestResponse
   * @throws OntapRestException exception
   */
   @Override
   public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
      return super.post(hydrate, poll, pollTimeoutInSeconds, pollIntervalInSeconds);
   }

   public OntapRestResponse post() throws OntapRestException {
      // Uses the global Config defaults for hydration and job polling.
      return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
   }

   /**
   * DELETE request.
   * @param poll poll or not.
   * @param pollTimeoutInSeconds poll timeout in seconds.
   * @param pollIntervalInSeconds poll interval in seconds. 
   * @return OntapRestResponse
   * @throws OntapRestException exception
   */
   @Override
   public OntapRestResponse delete(Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
      return super.delete(poll, pollTimeoutInSeconds, pollIntervalInSeconds);
   }

   public OntapRestResponse delete() throws OntapRestException {
      // Same Config polling defaults as post(); the instance URL is still built from both uuids.
      return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
   }


   /**
    * Get a collection of the object.
    *
    * @param connection
    * @param queryParam
    * @param maxRecords
    * @param args
    * @throws OntapRestException
    * @return
    */
   public static List<VvolBinding> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String ...args) throws OntapRestException {
      // The sample instance exists only to supply a connection and the collection URL; it is built
      // from the same varargs as the records would be.
      VvolBinding sample = new VvolBinding(args);
      if(connection==null){
         connection = sample.naGetConnection();
      }
      if(queryParam==null) {
         queryParam = new HashMap<>();
      }

      if (connection != null) {
         try {
            ArrayList<VvolBinding> records = new ArrayList<VvolBinding>();
            // The origin is joined directly to the collection path, so nextLink values below must
            // be paths on the same origin.
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();

            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            // The caller's map is changed in place: for example, maxRecords 50 stores
            // max_records=50 in it, and without maxRecords the connection's limit is used.
            if(maxRecords!=null) {
               queryParam.put("max_records", maxRecords.toString());
            }else{
               queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            for (String key : queryParam.keySet()) {
               urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();

            // One request per page; the loop ends only when a response has no next link, and any
            // error page throws before its records are read.
            while (collectionUrlWithQuery != null) {
               OkHttpClient client = connection.getClient();
               Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

               LOG.debug("Request : " + request.toString());
               Response response = client.newCall(request).execute();
               OntapRestResponse restResponse = new OntapRestResponse(response);
               LOG.debug("Response : " + restResponse.toString());

               JsonElement rootElement = restResponse.getRootElement();
               if(restResponse.isErr()){
                  // message keeps its JSON quotes because toString is used here rather than
                  // getAsString.
                  String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                  Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                  throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
               }

               String nextLink = null;
               // A missing "_links" or "next" object makes Gson return null and the chained call
               // throw, so the caught NullPointerException just leaves nextLink null and marks the
               // last page.
               try{
                  nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
               }catch(NullPointerException e){
               }
               if (nextLink != null) {
                  collectionUrlWithQuery = connection.getOrigin() + nextLink;
               } else {
                  collectionUrlWithQuery = null;
               }

               // Each page must carry a "records" array; every element becomes a separate
               // VvolBinding filled through fromJsonElement.
               JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
               for (JsonElement record : recordArray) {
                  VvolBinding obj = new VvolBinding();
                  obj.fromJsonElement(record);
                  records.add(obj);
               }
            }
            // The list holds the records of all pages in server order; null is returned instead
            // when no connection can be found or an IOException stops the paging.
            return records;
         } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
         }
      }
      return null;
   }

   /**
    * Get a collection response of the object.
    *
    * @param connection
    * @param queryParam
    * @param maxRecords
    * @param args
    * @throws OntapRestException
    * @return
    */
   public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String ...args) throws OntapRestException {
      // Follows the same connection, query and paging steps as getCollection but keeps the raw
      // JSON instead of building objects.
      VvolBinding sample = new VvolBinding(args);
      if(connection==null){
         connection = sample.naGetConnection();
      }
      if(queryParam==null) {
         queryParam = new HashMap<>();
      }

      if (connection != null) {
         try {
            // Records from every page are gathered here. They then replace the final
            // page's own records array.
            JsonArray cumulativeArray = new JsonArray();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();

            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords!=null) {
               queryParam.put("max_records", maxRecords.toString());
            }else{
               queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            for (String key : queryParam.keySet()) {
               urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();

            // Always set inside the loop, which runs at least once because the first URL is never
            // null.
            OntapRestResponse restResponse = null;
            while (collectionUrlWithQuery != null) {
               OkHttpClient client = connection.getClient();
               Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

               LOG.debug("Request : " + request.toString());
               Response response = client.newCall(request).execute();
               restResponse = new OntapRestResponse(response);
               LOG.debug("Response : " + restResponse.toString());

               JsonElement rootElement = restResponse.getRootElement();
               if(restResponse.isErr()){
                  String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                  Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                  throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
               }

               String nextLink = null;
               try{
                  nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
               }catch(NullPointerException e){
               }
               if (nextLink != null) {
                  collectionUrlWithQuery = connection.getOrigin() + nextLink;
               } else {
                  collectionUrlWithQuery = null;
               }

               // Records are merged in page order; for example, pages with 2, 2 and 1 records give
               // 5 entries.
               cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // The returned response is the last page, so its other properties such as links and
            // counts describe that page, while "records" now holds every page.
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
         } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
         }
      }
      return null;
   }

   /**
    * Get a collection of the object.
    *
    * @param args
    * @throws OntapRestException
    * @return
    */
   public static List<VvolBinding> getCollection(String ...args) throws OntapRestException{
      // The cast to HashMap selects the map-based overload, since a bare null would also match the
      // VvolBinding overload.
      return getCollection(null, (HashMap) null, null, args);
   }

   /**
    * Get a collection of the object.
    *
    * @param connection
    * @param queryVvolBinding
    * @param maxRecords
    * @param args
    * @throws OntapRestException
    * @return
    */
   public static List<VvolBinding> getCollection(HostConnection connection, VvolBinding queryVvolBinding, Integer maxRecords, String ...args) throws OntapRestException{
      if(queryVvolBinding==null){
         return getCollection(connection, (HashMap) null, maxRecords, args);
      }
      // Only the properties set on the query object serialize, because Gson skips nulls, so each
      // one becomes a filter and unset ones are left out.
      String jsonString = queryVvolBinding.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

      // Flattened values of any JSON type are read as strings, so a Boolean true or a number 1234
      // becomes the text "true" or "1234".
      Type type =
               new TypeToken<HashMap<String,String>>(){}.getType();
      Gson gson = new Gson();
      HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
      return getCollection(connection, queryMap, maxRecords, args);
   }

   public VvolBinding(String ... args) {
      super(args);
   }

   /**
    * The with* methods set one field and return this, so a query or a new binding can be built in
    * one chain.
    */
   public VvolBinding withLinks(SelfLink links) {
      this.links = links;
      return this;
   }

    /**
    * The links property.
    * @return links
    */
   public SelfLink getLinks() {
      return links;
   }

    /**
    * Set links to this object.
    *
    * @param links the links
    */
   public void setLinks(SelfLink links) {
      this.links = links;
   }

   public VvolBinding withCount(Long count) {
      this.count = count;
      return this;
   }

    /**
    * Number of records.
    * Example: 1.
    * @return count
    */
   public Long getCount() {
      return count;
   }

    /**
    * Set count to this object.
    *
    * @param count the count
    */
   public void setCount(Long count) {
      this.count = count;
   }

   public VvolBinding withId(Long id) {
      this.id = id;
      return this;
   }

    /**
    * ID of vVol binding.
    * Example: 1234.
    * @return id
    */
   public Long getId() {
      return id;
   }

    /**
    * Set id to this object.
    *
    * @param id the id
    */
   public void setId(Long id) {
      this.id = id;
   }

   public VvolBinding withIsOptimal(Boolean isOptimal) {
      this.isOptimal = isOptimal;
      return this;
   }

    /**
    * vVol bindings have two paths: optimal and non-optimal. This property indicates whether the ALUA access state of vVol binding is optimal or not.
    * Example: true.
    * @return isOptimal
    */
   public Boolean isIsOptimal() {
      return isOptimal;
   }

    /**
    * Set isOptimal to this object.
    *
    * @param isOptimal the is_optimal
    */
   public void setIsOptimal(Boolean isOptimal) {
      this.isOptimal = isOptimal;
   }

   public VvolBinding withProtocolEndpoint(Lun protocolEndpoint) {
      this.protocolEndpoint = protocolEndpoint;
      return this;
   }

    /**
    * The protocolEndpoint property.
    * @return protocolEndpoint
    */
   public Lun getProtocolEndpoint() {
      return protocolEndpoint;
   }

    /**
    * Set protocolEndpoint to this object.
    *
    * @param protocolEndpoint the protocol_endpoint
    */
   public void setProtocolEndpoint(Lun protocolEndpoint) {
      this.protocolEndpoint = protocolEndpoint;
   }

   public VvolBinding withSvm(Svm svm) {
      this.svm = svm;
      return this;
   }

    /**
    * The svm property.
    * @return svm
    */
   public Svm getSvm() {
      return svm;
   }

    /**
    * Set svm to this object.
    *
    * @param svm the svm
    */
   public void setSvm(Svm svm) {
      this.svm = svm;
   }

   public VvolBinding withVvol(Lun vvol) {
      this.vvol = vvol;
      return this;
   }

    /**
    * The vvol property.
    * @return vvol
    */
   public Lun getVvol() {
      return vvol;
   }

    /**
    * Set vvol to this object.
    *
    * @param vvol the vvol
    */
   public void setVvol(Lun vvol) {
      this.vvol = vvol;
   }

   /**
   * Copy the value of all fields from B to A.
   * @param resourceA destination object
   * @param resourceB source object
   */
   public static void copyFields(VvolBinding resourceA, VvolBinding resourceB){
      // The new object exists only inside this method, so a caller that passes null gets nothing
      // back.
      if(resourceA==null){
         resourceA = new VvolBinding();
      }
      // A null source fails the instanceof test, so nothing is copied and the destination keeps
      // its values.
      if(resourceA instanceof VvolBinding
         &&  resourceB instanceof VvolBinding){
         VvolBinding vvolBindingA = resourceA;
         VvolBinding vvolBindingB = resourceB;
         // The nested copy runs first, and then the destination takes the source's reference, so
         // both objects end up sharing the same nested link, Lun and Svm objects.
         SelfLink.copyFields(vvolBindingA.getLinks(), vvolBindingB.getLinks());
         vvolBindingA.setLinks(vvolBindingB.getLinks());
         vvolBindingA.setCount(vvolBindingB.getCount());
         vvolBindingA.setId(vvolBindingB.getId());
         vvolBindingA.setIsOptimal(vvolBindingB.isIsOptimal());
         Lun.copyFields(vvolBindingA.getProtocolEndpoint(), vvolBindingB.getProtocolEndpoint());
         vvolBindingA.setProtocolEndpoint(vvolBindingB.getProtocolEndpoint());
         Svm.copyFields(vvolBindingA.getSvm(), vvolBindingB.getSvm());
         vvolBindingA.setSvm(vvolBindingB.getSvm());
         Lun.copyFields(vvolBindingA.getVvol(), vvolBindingB.getVvol());
         vvolBindingA.setVvol(vvolBindingB.getVvol());
      }
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      // Comparing getClass means a subclass instance is never equal to a VvolBinding, even with
      // identical fields.
      if(o == null || getClass() != o.getClass()) {
         return false;
      }
      VvolBinding vvolBinding = (VvolBinding) o;
      return  Objects.equals(this.links, vvolBinding.links) &&
             Objects.equals(this.count, vvolBinding.count) &&
             Objects.equals(this.id, vvolBinding.id) &&
             Objects.equals(this.isOptimal, vvolBinding.isOptimal) &&
             Objects.equals(this.protocolEndpoint, vvolBinding.protocolEndpoint) &&
             Objects.equals(this.svm, vvolBinding.svm) &&
             Objects.equals(this.vvol, vvolBinding.vvol);
    }

   @Override
   public int hashCode() {
      // Hashes the same seven fields that equals compares, so equal objects give equal hashes.
      return Objects.hash(links, count, id, isOptimal, protocolEndpoint, svm, vvol);
   }


   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class VvolBinding {\n");
      sb.append("    links: ").append(toIndentedString(links)).append("\n");
      sb.append("    count: ").append(toIndentedString(count)).append("\n");
      sb.append("    id: ").append(toIndentedString(id)).append("\n");
      sb.append("    isOptimal: ").append(toIndentedString(isOptimal)).append("\n");
      sb.append("    protocolEndpoint: ").append(toIndentedString(protocolEndpoint)).append("\n");
      sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
      sb.append("    vvol: ").append(toIndentedString(vvol)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
   private String toIndentedString(Object o) {
      // Nested objects print with their own line breaks, and each is shifted four spaces so that
      // it lines up inside this object's braces.
      if(o == null) {
            return "null";
      }
      return o.toString().replace("\n", "\n    ");
   }

}
