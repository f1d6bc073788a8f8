/*
 * Models one SnapLock legal-hold operation under a litigation as a REST resource whose exposed
 * fields are mapped to and from JSON with Gson. Every conversion uses a Gson that skips fields
 * without @Expose. Incoming JSON is first parsed into a temporary instance and then copied into
 * this one through copyFields, so the existing object is updated in place. URLs start from the
 * naPath template: the litigation id fills the placeholder and the operation id is appended. get,
 * post and delete hand off to Resource, and the no-argument overloads take their polling and
 * hydrate settings from Config.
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

/**
 * SnapLockLegalhold Operation Information
 *
 */
@SuppressWarnings("all")
public class SnaplockLegalHoldOperation extends Resource implements Serializable {

	/**
	 * Schema class handed to Gson when parsing; its simple name is also compared in
	 * getInstanceLocation and naGetLocation, where neither "Cluster" nor "FileInfo" matches this
	 * class.
	 */
	public static Class naSchema = SnaplockLegalHoldOperation.class;
	/**
	 * URL template; the text "litigation[id]" inside it is what getPathKeys searches for to decide
	 * that "litigation.id" is a path key rather than a trailing key.
	 */
	public static String naPath = "/api/storage/snaplock/litigations/{litigation[id]}/operations";

	private static final NALogger LOG = NALogger.getLogger(SnaplockLegalHoldOperation.class);

	/**
	 * The operation state.
	 *
	 */
	@SuppressWarnings("serial")
	public enum StateEnum {

		/**
		 * Each constant reads the lower-case JSON value and also the upper-case alternate, so
		 * "failed" and "FAILED" both parse to FAILED.
		 */
		@SerializedName(value = "in_progress", alternate = "IN_PROGRESS") IN_PROGRESS("in_progress"), @SerializedName(value = "failed", alternate = "FAILED") FAILED(
				"failed"), @SerializedName(value = "aborting", alternate = "ABORTING") ABORTING(
						"aborting"), @SerializedName(value = "completed", alternate = "COMPLETED") COMPLETED("completed");;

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
		 * Exact, case-sensitive match on the lower-case value, so fromValue("completed") gives
		 * COMPLETED but fromValue("COMPLETED") or an unknown text gives null.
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

	/**
	 * The operation type.
	 *
	 */
	@SuppressWarnings("serial")
	public enum TypeEnum {

		@SerializedName(value = "begin", alternate = "BEGIN") BEGIN("begin"), @SerializedName(value = "end", alternate = "END") END(
				"end");;

		private String value;

