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
 * 
 * Information on the capacity and space efficiency ratios of a cluster.
 * <p>
 **/
public class ClusterSpace extends Resource implements Serializable {

	/**
	 * Gson deserialises through this Class value in fromJsonElement, getLastResponseAsObject and
	 * fromStream.
	 */
	public static Class naSchema = ClusterSpace.class;
	/**
	 * This is the base path returned by naGetLocation when there are no path keys. It contains no
	 * placeholders, so no substitution ever changes it.
	 */
	public static String naPath = "/api/storage/cluster";

	private static final NALogger LOG = NALogger.getLogger(ClusterSpace.class);
	@Expose

	@SerializedName("block_storage")
	private ClusterSpaceBlockStorage blockStorage;

	@Expose

	@SerializedName("cloud_storage")
	private ClusterSpaceCloudStorage cloudStorage;

	@Expose

	@SerializedName("efficiency")
	private SpaceEfficiency efficiency;

	@Expose

	@SerializedName("efficiency_without_snapshots")
	private SpaceEfficiency efficiencyWithoutSnapshots;

	@Expose

	@SerializedName("efficiency_without_snapshots_flexclones")
	private SpaceEfficiency efficiencyWithoutSnapshotsFlexclones;

	/*
	 * Instantiate List
	 */
	protected List<String> getGettableField() {
		// The entries are Java field names, not the snake_case JSON keys.
		ArrayList<String> gettableObjects = new ArrayList<String>();
		gettableObjects.add("blockStorage");
		gettableObjects.add("cloudStorage");
		gettableObjects.add("efficiency");
		gettableObjects.add("efficiencyWithoutSnapshots");
		gettableObjects.add("efficiencyWithoutSnapshotsFlexclones");
		return gettableObjects;
	}

	/*
	 * Instantiate List
	 */
	@Override
	protected List<String> getPostableField() {
		ArrayList<String> postableObjects = new ArrayList<String>();
		postableObjects.add("blockStorage");
		postableObjects.add("cloudStorage");
		postableObjects.add("efficiency");
		postableObjects.add("efficiencyWithoutSnapshots");
		postableObjects.add("efficiencyWithoutSnapshotsFlexclones");
		return postableObjects;
	}

