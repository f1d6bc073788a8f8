/*
 * Maps one REST resource at /api/test/smnext to a Java object whose ten scalar fields and
 * read-only link block are read and written as JSON through Gson, with only @Expose fields taking
 * part. Single instances use the inherited get, post and delete calls, which rely on the location
 * built here: the base path followed by the top1 value. The static getCollection methods instead
 * page through the collection URL themselves, following each response's next link until none
 * remains. They either turn every record into an Smnext or merge all pages' records into the last
 * response. Incoming JSON is parsed into a temporary instance and then copied field by field into
 * the receiving object, so that object keeps its identity.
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
 * smnext
 * 
 */
public class Smnext extends Resource implements Serializable
{

    /**
     * Target type for every Gson parse in this class; reads of it by simple name in
     * getInstanceLocation and naGetLocation therefore see "Smnext", never "Cluster" or "FileInfo".
     */
    public static Class naSchema = Smnext.class;
    /**
     * Base path with no {placeholder} segments, so getPathKeys finds nothing to substitute and
     * naGetLocation returns this string unchanged.
     */
    public static String naPath = "/api/test/smnext";

	private static final NALogger LOG = NALogger.getLogger(Smnext.class);

    /**
     * Appears only in the gettable list, so it is read from responses but not sent in post or
     * patch bodies.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("top1")
    private String top1;
    @Expose
    @SerializedName("top10")
    private String top10;
    @Expose
    @SerializedName("top2")
    private Double top2;
    @Expose
    @SerializedName("top3")
    private String top3;
    @Expose
    @SerializedName("top4")
    private String top4;
    @Expose
    @SerializedName("top5")
    private Boolean top5;
    @Expose
    @SerializedName("top6")
    private Long top6;
    @Expose
    @SerializedName("top7")
    private String top7;
    @Expose
    @SerializedName("top8")
    private String top8;
    @Expose
    @SerializedName("top9")
    private Long top9;

    /**
     * Creates an instance of Smnext
     * 
     */
    public Smnext(String... args)
    {
        super(args);
    }

    /**
     * Links plus all ten top fields; the postable and patchable lists below are the same ten
     * fields without links.
     */
    protected List<String> getGettableField()
    {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("top1");
        gettableFields.add("top10");
        gettableFields.add("top2");
        gettableFields.add("top3");
        gettableFields.add("top4");
        gettableFields.add("top5");
        gettableFields.add("top6");
        gettableFields.add("top7");
        gettableFields.add("top8");
        gettableFields.add("top9");
        return (gettableFields);
    }

    @Override
    protected List<String> getPostableField()
    {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("top1");
        postableFields.add("top10");
        postableFields.add("top2");
        postableFields.add("top3");
        postableFields.add("top4");
        postableFields.add("top5");
        postableFields.add("top6");
        postableFields.add("top7");
        postableFields.add("top8");
        postableFields.add("top9");
        return (postableFields);

    }

    @Override
    protected List<String> getPatchableField()
    {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("top1");
        patchableFields.add("top10");
        patchableFields.add("top2");
        patchableFields.add("top3");
        patchableFields.add("top4");
        patchableFields.add("top5");
        patchableFields.add("top6");
        patchableFields.add("top7");
        patchableFields.add("top8");
        patchableFields.add("top9");
        return (patchableFields);
    }

    /**
     * top1 is the sole identifying key; getInstanceLocation appends its value to the collection
     * path.
     */
    public List<String> keys()
    {
        List<String> list = new ArrayList<String>();
        list.add("top1");
        return list;
    }

    /**
     * Keeps only dotted keys of the form a.b whose a[b] segment appears in naPath. With keys()
     * holding just "top1", which has no dot, the result is always an empty list.
     */
    public List<String> getPathKeys()
    {
        List<String> pathKeys = new ArrayList<String>();

        for (String key: keys())
        {
            if(key.contains("."))
            {
                String[] keyList = key.split("\\.");
                if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
                 {
                    pathKeys.add(key);
                 }
             }
        }
        return pathKeys;
    }


