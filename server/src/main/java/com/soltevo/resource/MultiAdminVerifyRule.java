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

/**
 * Rules that define the conditions under which multi-admin verification approvals are needed. More information about administrative operations affected by multi-admin verification: Operations
 * <br/>
 * <br/>
 * Layout:
 * <b>MultiAdminVerifyRule</b>
 * <ul><b>KEYS</b>
 * <li><b>2 keys</b>
 * <ol type = "i">
 * <li>owner.uuid</li>
 * <li>operation</li>
 * </ol>
 * </li>
 * <li><b>GET Collection</b> : /api/security/multi-admin-verify/rules</li>
 * <li><b>FIELDS</b>
 * <ol type="i">
 * <li><b>GETTABLE</b>
 * <ul>
 * <li>approvalExpiry <b>reader</b></li>
 * <li>approvalGroups.name <b>reader</b></li>
 * <li>autoRequestCreate <b>reader</b></li>
 * <li>createTime <b>reader</b></li>
 * <li>executionExpiry <b>reader</b></li>
 * <li>operation <b>reader</b> KEY</li>
 * <li>owner.links <b>reader</b></li>
 * <li>owner.name <b>reader</b></li>
 * <li>owner.uuid <b>reader</b> KEY</li>
 * <li>query <b>reader</b></li>
 * <li>requiredApprovers <b>reader</b></li>
 * <li>systemDefined <b>reader</b></li>
 * </ul>
 * </li>
 * <li><b>POSTABLE</b>
 * <ul>
 * <li>approvalExpiry <b>reader writer</b></li>
 * <li>approvalGroups.name <b>reader writer</b></li>
 * <li>autoRequestCreate <b>reader writer</b></li>
 * <li>executionExpiry <b>reader writer</b></li>
 * <li>operation <b>reader writer</b> KEY</li>
 * <li>owner.name <b>reader writer</b></li>
 * <li>owner.uuid <b>reader writer</b> KEY</li>
 * <li>query <b>reader writer</b></li>
 * <li>requiredApprovers <b>reader writer</b></li>
 * </ul>
 * </li>
 * <li><b>PATCHABLE</b>
 * <ul>
 * <li>approvalExpiry <b>reader writer</b></li>
 * <li>approvalGroups.name <b>reader writer</b></li>
 * <li>autoRequestCreate <b>reader writer</b></li>
 * <li>executionExpiry <b>reader writer</b></li>
 * <li>query <b>reader writer</b></li>
 * <li>requiredApprovers <b>reader writer</b></li>
 * </ul>
 * </li>
 * </ol>
 * </li>
 * </ul>
 */
public class MultiAdminVerifyRule extends Resource implements Serializable {

	/**
	 * naSchema is read by the Gson calls and the location checks below. naPath is both the
	 * collection path and the prefix of an item path.
	 */
	public static Class naSchema = MultiAdminVerifyRule.class;
	public static String naPath = "/api/security/multi-admin-verify/rules";
	private static final NALogger LOG = NALogger.getLogger(MultiAdminVerifyRule.class);
	/**
	 * Both expiry values are kept as the strings sent and received; this class does no parsing or
	 * range check on them.
	 */
	@SerializedName("approval_expiry")
	@Expose
	private String approvalExpiry;
	@SerializedName("approval_groups")
	@Expose
	private List<MultiAdminVerifyApprovalGroup> approvalGroups;
	/**
	 * Wrapper types let null mean unset, and Gson then leaves the field out of the JSON.
	 */
	@SerializedName("auto_request_create")
	@Expose
	private Boolean autoRequestCreate;
	@SerializedName("create_time")
	@Expose
	private String createTime;
	@SerializedName("execution_expiry")
	@Expose
	private String executionExpiry;
	@SerializedName("operation")
	@Expose
	private String operation;
	@SerializedName("owner")
	@Expose
	private Svm owner;
	@SerializedName("query")
	@Expose
	private String query;
	@SerializedName("required_approvers")
	@Expose
	private Long requiredApprovers;
	@SerializedName("system_defined")
	@Expose
	private Boolean systemDefined;

