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
* SnapMirror relationships for data protection
**/

public class SnapmirrorRelationship extends Resource implements Serializable {

	/**
	 * The Gson calls in this class deserialize into this class through this field.
	 */
	public static Class naSchema = SnapmirrorRelationship.class;
	/**
	 * This is the collection endpoint. Instance URLs add "/" and the uuid after it.
	 */
	public static String naPath = "/api/snapmirror/relationships";

	/**
	 * Collection requests and responses are logged at debug level through this logger.
	 */
	private static final NALogger LOG = NALogger.getLogger(SnapmirrorRelationship.class);

	/**
	 * The given key values are handed to the base resource. Records read from a collection are
	 * built with none.
	 */
	public SnapmirrorRelationship(String... naKeys) {
		super(naKeys);
	}

	@Override
	protected List<String> getGettableField() {
		// These are the Java field names, not the JSON names, and nested members use dotted paths.
		// Only the name and uuid of transferSchedule are listed, along with its links.
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("consistencyGroupFailover");
		gettableFields.add("destination");
		gettableFields.add("exportedSnapshot");
		gettableFields.add("fabriclink");
		gettableFields.add("groupType");
		gettableFields.add("healthy");
		gettableFields.add("identityPreservation");
		gettableFields.add("lagTime");
		gettableFields.add("lastTransferType");
		gettableFields.add("policy");
		gettableFields.add("restore");
		gettableFields.add("source");
		gettableFields.add("state");
		gettableFields.add("throttle");
		gettableFields.add("transfer");
		gettableFields.add("transferSchedule.links");
		gettableFields.add("transferSchedule.name");
		gettableFields.add("transferSchedule.uuid");
		gettableFields.add("unhealthyReason");
		gettableFields.add("uuid");
		return gettableFields;
	}
	
	
	@Override
	protected List<String> getPostableField() 
	{
		// createDestination can be sent only on create. preserve, quickResync, recoverAfterBreak
		// and restoreToSnapshot are absent here and appear only in the patch list.
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("createDestination");
		postableFields.add("destination");
		postableFields.add("groupType");
		postableFields.add("identityPreservation");
		postableFields.add("lastTransferType");
		postableFields.add("policy");
		postableFields.add("restore");
		postableFields.add("source");
		postableFields.add("state");
		postableFields.add("throttle");
		postableFields.add("transfer");
		postableFields.add("transferSchedule.name");
		postableFields.add("transferSchedule.uuid");
		return postableFields;
	}
	
	
	@Override
	protected List<String> getPatchableField() 
	{
		// restore and createDestination are not patchable. preserve, quickResync,
		// recoverAfterBreak and restoreToSnapshot are accepted only on update.
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("destination");
		patchableFields.add("groupType");
		patchableFields.add("identityPreservation");
		patchableFields.add("lastTransferType");
		patchableFields.add("policy");
		patchableFields.add("preserve");
		patchableFields.add("quickResync");
		patchableFields.add("recoverAfterBreak");
		patchableFields.add("restoreToSnapshot");
		patchableFields.add("source");
		patchableFields.add("state");
		patchableFields.add("throttle");
		patchableFields.add("transfer");
		patchableFields.add("transferSchedule.name");
		patchableFields.add("transferSchedule.uuid");
		return patchableFields;
	}

	@Override
	public List<String> keys() 
	{
		// The uuid is the only key that identifies a relationship, and it forms the last segment
		// of the instance URL.
		List<String> list = new ArrayList<String>();
		list.add("uuid");

		return list;

	}
	

	@Override
	public List<String> getPathKeys() 
	{
        List<String> pathKeys = new ArrayList<String>();

        // A dotted key "a.b" counts as a path key only when naPath holds the placeholder text
        // "a[b]". The one key here is "uuid", which has no dot, so this list comes back empty and
        // the collection path is used unchanged.
        for (String key : this.keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
		return pathKeys;

	}
	
	
	@Override
	public void fromJsonElement(JsonElement jsonElement) 
	{
		// Only @Expose fields are read. The parsed copy is then moved into this instance, so that
		// this object keeps its identity and its key settings.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SnapmirrorRelationship temp = (SnapmirrorRelationship) gson.fromJson(jsonElement, naSchema);

		copyFields(this, temp);

	}
	

	/**
	 * The result holds only fields this class models, with their JSON names.
	 */
	@Override
	public JsonObject getLastResponseAsObject() 
	{
		// This is a round trip through the model: any field of the last response that is not an
		// exposed member of this class is dropped from the returned object.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnapmirrorRelationship temp = (SnapmirrorRelationship) gson.fromJson(getLastResponse().getRootElement(),
                naSchema);

        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
	}
	

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

 
	/**
	 * Reads from the stream through a BufferedReader. The stream is not closed here; that stays
	 * with the caller.
	 */
	public void fromStream(InputStreamReader inputStreamReader) 
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SnapmirrorRelationship temp = (SnapmirrorRelationship) gson.fromJson(new BufferedReader(inputStreamReader),
				naSchema);

