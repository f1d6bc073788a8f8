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
 * Resource model for a CIFS share, served under /api/protocols/cifs/shares.
 */
public class CifsShare extends Resource implements Serializable
{

	public static Class naSchema = CifsShare.class;
	/**
	 * Collection path for this resource. getPathKeys and naGetLocation look for placeholders in
	 * it, and it holds none.
	 */
	public static String naPath = "/api/protocols/cifs/shares";

	private static final NALogger LOG = NALogger.getLogger(CifsShare.class);

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("access_based_enumeration")
	private Boolean accessBasedEnumeration;

	@Expose
	@SerializedName("acls")
	private List<ShareAcl> acls;

	@Expose
	@SerializedName("allow_unencrypted_access")
	private Boolean allowUnencryptedAccess;

	@Expose
	@SerializedName("change_notify")
	private Boolean changeNotify;

	@Expose
	@SerializedName("comment")
	private String comment;

	@Expose
	@SerializedName("continuously_available")
	private Boolean continuouslyAvailable;

	@Expose
	@SerializedName("dir_umask")
	private Long dirUmask;

	@Expose
	@SerializedName("encryption")
	private Boolean encryption;

	@Expose
	@SerializedName("file_umask")
	private Long fileUmask;

	@Expose
	@SerializedName("force_group_for_create")
	private String forceGroupForCreate;

	@Expose
	@SerializedName("home_directory")
	private Boolean homeDirectory;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("namespace_caching")
	private Boolean namespaceCaching;

	@Expose
	@SerializedName("no_strict_security")
	private Boolean noStrictSecurity;

	@Expose
	@SerializedName("offline_files")
	private OfflineFilesEnum offlineFiles;

	@Expose
	@SerializedName("oplocks")
	private Boolean oplocks;

	@Expose
	@SerializedName("path")
	private String path;

	@Expose
	@SerializedName("show_snapshot")
	private Boolean showSnapshot;

	@Expose
	@SerializedName("svm")
	private Svm svm;

	@Expose
	@SerializedName("unix_symlink")
	private UnixSymlinkEnum unixSymlink;

	@Expose
	@SerializedName("volume")
	private Volume volume;

	@Expose
	@SerializedName("vscan_profile")
	private VscanProfileEnum vscanProfile;

	public enum OfflineFilesEnum
	{
		/**
		 * The alternate name lets Gson read upper-case forms such as "NONE" as well. Writing
		 * always uses the lower-case value.
		 */
		@SerializedName(value = "none", alternate = "NONE") NONE("none"),
		@SerializedName(value = "manual", alternate = "MANUAL") MANUAL("manual"),
		@SerializedName(value = "documents", alternate = "DOCUMENTS") DOCUMENTS("documents"),
		@SerializedName(value = "programs", alternate = "PROGRAMS") PROGRAMS("programs"),;

		private String value;

		OfflineFilesEnum(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}

