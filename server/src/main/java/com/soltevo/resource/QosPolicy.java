/*
 * Maps one QoS policy record of a REST storage API onto a Java object and runs requests for it.
 * Gson reads and writes only the @Expose fields, and every read builds a temporary QosPolicy that
 * copyFields then copies onto the target, so the target object keeps its identity. Request URLs
 * start from naPath; getInstanceLocation appends the uuid key for single-record calls. get, post,
 * patch and delete hand off to the Resource base class, and the no-argument forms fill in the
 * Config defaults. The static getCollection methods page through the collection with OkHttp,
 * following each page's next link until none is given.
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

public class QosPolicy extends Resource  implements Serializable {
	/**
	* The actual schema for this POJO
	*/
	public static Class naSchema = QosPolicy.class;
	
	/**
	 * Static and not final, so the one value is shared by every instance and is the base of every
	 * URL built here.
	 */
	public static String naPath = "/api/storage/qos/policies";
	
	private static final NALogger LOG = NALogger.getLogger(QosPolicy.class);
	
	@Expose
	@SerializedName("_links")
	private SelfLink links = null;
	/**
	 * On reading, Gson accepts either the lowercase wire name or the upper-case alternate, but it
	 * always writes the lowercase value.
	 */
	public enum PolicyClassEnum {
		@SerializedName(value="undefined", alternate="UNDEFINED") UNDEFINED("undefined"),
		
		@SerializedName(value="preset", alternate="PRESET") PRESET("preset"),
		
		
		@SerializedName(value="user_defined", alternate="USER_DEFINED") USER_DEFINED("user_defined"),
		
		
		@SerializedName(value="system_defined", alternate="SYSTEM_DEFINED") SYSTEM_DEFINED("system_defined"),
		
		
		@SerializedName(value="autovolume", alternate="AUTOVOLUME") AUTOVOLUME("autovolume"),
		
		
		@SerializedName(value="load_control", alternate="LOAD_CONTROL") LOAD_CONTROL("load_control");
	
		private String value;
	
		PolicyClassEnum(String value) {
			this.value = value;
		}
	
		public String getValue() {
			return value;
		}
	
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	
		/**
		 * The match is exact and case sensitive, so "PRESET" gives null here even though Gson
		 * accepts it when reading JSON; any unknown text also gives null.
		 */
		public static PolicyClassEnum fromValue(String text) {
			for (PolicyClassEnum b : PolicyClassEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@Expose
	@SerializedName("adaptive")
	private QosPolicyAdaptive adaptive = null;
	@Expose
	@SerializedName("fixed")
	private QosPolicyFixed fixed = null;
	@Expose
	@SerializedName("name")
	private String name = null;
	@Expose
	@SerializedName("object_count")
	private Long objectCount = null;
	@Expose
	@SerializedName("pgid")
	private Long pgid = null;
	@Expose
	@SerializedName("policy_class")
	private PolicyClassEnum policyClass = null;
	/**
	 * Reads and writes follow the same rules as PolicyClassEnum: lowercase on output, either case
	 * accepted on input.
	 */
	public enum ScopeEnum {
		@SerializedName(value="cluster", alternate="CLUSTER") CLUSTER("cluster"),
		
		@SerializedName(value="svm", alternate="SVM") SVM("svm");
	
		private String value;
	
		ScopeEnum(String value) {
			this.value = value;
		}
	
		public String getValue() {
			return value;
		}
	
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	
		/**
		 * Returns null for any text other than exactly "cluster" or "svm".
		 */
		public static ScopeEnum fromValue(String text) {
			for (ScopeEnum b : ScopeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@Expose
	@SerializedName("scope")
	private ScopeEnum scope = null;
	@Expose
	@SerializedName("svm")
	private Svm svm = null;
	/**
	 * The only key of this resource (see keys), so it must be set before any call that addresses a
	 * single policy.
	 */
	@Expose
	@SerializedName("uuid")
	private String uuid;


	public QosPolicy(String... args){
		super(args);
	}

	/**
	 * Entries are Java field names, not wire names; nested Svm members are written as dotted paths
	 * such as "svm.uuid".
	 */
	protected List<String> getGettableField(){
		ArrayList gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("adaptive");
		gettableFields.add("fixed");
		gettableFields.add("name");
		gettableFields.add("objectCount");
		gettableFields.add("pgid");
		gettableFields.add("policyClass");
		gettableFields.add("scope");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("uuid");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField(){
		ArrayList postableFields = new ArrayList<String>();
		postableFields.add("adaptive");
		postableFields.add("fixed");
		postableFields.add("name");
		postableFields.add("scope");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	@Override
	protected List<String> getPatchableField(){
		ArrayList patchableFields = new ArrayList<String>();
		patchableFields.add("adaptive");
		patchableFields.add("fixed");
		patchableFields.add("name");
		patchableFields.add("scope");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		return patchableFields;
	}

	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<>();
		list.add("uuid");
		return list;
	}

	
	@Override
	public List<String> getPathKeys() {

		List<String> pathKeys = new ArrayList<>();

		for (String key : this.keys()) {

			if (key.contains(".")) {

				String[] keyList = key.split("\\.");

				if (keyList.length == 2 && this.naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
					pathKeys.add(key);
				}
			}

		}

		return pathKeys;
	}
	
	@Override
	public void fromJsonElement(JsonElement jsonElement){
		// Gson fills a new QosPolicy, and copyFields then moves its values onto this, so any field
		// missing from the JSON ends up null here instead of keeping its old value.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();;
		QosPolicy temp = (QosPolicy) gson.fromJson(jsonElement, this.naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject(){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();;
		// Round-trips the last response through this class, so the returned object holds only the
		// exposed fields, with unknown members of the raw response dropped.
		QosPolicy temp = (QosPolicy) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString(){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();;
		return gson.toJson(this);
	}


	public void fromStream(InputStreamReader inputStreamReader){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();;
		// Works like fromJsonElement but reads from a stream; the reader is wrapped but not closed
		// here.
		QosPolicy temp = (QosPolicy) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
		copyFields(this, temp);
	}

	/**
	 * Returns the same writer so calls can chain; the writer is neither flushed nor closed, so the
	 * caller must flush it before the output is complete.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation(){
		// naSchema is QosPolicy here, so the two class-name checks never match; only the keys test
		// can make this return the bare collection path.
		if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())){
			return this.naGetLocation();
		}

		List<String> keyDiff = new ArrayList<>(this.keys());
		// Path keys are already placed inside the base URL, so only the rest are added as trailing
		// segments. Here that leaves ["uuid"].
		keyDiff.removeAll(this.getPathKeys());
		List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

		for(String naKey: keyDiff){
			// Reads each key from the flattened JSON of this object. With uuid "p1", the result is
			// "/api/storage/qos/policies/p1". uuid must be set, because the value comes from the
			// serialized form.
			keyValue.add(object.get(naKey).getAsString());
		}
		if(keyValue == null && keyValue.size() <= 0){
			return this.naGetLocation();
		}
		return this.naGetLocation() + "/" + String.join("/", keyValue);
	}


	@Override
	protected String naGetLocation(){

		// getPathKeys is empty for this class, so this returns naPath unchanged and the
		// placeholder substitution below is never reached.
		List<String> naPathKeys = this.getPathKeys();

		if(naPathKeys == null || naPathKeys.size() == 0){
			return this.naPath;
		}

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		String naUrl = this.naPath;
		for(String pathKey: naPathKeys){

			if(pathKey.contains(".")){
				String[] keyList = pathKey.split("\\.");
				// A dotted key such as "a.b" replaces the placeholder "{a[b]}" in the path with
				// the value found under "a.b" in the flattened JSON.
				naUrl = naUrl.replace("{"+keyList[0]+ "[" + keyList[1] +"]}", object.get(pathKey).getAsString());
			}else{
				naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
			}	

		}
		if("FileInfo".equals(this.naSchema.getSimpleName())){
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse post() throws OntapRestException {
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
		return super.delete(poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse delete() throws OntapRestException{
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * A null connection falls back to naGetConnection on a sample object built from args. If that
	 * is also null, the method returns null without a request. An IOException is logged and also
	 * gives null, while an error response throws OntapRestException.
	 */
	public static List<QosPolicy> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
		QosPolicy sample = new QosPolicy(args);
		if(connection == null){
			connection = sample.naGetConnection();
		}
		if(queryParam == null){
			queryParam = new HashMap<>();
		}
		if(connection != null){
			try{
				ArrayList<QosPolicy> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's own map when one is passed, so a reused
				// map keeps this entry. An explicit maxRecords wins over the connection's default
				// page size.
				if(maxRecords != null){
					queryParam.put("max_records", maxRecords.toString());
				}else{
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key: queryParam.keySet()){
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page. The loop ends when a page carries no next link; each
				// next link is a path, so it is joined to the connection origin.
				while(collectionUrlWithQuery != null){

					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());

					JsonElement rootElement = restResponse.getRootElement();

					if (restResponse.isErr()) {
						// get("message").toString() keeps the JSON quotes, so the text in the
						// exception looks like "\"...\"".
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}

					String nextLink = null;
					
					// A page with no _links, no next or no href throws NullPointerException
					// somewhere along this chain; catching it leaves nextLink null, which marks
					// the last page.
					try{
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e){

					}
					
					if(nextLink != null){
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}else {
						collectionUrlWithQuery = null;
					}

					// Every page must carry a records array; each entry becomes its own QosPolicy
					// through fromJsonElement.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						QosPolicy obj = new QosPolicy();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			}catch (IOException e){
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Pages through the collection like getCollection, but keeps the raw JSON. It returns the last
	 * page's response, with its records array replaced by the records of every page in order.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
		QosPolicy sample = new QosPolicy(args);
		if(connection == null){
			connection = sample.naGetConnection();
		}
		if(queryParam == null){
			queryParam = new HashMap<>();
		}
		if(connection != null){
			try{
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null){
					queryParam.put("max_records", maxRecords.toString());
				}else{
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key: queryParam.keySet()){
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery != null){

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
					
					try{
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e){

					}
					
					if(nextLink != null){
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}else {
						collectionUrlWithQuery = null;
					}

					// Every page's records are added in order, the last page included, before the
					// loop ends.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

				}
				// the last page's records are already in the cumulative array, so replace rather than append
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			}catch (IOException e){
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}
	
	/**
	 * Uses the default connection, no filters and the connection's page size.
	 */
	public static List<QosPolicy> getCollection(String... args)  throws OntapRestException{
		return getCollection(null, (HashMap) null, null, args);
	}
	
	/**
	 * Turns a sample policy into filters. It is serialized, flattened by Util.hierarchicalToFlat
	 * and read as a string map, so each exposed field set on the sample becomes a query parameter
	 * under its wire name.
	 */
	public static List<QosPolicy> getCollection(HostConnection connection, QosPolicy queryQosPolicy, Integer maxRecords, String... args)  throws OntapRestException{
		if (queryQosPolicy == null) {
			return getCollection(connection, (HashMap) null, maxRecords, args);
		} else {
			String jsonString = queryQosPolicy.toJsonString();
			JsonParser parser = new JsonParser();
			JsonElement jsonElement = parser.parse(jsonString);
			JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
			// The flattened element must hold only values Gson can read as strings, since the
			// target type is HashMap<String, String>.
			Type typeOfHashMap = new TypeToken<HashMap<String, String>>() {}.getType();
			Gson gson = new Gson();
			HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, typeOfHashMap);
			return getCollection(connection, queryMap, maxRecords, args);
		}

	}

	/**
	 * Each with* method sets one field and returns this so calls can chain, for example new
	 * QosPolicy().withName("p").withScope(ScopeEnum.SVM).
	 */
	public QosPolicy withLinks(SelfLink links) {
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

	public QosPolicy withAdaptive(QosPolicyAdaptive adaptive) {
		this.adaptive = adaptive;
		return this;
	}

	 /**
	* Get adaptive
	* @return adaptive
	**/
	public QosPolicyAdaptive getAdaptive() {
		return adaptive;
	}

	public void setAdaptive(QosPolicyAdaptive adaptive) {
		this.adaptive = adaptive;
	}

	public QosPolicy withFixed(QosPolicyFixed fixed) {
		this.fixed = fixed;
		return this;
	}

	 /**
	* Get fixed
	* @return fixed
	**/
	public QosPolicyFixed getFixed() {
		return fixed;
	}

	public void setFixed(QosPolicyFixed fixed) {
		this.fixed = fixed;
	}
	
	/**
	 * Policy name
	 * @param name
	 **/

	public QosPolicy withName(String name) {
		this.name = name;
		return this;
	}

	 /**
	* Policy name
	* @return name
	**/
	public String getName() {
		return name;
	}
	/**
	* Policy name
	*  @param name
	**/
	public void setName(String name) {
		this.name = name;
	}

	public QosPolicy withObjectCount(Long objectCount) {
		this.objectCount = objectCount;
		return this;
	}

	 /**
	* Get objectCount
	* @return objectCount
	**/
	public Long getObjectCount() {
		return objectCount;
	}

	public void setObjectCount(Long objectCount) {
		this.objectCount = objectCount;
	}
	
	/**
	 * Performance Group ID
	 * @param pgid
	 **/

	public QosPolicy withPgid(Long pgid) {
		this.pgid = pgid;
		return this;
	}

	 /**
	* Performance Group ID
	* @return pgid
	**/
	public Long getPgid() {
		return pgid;
	}
	/**
	* Performance Group ID
	*  @param pgid
	**/
	public void setPgid(Long pgid) {
		this.pgid = pgid;
	}
	
	/**
	 * Policy class.
	 * @param policyClass
	 **/

	public QosPolicy withPolicyClass(PolicyClassEnum policyClass) {
		this.policyClass = policyClass;
		return this;
	}

	 /**
	* Policy class.
	* @return policyClass
	**/
	public PolicyClassEnum getPolicyClass() {
		return policyClass;
	}
	/**
	* Policy class.
	*  @param policyClass
	**/
	public void setPolicyClass(PolicyClassEnum policyClass) {
		this.policyClass = policyClass;
	}
	
	/**
	 * Whether the policy is a 'cluster' or an 'svm' policy.
	 * @param scope
	 **/

	public QosPolicy withScope(ScopeEnum scope) {
		this.scope = scope;
		return this;
	}

	 /**
	* Whether the policy is a 'cluster' or an 'svm' policy.
	* @return scope
	**/
	public ScopeEnum getScope() {
		return scope;
	}
	/**
	* Whether the policy is a 'cluster' or an 'svm' policy.
	*  @param scope
	**/
	public void setScope(ScopeEnum scope) {
		this.scope = scope;
	}

	public QosPolicy withSvm(Svm svm) {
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
	
	/**
	 * Policy UUID
	 * @param uuid
	 **/

	public QosPolicy withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	 /**
	* Policy UUID
	* @return uuid
	**/
	public String getUuid() {
		return uuid;
	}
	/**
	* Policy UUID
	*  @param uuid
	**/
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	/**
	 * Copies every exposed field from resourceB onto resourceA. If resourceB is null, the
	 * instanceof test fails and nothing is copied. Assigning a new object to a null resourceA
	 * changes only the local variable, so the caller sees no result.
	 */
	public static void copyFields(QosPolicy resourceA, QosPolicy resourceB) {

		if (resourceA == null) {
			resourceA = new QosPolicy();
		}

		if (resourceA instanceof QosPolicy && resourceB instanceof QosPolicy) {
			QosPolicy qosPolicyA = resourceA;
			QosPolicy qosPolicyB = resourceB;
			// After the nested copyFields call, the next line sets A's field to B's own nested
			// object, so A and B share links, adaptive, fixed and svm instead of holding copies.
			SelfLink.copyFields(qosPolicyA.getLinks(), qosPolicyB.getLinks());
			qosPolicyA.setLinks(qosPolicyB.getLinks());
			QosPolicyAdaptive.copyFields(qosPolicyA.getAdaptive(), qosPolicyB.getAdaptive());
			qosPolicyA.setAdaptive(qosPolicyB.getAdaptive());
			QosPolicyFixed.copyFields(qosPolicyA.getFixed(), qosPolicyB.getFixed());
			qosPolicyA.setFixed(qosPolicyB.getFixed());
			qosPolicyA.setName(qosPolicyB.getName());
			qosPolicyA.setObjectCount(qosPolicyB.getObjectCount());
			qosPolicyA.setPgid(qosPolicyB.getPgid());
			qosPolicyA.setPolicyClass(qosPolicyB.getPolicyClass());
			qosPolicyA.setScope(qosPolicyB.getScope());
			Svm.copyFields(qosPolicyA.getSvm(), qosPolicyB.getSvm());
			qosPolicyA.setSvm(qosPolicyB.getSvm());
			qosPolicyA.setUuid(qosPolicyB.getUuid());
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
		QosPolicy qosPolicy = (QosPolicy) o;
		return Objects.equals(this.links, qosPolicy.links) &&
				Objects.equals(this.adaptive, qosPolicy.adaptive) &&
				Objects.equals(this.fixed, qosPolicy.fixed) &&
				Objects.equals(this.name, qosPolicy.name) &&
				Objects.equals(this.objectCount, qosPolicy.objectCount) &&
				Objects.equals(this.pgid, qosPolicy.pgid) &&
				Objects.equals(this.policyClass, qosPolicy.policyClass) &&
				Objects.equals(this.scope, qosPolicy.scope) &&
				Objects.equals(this.svm, qosPolicy.svm) &&
				Objects.equals(this.uuid, qosPolicy.uuid);
	}

	@Override
	public int hashCode() {
		// Hashes the same ten fields that equals compares, which keeps the two methods consistent.
		return Objects.hash(links, adaptive, fixed, name, objectCount, pgid, policyClass, scope, svm, uuid);
	}

	@Override
	public String toString() {
		// Each nested value passes through toIndentedString, so its own line breaks are indented
		// under this object's field name.
		StringBuilder sb = new StringBuilder();
		sb.append("class QosPolicy {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    adaptive: ").append(toIndentedString(adaptive)).append("\n");
		sb.append("    fixed: ").append(toIndentedString(fixed)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    objectCount: ").append(toIndentedString(objectCount)).append("\n");
		sb.append("    pgid: ").append(toIndentedString(pgid)).append("\n");
		sb.append("    policyClass: ").append(toIndentedString(policyClass)).append("\n");
		sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
