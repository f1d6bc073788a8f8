package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resource class for AD proxy configuration in the cluster.<p>
 *
 */
public class ClusterAdProxy extends Resource implements Serializable {

	/**
	 * Gson reads into this class through naSchema, and the casts in fromJsonElement,
	 * getLastResponseAsObject and fromStream rely on it staying ClusterAdProxy.class.
	 */
	public static Class naSchema = ClusterAdProxy.class;
	public static String naPath = "/api/security/authentication/cluster/ad-proxy";

	private static final NALogger LOG = NALogger.getLogger(ClusterAdProxy.class);

	/**
	 * Constructor of ClusterAdProxy. <br>
	 * @param varArgs arguments passed on to the Resource constructor.
	 */
	public ClusterAdProxy(String... varArgs){
		super(varArgs);
	}

	/**
	 * Get the gettable attributes of the ONTAP object described by this class. <br>
	 * @return A list of the attributes.
	 */
	protected List<String> getGettableField() {
		List<String> arrayList = new ArrayList<>();
		// links appears only in the gettable list, not among the postable or patchable fields.
		arrayList.add("links");
		arrayList.add("svm.links");
		arrayList.add("svm.name");
		arrayList.add("svm.uuid");
		return arrayList;
	}

	/**
	 * Get the postable attributes of the ONTAP object described by this class. <br>
	 * @return A list of the attributes.
	 */
	@Override
	protected List<String> getPostableField() {
		List<String> arrayList = new ArrayList<>();
		arrayList.add("svm.name");
		arrayList.add("svm.uuid");
		return arrayList;
	}

	/**
	 * Get the patchable attributes of the ONTAP object described by this class. <br>
	 * @return A list of the attributes.
	 */
	@Override
	protected List<String> getPatchableField() {
		List<String> arrayList = new ArrayList<>();
		arrayList.add("svm.name");
		arrayList.add("svm.uuid");
		return arrayList;
	}

	/**
	 * Get the primary keys of the ONTAP object described by this class. <br>
	 * @return A list of the keys.
	 */
	@Override
	public List<String> keys() {
		return new ArrayList<>();
	}

