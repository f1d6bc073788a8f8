/*
 * A client-side model of an IP subnet record at the REST path /api/network/ip/subnets, which maps
 * its exposed fields to and from JSON with Gson and sends create, read, update, delete and
 * collection requests through the Resource base class. Single records reach the server at the
 * collection path plus the uuid. The static getCollection methods page through the collection by
 * following each response's next link until none is left. Every JSON read builds a temporary
 * instance and then copies its fields into the target with copyFields, so the caller's object
 * keeps its identity.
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

public class IpSubnet extends Resource implements Serializable {
 
	/**
	 * The class that every Gson read targets; getInstanceLocation and naGetLocation also compare
	 * its simple name against "Cluster" and "FileInfo", neither of which matches here.
	 */
	public static Class naSchema = IpSubnet.class;
	/**
	 * The collection path; it holds no "{...}" placeholders, so naGetLocation returns it
	 * unchanged.
	 */
	public static String naPath = "/api/network/ip/subnets";

	private static final NALogger LOG = NALogger.getLogger(IpSubnet.class);
	@Expose
    @SerializedName("_links")
    	
  private SelfLink links;
  @Expose
    @SerializedName("available_count")
    	
  private Long availableCount;
  /**
   * Starts null rather than empty, so Gson's default null handling leaves it out of serialized
   * JSON until a range is added.
   */
  @Expose
    @SerializedName("available_ip_ranges")
    	
  private List<IpAddressRange> availableIpRanges = null;
  @Expose
    @SerializedName("broadcast_domain")
    	
  private BroadcastDomainSvm broadcastDomain;
  /**
   * Sent on create and modify only; getGettableField does not list it.
   */
  @Expose
    @SerializedName("fail_if_lifs_conflict")
    	
  private Boolean failIfLifsConflict;
  @Expose
    @SerializedName("gateway")
    	
  private String gateway;
  /**
   * Unlike availableIpRanges, this list is postable and patchable as well as gettable.
   */
  @Expose
    @SerializedName("ip_ranges")
    	
  private List<IpAddressRange> ipRanges = null;
  @Expose
    @SerializedName("ipspace")
    	
  private Ipspace ipspace;
  @Expose
    @SerializedName("name")
    	
  private String name;
  @Expose
    @SerializedName("subnet")
    	
  private IpInfo subnet;
  @Expose
    @SerializedName("total_count")
    	
  private Long totalCount;
  @Expose
    @SerializedName("used_count")
    	
  private Long usedCount;
  /**
   * The only key in keys(), so getInstanceLocation appends its value to the collection path to
   * address one record.
   */
  @Expose
    @SerializedName("uuid")
    	
  private String uuid;
  
	/**
	 * The values are passed to Resource unchanged; getCollection also passes its own varargs here
	 * to build the sample that supplies the connection and location.
	 */
	public IpSubnet(String ... values) {
		super(values);
	}  


	/**
	 * Nested fields are named by their Java path with a dot, as in "ipspace.name".
	 * failIfLifsConflict is left out here, while the count fields and availableIpRanges appear
	 * here but in neither the postable nor the patchable list.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("availableCount");
		gettableFields.add("availableIpRanges");
		gettableFields.add("broadcastDomain.links");
		gettableFields.add("broadcastDomain.name");
		gettableFields.add("broadcastDomain.uuid");
		gettableFields.add("gateway");
		gettableFields.add("ipRanges");
		gettableFields.add("ipspace.links");
		gettableFields.add("ipspace.name");
		gettableFields.add("ipspace.uuid");
		gettableFields.add("name");
		gettableFields.add("subnet");
		gettableFields.add("totalCount");
		gettableFields.add("usedCount");
		gettableFields.add("uuid");
		return gettableFields;
	}
	
		
	/**
	 * Fields allowed in a create body. For ipspace, only name and uuid are listed, while
	 * broadcastDomain also allows links.
	 */
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("broadcastDomain.links");
		postableFields.add("broadcastDomain.name");
		postableFields.add("broadcastDomain.uuid");
		postableFields.add("failIfLifsConflict");
		postableFields.add("gateway");
		postableFields.add("ipRanges");
		postableFields.add("ipspace.name");
		postableFields.add("ipspace.uuid");
		postableFields.add("name");
		postableFields.add("subnet");
		return postableFields;
	}
	
	
	/**
	 * Fields allowed in a modify body; a subnet's broadcast domain, ipspace and uuid cannot be
	 * changed through it.
	 */
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("failIfLifsConflict");
		patchableFields.add("gateway");
		patchableFields.add("ipRanges");
		patchableFields.add("name");
		patchableFields.add("subnet");
		return patchableFields;
	}
	
	
	/**
	 * The single identity key; getPathKeys and getInstanceLocation both derive from this list.
	 */
	public List<String> keys() {
		List<String> list = new ArrayList<>();
		list.add("uuid");
		return list;
	}
	
	
	/**
	 * Keeps only dotted keys of exactly two parts, such as "a.b", whose "a[b]" form appears in
	 * naPath. With "uuid" as the only key, which has no dot, the result is always empty.
	 */
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<>();
		for(String key:keys()) {
			if(key.contains(".")) {
				String[] keyList = key.split("\\.");
				if(keyList.length == 2) {
					if(naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
						pathKeys.add(key);
					}				
				}
			}
		}
		return pathKeys;
	}
	
	
	/**
	 * Gson fills a temporary instance, and copyFields moves its values into this one, so
	 * references the caller already holds stay valid.
	 */
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		IpSubnet temp = (IpSubnet) gson.fromJson(jsonElement, naSchema);
		IpSubnet.copyFields(this,temp);
	}
	
	/**
	 * Reads the last response through the schema and writes it back out, so only exposed fields
	 * survive. Keys in the response with no matching field are dropped from the returned object.
	 */
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		IpSubnet temp = (IpSubnet) gson.fromJson(super.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}	
	
	
	/**
	 * Fields left null are omitted, since the builder does not call serializeNulls.
	 */
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}
	
	
	/**
	 * Reads the stream the same way as fromJsonElement: a temporary instance is filled, then its
	 * fields are copied into this object.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		IpSubnet temp = (IpSubnet) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		IpSubnet.copyFields(this,temp);
	}
	
	
	/**
	 * Returns the same writer it was given so calls can be chained.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this,outputStreamWriter);
		return outputStreamWriter;
	}
	
	
	/**
	 * Builds the single-record path. The key list is "uuid", and getPathKeys is empty, so keyDiff
	 * stays ["uuid"].
	 */
	protected String getInstanceLocation() {
		if ((this.keys() == null) || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		List<String> keyDiff = new ArrayList<String>(this.keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		// Flattens this object's JSON so that keys can be looked up by name. uuid must be set,
		// because its value is read from here with getAsString.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		for(String naKey:keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if(keyValue == null || keyValue.size() <= 0) {
			return naGetLocation();
		}
		// For example, with uuid "abc" this returns "/api/network/ip/subnets/abc"; with several
		// keys the values are joined with "/" in key order.
		return naGetLocation()+"/"+String.join("/",keyValue);
	}


	/**
	 * Fills "{key}" or "{a[b]}" placeholders in naPath with values taken from this object. With no
	 * path keys it returns naPath at once.
	 */
	protected String naGetLocation() {
		List<String> naPathKeys = this.getPathKeys();
		if(naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for(String pathKey:naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]"+"}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());	
			}
		}
		// The path suffix applies only when the schema is named FileInfo, so it never runs for
		// this class.
		if("FileInfo".equals(naSchema.getSimpleName())) {
		  naUrl = naUrl + '/'+ object.get("path").getAsString();
		}
		return naUrl;
	}	
	
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}
		
	
	/**
	 * All four arguments are passed through to Resource unchanged.
	 */
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
	
	
		
	/**
	 * Uses the shared Config defaults for hydration, polling, poll timeout and poll interval.
	 */
	public OntapRestResponse post() throws OntapRestException {
		return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
	}
	
	
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate,poll,pollTimeout,pollInterval);
	}
	
	
	/**
	 * Same defaults as post(); the fields sent are limited to getPatchableField.
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
	}
	
	
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll,pollTimeout,pollInterval);
	}
	
	
	/**
	 * Delete takes no hydrate flag, so only the polling defaults from Config are passed.
	 */
	public OntapRestResponse delete() throws OntapRestException {
		return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
	}
	
	/**
	 * Returns every record across all pages as IpSubnet objects. It returns null when no
	 * connection is available or an IOException occurs, and throws OntapRestException on an error
	 * response.
	 */
	public static List<IpSubnet> getCollection(HostConnection connection,HashMap<String,String> queryParam,Integer maxRecords,String ... values) throws OntapRestException {

		IpSubnet sample = new IpSubnet(values);
		// With no connection given, the sample instance supplies one through naGetConnection.
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		
		if(queryParam==null) {
			queryParam = new HashMap<String,String>();
		}
		
		if (connection != null) {
			try {
				ArrayList<IpSubnet> records = new ArrayList<IpSubnet>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();			
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// This writes max_records into the map passed in, so a caller's own map gains or
				// overwrites that entry. A null maxRecords falls back to the connection's default.
				if(maxRecords!=null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));			
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				while(collectionUrlWithQuery!=null) {
					OkHttpClient client = connection.getClient();
					// naGetRequest is called without a qualifier here, so it resolves to a static
					// member inherited from Resource; the loop runs one request per page.
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();

					// The message and code come from the "error" object of the response body. The
					// message is taken with toString, so it keeps its JSON quotes.
					if (restResponse.isErr()) {
		    			String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
		    			Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
		    			throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
					}
					String nextLink = null;
					// A missing _links or next object makes a getter in the chain return null, and
					// the exception it raises is caught. nextLink then stays null, which marks the
					// last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();	
					} catch(NullPointerException np) {}
					if(nextLink!=null) {
						// The next href is a path, so the origin is put in front of it again; the
						// query parameters for later pages come from that link, not from
						// queryParam.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;	
					} else {
						collectionUrlWithQuery = null;
					}
					// Records are parsed after the next URL is chosen but in the same pass, so
					// records from every page, including the last, are added.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for(JsonElement record:recordArray) {
						IpSubnet obj = new IpSubnet();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e.toString());
			}
		}	
		return null;
	}
	
	/**
	 * Works like the list version of getCollection but returns the raw response of the last page,
	 * with the records of all pages merged into it. It returns null under the same conditions.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection,HashMap<String,String> queryParam,Integer maxRecords,String ... values) throws OntapRestException {

		IpSubnet sample = new IpSubnet(values);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		
		if(queryParam==null) {
			queryParam = new HashMap<String,String>();
		}
		
		if (connection != null) {
			try {
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();			
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();		    
				// This also changes the caller's map by writing max_records into it.
				if(maxRecords!=null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));			
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Declared outside the loop so that the last page's response is still in reach
				// after paging ends.
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery!=null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();

					if (restResponse.isErr()) {
		    			String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
		    			Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
		    			throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();	
					} catch(NullPointerException np) {}
					if(nextLink!=null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;	
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The records of every page, the last page included, replace the last response's
				// own records array, and that response is what the caller gets back.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e.toString());
			}
		}	
		return null;
	}
	
	
	
	/**
	 * Uses all defaults: connection from the sample, no filters, and the connection's own
	 * max_records.
	 */
	public static List<IpSubnet> getCollection(String ... values) throws OntapRestException {
		return getCollection(null,(HashMap<String,String>)null,null,values);
	}


	/**
	 * Turns a probe object into query filters: only its non-null exposed fields are serialized,
	 * flattened by Util.hierarchicalToFlat, and read back as a string map. A null probe means no
	 * filters.
	 */
	public static List<IpSubnet> getCollection(HostConnection connection, IpSubnet queryIpSubnet,Integer maxRecords,String ... values) throws OntapRestException {
		if(queryIpSubnet == null) {
			return getCollection(connection,(HashMap<String,String>)null,maxRecords, values);
		}
		String jsonString = queryIpSubnet.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
	    Gson gson = new Gson();
	    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
	    return getCollection(connection,queryMap,maxRecords,values);
	}
	



  
  public IpSubnet withLinks(SelfLink links) {
    this.links = links;
    return this;
  }
  
  public SelfLink getLinks() {
    return this.links;
  }
  
  public void setLinks(SelfLink links) {
    this.links = links;
  }
    
  public IpSubnet withAvailableCount(Long availableCount) {
    this.availableCount = availableCount;
    return this;
  }
  
  public Long getAvailableCount() {
    return this.availableCount;
  }
  
  public void setAvailableCount(Long availableCount) {
    this.availableCount = availableCount;
  }
    
  /**
   * Creates the list on first use, so adding to a subnet whose list is still null works.
   */
  public IpSubnet addAvailableIpRangesItem(IpAddressRange availableIpRangesItem) {
    if (this.availableIpRanges == null) {
      this.availableIpRanges = new ArrayList<IpAddressRange>();
    }
    this.availableIpRanges.add(availableIpRangesItem);
    return this;
  }
  
  public IpSubnet withAvailableIpRanges(List<IpAddressRange> availableIpRanges) {
    this.availableIpRanges = availableIpRanges;
    return this;
  }
  
  public List<IpAddressRange> getAvailableIpRanges() {
    return this.availableIpRanges;
  }
  
  public void setAvailableIpRanges(List<IpAddressRange> availableIpRanges) {
    this.availableIpRanges = availableIpRanges;
  }
    
  public IpSubnet withBroadcastDomain(BroadcastDomainSvm broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
    return this;
  }
  
  public BroadcastDomainSvm getBroadcastDomain() {
    return this.broadcastDomain;
  }
  
  public void setBroadcastDomain(BroadcastDomainSvm broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
  }
    
  public IpSubnet withFailIfLifsConflict(Boolean failIfLifsConflict) {
    this.failIfLifsConflict = failIfLifsConflict;
    return this;
  }
  
  public Boolean isFailIfLifsConflict() {
    return this.failIfLifsConflict;
  }
  
  public void setFailIfLifsConflict(Boolean failIfLifsConflict) {
    this.failIfLifsConflict = failIfLifsConflict;
  }
    
  public IpSubnet withGateway(String gateway) {
    this.gateway = gateway;
    return this;
  }
  
  public String getGateway() {
    return this.gateway;
  }
  
  public void setGateway(String gateway) {
    this.gateway = gateway;
  }
    
  /**
   * Same lazy creation as addAvailableIpRangesItem, applied to ipRanges.
   */
  public IpSubnet addIpRangesItem(IpAddressRange ipRangesItem) {
    if (this.ipRanges == null) {
      this.ipRanges = new ArrayList<IpAddressRange>();
    }
    this.ipRanges.add(ipRangesItem);
    return this;
  }
  
  public IpSubnet withIpRanges(List<IpAddressRange> ipRanges) {
    this.ipRanges = ipRanges;
    return this;
  }
  
  public List<IpAddressRange> getIpRanges() {
    return this.ipRanges;
  }
  
  public void setIpRanges(List<IpAddressRange> ipRanges) {
    this.ipRanges = ipRanges;
  }
    
  public IpSubnet withIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
    return this;
  }
  
  public Ipspace getIpspace() {
    return this.ipspace;
  }
  
  public void setIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
  }
    
  public IpSubnet withName(String name) {
    this.name = name;
    return this;
  }
  
  public String getName() {
    return this.name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
    
  public IpSubnet withSubnet(IpInfo subnet) {
    this.subnet = subnet;
    return this;
  }
  
  public IpInfo getSubnet() {
    return this.subnet;
  }
  
  public void setSubnet(IpInfo subnet) {
    this.subnet = subnet;
  }
    
  public IpSubnet withTotalCount(Long totalCount) {
    this.totalCount = totalCount;
    return this;
  }
  
  public Long getTotalCount() {
    return this.totalCount;
  }
  
  public void setTotalCount(Long totalCount) {
    this.totalCount = totalCount;
  }
    
  public IpSubnet withUsedCount(Long usedCount) {
    this.usedCount = usedCount;
    return this;
  }
  
  public Long getUsedCount() {
    return this.usedCount;
  }
  
  public void setUsedCount(Long usedCount) {
    this.usedCount = usedCount;
  }
    
  public IpSubnet withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }
  
  public String getUuid() {
    return this.uuid;
  }
  
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
    
	
	/**
	 * Copies every field from resourceB into resourceA. Lists are copied into new ArrayLists, but
	 * their elements and the nested links, broadcastDomain, ipspace and subnet objects are shared
	 * by reference after their own copyFields calls.
	 */
	public static void copyFields(IpSubnet resourceA, IpSubnet resourceB) {
		if(resourceA == null){
			resourceA = new IpSubnet();
		}
		// Both arguments are declared as IpSubnet, so this test only filters out a null resourceB.
		if(resourceA instanceof IpSubnet && resourceB instanceof IpSubnet) {
			IpSubnet ipSubnetA = resourceA;
			IpSubnet ipSubnetB = resourceB;
			// The nested copy runs first and then the reference from B replaces A's object, so
			// afterwards A holds B's nested instance itself.
			SelfLink.copyFields(ipSubnetA.getLinks(), ipSubnetB.getLinks());
			ipSubnetA.setLinks(ipSubnetB.getLinks());
			ipSubnetA.setAvailableCount(ipSubnetB.getAvailableCount());
			ipSubnetA.setAvailableIpRanges(ipSubnetB.getAvailableIpRanges()!=null ? new ArrayList<IpAddressRange>(ipSubnetB.getAvailableIpRanges()) : null);
			BroadcastDomainSvm.copyFields(ipSubnetA.getBroadcastDomain(), ipSubnetB.getBroadcastDomain());
			ipSubnetA.setBroadcastDomain(ipSubnetB.getBroadcastDomain());
			ipSubnetA.setFailIfLifsConflict(ipSubnetB.isFailIfLifsConflict());
			ipSubnetA.setGateway(ipSubnetB.getGateway());
			ipSubnetA.setIpRanges(ipSubnetB.getIpRanges()!=null ? new ArrayList<IpAddressRange>(ipSubnetB.getIpRanges()) : null);
			Ipspace.copyFields(ipSubnetA.getIpspace(), ipSubnetB.getIpspace());
			ipSubnetA.setIpspace(ipSubnetB.getIpspace());
			ipSubnetA.setName(ipSubnetB.getName());
			IpInfo.copyFields(ipSubnetA.getSubnet(), ipSubnetB.getSubnet());
			ipSubnetA.setSubnet(ipSubnetB.getSubnet());
			ipSubnetA.setTotalCount(ipSubnetB.getTotalCount());
			ipSubnetA.setUsedCount(ipSubnetB.getUsedCount());
			ipSubnetA.setUuid(ipSubnetB.getUuid());
		}
	}
	
	   
  /**
   * Compares all thirteen exposed fields with Objects.equals, so two nulls count as equal. Lists
   * are compared element by element, in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IpSubnet ipSubnet = (IpSubnet) o;
    return Objects.equals(this.links, ipSubnet.links) &&
        Objects.equals(this.availableCount, ipSubnet.availableCount) &&
        Objects.equals(this.availableIpRanges, ipSubnet.availableIpRanges) &&
        Objects.equals(this.broadcastDomain, ipSubnet.broadcastDomain) &&
        Objects.equals(this.failIfLifsConflict, ipSubnet.failIfLifsConflict) &&
        Objects.equals(this.gateway, ipSubnet.gateway) &&
        Objects.equals(this.ipRanges, ipSubnet.ipRanges) &&
        Objects.equals(this.ipspace, ipSubnet.ipspace) &&
        Objects.equals(this.name, ipSubnet.name) &&
        Objects.equals(this.subnet, ipSubnet.subnet) &&
        Objects.equals(this.totalCount, ipSubnet.totalCount) &&
        Objects.equals(this.usedCount, ipSubnet.usedCount) &&
        Objects.equals(this.uuid, ipSubnet.uuid);
  }
  
  /**
   * Hashes the same thirteen fields that equals compares, so instances that are equal always have
   * the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
      this.links,
      this.availableCount,
      this.availableIpRanges,
      this.broadcastDomain,
      this.failIfLifsConflict,
      this.gateway,
      this.ipRanges,
      this.ipspace,
      this.name,
      this.subnet,
      this.totalCount,
      this.usedCount,
      this.uuid
    );
  }
    
  /**
   * Nested values go through toIndentedString so that their multi-line output stays indented
   * inside this block.
   */
  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class IpSubnet {\n");
    
    sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
    sb.append("    availableCount: ").append(toIndentedString(this.availableCount)).append("\n");
    sb.append("    availableIpRanges: ").append(toIndentedString(this.availableIpRanges)).append("\n");
    sb.append("    broadcastDomain: ").append(toIndentedString(this.broadcastDomain)).append("\n");
    sb.append("    failIfLifsConflict: ").append(toIndentedString(this.failIfLifsConflict)).append("\n");
    sb.append("    gateway: ").append(toIndentedString(this.gateway)).append("\n");
    sb.append("    ipRanges: ").append(toIndentedString(this.ipRanges)).append("\n");
    sb.append("    ipspace: ").append(toIndentedString(this.ipspace)).append("\n");
    sb.append("    name: ").append(toIndentedString(this.name)).append("\n");
    sb.append("    subnet: ").append(toIndentedString(this.subnet)).append("\n");
    sb.append("    totalCount: ").append(toIndentedString(this.totalCount)).append("\n");
    sb.append("    usedCount: ").append(toIndentedString(this.usedCount)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(this.uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }
  
  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a missing value as the text "null" instead of failing on toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
