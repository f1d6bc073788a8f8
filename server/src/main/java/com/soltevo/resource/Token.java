/*
 * Token maps a clone-token record of a REST storage API onto five Gson-exposed fields, and
 * exchanges them with JSON through Gson builders that skip every unexposed field. Parsed JSON
 * always lands in a fresh instance and is then moved into this one by copyFields. The request URL
 * is the fixed collection path, with node.uuid and uuid appended as path segments for a single
 * record. The static getCollection methods page through the collection by following each
 * response's _links.next.href. get, post, patch and delete hand the work to Resource, with the
 * no-argument forms taking their polling settings from Config.
 */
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

public class Token extends Resource  implements Serializable {
	/**
	 * Class that every Gson parse in this type targets; the parse results are cast back to Token.
	 */
	public static Class naSchema = Token.class;
	/**
	 * Contains no {...} placeholders, so naGetLocation returns it unchanged and records are
	 * addressed by appending key values to it.
	 */
	public static String naPath = "/api/storage/file/clone/tokens";
	private static final NALogger LOG = NALogger.getLogger(Token.class);

	
				
				/**
							 *The self-Link relation.
						 */
				@Expose @SerializedName("_links") private SelfLink links = null;
				/**
							 *See the expiry of the token.
						 */
				@Expose @SerializedName("expiry_time") private TokenExpiryTime expiryTime = null;
				/**
							 *The node on which the token is present. You can obtain the node's
UUID, name, or both from this parameter.
						 */
				@Expose @SerializedName("node") private Node node = null;
				/**
							 *Token's reservation size.
						 */
				@Expose @SerializedName("reserve_size") private Long reserveSize = null;
				/**
							 *Unique identifier of the token.
						 */
				@Expose @SerializedName("uuid") private String uuid = null;
				
			
	public Token(String... args) {
		super(args);
	}
	
		/**
		 * Dotted names such as node.name refer to fields of the nested Node object rather than to
		 * Token's own fields.
		 */
		protected List<String> getGettableField() {
		final ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
				gettableFields.add("expiryTime");
				gettableFields.add("node.links");
				gettableFields.add("node.name");
				gettableFields.add("node.uuid");
				gettableFields.add("reserveSize");
				gettableFields.add("uuid");
			return gettableFields;
	}
	
		@Override
		protected List<String> getPostableField() {
		// links and uuid are absent here, so they are not among the fields offered for creation.
		final ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("expiryTime");
				postableFields.add("node.name");
				postableFields.add("node.uuid");
				postableFields.add("reserveSize");
			return postableFields;
	}
	
		@Override
		protected List<String> getPatchableField() {
		// Narrower than the postable list: reserveSize, links and uuid are not included.
		final ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("expiryTime");
				patchableFields.add("node.name");
				patchableFields.add("node.uuid");
			return patchableFields;
	}
	
		@Override
		public List<String> keys() {
		// Order matters: getInstanceLocation joins the key values in this order, node.uuid first,
		// then uuid.
		List<String> list = new ArrayList<String>();
		list.add( "node.uuid" );
				list.add( "uuid" );
			return list;
	}
	
