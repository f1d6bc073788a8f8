/*
 * Models one performance counter table from the cluster REST API and converts it between JSON and
 * Java with Gson, reading and writing only the @Expose fields under their wire names. Instance
 * parsing in fromJsonElement and fromStream goes through a temporary object, and copyFields then
 * moves its fields onto this one. Locations come from naPath: naGetLocation gives the collection
 * path and getInstanceLocation appends the name key. The static getCollection methods send GET
 * requests to that path and follow each _links.next href until none remains. They then either
 * parse every record into a CounterTable or merge all records into the final response.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * CounterTable.
 * A performance counter table
 */
public class CounterTable extends com.soltevo.connection.core.Resource implements java.io.Serializable {

    //POJO Object of CounterTable
    public static Class naSchema = CounterTable.class;

    // url path for CounterTable
    public static String naPath = "/api/cluster/counter/tables";
    /**
     * Used for debug logging of each request and response, and for logging I/O failures during
     * collection paging.
     */
    private final static com.soltevo.common.logging.NALogger LOG = com.soltevo.common.logging.NALogger.getLogger(CounterTable.class);

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("_links")
    private SelfLink links = null;
    /**
     * Stays null until it is set or parsed; addCounterSchemasItem creates the list on first use.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("counter_schemas")
    private List<CounterSchema> counterSchemas = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    private String description = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name = null;

    /**
     * Arguments go straight to the superclass; getCollection passes its ancestors here when it
     * builds the sample object that supplies the collection path.
     */
    public CounterTable(String... args){
        super(args);
    }

    // Gets list of fields which can be sent in GET request
    @Override
    protected java.util.List<String> getGettableField() {
      // Entries are Java field names, not wire names, e.g. counterSchemas rather than
      // counter_schemas.
      java.util.List<String> gettableFieldList = new java.util.ArrayList<>();
            gettableFieldList.add("links");
            gettableFieldList.add("counterSchemas");
            gettableFieldList.add("description");
            gettableFieldList.add("name");

      return gettableFieldList;
    }

    // Gets list of fields which can be sent in POST request
    @Override
    protected java.util.List<String> getPostableField() {
      return new java.util.ArrayList<>(); // POST is unsupported
    }

    // Gets list of fields which can be sent in PATCH request
    @Override
    protected java.util.List<String> getPatchableField() {
      return new java.util.ArrayList<>(); // PATCH is unsupported
    }

    // List of Keys for CounterTable
        @Override
        public java.util.List<String> keys(){
            // name is the only key; getInstanceLocation appends its value to the collection path
            // to address one table.
            java.util.List<String> naKeys = new java.util.ArrayList<>();
            naKeys.add("name");
            return naKeys;
        }

        // List of PathKeys for CounterTable
        @Override
        public java.util.List<String> getPathKeys(){
            // A key counts as a path key only if it splits on dots into exactly two parts a and b
            // and naPath contains "a[b]". The only key here, name, has no dot, so this returns an
            // empty list.
            java.util.List<String> naPathKeys = new java.util.ArrayList<>();
            for(String naKey: this.keys()){
                if (naKey.contains(".")) {
                    String keyList[] = naKey.split("\\.");
                    if(keyList.length == 2) {
                        if(this.naPath.contains(keyList[0] + "[" + keyList[1] + "]")) naPathKeys.add(naKey);
                    }
                }
            }
            return naPathKeys;
        }

   // Convert JsonElement to POJO
    public void fromJsonElement(JsonElement json) {
      // Deserializing into a fresh object and then copying its fields replaces all four exposed
      // fields of this instance, so fields missing from the JSON become null.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      CounterTable temp = (CounterTable) gson.fromJson(json, this.naSchema);
      copyFields(this, temp);
    }


    // Get Last response body as Json
    public JsonObject getLastResponseAsObject() {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // Round-trips the last response through this class, so the returned object holds only the
      // four exposed members and drops any other members the server sent.
      CounterTable temp = (CounterTable) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
      JsonParser parser = new JsonParser();
      return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    // Converts POJO to Json
    @Override
    public String toJsonString() {
      // Gson leaves out null fields by default, so unset fields are absent from this string; the
      // location and query methods build on this JSON.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      return gson.toJson(this);
    }

    // Converts Stream to POJO
    public void fromStream(InputStreamReader jsonStream) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // Reads the whole stream into a temporary object and then copies its fields here; the reader
      // is not closed.
      CounterTable temp = (CounterTable) gson.fromJson(new BufferedReader(jsonStream), this.naSchema);
      copyFields(this, temp);
    }