	/**
	 * Get the keys appear in path of the ONTAP object described by this class. <br>
	 * @return A list of the keys.
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<>();
		// keys() always returns an empty list, so this loop never runs and the result is always
		// empty.
		for(String key : keys()){
			if(key.contains(".")){
				String [] keyList = key.split("\\.");
				// A key counts as a path key only when it has exactly two dotted parts and naPath
				// contains them as "part0[part1]". For example, "svm.uuid" would need "svm[uuid]"
				// in the path. Keys without a dot are never path keys here.
				if(keyList.length == 2 && naPath.contains(keyList[0]+"["+ keyList[1]+"]")){
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Populate this instance from a gson JsonElement.
	 * @param jsonElement the JSON to read.
	 **/
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Every Gson instance in this class ignores fields without @Expose, so only links and svm
		// are read or written.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Gson builds a new instance, so its fields are copied into this one and any reference the
		// caller already holds sees the values.
		ClusterAdProxy temp = (ClusterAdProxy) gson.fromJson(jsonElement, naSchema);
		ClusterAdProxy.copyFields(this, temp);
	}

	/**
	 * Get the last response as a gson JsonObject.
	 * @return a JsonObject instance.
	 **/
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The response is read through the @Expose schema and written back out. Only the _links
		// and svm members survive, and any other member of the response is dropped.
		ClusterAdProxy temp = (ClusterAdProxy) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser jsonParser = new JsonParser();
		return jsonParser.parse(temp.toJsonString()).getAsJsonObject();

	}

	/**
	 * Get the jsonString format of this object, including the exposed fields.
	 * @return A jsonString format string.
	 */
	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Populate this ClusterAdProxy instance from input stream reader.
	 * @param inputStreamReader
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		ClusterAdProxy temp = (ClusterAdProxy) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		ClusterAdProxy.copyFields(this, temp);
	}

	/**
	 * Write this ClusterAdProxy as JSON to the output stream writer.
	 * @param outputStreamWriter
	 * @return the given output stream writer
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Get the URL/location for a REST resource instance. <p>
	 * This is used when the instance doesn't exist necessarily in the ONTAP, but you want to know what the URL
	 * would be when it gets POSTed. The URL is a concatenation of 2 parts:<p>
	 * <i>collection URL :</i> given by naGetLocation. <p>
	 * <i>key values :</i> the values of the key attributes that are not part of the path.<p>
	 *
	 * @return The location of this instance.<p>
	 */
	@Override
	protected String getInstanceLocation(){
		String keyValue;
		// keys() is empty, so this branch is always taken. The location is naPath itself,
		// "/api/security/authentication/cluster/ad-proxy", with nothing appended.
		if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
			keyValue = naGetLocation();
		}else{
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue1 = new ArrayList<>();
			String jsonStr = this.toJsonString();
			JsonParser jsonParser = new JsonParser();
			// Keys are looked up by their dotted names in the flattened object, the same spelling
			// keys() uses.
			JsonObject jobj = Util.hierarchicalToFlatForRequestBody(jsonParser.parse(jsonStr).getAsJsonObject(), "");
			for(String naKey : keyDiff){
				// Every non-path key must be present in the flattened JSON. A missing key makes
				// get return null, and getAsString then throws.
				keyValue1.add(jobj.get(naKey).getAsString());
			}
			if(keyValue1==null && keyValue1.size() <= 0){
				keyValue = naGetLocation();
			}else{
				keyValue = naGetLocation() + "/" + String.join("/", keyValue1);
			}
		}
		return keyValue;
	}

	/**
	 * Get the URL/location for a REST resource instance. <p>
	 * This is used to get the naPath and parameters for a ONTAP object, use {} to specify the parameters.
	 * @return the full URL for a actual ONTAP object <p>
	 **/
	@Override
	protected String naGetLocation() {
		List<String> pathKeys = getPathKeys();
		// With no path keys there is nothing to substitute, so naPath is returned unchanged.
		if(pathKeys == null || pathKeys.size() == 0){
			return naPath;
		}
		String jsonStr = this.toJsonString();
		JsonParser jsonParser = new JsonParser();
		JsonObject jobj = Util.hierarchicalToFlatForRequestBody(jsonParser.parse(jsonStr).getAsJsonObject(), "");
		String url = ClusterAdProxy.naPath;
		for(String key : pathKeys){
			if(key.contains(".")){
				String [] keyList = key.split("\\.");
				// A dotted path key "a.b" replaces the placeholder "{a[b]}" in naPath with that
				// attribute's string value.
				url = url.replace("{"+keyList[0]+"["+keyList[1]+"]}", jobj.get(key).getAsString());
			}else{
				url = url.replace("{"+key+"}", jobj.get(key).getAsString());
			}
		}
		if("FileInfo".equals(naSchema.getSimpleName())){
			url += '/'+jobj.get("path").getAsString();
		}
		return url;
	}

	/**
	 * Get the ONTAP object described by this class.<p>
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}


	/**
	 * Create an ONTAP object described by the ClusterAdProxy object.<p>
	 * @param hydrate A flag to indicate caller wants a complete return from POST
	 * @param poll A flag to indicate caller wants the POST to wait for a job to complete
	 * @param pollTimeout How long we're willing to wait for the job to complete
	 * @param pollInterval How long we should wait between polls
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Create an ONTAP object described by the ClusterAdProxy object, using the defaults from Config.<p>
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	public OntapRestResponse post() throws OntapRestException {
		// This fills all four arguments from Config.
		return post(com.soltevo.connection.core.Config.hydrate, com.soltevo.connection.core.Config.poll,
				com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
	}

	/**
	 * Update the ONTAP object described by the ClusterAdProxy object.<p>
	 * @param hydrate A flag to indicate caller wants a complete return from PATCH
	 * @param poll A flag to indicate caller wants the PATCH to wait for a job to complete
	 * @param pollTimeout How long we're willing to wait for the job to complete
	 * @param pollInterval How long we should wait between polls
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Update the ONTAP object described by the ClusterAdProxy object, using the defaults from Config.<p>
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	public OntapRestResponse patch() throws OntapRestException {
		// This fills all four arguments from Config.
		return patch(com.soltevo.connection.core.Config.hydrate, com.soltevo.connection.core.Config.poll,
				com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
	}

	/**
	 * Delete the ONTAP object described by the ClusterAdProxy object.<p>
	 * @param poll A flag to indicate caller wants the DELETE to wait for a job to complete
	 * @param pollTimeout How long we're willing to wait for the job to complete
	 * @param pollInterval How long we should wait between polls
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Delete the ONTAP object described by the ClusterAdProxy object, using the defaults from Config.<p>
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	public OntapRestResponse delete() throws OntapRestException {
		// DELETE takes no hydrate flag, so only the three poll settings come from Config.
		return delete(com.soltevo.connection.core.Config.poll, com.soltevo.connection.core.Config.pollTimeoutInSeconds,
				com.soltevo.connection.core.Config.pollIntervalInSeconds);
	}

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("svm")
	private Svm svm;

	/**
	 * Set the value for attribute links, and return this ClusterAdProxy instance.<p>
	 * @param links the input value<p>
	 * 
	 * @return This ClusterAdProxy object
	 **/
	public ClusterAdProxy withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get the links attribute of this ClusterAdProxy instance. <p>
	 * @return links value<p>
	 * 
	 **/
	public SelfLink getLinks() {
		return links;
	}

	/**
	 * Set the links attribute of this ClusterAdProxy instance.<p>
	 * @param links the input value<p>
	 * 
	 **/
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * Set the value for attribute svm, and return this ClusterAdProxy instance.<p>
	 * @param svm the input value<p>
	 * 
	 * @return This ClusterAdProxy object
	 **/
	public ClusterAdProxy withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * Get the svm attribute of this ClusterAdProxy instance. <p>
	 * @return svm value<p>
	 * 
	 **/
	public Svm getSvm() {
		return svm;
	}

	/**
	 * Set the svm attribute of this ClusterAdProxy instance.<p>
	 * @param svm the input value<p>
	 * 
	 **/
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * Copy fields from one ClusterAdProxy to another. Copy the fields from ClusterAdProxy objectB to ClusterAdProxy objectA. <p>
	 * @param resourceA The object to receive the field values.<p>
	 * @param resourceB The object that will give up the field values.
	 **/
	public static void copyFields(ClusterAdProxy resourceA, ClusterAdProxy resourceB) {
		if(resourceA == null){
			resourceA = new ClusterAdProxy();
		}
		if(resourceA instanceof ClusterAdProxy && resourceB instanceof ClusterAdProxy){
			ClusterAdProxy clusterAdproxyA=resourceA;
			ClusterAdProxy clusterAdproxyB=resourceB;
			SelfLink.copyFields(clusterAdproxyA.getLinks(), clusterAdproxyB.getLinks());
			// After this, A holds the same links object as B rather than a copy, whatever the
			// nested copy above did.
			clusterAdproxyA.setLinks(clusterAdproxyB.getLinks());
			Svm.copyFields(clusterAdproxyA.getSvm(), clusterAdproxyB.getSvm());
			// As with links, A ends up sharing B's svm object.
			clusterAdproxyA.setSvm(clusterAdproxyB.getSvm());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The classes must match exactly, so a subclass instance never equals a ClusterAdProxy.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ClusterAdProxy clusterAdProxy = (ClusterAdProxy) o;
		return Objects.equals(this.links, clusterAdProxy.links) &&
				Objects.equals(this.svm, clusterAdProxy.svm);
	}

	@Override
	public int hashCode() {
		// This hashes the same two fields that equals compares, so equal objects hash alike.
		return Objects.hash(links, svm);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ClusterAdProxy {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// For example, a nested value printing as "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

}
