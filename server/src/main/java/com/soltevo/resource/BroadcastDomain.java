/*
 * Maps one broadcast-domain record of the REST collection at
 * /api/network/ethernet/broadcast-domains to a Java object and runs its requests through the
 * inherited Resource methods. Gson, limited to @Expose fields, moves data between JSON and the six
 * fields in fromJsonElement, fromStream, toJsonString and toJsonStream, and each parse fills a
 * temporary instance that copyFields then copies into this one. naGetLocation gives the collection
 * path, and getInstanceLocation appends the uuid, the only key. The static getCollection methods
 * page through the collection by following each response's next link, and either build one object
 * per record or merge the raw records into the last response.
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
 * Broadcast domain resource, located at /api/network/ethernet/broadcast-domains.
 */
public class BroadcastDomain extends Resource implements Serializable {
	/**
	 * naSchema is the Gson target class for every parse here, and its simple name is tested in
	 * getInstanceLocation and naGetLocation; naPath is the collection path and holds no
	 * placeholders to fill.
	 */
	public static Class naSchema = BroadcastDomain.class;
	public static String naPath = "/api/network/ethernet/broadcast-domains";

    /**
     * Logs each collection request and response at debug level, and I/O failures through internal.
     */
    private static final NALogger LOG = NALogger.getLogger(BroadcastDomain.class);
  @Expose
  @SerializedName("_links")  
  private SelfLink links;

  @Expose
  @SerializedName("ipspace")  
  private Ipspace ipspace;

  /**
   * Maximum transmission unit.
   */
  @Expose
  @SerializedName("mtu")  
  private Long mtu;

  /**
   * Broadcast domain name.
   */
  @Expose
  @SerializedName("name")  
  private String name;

  @Expose
  @SerializedName("ports")  
  private List<Port> ports;

  /**
   * Broadcast domain UUID.
   */
  @Expose
  @SerializedName("uuid")  
  private String uuid;

public BroadcastDomain(String...args) {
    super(args);
}

    /**
     * Dotted names such as ipspace.name are paths into the nested ipspace and ports objects;
     * links, ports and uuid are listed only here and not in the postable or patchable lists below.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("ipspace.links");
		gettableFields.add("ipspace.name");
		gettableFields.add("ipspace.uuid");
		gettableFields.add("mtu");
		gettableFields.add("name");
		gettableFields.add("ports.links");
		gettableFields.add("ports.name");
		gettableFields.add("ports.node");
		gettableFields.add("ports.uuid");
		gettableFields.add("uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("ipspace.name");
		postableFields.add("ipspace.uuid");
		postableFields.add("mtu");
		postableFields.add("name");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("ipspace.name");
		patchableFields.add("ipspace.uuid");
		patchableFields.add("mtu");
		patchableFields.add("name");
        return patchableFields;
    }



	/**
	 * uuid is the single key that identifies one broadcast domain; getInstanceLocation appends its
	 * value to the collection path.
	 */
	@Override
	public List<String> keys(){
		List<String> list = new ArrayList<String>();
  		list.add("uuid");

		return list;
	}

	/**
	 * Only dotted two-part keys whose parent[child] form appears in naPath count as path keys; the
	 * single key uuid has no dot, so this always returns an empty list here.
	 */
	@Override
    public List<String> getPathKeys () {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1: keys()){
            if (key1.contains(".")) {
                    String [] keyList = key1.split("\\.");
                    if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")){
					pathKeys.add(key1);
                    }
            }
        }
        return pathKeys;
    }


	@Override
	public void fromJsonElement(JsonElement jsonElement){

 		// Parsing into a temporary instance and then copying keeps this object's identity,
 		// including any state held by Resource, while only its six fields are replaced.
 		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        BroadcastDomain temp = (BroadcastDomain)gson.fromJson(jsonElement,naSchema);
        copyFields(this, temp);
	}


	@Override
	public JsonObject getLastResponseAsObject(){

 		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // The last response is run through the BroadcastDomain schema and back to JSON, so only
        // exposed, non-null fields survive and any other members of the response body are dropped.
        BroadcastDomain temp = (BroadcastDomain)gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
	}



	@Override
	public String toJsonString(){
 		// Gson omits null fields by default, so unset fields do not appear in the output.
 		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

		return gson.toJson(this);
	}



	public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Reads one JSON value from the stream and replaces the six fields the same way
        // fromJsonElement does.
        BroadcastDomain temp = (BroadcastDomain)gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Returns the writer passed in so the caller can keep writing to it or flush it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
	}




	@Override
    protected String getInstanceLocation() {
        // naSchema is always BroadcastDomain, so the Cluster and FileInfo tests are false, and
        // since keys() is non-empty the else branch runs.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            List<String> keyDiff = new ArrayList<String>(keys());

            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // Values come from this object's own JSON, flattened by
            // Util.hierarchicalToFlatForRequestBody; the uuid must be set first, because Gson
            // drops null fields, so object.get would return null and getAsString would throw.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }

            if(keyValue == null && keyValue.size() <= 0){
                return naGetLocation();
            }else {
                // Example: with uuid "u1" the result is
                // /api/network/ethernet/broadcast-domains/u1; several keys would be joined by
                // slashes in key order.
                return naGetLocation() + "/" + String.join("/", keyValue);
            }
        }
    }

	@Override
    protected String naGetLocation () {
        List<String> naPathKeys =  this.getPathKeys();

        // With no path keys, which is always the case for this class, the plain naPath is returned
        // and the JSON below is never built.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

        String naUrl = BroadcastDomain.naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key parent.child fills a {parent[child]} placeholder and a plain key
                // fills {key}; a placeholder with no matching key stays in the URL unchanged.
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
            } else {
            naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }

        // Taken only when naSchema is FileInfo, which it is not here.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl +'/'+ object.get("path").getAsString();
        }
        return naUrl;
    }


	@Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }




	@Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate,poll,pollTimeout,pollInterval);
    }

    /**
     * Uses the defaults in Config for hydrate, polling, timeout and interval; the overridden post,
     * patch and delete here only forward to Resource.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(com.soltevo.connection.core.Config.hydrate, com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds,com.soltevo.connection.core.Config.pollIntervalInSeconds);
    }




	@Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate,poll,pollTimeout,pollInterval);
    }

    /**
     * Same Config defaults as post, passed to the forwarding patch above.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(com.soltevo.connection.core.Config.hydrate, com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
    }




	@Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll,pollTimeout,pollInterval);
    }

    /**
     * delete takes no hydrate flag, so only the polling defaults from Config are passed.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds,com.soltevo.connection.core.Config.pollIntervalInSeconds);
    }



/**
 * args feed a sample instance used only to find the connection and the collection path. A null
 * connection falls back to the sample's, and if that is also null the method returns null without
 * sending any request. The caller's queryParam map is changed in place, since max_records is put
 * into it.
 */
