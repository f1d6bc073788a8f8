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
 * Resource class for the cluster-scoped NDMP properties.<p>
 *
 */
public class ClusterNdmpProperties extends Resource implements Serializable {

	/**
	 * Gson reads into this class through naSchema, and the casts in the parsing methods rely on it
	 * staying ClusterNdmpProperties.class.
	 */
	public static Class naSchema = ClusterNdmpProperties.class;
	public static String naPath = "/api/protocols/ndmp";

	private static final NALogger LOG = NALogger.getLogger(ClusterNdmpProperties.class);

	/**
	 * Constructor of ClusterNdmpProperties. <br>
	 * @param varArgs arguments passed on to the Resource constructor.
	 */
	public ClusterNdmpProperties(String... varArgs){
		super(varArgs);
	}

	/**
	 * Get the gettable attributes of the ONTAP object described by this class. <br>
	 * @return A list of the attributes.
	 */
	protected List<String> getGettableField() {
		List<String> arrayList = new ArrayList<>();
		// mode is listed for GET, POST and PATCH, while links is listed only for GET.
		arrayList.add("links");
		arrayList.add("mode");
		return arrayList;
	}

	/**
	 * Get the postable attributes of the ONTAP object described by this class. <br>
	 * @return A list of the attributes.
	 */
	@Override
	protected List<String> getPostableField() {
		List<String> arrayList = new ArrayList<>();
		arrayList.add("mode");
		return arrayList;
	}

