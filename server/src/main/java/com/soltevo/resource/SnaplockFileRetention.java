/*
 * Models a SnapLock file retention record for a REST client. Gson reads and writes only the
 * @Expose fields, under their snake_case JSON names, and the inherited get, patch and delete calls
 * use the location built here. Incoming JSON is parsed into a temporary instance and then moved
 * into this one by copyFields, so callers keep the same object. The location methods serialize the
 * instance, flatten the JSON, and take the volume uuid and file path values from it to build the
 * request URI. The field lists declare which properties each operation may read or send, and only
 * the expiry time is listed as patchable.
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

@SuppressWarnings("UnusedDeclaration")
public class SnaplockFileRetention extends Resource implements Serializable {

	/**
	 * The class that every parse method below deserializes into; getInstanceLocation and
	 * naGetLocation also test its simple name to pick special cases.
	 */
	public static Class naSchema = SnaplockFileRetention.class;
	/**
	 * Base path with no bracketed placeholders, so getPathKeys finds no path keys for this class
	 * and naGetLocation returns this string unchanged.
	 */
	public static String naPath = "/api/storage/snaplock/file";
	private final static NALogger LOG = NALogger.getLogger(SnaplockFileRetention.class);

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("expiry_time")
	private String expiryTime;

	@Expose
	@SerializedName("file_path")
	private String filePath;

	@Expose
	@SerializedName("svm")
	private Svm svm;

	@Expose
	@SerializedName("volume")
	private Volume volume;

	public SnaplockFileRetention(String... args) {
		super(args);
	}

	/**
	 * Entries use Java field names, dotted for nested svm and volume members, unlike keys(), which
	 * uses the JSON name file_path.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("expiryTime");
		gettableFields.add("filePath");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("volume.links");
		gettableFields.add("volume.name");
		gettableFields.add("volume.uuid");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
		// A new record is identified by file path plus svm and volume by name or uuid; expiry time
		// is absent here and appears only in the patchable list.
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("filePath");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		postableFields.add("volume.name");
		postableFields.add("volume.uuid");
		return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("expiryTime");
		return patchableFields;
	}

	/**
	 * Returns keys to uniquely identify the resource.
	 *
	 * @return keys.
	 */
	@Override
	public List<String> keys() {
		// These names are looked up in the flattened serialized JSON, which is why file_path uses
		// the serialized name rather than the field name filePath.
		List<String> list = new ArrayList<>();
		list.add("volume.uuid");
		list.add("file_path");
		return list;
	}

	/**
	 * Returns keys formatted as a path to uniquely identify the resource.
	 *
	 * @return pathKeys.
	 */
	@Override
	public List<String> getPathKeys() {
		// A dotted key counts as a path key only if naPath contains it in bracket form, e.g.
		// volume.uuid needs "volume[uuid]"; file_path has no dot and naPath has no brackets, so
		// for this class the list is empty and both keys are appended as plain segments by
		// getInstanceLocation.
		List<String> pathKeys = new ArrayList<>();
		for (String key1 : keys()) {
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
	 * Populate this instance with the properties from a JsonElement
	 * 
	 */	
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Parsing into a temporary and copying keeps this instance's identity for callers; JSON
		// members that map to no @Expose field are ignored.
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		SnaplockFileRetention temp = (SnaplockFileRetention) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// Round-trips the last response through this schema, so the returned object holds only the
		// exposed fields rather than everything the server sent.
		SnaplockFileRetention temp = (SnaplockFileRetention) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// Same parse-then-copy path as fromJsonElement, but from a stream; the reader is not
		// closed here.
		SnaplockFileRetention temp = (SnaplockFileRetention) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// Writes into the caller's writer without flushing or closing it, and returns that same
		// writer.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Returns the REST URI path.
	 * 
	 * @return the REST URI path.
	 */
	@Override
	protected String getInstanceLocation() {
		// The bare location is used when there are no keys or the schema is Cluster or FileInfo;
		// for this class keys() has two entries, so the lookup below runs.
		if (keys() == null || keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}

		List<String> keyDiff = new ArrayList<>(keys());
		// Keys already substituted into the path by naGetLocation are dropped so they are not
		// appended twice; here nothing is removed.
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<>();

		// fetch rest keyValues
		JsonParser parser = new JsonParser();
		// Values come from this instance serialized and flattened, and Gson omits null fields by
		// default, so volume uuid and file path both have to be set before a location is built.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

		for (String naKey:keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}

		// append rest keyValues to path
		if (keyValue == null && keyValue.size() <= 0)
			return naGetLocation();

		// Example: volume uuid "u1" and file path "a.txt" give
		// /api/storage/snaplock/file/u1/a.txt, with segments in keys() order.
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	/**
	 * Returns the REST URI path.
	 * 
	 * @return the REST URI path.
	 */
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// With no path keys, as here, naPath is returned without serializing the instance.
		if (naPathKeys == null || naPathKeys.size() == 0)
			return naPath;

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// Dotted keys replace a {name[member]} placeholder and undotted keys replace
				// {name}, each with its value from the flattened JSON.
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
			}
			else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}

		// Append file-path to naPath
		if("FileInfo".equals(naSchema.getSimpleName())) {
			// Only when naSchema's simple name is FileInfo is the flattened "path" value appended
			// as one more segment.
			naUrl = naUrl+'/'+object.get("path").getAsString();
		}
		return naUrl;
	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	 * Patch the instance.
	 * @param hydrate if true, then the instance will be updated by @get().
	 * @param poll whether to poll if response is a job.
	 * @param pollTimeout the number of seconds before poll request times out.
	 * @param pollInterval the number of seconds between poll requests.
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Patch the instance using the Config defaults.
	 * @throws OntapRestException
	 */
	public OntapRestResponse patch() throws OntapRestException {
		// Takes hydrate and polling settings from the global Config defaults; getPatchableField
		// lists only expiryTime for a patch.
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Delete the instance.
	 * @param poll whether to poll if response is a job.
	 * @param pollTimeout the number of seconds before poll request times out.
	 * @param pollInterval the number of seconds between poll requests.
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Delete the instance using the Config defaults.
	 * @throws OntapRestException
	 */
	public OntapRestResponse delete() throws OntapRestException {
		// Delete also takes its polling settings from Config; unlike patch it has no hydrate flag.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	public SnaplockFileRetention withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get links.
	 * @return links
	 */
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public SnaplockFileRetention withExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
		return this;
	}

	/**
	 * Specifies the time at which the file will expire.
	 * @return expiryTime
	 */
	public String getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
	}

	public SnaplockFileRetention withFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	/**
	 * Specifies the path of the file on the SnapLock volume.
	 * @return filePath
	 */
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public SnaplockFileRetention withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * Get svm
	 * @return svm
	 */
	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	public SnaplockFileRetention withVolume(Volume volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * Get volume
	 * @return volume
	 */
	public Volume getVolume() {
		return volume;
	}

	public void setVolume(Volume volume) {
		this.volume = volume;
	}

	/**
	 * Each nested copyFields call runs first, but the setters then assign B's links, svm and
	 * volume objects to A, so A ends up sharing those objects with B; expiry time and file path
	 * are assigned directly.
	 */
	public static void copyFields(SnaplockFileRetention resourceA, SnaplockFileRetention resourceB) {
		if (resourceA == null) {
			resourceA = new SnaplockFileRetention();
		}
		if (resourceA instanceof com.soltevo.resource.SnaplockFileRetention && resourceB instanceof com.soltevo.resource.SnaplockFileRetention) {
			com.soltevo.resource.SnaplockFileRetention snaplockFileRetentionA=resourceA;
			com.soltevo.resource.SnaplockFileRetention snaplockFileRetentionB=resourceB;
			com.soltevo.resource.SelfLink.copyFields(snaplockFileRetentionA.getLinks(),snaplockFileRetentionB.getLinks());
			snaplockFileRetentionA.setLinks(snaplockFileRetentionB.getLinks());
			snaplockFileRetentionA.setExpiryTime(snaplockFileRetentionB.getExpiryTime());
			snaplockFileRetentionA.setFilePath(snaplockFileRetentionB.getFilePath());
			com.soltevo.resource.Svm.copyFields(snaplockFileRetentionA.getSvm(),snaplockFileRetentionB.getSvm());
			snaplockFileRetentionA.setSvm(snaplockFileRetentionB.getSvm());
			com.soltevo.resource.Volume.copyFields(snaplockFileRetentionA.getVolume(),snaplockFileRetentionB.getVolume());
			snaplockFileRetentionA.setVolume(snaplockFileRetentionB.getVolume());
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
		SnaplockFileRetention snaplockFileRetention = (SnaplockFileRetention) o;
		// Requires the exact same runtime class and compares all five exposed fields; hashCode
		// hashes the same five, keeping the two consistent.
		return Objects.equals(this.links, snaplockFileRetention.links) &&
				Objects.equals(this.expiryTime, snaplockFileRetention.expiryTime) &&
				Objects.equals(this.filePath, snaplockFileRetention.filePath) &&
				Objects.equals(this.svm, snaplockFileRetention.svm) &&
				Objects.equals(this.volume, snaplockFileRetention.volume);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, expiryTime, filePath, svm, volume);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SnaplockFileRetention {\n");
		
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
		sb.append("    filePath: ").append(toIndentedString(filePath)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
		// Indents every line after the first so nested objects line up inside the class block,
		// e.g. "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
}
