/*
 * Models the per-SVM Unix group cache settings at a fixed REST path and converts them between Java
 * objects and JSON. Gson, limited to @Expose fields, parses JSON into a temporary instance, and
 * copyFields then moves its values onto the target object. The same Gson setup serializes the
 * object back to JSON for URLs and query maps. A single record's URL comes from
 * getInstanceLocation, which appends the svm.uuid value to the path. The static getCollection
 * variants build a query URL, follow next links page by page and turn every record into a new
 * instance.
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

public class UnixGroupSettings extends Resource implements Serializable {

	/**
	 * Every parse below hands this type to Gson and casts the result to UnixGroupSettings, so
	 * those casts rely on it staying this class.
	 */
	public static Class naSchema = UnixGroupSettings.class;
	/**
	 * The path has no {...} placeholders, so naGetLocation returns it unchanged and getPathKeys
	 * finds nothing in it.
	 */
	public static String naPath = "/api/name-services/cache/unix-group/settings";

	private static final NALogger LOG = NALogger.getLogger(UnixGroupSettings.class);

    /**
     * Links appear only in the gettable list, so they are read back from the server and never sent
     * in a post or patch body.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("negative_cache_enabled")
    private Boolean negativeCacheEnabled;
    @Expose
    @SerializedName("negative_ttl")
    private String negativeTtl;
    @Expose
    @SerializedName("propagation_enabled")
    private Boolean propagationEnabled;
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("ttl")
    private String ttl;
    
    public UnixGroupSettings(String ... args) {
        super(args);
    }
    
    /**
     * Unlike the postable and patchable lists, this one also names links and svm.links, the fields
     * that are only read.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("enabled");
        gettableFields.add("negativeCacheEnabled");
        gettableFields.add("negativeTtl");
        gettableFields.add("propagationEnabled");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("ttl");
        return gettableFields;
    }

	@Override
	protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("enabled");
        postableFields.add("negativeCacheEnabled");
        postableFields.add("negativeTtl");
        postableFields.add("propagationEnabled");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("ttl");
        return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("enabled");
        patchableFields.add("negativeCacheEnabled");
        patchableFields.add("negativeTtl");
        patchableFields.add("propagationEnabled");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("ttl");
        return patchableFields;
	}
	
	@Override
	public List<String> keys(){
		List<String> list = new ArrayList<>();
		list.add("svm.uuid");
		return list;
	}
	
	@Override
	public List<String> getPathKeys(){
		List<String> pathKeys = new ArrayList<>();
		for(String key : keys()) {
			if(key.contains(".")) {
				String[] keyList = key.split("\\.");
				if(keyList.length == 2 && naPath.contains( keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Members missing from the JSON come back null on the temporary instance, and copyFields
	 * copies those nulls too. Parsing therefore replaces every field rather than merging into the
	 * existing values.
	 */
	public void fromJsonElement(JsonElement jsonElement) {
		
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		UnixGroupSettings temp = (UnixGroupSettings) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}
	
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		UnixGroupSettings temp = (UnixGroupSettings) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Gson leaves out null fields by default, so only the set fields appear. This output also
	 * feeds the URL and query-map building below.
	 */
	public String toJsonString() {
		
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		UnixGroupSettings temp = (UnixGroupSettings) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Writes into the given writer and returns that same writer, leaving closing to the caller.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}
	
	@Override
	protected String getInstanceLocation() {
		if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) return naGetLocation();
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		// Flattening the serialized object lets the nested uuid be looked up by the dotted key
		// svm.uuid.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		for(String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		} else {
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
	}
	
	@Override
	protected String naGetLocation() {
		
		List<String> naPathKeys = this.getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		} else {

			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;

			for (String pathKey : naPathKeys) {
				if(pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}

			if("FileInfo".equals(naSchema.getSimpleName())) {
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			
			return naUrl;
		}
	}
	
	/**
	 * Delegates to the inherited request.
	 */
	public OntapRestResponse get() throws OntapRestException {
		
		return super.get();
	}
	
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}
	
	/**
	 * Takes hydrate, poll, timeout and interval from the Config statics as they stand at call
	 * time.
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Uses the connection given, or else the one from a sample built with args. Returns null when
	 * no connection is found or an IOException occurs, and throws OntapRestException when the
	 * server answers with an error.
	 */
	public static List<UnixGroupSettings> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException {
		
		UnixGroupSettings sample = new UnixGroupSettings(args);
		if(connection == null) {connection = sample.naGetConnection();}
		if(queryParam == null) queryParam = new HashMap<String, String>();
		if(connection != null) {
			try{
				ArrayList<UnixGroupSettings> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's map, overwriting any earlier value, so
				// a passed map comes back changed.
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page, and the loop stops after a page that carries no next
				// link.
				while(collectionUrlWithQuery != null){
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()){
						// toString keeps the JSON quotes around the message text.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer error_code = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), error_code);
					}
					String nextLink = null;
					// When any level of _links.next.href is missing, getAsJsonObject returns null
					// and the chained call throws NullPointerException. That exception is caught
					// here and read as "this is the last page".
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch(NullPointerException e) {}
					if (nextLink != null){
						// The next href is a path only, so it is prefixed with the origin.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every page must carry a records array; without one, get returns null and
					// getAsJsonArray throws.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for(JsonElement record : recordArray) {
						// Each record gets a fresh instance built with no args, filled through
						// fromJsonElement.
						UnixGroupSettings obj =  new UnixGroupSettings();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * Same paging as getCollection, but it returns the raw response of the final page with the
	 * gathered records as its records array.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException {
		
		UnixGroupSettings sample = new UnixGroupSettings(args);
		if(connection == null) {connection = sample.naGetConnection();}
		if(queryParam == null) queryParam = new HashMap<String, String>();
		if(connection != null) {
			try{
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// After the loop this holds the last page fetched.
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery != null){
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()){
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer error_code = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), error_code);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch(NullPointerException e) {}
					if (nextLink != null){
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The last page's records are replaced by the records of all pages, in page order.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		else {
			return null;
		}
	}
	
	/**
	 * No connection, no filters and no record limit, so the connection from args and its default
	 * max_records are used.
	 */
	public static List<UnixGroupSettings> getCollection(String ... args) throws OntapRestException {
		return getCollection(null, (HashMap<String, String>)null, null, args);
	}

	/**
	 * The query object's non-null exposed fields are serialized, flattened and read into a string
	 * map that becomes the query parameters. A null query object means no filters apart from
	 * max_records.
	 */
	public static List<UnixGroupSettings> getCollection(HostConnection connection, UnixGroupSettings queryUnixGroupSettings, Integer maxRecords, String ... args) throws OntapRestException {
		if(queryUnixGroupSettings == null) return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
		String jsonString = queryUnixGroupSettings.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords,	args);
	}

	public UnixGroupSettings withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public UnixGroupSettings withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public UnixGroupSettings withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}

	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}

	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}

	public UnixGroupSettings withNegativeTtl(String negativeTtl) {
		this.negativeTtl = negativeTtl;
		return this;
	}

	public String getNegativeTtl() {
		return negativeTtl;
	}

	public void setNegativeTtl(String negativeTtl) {
		this.negativeTtl = negativeTtl;
	}

	public UnixGroupSettings withPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
		return this;
	}

	public Boolean isPropagationEnabled() {
		return propagationEnabled;
	}

	public void setPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
	}

	public UnixGroupSettings withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	public UnixGroupSettings withTtl(String ttl) {
		this.ttl = ttl;
		return this;
	}

	public String getTtl() {
		return ttl;
	}

	public void setTtl(String ttl) {
		this.ttl = ttl;
	}

	/**
	 * Target A receives every value of B, nulls included. After the copy, A and B share the same
	 * links and svm objects, so later changes to those objects show in both.
	 */
	public static void copyFields(UnixGroupSettings resourceA, UnixGroupSettings resourceB) {

		if (resourceA == null) {
			resourceA = new UnixGroupSettings();
		}
		
        // A null resourceB fails instanceof, so nothing is copied.
        if (!(resourceA instanceof UnixGroupSettings) || !(resourceB instanceof UnixGroupSettings)) return;
        UnixGroupSettings unixGroupSettingsA = resourceA;
		UnixGroupSettings unixGroupSettingsB = resourceB;

		SelfLink.copyFields(unixGroupSettingsA.getLinks(), unixGroupSettingsB.getLinks());
		unixGroupSettingsA.setLinks(unixGroupSettingsB.getLinks());
		unixGroupSettingsA.setEnabled(unixGroupSettingsB.isEnabled());
		unixGroupSettingsA.setNegativeCacheEnabled(unixGroupSettingsB.isNegativeCacheEnabled());
		unixGroupSettingsA.setNegativeTtl(unixGroupSettingsB.getNegativeTtl());
		unixGroupSettingsA.setPropagationEnabled(unixGroupSettingsB.isPropagationEnabled());
		Svm.copyFields(unixGroupSettingsA.getSvm(), unixGroupSettingsB.getSvm());
		unixGroupSettingsA.setSvm(unixGroupSettingsB.getSvm());
		unixGroupSettingsA.setTtl(unixGroupSettingsB.getTtl());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		UnixGroupSettings unixGroupSettings = (UnixGroupSettings) o;
		return Objects.equals(links, unixGroupSettings.links) &&
				Objects.equals(enabled, unixGroupSettings.enabled) &&
				Objects.equals(negativeCacheEnabled, unixGroupSettings.negativeCacheEnabled) &&
				Objects.equals(negativeTtl, unixGroupSettings.negativeTtl) &&
				Objects.equals(propagationEnabled, unixGroupSettings.propagationEnabled) &&
				Objects.equals(svm, unixGroupSettings.svm) &&
				Objects.equals(ttl, unixGroupSettings.ttl);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, enabled, negativeCacheEnabled, negativeTtl, propagationEnabled, svm, ttl);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class UnixGroupSettings {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    negativeCacheEnabled: ").append(toIndentedString(negativeCacheEnabled)).append("\n");
		sb.append("    negativeTtl: ").append(toIndentedString(negativeTtl)).append("\n");
		sb.append("    propagationEnabled: ").append(toIndentedString(propagationEnabled)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    ttl: ").append(toIndentedString(ttl)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Indents every following line of a multi-line value by four spaces and prints null as the
	 * word null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