    /**
     * Gson builds a new instance, so the parsed values are copied into this one instead of
     * replacing it; fields inherited from Resource stay as they were.
     */
    public void fromJsonElement(JsonElement je)
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Smnext temp = (Smnext) gson.fromJson(je, naSchema);
        copyFields(this, temp);
    }

    /**
     * Round-trips the last response through this class, so the returned object holds only the
     * exposed Smnext fields and drops any other members of the response body.
     */
    public JsonObject getLastResponseAsObject()
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Smnext temp = (Smnext) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString()
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Reads the whole stream as one Smnext object and merges it into this instance the same way
     * fromJsonElement does.
     */
    public void fromStream(InputStreamReader stream)
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Smnext temp = (Smnext) gson.fromJson(new BufferedReader(stream), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes into the caller's writer and returns that same writer for chaining; the writer is not
     * closed here.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter stream)
    {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, stream);
        return stream;
    }

    /**
     * The first branch is never taken for this class, because keys() is non-empty and the schema
     * name matches neither name tested.
     */
    protected String getInstanceLocation()
    {
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
        {
            return naGetLocation();
        }
        else
        {
            // Identifying keys that were already substituted into the path are removed, so only
            // the rest are appended as extra segments.
            List<String> keyDiff = new ArrayList<String>(keys());

            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // top1 must be set beforehand: a null top1 is omitted from the JSON, so the lookup
            // below would find no entry.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");

            for(String naKey:keyDiff)
            {
                keyValue.add(object.get(naKey).getAsString());
            }

            if(keyValue == null && keyValue.size() <=0)
                return naGetLocation();
             else {
                // Example: with top1 "abc" the location is /api/test/smnext/abc; several leftover
                // keys would be joined in keys() order, one per segment.
                return naGetLocation() + "/" + String.join("/", keyValue);
            }    	
        }
    }

    /**
     * Replaces each {key} or {a[b]} placeholder in naPath with that field's value. Because
     * getPathKeys is empty here, the early return always yields naPath.
     */
    protected String naGetLocation()
    {
        String naUrl = "";
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0)
            return naPath;
        else
        {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            naUrl = naPath;
            for(String pathKey: naPathKeys)
            {
                if(pathKey.contains("."))
                {
                    String[] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0]+"["+keyList[1]+"]"+ "}", object.get(pathKey).getAsString());
                 }
                else
                {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // Extra path segment used only by a schema named FileInfo; it is never reached for
            // Smnext.
            if("FileInfo".equals(naSchema.getSimpleName()))
                naUrl = naUrl + '/' + object.get("path").getAsString();
            return naUrl;
        }
    }

     /**
      * get, post and delete pass straight to Resource; the no-argument forms fill polling and
      * hydration settings from the static Config values.
      */
     public OntapRestResponse get() throws OntapRestException
     {
         return super.get();
     }
     public  OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
            return super.post(hydrate,poll,pollTimeout,pollInterval);
     }

     public OntapRestResponse post() throws OntapRestException{
            return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
     }

     public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException
     {
        return super.delete(poll, pollTimeout, pollInterval);
     }

     public OntapRestResponse delete() throws OntapRestException
     {
         return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
     }

	
	/**
	 * Returns null when no connection can be found or an I/O error happens, and an empty list when
	 * the server sends zero records. A non-null queryParam map is changed in place, because
	 * max_records is written into it.
	 */
	public static List<Smnext> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException
	{
		// Built only to supply a default connection and the collection location; its fields are
		// never sent.
		Smnext sample = new Smnext(args);

		if(connection == null){
			connection = sample.naGetConnection();
		}
		if(queryParam == null){
			queryParam = new HashMap<String, String>();
		}

		if(connection != null){
			try{
				ArrayList<Smnext> records  = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				OkHttpClient client = null;
				okhttp3.Request request;
				HttpUrl parse = HttpUrl.parse(collectionUrl);
				HttpUrl.Builder urlBuilder = parse.newBuilder();
				Response response;
				// An explicit maxRecords wins over the connection's default page size; for example
				// 50 adds max_records=50 to the first URL.
				if(maxRecords != null){
					queryParam.put("max_records",maxRecords.toString());
				} else{
					queryParam.put("max_records",connection.getMaxRecords().toString());
				}
				for(String key: queryParam.keySet()){
					urlBuilder.addQueryParameter(key, queryParam.get(key));
					}
				// Only the first URL gets these parameters; later pages use the server's next href
				// as given.
				collectionUrl = urlBuilder.toString();
				OntapRestResponse restResponse;
				// Loops once per page. collectionUrl is non-null on entry, so at least one request
				// is made.
				while(collectionUrl != null){

					client = connection.getClient();
					request = Resource.naGetRequest(connection, collectionUrl, "get", null);
					LOG.debug("Request : " + request.toString());
					response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
     			// Any error response stops paging and throws, and records from earlier pages are
     			// discarded. The message keeps its JSON quotes because toString() is used instead
     			// of getAsString().
     			if(restResponse.isErr())
    			{
	    			String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
		    		Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
			    	throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(), errorCode);
    			}

				// A missing _links or next member makes getAsJsonObject return null, and the
				// chained call then throws NullPointerException. That exception is caught, leaving
				// nextLink null, which ends the loop after this page.
				String nextLink = null;
				try{
					nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
				}
				catch(NullPointerException npe){

				}
				if(nextLink != null){
					// The href is a path, so the connection origin is put in front of it.
					collectionUrl = connection.getOrigin() + nextLink;
				} else {
					collectionUrl = null;
				}

				// Each page must carry a records array; its elements are parsed one by one into
				// fresh Smnext objects.
				JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

				for(JsonElement record: recordArray){
					Smnext obj = new Smnext();
					obj.fromJsonElement(record);
					records.add(obj);
				}

				}

                return records;
			}
			catch(IOException e){
				// I/O failures are logged and turned into a null result instead of being thrown.
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}

    /**
     * Pages through the collection the same way as getCollection, but collects the raw record
     * JSON. It returns the last page's response with its records member holding every page's
     * records, for example 2 + 2 + 1 records giving one array of 5.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException
    {
        Smnext sample = new Smnext(args);

        if(connection == null){
            connection = sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam = new HashMap<String, String>();
        }

        if(connection != null){
            try{
                // Gathers the records of each page in the order the pages arrive.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                OkHttpClient client = null;
                okhttp3.Request request;
                HttpUrl parse = HttpUrl.parse(collectionUrl);
                HttpUrl.Builder urlBuilder = parse.newBuilder();
                Response response;
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                } else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // Holds the most recent page's response; after the loop it is the response for the
                // final page.
                OntapRestResponse restResponse = null;
                while(collectionUrl != null){

                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Any error page ends the whole request with an exception, and records
                    // gathered so far are dropped.
                    if(restResponse.isErr())
                    {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    // An absent next link raises NullPointerException somewhere in the chain,
                    // which leaves nextLink null and marks this page as the last.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch(NullPointerException npe){

                    }
                    if(nextLink != null){
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrl = null;
                    }

                    // addAll copies the page's elements in order, so the earlier pages come first
                    // in the final array.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                }
                // the last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            }
            catch(IOException e){
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

	
	/**
	 * Uses the default connection from Resource, no filters and the connection's page size.
	 */
	public static List<Smnext> getCollection(String... args) throws OntapRestException
	{
		return getCollection(null,(HashMap<String,String>)null,null,args);
	}

	/**
	 * Turns a sample Smnext into query filters: each non-null exposed field becomes a parameter. A
	 * null sample means no filters.
	 */
	public static List<Smnext> getCollection(HostConnection connection, Smnext querySmnext, Integer maxRecords, String... args) throws OntapRestException
	{
		if(querySmnext == null){
			return getCollection(connection,(HashMap<String, String>) null,maxRecords,args);
		}

		String jsonString = querySmnext.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Nested members are flattened into single-level keys so they can be sent as query
		// parameters.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String,String>>(){}.getType();
		Gson gson = new Gson();
		// Gson reads numbers and booleans into String values, so top6 5 and top5 true become "5"
		// and "true".
		HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}


    /**
     * Fluent setters such as this one return this, so several fields can be set in one chained
     * expression.
     */
    public Smnext withLinks(SelfLink links)
    {
        this.links = links;
        return this;
    }

    /**
     * Get links
     * 
     * @return
     *     The links
     */
    public SelfLink getLinks()
    {
        return links;
    }

    public void setLinks(SelfLink links)
    {
        this.links = links;
    }

    public Smnext withTop1(String top1)
    {
        this.top1 = top1;
        return this;
    }

    /**
     * @return
     *     The top1
     */
    public String getTop1()
    {
        return top1;
    }

    public void setTop1(String top1)
    {
        this.top1 = top1;
    }

    public Smnext withTop10(String top10)
    {
        this.top10 = top10;
        return this;
    }

    /**
     * @return
     *     The top10
     */
    public String getTop10()
    {
        return top10;
    }

    public void setTop10(String top10)
    {
        this.top10 = top10;
    }

    public Smnext withTop2(Double top2)
    {
        this.top2 = top2;
        return this;
    }

    /**
     * @return
     *     The top2
     */
    public Double getTop2()
    {
        return top2;
    }

    public void setTop2(Double top2)
    {
        this.top2 = top2;
    }

    public Smnext withTop3(String top3)
    {
        this.top3 = top3;
        return this;
    }

    /**
     * @return
     *     The top3
     */
    public String getTop3()
    {
        return top3;
    }

    public void setTop3(String top3)
    {
        this.top3 = top3;
    }

    public Smnext withTop4(String top4)
    {
        this.top4 = top4;
        return this;
    }

    /**
     * @return
     *     The top4
     */
    public String getTop4()
    {
        return top4;
    }

    public void setTop4(String top4)
    {
        this.top4 = top4;
    }

    public Smnext withTop5(Boolean top5)
    {
        this.top5 = top5;
        return this;
    }

    /**
     * @return
     *     The top5
     */
    public Boolean isTop5()
    {
        return top5;
    }

    public void setTop5(Boolean top5)
    {
        this.top5 = top5;
    }

    public Smnext withTop6(Long top6)
    {
        this.top6 = top6;
        return this;
    }

    /**
     * @return
     *     The top6
     */
    public Long getTop6()
    {
        return top6;
    }

    public void setTop6(Long top6)
    {
        this.top6 = top6;
    }

    public Smnext withTop7(String top7)
    {
        this.top7 = top7;
        return this;
    }

    /**
     * @return
     *     The top7
     */
    public String getTop7()
    {
        return top7;
    }

    public void setTop7(String top7)
    {
        this.top7 = top7;
    }

    public Smnext withTop8(String top8)
    {
        this.top8 = top8;
        return this;
    }

    /**
     * @return
     *     The top8
     */
    public String getTop8()
    {
        return top8;
    }

    public void setTop8(String top8)
    {
        this.top8 = top8;
    }

    public Smnext withTop9(Long top9)
    {
        this.top9 = top9;
        return this;
    }

    /**
     * @return
     *     The top9
     */
    public Long getTop9()
    {
        return top9;
    }

    public void setTop9(Long top9)
    {
        this.top9 = top9;
    }

    /**
     * Copies each field of resourceB into resourceA, so null fields in B overwrite values in A.
     * The nested link object is passed to SelfLink.copyFields first, and then A takes B's link
     * reference.
     */
    public static void copyFields(Smnext resourceA, Smnext resourceB)
    {

        // A new local object is made for a null target, so in that case the copies go to an object
        // the caller never sees.
        if(resourceA == null){
            resourceA = new Smnext();
        }
        if (!(resourceA instanceof Smnext) || !(resourceB instanceof Smnext)){
            return;
        }
        Smnext smnextA = resourceA;
        Smnext smnextB = resourceB;

        SelfLink.copyFields(smnextA.getLinks(), smnextB.getLinks());
        smnextA.setLinks(smnextB.getLinks());
        smnextA.setTop1(smnextB.getTop1());
        smnextA.setTop10(smnextB.getTop10());
        smnextA.setTop2(smnextB.getTop2());
        smnextA.setTop3(smnextB.getTop3());
        smnextA.setTop4(smnextB.getTop4());
        smnextA.setTop5(smnextB.isTop5());
        smnextA.setTop6(smnextB.getTop6());
        smnextA.setTop7(smnextB.getTop7());
        smnextA.setTop8(smnextB.getTop8());
        smnextA.setTop9(smnextB.getTop9());
    }

    /**
     * Compares exactly the eleven exposed fields and requires the same runtime class, so state
     * inherited from Resource does not affect equality.
     */
    @Override
    public boolean equals(Object o){
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Smnext smnext = (Smnext) o;
        return Objects.equals(links, smnext.links) && 
        Objects.equals(top1, smnext.top1) && 
        Objects.equals(top10, smnext.top10) && 
        Objects.equals(top2, smnext.top2) && 
        Objects.equals(top3, smnext.top3) && 
        Objects.equals(top4, smnext.top4) && 
        Objects.equals(top5, smnext.top5) && 
        Objects.equals(top6, smnext.top6) && 
        Objects.equals(top7, smnext.top7) && 
        Objects.equals(top8, smnext.top8) && 
        Objects.equals(top9, smnext.top9);
        }
        
        
    /**
     * Hashes the same eleven fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    public int hashCode(){
        return Objects.hash(links, top1, top10, top2, top3, top4, top5, top6, top7, top8, top9);
        }
        
    /**
     * Lists every exposed field on its own line; nested objects are indented by toIndentedString
     * so their lines sit under the field name.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class Smnext {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    top1: ").append(toIndentedString(top1)).append("\n");
        sb.append("    top10: ").append(toIndentedString(top10)).append("\n");
        sb.append("    top2: ").append(toIndentedString(top2)).append("\n");
        sb.append("    top3: ").append(toIndentedString(top3)).append("\n");
        sb.append("    top4: ").append(toIndentedString(top4)).append("\n");
        sb.append("    top5: ").append(toIndentedString(top5)).append("\n");
        sb.append("    top6: ").append(toIndentedString(top6)).append("\n");
        sb.append("    top7: ").append(toIndentedString(top7)).append("\n");
        sb.append("    top8: ").append(toIndentedString(top8)).append("\n");
        sb.append("    top9: ").append(toIndentedString(top9)).append("\n");
         sb.append("}");
    return sb.toString();
        }

        /**
         * Convert the given object to string with each line indented by 4 spaces
         * (except the first line).
         */
        private String toIndentedString(Object o)
        {
        // Null fields are shown as the text null instead of causing an exception.
        if (o == null)
        {
            return "null";
        }
        // Example: a nested value printing as "a\nb" becomes "a\n    b", so its second line lines
        // up four spaces in.
        return o.toString().replace("\n", "\n    ");
        }
        
    }
