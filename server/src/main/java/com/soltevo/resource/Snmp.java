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
 * Snmp
 * /api/support/snmp
 */
public class Snmp extends Resource implements Serializable {

	/**
	* Class for corresponding JSON schema
	*/
	public static Class naSchema = Snmp.class;

	/**
	* URI path
	*/
	public static String naPath = "/api/support/snmp";

    private static final NALogger LOG = NALogger.getLogger(Snmp.class); 

	@Expose
	@SerializedName("_links")
	private SelfLink links;
	@Expose
	@SerializedName("auth_traps_enabled")
	private Boolean authTrapsEnabled;
	@Expose
	@SerializedName("enabled")
	private Boolean enabled;
	@Expose
	@SerializedName("traps_enabled")
	private Boolean trapsEnabled;
	@Expose
	@SerializedName("trigger_test_trap")
	private Boolean triggerTestTrap;

	/**
	* Initiates an instance.
	* @param args - Args
	*/
	public Snmp(String... args) {
		super(args);
	}

	/**
	* List of gettable fields
	*/
	protected List<String> getGettableField() {

		// triggerTestTrap is left out because it is an action flag that is sent on patch but is
		// not listed as readable.
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("authTrapsEnabled");
		gettableFields.add("enabled");
		gettableFields.add("trapsEnabled");
		return gettableFields;
	}

	/**
	* List of postable fields
	*/
	protected List<String> getPostableField() {

		// This list is empty because the resource offers no create operation, so no field is
		// postable.
		return new ArrayList<String>();
	}

	/**
	* List of patchable fields
	*/
	protected List<String> getPatchableField() {

		// Only these four fields are sent on patch. links is read-only and is excluded.
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("authTrapsEnabled");
		patchableFields.add("enabled");
		patchableFields.add("trapsEnabled");
		patchableFields.add("triggerTestTrap");
		return patchableFields;
	}

	/**
	* List of keys
	*/
	public List<String> keys() {

		// This list is empty because the SNMP settings are a single object with no identifying
		// key, so the path never carries an id segment.
		return new ArrayList<String>();
	}