public static List<BroadcastDomain> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

    BroadcastDomain sample = new BroadcastDomain(args);

    if (connection == null)
    {connection = sample.naGetConnection();}
    if (queryParam == null)
    {queryParam = new HashMap<String, String>();}

    if (connection != null) {
        try {
        ArrayList<BroadcastDomain> records = new ArrayList<BroadcastDomain>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        // max_records sets the page size for each request: the argument when given, otherwise the
        // connection's default.
        if (maxRecords != null)
        {queryParam.put("max_records", maxRecords.toString());}
        else
        {queryParam.put("max_records", connection.getMaxRecords().toString());}

        for(String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Each pass fetches one page; the records of the last page are still read after
        // collectionUrlWithQuery is set to null, because the loop tests it only at the top.
        while (collectionUrlWithQuery != null) {
            OkHttpClient client = connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);

            LOG.debug("Response : " + restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();
            if (restResponse.isErr()) {
            // The message is taken with toString, so it keeps its JSON quotes in the exception
            // text, while the code is read as an int.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }

            String nextLink = null;
            try {
                // A missing _links, next or href member makes getAsJsonObject or get return null
                // and the next call throw NullPointerException, which is caught and taken to mean
                // there is no next page.
                nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            } catch (NullPointerException e) {
                // ignored
            }

            if (nextLink != null) {
                // The next href is appended to the connection origin, the same base used for the
                // first request.
                collectionUrlWithQuery = connection.getOrigin() + nextLink;
            } else {
                collectionUrlWithQuery = null;
            }
            // Each record is parsed into a fresh BroadcastDomain through fromJsonElement and added
            // in page order.
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record : recordArray)
            {
                BroadcastDomain obj = new BroadcastDomain();
                obj.fromJsonElement(record);
                records.add(obj);
            }
        }
        return records;
    } catch(IOException e){
        // An I/O failure is logged and the method returns null rather than a partial list; an
        // OntapRestException from an error page still propagates to the caller.
        LOG.internal("Error while making get collection request with exception " + e);
    }
    return null;
   }
    return null;
}




    /**
     * Follows the same paging as getCollection but keeps the records as raw JSON, gathered across
     * pages in order; the loop always runs at least once, so restResponse is non-null after it.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

    BroadcastDomain sample = new  BroadcastDomain(args);
    if (connection == null)
    {connection = sample.naGetConnection();}
    if (queryParam == null)
    {queryParam = new HashMap<String, String>();}
    if (connection != null) {
        try {
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if (maxRecords != null)
        {queryParam.put("max_records", maxRecords.toString());}
        else
        {queryParam.put("max_records", connection.getMaxRecords().toString());}

        for(String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        OntapRestResponse restResponse = null;

        while (collectionUrlWithQuery != null) {
            OkHttpClient client = connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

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
            } catch (NullPointerException e) {
                // ignored
            }

            if (nextLink != null) {
                collectionUrlWithQuery = connection.getOrigin() + nextLink;
            } else {
                collectionUrlWithQuery = null;
            }
            // Records are added after the next URL is chosen, so the final page's records are
            // included too.
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The final page's records array is replaced by the records gathered from every page.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
    } catch(IOException e){
        LOG.internal("Error while making get collection request with exception " + e);
    }
    return null;
   }
    return null;
}



public static List<BroadcastDomain> getCollection(String...args) throws OntapRestException {
    // Every argument but args is null, so the connection, query map and max_records all come from
    // the fallbacks in the full overload; the (HashMap) cast picks the query-map overload over the
    // one taking a BroadcastDomain.
    return getCollection(null, (HashMap)null, null, args);
}



/**
 * Turns a filled-in BroadcastDomain into query parameters: only set, exposed fields are
 * serialized, Util.hierarchicalToFlat flattens nested objects, and Gson reads the result into a
 * string map. A null query object means no filters.
 */
