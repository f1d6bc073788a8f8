/*
 * Represents the name-services host cache settings resource at naPath as a Gson-mapped object
 * whose seven @Expose fields carry the JSON members named in @SerializedName. Reads go through
 * fromJsonElement or fromStream, which parse into a temporary instance and then copy its fields
 * onto this one with copyFields; writes go through toJsonString and toJsonStream.
 * getInstanceLocation builds an instance URL by appending the svm.uuid value to naGetLocation. The
 * static getCollection and getCollectionReponse methods follow each page's _links.next.href until
 * there is none. getCollection turns every record into a HostsSettings, while getCollectionReponse
 * merges all records into the final response.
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
 * The field-name lists, keys and location methods override hooks of Resource, while get and both
 * patch methods pass straight through to it.
 */
public class HostsSettings extends Resource implements Serializable {

	/**
	 * Used as the Gson target type when parsing, and by its simple name to pick special cases in
	 * the location methods; it is public, static and not final, so reassigning it changes both
	 * uses.
	 */
	@SuppressWarnings("rawtypes")
	public static Class naSchema = HostsSettings.class;
	/**
	 * As declared, it holds no brace placeholders and no "svm[uuid]" text, so getPathKeys finds
	 * nothing and naGetLocation returns this string unchanged.
	 */
	public static String naPath = "/api/name-services/cache/host/settings";
	private static final NALogger LOG = NALogger.getLogger(HostsSettings.class);

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("dns_ttl_enabled")
	private Boolean dnsTtlEnabled;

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
	@SerializedName("svm")
	private Svm svm;

	@Expose
	@SerializedName("ttl")
	private String ttl;
	
	
	// constructor
	
	public HostsSettings(String ...args) {
		super(args);
	}


	/**
	 * Get gettable fields
	 * @return list
	 */
	protected List<String> getGettableField() {
        // Names are Java field names, with dots for nested svm members; links appears here but in
        // neither the postable nor the patchable list.
        final ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("dnsTtlEnabled");
        gettableFields.add("enabled");
        gettableFields.add("negativeCacheEnabled");
        gettableFields.add("negativeTtl");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("ttl");
        return gettableFields;
    }

	// Getting fields applicable for POST operations
	/**
	 * Get postable fields
	 * @return list
	 */
	@Override
	protected List<String> getPostableField() {
        // Same entries as the patchable list: every exposed field except links.
        final ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("dnsTtlEnabled");
        postableFields.add("enabled");
        postableFields.add("negativeCacheEnabled");
        postableFields.add("negativeTtl");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("ttl");
        return postableFields;
    }
	
	// Getting fields applicable for PATCH operations
	/**
	 * Get patchable fields
	 * @return list
	 */
	@Override
	protected List<String> getPatchableField() {
        final ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("dnsTtlEnabled");
        patchableFields.add("enabled");
        patchableFields.add("negativeCacheEnabled");
        patchableFields.add("negativeTtl");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("ttl");
        return patchableFields;
    }
	
	/**
	 * Get keys
	 */
	@Override
    public List<String> keys(){
    		// svm.uuid is the only key, so an instance is addressed by its svm's uuid.
    		List<String> list = new ArrayList<String>();
		list.add("svm.uuid");

		return list;
    }
	