	/*
	 * Instantiate List
	 */
	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableObjects = new ArrayList<String>();
		patchableObjects.add("blockStorage");
		patchableObjects.add("cloudStorage");
		patchableObjects.add("efficiency");
		patchableObjects.add("efficiencyWithoutSnapshots");
		patchableObjects.add("efficiencyWithoutSnapshotsFlexclones");
		return patchableObjects;
	}

	/**
	 * Constructor with parent fields.
	 */

	public ClusterSpace(String... parentFields) {
		super(parentFields);
	}

	/**
	 * Return all keys to be used in REST API calls.
	 *
	 * @return List collection of keys.
	 */
	@Override
	public List<String> keys() {
		// The list is always empty, so getPathKeys returns nothing and both location methods fall
		// back to naPath.
		return new ArrayList<String>();
	}

	/**
	 * @return List collection of keys that is defined in the path
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		// Only a dotted key with exactly two parts is kept, and only if naPath contains it in
		// bracket form. For example, "svm.name" is kept only if naPath contains "svm[name]".
		for (String key : keys()) {
			if (key.contains(".")) {
				// split takes a regex, so the dot is escaped. An unescaped "." would match every
				// character.
				String[] keyList = key.split("\\.");
				if ((keyList.length == 2) && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}

		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement json) {
		// Gson builds a new instance rather than filling this one, so the parsed values are copied
		// into this object afterwards.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		ClusterSpace temp = (ClusterSpace) gson.fromJson(json, ClusterSpace.naSchema);
		ClusterSpace.copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The response is parsed into a temporary object and serialised again, so unexposed or
		// unknown JSON members drop out of the returned object.
		ClusterSpace temp = (ClusterSpace) gson.fromJson(getLastResponse().getRootElement(), ClusterSpace.naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The reader is wrapped but never closed here, so the caller still owns the stream.
		BufferedReader bufReader = new BufferedReader(inputStreamReader);
		ClusterSpace temp = (ClusterSpace) gson.fromJson(bufReader, ClusterSpace.naSchema);
		ClusterSpace.copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter out) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The output is written to the given writer and not flushed or closed. The same writer is
		// returned so calls can be chained.
		gson.toJson(this, out);
		return out;
	}

	/**
	 * Return the self uri of the instance.
	 * 
	 * @return Instance URI object
	 */
	@Override
	protected java.lang.String getInstanceLocation() {
		// With no keys, or for the Cluster and FileInfo schemas, the instance URI is just the base
		// location.
		if ((keys() == null || keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName())
				|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}

		// Path keys are removed first because they are already substituted into the base location.
		// Only the remaining keys become extra URI segments.
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();

		JsonParser parser = new JsonParser();
		// The JSON is flattened so that dotted key names can be looked up directly.
		JsonObject flatObject = Util
				.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			// A key missing from the flattened JSON makes get return null, and getAsString then
			// throws.
			keyValue.add(flatObject.get(naKey).getAsString());
		}

		if ((keyValue == null) && (keyValue.size() <= 0)) {
			return naGetLocation();
		}
		// For example, key values "a" and "b" give naGetLocation() + "/a/b".
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	/**
	 * Build the base URI of the current resource.
	 *
	 * @return parent resource URI object
	 */
	@Override
	protected java.lang.String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			// With no path keys the base path is returned unchanged, and the JSON is never built.
			return ClusterSpace.naPath;
		}

		JsonParser parser = new JsonParser();
		JsonObject flatObject = Util
				.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

		String naUrl = ClusterSpace.naPath;

		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");

				// A dotted key is matched against a placeholder of the form "{svm[name]}". A plain
				// key is matched against "{key}".
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",
						flatObject.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", flatObject.get(pathKey).getAsString());
			}
		}

		// Special treatment for FileInfo
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			// For the FileInfo schema a "path" value is appended as the last segment. That value
			// must be present in the flattened JSON.
			naUrl = naUrl + '/' + flatObject.get("path").getAsString();
		}

		return naUrl;
	}

	/**
     * Get this instance and fill in its fields.
     *
     * @throws OntapRestException
     */
	@Override 
	public OntapRestResponse get() throws OntapRestException {
		// This only delegates to the parent so that the method carries this class's documentation.
		return super.get();
	}
	

	public ClusterSpace withBlockStorage(ClusterSpaceBlockStorage blockStorage) {
		this.blockStorage = blockStorage;
		return this;
	}

	/**
	 * Block storage space usage
	 **/
	public ClusterSpaceBlockStorage getBlockStorage() {
		return this.blockStorage;
	}

	/**
	 * Block storage space usage
	 **/
	public void setBlockStorage(ClusterSpaceBlockStorage blockStorage) {
		this.blockStorage = blockStorage;
	}

	public ClusterSpace withCloudStorage(ClusterSpaceCloudStorage cloudStorage) {
		this.cloudStorage = cloudStorage;
		return this;
	}

	/**
	 * Cloud storage space usage
	 **/
	public ClusterSpaceCloudStorage getCloudStorage() {
		return this.cloudStorage;
	}

	/**
	 * Cloud storage space usage
	 **/
	public void setCloudStorage(ClusterSpaceCloudStorage cloudStorage) {
		this.cloudStorage = cloudStorage;
	}

	public ClusterSpace withEfficiency(SpaceEfficiency efficiency) {
		this.efficiency = efficiency;
		return this;
	}

	/**
	 * Compound Sum of All the Efficiencies done on all aggregates within the
	 * cluster
	 **/
	public SpaceEfficiency getEfficiency() {
		return this.efficiency;
	}

	/**
	 * Compound Sum of All the Efficiencies done on all aggregates within the
	 * cluster
	 **/
	public void setEfficiency(SpaceEfficiency efficiency) {
		this.efficiency = efficiency;
	}

	public ClusterSpace withEfficiencyWithoutSnapshots(SpaceEfficiency efficiencyWithoutSnapshots) {
		this.efficiencyWithoutSnapshots = efficiencyWithoutSnapshots;
		return this;
	}

	/**
	 * Represents the amount of space that is saved when compression and aggregate
	 * deduplication are enabled on the entire cluster. Does not include savings
	 * when snapshots are deleted.
	 **/
	public SpaceEfficiency getEfficiencyWithoutSnapshots() {
		return this.efficiencyWithoutSnapshots;
	}

	/**
	 * Represents the amount of space that is saved when compression and aggregate
	 * deduplication are enabled on the entire cluster. Does not include savings
	 * when snapshots are deleted.
	 **/
	public void setEfficiencyWithoutSnapshots(SpaceEfficiency efficiencyWithoutSnapshots) {
		this.efficiencyWithoutSnapshots = efficiencyWithoutSnapshots;
	}

	public ClusterSpace withEfficiencyWithoutSnapshotsFlexclones(
			SpaceEfficiency efficiencyWithoutSnapshotsFlexclones) {
		this.efficiencyWithoutSnapshotsFlexclones = efficiencyWithoutSnapshotsFlexclones;
		return this;
	}

	/**
	 * Represents the amount of space that is saved when compression, aggregate
	 * deduplication, and volume deduplication are enabled on the entire cluster.
	 * Does not include savings when snapshots or flexclones are deleted.
	 **/
	public SpaceEfficiency getEfficiencyWithoutSnapshotsFlexclones() {
		return this.efficiencyWithoutSnapshotsFlexclones;
	}

	/**
	 * Represents the amount of space that is saved when compression, aggregate
	 * deduplication, and volume deduplication are enabled on the entire cluster.
	 * Does not include savings when snapshots or flexclones are deleted.
	 **/
	public void setEfficiencyWithoutSnapshotsFlexclones(SpaceEfficiency efficiencyWithoutSnapshotsFlexclones) {
		this.efficiencyWithoutSnapshotsFlexclones = efficiencyWithoutSnapshotsFlexclones;
	}

	/**
	 * Copy non-read only fields
	 *
	 * @param resourceA:A ClusterSpace object
	 * @param resourceB:Another ClusterSpace object
	 */
	public static void copyFields(ClusterSpace resourceA, ClusterSpace resourceB) {

		// Nothing is copied when resourceB is null, because instanceof is false for null.
		if (resourceA == null) {
			resourceA = new ClusterSpace();
		}

		if ((resourceA instanceof ClusterSpace) && (resourceB instanceof ClusterSpace)) {

			ClusterSpace clusterSpaceA = resourceA;
			ClusterSpace clusterSpaceB = resourceB;

			// The nested copy runs before the reference below is replaced. After the set,
			// resourceA holds the same nested object as resourceB, so a later change through
			// either one shows in both.
			ClusterSpaceBlockStorage.copyFields(clusterSpaceA.getBlockStorage(), clusterSpaceB.getBlockStorage());
			clusterSpaceA.setBlockStorage(clusterSpaceB.getBlockStorage());
			ClusterSpaceCloudStorage.copyFields(clusterSpaceA.getCloudStorage(), clusterSpaceB.getCloudStorage());
			clusterSpaceA.setCloudStorage(clusterSpaceB.getCloudStorage());
			SpaceEfficiency.copyFields(clusterSpaceA.getEfficiency(), clusterSpaceB.getEfficiency());
			clusterSpaceA.setEfficiency(clusterSpaceB.getEfficiency());
			SpaceEfficiency.copyFields(clusterSpaceA.getEfficiencyWithoutSnapshots(),
					clusterSpaceB.getEfficiencyWithoutSnapshots());
			clusterSpaceA.setEfficiencyWithoutSnapshots(clusterSpaceB.getEfficiencyWithoutSnapshots());
			SpaceEfficiency.copyFields(clusterSpaceA.getEfficiencyWithoutSnapshotsFlexclones(),
					clusterSpaceB.getEfficiencyWithoutSnapshotsFlexclones());
			clusterSpaceA.setEfficiencyWithoutSnapshotsFlexclones(
					clusterSpaceB.getEfficiencyWithoutSnapshotsFlexclones());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// A subclass instance never compares equal, because the check uses getClass.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ClusterSpace clusterSpace = (ClusterSpace) o;
		return Objects.equals(this.blockStorage, clusterSpace.blockStorage)
				&& Objects.equals(this.cloudStorage, clusterSpace.cloudStorage)
				&& Objects.equals(this.efficiency, clusterSpace.efficiency)
				&& Objects.equals(this.efficiencyWithoutSnapshots, clusterSpace.efficiencyWithoutSnapshots)
				&& Objects.equals(this.efficiencyWithoutSnapshotsFlexclones,
						clusterSpace.efficiencyWithoutSnapshotsFlexclones);
	}

	@Override
	public int hashCode() {
		// This hashes the same five fields that equals compares. Nested objects contribute their
		// own hashCode.
		return Objects.hash(blockStorage, cloudStorage, efficiency, efficiencyWithoutSnapshots,
				efficiencyWithoutSnapshotsFlexclones);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ClusterSpace {\n");
		sb.append("    blockStorage: ").append(toIndentedString(blockStorage)).append("\n");
		sb.append("    cloudStorage: ").append(toIndentedString(cloudStorage)).append("\n");
		sb.append("    efficiency: ").append(toIndentedString(efficiency)).append("\n");
		sb.append("    efficiencyWithoutSnapshots: ").append(toIndentedString(efficiencyWithoutSnapshots)).append("\n");
		sb.append("    efficiencyWithoutSnapshotsFlexclones: ")
				.append(toIndentedString(efficiencyWithoutSnapshotsFlexclones)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null nested object prints as the text "null".
		if (o == null) {
			return "null";
		}
		// For example, a nested "class X {\n  y\n}" has every line after the first pushed four
		// spaces further in.
		return o.toString().replace("\n", "\n    ");
	}

}
