/*
 * Represents one reporting node of a LUN map and makes the REST calls for it. The request URL
 * comes from filling the lun and igroup UUIDs of the instance into naPath, and the node uuid is
 * appended when a single instance is addressed. JSON is parsed with a Gson that keeps only @Expose
 * fields into a temporary object, and copyFields then moves its values into this instance. The
 * static collection methods follow each response's _links.next.href from page to page, gathering
 * the records into objects or into one combined JSON body. get, post and delete pass through to
 * Resource, and their no-argument forms take poll settings from Config.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * LunMapReportingNode
 * <p>
 * Methods related to LUN map reporting nodes.
 **/
public class LunMapReportingNode extends Resource implements Serializable {

	/**
	 * This is the target type given to gson.fromJson by every parsing method in this class.
	 */
	public static Class naSchema = LunMapReportingNode.class;
	/**
    * URI Path of the resource.
    **/
    public static String naPath = "/api/protocols/san/lun-maps/{lun[uuid]}/{igroup[uuid]}/reporting-nodes";
    private static final NALogger LOG = NALogger.getLogger(LunMapReportingNode.class);
	@Expose
	@SerializedName("_links")
	private LunMapReportingNodeLinks links;
	@Expose
	@SerializedName("igroup")
	private LunMapReportingNodeIgroup igroup;
	@Expose
	@SerializedName("lun")
	private LunMapReportingNodeLun lun;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("uuid")
	private String uuid;