	/**
	 * Creates a new instance of MultiAdminVerifyRule class.
	 * @param args key-value pair representing the keys e.g. MultiAdminVerifyRule(ownerUuid, operation)
	 */
	public MultiAdminVerifyRule(String... args) {
		// Key values are passed in keys() order: owner.uuid first, then operation.
		super(args);
	}

	/**
	 * Entries use the Java field names with dotted nesting, not the JSON names such as
	 * approval_expiry.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("approvalExpiry");
		gettableFields.add("approvalGroups.name");
		gettableFields.add("autoRequestCreate");
		gettableFields.add("createTime");
		gettableFields.add("executionExpiry");
		gettableFields.add("operation");
		gettableFields.add("owner.links");
		gettableFields.add("owner.name");
		gettableFields.add("owner.uuid");
		gettableFields.add("query");
		gettableFields.add("requiredApprovers");
		gettableFields.add("systemDefined");
		return gettableFields;
	}

	/**
	 * Get the postable fields.
	 * @return postable fields
	 */
	@Override
	protected List<String> getPostableField() {
		// createTime, systemDefined and owner.links are readable only and are left out of this
		// list.
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("approvalExpiry");
		postableFields.add("approvalGroups.name");
		postableFields.add("autoRequestCreate");
		postableFields.add("executionExpiry");
		postableFields.add("operation");
		postableFields.add("owner.name");
		postableFields.add("owner.uuid");
		postableFields.add("query");
		postableFields.add("requiredApprovers");
		return postableFields;
	}

	/**
	 * Get the patchable fields.
	 * @return patchable fields
	 */
	@Override
	protected List<String> getPatchableField() {
		// The keys owner.uuid and operation can be posted but not patched; createTime and
		// systemDefined appear in neither list.
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("approvalExpiry");
		patchableFields.add("approvalGroups.name");
		patchableFields.add("autoRequestCreate");
		patchableFields.add("executionExpiry");
		patchableFields.add("query");
		patchableFields.add("requiredApprovers");
		return patchableFields;
	}

	/**
	 * Get the keys.
	 * @return keys
	 */
	public List<String> keys() {
		// The order matters, because getInstanceLocation appends the key values in this order.
		List<String> list = new ArrayList<String>();
		list.add("owner.uuid");
		list.add("operation");
		return list;
	}