		TypeEnum(String value) {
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
		 * Same lookup as StateEnum.fromValue: "begin" gives BEGIN, "end" gives END, and anything
		 * else, including null, gives null.
		 */
		public static TypeEnum fromValue(String text) {
			for (TypeEnum b : TypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	/**
	 * The unique ID for the operation.
	 *
	 */
	@Expose
	@SerializedName("id")
	private Long id;

	/**
	 * The litigation the operation belongs to.
	 *
	 */
	@Expose
	@SerializedName("litigation")
	private Litigation litigation;

	/**
	 * The number of files that could not be processed by the operation due to errors encountered.
	 *
	 */
	@Expose
	@SerializedName("num_files_failed")
	private String numFilesFailed;

	/**
	 * The number of files processed by the operation.
	 *
	 */
	@Expose
	@SerializedName("num_files_processed")
	private String numFilesProcessed;

	/**
	 * The number of files skipped for processing by operation.
	 *
	 */
	@Expose
	@SerializedName("num_files_skipped")
	private String numFilesSkipped;

	/**
	 * The number of inodes ignored during the operation.
	 *
	 */
	@Expose
	@SerializedName("num_inodes_ignored")
	private String numInodesIgnored;

	/**
	 * The CIFS path on which the legal hold is to be placed. This path must not contain any junction paths.
	 *
	 */
	@Expose
	@SerializedName("path")
	private String path;

	/**
	 * The operation state.
	 *
	 */
	@Expose
	@SerializedName("state")
	private StateEnum state;

	/**
	 * The operation type.
	 *
	 */
	@Expose
	@SerializedName("type")
	private TypeEnum type;

	/**
	 * A litigation, named by its id.
	 */
	public static class Litigation implements Serializable {

		/**
		 * Serialized as a nested "litigation" object, so its id is reached under the dotted key
		 * "litigation.id" in keys() and getPathKeys().
		 */
		@Expose
		@SerializedName("id")
		private String id;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	/**
	 * The varargs go unchanged to Resource; the no-argument form is the one copyFields uses.
	 */
	public SnaplockLegalHoldOperation(String... args) {
		super(args);
	}

	/**
	 * Names the fields callers may read; these are camel-case Java names, not JSON names.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("id");
		gettableFields.add("numFilesFailed");
		gettableFields.add("numFilesProcessed");
		gettableFields.add("numFilesSkipped");
		gettableFields.add("numInodesIgnored");
		gettableFields.add("path");
		gettableFields.add("state");
		gettableFields.add("type");
		return gettableFields;
	}

	/**
	 * Only path may be sent when creating an operation.
	 */
	@Override
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("path");
		return postableFields;
	}

	/**
	 * Only type may be sent in an update.
	 */
	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("type");
		return patchableFields;
	}

	/**
	 * Identity keys in URL order: the litigation id first, then the operation's own id.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<>();
		list.add("litigation.id");
		list.add("id");
		return list;
	}

	/**
	 * Picks the keys that fill placeholders in naPath. For "litigation.id" the split gives
	 * "litigation" and "id", and naPath contains "litigation[id]", so the key is kept. "id" has no
	 * dot and is dropped, so the result is ["litigation.id"].
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList();
		for (String key : keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				// A key with more than one dot splits into three or more parts and is never taken
				// as a path key.
				if (keyList.length == 2) {
					if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
						pathKeys.add(key);
					}
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Gson builds a fresh object rather than filling this one, so the parsed values are copied
	 * over field by field afterwards.
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SnaplockLegalHoldOperation temp = (SnaplockLegalHoldOperation) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	/**
	 * Parses the last response's root element into a temporary instance and serializes it again,
	 * so the returned object holds only the exposed fields and drops any others in the response.
	 */
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SnaplockLegalHoldOperation temp = (SnaplockLegalHoldOperation) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Produces the JSON used both for request bodies and as the flattened source of URL key
	 * values.
	 */
	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Same parse-then-copy path as fromJsonElement, reading from a stream; the reader is wrapped
	 * in a BufferedReader but is not closed here.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SnaplockLegalHoldOperation temp = (SnaplockLegalHoldOperation) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Writes the exposed fields to the given writer and returns that writer without flushing it.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Builds the URL of this single operation: the collection URL from naGetLocation plus each
	 * non-path key value.
	 */
	@Override
	protected String getInstanceLocation() {
		if (keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName())
				&& !"FileInfo".equals(naSchema.getSimpleName())) {
			// Removing the path keys leaves only "id", so only the operation id is appended after
			// the collection URL.
			List<String> keyDiff = new ArrayList(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList();
			JsonParser parser = new JsonParser();
			// The object's JSON is flattened so nested values can be looked up by dotted key names
			// such as "litigation.id".
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			for (String naKey : keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}

			if (keyValue == null && keyValue.size() <= 0) {
				return this.naGetLocation();
			} else {
				// Example: with litigation id "abc" and id 16, the result is
				// "/api/storage/snaplock/litigations/abc/operations/16".
				return this.naGetLocation() + "/" + String.join("/", keyValue);
			}
		} else {
			return this.naGetLocation();
		}
	}

	/**
	 * Fills the naPath placeholders from the object's own field values to give the collection URL
	 * that get and post target.
	 */
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys != null && naPathKeys.size() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;
			for (String naKey : naPathKeys) {
				if (naKey.contains(".")) {
					String[] keyList = naKey.split("\\.");
					// Rebuilds the placeholder text "{litigation[id]}" from the split key and
					// replaces it with the flattened value, for example "abc" giving
					// "/api/storage/snaplock/litigations/abc/operations".
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(naKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + naKey + "}", object.get(naKey).getAsString());
				}
			}
			// The simple name of naSchema here is "SnaplockLegalHoldOperation", so no path segment
			// is added in this class.
			if ("FileInfo".equals(naSchema.getSimpleName())) {
				naUrl = naUrl +'/'+object.get("path").getAsString();
			}
			return naUrl;
		} else {
			// With no path keys the raw template is returned with its placeholder still in it.
			return naPath;
		}
	}