		copyFields(this, temp);
	}

	
	/**
	 * The writer is returned without a flush, so the caller must flush or close it before the
	 * output is complete.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) 
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}


    /**
     * The instance URL is the collection path followed by the values of the non-path keys.
     */
    @Override
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        }

        // Keys already substituted into the path template are removed here, so that no key value
        // is appended twice.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<String>();

        JsonParser parser = new JsonParser();
        // Flattening turns the exposed JSON form of this object into a single-level map, so each
        // name in keys() is looked up by its JSON name. Only the "uuid" key is listed, so the uuid
        // must be set before the instance URL is built, or the lookup finds nothing.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        }

        // Each non-path key value becomes one path segment after the collection path. For example,
        // a uuid of "abc" gives "/api/snapmirror/relationships/abc".
        return this.naGetLocation() + "/" + String.join("/", keyValue);
    }
	

    /**
     * The collection path is built from the template in naPath.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();

        // With no path keys, the template has nothing to fill in and is returned as is.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;

        // Each path key replaces its "{name}" or "{a[b]}" placeholder in the template with the
        // value read from the flattened JSON of this object.
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += "/" + object.get("path").getAsString();
        }

        return naUrl;
    }
    
    
	public OntapRestResponse get() throws OntapRestException 
	{
		return super.get();
	}

	
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException 
	{
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	
	public OntapRestResponse post() throws OntapRestException 
	{
		// The no-argument form takes its hydrate, poll, timeout and interval values from the
		// global Config defaults at the moment of the call.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException 
	{
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	
	public OntapRestResponse patch() throws OntapRestException 
	{
		// This uses the same Config defaults as post().
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException 
	{
		return super.delete(poll, pollTimeout, pollInterval);
	}

	
	public OntapRestResponse delete() throws OntapRestException 
	{
		// Delete has no hydrate flag. Only the polling settings come from Config.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	

    /**
     * Reads every page of the collection and returns one object per record across all pages. Null
     * arguments are filled in: the connection comes from the instance's default, and an empty
     * query map is used when none is given.
     */
    public static List<SnapmirrorRelationship> getCollection(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String... naKeys) throws OntapRestException {
        SnapmirrorRelationship sample = new SnapmirrorRelationship(naKeys);

        // A missing connection is taken from the instance's default. If that is also absent, no
        // request is made.
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                ArrayList<SnapmirrorRelationship> records = new ArrayList<SnapmirrorRelationship>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // This writes max_records into the map the caller passed in, so the caller sees
                // the change after the call. An explicit maxRecords wins over the connection's
                // default page size.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // Each entry becomes one query parameter, and HttpUrl encodes it.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // Paging follows _links.next.href until a page has no next link. Each request
                // reuses the client held by the connection.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    // An error reply is turned into an exception that carries the HTTP status and
                    // the error code from the body. The message is taken with toString(), so it
                    // keeps its JSON quotes.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message,
                                                        null,
                                                        restResponse.getHttpResponseCode(),
                                                        errorCode);
                    }

                    String nextLink = null;

                    // A page without _links or without next makes one of the chained lookups
                    // return null. The resulting NullPointerException is the signal that this is
                    // the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }

                    if (nextLink != null) {
                        // The next link is a path relative to the server, so the connection origin
                        // is put in front of it.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Every page must carry a records array.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                    // Each record is read into a new, key-less object through fromJsonElement.
                    // Only exposed fields are kept.
                    for (JsonElement record : recordArray) {
                        SnapmirrorRelationship obj = new SnapmirrorRelationship();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }

                return records;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    /**
     * Walks every page the same way as getCollection, but returns the raw response of the last
     * page instead of typed objects. The records gathered from all pages replace that last
     * response's records array.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String... naKeys) throws OntapRestException {
        SnapmirrorRelationship sample = new SnapmirrorRelationship(naKeys);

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
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message,
                                null,
                                restResponse.getHttpResponseCode(),
                                errorCode);
                    }

                    String nextLink = null;

                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records from every page are collected here before being added to the
                    // response.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // restResponse is non-null here because the loop body runs at least once: the
                // first URL is never null.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                return restResponse;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    public static List<SnapmirrorRelationship> getCollection(String... naKeys) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, naKeys);
    }
    

    /**
     * Builds query parameters from a sample object. Gson leaves out null fields by default, so
     * only the fields that are set become filters. Nested fields are flattened into dotted names,
     * for example "transfer_schedule.name".
     */
    public static List<SnapmirrorRelationship> getCollection(HostConnection connection,
        SnapmirrorRelationship querySnapmirrorRelationship, Integer maxRecords, String... naKeys)
                                                            throws OntapRestException {
        // A null sample means no filter at all, which is the same as calling with an empty query
        // map.
        if (querySnapmirrorRelationship == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, naKeys);
        }

        String jsonString = querySnapmirrorRelationship.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        // Every flattened value is read as a string, so a throttle of 100 becomes the query value
        // "100".
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return getCollection(connection, queryMap, maxRecords, naKeys);
    }
    
    
	/*
	 * The SelfLink holds pair of key and value
	 */
	@Expose
	@SerializedName("_links")
	private SelfLink links = null;
	/*
	 * The SnapMirror consistency group relationship fail-over information.
	 */
	@Expose
	@SerializedName("consistency_group_failover")
	private SnapmirrorConsistencyGroupFailover consistencyGroupFailover = null;
	/*
	 * Settings for creating the SnapMirror destination.
	 */
	@Expose
	@SerializedName("create_destination")
	private SnapmirrorDestinationCreation createDestination = null;
	/*
	 * The SnapMirror destination endpoint type.
	 */
	@Expose
	@SerializedName("destination")
	private SnapmirrorEndpoint destination = null;
	/*
	 * State of the Snapshot copy on the source location exported for SnapMirror relationship.
	 */
	@Expose
	@SerializedName("exported_snapshot")
	private String exportedSnapshot = null;
	/*
	 * SnapMirror Active Sync relationship fabric link properties
	 */
	@Expose
	@SerializedName("fabriclink")
	private SnapmirrorRelationshipFabriclink fabriclink = null;
	/*
	 * Type of SnapMirror relationship.        * none - Relationship is neither SVM DR nor Consistency Group.        * svm_dr - SnapMirror SVM DR relationship.        * consistency_group - SnapMirror Consistency Group relationship.        * flexgroup - SnapMirror FlexGroup relationship.    
	 */
	public enum GroupTypeEnum {
		/**
		 * The lowercase value is what is written. The uppercase alternate is also accepted when
		 * reading. Under Gson's usual enum handling, an unknown value is read as null instead of
		 * causing an error.
		 */
		@SerializedName(value = "none", alternate = "NONE")
		NONE("none"),
		
		@SerializedName(value = "svm_dr", alternate = "SVM_DR")
		SVM_DR("svm_dr"),
		
		@SerializedName(value = "consistency_group", alternate = "CONSISTENCY_GROUP")
		CONSISTENCY_GROUP("consistency_group"),
		
		@SerializedName(value = "flexgroup", alternate = "FLEXGROUP")
		FLEXGROUP("flexgroup");

		private String value;

		GroupTypeEnum(String value) {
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
		 * The match is exact and case-sensitive against the lowercase value, so "NONE" gives null,
		 * and null input also gives null.
		 */
		public static GroupTypeEnum fromValue(String text) {
			for (GroupTypeEnum b : GroupTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	
	@Expose
	@SerializedName("group_type")
	private GroupTypeEnum groupType = null;
	/*
	 * Health of the SnapMirror relationship.
	 */
	@Expose
	@SerializedName("healthy")
	private Boolean healthy = null;
	/*
	 * Specifies which configuration of the source SVM is replicated to the destination.  * full - Replicate all SVM configurations from the source to the destination.  * exclude_network_config - Replicate all SVM configurations except for network interface and firewall policy configurations.  * exclude_network_and_protocol_config - Replicate all SVM configurations except for network configurations (such as network interface, firewall policy), NFS, and CIFS configurations.    
	 */
	public enum IdentityPreservationEnum {
		@SerializedName(value = "full", alternate = "FULL")
		FULL("full"),
		
		@SerializedName(value = "exclude_network_config", alternate = "EXCLUDE_NETWORK_CONFIG")
		EXCLUDE_NETWORK_CONFIG("exclude_network_config"),
		
		@SerializedName(value = "exclude_network_and_protocol_config", alternate = "EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG")
		EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG("exclude_network_and_protocol_config");

		private String value;

		IdentityPreservationEnum(String value) {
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
		 * The match is case-sensitive on the lowercase wire value. No match returns null.
		 */
		public static IdentityPreservationEnum fromValue(String text) {
			for (IdentityPreservationEnum b : IdentityPreservationEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	
	@Expose
	@SerializedName("identity_preservation")
	private IdentityPreservationEnum identityPreservation = null;
	/*
	 * This value is equal to the lag time for the last successful SnapMirror transfer. If a transfer is in progress, this lag time becomes updated by the progress of the transfer.
	 */
	@Expose
	@SerializedName("lag_time")
	private String lagTime = null;
	/*
	 * This is the type of the last SnapMirror transfer. * INITIALIZE *  UPDATE  * RESYNC  * RESTORE  
	 */
	public enum LastTransferTypeEnum {
		@SerializedName(value = "initialize", alternate = "INITIALIZE")
		INITIALIZE("initialize"),
		
		@SerializedName(value = "update", alternate = "UPDATE")
		UPDATE("update"),
		
		@SerializedName(value = "resync", alternate = "RESYNC")
		RESYNC("resync"),
		
		@SerializedName(value = "restore", alternate = "RESTORE")
		RESTORE("restore");

		private String value;

		LastTransferTypeEnum(String value) {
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
		 * Only the lowercase forms match, so "INITIALIZE" gives null even though Gson accepts it
		 * when reading.
		 */
		public static LastTransferTypeEnum fromValue(String text) {
			for (LastTransferTypeEnum b : LastTransferTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	
	@Expose
	@SerializedName("last_transfer_type")
	private LastTransferTypeEnum lastTransferType = null;
	/*
	 * The SnapMirror type which indicates what set of data is transferred in traditional SnapMirror or SnapMirror Synchronous relationships. This is only supported in traditional SnapMirror and synchronous relationships.
	 */
	@Expose
	@SerializedName("policy")
	private SnapmirrorRelationshipPolicy policy = null;
	/*
	 * Specifies whether or not the identity of the source SVM and its root volume is preserved.
	 */
	@Expose
	@SerializedName("preserve")
	private Boolean preserve = null;
	/*
	 * Specifies whether quick resync is performed to the destination.
	 */
	@Expose
	@SerializedName("quick_resync")
	private Boolean quickResync = null;
	/*
	 * Specifies whether to perform recovery snapshot before breaking an inactive SnapVault relationship. Applicable only for Vault-Vault relationships.
	 */
	@Expose
	@SerializedName("recover_after_break")
	private Boolean recoverAfterBreak = null;
	/*
	 * Specifies whether to restore the source to a prior state using a specified snapshot copy. Use this API to restore the source SVM to a prior state using a specified snapshot copy.
	 */
	@Expose
	@SerializedName("restore")
	private Boolean restore = null;
	/*
	 * This is the snapshot copy on the source SVM to which the source should be restored.
	 */
	@Expose
	@SerializedName("restore_to_snapshot")
	private String restoreToSnapshot = null;
	/*
	 * The SnapMirror source endpoint type.
	 */
	@Expose
	@SerializedName("source")
	private SnapmirrorEndpoint source = null;
	/*
	 * The state of the SnapMirror relationship.
	 */
	public enum StateEnum {
		@SerializedName(value = "broken_off", alternate = "BROKEN_OFF")
		BROKEN_OFF("broken_off"),
		
		@SerializedName(value = "paused", alternate = "PAUSED")
		PAUSED("paused"),
		
		@SerializedName(value = "snapmirrored", alternate = "SNAPMIRRORED")
		SNAPMIRRORED("snapmirrored"),
		
		@SerializedName(value = "uninitialized", alternate = "UNINITIALIZED")
		UNINITIALIZED("uninitialized"),
		
		@SerializedName(value = "in_sync", alternate = "IN_SYNC")
		IN_SYNC("in_sync"),
		
		@SerializedName(value = "out_of_sync", alternate = "OUT_OF_SYNC")
		OUT_OF_SYNC("out_of_sync"),
		
		@SerializedName(value = "synchronizing", alternate = "SYNCHRONIZING")
		SYNCHRONIZING("synchronizing");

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
		 * The lookup is exact and case-sensitive. An unmatched or null text returns null.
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
	
	@Expose
	@SerializedName("state")
	private StateEnum state = null;
	/*
	 * Maximum transfer rate in bytes per second to use when transferring data for the SnapMirror relationship.
	 */
	@Expose
	@SerializedName("throttle")
	private Long throttle = null;
	/*
	 * The converted speed of transfer in bytes per second. This converts the data transferred to bytes per second, the speed of transfer as displayed in CLI is either in kilobytes per second or megabytes per second.
	 */
	@Expose
	@SerializedName("transfer")
	private SnapmirrorRelationshipTransfer transfer = null;
	/*
	 * The SnapMirror transfer schedule.
	 */
	@Expose
	@SerializedName("transfer_schedule")
	private Schedule transferSchedule = null;
	/*
	 * Reason for making the relationship unhealthy.
	 */
	@Expose
	@SerializedName("unhealthy_reason")
	private List<SnapmirrorError> unhealthyReason = null;
	/*
	 * The unique identifier of the relationship.
	 */
	@Expose
	@SerializedName("uuid")
	private String uuid = null;
	
	/**
	 * The SelfLink holds pair of key and value
	 * @return this
	 **/
	
	public SnapmirrorRelationship withLinks(SelfLink links) {
		this.links = links;
		return this;
	}
	

  /**
	 * The SelfLink holds pair of key and value
	 * @return links
	**/
	public SelfLink getLinks()  { 
		return links;
	}
	public void setLinks(SelfLink links)  { 
		this.links = links;
	}

	
	/**
	 * The SnapMirror consistency group relationship fail-over information.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withConsistencyGroupFailover(SnapmirrorConsistencyGroupFailover consistencyGroupFailover) {
		this.consistencyGroupFailover = consistencyGroupFailover;
		return this;
	}
	

  /**
	 * The SnapMirror consistency group relationship fail-over information.
	 * @return consistencyGroupFailover
	**/
	public SnapmirrorConsistencyGroupFailover getConsistencyGroupFailover()  { 
		return consistencyGroupFailover;
	}
	public void setConsistencyGroupFailover(SnapmirrorConsistencyGroupFailover consistencyGroupFailover)  { 
		this.consistencyGroupFailover = consistencyGroupFailover;
	}

	
	/**
	 * Settings for creating the SnapMirror destination.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withCreateDestination(SnapmirrorDestinationCreation createDestination) {
		this.createDestination = createDestination;
		return this;
	}
	

  /**
	 * Settings for creating the SnapMirror destination.
	 * @return createDestination
	**/
	public SnapmirrorDestinationCreation getCreateDestination()  { 
		return createDestination;
	}
	public void setCreateDestination(SnapmirrorDestinationCreation createDestination)  { 
		this.createDestination = createDestination;
	}

	
	/**
	 * The SnapMirror destination endpoint type.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withDestination(SnapmirrorEndpoint destination) {
		this.destination = destination;
		return this;
	}
	

  /**
	 * The SnapMirror destination endpoint type.
	 * @return destination
	**/
	public SnapmirrorEndpoint getDestination()  { 
		return destination;
	}
	public void setDestination(SnapmirrorEndpoint destination)  { 
		this.destination = destination;
	}

	
	/**
	 * State of the Snapshot copy on the source location exported for SnapMirror relationship.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withExportedSnapshot(String exportedSnapshot) {
		this.exportedSnapshot = exportedSnapshot;
		return this;
	}
	

  /**
	 * State of the Snapshot copy on the source location exported for SnapMirror relationship.
	 * @return exportedSnapshot
	**/
	public String getExportedSnapshot()  { 
		return exportedSnapshot;
	}
	public void setExportedSnapshot(String exportedSnapshot)  { 
		this.exportedSnapshot = exportedSnapshot;
	}

	
	/**
	 * SnapMirror Active Sync relationship fabric link properties
	 * @return this
	 **/
	
	public SnapmirrorRelationship withFabriclink(SnapmirrorRelationshipFabriclink fabriclink) {
		this.fabriclink = fabriclink;
		return this;
	}
	

  /**
	 * SnapMirror Active Sync relationship fabric link properties
	 * @return fabriclink
	**/
	public SnapmirrorRelationshipFabriclink getFabriclink()  { 
		return fabriclink;
	}
	public void setFabriclink(SnapmirrorRelationshipFabriclink fabriclink)  { 
		this.fabriclink = fabriclink;
	}

	
	/**
	 * Type of SnapMirror relationship.        * none - Relationship is neither SVM DR nor Consistency Group.        * svm_dr - SnapMirror SVM DR relationship.        * consistency_group - SnapMirror Consistency Group relationship.        * flexgroup - SnapMirror FlexGroup relationship.    
	 * @return this
	 **/
	
	public SnapmirrorRelationship withGroupType(GroupTypeEnum groupType) {
		this.groupType = groupType;
		return this;
	}
	

  /**
	 * Type of SnapMirror relationship.        * none - Relationship is neither SVM DR nor Consistency Group.        * svm_dr - SnapMirror SVM DR relationship.        * consistency_group - SnapMirror Consistency Group relationship.        * flexgroup - SnapMirror FlexGroup relationship.    
	 * @return groupType
	**/
	public GroupTypeEnum getGroupType()  { 
		return groupType;
	}
	public void setGroupType(GroupTypeEnum groupType)  { 
		this.groupType = groupType;
	}

	
	/**
	 * Health of the SnapMirror relationship.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withHealthy(Boolean healthy) {
		this.healthy = healthy;
		return this;
	}
	

  /**
	 * Health of the SnapMirror relationship.
	 * @return healthy
	**/
	public Boolean isHealthy()  { 
		return healthy;
	}
	public void setHealthy(Boolean healthy)  { 
		this.healthy = healthy;
	}

	
	/**
	 * Specifies which configuration of the source SVM is replicated to the destination.  * full - Replicate all SVM configurations from the source to the destination.  * exclude_network_config - Replicate all SVM configurations except for network interface and firewall policy configurations.  * exclude_network_and_protocol_config - Replicate all SVM configurations except for network configurations (such as network interface, firewall policy), NFS, and CIFS configurations.    
	 * @return this
	 **/
	
	public SnapmirrorRelationship withIdentityPreservation(IdentityPreservationEnum identityPreservation) {
		this.identityPreservation = identityPreservation;
		return this;
	}
	

  /**
	 * Specifies which configuration of the source SVM is replicated to the destination.  * full - Replicate all SVM configurations from the source to the destination.  * exclude_network_config - Replicate all SVM configurations except for network interface and firewall policy configurations.  * exclude_network_and_protocol_config - Replicate all SVM configurations except for network configurations (such as network interface, firewall policy), NFS, and CIFS configurations.    
	 * @return identityPreservation
	**/
	public IdentityPreservationEnum getIdentityPreservation()  { 
		return identityPreservation;
	}
	public void setIdentityPreservation(IdentityPreservationEnum identityPreservation)  { 
		this.identityPreservation = identityPreservation;
	}

	
	/**
	 * This value is equal to the lag time for the last successful SnapMirror transfer. If a transfer is in progress, this lag time becomes updated by the progress of the transfer.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withLagTime(String lagTime) {
		this.lagTime = lagTime;
		return this;
	}
	

  /**
	 * This value is equal to the lag time for the last successful SnapMirror transfer. If a transfer is in progress, this lag time becomes updated by the progress of the transfer.
	 * @return lagTime
	**/
	public String getLagTime()  { 
		return lagTime;
	}
	public void setLagTime(String lagTime)  { 
		this.lagTime = lagTime;
	}

	
	/**
	 * This is the type of the last SnapMirror transfer. * INITIALIZE *  UPDATE  * RESYNC  * RESTORE  
	 * @return this
	 **/
	
	public SnapmirrorRelationship withLastTransferType(LastTransferTypeEnum lastTransferType) {
		this.lastTransferType = lastTransferType;
		return this;
	}
	

  /**
	 * This is the type of the last SnapMirror transfer. * INITIALIZE *  UPDATE  * RESYNC  * RESTORE  
	 * @return lastTransferType
	**/
	public LastTransferTypeEnum getLastTransferType()  { 
		return lastTransferType;
	}
	public void setLastTransferType(LastTransferTypeEnum lastTransferType)  { 
		this.lastTransferType = lastTransferType;
	}

	
	/**
	 * The SnapMirror type which indicates what set of data is transferred in traditional SnapMirror or SnapMirror Synchronous relationships. This is only supported in traditional SnapMirror and synchronous relationships.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withPolicy(SnapmirrorRelationshipPolicy policy) {
		this.policy = policy;
		return this;
	}
	

  /**
	 * The SnapMirror type which indicates what set of data is transferred in traditional SnapMirror or SnapMirror Synchronous relationships. This is only supported in traditional SnapMirror and synchronous relationships.
	 * @return policy
	**/
	public SnapmirrorRelationshipPolicy getPolicy()  { 
		return policy;
	}
	public void setPolicy(SnapmirrorRelationshipPolicy policy)  { 
		this.policy = policy;
	}

	
	/**
	 * Specifies whether or not the identity of the source SVM and its root volume is preserved.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withPreserve(Boolean preserve) {
		this.preserve = preserve;
		return this;
	}
	

  /**
	 * Specifies whether or not the identity of the source SVM and its root volume is preserved.
	 * @return preserve
	**/
	public Boolean isPreserve()  { 
		return preserve;
	}
	public void setPreserve(Boolean preserve)  { 
		this.preserve = preserve;
	}

	
	/**
	 * Specifies whether quick resync is performed to the destination.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withQuickResync(Boolean quickResync) {
		this.quickResync = quickResync;
		return this;
	}
	

  /**
	 * Specifies whether quick resync is performed to the destination.
	 * @return quickResync
	**/
	public Boolean isQuickResync()  { 
		return quickResync;
	}
	public void setQuickResync(Boolean quickResync)  { 
		this.quickResync = quickResync;
	}

	
	/**
	 * Specifies whether to perform recovery snapshot before breaking an inactive SnapVault relationship. Applicable only for Vault-Vault relationships.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withRecoverAfterBreak(Boolean recoverAfterBreak) {
		this.recoverAfterBreak = recoverAfterBreak;
		return this;
	}
	

  /**
	 * Specifies whether to perform recovery snapshot before breaking an inactive SnapVault relationship. Applicable only for Vault-Vault relationships.
	 * @return recoverAfterBreak
	**/
	public Boolean isRecoverAfterBreak()  { 
		return recoverAfterBreak;
	}
	public void setRecoverAfterBreak(Boolean recoverAfterBreak)  { 
		this.recoverAfterBreak = recoverAfterBreak;
	}

	
	/**
	 * Specifies whether to restore the source to a prior state using a specified snapshot copy. Use this API to restore the source SVM to a prior state using a specified snapshot copy.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withRestore(Boolean restore) {
		this.restore = restore;
		return this;
	}
	

  /**
	 * Specifies whether to restore the source to a prior state using a specified snapshot copy. Use this API to restore the source SVM to a prior state using a specified snapshot copy.
	 * @return restore
	**/
	public Boolean isRestore()  { 
		return restore;
	}
	public void setRestore(Boolean restore)  { 
		this.restore = restore;
	}

	
	/**
	 * This is the snapshot copy on the source SVM to which the source should be restored.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withRestoreToSnapshot(String restoreToSnapshot) {
		this.restoreToSnapshot = restoreToSnapshot;
		return this;
	}
	

  /**
	 * This is the snapshot copy on the source SVM to which the source should be restored.
	 * @return restoreToSnapshot
	**/
	public String getRestoreToSnapshot()  { 
		return restoreToSnapshot;
	}
	public void setRestoreToSnapshot(String restoreToSnapshot)  { 
		this.restoreToSnapshot = restoreToSnapshot;
	}

	
	/**
	 * The SnapMirror source endpoint type.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withSource(SnapmirrorEndpoint source) {
		this.source = source;
		return this;
	}
	

  /**
	 * The SnapMirror source endpoint type.
	 * @return source
	**/
	public SnapmirrorEndpoint getSource()  { 
		return source;
	}
	public void setSource(SnapmirrorEndpoint source)  { 
		this.source = source;
	}

	
	/**
	 * The state of the SnapMirror relationship.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withState(StateEnum state) {
		this.state = state;
		return this;
	}
	

  /**
	 * The state of the SnapMirror relationship.
	 * @return state
	**/
	public StateEnum getState()  { 
		return state;
	}
	public void setState(StateEnum state)  { 
		this.state = state;
	}

	
	/**
	 * Maximum transfer rate in bytes per second to use when transferring data for the SnapMirror relationship.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withThrottle(Long throttle) {
		this.throttle = throttle;
		return this;
	}
	

  /**
	 * Maximum transfer rate in bytes per second to use when transferring data for the SnapMirror relationship.
	 * @return throttle
	**/
	public Long getThrottle()  { 
		return throttle;
	}
	public void setThrottle(Long throttle)  { 
		this.throttle = throttle;
	}

	
	/**
	 * The converted speed of transfer in bytes per second. This converts the data transferred to bytes per second, the speed of transfer as displayed in CLI is either in kilobytes per second or megabytes per second.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withTransfer(SnapmirrorRelationshipTransfer transfer) {
		this.transfer = transfer;
		return this;
	}
	

  /**
	 * The converted speed of transfer in bytes per second. This converts the data transferred to bytes per second, the speed of transfer as displayed in CLI is either in kilobytes per second or megabytes per second.
	 * @return transfer
	**/
	public SnapmirrorRelationshipTransfer getTransfer()  { 
		return transfer;
	}
	public void setTransfer(SnapmirrorRelationshipTransfer transfer)  { 
		this.transfer = transfer;
	}

	
	/**
	 * The SnapMirror transfer schedule.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withTransferSchedule(Schedule transferSchedule) {
		this.transferSchedule = transferSchedule;
		return this;
	}
	

  /**
	 * The SnapMirror transfer schedule.
	 * @return transferSchedule
	**/
	public Schedule getTransferSchedule()  { 
		return transferSchedule;
	}
	public void setTransferSchedule(Schedule transferSchedule)  { 
		this.transferSchedule = transferSchedule;
	}

	
	/**
	 * Reason for making the relationship unhealthy.
	 * @return this
	 **/
	
	public SnapmirrorRelationship addUnhealthyReasonItem(SnapmirrorError unhealthyReasonItem) {
		// The list is created on first use, so adding an item works on a fresh object whose list
		// is still null.
		if (this.unhealthyReason == null) {
			this.unhealthyReason = new ArrayList<SnapmirrorError>();
		}
		this.unhealthyReason.add(unhealthyReasonItem);
		return this;
	}

	public SnapmirrorRelationship withUnhealthyReason(List<SnapmirrorError> unhealthyReason) {
		this.unhealthyReason = unhealthyReason;
		return this;
	}
	

  /**
	 * Reason for making the relationship unhealthy.
	 * @return unhealthyReason
	**/
	public List<SnapmirrorError> getUnhealthyReason()  { 
		return unhealthyReason;
	}
	public void setUnhealthyReason(List<SnapmirrorError> unhealthyReason)  { 
		this.unhealthyReason = unhealthyReason;
	}

	
	/**
	 * The unique identifier of the relationship.
	 * @return this
	 **/
	
	public SnapmirrorRelationship withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}
	

  /**
	 * The unique identifier of the relationship.
	 * @return uuid
	**/
	public String getUuid()  { 
		return uuid;
	}
	public void setUuid(String uuid)  { 
		this.uuid = uuid;
	}

	
	/**
	 * Makes resourceA take every value of resourceB, including nulls, so that fields missing from
	 * B are cleared in A. Nested objects are first merged through their own copyFields and then
	 * replaced by B's references, so afterwards A and B share those nested objects.
	 */
	public static void copyFields(SnapmirrorRelationship resourceA, SnapmirrorRelationship resourceB) {


		if (resourceA == null) {
			// A null target is replaced only inside this method. The caller's reference is not
			// updated.
			resourceA = new SnapmirrorRelationship();
		}

		if (resourceA instanceof SnapmirrorRelationship && resourceB instanceof SnapmirrorRelationship) {

			SnapmirrorRelationship snapmirrorRelationshipA = resourceA;
			SnapmirrorRelationship snapmirrorRelationshipB = resourceB;

			// Nested values are merged first, and then the reference is taken from B.
			SelfLink.copyFields(snapmirrorRelationshipA.getLinks(), snapmirrorRelationshipB.getLinks());
			snapmirrorRelationshipA.setLinks(snapmirrorRelationshipB.getLinks());
			SnapmirrorConsistencyGroupFailover.copyFields(snapmirrorRelationshipA.getConsistencyGroupFailover(),
					snapmirrorRelationshipB.getConsistencyGroupFailover());
			snapmirrorRelationshipA.setConsistencyGroupFailover(snapmirrorRelationshipB.getConsistencyGroupFailover());
			SnapmirrorDestinationCreation.copyFields(snapmirrorRelationshipA.getCreateDestination(),
					snapmirrorRelationshipB.getCreateDestination());
			snapmirrorRelationshipA.setCreateDestination(snapmirrorRelationshipB.getCreateDestination());
			SnapmirrorEndpoint.copyFields(snapmirrorRelationshipA.getDestination(),
					snapmirrorRelationshipB.getDestination());
			snapmirrorRelationshipA.setDestination(snapmirrorRelationshipB.getDestination());
			snapmirrorRelationshipA.setExportedSnapshot(snapmirrorRelationshipB.getExportedSnapshot());
			SnapmirrorRelationshipFabriclink.copyFields(snapmirrorRelationshipA.getFabriclink(),
					snapmirrorRelationshipB.getFabriclink());
			snapmirrorRelationshipA.setFabriclink(snapmirrorRelationshipB.getFabriclink());
			snapmirrorRelationshipA.setGroupType(snapmirrorRelationshipB.getGroupType());
			snapmirrorRelationshipA.setHealthy(snapmirrorRelationshipB.isHealthy());
			snapmirrorRelationshipA.setIdentityPreservation(snapmirrorRelationshipB.getIdentityPreservation());
			snapmirrorRelationshipA.setLagTime(snapmirrorRelationshipB.getLagTime());
			snapmirrorRelationshipA.setLastTransferType(snapmirrorRelationshipB.getLastTransferType());
			SnapmirrorRelationshipPolicy.copyFields(snapmirrorRelationshipA.getPolicy(),
					snapmirrorRelationshipB.getPolicy());
			snapmirrorRelationshipA.setPolicy(snapmirrorRelationshipB.getPolicy());
			snapmirrorRelationshipA.setPreserve(snapmirrorRelationshipB.isPreserve());
			snapmirrorRelationshipA.setQuickResync(snapmirrorRelationshipB.isQuickResync());
			snapmirrorRelationshipA.setRecoverAfterBreak(snapmirrorRelationshipB.isRecoverAfterBreak());
			snapmirrorRelationshipA.setRestore(snapmirrorRelationshipB.isRestore());
			snapmirrorRelationshipA.setRestoreToSnapshot(snapmirrorRelationshipB.getRestoreToSnapshot());
			SnapmirrorEndpoint.copyFields(snapmirrorRelationshipA.getSource(),
					snapmirrorRelationshipB.getSource());
			snapmirrorRelationshipA.setSource(snapmirrorRelationshipB.getSource());
			snapmirrorRelationshipA.setState(snapmirrorRelationshipB.getState());
			snapmirrorRelationshipA.setThrottle(snapmirrorRelationshipB.getThrottle());
			SnapmirrorRelationshipTransfer.copyFields(snapmirrorRelationshipA.getTransfer(),
					snapmirrorRelationshipB.getTransfer());
			snapmirrorRelationshipA.setTransfer(snapmirrorRelationshipB.getTransfer());
			Schedule.copyFields(snapmirrorRelationshipA.getTransferSchedule(),
					snapmirrorRelationshipB.getTransferSchedule());
			snapmirrorRelationshipA.setTransferSchedule(snapmirrorRelationshipB.getTransferSchedule());
			// The unhealthy reasons get a new list holding the same elements. Adding items to A's
			// list later does not change B's list.
			snapmirrorRelationshipA.setUnhealthyReason(snapmirrorRelationshipB.getUnhealthyReason() != null ? new ArrayList<SnapmirrorError>(snapmirrorRelationshipB.getUnhealthyReason()) : null);
			snapmirrorRelationshipA.setUuid(snapmirrorRelationshipB.getUuid());
    	}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SnapmirrorRelationship snapmirrorRelationship = (SnapmirrorRelationship) o;
		// Every field takes part, links and derived values such as lagTime included. Two reads of
		// the same relationship taken at different times can therefore compare unequal.
		return Objects.equals(this.links, snapmirrorRelationship.links) &&
			Objects.equals(this.consistencyGroupFailover, snapmirrorRelationship.consistencyGroupFailover) &&
			Objects.equals(this.createDestination, snapmirrorRelationship.createDestination) &&
			Objects.equals(this.destination, snapmirrorRelationship.destination) &&
			Objects.equals(this.exportedSnapshot, snapmirrorRelationship.exportedSnapshot) &&
			Objects.equals(this.fabriclink, snapmirrorRelationship.fabriclink) &&
			Objects.equals(this.groupType, snapmirrorRelationship.groupType) &&
			Objects.equals(this.healthy, snapmirrorRelationship.healthy) &&
			Objects.equals(this.identityPreservation, snapmirrorRelationship.identityPreservation) &&
			Objects.equals(this.lagTime, snapmirrorRelationship.lagTime) &&
			Objects.equals(this.lastTransferType, snapmirrorRelationship.lastTransferType) &&
			Objects.equals(this.policy, snapmirrorRelationship.policy) &&
			Objects.equals(this.preserve, snapmirrorRelationship.preserve) &&
			Objects.equals(this.quickResync, snapmirrorRelationship.quickResync) &&
			Objects.equals(this.recoverAfterBreak, snapmirrorRelationship.recoverAfterBreak) &&
			Objects.equals(this.restore, snapmirrorRelationship.restore) &&
			Objects.equals(this.restoreToSnapshot, snapmirrorRelationship.restoreToSnapshot) &&
			Objects.equals(this.source, snapmirrorRelationship.source) &&
			Objects.equals(this.state, snapmirrorRelationship.state) &&
			Objects.equals(this.throttle, snapmirrorRelationship.throttle) &&
			Objects.equals(this.transfer, snapmirrorRelationship.transfer) &&
			Objects.equals(this.transferSchedule, snapmirrorRelationship.transferSchedule) &&
			Objects.equals(this.unhealthyReason, snapmirrorRelationship.unhealthyReason) &&
			Objects.equals(this.uuid, snapmirrorRelationship.uuid);
	}

	@Override
	public int hashCode() {
		// This hashes the same fields that equals compares, so equal objects have equal hashes.
		return Objects.hash(links, consistencyGroupFailover, createDestination, destination, exportedSnapshot, fabriclink, groupType, healthy, identityPreservation, lagTime, lastTransferType, policy, preserve, quickResync, recoverAfterBreak, restore, restoreToSnapshot, source, state, throttle, transfer, transferSchedule, unhealthyReason, uuid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SnapmirrorRelationship {\n");
		
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    consistencyGroupFailover: ").append(toIndentedString(consistencyGroupFailover)).append("\n");
		sb.append("    createDestination: ").append(toIndentedString(createDestination)).append("\n");
		sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
		sb.append("    exportedSnapshot: ").append(toIndentedString(exportedSnapshot)).append("\n");
		sb.append("    fabriclink: ").append(toIndentedString(fabriclink)).append("\n");
		sb.append("    groupType: ").append(toIndentedString(groupType)).append("\n");
		sb.append("    healthy: ").append(toIndentedString(healthy)).append("\n");
		sb.append("    identityPreservation: ").append(toIndentedString(identityPreservation)).append("\n");
		sb.append("    lagTime: ").append(toIndentedString(lagTime)).append("\n");
		sb.append("    lastTransferType: ").append(toIndentedString(lastTransferType)).append("\n");
		sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
		sb.append("    preserve: ").append(toIndentedString(preserve)).append("\n");
		sb.append("    quickResync: ").append(toIndentedString(quickResync)).append("\n");
		sb.append("    recoverAfterBreak: ").append(toIndentedString(recoverAfterBreak)).append("\n");
		sb.append("    restore: ").append(toIndentedString(restore)).append("\n");
		sb.append("    restoreToSnapshot: ").append(toIndentedString(restoreToSnapshot)).append("\n");
		sb.append("    source: ").append(toIndentedString(source)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
		sb.append("    transfer: ").append(toIndentedString(transfer)).append("\n");
		sb.append("    transferSchedule: ").append(toIndentedString(transferSchedule)).append("\n");
		sb.append("    unhealthyReason: ").append(toIndentedString(unhealthyReason)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null fields print as the word null rather than being left out.
		if (o == null) {
			return "null";
		}
		// Nested multi-line values are indented by 4 spaces after every line break. For example,
		// "a\nb" becomes "a\n    b", so that they nest under their field label.
		return o.toString().replace("\n", "\n    ");
	}
}