	/**
	 * Get the path keys.
	 * @return Path Keys
	 */
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key : keys()) {
			if (key.contains(".")) {
				// split takes a regex, so the dot is escaped. Keys with more than one dot give
				// more than two parts and are skipped.
				String[] keyList = key.split("\\.");
				if (keyList.length == 2) {
					// naPath holds no "owner[uuid]" segment, so for this class no key passes and
					// the list stays empty. "operation" has no dot and is never tested.
					if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
						pathKeys.add(key);
					}
				}
			}
		}
		return pathKeys;
	}
	/**
	 * Creates instance of the class from JsonElement. This API is for internal
	 * purpose, should not be used by customers.
	 * @param jsonElement containing required field
	 */
	@Override
	public void fromJsonElement(final JsonElement jsonElement) {
		// Only @Expose fields are read, so inherited Resource fields without the annotation take
		// no part in the JSON.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Gson builds a new object, and its fields are then copied into this one, since this
		// instance cannot be replaced.
		MultiAdminVerifyRule temp = (MultiAdminVerifyRule) gson.fromJson(jsonElement, naSchema);
		// Fields absent from the JSON come through as null and overwrite the current values, so
		// this replaces the state rather than merging into it.
		copyFields(this, temp);
	}

	/**
	 * Get the last http response  in json object. This API is for internal
	 * purpose, should not be used by customers.
	 * @return JsonObject
	 */
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Parsing through this class and serialising again keeps only the fields this class
		// declares with @Expose, so other members of the response are dropped.
		MultiAdminVerifyRule temp = (MultiAdminVerifyRule) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Convert instance of the class to json-formatted string. This API is for internal
	 * purpose, should not be used by customers.
	 */
	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

		return gson.toJson(this);
	}

	/**
	 * Creates instance of the class from InputStreamReader. This API is for internal
	 * purpose, should not be used by customers.
	 * @param inputStreamReader
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// An empty stream makes Gson return null; copyFields then leaves this instance unchanged.
		MultiAdminVerifyRule temp = (MultiAdminVerifyRule) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Write instance details of the class in json format to the OutputStreamWriter. This API is for internal
	 * purpose, should not be used by customers.
	 * @param outputStreamWriter
	 * @return OutputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The writer is returned as given, for chaining, and this method does not close it.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Get the Instance location. This API is for internal
	 * purpose, should not be used by customers.
	 * @return String
	 */
	protected String getInstanceLocation() {
		// While naSchema holds this class, neither simple name matches, and keys() always has two
		// entries, so this branch is not taken here.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		// Keys are looked up in their dotted form, so the nested owner object is flattened first.
		// toJsonString leaves out fields without @Expose and null fields.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			// Both keys must be set. Gson leaves null fields out of the JSON, so an unset key has
			// no entry here; get then returns null and getAsString throws NullPointerException.
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		}
		// With owner.uuid "u1" and operation "op" set, this yields
		// "/api/security/multi-admin-verify/rules/u1/op": the key values appear in keys() order.
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	/**
	 * Get the GET Location. This API is for internal
	 * purpose, should not be used by customers.
	 * @return String
	 */
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// For this class getPathKeys is always empty, so this returns naPath unchanged and the
		// replacement loop below does not run.
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}

		}
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	/**
	 * Performs a RESTful GET operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>GET</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	 * Performs a RESTful Post operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>Post Collection</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param hydrate If true, hydrate called after Post else it will not.
	 * @param poll If true, poll called after Post else it will not.
	 * @param pollTimeout Timeout if poll is true. If 0 then operation will be asynchronous.
	 * @param pollInterval Poll interval if poll is true.
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	 @Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Performs a RESTful Post operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>Post Collection</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	 public OntapRestResponse post() throws OntapRestException {
		// Defaults are read from Config on every call, so a change to Config affects later calls.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Performs a RESTful Patch operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>Patch Item</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param hydrate If true, hydrate called after Patch else it will not.
	 * @param poll If true, poll called after Patch else it will not.
	 * @param pollTimeout Timeout if poll is true. If 0 then operation will be asynchronous.
	 * @param pollInterval Poll interval if poll is true.
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Performs a RESTful Patch operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>Patch Item</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Performs a RESTful Delete operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>Delete</b> : /api/security/multi-admin-verify/rules/{owner.uuid}/{operation}</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param poll If true, poll called after Delete else it will not.
	 * @param pollTimeout Timeout if poll is true. If 0 then operation will be asynchronous.
	 * @param pollInterval Poll interval if poll is true.
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Performs a RESTful Delete operation.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>Delete</b> : /api/security/multi-admin-verify/rules/{owner.uuid}/{operation}</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	public OntapRestResponse delete() throws OntapRestException {
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}


	/**
	 * Performs a RESTful Multiple Get operation and returns list of instances.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>GET Collection</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param connection Connection parameters which specifies host details
	 * @param queryParam Query parameters like sorting criteria, filter criteria etc.
	 * @param maxRecords Max records to be fetched.
	 * @param args key-value pair representing the keys e.g. MultiAdminVerifyRule.getCollection(connection, queryParamMap, maxRecords, ownerUuid, operation);
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	public static List<MultiAdminVerifyRule> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		// The sample instance only serves to find a connection and the collection URL. Because
		// getPathKeys is empty, the URL does not depend on args.
		MultiAdminVerifyRule sample = new MultiAdminVerifyRule(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			// A null map becomes an empty one, so only max_records is sent.
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<MultiAdminVerifyRule> records = new ArrayList<MultiAdminVerifyRule>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					// max_records is written into the caller's map. It replaces any max_records
					// the caller put there and stays in the map after the call.
					queryParam.put("max_records", maxRecords.toString());
				} else {
					// With no maxRecords, the connection's getMaxRecords value is used, and it
					// must not be null.
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					// OkHttp encodes each value, so filter text can be passed unescaped. The map's
					// iteration order sets the order of the parameters.
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Pages are fetched one after another until a response carries no next link. Each
				// page's records are appended after those of earlier pages.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// The error is checked before records are read, so a failing page throws and
					// the records gathered from earlier pages are discarded.
					if (restResponse.isErr()) {
						// toString keeps the JSON quoting, so a message x appears in the exception
						// text as "x", with the quotes.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						// A page without _links or without _links.next makes getAsJsonObject
						// return null, so the chained call throws NullPointerException. The catch
						// leaves nextLink null, and the loop ends after this page.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						// The next href is appended to the origin as given, so it must be a path
						// relative to the host.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every successful page must hold a records array. Without one this throws
					// NullPointerException, which the IOException handler does not catch.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						MultiAdminVerifyRule obj = new MultiAdminVerifyRule();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				// Zero matching records give an empty list, not null.
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		// Reached when no connection is available, or after an IOException was logged; callers
		// must tell this null apart from an empty list.
		return null;
	}

	/**
	 * Performs a RESTful Multiple Get operation and returns Response.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>GET Collection</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param connection Connection parameters which specifies host details
	 * @param queryParam Query parameters like sorting criteria, filter criteria etc.
	 * @param maxRecords Max records to be fetched.
	 * @param args key-value pair representing the keys e.g. getCollectionReponse(connection, queryParamMap, maxRecords, ownerUuid, operation);
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		// The same paging and error rules as getCollection apply, but the raw response is returned
		// instead of instances.
		MultiAdminVerifyRule sample = new MultiAdminVerifyRule(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}

		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}

		if (connection != null) {
			try {
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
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
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					}

					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Records of every page are gathered in page order.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The last page already holds its own records; replace them with the records of all pages
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// Only records reflects all pages. Every other member of the root object, such as
				// its links, comes from the last page.
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		return null;
	}
	/**
	 * Performs a RESTful Multiple Get operation and returns list of instances.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>GET Collection</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param args key-value pair representing the keys e.g. MultiAdminVerifyRule.getCollection(ownerUuid, operation);
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	public static List<MultiAdminVerifyRule> getCollection(String... args) throws OntapRestException {
		// The cast to HashMap picks the query-map overload; a bare null would match both the
		// HashMap and the MultiAdminVerifyRule overloads and would not compile.
		return getCollection(null, (HashMap) null, null, args);
	}

	/**
	 * Performs a RESTful Multiple Get operation and returns list of instances.
	 * <br/><b>Layout</b>
	 * <ul><b>KEYS</b><li><b>2 keys</b><ol type="1"><li>owner.uuid</li><li>operation</li></ol></li><li><b>GET Collection</b> : /api/security/multi-admin-verify/rules</li><li><b>FIELDS</b><ol type="1"><li><b>GETTABLE</b><ul><li>approvalExpiry <b>reader</b></li><li>approvalGroups.name
	 * <b>reader</b></li><li>autoRequestCreate <b>reader</b></li><li>createTime <b>reader</b></li><li>executionExpiry <b>reader</b></li><li>operation <b>reader</b> KEY</li><li>owner.links <b>reader</b></li><li>owner.name <b>reader</b></li><li>owner.uuid
	 * <b>reader</b> KEY</li><li>query <b>reader</b></li><li>requiredApprovers <b>reader</b></li><li>systemDefined <b>reader</b></li></ul></li><li><b>POSTABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name
	 * <b>reader writer</b></li><li>autoRequestCreate <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>operation <b>reader writer</b> KEY</li><li>owner.name <b>reader writer</b></li><li>owner.uuid <b>reader writer</b>
	 * KEY</li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li><li><b>PATCHABLE</b><ul><li>approvalExpiry <b>reader writer</b></li><li>approvalGroups.name <b>reader writer</b></li><li>autoRequestCreate
	 * <b>reader writer</b></li><li>executionExpiry <b>reader writer</b></li><li>query <b>reader writer</b></li><li>requiredApprovers <b>reader writer</b></li></ul></li></ol></li></ul>
	 * @param connection Connection parameters which specifies host details.
	 * @param queryMultiAdminVerifyRule Object to be used for query.
	 * @param maxRecords Max records to be fetched.
	 * @param args key-value pair representing the keys e.g. MultiAdminVerifyRule.getCollection(connection, queryMultiAdminVerifyRule, maxRecords, ownerUuid, operation);
	 * @throws com.soltevo.connection.core.OntapRestException
	 */
	public static List<MultiAdminVerifyRule> getCollection(HostConnection connection, MultiAdminVerifyRule queryMultiAdminVerifyRule, Integer maxRecords, String... args) throws OntapRestException {
		if (queryMultiAdminVerifyRule == null) {
			// The same cast as in getCollection(String...) selects the query-map overload.
			return getCollection(connection, (HashMap) null, maxRecords, args);
		}
		String jsonString = queryMultiAdminVerifyRule.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Only fields set on the query object become filters, since null fields are left out of
		// the JSON. Nested values are flattened by Util.hierarchicalToFlat before they become
		// query parameters.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();
		// Gson reads numbers and booleans into String values, so requiredApprovers 2 becomes the
		// filter value "2".
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * Set the approval_expiry that applies to the request. If the request has not been approved or failed before the timeout expires, it is failed.
	 * @param approvalExpiry
	 */
	public MultiAdminVerifyRule withApprovalExpiry(String approvalExpiry) {
		this.approvalExpiry = approvalExpiry;
		return this;
	}

	/**
	 * Get the approval_expiry that applies to the request. If the request has not been approved or failed before the timeout expires, it is failed.
	 * @returns String
	 */
	public String getApprovalExpiry() {
		return approvalExpiry;
	}

	/**
	 * Set the approval_expiry that applies to the request. If the request has not been approved or failed before the timeout expires, it is failed.
	 * @param approvalExpiry
	 */
	public void setApprovalExpiry(final String approvalExpiry) {
		this.approvalExpiry = approvalExpiry;
	}

	/**
	 * Add approval_groups
	 * @param approvalGroupsItem
	 */
	public MultiAdminVerifyRule addApprovalGroupsItem(MultiAdminVerifyApprovalGroup approvalGroupsItem) {
		// The list is created on the first add. After withApprovalGroups or setApprovalGroups,
		// this appends to the list the caller passed in.
		if (this.approvalGroups == null) {
			this.approvalGroups = new ArrayList<MultiAdminVerifyApprovalGroup>();
		}
		this.approvalGroups.add(approvalGroupsItem);
		return this;
	}

	/**
	* Set the approval_groups for the rule.
	* @param approvalGroups
	*/
	public MultiAdminVerifyRule withApprovalGroups(List<MultiAdminVerifyApprovalGroup> approvalGroups) {
		this.approvalGroups = approvalGroups;
		return this;
	}

	/**
	 * Get the approval_groups for the rule.
	 * @returns List<MultiAdminVerifyApprovalGroup>
	 */
	public List<MultiAdminVerifyApprovalGroup> getApprovalGroups() {
		return approvalGroups;
	}

	/**
	 * Set the approval_groups for the rule.
	 * @param approvalGroups
	 */
	public void setApprovalGroups(final List<MultiAdminVerifyApprovalGroup> approvalGroups) {
		this.approvalGroups = approvalGroups;
	}

	/**
	 * When enabled, a user creates a request that is executed immediately after it is approved. Otherwise, you must explicitly execute it first.
	 * @param autoRequestCreate
	 */
	public MultiAdminVerifyRule withAutoRequestCreate(Boolean autoRequestCreate) {
		this.autoRequestCreate = autoRequestCreate;
		return this;
	}

	/**
	 * Get the auto_request_create.
	 * @returns Boolean
	 */
	public Boolean isAutoRequestCreate() {
		return autoRequestCreate;
	}

	/**
	 * When enabled, a user creates a request that is executed immediately after it is approved. Otherwise, you must explicitly execute it first.
	 * @param autoRequestCreate
	 */
	public void setAutoRequestCreate(final Boolean autoRequestCreate) {
		this.autoRequestCreate = autoRequestCreate;
	}

	/**
	 * Set the create_time.
	 * @param createTime
	 */
	public MultiAdminVerifyRule withCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	/**
	 * Get the create_time.
	 * @returns String
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Set the create_time.
	 * @param createTime
	 */
	public void setCreateTime(final String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Set the execution_expiry that applies to the request. If the request is not executed before the timeout expires, it is failed.
	 * @param executionExpiry
	 */
	public MultiAdminVerifyRule withExecutionExpiry(String executionExpiry) {
		this.executionExpiry = executionExpiry;
		return this;
	}

	/**
	 * Get the execution_expiry that applies to the request. If the request is not executed before the timeout expires, it is failed.
	 * @returns String
	 */
	public String getExecutionExpiry() {
		return executionExpiry;
	}

	/**
	 * Set the execution_expiry that applies to the request. If the request is not executed before the timeout expires, it is failed.
	 * @param executionExpiry
	 */
	public void setExecutionExpiry(final String executionExpiry) {
		this.executionExpiry = executionExpiry;
	}

	/**
	 * Set the operation.
	 * @param operation
	 */
	public MultiAdminVerifyRule withOperation(String operation) {
		this.operation = operation;
		return this;
	}

	/**
	 * Get the operation.
	 * @returns String
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Set the operation.
	 * @param operation
	 */
	public void setOperation(final String operation) {
		this.operation = operation;
	}

	/**
	 * Set the owner.
	 * @param owner
	 */
	public MultiAdminVerifyRule withOwner(Svm owner) {
		this.owner = owner;
		return this;
	}

	/**
	 * Get the owner.
	 * @returns Svm
	 */
	public Svm getOwner() {
		return owner;
	}

	/**
	 * Set the owner.
	 * @param owner
	 */
	public void setOwner(final Svm owner) {
		this.owner = owner;
	}

	/**
	 * Filters the operation to a subset of instances of the object type for the rule, such as by an entry type. The supported vserver must match the vserver value of the filter.
	 * @param query
	 */
	public MultiAdminVerifyRule withQuery(String query) {
		this.query = query;
		return this;
	}

	/**
	 * Get the query that filters the operation to a subset of instances of the object type for the rule, such as by an entry type. The supported vserver must match the vserver value of the filter.
	 * @returns String
	 */
	public String getQuery() {
		return query;
	}

	/**
	 * Set the query that filters the operation to a subset of instances of the object type for the rule, such as by an entry type. The supported vserver must match the vserver value of the filter.
	 * @param query
	 */
	public void setQuery(final String query) {
		this.query = query;
	}

	/**
	 * Set the number of approvers required for a request.
	 * @param requiredApprovers
	 */
	public MultiAdminVerifyRule withRequiredApprovers(Long requiredApprovers) {
		this.requiredApprovers = requiredApprovers;
		return this;
	}

	/**
	 * Get the number of approvers required for a request.
	 * @returns Long
	 */
	public Long getRequiredApprovers() {
		return requiredApprovers;
	}

	/**
	 * Set the number of approvers required for a request.
	 * @param requiredApprovers
	 */
	public void setRequiredApprovers(final Long requiredApprovers) {
		this.requiredApprovers = requiredApprovers;
	}

	/**
	 * Set the system_defined.
	 * @param systemDefined
	 */
	public MultiAdminVerifyRule withSystemDefined(Boolean systemDefined) {
		this.systemDefined = systemDefined;
		return this;
	}

	/**
	 * Get the system_defined.
	 * @returns Boolean
	 */
	public Boolean isSystemDefined() {
		return systemDefined;
	}

	/**
	 * Set the system_defined.
	 * @param systemDefined
	 */
	public void setSystemDefined(final Boolean systemDefined) {
		this.systemDefined = systemDefined;
	}

	/**
	 * This API is for internal
	 * purpose, should not be used by customers
	 */
	public static void copyFields(MultiAdminVerifyRule resourceA, MultiAdminVerifyRule resourceB) {
		if (resourceA == null) {
			resourceA = new MultiAdminVerifyRule();
		}
		// Both parameters are declared as this class, so the test fails only when resourceB is
		// null, and then nothing is copied.
		if ((resourceA instanceof MultiAdminVerifyRule) && (resourceB instanceof MultiAdminVerifyRule)) {
			resourceA.setApprovalExpiry(resourceB.getApprovalExpiry());
			// The list is copied, so the two instances do not share it, but the group objects
			// inside it are shared.
			resourceA.setApprovalGroups(resourceB.getApprovalGroups()!=null ? new ArrayList<>(resourceB.getApprovalGroups()) : null);
			resourceA.setAutoRequestCreate(resourceB.isAutoRequestCreate());
			resourceA.setCreateTime(resourceB.getCreateTime());
			resourceA.setExecutionExpiry(resourceB.getExecutionExpiry());
			resourceA.setOperation(resourceB.getOperation());
			Svm.copyFields(resourceA.getOwner(), resourceB.getOwner());
			// After this, both instances refer to the same Svm object.
			resourceA.setOwner(resourceB.getOwner());
			resourceA.setQuery(resourceB.getQuery());
			resourceA.setRequiredApprovers(resourceB.getRequiredApprovers());
			resourceA.setSystemDefined(resourceB.isSystemDefined());
		}
	}

	/**
	 * This API is for internal
	 * purpose, should not be used by customers
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Using getClass rather than instanceof means an instance of a subclass is never equal to
		// an instance of this class.
		if (o == null || getClass() != o.getClass()) return false;
		MultiAdminVerifyRule other = (MultiAdminVerifyRule) o;
		// All ten fields take part, including the server-set createTime and systemDefined. Two
		// instances with the same keys still differ if any other field differs.
		return Objects.equals(approvalExpiry, other.approvalExpiry) && Objects.equals(approvalGroups, other.approvalGroups) && Objects.equals(autoRequestCreate, other.autoRequestCreate) && Objects.equals(createTime, other.createTime) && Objects.equals(executionExpiry, other.executionExpiry) && Objects.equals(operation, other.operation) && Objects.equals(owner, other.owner) && Objects.equals(query, other.query) && Objects.equals(requiredApprovers, other.requiredApprovers) && Objects.equals(systemDefined, other.systemDefined);
	}

	/**
	 * This API is for internal
	 * purpose, should not be used by customers
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal instances give the same hash.
		return Objects.hash(approvalExpiry, approvalGroups, autoRequestCreate, createTime, executionExpiry, operation, owner, query, requiredApprovers, systemDefined);
	}

	/**
	 * This API is for internal
	 * purpose, should not be used by customers
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class MultiAdminVerifyRule {\n");
		sb.append("    approvalExpiry: ").append(toIndentedString(approvalExpiry)).append("\n");
		sb.append("    approvalGroups: ").append(toIndentedString(approvalGroups)).append("\n");
		sb.append("    autoRequestCreate: ").append(toIndentedString(autoRequestCreate)).append("\n");
		sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
		sb.append("    executionExpiry: ").append(toIndentedString(executionExpiry)).append("\n");
		sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
		sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
		sb.append("    query: ").append(toIndentedString(query)).append("\n");
		sb.append("    requiredApprovers: ").append(toIndentedString(requiredApprovers)).append("\n");
		sb.append("    systemDefined: ").append(toIndentedString(systemDefined)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * This API is for internal
	 * purpose, should not be used by customers
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Each line of a multi-line nested value gets four more spaces, so it lines up under its
		// field name.
		return o.toString().replace("\n", "\n    ");
	}
}
