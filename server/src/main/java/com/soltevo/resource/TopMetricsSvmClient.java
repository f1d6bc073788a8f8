/*
 * Maps one client entry of an SVM-scoped top-metrics collection to and from JSON with Gson,
 * counting only fields marked @Expose, and reads the whole collection over HTTP with OkHttp. The
 * request path is built by putting the svm.uuid value, read from this object's flattened JSON,
 * into the {svm[uuid]} placeholder of naPath. getPathKeys decides which keys go into the path, and
 * getInstanceLocation appends the values of any keys that do not. getCollection and
 * getCollectionReponse follow _links.next.href page by page: the first turns each record into a
 * new instance through fromJsonElement and copyFields, and the second merges all records into the
 * last response.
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

public class TopMetricsSvmClient extends Resource implements Serializable {
	
    /**
     * Used as the Gson target type, and its simple name is compared with "Cluster" and "FileInfo"
     * when locations are built; for this class neither of those branches is taken.
     */
    public static Class naSchema = TopMetricsSvmClient.class;
    /**
     * The {svm[uuid]} placeholder is matched by getPathKeys and replaced in naGetLocation with the
     * svm.uuid value.
     */
    public static String naPath = "/api/svm/svms/{svm[uuid]}/top-metrics/clients";
    private final static NALogger LOG = NALogger.getLogger(TopMetricsSvmClient.class);
    
    
   /**
    * Names are in dotted camel-case form; clientIp appears only in this list, not in the postable
    * or patchable lists.
    */
   protected List<String> getGettableField(){
     ArrayList<String> gettableFields = new ArrayList<String>();
     gettableFields.add("clientIp");
     gettableFields.add("iops");
     gettableFields.add("svm.links");
     gettableFields.add("svm.name");
     gettableFields.add("svm.uuid");
     gettableFields.add("throughput");
     return gettableFields;
  }
  protected List<String> getPostableField(){
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("iops");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("throughput");
    return postableFields;
  }
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("iops");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    patchableFields.add("throughput");
    return patchableFields;
  }
  public TopMetricsSvmClient(String... args) {
		super(args);
  }

    @Expose
  @SerializedName("client_ip")
  private String clientIp;
    @Expose
  @SerializedName("iops")
  private TopMetricsClientIops iops;
    @Expose
  @SerializedName("svm")
  private Svm svm;
    @Expose
  @SerializedName("throughput")
  private TopMetricsClientThroughput throughput;

  /**
   * The only key is svm.uuid, so every location built from this object needs that value in its
   * JSON.
   */
  public List<String> keys(){
		List<String> list = new ArrayList<>(); 
		list.add("svm.uuid");
		return list;
	}
	
	/**
	 * Keeps a dotted key only if it has exactly two parts and naPath contains "part0[part1]":
	 * svm.uuid becomes "svm[uuid]", which naPath contains, so the result is [svm.uuid]. Keys
	 * without a dot are never kept.
	 */
	public List<String> getPathKeys(){
		List<String> pathKeys = new ArrayList<>();
		for(String key : this.keys()) {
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
	
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		TopMetricsSvmClient temp = (TopMetricsSvmClient) gson.fromJson(jsonElement, naSchema);
		//copy all the fields from temp to this
		copyFields(this, temp);
	}
	
	@Override
	public JsonObject getLastResponseAsObject() {
		
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The last response is sent through this class and back, so the returned object holds only
		// the exposed members that map onto this type; any other JSON members are dropped.
		TopMetricsSvmClient temp = (TopMetricsSvmClient) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}
	
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		TopMetricsSvmClient temp = (TopMetricsSvmClient) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}
	
	/**
	 * The same writer is returned without being flushed or closed, so the caller must flush and
	 * close it.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		
		gson.toJson(this, outputStreamWriter);
		
		return outputStreamWriter;
	}
	
	/**
	 * With keys [svm.uuid] and path keys [svm.uuid], keyDiff is empty, keyValue stays empty, and
	 * the result is exactly naGetLocation().
	 */
	protected String getInstanceLocation() {
		//Without keys (or for Cluster and FileInfo) the collection url is returned
		if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(TopMetricsSvmClient.naSchema.getSimpleName()) || "FileInfo".equals(TopMetricsSvmClient.naSchema.getSimpleName())) {
			return this.naGetLocation();
		}else {
			//Values of the keys that are not part of the path are appended to the location
			List<String> keyDiff = new ArrayList<String>(this.keys());
			keyDiff.removeAll(this.getPathKeys());
			
			List<String> keyValue = new ArrayList<String>();
			JsonParser parser = new JsonParser();
			// Flattening turns the nested svm object into keys such as "svm.uuid", which match the
			// dotted names in keys().
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			for(String naKey : keyDiff) {
				// Each key that is not in the path must be present in the flattened JSON, or get
				// returns null and getAsString cannot run.
				keyValue.add(object.get(naKey).getAsString());
			}
			if(keyValue == null || keyValue.size() <= 0) {
				return this.naGetLocation();
			}
			return this.naGetLocation() +"/"+String.join("/", keyValue);
		}
	}
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = this.getPathKeys();
			
		if(naPathKeys == null || naPathKeys.size()==0) {
			// With no path keys, the template is returned with its placeholder still in it.
			return naPath;
		}else {
			JsonParser parser = new JsonParser();		
		    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		
		    String naUrl = naPath;
		    for(String pathKey : naPathKeys) {
				if(pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
				}else {
					naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
				}
			}
		    // The simple name here is TopMetricsSvmClient, so no path value is appended.
		    if("FileInfo".equals(TopMetricsSvmClient.naSchema.getSimpleName())) {
		    	naUrl = naUrl + '/' + object.get("path").getAsString();
		    }
			return naUrl;
		}
	}
	
	
	/**
	 * A null connection falls back to the sample's naGetConnection(); if that is also null, the
	 * method returns null without sending a request. The caller's queryParam map is changed:
	 * max_records is put into it.
	 */
	public static List<TopMetricsSvmClient> getCollection(HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords,String... args) throws OntapRestException{
		//Null check for queryParam, assign queryParam to new empty HashMap
		TopMetricsSvmClient sample = new TopMetricsSvmClient(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<String, String>();
		}


		if(connection != null) {
			try {
				
				//Collection of entity type
				ArrayList<TopMetricsSvmClient> records = new ArrayList<TopMetricsSvmClient>();
				//Collection URL
				String collectionUrl = connection.getOrigin()+sample.naGetLocation();  
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				//Add the maxRecords to the queryParam
				if(maxRecords != null) {
					// put overwrites any max_records already in the map; for example, maxRecords
					// 20 always sends max_records=20.
					queryParam.put("max_records", maxRecords.toString());
				}else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				//get the URL with query parameter
				String collectionUrlWithQuery = urlBuilder.toString();
				
				// Each pass fetches one page, and the loop ends when a page has no next link.
				while(collectionUrlWithQuery != null) {
					
					//Make get call
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : "+request.toString());
					// execute() blocks until the response arrives.
					Response response = client.newCall(request).execute();
					//Get rootElement from the response object
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : "+restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					
					//rootElement is an error
					if(restResponse.isErr()) {
						// The message is taken with toString(), so it keeps its JSON quotes inside
						// the exception text.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
					}else {
						
						String nextLink = null;
						try {
							// If _links or next is missing, getAsJsonObject returns null and the
							// chained call throws NullPointerException; catching it marks the last
							// page.
							nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
						}catch(NullPointerException e) {
							//nothing
						}
						//Update the next collection URL
						if(nextLink != null) {
							// The href is appended to the origin, so it is treated as a path
							// relative to the connection origin.
							collectionUrlWithQuery = connection.getOrigin()+nextLink;
						}else {
							collectionUrlWithQuery = null;
						}

						//get the records array of the rootElement and add to list 
						JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
						for(JsonElement record : recordArray) {
							// Each record becomes a new instance built with no arguments and
							// filled through fromJsonElement.
							TopMetricsSvmClient obj = new TopMetricsSvmClient();
							obj.fromJsonElement(record);
							records.add(obj);
							
						}
					}
				}
				return records;

			} catch (IOException e) {
				// An IOException is only logged, and the method then returns null; an error
				// response throws instead.
				LOG.internal("Error while making get collection request with exception "+e);
			}
		}
		return null;
		
	}
		/**
		 * Uses the same paging as getCollection, but returns the last page's response with its
		 * records member replaced by the records of all pages. It returns null when there is no
		 * connection or an IOException occurs.
		 */
		public static OntapRestResponse getCollectionReponse(HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords,String... args) throws OntapRestException{
			//Null check for queryParam, assign queryParam to new empty HashMap
			TopMetricsSvmClient sample = new TopMetricsSvmClient(args);
			if(connection == null) {
				connection = sample.naGetConnection();
			}
			if(queryParam == null) {
				queryParam = new HashMap<String, String>();
			}

			if(connection != null) {
				try {
				
					//Array collecting the records of all pages
					JsonArray cumulativeArray = new JsonArray();
					//Collection URL
					String collectionUrl = connection.getOrigin()+sample.naGetLocation();  
					HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
					//Add the maxRecords to the queryParam
					if(maxRecords != null) {
						queryParam.put("max_records", maxRecords.toString());
					}else {
						queryParam.put("max_records", connection.getMaxRecords().toString());
					}
					for(String key : queryParam.keySet()) {
						urlBuilder.addQueryParameter(key, queryParam.get(key));
					}
					//get the URL with query parameter
					String collectionUrlWithQuery = urlBuilder.toString();
					
					OntapRestResponse restResponse = null;
					while(collectionUrlWithQuery != null) {
						
						//Make get call
						OkHttpClient client = connection.getClient();
						Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
						LOG.debug("Request : "+request.toString());
						Response response = client.newCall(request).execute();
						//Get rootElement from the response object
						restResponse = new OntapRestResponse(response);
						LOG.debug("Response : "+restResponse.toString());
						JsonElement rootElement = restResponse.getRootElement();
						
						//rootElement is an error
						if(restResponse.isErr()) {
							String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
							Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
							throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
						}else {
							
							String nextLink = null;
							try {
								nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
							}catch(NullPointerException e) {
								//nothing
							}
							//Update the next collection URL
							if(nextLink != null) {
								collectionUrlWithQuery = connection.getOrigin()+nextLink;
							}else {
								collectionUrlWithQuery = null;
							}

							//get the records array of the rootElement and add to cumulative records array
							cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
						}
					}
					//cumulativeArray replaces the records array of last response object
					restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
					return restResponse;

				} catch (IOException e) {
					LOG.internal("Error while making get collection request with exception "+e);
				}
			}
			return null;
			
		}
		/**
		 * Passes null for the connection, the query map and maxRecords, so the sample's connection
		 * and the connection's max records are used.
		 */
		public static List<TopMetricsSvmClient> getCollection(String... args) throws OntapRestException{
			return getCollection(null, (HashMap<String, String>)null, null, args);
		}
	/**
	 * The query object is serialized, flattened with Util.hierarchicalToFlat and read into a
	 * string map, so each exposed field that is not null becomes a query parameter under its
	 * flattened JSON name. A null query object sends no filters.
	 */
	public static List<TopMetricsSvmClient> getCollection(HostConnection connection,TopMetricsSvmClient queryTopMetricsSvmClient,Integer maxRecords,String... args) throws OntapRestException{
		if(queryTopMetricsSvmClient == null) {
			return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
		}
		String jsonString = queryTopMetricsSvmClient.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

		
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);

	}
    
  
  /**
   * Returns this so that calls can be chained.
   */
  public TopMetricsSvmClient withClientIp(String clientIp) {
    this.clientIp = clientIp;
    return this;
  }

   /**
   * The originating client IP address.
   * @return clientIp
  **/

  public String getClientIp() {
    return clientIp;
  }

  public void setClientIp(String clientIp) {
    this.clientIp = clientIp;
  }

  public TopMetricsSvmClient withIops(TopMetricsClientIops iops) {
    this.iops = iops;
    return this;
  }

   /**
   * Get iops
   * @return iops
  **/

  public TopMetricsClientIops getIops() {
    return iops;
  }

  public void setIops(TopMetricsClientIops iops) {
    this.iops = iops;
  }

  public TopMetricsSvmClient withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

   /**
   * Get svm
   * @return svm
  **/

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public TopMetricsSvmClient withThroughput(TopMetricsClientThroughput throughput) {
    this.throughput = throughput;
    return this;
  }

   /**
   * Get throughput
   * @return throughput
  **/

  public TopMetricsClientThroughput getThroughput() {
    return throughput;
  }

  public void setThroughput(TopMetricsClientThroughput throughput) {
    this.throughput = throughput;
  }

  
	/**
	 * Each nested field is first passed to its own type's copyFields and then replaced by B's
	 * reference, so afterwards A shares B's nested objects. If resourceB is null, instanceof is
	 * false and nothing is copied.
	 */
	public static void copyFields(TopMetricsSvmClient resourceA, TopMetricsSvmClient resourceB) {
		if(resourceA==null) {
			resourceA = new TopMetricsSvmClient();
		}
		if (resourceA instanceof TopMetricsSvmClient && resourceB instanceof TopMetricsSvmClient) {
			TopMetricsSvmClient topMetricsSvmClientA = resourceA;
			TopMetricsSvmClient topMetricsSvmClientB = resourceB;
			
			topMetricsSvmClientA.setClientIp(topMetricsSvmClientB.getClientIp());;
			
			TopMetricsClientIops.copyFields(topMetricsSvmClientA.getIops(), topMetricsSvmClientB.getIops());
			topMetricsSvmClientA.setIops(topMetricsSvmClientB.getIops());
			
			Svm.copyFields(topMetricsSvmClientA.getSvm(), topMetricsSvmClientB.getSvm());
			topMetricsSvmClientA.setSvm(topMetricsSvmClientB.getSvm());
			
			TopMetricsClientThroughput.copyFields(topMetricsSvmClientA.getThroughput(), topMetricsSvmClientB.getThroughput());
			topMetricsSvmClientA.setThroughput(topMetricsSvmClientB.getThroughput());
		}
	}
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TopMetricsSvmClient other = (TopMetricsSvmClient) o;
    return Objects.equals(this.clientIp, other.clientIp) &&
        Objects.equals(this.iops, other.iops) &&
        Objects.equals(this.svm, other.svm) &&
        Objects.equals(this.throughput, other.throughput);
  }

  @Override
  public int hashCode() {
    return Objects.hash(clientIp, iops, svm, throughput);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TopMetricsSvmClient {\n");
    
    sb.append("    clientIp: ").append(toIndentedString(clientIp)).append("\n");
    sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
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
