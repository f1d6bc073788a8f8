/*
 * Models one NVMe subsystem map record of an ONTAP REST collection: a namespace tied to a
 * subsystem within an svm, plus the ids the server reports. Only @Expose fields take part in JSON,
 * through a Gson built per call that skips everything else; parsing always fills a temporary
 * instance whose fields copyFields then moves onto this one. The instance location is naPath
 * followed by the subsystem uuid and the namespace uuid, read from a flattened JSON copy of this
 * object. The static getCollection methods page through the collection by following each
 * response's next link, gathering every page's records.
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

public class NvmeSubsystemMap extends Resource implements Serializable{

	/**
	 * Target type handed to Gson when parsing; the location methods also compare its simple name
	 * against "Cluster" and "FileInfo".
	 */
	public static Class naSchema = NvmeSubsystemMap.class;
	/**
	 * Collection path; it holds no "{name[key]}" placeholder, so getPathKeys finds nothing and
	 * naGetLocation returns this string unchanged.
	 */
	public static String naPath="/api/protocols/nvme/subsystem-maps";
	private static final NALogger LOG = NALogger.getLogger(NvmeSubsystemMap.class);
	/**
	 * Fields stay null until set or parsed; Gson leaves null fields out of toJsonString output
	 * unless serializeNulls is set, so unset fields never reach the flattened maps built from it.
	 */
	@Expose
	@SerializedName("_links")
	private SelfLink links = null;

	@Expose
	@SerializedName("anagrpid")
	private String anagrpid = null;

	@Expose
	@SerializedName("namespace")
	private NvmeSubsystemMapNamespace namespace = null;

	@Expose
	@SerializedName("nsid")
	private String nsid = null;

	@Expose
	@SerializedName("subsystem")
	private NvmeSubsystem subsystem = null;

	@Expose
	@SerializedName("svm")
	private Svm svm = null;

	/**
	 * Arguments go to Resource unchanged; getCollection passes its own args to the sample instance
	 * it builds.
	 */
	public NvmeSubsystemMap(String...args) {
		super(args);
	}
	
	/**
	 * Dotted names reach into nested objects, e.g. "svm.uuid"; namespace is listed whole, while
	 * subsystem and svm list only links, name and uuid.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableField = new ArrayList<String>();
		gettableField.add("links");
		gettableField.add("anagrpid");
		gettableField.add("namespace");
		gettableField.add("nsid");
		gettableField.add("subsystem.links");
		gettableField.add("subsystem.name");
		gettableField.add("subsystem.uuid");
		gettableField.add("svm.links");
		gettableField.add("svm.name");
		gettableField.add("svm.uuid");
		return gettableField;
	}

	/**
	 * Fields accepted on create: the namespace, and the subsystem and svm by name or uuid; links,
	 * anagrpid and nsid are not listed.
	 */
	@Override
	protected List<String> getPostableField() {
		ArrayList<String> postableField = new ArrayList<String>();
		postableField.add("namespace");
		postableField.add("subsystem.name");
		postableField.add("subsystem.uuid");
		postableField.add("svm.name");
		postableField.add("svm.uuid");
		return postableField;
	}

	/**
	 * Only the svm name and uuid are listed as changeable.
	 */
	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableField = new ArrayList<String>();
		patchableField.add("svm.name");
		patchableField.add("svm.uuid");
		return patchableField;
	}

	/**
	 * Order matters: getInstanceLocation appends the values in this order, subsystem uuid first
	 * and namespace uuid second.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add("subsystem.uuid");
		list.add("namespace.uuid");
		return list;
	}

	// keys of the form "a.b" that appear in naPath as "a[b]"
	@Override
	public List<String> getPathKeys(){
		List<String> pathKeys = new ArrayList<>();
		for(String key:keys()) {
			if(key.contains(".")) {
				String[] keyList = key.split("\\.");
				// Trace: for "subsystem.uuid" it looks for "subsystem[uuid]" in naPath, which is
				// absent, and likewise for "namespace.uuid", so the result here is empty; keys
				// with more than one dot never match.
				if(keyList.length ==2 && naPath.contains(keyList[0]+'['+keyList[1]+']')) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement){
		// Gson builds a new object rather than filling this one, so the parse goes into temp and
		// copyFields carries every field across.
		Gson gsonExpose = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		NvmeSubsystemMap temp = (NvmeSubsystemMap) gsonExpose.fromJson(jsonElement,naSchema);
		copyFields(this,temp);
	}


	@Override
	public JsonObject getLastResponseAsObject(){
		Gson gsonExpose = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The round trip through this class keeps only the fields declared here, dropping any
		// other members of the raw response before it is parsed again.
		NvmeSubsystemMap temp = (NvmeSubsystemMap) gsonExpose.fromJson(getLastResponse().getRootElement(),naSchema);
		JsonParser parser= new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString(){
		Gson gsonExpose = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gsonExpose.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader){
		Gson gsonExpose = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The reader is wrapped in a BufferedReader but not closed here.
		NvmeSubsystemMap temp = (NvmeSubsystemMap) gsonExpose.fromJson(new BufferedReader(inputStreamReader),naSchema);
		copyFields(this,temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
		Gson gsonExpose = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Writes into the caller's writer without closing it and hands the same writer back.
		gsonExpose.toJson(this,outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation(){
	// For this class keys() is non-empty and the simple name is NvmeSubsystemMap, so the else
	// branch is the one that runs.
	if(keys()==null || keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
			return this.naGetLocation();
		}else{
			// Keys already filled into path placeholders are removed; none are here, so both keys
			// remain.
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<>();
			JsonParser parser= new JsonParser();
			// Flattening lets dotted keys like "subsystem.uuid" be read from nested objects; a key
			// whose value is unset is absent from the flat object, and getAsString on it throws a
			// NullPointerException.
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
			for(String naKey: keyDiff){
				keyValue.add(object.get(naKey).getAsString());
			}

			if (keyValue == null && keyValue.size()<=0){
				return this.naGetLocation() ;
			}else{
				// Example: subsystem uuid "s1" and namespace uuid "n1" give
				// "/api/protocols/nvme/subsystem-maps/s1/n1".
				return this.naGetLocation() + "/"+String.join("/",keyValue);
			}
		}
	}
	
	@Override
	protected String naGetLocation(){
		// Empty for this class, so naPath comes back as is; otherwise each "{a[b]}" or "{a}"
		// placeholder is replaced by the flattened value of that key.
		List<String> naPathKeys = getPathKeys();
		if(naPathKeys==null || naPathKeys.size()==0){
			return naPath;
		}else{
			JsonParser parser= new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
			String naUrl = naPath;
			for (String pathKey: naPathKeys) {
				if(pathKey.contains(".")){
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{" + keyList[0] + '[' +keyList[1]+ ']'+ "}",object.get(pathKey).getAsString());
				}else{
					naUrl = naUrl.replace("{" + pathKey + "}",object.get(pathKey).getAsString());
				}
			}
		if("FileInfo".equals(naSchema.getSimpleName())){
				naUrl = naUrl +'/' + object.get("path").getAsString();
			}
			return naUrl;
		}
	}
	
	@Override
	public OntapRestResponse get()throws OntapRestException{
	return super.get();
	}
	
	@Override
	public OntapRestResponse post(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval)throws OntapRestException{
	return super.post(hydrate,poll,pollTimeout,pollInterval);
	};
	/**
	 * The no-argument forms take hydrate, polling and its timing from Config's static settings at
	 * the moment of the call.
	 */
	public OntapRestResponse post()throws OntapRestException{
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	};
	@Override
	public OntapRestResponse delete(Boolean poll,Integer pollTimeout,Integer pollInterval)throws OntapRestException{
	return super.delete(poll,pollTimeout,pollInterval);
	};
	public OntapRestResponse delete()throws OntapRestException{
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	};
	