	/**
	 * The entries are Java field names, so "links" matches the JSON member "_links".
	 */
	protected  	List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("igroup");
		gettableFields.add("lun");
		gettableFields.add("name");
		gettableFields.add("uuid");
		return gettableFields;
	}
	/**
	 * name and uuid are postable here but not patchable, while links is neither postable nor
	 * patchable.
	 */
	@Override
	protected  	List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("igroup");
		postableFields.add("lun");
		postableFields.add("name");
		postableFields.add("uuid");
		return postableFields;
	}
	@Override
	protected  	List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("igroup");
		patchableFields.add("lun");
		return patchableFields;
	}
	public LunMapReportingNode withLinks(LunMapReportingNodeLinks links) {
		this.links = links;
		return this;
	}

	public LunMapReportingNodeLinks getLinks() {
		return links;
	}

	public void setLinks(LunMapReportingNodeLinks links) {
		this.links = links;
	}

	public LunMapReportingNode withIgroup(LunMapReportingNodeIgroup igroup) {
		this.igroup = igroup;
		return this;
	}

	public LunMapReportingNodeIgroup getIgroup() {
		return igroup;
	}

	public void setIgroup(LunMapReportingNodeIgroup igroup) {
		this.igroup = igroup;
	}

	public LunMapReportingNode withLun(LunMapReportingNodeLun lun) {
		this.lun = lun;
		return this;
	}

	public LunMapReportingNodeLun getLun() {
		return lun;
	}

	public void setLun(LunMapReportingNodeLun lun) {
		this.lun = lun;
	}

	public LunMapReportingNode withName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public LunMapReportingNode withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Each nested object is merged through its own copyFields before B's reference is set on A, so
	 * A ends up sharing B's nested instances. name and uuid are overwritten with B's values even
	 * when those are null.
	 */
	public static void copyFields(LunMapReportingNode resourceA, LunMapReportingNode resourceB) {
		if (resourceA == null) {
			resourceA = new LunMapReportingNode();
		}
		if (resourceA instanceof LunMapReportingNode && resourceB instanceof LunMapReportingNode) {
			LunMapReportingNode lunMapReportingNodeA = resourceA;
			LunMapReportingNode lunMapReportingNodeB = resourceB;
			//Copy complext Object
			LunMapReportingNodeLinks.copyFields(lunMapReportingNodeA.getLinks(), lunMapReportingNodeB.getLinks());
			lunMapReportingNodeA.setLinks(lunMapReportingNodeB.getLinks());
			//Copy complext Object
			LunMapReportingNodeIgroup.copyFields(lunMapReportingNodeA.getIgroup(), lunMapReportingNodeB.getIgroup());
			lunMapReportingNodeA.setIgroup(lunMapReportingNodeB.getIgroup());
			//Copy complext Object
			LunMapReportingNodeLun.copyFields(lunMapReportingNodeA.getLun(), lunMapReportingNodeB.getLun());
			lunMapReportingNodeA.setLun(lunMapReportingNodeB.getLun());
			//copy non Object
			lunMapReportingNodeA.setName(lunMapReportingNodeB.getName());
			//copy non Object
			lunMapReportingNodeA.setUuid(lunMapReportingNodeB.getUuid());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		LunMapReportingNode lunMapReportingNode = (LunMapReportingNode) o;
		return (
				Objects.equals(this.links, lunMapReportingNode.links) &&
				Objects.equals(this.igroup, lunMapReportingNode.igroup) &&
				Objects.equals(this.lun, lunMapReportingNode.lun) &&
				Objects.equals(this.name, lunMapReportingNode.name) &&
				Objects.equals(this.uuid, lunMapReportingNode.uuid));
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, igroup, lun, name, uuid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class LunMapReportingNode {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
		sb.append("    lun: ").append(toIndentedString(lun)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
	/**
	 * The varargs go unchanged to the Resource constructor, and the collection methods build their
	 * sample instance through this constructor.
	 */
	public LunMapReportingNode(String... args) {
        super(args);
    }
	
  
	/**
	 * lun.uuid and igroup.uuid match the placeholders in naPath, and uuid identifies the node
	 * itself. Whatever getPathKeys does not claim is appended to the URL in this order.
	 */
	@Override
    public List<String> keys() {
		List<String> key = new ArrayList<String>();
		key.add("lun.uuid");
		key.add("igroup.uuid");
		key.add("uuid");
        return key;
    }

    /**
     * Trace: "lun.uuid" splits into ["lun","uuid"], and naPath contains "lun[uuid]", so it is
     * kept; "igroup.uuid" is kept the same way. "uuid" has no dot and is skipped, which gives
     * [lun.uuid, igroup.uuid]. split takes a regex, so the dot has to be escaped.
     */
    @Override
    public List<String> getPathKeys() {
    	List<String> pathKeys = new ArrayList<String>();
    	for (String key: keys()) {
        	if (key.contains(".")) {
	            String[] keyList = key.split("\\.");
	            if ((keyList.length == 2) && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                	pathKeys.add(key);
            	} 
            }
        }
    	return pathKeys;
    }

    /**
     * Gson builds a new object rather than filling an existing one, so the parsed copy is merged
     * into this instance through copyFields.
     */
    @Override
    public void fromJsonElement(com.google.gson.JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LunMapReportingNode temp = (LunMapReportingNode) gson.fromJson(jsonElement, LunMapReportingNode.naSchema);
        LunMapReportingNode.copyFields(this, temp);
    }

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		JsonElement jsonElement = this.getLastResponse().getRootElement();
        LunMapReportingNode temp = (LunMapReportingNode) gson.fromJson(jsonElement, LunMapReportingNode.naSchema);
		JsonParser parser = new JsonParser(); 
		JsonElement propertyElem = parser.parse(temp.toJsonString());		
		return propertyElem.getAsJsonObject();
	}

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * The caller keeps ownership of the reader, which this method does not close. The parsed
     * values are merged into this instance just as fromJsonElement does.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        
                
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LunMapReportingNode temp = (LunMapReportingNode) gson.fromJson(new BufferedReader(inputStreamReader), LunMapReportingNode.naSchema);
        LunMapReportingNode.copyFields(this, temp);
    }

    /**
     * The same writer that was passed in is returned, so the call can be chained.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * keys() is not empty here, so unless one of the simple-name checks matches, the else branch
     * runs. keyDiff is keys() minus the path keys, which is [uuid]. For example, lun.uuid L1,
     * igroup.uuid G1 and uuid N1 give "/api/protocols/san/lun-maps/L1/G1/reporting-nodes/N1".
     */
    @Override
    protected String getInstanceLocation() {
        if (keys()==null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            List<String> keyDiff = new ArrayList<String>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser(); 
            // The instance is serialized and then flattened so that the values can be looked up by
            // the same dotted names that keys() uses.
            JsonObject object = parser.parse(this.toJsonString()).getAsJsonObject();
            object = Util.hierarchicalToFlatForRequestBody(object,"");
            for(String naKey:keyDiff) {
                // Each remaining key has to be present in the flattened JSON; otherwise get
                // returns null and getAsString cannot be called on it.
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue == null && keyValue.size()<=0) {
				return naGetLocation();
			}
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
    }
    /**
     * Each path key is replaced by its flattened value: "lun.uuid" fills "{lun[uuid]}" and
     * "igroup.uuid" fills "{igroup[uuid]}". Both UUIDs must therefore be set before the URL is
     * built.
     */
    @Override
    protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
        JsonParser parser = new JsonParser();   
        JsonObject object = parser.parse(this.toJsonString()).getAsJsonObject();
        object = Util.hierarchicalToFlatForRequestBody(object,"");
        String naUrl = naPath;
        for(String pathKey:naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]"+"}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }
    @Override
	public  OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	@Override
	public  OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds ) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeoutInSeconds, pollIntervalInSeconds);
	}

    /**
     * This uses the Config defaults for hydrate, poll, poll timeout and poll interval.
     */
    public  OntapRestResponse post() throws OntapRestException {
         return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
                Config.pollIntervalInSeconds);
    }

	@Override
	public  OntapRestResponse delete(Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
		return super.delete(poll, pollTimeoutInSeconds, pollIntervalInSeconds);
	}

    /**
     * This uses the Config defaults for poll, poll timeout and poll interval.
     */
    public  OntapRestResponse delete() throws OntapRestException {
         return delete(Config.poll, Config.pollTimeoutInSeconds,
                Config.pollIntervalInSeconds);
    } 
    /**
     * The method returns every record across all pages as new instances. It returns null when no
     * connection can be found or when an IOException occurs, which is only logged, and it throws
     * OntapRestException when the server answers with an error.
     */
    public static List<LunMapReportingNode> getCollection(HostConnection connection,
            HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LunMapReportingNode sample = new LunMapReportingNode(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<LunMapReportingNode> records = new ArrayList<LunMapReportingNode>();
                // The sample built from args supplies the lun and igroup values that fill the path
                // placeholders.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();
                // The max_records value is written into the caller's own map, so the map is
                // changed and any max_records it already held is overwritten. An explicit
                // maxRecords wins over the connection's default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Collection get loop
                while (collectionUrlWithQuery != null) {
                    okhttp3.OkHttpClient client = connection.getClient();
                    okhttp3.Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    okhttp3.Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The message is read with toString rather than getAsString, so it keeps
                        // its JSON quotes inside the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // Gson's getAsJsonObject returns null for an absent member, so a page without
                    // _links or next ends in this catch and is treated as the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        // The next link replaces the whole URL, so the query parameters added
                        // above are not added a second time here.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Every page must carry a records array, and each element of it becomes a
                    // fresh instance through fromJsonElement.
                    com.google.gson.JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        LunMapReportingNode obj = new LunMapReportingNode();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }  
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

	/**
	 * The body of the last page is returned, with the records from every page in place of its own
	 * records array, so each page's records appear once.
	 * For example, pages of 2 and 3 records give 2 + 3 = 5 entries.
	 */
	public static   OntapRestResponse getCollectionReponse(HostConnection connection,
            HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LunMapReportingNode sample = new LunMapReportingNode(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                // The records of each page are appended here in page order. For example, pages of
                // 2 and then 3 records give one array of 5.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // The loop runs at least once, because the first URL is never null, so
                // restResponse is set by the time the records are replaced below.
                OntapRestResponse restResponse = null;
                // Collection get loop
                while (collectionUrlWithQuery != null) {
                    okhttp3.OkHttpClient client = connection.getClient();
                    okhttp3.Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    okhttp3.Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // add replaces the existing records member of the last page's body with the
                // cumulative array, while the other members of that body are kept as they are.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }
	
	/**
	 * With no connection, the one from the sample is used, and with no maxRecords the connection's
	 * max_records applies.
	 */
	public static List<LunMapReportingNode> getCollection(String... args ) throws OntapRestException {
        return getCollection(null, 
                (HashMap<String, String>)null,
                (Integer)null, args);
    }

    /**
     * The query object is serialized without nulls, flattened and turned into a string map, so
     * only its set fields become query parameters; for example, a name of "n1" becomes name=n1. A
     * null query object means no filters.
     */
    public static List<LunMapReportingNode> getCollection(HostConnection connection,
            LunMapReportingNode queryLunMapReportingNode, Integer maxRecords, String... args) throws OntapRestException {
        if (queryLunMapReportingNode == null) {
            return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
        }
        String jsonString = queryLunMapReportingNode.toJsonString();
        JsonParser parser = new JsonParser(); 
        JsonElement jsonElement = parser.parse(jsonString);      
        JsonElement flatJsonElement = com.soltevo.connection.core.Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson =new Gson(); 
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }
  
}