    // Converts POJO to stream
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // The writer is neither flushed nor closed here, so callers must flush it before the output
      // is complete.
      gson.toJson(this, outputStreamWriter);
      return outputStreamWriter;
    }

    // Get the hrefLink for object
    @Override
    protected String getInstanceLocation(){
        // With name as a key and naSchema still CounterTable, this test is false, and the else
        // branch builds the path from the key values.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())){
            return this.naGetLocation();
        }
        else{
            // Requires name to be set: its value is read from the flattened JSON, and toJsonString
            // leaves unset fields out.
            java.util.List<String> keyDiff= new ArrayList<>(this.keys());
            keyDiff.removeAll(getPathKeys());
            java.util.List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject object = com.soltevo.connection.core.Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for(String naKey: keyDiff){
                keyValue.add(object.get(naKey).getAsString());
            }
            // For name "cpu" and the default naPath this gives "/api/cluster/counter/tables/cpu";
            // several key values would be joined with slashes.
            if(keyValue != null || keyValue.size() > 0) return this.naGetLocation() + "/" + String.join("/",keyValue);
            else return this.naGetLocation();
        }
    }

    // Get the path (api endpoint) for object
    @Override
    protected java.lang.String naGetLocation(){
        // With no path keys, as for this class, naPath is returned unchanged; otherwise each {key}
        // or {a[b]} placeholder is replaced with that key's flattened value.
        java.util.List<String> naPathKeys = this.getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0) return this.naPath;
        else{
            JsonParser parser = new JsonParser();
            JsonObject object = com.soltevo.connection.core.Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = this.naPath;
            for(String pathKey: naPathKeys){
                if (pathKey.contains(".")) {
                        String keyList[] = pathKey.split("\\.");
                        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",object.get(pathKey).getAsString());
                        continue;
                    }
                naUrl = naUrl.replace("{" + pathKey + "}",object.get(pathKey).getAsString());
            }
            if("FileInfo".equals(this.naSchema.getSimpleName())) naUrl = naUrl + '/' + object.get("path").getAsString();
            return naUrl;
        }
    }

    /**
     * Delegates unchanged to the superclass GET.
     */
    public OntapRestResponse get() throws OntapRestException {
      return super.get();
    }

    // Gets collection of CounterTable
    public static List<CounterTable> getCollection(com.soltevo.connection.core.HostConnection hostConnection, java.util.HashMap<String, String> queryParamMap, Integer maxRecords, String... ancestors) throws OntapRestException {
      // The sample object is used only to supply a connection and the collection path for the
      // given ancestors.
      CounterTable sample = new CounterTable(ancestors);
      // A null connection falls back to the sample's connection; if that is also null, no request
      // is sent and null is returned.
      if (hostConnection == null) hostConnection = sample.naGetConnection();
      if (queryParamMap == null) queryParamMap = new java.util.HashMap<>();
      if (hostConnection != null) {
        try {
          ArrayList<CounterTable> cumulativeResponse = new ArrayList<>();

          String collectionUrl = hostConnection.getOrigin() + sample.naGetLocation();
          HttpUrl.Builder httpBuilder = HttpUrl.parse(collectionUrl).newBuilder();
          // max_records is written into the caller's own map, replacing any value already there;
          // an explicit maxRecords takes precedence over the connection default.
          if (maxRecords != null) {
            queryParamMap.put("max_records", maxRecords.toString());
          } else {
            queryParamMap.put("max_records", hostConnection.getMaxRecords().toString());
          }
          Iterator<String> collectionItr = queryParamMap.keySet().iterator();
          while (collectionItr.hasNext()) {
            String key = collectionItr.next();
            httpBuilder.addQueryParameter(key, queryParamMap.get(key));
          }
          collectionUrl = httpBuilder.toString();

          // Each pass fetches one page. The next URL is the origin plus the page's
          // _links.next.href, and the loop ends on the first page that has no such link.
          while (collectionUrl != null) {
            OkHttpClient httpClient = hostConnection.getClient();
            Request request = com.soltevo.connection.core.Resource.naGetRequest(hostConnection, collectionUrl, "get", null);
            LOG.debug("Request : " + request.toString());
            Response httpResponse = httpClient.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(httpResponse);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement json = restResponse.getRootElement();
            // An error page stops paging and throws with the message and code from the error
            // object, and records from earlier pages are dropped; the message is read with
            // toString, so it keeps its JSON quotes.
            if(restResponse.isErr()) {
                String restError = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                throw new OntapRestException("Invalid get collection request with cause : " + restError,null,restResponse.getHttpResponseCode(),errorCode);
            }
            String next = null;
            try {
                // Gson's getAsJsonObject returns null for an absent member, so a page without
                // _links or next raises NullPointerException, which is treated as the last page.
                next = json.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }
            catch (NullPointerException e) {
                next = null;
            }
            if (next != null) collectionUrl = hostConnection.getOrigin() + next;
            else collectionUrl = null;

            // Every page must carry a records array; each element becomes a new CounterTable built
            // without ancestors.
            JsonArray recordArray = json.getAsJsonObject().get("records").getAsJsonArray();

            for (JsonElement element: recordArray) {
              CounterTable obj = new CounterTable();
              obj.fromJsonElement(element);
              cumulativeResponse.add(obj);
            }
          }
          return cumulativeResponse;
        } catch (IOException e) {
            // An I/O failure on any page is logged, and the method returns null instead of the
            // records gathered so far.
            LOG.internal("Error while making get collection request with exception " + e);
        }
      }
      return null;
    }

    // Gets collection of CounterTable
    public static OntapRestResponse getCollectionReponse(com.soltevo.connection.core.HostConnection hostConnection, java.util.HashMap<String, String> queryParamMap, Integer maxRecords, String... ancestors) throws OntapRestException {
      // Pages like getCollection but keeps the raw JSON. Records from every page go into one
      // array, which replaces the records of the last response; that response is returned with its
      // own status and links.
      CounterTable sample = new CounterTable(ancestors);
      if (hostConnection == null) hostConnection = sample.naGetConnection();
      if (queryParamMap == null) queryParamMap = new java.util.HashMap<>();
      if (hostConnection != null) {
        try {
          com.google.gson.JsonArray cumulativeJsonArray = new com.google.gson.JsonArray();  
          String collectionUrl = hostConnection.getOrigin() + sample.naGetLocation();
          HttpUrl.Builder httpBuilder = HttpUrl.parse(collectionUrl).newBuilder();
          if (maxRecords != null) {
            queryParamMap.put("max_records", maxRecords.toString());
          } else {
            queryParamMap.put("max_records", hostConnection.getMaxRecords().toString());
          }
          Iterator<String> collectionItr = queryParamMap.keySet().iterator();
          while (collectionItr.hasNext()) {
            String key = collectionItr.next();
            httpBuilder.addQueryParameter(key, queryParamMap.get(key));
          }
          collectionUrl = httpBuilder.toString();
          
          // The built URL is never null, so the loop runs at least once and restResponse is set by
          // the time the records are merged.
          OntapRestResponse restResponse = null;
          while (collectionUrl != null) {
            OkHttpClient httpClient = hostConnection.getClient();
            Request request = com.soltevo.connection.core.Resource.naGetRequest(hostConnection, collectionUrl, "get", null);
            LOG.debug("Request : " + request.toString());
            Response httpResponse = httpClient.newCall(request).execute();
            restResponse = new OntapRestResponse(httpResponse);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement json = restResponse.getRootElement();
            if(restResponse.isErr()) {
                String restError = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                throw new OntapRestException("Invalid get collection request with cause : " + restError,null,restResponse.getHttpResponseCode(),errorCode);
            }
            String next = null;
            try {
                next = json.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }
            catch (NullPointerException e) {
                next = null;
            }
            if (next != null) collectionUrl = hostConnection.getOrigin() + next;
            else collectionUrl = null;
            // addAll keeps the order of pages and records, so the merged array follows the order
            // in which the server returned them.
            cumulativeJsonArray.addAll(json.getAsJsonObject().get("records").getAsJsonArray());
          }
          // The last page's records are already part of the cumulative array
          (restResponse.getRootElement()).getAsJsonObject().add("records", cumulativeJsonArray);
          return restResponse;
        } catch (IOException e) {
            // Logged, and null is returned, so any pages already merged are discarded.
            LOG.internal("Error while making get collection request with exception " + e);
        }
      }
      return null;
    }

    // Invoke GET CLI
    public static List<CounterTable> getCollection(String... ancestors) throws OntapRestException {
      // Casting null selects the map overload; a bare null would match both four-argument
      // getCollection overloads and would not compile.
      return getCollection(null, (HashMap<String, String>) null, null, ancestors);
    }

    // Invoke GET CLI
    public static List<CounterTable> getCollection(HostConnection hostConnection, CounterTable queryObject, Integer maxRecords, String... ancestors) throws OntapRestException {
        // A null query object means no filters; maxRecords is still passed on and controls the
        // page size.
        if (queryObject == null) {
          return getCollection(hostConnection, (HashMap<String, String>) null, maxRecords, ancestors);
        }
        // Only fields that are set reach the JSON, so only they can become query parameters after
        // flattening.
        String jsonRequest = queryObject.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonRequest);
        JsonElement flattenedJson = com.soltevo.connection.core.Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<java.util.HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Plain Gson reads the flattened JSON as a String-to-String map; the map is then passed on
        // and also receives max_records.
        java.util.HashMap<String, String> queryParam = (HashMap<String, String>) gson.fromJson(flattenedJson, type);
        return getCollection(hostConnection, queryParam, maxRecords, ancestors);
    }

    public CounterTable withLinks(SelfLink links) {
        this.links = links;
    return this;
    }

    public SelfLink getLinks() {
        return this.links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Appends to whatever list the object holds and creates an ArrayList first when it is null; a
     * list passed to withCounterSchemas is shared, so it is changed too.
     */
    public CounterTable addCounterSchemasItem(CounterSchema counterSchemasItem) {
        if (this.counterSchemas == null) {
        this.counterSchemas = new ArrayList<CounterSchema>();
        }
        this.counterSchemas.add(counterSchemasItem);
    return this;
    }

    public CounterTable withCounterSchemas(List<CounterSchema> counterSchemas) {
        this.counterSchemas = counterSchemas;
    return this;
    }

    public List<CounterSchema> getCounterSchemas() {
        return this.counterSchemas;
    }

    public void setCounterSchemas(List<CounterSchema> counterSchemas) {
        this.counterSchemas = counterSchemas;
    }

    public CounterTable withDescription(String description) {
        this.description = description;
    return this;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CounterTable withName(String name) {
        this.name = name;
    return this;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fields are copied by reference, except counterSchemas, which gets a new ArrayList holding
     * the same CounterSchema objects; when resourceB is null the instanceof test fails and nothing
     * is copied.
     */
    public static void copyFields(CounterTable resourceA, CounterTable resourceB) {
        if (resourceA == null) resourceA = new CounterTable();
        if (resourceA instanceof CounterTable && resourceB instanceof CounterTable) {
        CounterTable counterTableA = resourceA;
        CounterTable counterTableB = resourceB;
            // resourceB's links object is then stored in resourceA as it is, so both objects share
            // it after this call.
            SelfLink.copyFields(counterTableA.getLinks(), counterTableB.getLinks());
            counterTableA.setLinks(counterTableB.getLinks());
            if (counterTableB.getCounterSchemas() != null) {
                counterTableA.setCounterSchemas(new ArrayList<CounterSchema>(counterTableB.getCounterSchemas()));
            } else {
                counterTableA.setCounterSchemas(null);
            }
            counterTableA.setDescription(counterTableB.getDescription());
            counterTableA.setName(counterTableB.getName());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // CounterTable.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        CounterTable counterTable = (CounterTable) o;
        return Objects.equals(this.links, counterTable.links) &&
        Objects.equals(this.counterSchemas, counterTable.counterSchemas) &&
        Objects.equals(this.description, counterTable.description) &&
        Objects.equals(this.name, counterTable.name);
    }

    @Override
    public int hashCode() {
      // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
      return Objects.hash(links, counterSchemas, description, name);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CounterTable {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    counterSchemas: ").append(toIndentedString(counterSchemas)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
    if (o == null) {
        return "null";
    }
    return o.toString().replace("\n", "\n    ");
    }

}