/**
 * The connection comes from the argument, else from the sample's naGetConnection; if both are null
 * the method returns null without sending a request.
 */
public static List<NvmeSubsystemMap> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String...args) throws  OntapRestException {
		NvmeSubsystemMap sample = new NvmeSubsystemMap(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<>();
		}
		if(connection!=null) {
			try {
				ArrayList<NvmeSubsystemMap> records = new ArrayList<NvmeSubsystemMap>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's own map when one is passed, so a reused
				// map keeps it; an explicit maxRecords wins over the connection's default.
				if(maxRecords != null) {
					queryParam.put("max_records",maxRecords.toString());
				}else {
					queryParam.put("max_records",connection.getMaxRecords().toString());
				}
				for (String key:queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page; the loop ends on the first page whose response has
				// no _links.next.href.
				while (collectionUrlWithQuery!= null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " +request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()){
						// The message is taken with toString, so it keeps its JSON quotes; an
						// error on any page throws, and records gathered from earlier pages are
						// dropped.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(),errorCode);
					}
					String nextLink = null;
					try{
						// Gson's getAsJsonObject returns null for a missing member, so a missing
						// _links or next shows up here as a NullPointerException, which marks the
						// last page.
						nextLink =rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}catch(NullPointerException e){
						//"Do Nothing : No next object";
					}
					if(nextLink!=null){
						// The next href is a path, so the connection origin is put in front of it.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}else{
						collectionUrlWithQuery = null;
					}
					// Each page is expected to carry a records array; a page without one fails
					// here with a NullPointerException.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record:recordArray) {
						// Every record is parsed into its own fresh instance through
						// fromJsonElement.
						NvmeSubsystemMap obj = new NvmeSubsystemMap();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}

				return records;
			}catch (IOException e){
				// Transport failures are logged and turned into a null return, so callers must
				// tell null apart from an empty list.
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}else {
			return null;
		}

	}
	/**
	 * Pages through the collection like getCollection but returns the last raw response with the
	 * records of all pages as its records array, so callers get a single response object.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String...args) throws  OntapRestException {
		NvmeSubsystemMap sample = new NvmeSubsystemMap(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<>();
		}
		if(connection!=null) {
			try {
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					queryParam.put("max_records",maxRecords.toString());
				}else {
					queryParam.put("max_records",connection.getMaxRecords().toString());
				}
				for (String key:queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				while (collectionUrlWithQuery!= null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " +request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()){
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(),errorCode);
					}
					String nextLink = null;
					try{
						nextLink =rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}catch(NullPointerException e){
						//"Do Nothing : No next object";
					}
					if(nextLink!=null){
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}else{
						collectionUrlWithQuery = null;
					}
					// Records from every page accumulate here in page order.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// Only the last page's response is returned, with its records replaced by all
				// pages' records; its other members, such as _links, still describe that last page
				// alone.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			}catch (IOException e){
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}else {
			return null;
		}

	}

	public static List<NvmeSubsystemMap> getCollection(String...args) throws  OntapRestException {
		// The cast selects the map overload, since a bare null would fit both getCollection
		// overloads.
		return getCollection(null,(HashMap<String,String>)null,null,args);
	}

	public static List<NvmeSubsystemMap> getCollection(HostConnection connection, NvmeSubsystemMap queryNvmeSubsystemMap, Integer maxRecords, String...args) throws  OntapRestException {
		// A null query object means no filter beyond max_records.
		if(queryNvmeSubsystemMap == null){
			return getCollection(connection,(HashMap<String,String>)null,maxRecords,args);
		}
		String jsonString = queryNvmeSubsystemMap.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Only non-null exposed fields appear in toJsonString, so only fields set on the query
		// object become query parameters, after Util.hierarchicalToFlat turns nested objects into
		// single-level entries.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
		Type type = new TypeToken<HashMap<String,String>>(){}.getType();
		Gson gson = new Gson();
		HashMap <String,String>queryMap = gson.fromJson(flatJsonElement,type);
		return getCollection(connection,queryMap,maxRecords,args);
	}

	/**
	 * The with* methods set a field and return this, so calls can be chained.
	 */
	public NvmeSubsystemMap withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public NvmeSubsystemMap withAnagrpid(String anagrpid) {
		this.anagrpid = anagrpid;
		return this;
	}

	public String getAnagrpid() {
		return anagrpid;
	}

	public void setAnagrpid(String anagrpid) {
		this.anagrpid = anagrpid;
	}

	public NvmeSubsystemMap withNamespace(NvmeSubsystemMapNamespace namespace) {
		this.namespace = namespace;
		return this;
	}

	public NvmeSubsystemMapNamespace getNamespace() {
		return namespace;
	}

	public void setNamespace(NvmeSubsystemMapNamespace namespace) {
		this.namespace = namespace;
	}

	public NvmeSubsystemMap withNsid(String nsid) {
		this.nsid = nsid;
		return this;
	}

	public String getNsid() {
		return nsid;
	}

	public void setNsid(String nsid) {
		this.nsid = nsid;
	}

	public NvmeSubsystemMap withSubsystem(NvmeSubsystem subsystem) {
		this.subsystem = subsystem;
		return this;
	}

	public NvmeSubsystem getSubsystem() {
		return subsystem;
	}

	public void setSubsystem(NvmeSubsystem subsystem) {
		this.subsystem = subsystem;
	}

	public NvmeSubsystemMap withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * Copies resourceB into resourceA field by field: the nested copyFields calls run first, then
	 * the setters assign B's nested objects themselves, so A ends up sharing B's nested instances.
	 * If resourceB is null the instanceof check fails and nothing is copied.
	 */
	public static void copyFields(NvmeSubsystemMap resourceA, NvmeSubsystemMap resourceB) {
		if (resourceA == null){
			resourceA = new NvmeSubsystemMap();
		}
		if (resourceA instanceof NvmeSubsystemMap == true && resourceB instanceof NvmeSubsystemMap==true){
			NvmeSubsystemMap nvmeSubsystemMapA = resourceA;
			NvmeSubsystemMap nvmeSubsystemMapB = resourceB;
		SelfLink.copyFields(nvmeSubsystemMapA.getLinks(),nvmeSubsystemMapB.getLinks());
		nvmeSubsystemMapA.setLinks(nvmeSubsystemMapB.getLinks());
		nvmeSubsystemMapA.setAnagrpid(nvmeSubsystemMapB.getAnagrpid());
		NvmeSubsystemMapNamespace.copyFields(nvmeSubsystemMapA.getNamespace(),nvmeSubsystemMapB.getNamespace());
		nvmeSubsystemMapA.setNamespace(nvmeSubsystemMapB.getNamespace());
		nvmeSubsystemMapA.setNsid(nvmeSubsystemMapB.getNsid());
		NvmeSubsystem.copyFields(nvmeSubsystemMapA.getSubsystem(),nvmeSubsystemMapB.getSubsystem());
		nvmeSubsystemMapA.setSubsystem(nvmeSubsystemMapB.getSubsystem());
		Svm.copyFields(nvmeSubsystemMapA.getSvm(),nvmeSubsystemMapB.getSvm());
		nvmeSubsystemMapA.setSvm(nvmeSubsystemMapB.getSvm());
	}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		NvmeSubsystemMap nvmeSubsystemMap1 = (NvmeSubsystemMap) o;
		// All six fields are compared, the same set hashCode combines, so equal objects hash
		// alike.
		return Objects.equals(links, nvmeSubsystemMap1.links)
				&& Objects.equals(anagrpid, nvmeSubsystemMap1.anagrpid)
				&& Objects.equals(namespace, nvmeSubsystemMap1.namespace)
				&& Objects.equals(nsid, nvmeSubsystemMap1.nsid)
				&& Objects.equals(subsystem, nvmeSubsystemMap1.subsystem)
				&& Objects.equals(svm, nvmeSubsystemMap1.svm);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, anagrpid, namespace, nsid, subsystem, svm);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class NvmeSubsystemMap {\n");
		// Nested objects print their own multi-line toString, indented one level by
		// toIndentedString.
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    anagrpid: ").append(toIndentedString(anagrpid)).append("\n");
		sb.append("    namespace: ").append(toIndentedString(namespace)).append("\n");
		sb.append("    nsid: ").append(toIndentedString(nsid)).append("\n");
		sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	// indents nested multi-line toString output
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Example: "a\nb" becomes "a\n    b", so the nested lines sit under their field name.
		return o.toString().replace("\n", "\n    ");
	}
}
