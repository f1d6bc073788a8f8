/*
 * Models a host report resource whose REST path holds a {uuid} placeholder, and converts it to and
 * from JSON with Gson, where only @Expose fields take part. Each reading method parses into a
 * temporary HostEms and then copies every field into this instance through copyFields. Building a
 * location works in steps: keys() names the identifying fields, getPathKeys keeps those whose
 * placeholder appears in naPath, naGetLocation fills those placeholders from the flattened JSON of
 * the current fields, and getInstanceLocation appends any keys left over. The no-argument post
 * forwards the Config defaults to the inherited post.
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

public class HostEms extends Resource implements Serializable {

	/**
	 * Every Gson call here uses this as its target type, and the location methods compare its
	 * simple name.
	 */
	public static Class naSchema = HostEms.class;
	/**
	 * naGetLocation replaces {uuid} with the value of the uuid field.
	 */
	public static String naPath = "/api/host/hosts/{uuid}/report";
	private static final NALogger LOG = NALogger.getLogger(HostEms.class);
	/**
	 * Links can be read but are never sent: they appear in the gettable list and not in the
	 * postable or patchable lists.
	 */
	@SerializedName("_links")
	@Expose
	private SelfLink links;
	@SerializedName("endpoint_uuid")
	@Expose
	private String endpointUuid;
	@SerializedName("error_endpoint")
	@Expose
	private ErrorEndpointEnum errorEndpoint;
	@SerializedName("error_message")
	@Expose
	private String errorMessage;
	@SerializedName("error_number")
	@Expose
	private Long errorNumber;
	@SerializedName("software_product")
	@Expose
	private SoftwareProductEnum softwareProduct;
	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * Gson accepts the lowercase wire value or its uppercase alternate. fromValue matches only the
	 * lowercase value and returns null otherwise, so fromValue("host") gives HOST and
	 * fromValue("HOST") gives null.
	 */
	public enum ErrorEndpointEnum {
		@SerializedName(value = "application", alternate = "APPLICATION")
		APPLICATION("application"),
		@SerializedName(value = "application_component", alternate = "APPLICATION_COMPONENT")
		APPLICATION_COMPONENT("application_component"),
		@SerializedName(value = "host", alternate = "HOST")
		HOST("host");

		private String value;

		ErrorEndpointEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static ErrorEndpointEnum fromValue(String text) {
			for (ErrorEndpointEnum b : ErrorEndpointEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * The single constant is written as "MAX_Data", and "MAX_DATA" is accepted when reading.
	 * fromValue compares against "MAX_Data" only, so fromValue("MAX_DATA") returns null.
	 */
	public enum SoftwareProductEnum {
		@SerializedName(value = "MAX_Data", alternate = "MAX_DATA")
		MAX_DATA("MAX_Data");

		private String value;

		SoftwareProductEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static SoftwareProductEnum fromValue(String text) {
			for (SoftwareProductEnum b : SoftwareProductEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * @param args
	 *            the keys for the resource
	 */
	public HostEms(String... args) {
		super(args);
	}

	/**
	 * The entries are Java field names, not serialized names, and links is the one field missing
	 * from the postable and patchable lists.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("endpointUuid");
		gettableFields.add("errorEndpoint");
		gettableFields.add("errorMessage");
		gettableFields.add("errorNumber");
		gettableFields.add("softwareProduct");
		gettableFields.add("uuid");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("endpointUuid");
		postableFields.add("errorEndpoint");
		postableFields.add("errorMessage");
		postableFields.add("errorNumber");
		postableFields.add("softwareProduct");
		postableFields.add("uuid");
		return postableFields;
	}

	/**
	 * API to get the list of fields that can be updated
	 * @return List<String> fields that can be patched for this resource
	 */
	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("endpointUuid");
		patchableFields.add("errorEndpoint");
		patchableFields.add("errorMessage");
		patchableFields.add("errorNumber");
		patchableFields.add("softwareProduct");
		patchableFields.add("uuid");
		return patchableFields;
	}

	@Override
	public List<String> keys() {
		// uuid is the only key, and getPathKeys and getInstanceLocation both work from this list.
		List<String> list = new ArrayList<String>();
		list.add("uuid");
		return list;
	}

	/**
	 * API to get path_keys for ONTAP path parameter for this resource
	 * @return List<String> path keys for this resource
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		List<String> keys_ = keys();
		// A dotted key such as "a.b" counts only when naPath contains "a[b]". A plain key counts
		// when "{key}" appears, so "uuid" matches "{uuid}" and the result is ["uuid"].
		for (String key1 : keys_) {
			if (key1.contains(".")) {
				String[] keyList = key1.split("\\.");
				if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key1);
				}
			} else if (naPath.contains("{" + key1 + "}")) {
				pathKeys.add(key1);
			}
		}
		return pathKeys;
	}

	/**
	 * API to update NA Resource with JsonElement.
	 * @param jsonElement JSONElement having fields of NARESt Resource
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Fields without @Expose are ignored. Because copyFields copies every field, a property
		// missing from the JSON sets the matching field of this instance to null.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		HostEms temp = (HostEms) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	/**
	 * Gets the json response of last execution of Resource API and converts it into JSONObject.
	 * @return return JSON Object.
	 */
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Mapping the response root through HostEms before turning it back into JSON drops any
		// property that is not an exposed field of this class.
		HostEms temp = (HostEms) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Converts the Resource into JSON String.
	 * @return String json representation of Resource.
	 */
	@Override
	public String toJsonString() {
		// Gson's default settings leave null fields out of the output, so unset fields do not
		// appear in the string.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * API to build NAResource from the Streamed buffer.
	 * @param inputStreamReader input stream buffer to build Resource
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The reader is wrapped but never closed here; the caller still owns the stream and must
		// close it.
		HostEms temp = (HostEms) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);

	}

	/**
	 * API to write Resource as JSON to a stream
	 * @param outputStreamWriter outputstream containing json representation
	 *        of Resource
	 * @return OutputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The writer is neither flushed nor closed; the caller does both, and it is returned so
		// calls can be chained.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Utility method to get resource instance location
	 * @return location
	 */
	@Override
	protected String getInstanceLocation() {
		// naSchema is HostEms here, so neither name test matches and this branch is taken only
		// when keys() is null or empty.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		// Keys already placed in the path are removed. With keys ["uuid"] and path keys ["uuid"],
		// keyDiff is empty, the loop does nothing, and naGetLocation() is returned unchanged.
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(
				toJsonString()).getAsJsonObject(), "");
		// Each remaining key must be set before this runs. A null key value is omitted by Gson, so
		// object.get returns null and getAsString throws.
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		// keyValue is always a new list, so only the size test can be true here.
		if (keyValue == null || keyValue.size() <= 0) {
			return naGetLocation();
		}
		// For example, a remaining key value "abc" makes this return naGetLocation() followed by "/abc".
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	/**
	 * Utility method to get path relative to the ONTAP base path
	 * @return String Path relative to ONTAP base path
	 */
	@Override
	protected String naGetLocation() {
		// With no path keys the template is returned as it is, placeholders included.
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(
				toJsonString()).getAsJsonObject(), "");

		// Example: with uuid "u1", "/api/host/hosts/{uuid}/report" becomes
		// "/api/host/hosts/u1/report".
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				// A dotted path key is looked up in the flattened object under its full dotted
				// name, and its value replaces the bracketed placeholder.
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
						object.get(pathKey).getAsString());
				continue;
			}
			naUrl = naUrl.replace("{" + pathKey + "}",
					object.get(pathKey).getAsString());
		}
		// The extra path segment is added only for the FileInfo schema, which this class does not
		// use.
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl += ('/' + object.get("path").getAsString());
		}
		return naUrl;
	}

	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		// Delegates unchanged, so hydration and polling follow the inherited post.
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * API to perform the http post method to create a new Resource into ONTAP.
	 * @return OntapRestResponse of the executed ONTAP rest request.
	 * @throws OntapRestException  if the ONTAP REST request fails.
	 */
	public OntapRestResponse post() throws OntapRestException {
		// The static Config defaults are read at each call, so changing Config affects later
		// posts.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	public HostEms withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}
	public HostEms withEndpointUuid(String endpointUuid) {
		this.endpointUuid = endpointUuid;
		return this;
	}

	public String getEndpointUuid() {
		return endpointUuid;
	}

	public void setEndpointUuid(String endpointUuid) {
		this.endpointUuid = endpointUuid;
	}
	public HostEms withErrorEndpoint(ErrorEndpointEnum errorEndpoint) {
		this.errorEndpoint = errorEndpoint;
		return this;
	}

	public ErrorEndpointEnum getErrorEndpoint() {
		return errorEndpoint;
	}

	public void setErrorEndpoint(ErrorEndpointEnum errorEndpoint) {
		this.errorEndpoint = errorEndpoint;
	}
	public HostEms withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public HostEms withErrorNumber(Long errorNumber) {
		this.errorNumber = errorNumber;
		return this;
	}

	public Long getErrorNumber() {
		return errorNumber;
	}

	public void setErrorNumber(Long errorNumber) {
		this.errorNumber = errorNumber;
	}
	public HostEms withSoftwareProduct(SoftwareProductEnum softwareProduct) {
		this.softwareProduct = softwareProduct;
		return this;
	}

	public SoftwareProductEnum getSoftwareProduct() {
		return softwareProduct;
	}

	public void setSoftwareProduct(SoftwareProductEnum softwareProduct) {
		this.softwareProduct = softwareProduct;
	}
	public HostEms withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Values are copied from B into A by reference. If resourceB is null the instanceof test fails
	 * and nothing is copied.
	 */
	public static void copyFields(HostEms resourceA, HostEms resourceB) {
		if (resourceA == null) {
			resourceA = new HostEms();
		}
		if (resourceA instanceof HostEms && resourceB instanceof HostEms) {
			HostEms hostEmsA = resourceA;
			HostEms hostEmsB = resourceB;
			// The links objects are first passed to SelfLink.copyFields, and then A's links are
			// replaced by B's links reference.
			SelfLink.copyFields(hostEmsA.getLinks(), hostEmsB.getLinks());
			hostEmsA.setLinks(hostEmsB.getLinks());
			hostEmsA.setEndpointUuid(hostEmsB.getEndpointUuid());
			hostEmsA.setErrorEndpoint(hostEmsB.getErrorEndpoint());
			hostEmsA.setErrorMessage(hostEmsB.getErrorMessage());
			hostEmsA.setErrorNumber(hostEmsB.getErrorNumber());
			hostEmsA.setSoftwareProduct(hostEmsB.getSoftwareProduct());
			hostEmsA.setUuid(hostEmsB.getUuid());

		}

	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass means an instance of a subclass is never equal to a plain HostEms.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		HostEms hostEms = (HostEms) o;
		return Objects.equals(this.links, hostEms.links) &&
				Objects.equals(this.endpointUuid, hostEms.endpointUuid) &&
				Objects.equals(this.errorEndpoint, hostEms.errorEndpoint) &&
				Objects.equals(this.errorMessage, hostEms.errorMessage) &&
				Objects.equals(this.errorNumber, hostEms.errorNumber) &&
				Objects.equals(this.softwareProduct, hostEms.softwareProduct) &&
				Objects.equals(this.uuid, hostEms.uuid);
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal objects have equal hashes.
		return Objects.hash(links, endpointUuid, errorEndpoint, errorMessage, errorNumber, softwareProduct, uuid);
	}

	@Override
	public String toString() {
		// Nested values go through toIndentedString so that their lines stay under this class's
		// indentation.
		StringBuilder sb = new StringBuilder();
		sb.append("class HostEms {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    endpointUuid: ").append(toIndentedString(endpointUuid)).append("\n");
		sb.append("    errorEndpoint: ").append(toIndentedString(errorEndpoint)).append("\n");
		sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
		sb.append("    errorNumber: ").append(toIndentedString(errorNumber)).append("\n");
		sb.append("    softwareProduct: ").append(toIndentedString(softwareProduct)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as "null". Otherwise every line after the first in a multi-line
		// toString gets four more spaces.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