	/**
	 * Retrieves the active litigation legal hold operations.
	 *
	 * @return ONTAPRestResponse
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException {

		return super.get();
	}

	/**
	 * Places the litigation on legal-hold on all files under the specified path.
	 *
	 * @return ONTAPRestResponse
	 */
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {

		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Convenience overload that takes hydrate, poll, timeout and interval from the shared Config
	 * values at call time.
	 */
	public OntapRestResponse post() throws OntapRestException {
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}


	/**
	 * Removes the litigation legal hold of the specified path.
	 *
	 * @return ONTAPRestResponse
	 */
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {

		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Convenience overload that takes poll, timeout and interval from Config at call time.
	 */
	public OntapRestResponse delete() throws OntapRestException {
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}


	public SnaplockLegalHoldOperation withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * The unique ID for the operation.
	 *
	 */
	public SnaplockLegalHoldOperation withId(Long id) {
		this.id = id;
		return this;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Litigation getLitigation() {
		return litigation;
	}

	public void setLitigation(Litigation litigation) {
		this.litigation = litigation;
	}

	/**
	 * The number of files that could not be processed by the operation due to errors encountered.
	 *
	 */
	public SnaplockLegalHoldOperation withNumFilesFailed(String numFilesFailed) {
		this.numFilesFailed = numFilesFailed;
		return this;
	}

	public String getNumFilesFailed() {
		return numFilesFailed;
	}

	public void setNumFilesFailed(String numFilesFailed) {
		this.numFilesFailed = numFilesFailed;
	}

	/**
	 * The number of files processed by the operation.
	 *
	 */
	public SnaplockLegalHoldOperation withNumFilesProcessed(String numFilesProcessed) {
		this.numFilesProcessed = numFilesProcessed;
		return this;
	}

	public String getNumFilesProcessed() {
		return numFilesProcessed;
	}

	public void setNumFilesProcessed(String numFilesProcessed) {
		this.numFilesProcessed = numFilesProcessed;
	}

	/**
	 * The number of files skipped for processing by operation.
	 *
	 */
	public SnaplockLegalHoldOperation withNumFilesSkipped(String numFilesSkipped) {
		this.numFilesSkipped = numFilesSkipped;
		return this;
	}

	public String getNumFilesSkipped() {
		return numFilesSkipped;
	}

	public void setNumFilesSkipped(String numFilesSkipped) {
		this.numFilesSkipped = numFilesSkipped;
	}

	/**
	 * The number of inodes ignored during the operation.
	 *
	 */
	public SnaplockLegalHoldOperation withNumInodesIgnored(String numInodesIgnored) {
		this.numInodesIgnored = numInodesIgnored;
		return this;
	}

	public String getNumInodesIgnored() {
		return numInodesIgnored;
	}

	public void setNumInodesIgnored(String numInodesIgnored) {
		this.numInodesIgnored = numInodesIgnored;
	}

	/**
	 * The CIFS path on which the legal hold is to be placed. This path must not contain any junction paths.
	 *
	 */
	public SnaplockLegalHoldOperation withPath(String path) {
		this.path = path;
		return this;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * The operation state.
	 *
	 */
	public SnaplockLegalHoldOperation withState(StateEnum state) {
		this.state = state;
		return this;
	}

	public StateEnum getState() {
		return state;
	}

	public void setState(StateEnum state) {
		this.state = state;
	}

	/**
	 * The operation type.
	 *
	 */
	public SnaplockLegalHoldOperation withType(TypeEnum type) {
		this.type = type;
		return this;
	}

	public TypeEnum getType() {
		return type;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	/**
	 * Copies every exposed field from resourceB into resourceA. Links and litigation are shared by
	 * reference, not cloned. Callers pass this as resourceA and a freshly parsed instance as
	 * resourceB.
	 */
	public static void copyFields(SnaplockLegalHoldOperation resourceA, SnaplockLegalHoldOperation resourceB) {
		if (resourceA == null) {
			resourceA = new SnaplockLegalHoldOperation();
		}
		if (resourceA instanceof SnaplockLegalHoldOperation && resourceB instanceof SnaplockLegalHoldOperation) {
			SnaplockLegalHoldOperation snaplockLegalHoldOperationA = resourceA;
			SnaplockLegalHoldOperation snaplockLegalHoldOperationB = resourceB;
			// SelfLink.copyFields runs first, but setLinks then replaces A's links with B's object
			// in any case.
			SelfLink.copyFields(snaplockLegalHoldOperationA.getLinks(), snaplockLegalHoldOperationB.getLinks());
			snaplockLegalHoldOperationA.setLinks(snaplockLegalHoldOperationB.getLinks());
			snaplockLegalHoldOperationA.setId(snaplockLegalHoldOperationB.getId());
			snaplockLegalHoldOperationA.setLitigation(snaplockLegalHoldOperationB.getLitigation());
			snaplockLegalHoldOperationA.setNumFilesFailed(snaplockLegalHoldOperationB.getNumFilesFailed());
			snaplockLegalHoldOperationA.setNumFilesProcessed(snaplockLegalHoldOperationB.getNumFilesProcessed());
			snaplockLegalHoldOperationA.setNumFilesSkipped(snaplockLegalHoldOperationB.getNumFilesSkipped());
			snaplockLegalHoldOperationA.setNumInodesIgnored(snaplockLegalHoldOperationB.getNumInodesIgnored());
			snaplockLegalHoldOperationA.setPath(snaplockLegalHoldOperationB.getPath());
			snaplockLegalHoldOperationA.setState(snaplockLegalHoldOperationB.getState());
			snaplockLegalHoldOperationA.setType(snaplockLegalHoldOperationB.getType());
		}
	}

	/**
	 * Compares the same nine fields that hashCode uses, so instances that are equal also hash
	 * alike; two instances of different subclasses are never equal.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SnaplockLegalHoldOperation snaplockLegalHoldOperation = (SnaplockLegalHoldOperation) o;
		return Objects.equals(this.links, snaplockLegalHoldOperation.links)
				&& Objects.equals(this.id, snaplockLegalHoldOperation.id)
				&& Objects.equals(this.numFilesFailed, snaplockLegalHoldOperation.numFilesFailed)
				&& Objects.equals(this.numFilesProcessed, snaplockLegalHoldOperation.numFilesProcessed)
				&& Objects.equals(this.numFilesSkipped, snaplockLegalHoldOperation.numFilesSkipped)
				&& Objects.equals(this.numInodesIgnored, snaplockLegalHoldOperation.numInodesIgnored)
				&& Objects.equals(this.path, snaplockLegalHoldOperation.path)
				&& Objects.equals(this.state, snaplockLegalHoldOperation.state)
				&& Objects.equals(this.type, snaplockLegalHoldOperation.type);
	}

	/**
	 * Objects.hash accepts null fields, so a partly filled operation can still be hashed.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(links, id, numFilesFailed, numFilesProcessed, numFilesSkipped, numInodesIgnored, path, state,
				type);
	}

	/**
	 * Multi-line form for logs and debugging; nested values are indented through toIndentedString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SnaplockLegalHoldOperation {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    numFilesFailed: ").append(toIndentedString(numFilesFailed)).append("\n");
		sb.append("    numFilesProcessed: ").append(toIndentedString(numFilesProcessed)).append("\n");
		sb.append("    numFilesSkipped: ").append(toIndentedString(numFilesSkipped)).append("\n");
		sb.append("    numInodesIgnored: ").append(toIndentedString(numInodesIgnored)).append("\n");
		sb.append("    path: ").append(toIndentedString(path)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as "null" rather than throwing. Each newline inside a nested value's
		// text gets four spaces after it, so a nested block lines up under its field name.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
