/*
 * Models the bulk import of local CIFS users and groups for one SVM as a REST resource at a fixed
 * bulk-import path. Gson, limited to @Expose fields, parses JSON into a temporary instance, and
 * copyFields then moves that instance's values into this one. The same Gson setup turns this
 * instance back into JSON for request bodies, streams and URL building. The GET, POST and PATCH
 * field lists and the svm.uuid key feed the inherited Resource calls. naGetLocation and
 * getInstanceLocation build the target URL from naPath plus values read from the flattened JSON of
 * this object.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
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

public class LocalCifsUsersAndGroupsImport extends Resource implements Serializable {
	/**
	 * The schema class handed to Gson when parsing; the location code also compares its simple
	 * name against special cases.
	 */
	public static Class naSchema = LocalCifsUsersAndGroupsImport.class;
	/**
	 * Holds no {...} placeholders and no "svm[uuid]" text, so getPathKeys finds nothing to
	 * substitute and the collection URL stays this literal path.
	 */
	public static String naPath = "/api/protocols/cifs/users-and-groups/bulk-import";
	private static final NALogger LOG = NALogger.getLogger(LocalCifsUsersAndGroupsImport.class);
	
	@Expose
	@SerializedName("_links")
	private SelfLink links;
	@Expose
	@SerializedName("decryption_password")
	private String decryptionPassword;
	@Expose
	@SerializedName("detailed_status")
	private DetailedStatusCodeMessage detailedStatus;
	@Expose
	@SerializedName("elements_ignored")
	private Long elementsIgnored;
	@Expose
	@SerializedName("elements_imported")
	private Long elementsImported;
	@Expose
	@SerializedName("import_uri")
	private UniformResourceIdentifier importUri;
	@Expose
	@SerializedName("state")
	private StateEnum state;
	@Expose
	@SerializedName("status_uri")
	private UniformResourceIdentifier statusUri;
	@Expose
	@SerializedName("svm")
	private Svm svm;

	/**
	 * Gson reads a state written in lowercase or uppercase through the alternate names, but always
	 * writes the lowercase value.
	 */
	public enum StateEnum {
		@SerializedName(value = "failed", alternate = "FAILED")
		FAILED("failed"),
    
		@SerializedName(value = "success", alternate = "SUCCESS")
		SUCCESS("success"),
    
		@SerializedName(value = "success_with_warnings", alternate = "SUCCESS_WITH_WARNINGS")
		SUCCESS_WITH_WARNINGS("success_with_warnings"),
    
		@SerializedName(value = "in_progress", alternate = "IN_PROGRESS")
		IN_PROGRESS("in_progress"),
    
		@SerializedName(value = "unknown", alternate = "UNKNOWN")
		UNKNOWN("unknown");

		private String value;

		StateEnum(String value) {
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
		* Converts the String value to the Enum equivalent
		*
		*/
		public static StateEnum fromValue(String text) {
			for (StateEnum b : StateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	public LocalCifsUsersAndGroupsImport(String... args) {
		super(args);
	}
	
  /**
   * Paths use Java field names, with svm subfields written as dotted paths; decryptionPassword and
   * statusUri are absent here, so only the other fields count as readable.
   */
  protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("detailedStatus");
		gettableFields.add("elementsIgnored");
		gettableFields.add("elementsImported");
		gettableFields.add("importUri");
		gettableFields.add("state");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		return gettableFields;
  }

	@Override
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("decryptionPassword");
		postableFields.add("importUri");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	@Override
  protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("statusUri");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		return patchableFields;
  }

	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add("svm.uuid");
		return list;
	}

	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key1: keys()) { 
			if (key1.contains(".")) {
				String[] keyList = key1.split("\\.");
				if(keyList.length == 2) {
					if (naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
						pathKeys.add(key1);
					}
				}
			}
		}
		return pathKeys;
	}


	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		LocalCifsUsersAndGroupsImport temp = (LocalCifsUsersAndGroupsImport) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		LocalCifsUsersAndGroupsImport temp = (LocalCifsUsersAndGroupsImport) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}
	
	/**
	 * Works like fromJsonElement but reads the JSON text from the stream through a buffer.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson =new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		LocalCifsUsersAndGroupsImport temp = (LocalCifsUsersAndGroupsImport) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}
	    
	/**
	 * The same writer is returned so calls can be chained; this method leaves it open.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
		Gson gson =new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}
	
	@Override
	protected String getInstanceLocation() {
		// naSchema is this class, so the Cluster and FileInfo names never match here; only an
		// empty key list would lead to the bare path.
		if((keys() == null) || (keys().size() == 0) 
			|| "Cluster".equals(naSchema.getSimpleName())
			|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		// keys() minus getPathKeys() leaves the keys that the path template doesn't already
		// consume; here that is ["svm.uuid"].
		List<String> keyDiff = new ArrayList(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object =  Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for(String naKey: keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
			if(keyValue == null || keyValue.size() <=0 ){
			return naGetLocation();
		}
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if((naPathKeys == null) || (naPathKeys.size() == 0)) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object =  Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for(String pathKey: naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
			}
		}
		// Only a FileInfo schema gets its path value appended, and that never applies to this
		// class.
		if("FileInfo".equals(naSchema.getSimpleName())){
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
	
  /**
   * Uses the global Config settings for hydration, polling, poll timeout and poll interval.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
	
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}
	
  /**
   * Same defaults as post(), applied to a PATCH.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
	
	/**
	 * Each with* method sets one field and returns this, so a request can be built in a single
	 * chain before post().
	 */
	public LocalCifsUsersAndGroupsImport withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	//Returns the links of this LocalCifsUsersAndGroupsImport instance.
	public SelfLink getLinks() {
		return links;
	}

	//Sets the links of this LocalCifsUsersAndGroupsImport instance
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public LocalCifsUsersAndGroupsImport withDecryptionPassword(String decryptionPassword) {
		this.decryptionPassword = decryptionPassword;
		return this;
	}

	//The password used to decrypt the contents of the file located under the _import_uri_.
	public String getDecryptionPassword() {
		return decryptionPassword;
	}

	//The password used to decrypt the contents of the file located under the _import_uri_.
	public void setDecryptionPassword(String decryptionPassword) {
		this.decryptionPassword = decryptionPassword;
	}

	public LocalCifsUsersAndGroupsImport withDetailedStatus(DetailedStatusCodeMessage detailedStatus) {
		this.detailedStatus = detailedStatus;
		return this;
	}

	//Returns the detailedStatus of this LocalCifsUsersAndGroupsImport instance.
	public DetailedStatusCodeMessage getDetailedStatus() {
		return detailedStatus;
	}

	//Sets the detailedStatus of this LocalCifsUsersAndGroupsImport instance
	public void setDetailedStatus(DetailedStatusCodeMessage detailedStatus) {
		this.detailedStatus = detailedStatus;
	}

	public LocalCifsUsersAndGroupsImport withElementsIgnored(Long elementsIgnored) {
		this.elementsIgnored = elementsIgnored;
		return this;
	}

	//Specifies the number of users and groups skipped during the import operation.
	public Long getElementsIgnored() {
		return elementsIgnored;
	}

	//Specifies the number of users and groups skipped during the import operation.
	public void setElementsIgnored(Long elementsIgnored) {
		this.elementsIgnored = elementsIgnored;
	}

	public LocalCifsUsersAndGroupsImport withElementsImported(Long elementsImported) {
		this.elementsImported = elementsImported;
		return this;
	}

	//Specifies the number of users and groups successfully imported.
	public Long getElementsImported() {
		return elementsImported;
	}

	//Specifies the number of users and groups successfully imported.
	public void setElementsImported(Long elementsImported) {
		this.elementsImported = elementsImported;
	}

	public LocalCifsUsersAndGroupsImport withImportUri(UniformResourceIdentifier importUri) {
		this.importUri = importUri;
		return this;
	}

	//Returns the importUri of this LocalCifsUsersAndGroupsImport instance.
	public UniformResourceIdentifier getImportUri() {
		return importUri;
	}

	//Sets the importUri of this LocalCifsUsersAndGroupsImport instance
	public void setImportUri(UniformResourceIdentifier importUri) {
		this.importUri = importUri;
	}

	public LocalCifsUsersAndGroupsImport withState(StateEnum state) {
		this.state = state;
		return this;
	}

	//The state of the bulk import operation.
	public StateEnum getState() {
		return state;
	}

	//The state of the bulk import operation.
	public void setState(StateEnum state) {
		this.state = state;
	}

	public LocalCifsUsersAndGroupsImport withStatusUri(UniformResourceIdentifier statusUri) {
		this.statusUri = statusUri;
		return this;
	}

	//Returns the statusUri of this LocalCifsUsersAndGroupsImport instance.
	public UniformResourceIdentifier getStatusUri() {
		return statusUri;
	}

	//Sets the statusUri of this LocalCifsUsersAndGroupsImport instance
	public void setStatusUri(UniformResourceIdentifier statusUri) {
		this.statusUri = statusUri;
	}

	public LocalCifsUsersAndGroupsImport withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	//Returns the svm of this LocalCifsUsersAndGroupsImport instance.
	public Svm getSvm() {
		return svm;
	}

	//Sets the svm of this LocalCifsUsersAndGroupsImport instance
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * Each field of resourceA takes resourceB's value, nulls included. Nested objects are first
	 * merged through their own copyFields and then replaced by B's reference, so A ends up sharing
	 * B's nested objects.
	 */
	public static void copyFields(LocalCifsUsersAndGroupsImport resourceA, LocalCifsUsersAndGroupsImport resourceB) {
		// A null resourceA gets a fresh local instance so the copy below still runs; the caller's
		// reference isn't changed.
		if(resourceA == null) {
			resourceA = new LocalCifsUsersAndGroupsImport();
		}
		if(resourceA instanceof LocalCifsUsersAndGroupsImport && resourceB instanceof LocalCifsUsersAndGroupsImport) {
			LocalCifsUsersAndGroupsImport localCifsUsersAndGroupsImportA = resourceA;
			LocalCifsUsersAndGroupsImport localCifsUsersAndGroupsImportB = resourceB;
			SelfLink.copyFields(localCifsUsersAndGroupsImportA.getLinks(), localCifsUsersAndGroupsImportB.getLinks());
			localCifsUsersAndGroupsImportA.setLinks(localCifsUsersAndGroupsImportB.getLinks());
			localCifsUsersAndGroupsImportA.setDecryptionPassword(localCifsUsersAndGroupsImportB.getDecryptionPassword());
			DetailedStatusCodeMessage.copyFields(localCifsUsersAndGroupsImportA.getDetailedStatus(), localCifsUsersAndGroupsImportB.getDetailedStatus());
			localCifsUsersAndGroupsImportA.setDetailedStatus(localCifsUsersAndGroupsImportB.getDetailedStatus());
			localCifsUsersAndGroupsImportA.setElementsIgnored(localCifsUsersAndGroupsImportB.getElementsIgnored());
			localCifsUsersAndGroupsImportA.setElementsImported(localCifsUsersAndGroupsImportB.getElementsImported());
			UniformResourceIdentifier.copyFields(localCifsUsersAndGroupsImportA.getImportUri(), localCifsUsersAndGroupsImportB.getImportUri());
			localCifsUsersAndGroupsImportA.setImportUri(localCifsUsersAndGroupsImportB.getImportUri());
			localCifsUsersAndGroupsImportA.setState(localCifsUsersAndGroupsImportB.getState());
			UniformResourceIdentifier.copyFields(localCifsUsersAndGroupsImportA.getStatusUri(), localCifsUsersAndGroupsImportB.getStatusUri());
			localCifsUsersAndGroupsImportA.setStatusUri(localCifsUsersAndGroupsImportB.getStatusUri());
			Svm.copyFields(localCifsUsersAndGroupsImportA.getSvm(), localCifsUsersAndGroupsImportB.getSvm());
			localCifsUsersAndGroupsImportA.setSvm(localCifsUsersAndGroupsImportB.getSvm());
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
		LocalCifsUsersAndGroupsImport localCifsUsersAndGroupsImport = (LocalCifsUsersAndGroupsImport) o;
		return Objects.equals(this.links, localCifsUsersAndGroupsImport.links) &&
			Objects.equals(this.decryptionPassword, localCifsUsersAndGroupsImport.decryptionPassword) &&
			Objects.equals(this.detailedStatus, localCifsUsersAndGroupsImport.detailedStatus) &&
			Objects.equals(this.elementsIgnored, localCifsUsersAndGroupsImport.elementsIgnored) &&
			Objects.equals(this.elementsImported, localCifsUsersAndGroupsImport.elementsImported) &&
			Objects.equals(this.importUri, localCifsUsersAndGroupsImport.importUri) &&
			Objects.equals(this.state, localCifsUsersAndGroupsImport.state) &&
			Objects.equals(this.statusUri, localCifsUsersAndGroupsImport.statusUri) &&
			Objects.equals(this.svm, localCifsUsersAndGroupsImport.svm);
	}

	@Override
	public int hashCode() {
		// Uses the same nine fields as equals, so equal instances hash alike.
		return Objects.hash(links, decryptionPassword, detailedStatus, elementsIgnored, elementsImported, importUri, state, statusUri, svm);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class LocalCifsUsersAndGroupsImport {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    decryptionPassword: ").append(toIndentedString(decryptionPassword)).append("\n");
		sb.append("    detailedStatus: ").append(toIndentedString(detailedStatus)).append("\n");
		sb.append("    elementsIgnored: ").append(toIndentedString(elementsIgnored)).append("\n");
		sb.append("    elementsImported: ").append(toIndentedString(elementsImported)).append("\n");
		sb.append("    importUri: ").append(toIndentedString(importUri)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    statusUri: ").append(toIndentedString(statusUri)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces
	* (except the first line).
	*/
	private String toIndentedString(Object o) {
		// Writing "null" keeps every field on its own line even when it is unset.
		if (o == null) {
			return "null";
		}
		// Each line after the first is shifted by four spaces, so "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
}