public static List<BroadcastDomain> getCollection(HostConnection connection, BroadcastDomain queryBroadcastDomain, Integer maxRecords, String...args) throws OntapRestException {
    if (queryBroadcastDomain == null) {
        return getCollection(connection, (HashMap)null, maxRecords, args);
    }
    String jsonString = queryBroadcastDomain.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);


    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");


    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    // Gson reads a number as a string here, so an mtu of 9000 becomes the query value "9000".
    HashMap<String,String> queryMap = (HashMap)gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
}

  public BroadcastDomain withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

 /**
   * Get links
   * @return links
  **/
  
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public BroadcastDomain withIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
    return this;
  }

 /**
   * Get ipspace
   * @return ipspace
  **/
  
  public Ipspace getIpspace() {
    return ipspace;
  }

  public void setIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
  }

  public BroadcastDomain withMtu(Long mtu) {
    this.mtu = mtu;
    return this;
  }

 /**
   * Maximum transmission unit.
   * @return mtu
  **/
  
  public Long getMtu() {
    return mtu;
  }

  public void setMtu(Long mtu) {
    this.mtu = mtu;
  }

  public BroadcastDomain withName(String name) {
    this.name = name;
    return this;
  }

 /**
   * Broadcast domain name.
   * @return name
  **/
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Creates the list on first use, so adding works even when ports was never set.
   */
  public BroadcastDomain addPortsItem(Port portsItem) {
    if (this.ports == null) {
      this.ports = new ArrayList<>();
    }
    this.ports.add(portsItem);
    return this;
  }

  public BroadcastDomain withPorts(List<Port> ports) {
    this.ports = ports;
    return this;
  }

 /**
   * Get ports
   * @return ports
  **/
  
  public List<Port> getPorts() {
    return ports;
  }

  public void setPorts(List<Port> ports) {
    this.ports = ports;
  }

  public BroadcastDomain withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

 /**
   * Broadcast domain UUID.
   * @return uuid
  **/
  
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


    /**
     * Replaces A's six fields with B's; a null B fails the instanceof test and leaves A as it was,
     * and a null A becomes a new local instance that the caller never receives.
     */
    public static void copyFields(BroadcastDomain resourceA, BroadcastDomain resourceB) {
        if (resourceA == null) {
            resourceA = new BroadcastDomain();
        }
        if (resourceA instanceof BroadcastDomain && resourceB instanceof BroadcastDomain) {
            BroadcastDomain broadcastDomainA = resourceA;
            BroadcastDomain broadcastDomainB = resourceB;
                // The nested copies run before the references are set, so A ends up holding B's
                // own SelfLink and Ipspace objects.
                SelfLink.copyFields(broadcastDomainA.getLinks(), broadcastDomainB.getLinks());
                broadcastDomainA.setLinks(broadcastDomainB.getLinks());
                Ipspace.copyFields(broadcastDomainA.getIpspace(), broadcastDomainB.getIpspace());
                broadcastDomainA.setIpspace(broadcastDomainB.getIpspace());
                broadcastDomainA.setMtu(broadcastDomainB.getMtu());
                broadcastDomainA.setName(broadcastDomainB.getName());
                // Ports get a new list, so later adds on one object do not change the other's
                // list, though the Port elements themselves are shared.
                broadcastDomainA.setPorts(broadcastDomainB.getPorts() != null ? new ArrayList<Port>(broadcastDomainB.getPorts()): null );
                broadcastDomainA.setUuid(broadcastDomainB.getUuid());
        }
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance is never equal to a BroadcastDomain.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BroadcastDomain broadcastDomain = (BroadcastDomain) o;
    return Objects.equals(this.links, broadcastDomain.links) &&
        Objects.equals(this.ipspace, broadcastDomain.ipspace) &&
        Objects.equals(this.mtu, broadcastDomain.mtu) &&
        Objects.equals(this.name, broadcastDomain.name) &&
        Objects.equals(this.ports, broadcastDomain.ports) &&
        Objects.equals(this.uuid, broadcastDomain.uuid);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal objects have the same hash.
    return Objects.hash(links, ipspace, mtu, name, ports, uuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BroadcastDomain {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    ports: ").append(toIndentedString(ports)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
    // Indents every line after the first, so multi-line nested values such as ports line up under
    // their label.
    return o.toString().replace("\n", "\n    ");
  }
}