	/**
	* List of path keys
	*/
	public List<String> getPathKeys() {

		// Only dotted keys of the form "a.b" are kept, and only when naPath contains "a[b]". With
		// the empty keys() list and a naPath that has no brackets, the result is always empty.
		List<String> pathKeys = new ArrayList<String>();
		for (String key : keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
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
	* Converts JSON to instance of the class.
	* @param jsonElement - JsonElement
	*/
	public void fromJsonElement(JsonElement jsonElement) {

		// excludeFieldsWithoutExposeAnnotation keeps the static naSchema, naPath and LOG members,
		// and any state inherited from Resource, out of the JSON.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Gson reads into a separate instance, and its fields are copied onto this one, so the
		// object's identity stays the same for callers already holding it. Only @Expose fields are
		// read.
		Snmp temp = (Snmp) gson.fromJson(jsonElement, Snmp.naSchema);
		copyFields(this, temp);
	}

	/**
	* Converts last response as Json format to JsonObject instance.
	*/
	public JsonObject getLastResponseAsObject() {

		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The last response is round-tripped through this class, so any JSON member without a
		// matching @Expose field is dropped from the returned object.
		Snmp temp = (Snmp) gson.fromJson(getLastResponse().getRootElement(), Snmp.naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	* Converts the instance to a JSON string.
	*/
	public String toJsonString() {

		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Null Boolean fields are omitted by Gson's default settings, so a patch sends only the
		// properties that were explicitly set.
		return gson.toJson(this);
	}

	/**
	* Converts JSON stream to instance of the class.
	* @param inputStreamReader - InputStreamReader
	*/
	public void fromStream(InputStreamReader inputStreamReader) {

		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		Snmp temp = (Snmp) gson.fromJson(new BufferedReader(inputStreamReader), Snmp.naSchema);
		copyFields(this, temp);
	}

	/**
	* Converts instance of the class to JSON stream.
	* @param outputStreamWriter - OutputStreamWriter
	*/
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The writer is neither flushed nor closed here, so the caller must flush it before the
		// output is complete.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	* Gets instance location
	*/
	protected String getInstanceLocation() {
        // Because keys() is always empty for this resource, this branch is always taken, so the
        // instance location is always the collection path with no identifying segment appended.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(Snmp.naSchema.getSimpleName()) || "FileInfo".equals(Snmp.naSchema.getSimpleName())) {
        	return naGetLocation();
        }
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if(keyValue == null && keyValue.size() <= 0 ) {
			return naGetLocation();
		} else {
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
	}

	/**
	* Gets location
	*/
	protected String naGetLocation() {
		// With no path keys, naPath is returned unchanged, so every request for this resource goes
		// to "/api/support/snmp". The substitution loop below only matters if keys() and naPath
		// gain placeholders.
		List<String> naPathKeys = getPathKeys();
		if(naPathKeys != null && naPathKeys.size() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					// A dotted key "a.b" replaces the placeholder "{a[b]}" with the flattened
					// value stored under "a.b". A missing value makes object.get return null and
					// the call throws.
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
                } else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			if("FileInfo".equals(Snmp.naSchema.getSimpleName())){
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			return naUrl;
		} else {
			return naPath;
		}
	}

	/**
	* Performs get operation
	*/
	public OntapRestResponse get() throws OntapRestException {

		return super.get();
	}

	/**
	* Performs patch operation
	* @param hydrate - Whether or not this is a hydrated object.
	* @param poll - Whether or not this is a poll.
	* @param pollTimeout - Poll timeout.
	* @param pollInterval - Poll interval.
	*/
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {

		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	* Performs patch operation.
	*/
	public OntapRestResponse patch() throws OntapRestException {

		// Polling and hydration behaviour come from the global Config values at the time of the
		// call, so changing Config affects all later calls that use this overload.
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	public Snmp withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * The getLinks property.
	 * @return The value for the property.
	 */
	public SelfLink getLinks() {
		return links;
	}

	/**
	 * Setter for the property.
	 * @param links The value for the property. The property.
	 */
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public Snmp withAuthTrapsEnabled(Boolean authTrapsEnabled) {
		this.authTrapsEnabled = authTrapsEnabled;
		return this;
	}

	/**
	 * Specifies whether authentication traps are triggered when the client sends an SNMP request with an invalid user name or password to the ONTAP SNMP agent.
	 * @return The value for the property.
	 */
	public Boolean isAuthTrapsEnabled() {
		return authTrapsEnabled;
	}

	/**
	 * Setter for the property.
	 * @param authTrapsEnabled The value for the property. Specifies whether authentication traps are triggered when the client sends an SNMP request with an invalid user name or password to the ONTAP SNMP agent.
	 */
	public void setAuthTrapsEnabled(Boolean authTrapsEnabled) {
		this.authTrapsEnabled = authTrapsEnabled;
	}

	public Snmp withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * Specifies whether SNMP is enabled.
	 * @return The value for the property.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * Setter for the property.
	 * @param enabled The value for the property. Specifies whether SNMP is enabled.
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Snmp withTrapsEnabled(Boolean trapsEnabled) {
		this.trapsEnabled = trapsEnabled;
		return this;
	}

	/**
	 * Specifies whether SNMP trap hosts are configured.
	 * @return The value for the property.
	 */
	public Boolean isTrapsEnabled() {
		return trapsEnabled;
	}

	/**
	 * Setter for the property.
	 * @param trapsEnabled The value for the property. Specifies whether SNMP trap hosts are configured.
	 */
	public void setTrapsEnabled(Boolean trapsEnabled) {
		this.trapsEnabled = trapsEnabled;
	}

	public Snmp withTriggerTestTrap(Boolean triggerTestTrap) {
		this.triggerTestTrap = triggerTestTrap;
		return this;
	}

	/**
	 * Triggers a test trap to all configured SNMP trap hosts.
	 * @return The value for the property.
	 */
	public Boolean isTriggerTestTrap() {
		return triggerTestTrap;
	}

	/**
	 * Setter for the property.
	 * @param triggerTestTrap The value for the property. Triggers a test trap to all configured SNMP trap hosts.
	 */
	public void setTriggerTestTrap(Boolean triggerTestTrap) {
		this.triggerTestTrap = triggerTestTrap;
	}

	/**
	* Copy fields from one to another.
	* @param resourceA - resourceA
	* @param resourceB - resourceB
	*/
	public static void copyFields(Snmp resourceA, Snmp resourceB) {
		
		// This reassignment only changes the local parameter, and a caller passing null gets no
		// new instance back.
		if (resourceA == null) {
			resourceA = new Snmp();
		}

		if(resourceA instanceof Snmp && resourceB instanceof Snmp) {

			Snmp snmpA = resourceA;
			Snmp snmpB = resourceB;
			// The nested links are copied before the reference is replaced. After the next line,
			// snmpA shares snmpB's SelfLink object rather than holding a copy.
			SelfLink.copyFields(snmpA.getLinks(), snmpB.getLinks());
			snmpA.setLinks(snmpB.getLinks());
			// Every property is overwritten, including with null, so a sparse source clears values
			// that the target already had.
			snmpA.setAuthTrapsEnabled(snmpB.isAuthTrapsEnabled());
			snmpA.setEnabled(snmpB.isEnabled());
			snmpA.setTrapsEnabled(snmpB.isTrapsEnabled());
			snmpA.setTriggerTestTrap(snmpB.isTriggerTestTrap());
		}
	}

	/**
	 * The equals method is used to compare two objects and determine if they are equal.
	 * @param o The object to be compared to this {@code Snmp} instance
	 */
	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Snmp snmp = (Snmp) o;
		// Equality covers exactly the @Expose fields. hashCode below must list the same fields to
		// stay consistent with this method.
		return Objects.equals(this.links, snmp.links)
				&& Objects.equals(this.authTrapsEnabled, snmp.authTrapsEnabled)
				&& Objects.equals(this.enabled, snmp.enabled)
				&& Objects.equals(this.trapsEnabled, snmp.trapsEnabled)
				&& Objects.equals(this.triggerTestTrap, snmp.triggerTestTrap);
	}

	/**
	 * The hashCode method is used to return a hashcode to be used when the object is used in a collection or hashed data structure.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(links, authTrapsEnabled, enabled, trapsEnabled, triggerTestTrap);
	}

	/**
	 * The toString method is used to create a string representation of this {@code Snmp} instance.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class Snmp {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    authTrapsEnabled: ").append(toIndentedString(authTrapsEnabled)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    trapsEnabled: ").append(toIndentedString(trapsEnabled)).append("\n");
		sb.append("    triggerTestTrap: ").append(toIndentedString(triggerTestTrap)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Nested multi-line toString output is indented four spaces after each newline, to line up
		// under the field label.
		return o.toString().replace("\n", "\n    ");
	}
}
