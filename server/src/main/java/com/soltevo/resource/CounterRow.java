/*
 * Models one row of a cluster counter table as a Gson-mapped resource and reads such rows over the
 * REST API. Only fields marked @Expose take part in JSON. Each parse fills a temporary instance
 * whose values copyFields then moves into the target, so the caller keeps its own object. URLs
 * start from naPath: the table name is taken from this object's counter_table.name, and an
 * instance URL adds the row id after it. The static getCollection methods build the collection URL
 * with query parameters and max_records, then follow each _links.next.href page until none
 * remains. They either turn the records into CounterRow objects or merge them into one response.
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



public class CounterRow extends Resource implements Serializable {

    /**
     * Class that every Gson parse in this file targets; the location methods also compare its
     * simple name.
     */
    public static Class naSchema = CounterRow.class;


    /**
     * Template for the collection URL; naGetLocation replaces the {counter_table[name]}
     * placeholder with the value found under the flattened key counter_table.name.
     */
    public static String naPath = "/api/cluster/counter/tables/{counter_table[name]}/rows";



    private static final NALogger LOG = NALogger.getLogger(CounterRow.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links = null;

    @Expose
    @SerializedName("aggregation")
    private InstanceCounterAggregation aggregation = null;

    @Expose
    @SerializedName("counter_table")
    private CounterTable counterTable = null;

    @Expose
    @SerializedName("counters")
    private List<Counter> counters = null;

    @Expose
    @SerializedName("id")
    private String id = null;

    @Expose
    @SerializedName("properties")
    private List<CounterProperty> properties = null;


    /**
     * getCollection builds a sample instance from its own args, so whatever these args set on
     * Resource is what the collection URL is built from.
     */
    public CounterRow(String... args){
        super(args);
    }




    @Override
    protected List<String> getGettableField() {
        // Dotted entries name nested fields of counterTable rather than the whole object.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("aggregation");
        gettableFields.add("counterTable.links");
        gettableFields.add("counterTable.name");
        gettableFields.add("counters");
        gettableFields.add("id");
        gettableFields.add("properties");
        return gettableFields;
    }


    @Override
    protected List<String> getPostableField() {
        // No field is listed, either here or in getPatchableField.
        return new ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    @Override
    public List<String> keys() {
        // Dotted keys address nested JSON; getPathKeys and getInstanceLocation walk this list in
        // order, so the order also sets the order of segments appended to an instance URL.
        List<String> list = new ArrayList<String>();
        
        list.add("counter_table.name");
        
        list.add("id");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        // Worked through: counter_table.name splits into counter_table and name, and naPath
        // contains counter_table[name], so it is kept; id has no dot and is skipped, giving a
        // single path key.
        for(String key1 : keys())
        {
            if(key1.contains("."))
            {
                String[] keyList = key1.split("\\.");;
                if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
                {
                    pathKeys.add(key1);
                }
                
            }
        }
        return pathKeys;
    }



    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parsing into a temporary and copying keeps this object's identity, so existing
        // references to it see the new values.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CounterRow temp = (CounterRow) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The round trip through this class keeps only the fields mapped here, so any other keys
        // in the raw response are dropped from the returned object.
        CounterRow temp = (CounterRow) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();

    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson by default omits null fields, so unset members do not appear in the output at all.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Same temporary-and-copy approach as fromJsonElement, reading from a buffered stream
        // instead of a parsed tree.
        CounterRow temp = (CounterRow) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same writer is returned so calls can be chained.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        //short cut function for non collection objects
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
        {
            return naGetLocation();
        }

        // Keys that are not filled into the path template become trailing path segments; for this
        // class that leaves only id.
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();

        JsonParser parser = new JsonParser();
        // Serializing and flattening lets dotted keys such as counter_table.name be looked up
        // directly on one flat object.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        for(String naKey : keyDiff)
        {
            // Each such key must be set beforehand: a null id is left out of the JSON, so the
            // lookup yields null and getAsString throws.
            keyValue.add(object.get(naKey).getAsString());
        }
        

        //if its a collection append the data
        if(keyValue == null && keyValue.size() <= 0)
        {
            return naGetLocation();
        }
        else
        {
            // Example: with counter table name cpu and id r1, the result is
            // /api/cluster/counter/tables/cpu/rows/r1.
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
    }



    @Override
    protected String naGetLocation()
    {
        // With no path keys the raw template, placeholder included, is returned unchanged.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0) 
        {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey : naPathKeys)
        {
            if(pathKey.contains("."))
            {
                String[] keyList = pathKey.split("\\.");
                // Example: for counter_table.name equal to cpu, {counter_table[name]} becomes cpu,
                // giving /api/cluster/counter/tables/cpu/rows; a missing table name makes the
                // lookup null and this line throws.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            }
            else
            {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        if("FileInfo".equals(naSchema.getSimpleName()))
        {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }


    @Override
    public OntapRestResponse get() throws OntapRestException{
        return super.get();
    }




    public static List<CounterRow> getCollection(
                HostConnection connection, 
                HashMap<String, String> queryParam,
                Integer maxRecords, 
                String... args) throws OntapRestException {

        // The sample exists only to supply the collection URL and, when needed, a connection.
        CounterRow sample = new CounterRow(args);
    
        //Fall back to the connection of the sample resource
        if(connection == null)
            connection = sample.naGetConnection();
        // Without a connection from either source the method skips all requests and returns null.
        if(queryParam == null)
            queryParam = new HashMap<String, String>();

        if(connection != null) {
          try {
    
             ArrayList<CounterRow> records = new ArrayList<CounterRow>();


            // getOrigin is prefixed because naGetLocation returns only the path.
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

            if(maxRecords != null)
            {
                // max_records is written into the map itself, so a map passed in by the caller
                // gains or overwrites this entry.
                queryParam.put("max_records", maxRecords.toString());
            }
            else
            {
                queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            
            // Every map entry, including max_records, goes onto the first request only; later
            // pages use the next link as the server returns it.
            for( String key: queryParam.keySet()){
              urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();

            // The URL is non-null on entry, so at least one request is always made.
            while(collectionUrlWithQuery != null)
            {
                OkHttpClient client = connection.getClient();
    
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
    
                LOG.debug("Request : " + request.toString());
    
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
    
                LOG.debug("Response : " + restResponse.toString());
    
                JsonElement rootElement = restResponse.getRootElement();
    
                // Error text comes from error.message through toString, so it keeps its JSON
                // quotes; the HTTP status and the error code from the body both travel in the
                // exception.
                if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt(); 
                    throw new OntapRestException("Invalid get collection request with cause : " + message , null, restResponse.getHttpResponseCode(), errorCode);
                }

                String nextLink = null;

                // A response without _links or next makes getAsJsonObject return null, so the
                // chained call throws NullPointerException, which here just means this is the last
                // page.
                try
                {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }
                catch(NullPointerException e){
                    //do nothing there is no next link
                }

                if(nextLink != null)
                {
                    // The next href is a path, so the origin is prefixed again.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                }
                else
                {
                    collectionUrlWithQuery = null;
                }

                //process the records
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                // Records are read from every page, the last one included, before the loop test
                // sees the null URL.
                for(JsonElement record: recordArray){
                    // A fresh object per record, filled through fromJsonElement and copyFields.
                    CounterRow obj = new CounterRow();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }         
            return records;
          } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            // I/O failures are logged and turned into a null result rather than an exception;
            // error responses still throw.
            return null;
          }
        }
    
        return null;
    }


    /**
     * Same paging as getCollection, but it returns the last raw response with its records replaced
     * by all records gathered across pages.
     */
    public static OntapRestResponse getCollectionReponse(
                HostConnection connection, 
                HashMap<String, String> queryParam,
                Integer maxRecords,
                String... args) throws OntapRestException {

        CounterRow sample = new CounterRow(args);
    
        //Fall back to the connection of the sample resource
        if(connection == null)
            connection = sample.naGetConnection();
        if(queryParam == null)
            queryParam = new HashMap<String, String>();

        if(connection != null) {
          try {
    
             // Collects the records arrays of all pages in request order.
             JsonArray cumulativeArray = new JsonArray();


            String collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

            if(maxRecords != null)
            {
                queryParam.put("max_records", maxRecords.toString());
            }
            else
            {
                queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            
            for( String key: queryParam.keySet()){
              urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Declared outside the loop so the last page's response is still available after
            // paging ends.
            OntapRestResponse restResponse = null;

            while(collectionUrlWithQuery != null)
            {
                OkHttpClient client = connection.getClient();
    
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
    
                LOG.debug("Request : " + request.toString());
    
                Response response = client.newCall(request).execute();
                // Each page overwrites the previous response, so only the last page's links and
                // other fields survive.
                restResponse = new OntapRestResponse(response);
    
                LOG.debug("Response : " + restResponse.toString());
    
                JsonElement rootElement = restResponse.getRootElement();
    
                if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt(); 
                    throw new OntapRestException("Invalid get collection request with cause : " + message , null, restResponse.getHttpResponseCode(), errorCode);
                }

                String nextLink = null;

                try
                {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }
                catch(NullPointerException e){
                    //do nothing there is no next link
                }

                if(nextLink != null)
                {
                    // As in getCollection, the relative next link is made absolute with the
                    // origin.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                }
                else
                {
                    collectionUrlWithQuery = null;
                }

                //process the records
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }

            // the last page's records are already part of the cumulative array
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

            // The returned response is the last page with its records array swapped for the
            // combined one.
            return restResponse;
          } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            return null;
          }
        }
    
        return null;
    }

    public static List<CounterRow> getCollection(String... args) throws OntapRestException {
        // The cast picks the HashMap overload; a bare null would fit both four-argument
        // getCollection methods.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    public static List<CounterRow> getCollection(HostConnection connection, CounterRow queryCounterRow, Integer maxRecords, String... args) throws OntapRestException {
        // A null query object means no filter, only max_records.
        if(queryCounterRow == null)
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        String jsonString = queryCounterRow.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object is serialized (nulls omitted), flattened and read back as a string map,
        // so each set field becomes one query parameter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        // Any connection, record limit and args are passed through unchanged.
        return getCollection(connection, queryMap, maxRecords, args);

    }

    /**
     * The with methods set a field and return this so calls can be chained; the set methods do the
     * same without returning.
     */
    public CounterRow withLinks(
                    SelfLink links
                    ){
        this.links = links;
        return this;
    }


    
    public SelfLink getLinks(){
        return this.links;
    }

    public void setLinks(SelfLink links){
        this.links = links;
    }

    public CounterRow withAggregation(
                    InstanceCounterAggregation aggregation
                    ){
        this.aggregation = aggregation;
        return this;
    }


    
    public InstanceCounterAggregation getAggregation(){
        return this.aggregation;
    }

    public void setAggregation(InstanceCounterAggregation aggregation){
        this.aggregation = aggregation;
    }

    public CounterRow withCounterTable(
                    CounterTable counterTable
                    ){
        this.counterTable = counterTable;
        return this;
    }


    
    public CounterTable getCounterTable(){
        return this.counterTable;
    }

    public void setCounterTable(CounterTable counterTable){
        this.counterTable = counterTable;
    }

     /**
      * The list is created on first use, so adding to a row whose counters are null starts a new
      * one-element list.
      */
     public CounterRow addCountersItem(
                    Counter countersItem
                    ){
        if(this.counters == null)
        {
            this.counters = new ArrayList<Counter>();
        }
        this.counters.add(countersItem);
        return this;
    }

    /**
     * The given list is stored as is, not copied, so later changes by the caller show up here.
     */
    public CounterRow withCounters(
                    List<Counter> counters
                    ){
        this.counters = counters;
        return this;
    }


    
    public List<Counter> getCounters(){
        return this.counters;
    }

    public void setCounters(List<Counter> counters){
        this.counters = counters;
    }

    public CounterRow withId(
                    String id
                    ){
        this.id = id;
        return this;
    }


    
    public String getId(){
        return this.id;
    }

    public void setId(String id){
        this.id = id;
    }

     public CounterRow addPropertiesItem(
                    CounterProperty propertiesItem
                    ){
        if(this.properties == null)
        {
            this.properties = new ArrayList<CounterProperty>();
        }
        this.properties.add(propertiesItem);
        return this;
    }

    public CounterRow withProperties(
                    List<CounterProperty> properties
                    ){
        this.properties = properties;
        return this;
    }


    
    public List<CounterProperty> getProperties(){
        return this.properties;
    }

    public void setProperties(List<CounterProperty> properties){
        this.properties = properties;
    }

    /**
     * Copies every mapped field from resourceB into resourceA; fromJsonElement and fromStream call
     * it with this as resourceA and a freshly parsed instance as resourceB.
     */
    public static void copyFields(CounterRow resourceA, CounterRow resourceB){
        if(resourceA == null)
            resourceA = new CounterRow();

        if(!(resourceA instanceof CounterRow) || !(resourceB instanceof CounterRow))
            return;

        CounterRow counterRowA = resourceA;
        CounterRow counterRowB = resourceB;

        // The nested copy runs first, but the reference from resourceB is then assigned, so both
        // rows end up sharing the same link, aggregation and table objects.
        SelfLink.copyFields(counterRowA.getLinks(), counterRowB.getLinks());
        counterRowA.setLinks(counterRowB.getLinks());

        InstanceCounterAggregation.copyFields(counterRowA.getAggregation(), counterRowB.getAggregation());
        counterRowA.setAggregation(counterRowB.getAggregation());

        CounterTable.copyFields(counterRowA.getCounterTable(), counterRowB.getCounterTable());
        counterRowA.setCounterTable(counterRowB.getCounterTable());

            // Lists are copied into new ArrayLists, so adding or removing items on one row does
            // not change the other, while the list elements themselves are shared.
            counterRowA.setCounters(counterRowB.getCounters()!=null?new ArrayList<Counter>(counterRowB.getCounters()):null);
  
        // Strings are immutable, so sharing the reference is enough.
        counterRowA.setId(counterRowB.getId());

            counterRowA.setProperties(counterRowB.getProperties()!=null?new ArrayList<CounterProperty>(counterRowB.getProperties()):null);
  

            return;
    }

    /**
     * Two rows are equal only if their classes match exactly and all six mapped fields are equal,
     * lists compared element by element.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        CounterRow counterRow1 = (CounterRow) o;
        return Objects.equals(links ,counterRow1.links)&&
            Objects.equals(aggregation ,counterRow1.aggregation)&&
            Objects.equals(counterTable ,counterRow1.counterTable)&&
            Objects.equals(counters ,counterRow1.counters)&&
            Objects.equals(id ,counterRow1.id)&&
            Objects.equals(properties ,counterRow1.properties);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal rows give equal hash codes.
        return Objects.hash(links, aggregation, counterTable, counters, id, properties);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested values go through toIndentedString so their own multi-line output stays indented
        // under the field name.
        sb.append("class CounterRow {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    aggregation: ").append(toIndentedString(aggregation)).append("\n");
        sb.append("    counterTable: ").append(toIndentedString(counterTable)).append("\n");
        sb.append("    counters: ").append(toIndentedString(counters)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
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
        // Example: a nested value printing as two lines a and b becomes a, then b with four spaces
        // in front, so it lines up under this class's field lines.
        return o.toString().replace("\n", "\n    ");
    }

}