	/**
	 * Get the patchable attributes of the ONTAP object described by this class. <br>
	 * @return A list of the attributes.
	 */
	@Override
	protected List<String> getPatchableField() {
		List<String> arrayList = new ArrayList<>();
		arrayList.add("mode");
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
		// keys() always returns an empty list, so no path keys are ever found.
		for(String key : keys()){
			if(key.contains(".")){
				String [] keyList = key.split("\\.");
				// A two-part dotted key qualifies only if naPath contains "part0[part1]". naPath
				// has no brackets, so nothing could match.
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
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Gson creates a fresh instance, so its fields are copied into this object instead of
		// replacing it.
		ClusterNdmpProperties temp = (ClusterNdmpProperties) gson.fromJson(jsonElement, naSchema);
		ClusterNdmpProperties.copyFields(this, temp);
	}

	/**
	 * Get the last response as a gson JsonObject.
	 * @return a JsonObject instance.
	 **/
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-tripping through the @Expose schema keeps only _links and mode. Other members of
		// the response are dropped, and an unrecognised mode string becomes null.
		ClusterNdmpProperties temp = (ClusterNdmpProperties) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser jsonParser = new JsonParser();
		return jsonParser.parse(temp.toJsonString()).getAsJsonObject();

	}

	/**
	 * Get the jsonString format of this object, including the exposed fields.
	 * @return A jsonString format string.
	 */
	@Override
	public String toJsonString() {
		// Only @Expose fields are written, so the output carries at most "_links" and "mode".
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Populate this ClusterNdmpProperties instance from input stream reader.
	 * @param inputStreamReader
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		ClusterNdmpProperties temp = (ClusterNdmpProperties) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		ClusterNdmpProperties.copyFields(this, temp);
	}

	/**
	 * Write this ClusterNdmpProperties as JSON to the output stream writer.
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
		// keys() is empty, so the location is always naPath itself, "/api/protocols/ndmp".
		if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
			keyValue = naGetLocation();
		}else{
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue1 = new ArrayList<>();
			String jsonStr = this.toJsonString();
			JsonParser jsonParser = new JsonParser();
			JsonObject jobj = Util.hierarchicalToFlatForRequestBody(jsonParser.parse(jsonStr).getAsJsonObject(), "");
			for(String naKey : keyDiff){
				// Every non-path key must be present in the flattened JSON, or getAsString is
				// called on null and throws.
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
		if(pathKeys == null || pathKeys.size() == 0){
			return naPath;
		}
		String jsonStr = this.toJsonString();
		JsonParser jsonParser = new JsonParser();
		JsonObject jobj = Util.hierarchicalToFlatForRequestBody(jsonParser.parse(jsonStr).getAsJsonObject(), "");
		String url = ClusterNdmpProperties.naPath;
		for(String key : pathKeys){
			if(key.contains(".")){
				String [] keyList = key.split("\\.");
				// A dotted path key "a.b" fills the placeholder "{a[b]}" with that attribute's
				// string value.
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
	 * Update the ONTAP object described by the ClusterNdmpProperties object.<p>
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
	 * Update the ONTAP object described by the ClusterNdmpProperties object, using the defaults from Config.<p>
	 * @return the REST response
	 * @throws OntapRestException error
	 */
	public OntapRestResponse patch() throws OntapRestException {
		// This fills all four PATCH arguments from Config.
		return patch(com.soltevo.connection.core.Config.hydrate, com.soltevo.connection.core.Config.poll,
				com.soltevo.connection.core.Config.pollTimeoutInSeconds, com.soltevo.connection.core.Config.pollIntervalInSeconds);
	}

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	public enum ModeEnum {

		/**
		 * Gson reads either "svm" or "SVM" into SVM and always writes "svm". NODE follows the same
		 * rule.
		 */
		@SerializedName(value = "svm", alternate = "SVM")
		SVM("svm"),

		@SerializedName(value = "node", alternate = "NODE")
		NODE("node");        private String value;
		ModeEnum(String val) {
			this.value = val;
		}
		public String getValue() {
			return value;
		}
		@Override
		public String toString() {
			return String.valueOf(value);
		}
		public static ModeEnum fromValue(String text) {
			for (ModeEnum b : ModeEnum.values()) {
				// Matching is exact and case-sensitive against the lower-case value, so
				// fromValue("SVM") returns null even though Gson accepts "SVM". Unknown text and
				// null also give null.
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	};

	/**
	 * This is read and written with the enum's SerializedName values, "svm" or "node".
	 */
	@Expose
	@SerializedName("mode")
	private ModeEnum mode;


	/**
	 * Set the value for attribute links, and return this ClusterNdmpProperties instance.<p>
	 * @param links the input value<p>
	 * 
	 * @return This ClusterNdmpProperties object
	 **/
	public ClusterNdmpProperties withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get the links attribute of this ClusterNdmpProperties instance. <p>
	 * @return links value<p>
	 * 
	 **/
	public SelfLink getLinks() {
		return links;
	}

	/**
	 * Set the links attribute of this ClusterNdmpProperties instance.<p>
	 * @param links the input value<p>
	 * 
	 **/
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * Set the value for attribute mode, and return this ClusterNdmpProperties instance.<p>
	 * @param mode the input value<p>
	 * Determines whether the ONTAP NDMP server is in node-scope-mode or SVM-scope-mode.<p>
	 * 
	 * @return This ClusterNdmpProperties object
	 **/
	public ClusterNdmpProperties withMode(ModeEnum mode) {
		this.mode = mode;
		return this;
	}

	/**
	 * Get the mode attribute of this ClusterNdmpProperties instance. <p>
	 * Determines whether the ONTAP NDMP server is in node-scope-mode or SVM-scope-mode.<p>
	 * @return mode value<p>
	 * 
	 **/
	public ModeEnum getMode() {
		return mode;
	}

	/**
	 * Set the mode attribute of this ClusterNdmpProperties instance.<p>
	 * @param mode the input value<p>
	 * Determines whether the ONTAP NDMP server is in node-scope-mode or SVM-scope-mode.<p>
	 * 
	 **/
	public void setMode(ModeEnum mode) {
		this.mode = mode;
	}

	/**
	 * Copy fields from one ClusterNdmpProperties to another. Copy the fields from ClusterNdmpProperties objectB to ClusterNdmpProperties objectA. <p>
	 * @param resourceA The object to receive the field values.<p>
	 * @param resourceB The object that will give up the field values.
	 **/
	public static void copyFields(ClusterNdmpProperties resourceA, ClusterNdmpProperties resourceB) {
		if(resourceA == null){
			resourceA = new ClusterNdmpProperties();
		}
		if(resourceA instanceof ClusterNdmpProperties && resourceB instanceof ClusterNdmpProperties){
			ClusterNdmpProperties clusterNdmpPropertiesA=resourceA;
			ClusterNdmpProperties clusterNdmpPropertiesB=resourceB;
			SelfLink.copyFields(clusterNdmpPropertiesA.getLinks(), clusterNdmpPropertiesB.getLinks());
			// A ends up sharing B's links object, not a copy.
			clusterNdmpPropertiesA.setLinks(clusterNdmpPropertiesB.getLinks());
			// mode is an enum constant, so copying the reference is enough.
			clusterNdmpPropertiesA.setMode(clusterNdmpPropertiesB.getMode());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The classes must match exactly, so subclass instances never compare equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ClusterNdmpProperties clusterNdmpProperties = (ClusterNdmpProperties) o;
		return Objects.equals(this.links, clusterNdmpProperties.links) &&
				Objects.equals(this.mode, clusterNdmpProperties.mode);
	}

	@Override
	public int hashCode() {
		// This uses the same fields as equals, so equal objects hash alike.
		return Objects.hash(links, mode);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ClusterNdmpProperties {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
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
		// Continuation lines of nested output are indented by four spaces, so "a\nb" becomes "a\n
		// b".
		return o.toString().replace("\n", "\n    ");
	}

}