		/**
		 * Returns null for unknown or null text instead of throwing. Matching is exact and
		 * case-sensitive, so "NONE" is not found here even though Gson accepts it.
		 */
		public static OfflineFilesEnum fromValue(String text)
		{
			for (OfflineFilesEnum b : OfflineFilesEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	public enum UnixSymlinkEnum
	{
		@SerializedName(value = "local", alternate = "LOCAL") LOCAL("local"),
		@SerializedName(value = "widelink", alternate = "WIDELINK") WIDELINK("widelink"),
		@SerializedName(value = "disable", alternate = "DISABLE") DISABLE("disable"),;

		private String value;

		UnixSymlinkEnum(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}

		/**
		 * Same rule as OfflineFilesEnum.fromValue: null unless the text exactly matches a
		 * lower-case value.
		 */
		public static UnixSymlinkEnum fromValue(String text)
		{
			for (UnixSymlinkEnum b : UnixSymlinkEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	public enum VscanProfileEnum
	{
		@SerializedName(value = "no_scan", alternate = "NO_SCAN") NO_SCAN("no_scan"),
		@SerializedName(value = "standard", alternate = "STANDARD") STANDARD("standard"),
		@SerializedName(value = "strict", alternate = "STRICT") STRICT("strict"),
		@SerializedName(value = "writes_only", alternate = "WRITES_ONLY") WRITES_ONLY("writes_only"),;

		private String value;

		VscanProfileEnum(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}

		/**
		 * Same rule as OfflineFilesEnum.fromValue: null unless the text exactly matches a
		 * lower-case value.
		 */
		public static VscanProfileEnum fromValue(String text)
		{
			for (VscanProfileEnum b : VscanProfileEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Creates a CifsShare, passing the given arguments to the resource base.
	 *
	 * @param args
	 */
	public CifsShare(String... args)
	{
		super(args);
	}

	/**
	 * Return a filtered gettable fields list
	 *
	 * @return
	 */
	protected List<String> getGettableField()
	{
		// Entries are Java field names, with dotted names for members of svm and volume. links
		// appears only in this list, so it is read but never listed for post or patch.
		ArrayList<String> gettableFields = new ArrayList<String>();

		gettableFields.add("links");
		gettableFields.add("accessBasedEnumeration");
		gettableFields.add("acls");
		gettableFields.add("allowUnencryptedAccess");
		gettableFields.add("changeNotify");
		gettableFields.add("comment");
		gettableFields.add("continuouslyAvailable");
		gettableFields.add("dirUmask");
		gettableFields.add("encryption");
		gettableFields.add("fileUmask");
		gettableFields.add("forceGroupForCreate");
		gettableFields.add("homeDirectory");
		gettableFields.add("name");
		gettableFields.add("namespaceCaching");
		gettableFields.add("noStrictSecurity");
		gettableFields.add("offlineFiles");
		gettableFields.add("oplocks");
		gettableFields.add("path");
		gettableFields.add("showSnapshot");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("unixSymlink");
		gettableFields.add("volume.links");
		gettableFields.add("volume.name");
		gettableFields.add("volume.uuid");
		gettableFields.add("vscanProfile");

		return gettableFields;
	}

	/**
	 * Return a filtered postable fields list
	 *
	 * @return
	 */

	@Override
	protected List<String> getPostableField()
	{
		ArrayList<String> postableFields = new ArrayList<String>();

		postableFields.add("accessBasedEnumeration");
		postableFields.add("acls");
		postableFields.add("allowUnencryptedAccess");
		postableFields.add("changeNotify");
		postableFields.add("comment");
		postableFields.add("continuouslyAvailable");
		postableFields.add("dirUmask");
		postableFields.add("encryption");
		postableFields.add("fileUmask");
		postableFields.add("forceGroupForCreate");
		postableFields.add("homeDirectory");
		postableFields.add("name");
		postableFields.add("namespaceCaching");
		postableFields.add("noStrictSecurity");
		postableFields.add("offlineFiles");
		postableFields.add("oplocks");
		postableFields.add("path");
		postableFields.add("showSnapshot");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		postableFields.add("unixSymlink");
		postableFields.add("volume.name");
		postableFields.add("volume.uuid");
		postableFields.add("vscanProfile");

		return postableFields;
	}

	/**
	 * Return a filtered patchable fields list
	 *
	 * @return
	 */

	@Override
	protected List<String> getPatchableField()
	{
		// acls, homeDirectory and name are listed for post but not here. name is also one of the
		// instance keys.
		ArrayList<String> patchableFields = new ArrayList<String>();

		patchableFields.add("accessBasedEnumeration");
		patchableFields.add("allowUnencryptedAccess");
		patchableFields.add("changeNotify");
		patchableFields.add("comment");
		patchableFields.add("continuouslyAvailable");
		patchableFields.add("dirUmask");
		patchableFields.add("encryption");
		patchableFields.add("fileUmask");
		patchableFields.add("forceGroupForCreate");
		patchableFields.add("namespaceCaching");
		patchableFields.add("noStrictSecurity");
		patchableFields.add("offlineFiles");
		patchableFields.add("oplocks");
		patchableFields.add("path");
		patchableFields.add("showSnapshot");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		patchableFields.add("unixSymlink");
		patchableFields.add("volume.name");
		patchableFields.add("volume.uuid");
		patchableFields.add("vscanProfile");

		return patchableFields;
	}

	/**
	 * Return a list of native keys for identification during patch, delete operation
	 *
	 * @return
	 */

	@Override
	public List<String> keys()
	{
		// This order fixes the order of the segments in the instance URL built by
		// getInstanceLocation.
		List<String> list = new ArrayList<>();

		list.add("svm.uuid");
		list.add("name");
		return list;
	}

	// Identifying child keys from complete native keys
	@Override
	public List<String> getPathKeys()
	{
		List<String> pathKeys = new ArrayList<String>();
		String[] keyList;
		for (String key1 : this.keys()) {
			if (key1.contains(".")) {
				keyList = key1.split("\\.");

				// naPath holds no bracketed placeholder, so for "svm.uuid" the test looks for
				// "svm[uuid]", finds none, and this list always comes back empty for CifsShare.
				// Both keys then end up as segments of the instance URL instead.
				if (keyList.length == 2 && this.naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key1);
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Reads JsonElement to CifsShare
	 *
	 * @param jsonElement
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement)
	{
		// Only @Expose fields take part. JSON members whose names match no @SerializedName are
		// ignored.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		CifsShare temp = (CifsShare) gson.fromJson(jsonElement, this.naSchema);
		// Every field is overwritten, including with null, so members missing from the JSON clear
		// values this instance already held.
		this.copyFields(this, temp);
	}

	/**
	 * Returns the last response parsed as CifsShare, as a JsonObject
	 *
	 * @return json object
	 */
	@Override
	public JsonObject getLastResponseAsObject()
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Parsing through the model and serializing again drops response members the model does
		// not declare and leaves out null values.
		CifsShare temp = (CifsShare) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
		JsonParser parser = new JsonParser();

		return parser.parse(temp.toJsonString()).getAsJsonObject();

	}

	/**
	 * Serialize CifsShare to Json String
	 *
	 * @return json string
	 */

	@Override
	public String toJsonString()
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Null fields are left out, so the JSON holds only the members that were set.
		return gson.toJson(this);
	}

	/**
	 * Reads inputStream to CifsShare
	 *
	 * @param inputStreamReader
	 */
	public void fromStream(InputStreamReader inputStreamReader)
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		CifsShare temp = (CifsShare) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
		this.copyFields(this, temp);
	}

	/**
	 * Write CifsShare as JSON to the outputStreamWriter
	 *
	 * @param outputStreamWriter
	 * @return OutputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter)
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Returns self instance path
	 *
	 * @return instancePath
	 */
	@Override
	protected String getInstanceLocation()
	{
		// Return collection path for classes like Cluster and FileInfo by default
		if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName())
		    || "FileInfo".equals(this.naSchema.getSimpleName())) {
			// This branch is never taken for CifsShare, because naSchema is CifsShare and keys()
			// always returns two entries.
			return this.naGetLocation();
		}
		// Extract non native non child keys to access the instance that is self
		List<String> keyDiff = new ArrayList<String>(this.keys());
		keyDiff.removeAll(getPathKeys());

		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		// The lookup by dotted names such as "svm.uuid" depends on this flattened form of the
		// exposed fields. Gson leaves out null fields, so unset keys are simply absent from it.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {

			// Both svm.uuid and name must be set before an instance request. If either is missing,
			// get() returns null here and getAsString throws a NullPointerException.
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0) {

			return this.naGetLocation();
		}

		// Keys are joined in the order keys() returns them. For example, svm.uuid "abc" and name
		// "share1" give "/api/protocols/cifs/shares/abc/share1".
		return this.naGetLocation() + "/" + String.join("/", keyValue);
	}

	/**
	 * Returns instance path
	 *
	 * @return naPath
	 */
	@Override
	protected String naGetLocation()
	{
		// return collection path if no child keys present otherwise generate and return instance path
		List<String> naPathKeys = this.getPathKeys();

		if (naPathKeys == null || naPathKeys.size() == 0) {
			// Always taken here because getPathKeys() is empty, so collection requests go to the
			// origin plus "/api/protocols/cifs/shares" with no substitution.
			return this.naPath;
		}

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = this.naPath;
		String[] keyList;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {

				keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",
				    object.get(pathKey).getAsString());
			}
			else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}

		if ("FileInfo".equals(this.naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}

		return naUrl;

	}

	/**
	 * Sends get instance request to the ONTAP and hydrates self with response record
	 *
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException
	{
		return super.get();
	}

	/**
	 * Sends post request to ONTAP for the given instance hydrates self with response recored if hydrate=true
	 *
	 * @param hydrate
	 * @param poll(if true polling will performed to verify until creation)
	 * @param pollTimeout(timeOut
	 *               in seconds)
	 * @param pollInterval(interval
	 *               in seconds)
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
	    throws OntapRestException
	{
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Sends post request to ONTAP for the given instance hydrates self with response recored if hydrate is true in
	 * config
	 *
	 * @throws OntapRestException
	 */
	public OntapRestResponse post() throws OntapRestException
	{
		// The Config values are read at each call, so a change to Config applies to later calls on
		// existing objects.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Sends patch request to ONTAP for the given instance
	 *
	 * @param hydrate
	 * @param poll(if true polling will performed to verify until completion)
	 * @param pollTimeout(timeOut
	 *               in seconds)
	 * @param pollInterval(interval
	 *               in seconds)
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
	    throws OntapRestException
	{
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Sends patch request to ONTAP for the given instance using the settings in config
	 *
	 * @throws OntapRestException
	 */
	public OntapRestResponse patch() throws OntapRestException
	{
		// Uses the current Config values at the time of the call, as post() does.
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Sends delete request to ONTAP for the given instance
	 *
	 * @param poll(if true polling will performed to verify until completion)
	 * @param pollTimeout(timeOut
	 *               in seconds)
	 * @param pollInterval(interval
	 *               in seconds)
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException
	{
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Sends delete request to ONTAP for the given instance using the settings in config
	 *
	 * @throws OntapRestException
	 */
	public OntapRestResponse delete() throws OntapRestException
	{
		// Uses the current Config values at the time of the call. The instance URL needs svm.uuid
		// and name set.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Sends get collection request to ONTAP for the given queries, HostConnection
	 *
	 * @param connection
	 * @param queryParam
	 * @param maxRecords
	 * @return a list of CifsShare
	 * @throws OntapRestException
	 */
	public static List<CifsShare> getCollection(HostConnection connection, HashMap<String, String> queryParam,
	    Integer maxRecords, String... args) throws OntapRestException
	{

		CifsShare sample = new CifsShare(args);
		if (connection == null) {
			// With no connection passed, the sample's connection is used. If that is also null,
			// nothing is sent and the method returns null.
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {

			try {
				ArrayList<CifsShare> records = new ArrayList<CifsShare>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();

				// adding queries
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// maxRecords only sets the page size sent as max_records. The loop below still
				// follows every next link, so the total number of records returned is not capped
				// by it.
				if (maxRecords != null) {
					// The caller's queryParam map is changed in place and keeps the max_records
					// entry after the call returns.
					queryParam.put("max_records", maxRecords.toString());
				}
				else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}

				String collectionUrlWithQuery = urlBuilder.toString();

				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

					LOG.debug("Request : " + request.toString());

					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());

					JsonElement rootElement = restResponse.getRootElement();

					// The error check comes before the paging and records steps, so an error page
					// is never read for a next link or for records.
					if (restResponse.isErr()) {
						// toString() keeps the JSON quoting, so a message such as Not found
						// appears as "Not found", with quotes, inside the exception text.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
						    .get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject()
						    .getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException(
						    "Invalid get collection request with cause : " + message,
						    null, restResponse.getHttpResponseCode(), errorCode);
					}

					// checking for next link in response
					String nextLink = null;
					try {
						// A page without _links or without _links.next makes getAsJsonObject
						// return null, and the chained call then throws. Only that
						// NullPointerException is treated as the last page; other failures
						// propagate.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
						    .getAsJsonObject("next").get("href").getAsString();
					}
					catch (NullPointerException e) {
						// No next link in the response; nextLink stays null
					}

					if (nextLink != null) {
						// The next href is relative, so the connection origin is prefixed to form
						// the absolute URL of the following request.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}

					// Every successful page must carry a records array. Without it this line
					// throws, and the records gathered from earlier pages are lost.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						// Records are built with no constructor arguments, so the args passed to
						// getCollection only shape the sample used for the URL and the connection.
						CifsShare obj = new CifsShare();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}

				return records;
			}
			catch (IOException e) {
				LOG.internal("Error while making get collection request with exception "
				    + e);
				// An IOException returns null, the same result as having no connection, so callers
				// must handle null as well as a list.
				return null;
			}
		}
		return null;
	}

	/**
	 * Sends get collection request to ONTAP for the given queries, HostConnection
	 *
	 * @param connection
	 * @param queryParam
	 * @param maxRecords
	 * @return the last response, holding the records of all pages
	 * @throws OntapRestException
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
	    Integer maxRecords, String... args) throws OntapRestException
	{

		CifsShare sample = new CifsShare(args);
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

				// adding queries
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				}
				else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();

				// The first URL is never null, so the loop runs at least once and restResponse is
				// always set when the records are replaced after the loop.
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
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
						    .get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject()
						    .getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException(
						    "Invalid get collection request with cause : " + message,
						    null, restResponse.getHttpResponseCode(), errorCode);
					}

					// checking for next link in response
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
						    .getAsJsonObject("next").get("href").getAsString();
					}
					catch (NullPointerException e) {
						// No next link in the response; nextLink stays null
					}

					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}

					// Records from each page are appended in page order. All other members of the
					// returned root come from the last page only.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}

				// the cumulative array already holds the last page's records
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			}
			catch (IOException e) {
				LOG.internal("Error while making get collection request with exception "
				    + e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Sends get collection request to ONTAP
	 *
	 * @return a list of CifsShare
	 * @throws OntapRestException
	 */
	public static List<CifsShare> getCollection(String... args) throws OntapRestException
	{

		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
	 * Sends get collection request to ONTAP for the given queries, HostConnection
	 *
	 * @param connection
	 * @param queryCifsShare
	 * @param maxRecords
	 * @return a list of CifsShare
	 * @throws OntapRestException
	 */
	public static List<CifsShare> getCollection(HostConnection connection, CifsShare queryCifsShare, Integer maxRecords,
	    String... args) throws OntapRestException
	{
		// A null template means no filters beyond max_records.
		if (queryCifsShare == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}

		String jsonString = queryCifsShare.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>()
		{}.getType();
		Gson gson = new Gson();
		// Gson leaves null fields out when serializing, so only the fields set on queryCifsShare
		// become query parameters. Boolean and number values are read back into the map as
		// strings.
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

		return getCollection(connection, queryMap, maxRecords, args);

	}

	/**
	 * Set Links
	 *
	 * @param links
	 * @return this CifsShare
	 */
	public CifsShare withLinks(SelfLink links)
	{
		this.links = links;
		return this;
	}

	/**
	 * Get Links
	 *
	 * @return response model
	 */
	public SelfLink getLinks()
	{
		return links;
	}

	/**
	 * Set Links
	 *
	 * @param links
	 */
	public void setLinks(SelfLink links)
	{
		this.links = links;
	}

	/**
	 * Specifies if Access Based Enumeration (ABE) is enabled on the share.
	 *
	 * @param accessBasedEnumeration
	 * @return this CifsShare
	 */
	public CifsShare withAccessBasedEnumeration(Boolean accessBasedEnumeration)
	{
		this.accessBasedEnumeration = accessBasedEnumeration;
		return this;
	}

	/**
	 * Specifies if Access Based Enumeration (ABE) is enabled on the share.
	 *
	 * @return response model
	 */
	public Boolean isAccessBasedEnumeration()
	{
		return accessBasedEnumeration;
	}

	/**
	 * Specifies if Access Based Enumeration (ABE) is enabled on the share.
	 *
	 * @param accessBasedEnumeration
	 */
	public void setAccessBasedEnumeration(Boolean accessBasedEnumeration)
	{
		this.accessBasedEnumeration = accessBasedEnumeration;
	}

	/**
	 * Adds a ShareAcl to the ACL list, creating the list if needed
	 *
	 * @param aclsItem
	 * @return this CifsShare
	 */
	public CifsShare addAclsItem(ShareAcl aclsItem)
	{
		// withAcls and setAcls store the caller's list as is, so an item added here afterwards
		// also lands in that list.
		if (this.acls == null) {
			this.acls = new ArrayList<ShareAcl>();
		}
		this.acls.add(aclsItem);
		return this;
	}

	/**
	 * The ACL for the share.
	 *
	 * @param acls
	 * @return this CifsShare
	 */
	public CifsShare withAcls(List<ShareAcl> acls)
	{
		this.acls = acls;
		return this;
	}

	/**
	 * The ACL for the share.
	 *
	 * @return response model
	 */
	public List<ShareAcl> getAcls()
	{
		return acls;
	}

	/**
	 * The ACL for the share.
	 *
	 * @param acls
	 */
	public void setAcls(List<ShareAcl> acls)
	{
		this.acls = acls;
	}

	/**
	 * Specifies if the client can access the share without enabling encryption.
	 *
	 * @param allowUnencryptedAccess
	 * @return this CifsShare
	 */
	public CifsShare withAllowUnencryptedAccess(Boolean allowUnencryptedAccess)
	{
		this.allowUnencryptedAccess = allowUnencryptedAccess;
		return this;
	}

	/**
	 * Specifies if the client can access the share without enabling encryption.
	 *
	 * @return response model
	 */
	public Boolean isAllowUnencryptedAccess()
	{
		return allowUnencryptedAccess;
	}

	/**
	 * Specifies if the client can access the share without enabling encryption.
	 *
	 * @param allowUnencryptedAccess
	 */
	public void setAllowUnencryptedAccess(Boolean allowUnencryptedAccess)
	{
		this.allowUnencryptedAccess = allowUnencryptedAccess;
	}

	/**
	 * Specifies if change notifications are enabled on the share.
	 *
	 * @param changeNotify
	 * @return this CifsShare
	 */
	public CifsShare withChangeNotify(Boolean changeNotify)
	{
		this.changeNotify = changeNotify;
		return this;
	}

	/**
	 * Specifies if change notifications are enabled on the share.
	 *
	 * @return response model
	 */
	public Boolean isChangeNotify()
	{
		return changeNotify;
	}

	/**
	 * Specifies if change notifications are enabled on the share.
	 *
	 * @param changeNotify
	 */
	public void setChangeNotify(Boolean changeNotify)
	{
		this.changeNotify = changeNotify;
	}

	/**
	 * The comment for the share.
	 *
	 * @param comment
	 * @return this CifsShare
	 */
	public CifsShare withComment(String comment)
	{
		this.comment = comment;
		return this;
	}

	/**
	 * The comment for the share.
	 *
	 * @return response model
	 */
	public String getComment()
	{
		return comment;
	}

	/**
	 * The comment for the share.
	 *
	 * @param comment
	 */
	public void setComment(String comment)
	{
		this.comment = comment;
	}

	/**
	 * Indicates whether or not the Continuously Available Share feature is enabled on this share.
	 *
	 * @param continuouslyAvailable
	 * @return this CifsShare
	 */
	public CifsShare withContinuouslyAvailable(Boolean continuouslyAvailable)
	{
		this.continuouslyAvailable = continuouslyAvailable;
		return this;
	}

	/**
	 * Indicates whether or not the Continuously Available Share feature is enabled on this share.
	 *
	 * @return response model
	 */
	public Boolean isContinuouslyAvailable()
	{
		return continuouslyAvailable;
	}

	/**
	 * Indicates whether or not the Continuously Available Share feature is enabled on this share.
	 *
	 * @param continuouslyAvailable
	 */
	public void setContinuouslyAvailable(Boolean continuouslyAvailable)
	{
		this.continuouslyAvailable = continuouslyAvailable;
	}

	/**
	 * The UNIX umask applied to newly created directories in the share.
	 *
	 * @param dirUmask
	 * @return this CifsShare
	 */
	public CifsShare withDirUmask(Long dirUmask)
	{
		this.dirUmask = dirUmask;
		return this;
	}

	/**
	 * The UNIX umask applied to newly created directories in the share.
	 *
	 * @return response model
	 */
	public Long getDirUmask()
	{
		return dirUmask;
	}

	/**
	 * The UNIX umask applied to newly created directories in the share.
	 *
	 * @param dirUmask
	 */
	public void setDirUmask(Long dirUmask)
	{
		this.dirUmask = dirUmask;
	}

	/**
	 * Specifies if the share accepts data transfers using encryption.
	 *
	 * @param encryption
	 * @return this CifsShare
	 */
	public CifsShare withEncryption(Boolean encryption)
	{
		this.encryption = encryption;
		return this;
	}

	/**
	 * Specifies if the share accepts data transfers using encryption.
	 *
	 * @return response model
	 */
	public Boolean isEncryption()
	{
		return encryption;
	}

	/**
	 * Specifies if the share accepts data transfers using encryption.
	 *
	 * @param encryption
	 */
	public void setEncryption(Boolean encryption)
	{
		this.encryption = encryption;
	}

	/**
	 * The UNIX umask applied to newly created files in the share.
	 *
	 * @param fileUmask
	 * @return this CifsShare
	 */
	public CifsShare withFileUmask(Long fileUmask)
	{
		this.fileUmask = fileUmask;
		return this;
	}

	/**
	 * The UNIX umask applied to newly created files in the share.
	 *
	 * @return response model
	 */
	public Long getFileUmask()
	{
		return fileUmask;
	}

	/**
	 * The UNIX umask applied to newly created files in the share.
	 *
	 * @param fileUmask
	 */
	public void setFileUmask(Long fileUmask)
	{
		this.fileUmask = fileUmask;
	}

	/**
	 * Specifies a UNIX group name used for newly created files and directories.
	 *
	 * @param forceGroupForCreate
	 * @return this CifsShare
	 */
	public CifsShare withForceGroupForCreate(String forceGroupForCreate)
	{
		this.forceGroupForCreate = forceGroupForCreate;
		return this;
	}

	/**
	 * Specifies a UNIX group name used for newly created files and directories.
	 *
	 * @return response model
	 */
	public String getForceGroupForCreate()
	{
		return forceGroupForCreate;
	}

	/**
	 * Specifies a UNIX group name used for newly created files and directories.
	 *
	 * @param forceGroupForCreate
	 */
	public void setForceGroupForCreate(String forceGroupForCreate)
	{
		this.forceGroupForCreate = forceGroupForCreate;
	}

	/**
	 * Specifies if the share is a home directory share.
	 *
	 * @param homeDirectory
	 * @return this CifsShare
	 */
	public CifsShare withHomeDirectory(Boolean homeDirectory)
	{
		this.homeDirectory = homeDirectory;
		return this;
	}

	/**
	 * Specifies if the share is a home directory share.
	 *
	 * @return response model
	 */
	public Boolean isHomeDirectory()
	{
		return homeDirectory;
	}

	/**
	 * Specifies if the share is a home directory share.
	 *
	 * @param homeDirectory
	 */
	public void setHomeDirectory(Boolean homeDirectory)
	{
		this.homeDirectory = homeDirectory;
	}

	/**
	 * The name of the CIFS share.
	 *
	 * @param name
	 * @return this CifsShare
	 */
	public CifsShare withName(String name)
	{
		this.name = name;
		return this;
	}

	/**
	 * The name of the CIFS share.
	 *
	 * @return response model
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * The name of the CIFS share.
	 *
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Specifies whether namespace caching is enabled.
	 *
	 * @param namespaceCaching
	 * @return this CifsShare
	 */
	public CifsShare withNamespaceCaching(Boolean namespaceCaching)
	{
		this.namespaceCaching = namespaceCaching;
		return this;
	}

	/**
	 * Specifies whether namespace caching is enabled.
	 *
	 * @return response model
	 */
	public Boolean isNamespaceCaching()
	{
		return namespaceCaching;
	}

	/**
	 * Specifies whether namespace caching is enabled.
	 *
	 * @param namespaceCaching
	 */
	public void setNamespaceCaching(Boolean namespaceCaching)
	{
		this.namespaceCaching = namespaceCaching;
	}

	/**
	 * Specifies whether strict security is disabled on the CIFS share.
	 *
	 * @param noStrictSecurity
	 * @return this CifsShare
	 */
	public CifsShare withNoStrictSecurity(Boolean noStrictSecurity)
	{
		this.noStrictSecurity = noStrictSecurity;
		return this;
	}

	/**
	 * Specifies whether strict security is disabled on the CIFS share.
	 *
	 * @return response model
	 */
	public Boolean isNoStrictSecurity()
	{
		return noStrictSecurity;
	}

	/**
	 * Specifies whether strict security is disabled on the CIFS share.
	 *
	 * @param noStrictSecurity
	 */
	public void setNoStrictSecurity(Boolean noStrictSecurity)
	{
		this.noStrictSecurity = noStrictSecurity;
	}

	/**
	 * Specifies the state of the offline folders on this share.
	 *
	 * @param offlineFiles
	 * @return this CifsShare
	 */
	public CifsShare withOfflineFiles(OfflineFilesEnum offlineFiles)
	{
		this.offlineFiles = offlineFiles;
		return this;
	}

	/**
	 * Specifies the state of the offline folders on this share.
	 *
	 * @return response model
	 */
	public OfflineFilesEnum getOfflineFiles()
	{
		return offlineFiles;
	}

	/**
	 * Specifies the state of the offline folders on this share.
	 *
	 * @param offlineFiles
	 */
	public void setOfflineFiles(OfflineFilesEnum offlineFiles)
	{
		this.offlineFiles = offlineFiles;
	}

	/**
	 * Specifies whether oplocks are enabled on the share.
	 *
	 * @param oplocks
	 * @return this CifsShare
	 */
	public CifsShare withOplocks(Boolean oplocks)
	{
		this.oplocks = oplocks;
		return this;
	}

	/**
	 * Specifies whether oplocks are enabled on the share.
	 *
	 * @return response model
	 */
	public Boolean isOplocks()
	{
		return oplocks;
	}

	/**
	 * Specifies whether oplocks are enabled on the share.
	 *
	 * @param oplocks
	 */
	public void setOplocks(Boolean oplocks)
	{
		this.oplocks = oplocks;
	}

	/**
	 * The file system path for the CIFS share.
	 *
	 * @param path
	 * @return this CifsShare
	 */
	public CifsShare withPath(String path)
	{
		this.path = path;
		return this;
	}

	/**
	 * The file system path for the CIFS share.
	 *
	 * @return response model
	 */
	public String getPath()
	{
		return path;
	}

	/**
	 * The file system path for the CIFS share.
	 *
	 * @param path
	 */
	public void setPath(String path)
	{
		this.path = path;
	}

	/**
	 * Specifies whether snapshots are accessible to the client.
	 *
	 * @param showSnapshot
	 * @return this CifsShare
	 */
	public CifsShare withShowSnapshot(Boolean showSnapshot)
	{
		this.showSnapshot = showSnapshot;
		return this;
	}

	/**
	 * Specifies whether snapshots are accessible to the client.
	 *
	 * @return response model
	 */
	public Boolean isShowSnapshot()
	{
		return showSnapshot;
	}

	/**
	 * Specifies whether snapshots are accessible to the client.
	 *
	 * @param showSnapshot
	 */
	public void setShowSnapshot(Boolean showSnapshot)
	{
		this.showSnapshot = showSnapshot;
	}

	/**
	 * Specifies the information for the owning SVM.
	 *
	 * @param svm
	 * @return this CifsShare
	 */
	public CifsShare withSvm(Svm svm)
	{
		this.svm = svm;
		return this;
	}

	/**
	 * Specifies the information for the owning SVM.
	 *
	 * @return response model
	 */
	public Svm getSvm()
	{
		return svm;
	}

	/**
	 * Specifies the information for the owning SVM.
	 *
	 * @param svm
	 */
	public void setSvm(Svm svm)
	{
		this.svm = svm;
	}

	/**
	 * Specifies whether or not Unix symlinks should be followed.
	 *
	 * @param unixSymlink
	 * @return this CifsShare
	 */
	public CifsShare withUnixSymlink(UnixSymlinkEnum unixSymlink)
	{
		this.unixSymlink = unixSymlink;
		return this;
	}

	/**
	 * Specifies whether or not Unix symlinks should be followed.
	 *
	 * @return response model
	 */
	public UnixSymlinkEnum getUnixSymlink()
	{
		return unixSymlink;
	}

	/**
	 * Specifies whether or not Unix symlinks should be followed.
	 *
	 * @param unixSymlink
	 */
	public void setUnixSymlink(UnixSymlinkEnum unixSymlink)
	{
		this.unixSymlink = unixSymlink;
	}

	/**
	 * Specifies the information about the volume on which the CIFS share file system Path exists in.
	 *
	 * @param volume
	 * @return this CifsShare
	 */
	public CifsShare withVolume(Volume volume)
	{
		this.volume = volume;
		return this;
	}

	/**
	 * Specifies the information about the volume on which the CIFS share file system Path exists in.
	 *
	 * @return response model
	 */
	public Volume getVolume()
	{
		return volume;
	}

	/**
	 * Specifies the information about the volume on which the CIFS share file system Path exists in.
	 *
	 * @param volume
	 */
	public void setVolume(Volume volume)
	{
		this.volume = volume;
	}

	/**
	 * The name of the designated "vscan profile" to be associated with the share.
	 *
	 * @param vscanProfile
	 * @return this CifsShare
	 */
	public CifsShare withVscanProfile(VscanProfileEnum vscanProfile)
	{
		this.vscanProfile = vscanProfile;
		return this;
	}

	/**
	 * The name of the designated "vscan profile" to be associated with the share.
	 *
	 * @return response model
	 */
	public VscanProfileEnum getVscanProfile()
	{
		return vscanProfile;
	}

	/**
	 * The name of the designated "vscan profile" to be associated with the share.
	 *
	 * @param vscanProfile
	 */
	public void setVscanProfile(VscanProfileEnum vscanProfile)
	{
		this.vscanProfile = vscanProfile;
	}

	/**
	 * Copies all fields of resourceB into resourceA
	 *
	 * @param resourceA
	 * @param resourceB
	 */
	public static void copyFields(CifsShare resourceA, CifsShare resourceB)
	{
		if (resourceA == null) {
			resourceA = new CifsShare();
		}
		if ((resourceA instanceof CifsShare) && (resourceB instanceof CifsShare)) {
			CifsShare cifsShareA = resourceA;
			CifsShare cifsShareB = resourceB;

			SelfLink.copyFields(cifsShareA.getLinks(), cifsShareB.getLinks());
			cifsShareA.setLinks(cifsShareB.getLinks());
			cifsShareA.setAccessBasedEnumeration(cifsShareB.isAccessBasedEnumeration());
			// acls gets a new list, so adding to one share's list does not change the other's. The
			// ShareAcl elements themselves are shared.
			cifsShareA.setAcls(cifsShareB.getAcls() != null ? new ArrayList<>(cifsShareB.getAcls()) : null);
			cifsShareA.setAllowUnencryptedAccess(cifsShareB.isAllowUnencryptedAccess());
			cifsShareA.setChangeNotify(cifsShareB.isChangeNotify());
			cifsShareA.setComment(cifsShareB.getComment());
			cifsShareA.setContinuouslyAvailable(cifsShareB.isContinuouslyAvailable());
			cifsShareA.setDirUmask(cifsShareB.getDirUmask());
			cifsShareA.setEncryption(cifsShareB.isEncryption());
			cifsShareA.setFileUmask(cifsShareB.getFileUmask());
			cifsShareA.setForceGroupForCreate(cifsShareB.getForceGroupForCreate());
			cifsShareA.setHomeDirectory(cifsShareB.isHomeDirectory());
			cifsShareA.setName(cifsShareB.getName());
			cifsShareA.setNamespaceCaching(cifsShareB.isNamespaceCaching());
			cifsShareA.setNoStrictSecurity(cifsShareB.isNoStrictSecurity());
			cifsShareA.setOfflineFiles(cifsShareB.getOfflineFiles());
			cifsShareA.setOplocks(cifsShareB.isOplocks());
			cifsShareA.setPath(cifsShareB.getPath());
			cifsShareA.setShowSnapshot(cifsShareB.isShowSnapshot());
			Svm.copyFields(cifsShareA.getSvm(), cifsShareB.getSvm());
			// After this call both shares hold the same Svm instance, and the same holds for links
			// and volume. A change made through one share shows in the other.
			cifsShareA.setSvm(cifsShareB.getSvm());
			cifsShareA.setUnixSymlink(cifsShareB.getUnixSymlink());
			Volume.copyFields(cifsShareA.getVolume(), cifsShareB.getVolume());
			cifsShareA.setVolume(cifsShareB.getVolume());
			cifsShareA.setVscanProfile(cifsShareB.getVscanProfile());

		}
	}

	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o) {
			return true;
		}
		// Comparing getClass() means an instance of a subclass never equals a plain CifsShare.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CifsShare cifsShare = (CifsShare) o;
		// links takes part, so two shares with the same settings but different _links are not
		// equal. hashCode uses the same fields, so the two stay consistent.
		return Objects.equals(this.links, cifsShare.links)
		    && Objects.equals(this.accessBasedEnumeration, cifsShare.accessBasedEnumeration)
		    && Objects.equals(this.acls, cifsShare.acls)
		    && Objects.equals(this.allowUnencryptedAccess, cifsShare.allowUnencryptedAccess)
		    && Objects.equals(this.changeNotify, cifsShare.changeNotify)
		    && Objects.equals(this.comment, cifsShare.comment)
		    && Objects.equals(this.continuouslyAvailable, cifsShare.continuouslyAvailable)
		    && Objects.equals(this.dirUmask, cifsShare.dirUmask)
		    && Objects.equals(this.encryption, cifsShare.encryption)
		    && Objects.equals(this.fileUmask, cifsShare.fileUmask)
		    && Objects.equals(this.forceGroupForCreate, cifsShare.forceGroupForCreate)
		    && Objects.equals(this.homeDirectory, cifsShare.homeDirectory)
		    && Objects.equals(this.name, cifsShare.name)
		    && Objects.equals(this.namespaceCaching, cifsShare.namespaceCaching)
		    && Objects.equals(this.noStrictSecurity, cifsShare.noStrictSecurity)
		    && Objects.equals(this.offlineFiles, cifsShare.offlineFiles)
		    && Objects.equals(this.oplocks, cifsShare.oplocks) && Objects.equals(this.path, cifsShare.path)
		    && Objects.equals(this.showSnapshot, cifsShare.showSnapshot) && Objects.equals(this.svm, cifsShare.svm)
		    && Objects.equals(this.unixSymlink, cifsShare.unixSymlink)
		    && Objects.equals(this.volume, cifsShare.volume)
		    && Objects.equals(this.vscanProfile, cifsShare.vscanProfile);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(links, accessBasedEnumeration, acls, allowUnencryptedAccess, changeNotify, comment,
		    continuouslyAvailable, dirUmask, encryption, fileUmask, forceGroupForCreate, homeDirectory, name,
		    namespaceCaching, noStrictSecurity, offlineFiles, oplocks, path, showSnapshot, svm, unixSymlink, volume,
		    vscanProfile);
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class CifsShare {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    accessBasedEnumeration: ").append(toIndentedString(accessBasedEnumeration)).append("\n");
		sb.append("    acls: ").append(toIndentedString(acls)).append("\n");
		sb.append("    allowUnencryptedAccess: ").append(toIndentedString(allowUnencryptedAccess)).append("\n");
		sb.append("    changeNotify: ").append(toIndentedString(changeNotify)).append("\n");
		sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
		sb.append("    continuouslyAvailable: ").append(toIndentedString(continuouslyAvailable)).append("\n");
		sb.append("    dirUmask: ").append(toIndentedString(dirUmask)).append("\n");
		sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
		sb.append("    fileUmask: ").append(toIndentedString(fileUmask)).append("\n");
		sb.append("    forceGroupForCreate: ").append(toIndentedString(forceGroupForCreate)).append("\n");
		sb.append("    homeDirectory: ").append(toIndentedString(homeDirectory)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    namespaceCaching: ").append(toIndentedString(namespaceCaching)).append("\n");
		sb.append("    noStrictSecurity: ").append(toIndentedString(noStrictSecurity)).append("\n");
		sb.append("    offlineFiles: ").append(toIndentedString(offlineFiles)).append("\n");
		sb.append("    oplocks: ").append(toIndentedString(oplocks)).append("\n");
		sb.append("    path: ").append(toIndentedString(path)).append("\n");
		sb.append("    showSnapshot: ").append(toIndentedString(showSnapshot)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    unixSymlink: ").append(toIndentedString(unixSymlink)).append("\n");
		sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
		sb.append("    vscanProfile: ").append(toIndentedString(vscanProfile)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private String toIndentedString(java.lang.Object o)
	{
		if (o == null) {
			return "null";
		}
		// Nested multi-line values are shifted four spaces so they line up under their field name.
		return o.toString().replace("\n", "\n    ");
	}
}