	/**
	 * Get path keys
	 */
    @Override
    public List<String> getPathKeys(){
    		List<String> pathKeys = new ArrayList<String>();
    		// A dotted key counts as a path key only if naPath contains it in bracket form; for
    		// svm.uuid the test is whether naPath contains "svm[uuid]", which the declared path
    		// does not, so the list comes back empty.
    		for (String key1 : this.keys()) {
    			if (key1.contains(".")) {
    				String[] keyList = key1.split("\\.");
    				if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
    					pathKeys.add(key1);
    				}
    			}
    		}
    		return pathKeys;
    }
	
	/**
	 * Parse and set class object from JSON object instance
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Only @Expose fields are read, and members with no matching field are ignored. Parsing
		// into temp and then copying keeps this object's identity, and a field missing from the
		// JSON becomes null here because copyFields sets every field unconditionally.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		HostsSettings temp = (HostsSettings) gson.fromJson(jsonElement, this.naSchema);
		HostsSettings.copyFields(this,temp);
	}
	
	/**
     * Returns all the field values of HostsSettings object as a JsonObject.
     * @return JsonObject
     */
    @Override
    public JsonObject getLastResponseAsObject() {
	    	Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
			// The round trip through a HostsSettings drops any member of the last response that is
			// not an exposed field, so the returned object holds only those fields.
			HostsSettings temp = (HostsSettings) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
			JsonParser parser = new JsonParser();
			return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
	
	/**
	 * Convert object instance to JSON object and return JSON string
	 * @return JSON string
	 */
	@Override
	public String toJsonString() {
		// Gson omits null fields by default, so only fields that have been set appear in the
		// string.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}	
	
	/**
	 * Parse and set class object from input stream
	 * @param inputStreamReader
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Works like fromJsonElement but reads from the stream; the reader is wrapped here but not
		// closed.
		HostsSettings temp = (HostsSettings) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
		HostsSettings.copyFields(this,temp);
	}
	
	/**
	 * Write the HostsSettings details to output stream
	 * @param outputStreamWriter
	 * @return OutputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The writer is neither flushed nor closed here, so the caller must flush it before
		// relying on the output.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}
	
	/**
	   * Get the Instance location of the HostsSettings object
	   * @return endpoint
	   */
    @Override
	protected String getInstanceLocation() {
    	  // With naSchema left as HostsSettings.class the two name checks do not match, and keys
    	  // returns svm.uuid, so this branch is skipped and the key path below is taken.
    	  if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
    		  return this.naGetLocation();
    	  }
    	  // keyDiff keeps only the keys not already substituted into the path; with getPathKeys
    	  // empty it is just svm.uuid.
    	  List<String> keyDiff = new ArrayList<>(this.keys());
    	  keyDiff.removeAll(getPathKeys());
    	  List<String> keyValue = new ArrayList<>();
    	  JsonParser parser = new JsonParser();
    	  // The object is serialized and flattened so that a nested key name such as svm.uuid can
    	  // be looked up directly. svm and its uuid must be set; otherwise get returns null and
    	  // getAsString throws a NullPointerException.
    	  JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    	  for (String naKey: keyDiff) {
    		  keyValue.add(object.get(naKey).getAsString());
    	  }
    	  if(keyValue == null && keyValue.size() <= 0){
    		  return this.naGetLocation();
    	  }
    	  // Example: with svm uuid "1234" the result is
    	  // "/api/name-services/cache/host/settings/1234".
    	  return this.naGetLocation() + "/" + String.join("/", keyValue);
    	  
    	
    }

	/**
	 * Get location of the HostsSettings
	 * @return endpoint
	 */
	@Override
	protected String naGetLocation() {
    		List<String> naPathKeys = this.getPathKeys();
    		
    		// Taken for the declared naPath, because getPathKeys finds no bracketed key in it.
    		if (naPathKeys == null || naPathKeys.size() == 0) {
    			return naPath;
    		}

    		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
		String naUrl = naPath;
		// Each path key's value replaces its "{name[sub]}" placeholder in a copy of naPath; keys
		// without a dot use the plain "{name}" form.
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
			}
			else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}

    		// Only for a naSchema named FileInfo, where the flattened "path" value is appended as
    		// one more segment.
    		if ("FileInfo".equals(this.naSchema.getSimpleName())) {
    			naUrl = naUrl + '/' + object.get("path").getAsString();
    		}

		return naUrl;
	}
	
	/**
	 * Get the HostsSettings
	 * @return OntapRestResponse
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}
	
	/**
	 * Patch and poll the HostsSettings
	 * @return OntapRestResponse
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}


	/**
	 * Patch the HostsSettings
	 * @return OntapRestResponse
	 * @throws OntapRestException
	 */
	public OntapRestResponse patch() throws OntapRestException {
		// Uses the global defaults from Config for hydration, polling, timeout and interval; call
		// the four-argument overload to choose other values.
		return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Get collection HostsSettings list
	 * @param connection
	 * @param queryParam
	 * @param args
	 * @return Hosts Settings list
	 * @throws OntapRestException
	 */
	public static List<HostsSettings> getCollection(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String ...args) throws OntapRestException {
		// The sample instance built from args is used only to find a connection and the collection
		// URL.
		HostsSettings sample = new HostsSettings(args);
		// A null connection falls back to the one naGetConnection returns; if that is also null,
		// the method returns null without making any request.
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<HostsSettings> records = new ArrayList<HostsSettings>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's map, so a map passed in is changed; an
				// explicit maxRecords takes precedence over the connection's default.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());

				}
				// HashMap iteration order decides the order of the query parameters in the URL.
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}

				String collectionUrlWithQuery = urlBuilder.toString();
				// Runs once per page; the URL becomes null when a page has no next link, which
				// ends the loop.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// An error response stops paging and throws with the error message and code
					// from the body; the message comes from toString on a JSON value, so a string
					// keeps its quotes.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}

					String nextLink = null;
					// getAsJsonObject returns null when _links or next is absent, so the chained
					// call throws a NullPointerException, which is caught and leaves nextLink null
					// to mark the last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {

					}
					if (nextLink != null) {
						// The href is relative to the server, so the connection origin is put in
						// front of it.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Each page must carry a records array, and every element is parsed into a new
					// HostsSettings through fromJsonElement.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						HostsSettings obj = new HostsSettings();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}

				return records;
			} catch (IOException e) {
				LOG.internal(
						"Error while making get collection request with exception " + e + " " + java.util.Arrays.toString(e.getStackTrace()));
				return null;
			}
		}
		return null;
	}
	
	/**
     * Get ONTAP Rest Response of collection of HostsSettings 
     * @param connection
     * @param queryParam
     * @param maxRecords
     * @param args
     * @return OntapRestResponse
     * @throws OntapRestException
     */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String ...args) throws OntapRestException {
		HostsSettings sample = new HostsSettings(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				// Collects the records of every page, because each response object holds only its
				// own page.
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());

				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}

				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				// Pages the same way as getCollection, but keeps each raw response and copies its
				// records into cumulativeArray.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}

					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {

					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				
				// replace the last page's records with the records of all pages
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// The returned response carries the HTTP details of the last page together with
				// the records of all pages.
				return restResponse;
			} catch (IOException e) {
				LOG.internal(
						"Error while making get collection request with exception " + e + " " + java.util.Arrays.toString(e.getStackTrace()));
				return null;
			}
		}
		return null;
	}
	
	/**
	 * Get collection of HostsSettings 	
	 * @param args
	 * @return List<HostsSettings>
	 * @throws OntapRestException
	 */
	public static List<HostsSettings> getCollection(String ...args) throws OntapRestException{
		// The cast picks the map overload; a bare null would be ambiguous between the HashMap and
		// HostsSettings overloads.
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}
	
	/**
	 * Get list of HostsSettings
	 * @param connection
	 * @param queryHostsSettings
	 * @param maxRecords
	 * @param args
	 * @return List<HostsSettings>
	 * @throws OntapRestException
	 */
	public static List<HostsSettings> getCollection(HostConnection connection, HostsSettings queryHostsSettings,
			Integer maxRecords, String ...args) throws OntapRestException {
		// A null query object means no filter at all, only max_records.
		if (queryHostsSettings == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}

		// Only fields set on the query object are serialized, so each becomes a filter; for
		// example, withEnabled(true) adds an enabled filter, and nested svm values get their key
		// names from Util.hierarchicalToFlat.
		String jsonString = queryHostsSettings.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();
		// Gson reads the flat values as strings, so a boolean becomes "true" or "false".
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * @param links the links to set
	 */
	public HostsSettings withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * @return the _links
	 */
	public SelfLink getLinks() {
		return links;
	}
	
	/**
	 * @param links the _links to set
	 */
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * @param dnsTtlEnabled the dnsTtlEnabled to set
	 */
	public HostsSettings withDnsTtlEnabled(Boolean dnsTtlEnabled) {
		this.dnsTtlEnabled = dnsTtlEnabled;
		return this;
	}

	/**
	 * @return the dns_ttl_enabled
	 */
	public Boolean isDnsTtlEnabled() {
		return dnsTtlEnabled;
	}
	
	/**
	 * @param dnsTtlEnabled the dns_ttl_enabled to set
	 */
	public void setDnsTtlEnabled(Boolean dnsTtlEnabled) {
		this.dnsTtlEnabled = dnsTtlEnabled;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public HostsSettings withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * @return the enabled
	 */
	public Boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @param negativeCacheEnabled the negativeCacheEnabled to set
	 */
	public HostsSettings withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}

	/**
	 * @return the negative_cache_enabled
	 */
	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}
	
	/**
	 * @param negativeCacheEnabled the negative_cache_enabled to set
	 */
	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}

	/**
	 * @param negativeTtl the negativeTtl to set
	 */
	public HostsSettings withNegativeTtl(String negativeTtl) {
		this.negativeTtl = negativeTtl;
		return this;
	}

	/**
	 * @return the negative_ttl
	 */
	public String getNegativeTtl() {
		return negativeTtl;
	}
	
	/**
	 * @param negativeTtl the negative_ttl to set
	 */
	public void setNegativeTtl(String negativeTtl) {
		this.negativeTtl = negativeTtl;
	}

	/**
	 * @param svm the svm to set
	 */
	public HostsSettings withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * @return the svm
	 */
	public Svm getSvm() {
		return svm;
	}
	
	/**
	 * @param svm the svm to set
	 */
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * @param ttl the ttl to set
	 */
	public HostsSettings withTtl(String ttl) {
		this.ttl = ttl;
		return this;
	}

	/**
	 * @return the ttl
	 */
	public String getTtl() {
		return ttl;
	}
	
	/**
	 * @param ttl the ttl to set
	 */
	public void setTtl(String ttl) {
		this.ttl = ttl;
	}
	
	/**
	 * 
	 * Copy HostsSettings attributes from resourceB to resourceA
	 * @param resourceA
	 * @param resourceB
	 */
	public static void copyFields(HostsSettings resourceA, HostsSettings resourceB) {
		
		// A new object assigned here is local to this call. With a null resourceB the instanceof
		// test fails and nothing is copied.
		if (resourceA == null) {
			resourceA = new HostsSettings();
		} 
		
		if (resourceA instanceof HostsSettings && resourceB instanceof HostsSettings) {
			HostsSettings hostsSettingsA = resourceA;
			HostsSettings hostsSettingsB = resourceB;
			// After each nested copy, setLinks and setSvm store resourceB's own objects, so both
			// instances then share the same links and svm references.
			SelfLink.copyFields(hostsSettingsA.getLinks(), hostsSettingsB.getLinks());
			hostsSettingsA.setLinks(hostsSettingsB.getLinks());
			// Every field is overwritten, with null too, so the copy is a full replace rather than
			// a merge.
			hostsSettingsA.setDnsTtlEnabled(hostsSettingsB.isDnsTtlEnabled());
			hostsSettingsA.setEnabled(hostsSettingsB.isEnabled());
			hostsSettingsA.setNegativeCacheEnabled(hostsSettingsB.isNegativeCacheEnabled());
			hostsSettingsA.setNegativeTtl(hostsSettingsB.getNegativeTtl());
			Svm.copyFields(hostsSettingsA.getSvm(), hostsSettingsB.getSvm());
			hostsSettingsA.setSvm(hostsSettingsB.getSvm());
			hostsSettingsA.setTtl(hostsSettingsB.getTtl());
		} 
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing with getClass means an instance of a subclass never equals a HostsSettings.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		HostsSettings hostsSettings = (HostsSettings) o;
		return Objects.equals(this.links, hostsSettings.links) &&
		    Objects.equals(this.dnsTtlEnabled, hostsSettings.dnsTtlEnabled) &&
		    Objects.equals(this.enabled, hostsSettings.enabled) &&
		    Objects.equals(this.negativeCacheEnabled, hostsSettings.negativeCacheEnabled) &&
		    Objects.equals(this.negativeTtl, hostsSettings.negativeTtl) &&
		    Objects.equals(this.svm, hostsSettings.svm) &&
		    Objects.equals(this.ttl, hostsSettings.ttl);
	}

	@Override
	public int hashCode() {
		// Uses the same seven fields as equals, so equal objects always get equal hash codes.
		return Objects.hash(links, dnsTtlEnabled, enabled, negativeCacheEnabled, negativeTtl, svm, ttl);
	}


	@Override
	public String toString() { 
		StringBuilder sb = new StringBuilder();
		sb.append("class HostsSettings {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    dnsTtlEnabled: ").append(toIndentedString(dnsTtlEnabled)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    negativeCacheEnabled: ").append(toIndentedString(negativeCacheEnabled)).append("\n");
		sb.append("    negativeTtl: ").append(toIndentedString(negativeTtl)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    ttl: ").append(toIndentedString(ttl)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// Line breaks in a nested value's text gain four spaces, so the multi-line toString output
		// of links or svm nests under its label.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