		@Override
		public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key : this.keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				// A dotted key counts as a path key only when naPath holds it in bracket form,
				// here node[uuid]; this naPath does not, so the list comes back empty.
				if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}
	
		@Override
		public void fromJsonElement(JsonElement jsonElement) {
		// Expose-only parsing reads just the five annotated fields and none of Resource's state.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
			final Token temp = (Token) gson.fromJson(jsonElement, this.naSchema);
		// Gson builds a separate object, so its values must be copied into this instance for the
		// caller to see them.
		Token.copyFields(this, temp);
		}
	
		@Override
		public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
			final Token temp = (Token) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		// Round-tripping through a Token and toJsonString drops any member of the last response
		// that is not one of the five exposed fields.
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}
	
		@Override
		public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}
	
		public void fromStream(InputStreamReader inputStreamReader){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
			// The whole JSON document is read from the reader into one Token before its fields are
			// copied over.
			final Token temp = (Token) gson.fromJson(new BufferedReader(inputStreamReader),  naSchema);
		Token.copyFields(this, temp);
	}
	
		public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		// The same writer is returned so calls can chain; the method neither flushes nor closes
		// it.
		return outputStreamWriter;
	}
	
		@Override
		protected String getInstanceLocation(){
		// For Token, keys() is never empty and naSchema is never Cluster or FileInfo, so this
		// early return is not taken.
		if( (this.keys() == null || this.keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()) )) {
			return naGetLocation();	
		}
		List<String> keyDiff = new ArrayList<String>(this.keys());
		// Path keys are already placed inside the path by naGetLocation, so only the remaining
		// keys become trailing segments.
		keyDiff.removeAll(this.getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		for(String naKey:keyDiff){
			// Both node.uuid and uuid must be set, because each value is looked up by name in the
			// flattened JSON of this object.
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		} else {
			// With node.uuid n1 and uuid t1 this yields /api/storage/file/clone/tokens/n1/t1.
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
	}
	
		@Override
	protected String naGetLocation(){
		List<String> naPathKeys = getPathKeys();
		if(naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		String naUrl = this.naPath;
		for (String pathKey: naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// A key such as node.uuid would fill a {node[uuid]} placeholder with its flattened
				// value.
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{"+ pathKey + "}",  object.get(pathKey).getAsString());
			}
		}
		// Only a FileInfo schema appends a path segment; for Token this check is always false.
		if("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}
	
		@Override	
	public OntapRestResponse get()
			throws OntapRestException {
		return super.get();
	}
	
		@Override	
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
	
		
	public OntapRestResponse post()
			throws OntapRestException {
		// Uses the process-wide Config defaults for hydration and polling.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}
	
				
		@Override	
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}
	
		
	public OntapRestResponse patch()
			throws OntapRestException {
		// Same defaults as post(); only node and expiryTime are patchable fields.
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}
	
				
		
	
	@Override	
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}
	
		
	public OntapRestResponse delete()
			throws OntapRestException {
		// Uses Config's polling defaults; delete takes no hydrate flag.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}
	
				
		
	/**
	 * Fetches every page of the collection into one list of Tokens, each built from one record.
	 */
	public static List<Token> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)
			throws OntapRestException {
					
		Token sample = new Token(args);
		if (connection == null) {
			// With no connection given, the one a Token built from args resolves is used; if that
			// is null too, the method returns null.
			connection = sample.naGetConnection();
		}
        // A caller's map is written to (max_records is put into it), so a new map is made only
        // when none is passed.
        if (queryParam == null ) queryParam = new HashMap<>();
		if (connection != null) {
			try {
				ArrayList<Token> records = new ArrayList<Token>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records from this argument or from the connection's default always
				// overwrites any max_records already in the map.
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page; the loop ends once a response carries no next link.
				while(collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						// The error message and code come from the response's error object, and
						// the exception carries both along with the HTTP status.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();	
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();	
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						// A missing _links or next object makes a getAsJsonObject call return null
						// and the chained call throw, which is caught and read as the last page.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {}
						
					if(nextLink != null) {
						// The next href is a path only, so the connection origin is prefixed to
						// make it absolute.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every page must carry a records array; each element is parsed into its own
					// new Token.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						Token obj = new Token();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				// I/O failures are logged and turned into null, so callers must tell null apart
				// from an empty list.
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}
	
		/**
		 * Pages through the collection like getCollection, but keeps the raw JSON and returns the
		 * last page's response with every page's records gathered into it.
		 */
		public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)
			throws OntapRestException {
					
		Token sample = new Token(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
        if (queryParam == null ) queryParam = new HashMap<>();
		if (connection != null) {
			try {
				// Records from all pages collect here in page order.
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery != null) {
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
					} catch (NullPointerException e) {}
						
					if(nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// the cumulative array already holds the last page's records, so it replaces them
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// Metadata such as _links is that of the last page fetched, while records spans
				// all pages.
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}
	
			
	
	public static List<Token> getCollection(String... args)
			throws OntapRestException {
		// The cast selects the HashMap overload; a bare null would match both it and the Token
		// overload.
		return getCollection(null, (HashMap<String, String>)null, null, args);
	}
	
		public static List<Token> getCollection(HostConnection connection, Token queryToken, Integer maxRecords, String... args)
			throws OntapRestException {
		// A null query token means no filter, the same as passing no query map.
		if(queryToken == null) return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
		String jsonString = queryToken.toJsonString();
		JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);		
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		Gson gson = new Gson();
		// Flattened values are read as strings; a Token holding only reserveSize 1024 gives one
		// entry whose value is the string 1024, sent as a query parameter.
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}
	
			
	
		/**
		 * Fluent setters like this one return this so several fields can be set in one expression.
		 */
		public Token withLinks(SelfLink links){
	this.links = links;
	return this;
	}
	
			/**
							 *The self-Link relation.
						 *@return links
								 **/
	public SelfLink getLinks() {
		return links;
	}
	
			/**
		 *The self-Link relation.
		 *@param links
		**/
	public void setLinks(SelfLink links){
			this.links = links;
			}
			
				
		/**
		 * Fluent form of setExpiryTime.
		 */
		public Token withExpiryTime(TokenExpiryTime expiryTime){
	this.expiryTime = expiryTime;
	return this;
	}
	
			/**
							 *See the expiry of the token.
						 *@return expiryTime
								 **/
	public TokenExpiryTime getExpiryTime() {
		return expiryTime;
	}
	
			/**
		 *See the expiry of the token.
		 *@param expiryTime
		**/
	public void setExpiryTime(TokenExpiryTime expiryTime){
			this.expiryTime = expiryTime;
			}
			
				
		/**
		 * Fluent form of setNode; the node's name and uuid feed the URL and the postable fields.
		 */
		public Token withNode(Node node){
	this.node = node;
	return this;
	}
	
			/**
							 *The node on which the token is present. You can obtain the node's
UUID, name, or both from this parameter.
						 *@return node
								 **/
	public Node getNode() {
		return node;
	}
	
			/**
		 *The node on which the token is present. You can obtain the node's
UUID, name, or both from this parameter.
		 *@param node
		**/
	public void setNode(Node node){
			this.node = node;
			}
			
				
		/**
		 * Fluent form of setReserveSize.
		 */
		public Token withReserveSize(Long reserveSize){
	this.reserveSize = reserveSize;
	return this;
	}
	
			/**
							 *Token's reservation size.
						 *@return reserveSize
								 **/
	public Long getReserveSize() {
		return reserveSize;
	}
	
			/**
		 *Token's reservation size.
		 *@param reserveSize
		**/
	public void setReserveSize(Long reserveSize){
			this.reserveSize = reserveSize;
			}
			
				
		/**
		 * Fluent form of setUuid; uuid is the last segment of the instance URL.
		 */
		public Token withUuid(String uuid){
	this.uuid = uuid;
	return this;
	}
	
			/**
							 *Unique identifier of the token.
						 *@return uuid
								 **/
	public String getUuid() {
		return uuid;
	}
	
			/**
		 *Unique identifier of the token.
		 *@param uuid
		**/
	public void setUuid(String uuid){
			this.uuid = uuid;
			}
		
	static public void copyFields(Token resourceA, Token resourceB){	
		if(resourceA == null) resourceA = new Token();
		// Both operands are declared as Token, so this returns early only when resourceB is null.
		if(!(resourceA instanceof Token) || !( resourceB instanceof Token)) return;

		Token tokenA = resourceA;
		Token tokenB = resourceB;
		
		// The nested copy runs first, then A is pointed at B's own nested object, so A and B share
		// it afterwards.
		SelfLink.copyFields(tokenA.getLinks(), tokenB.getLinks());
				tokenA.setLinks(tokenB.getLinks());
			
		TokenExpiryTime.copyFields(tokenA.getExpiryTime(), tokenB.getExpiryTime());
				tokenA.setExpiryTime(tokenB.getExpiryTime());
			
		Node.copyFields(tokenA.getNode(), tokenB.getNode());
				tokenA.setNode(tokenB.getNode());
			 		// Scalar fields are assigned directly, so a null in B clears the value in A.
			 		tokenA.setReserveSize(tokenB.getReserveSize());
			 		tokenA.setUuid(tokenB.getUuid());
			
	}
	

@Override
    public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// An exact class match is required, so an instance of a subclass never equals a plain
		// Token.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Token token = (Token) o;
        // Only the five exposed fields are compared; state inherited from Resource does not affect
        // equality.
        return 
    												Objects.equals(this.links, token.links) &&
												Objects.equals(this.expiryTime, token.expiryTime) &&
												Objects.equals(this.node, token.node) &&
												Objects.equals(this.reserveSize, token.reserveSize) &&
												Objects.equals(this.uuid, token.uuid) &&
								true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(												links, 												expiryTime, 												node, 												reserveSize, 												uuid										);
    }

    @Override
    public String toString() {
        // Lists each exposed field on its own line, with nested objects indented through
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class Token {\n");
    					
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
							
        sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
							
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
							
        sb.append("    reserveSize: ").append(toIndentedString(reserveSize)).append("\n");
							
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
							
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so a nested object's lines sit under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }
}
