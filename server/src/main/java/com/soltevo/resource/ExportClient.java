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
 * Export details.
 **/
public class ExportClient extends Resource implements Serializable {
    public static Class naSchema = ExportClient.class;
	/**
	 * The placeholders "{policy[id]}" and "{ExportRule[index]}" are filled from key values by
	 * naGetLocation.
	 */
	public static String naPath = "/api/protocols/nfs/export-policies/{policy[id]}/rules/{ExportRule[index]}/clients";
    private static final NALogger LOG = NALogger.getLogger(ExportClient.class);

    @SerializedName("index")
	@Expose
	private Long index = null;
    @SerializedName("match")
	@Expose
	private String match = null;
    @SerializedName("policy")
	@Expose
	private ExportClientPolicy policy = null;
    @SerializedName("svm")
	@Expose
	private Svm svm = null;

    public ExportClient(String... args) {
        super(args);
    }

    /**
     * index and svm.links can be read, but they appear in neither the postable nor the patchable
     * list.
     */
    protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("index");
		gettableFields.add("match");
		gettableFields.add("policy");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("match");
		postableFields.add("policy");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("match");
		patchableFields.add("policy");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		return patchableFields;
	}

    /**
     * The order is kept by getPathKeys and getInstanceLocation, so leftover key values join into
     * the URL in this sequence.
     */
    public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add("policy.id");
		list.add("ExportRule.index");
		list.add("match");
		return list;
	}

    /*
   * If the url has {[], then matching key attributes are added to the path keys.
 */
  public List<String> getPathKeys() {
    // A dotted key "a.b" is a path key only when naPath holds "a[b]". Here "policy.id" and
    // "ExportRule.index" qualify. "match" has no dot, so it is left for getInstanceLocation. Keys
    // with more than one dot never qualify.
    List<String> pathKeys = new ArrayList<String>();
    for (String key : keys()) {
      if(key.contains(".")) {
        String[] keyList = key.split("\\.");
        if(keyList.length == 2 && (naPath).contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

    public void fromJsonElement(JsonElement jsonElement) {
		// Gson always builds a fresh object, so the parsed values are copied into this instance
		// instead of replacing it.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		ExportClient temp = (ExportClient) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

    public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-tripping through ExportClient drops any response field not declared here with
		// @Expose.
		ExportClient temp = (ExportClient) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}
    public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ExportClient temp = (ExportClient) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * naSchema is always ExportClient here, so the Cluster and FileInfo branches never apply.
     */
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) 
         || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys not consumed by the path become trailing segments. For example, policy.id 12,
        // ExportRule.index 3 and match "host1" give
        // ".../export-policies/12/rules/3/clients/host1".
        List<String> keyDiff = new ArrayList<String>(keys());
	    keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			// Each non-path key must have a non-null value in the flattened JSON. Gson omits null
			// fields, so an unset match makes get return null and getAsString throw
			// NullPointerException.
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		} else {
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
    }

     /**
	* Provides the request URI path for this instance.
	*
	* @return String The URI of the resource.
	*/
    protected String naGetLocation() {
        // With no path keys, the raw template is returned with its braces still in place.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
	    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Each path key needs a value in the flattened JSON. Otherwise get returns null
                // and getAsString throws NullPointerException.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey+ "}", object.get(pathKey).getAsString());
            }
        }
        if("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
        }
		return naUrl;
    }

    /**
	* Creates a new instance of a ExportClient.
     * @param hydrate Specifies whether to rehydrate with GET request on completion
     * @param poll Specifies whether to poll on a long running job.
	* @param pollTimeout Optional maximum amount of time to wait in seconds for long running jobs to complete.
	* @param pollInterval Optional interval in seconds for polling for long running job status.
	* @return OntapRestResponse Returns response information on success.
	* @throws OntapRestException OntapRestException Returns error information on failure.
	* 
	*/
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout,
										Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

    /**
	* Creates a new instance of a ExportClient.
	* @return OntapRestResponse Returns response information on success.
	* @throws OntapRestException OntapRestException Returns error information on failure.
	* 
	*/
	public OntapRestResponse post() throws OntapRestException {
		// Takes hydrate, poll, timeout and interval from the Config defaults.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

    /**
	* Deletes this ExportClient.
	* @param poll Specifies whether to poll on a long running job.
	* @param pollTimeout Optional maximum amount of time to wait in seconds for long running jobs to complete.
	* @param pollInterval Optional interval in seconds for polling for long running job status.
	* @return OntapRestResponse Returns response information on success.
	* @throws OntapRestException OntapRestException Returns error information on failure.
	* 
	*/
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout,
										Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

    /**
	* Deletes this ExportClient.
	* @return OntapRestResponse Returns response information on success.
	* @throws OntapRestException OntapRestException Returns error information on failure.
	* 
	*/
	public OntapRestResponse delete() throws OntapRestException {
		// Takes poll, timeout and interval from the Config defaults.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

    /**
	* Gets a list of ExportClients.
	* @param connection  HostConnection object to be used as a context for sending requests.
	* @param queryParam  HashMap for query parameters to pass on.
	* @param maxRecords Limits the number of records retrieved.<br>
	* @param args  Variable Length Arguments which represents keys of the resource to be retrieved.
	* @return List<ExportClient> Returns a list ExportClients.
	* @throws OntapRestException OntapRestException when error occurs.
	* 
	*/
    public static List<ExportClient> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The key arguments go into a sample instance only to build the collection URL and find a
        // connection.
        ExportClient sample = new ExportClient(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        // A map supplied by the caller is modified, because max_records is put into it.
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                List<ExportClient> records = new ArrayList<ExportClient>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                String collectionUrlWithQuery;
                Request request;
                // HttpUrl.parse returns null when origin plus location is not a valid http or
                // https URL, and newBuilder then throws.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // max_records is always set and overwrites any value the caller put under that
                // key. The connection default applies when maxRecords is null.
                if (maxRecords != null) {
				    queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrlWithQuery = urlBuilder.toString();

                // Follows pages until a response has no _links.next.href. Each next href is a
                // path, so the connection origin is prefixed to it.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error page aborts the whole walk and discards records gathered from
                    // earlier pages. The OntapRestException carries the server's message, HTTP
                    // status and error code.
                    if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}

                    String nextLink = null;
					// A missing _links, next or href makes one of the chained calls act on null.
					// The resulting NullPointerException is the signal that this is the last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
								.getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
						// If api does not return the next link this exception will be thrown.
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every page must contain a records array. Its absence throws instead of
					// ending the loop.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						// Each record becomes a separate instance filled through fromJsonElement.
						ExportClient obj = new ExportClient();
						obj.fromJsonElement(record);
                        records.add(obj);
					}
                }
                return records;
            } catch (IOException e) {
                // An I/O failure is only logged, and execution falls through to return null.
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        // Null is also returned when no connection could be found, so callers must tell null apart
        // from an empty list.
        return null;
    }

    /**
	* Gets a list of ExportClients.
	* @param connection  HostConnection object to be used as a context for sending requests.
	* @param queryParam  HashMap for query parameters to pass on.
	* @param maxRecords Limits the number of records retrieved.<br>
	* @param args  Variable Length Arguments which represents keys of the resource to be retrieved.
	* @return OntapRestResponse Returns a response.
	* @throws OntapRestException OntapRestException when error occurs.
	* 
	*/
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Same request loop as getCollection, but records stay as raw JSON and the response object
        // of the final page is returned.
        ExportClient sample = new ExportClient(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                String collectionUrlWithQuery;
                Request request;
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null) {
				    queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
                OntapRestResponse restResponse = null;
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrlWithQuery = urlBuilder.toString();

                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}

                    String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
								.getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
						// If api does not return the next link this exception will be thrown.
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    cumulativeArray.addAll(recordArray);
                }
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        return null;
    }

    /**
	* Gets a list of ExportClients.
     * @param args Variable Length Arguments which represents keys of the resource to be retrieved.
	* @return List<ExportClient> Returns a list ExportClients.
	* @throws OntapRestException OntapRestException when error occurs.
	* 
	*/
    public static List<ExportClient> getCollection(String... args) throws OntapRestException {
        // The cast selects the HashMap overload. A bare null would be ambiguous with the
        // ExportClient-query overload and would not compile.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
	* Gets a list of ExportClients.
     * @param connection HostConnection object to be used as a context for sending requests.
     * @param queryExportClient ExportClient as a query which can be used for filtering out records.<br><br>
     * @param maxRecords Limits the number of records retrieved.
	* @param args Variable Length Arguments which represents keys of the resource to be retrieved.
	* @return 	List<ExportClient> Returns a list of ExportClients.
	* @throws 	OntapRestException OntapRestException when error occurs.
	* 
	*/
    public static List<ExportClient> getCollection(HostConnection connection, ExportClient queryExportClient, Integer maxRecords, String... args)
			throws OntapRestException {
        // A null query means no filters.
        if (queryExportClient == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
			// Only exposed, non-null fields of the query object become filters, since Gson omits
			// nulls. Nested objects are flattened so every entry fits a string map.
			String jsonString = queryExportClient.toJsonString();
			JsonParser parser = new JsonParser();
			JsonElement jsonElement = parser.parse(jsonString);
			JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
			Type type = new TypeToken<HashMap<String, String>>() {
			}.getType();
			Gson gson = new Gson();
			HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
			return getCollection(connection, queryMap, maxRecords, args);
		}
    }


    public ExportClient withIndex(Long index) {
		this.index = index;
		return this;
	}


	/**
	* Get the index
	**/
	public Long getIndex() {
		return index;
	} 
    /**
     * Set the index
     * @param index index
    **/
	public void setIndex(Long index) {
		this.index = index;
	}
	public ExportClient withMatch(String match) {
		this.match = match;
		return this;
	}


	/**
	* Get the match
	**/
	public String getMatch() {
		return match;
	} 
    /**
     * Set the match
     * @param match match
    **/
	public void setMatch(String match) {
		this.match = match;
	}
	public ExportClient withPolicy(ExportClientPolicy policy) {
		this.policy = policy;
		return this;
	}


	/**
	* Get the policy
	**/
	public ExportClientPolicy getPolicy() {
		return policy;
	} 
    /**
     * Set the policy
     * @param policy policy
    **/
	public void setPolicy(ExportClientPolicy policy) {
		this.policy = policy;
	}
	public ExportClient withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}


	/**
	* Get the svm
	**/
	public Svm getSvm() {
		return svm;
	} 
    /**
     * Set the svm
     * @param svm svm
    **/
	public void setSvm(Svm svm) {
		this.svm = svm;
	}
    /**
     * Copies B's values into A. The nested policy and svm go through their own copyFields first,
     * then A's references are replaced, so A ends up sharing B's nested instances. When B is null,
     * nothing is copied.
     */
    public static void copyFields(ExportClient resourceA, 
                ExportClient resourceB) {
        if (resourceA == null) {
            resourceA = new ExportClient();
        }

        if (resourceA instanceof ExportClient
            && resourceB instanceof ExportClient) {
            ExportClient exportClientA = resourceA;
            ExportClient exportClientB = resourceB;
            exportClientA.setIndex(exportClientB.getIndex());
            exportClientA.setMatch(exportClientB.getMatch());
            ExportClientPolicy.copyFields(exportClientA.getPolicy(), exportClientB.getPolicy());
            exportClientA.setPolicy(exportClientB.getPolicy());
            Svm.copyFields(exportClientA.getSvm(), exportClientB.getSvm());
            exportClientA.setSvm(exportClientB.getSvm());
            
        }
    }
	/**
	* Returns true if this object is equal to the other. Two instances of this object are considered equal if
	* all of their fields are the same.
	*
	* @param o
	* the reference object with which to compare.
	* @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	* 
	*/
	@Override
    public boolean equals(Object o) {
		if (this == o) {
            return true;
        }
        // Exact class comparison, so subclass instances are never equal to an ExportClient.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExportClient exportClient = (ExportClient) o;

        return Objects.equals(index, exportClient.index)
            && Objects.equals(match, exportClient.match)
            && Objects.equals(policy, exportClient.policy)
            && Objects.equals(svm, exportClient.svm);
    }

	/**
	* Returns a hash code value for the object.
	* 
	*/
	@Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects always hash alike.
        return Objects.hash(index, match, policy, svm);
    }

	/**
	* Returns a String representation of this object; useful for testing and debugging.
	*
	* @return a string representation of the object.
	* 
	*/
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ExportClient {\n");
        
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    match: ").append(toIndentedString(match)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so nested policy and svm blocks line up under their labels.
        return o.toString().replace("\n", "\n    ");
    }
}
