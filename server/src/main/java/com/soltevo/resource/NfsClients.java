/*
 * Models one connected NFS client record from the /api/protocols/nfs/connected-clients endpoint
 * and fetches such records over HTTP. Twelve @Expose fields map to snake_case JSON names. The Gson
 * instances that read or write this class are built with excludeFieldsWithoutExposeAnnotation, so
 * only those fields take part. The static getCollection and getCollectionReponse methods build a
 * URL from the connection origin plus naGetLocation and follow "_links.next.href" page by page.
 * They either parse each record into a new instance or merge every page's records into the last
 * response. Parsing goes through a temporary instance whose values copyFields moves onto the
 * target.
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
 * Serializable resource whose instance state is only the exposed fields. The naKeys given to the
 * constructor go to Resource, but keys() here returns an empty list, so they never enter URL
 * building in this class.
 */
public  class NfsClients extends Resource implements Serializable  {
  /**
   * Schema class handed to Gson in every parse. Since it is NfsClients.class, getSimpleName()
   * yields "NfsClients", so the "Cluster" and "FileInfo" checks below do not match for this class.
   */
  public static Class naSchema = NfsClients.class;
  /**
   * Collection path appended to the connection origin. It holds no "{...}" placeholders, so
   * naGetLocation has nothing to substitute in it.
   */
  public static String naPath = "/api/protocols/nfs/connected-clients";

  private static final NALogger LOG = NALogger.getLogger(NfsClients.class);

  /**
   * Passes the keys straight to Resource; no field is set, so every exposed field starts null.
   */
  public NfsClients(String... naKeys) {
    super(naKeys);
  }

  /**
   * Names use Java field names with dots for nested objects, e.g. "svm.uuid" for the uuid inside
   * the svm field, not the snake_case JSON names. Only this list includes links, protocol and the
   * nested links entries.
   */
  protected List<String> getGettableField (){
      ArrayList<String> gettableFields = new ArrayList<>();
      gettableFields.add("links");
      gettableFields.add("clientIp");
      gettableFields.add("exportPolicy.links");
      gettableFields.add("exportPolicy.id");
      gettableFields.add("exportPolicy.name");
      gettableFields.add("idleDuration");
      gettableFields.add("localRequestCount");
      gettableFields.add("node.links");
      gettableFields.add("node.name");
      gettableFields.add("node.uuid");
      gettableFields.add("protocol");
      gettableFields.add("remoteRequestCount");
      gettableFields.add("serverIp");
      gettableFields.add("svm.links");
      gettableFields.add("svm.name");
      gettableFields.add("svm.uuid");
      gettableFields.add("trunkingEnabled");
      gettableFields.add("volume.links");
      gettableFields.add("volume.name");
      gettableFields.add("volume.uuid");
    return gettableFields;
  }
        
  /**
   * Lists the same fourteen names as getPatchableField; links, protocol and the nested links
   * entries are absent here.
   */
  @Override
  protected List<String> getPostableField (){
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("clientIp");
    postableFields.add("exportPolicy.id");
    postableFields.add("exportPolicy.name");
    postableFields.add("idleDuration");
    postableFields.add("localRequestCount");
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    postableFields.add("remoteRequestCount");
    postableFields.add("serverIp");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("trunkingEnabled");
    postableFields.add("volume.name");
    postableFields.add("volume.uuid");
    return postableFields;
  }
        
  /**
   * Identical to getPostableField entry for entry. A change to one list does not carry to the
   * other, so edit both when the writable set changes.
   */
  @Override
  protected List<String> getPatchableField (){
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("clientIp");
    patchableFields.add("exportPolicy.id");
    patchableFields.add("exportPolicy.name");
    patchableFields.add("idleDuration");
    patchableFields.add("localRequestCount");
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");
    patchableFields.add("remoteRequestCount");
    patchableFields.add("serverIp");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    patchableFields.add("trunkingEnabled");
    patchableFields.add("volume.name");
    patchableFields.add("volume.uuid");
    return patchableFields;
  }


  /**
   * Returns a fresh empty list on each call. As a result getPathKeys finds nothing, naGetLocation
   * returns naPath unchanged, and getInstanceLocation takes its early return.
   */
  @Override
  public List<String> keys() {
      return new ArrayList<>();
  }

    /**
     * Keeps only keys of the form "a.b" whose bracketed form "a[b]" appears in naPath. For
     * example, "svm.uuid" survives only if naPath contains "svm[uuid]". Keys with no dot, or with
     * two or more dots, are dropped.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // The pattern "\\." is used because split takes a regex, and a bare "." would
                // match every character.
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // naSchema is a raw Class, so fromJson returns Object and the cast is needed.
        com.soltevo.resource.NfsClients temp = (NfsClients) gson.fromJson(jsonElement, NfsClients.naSchema);
        copyFields(this, temp);
    }

    /**
     * Round-trips the last response through this class: it is parsed into a temporary instance and
     * serialized again. The result therefore holds only exposed fields, and null ones are omitted.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        com.soltevo.resource.NfsClients temp = (NfsClients) gson.fromJson(getLastResponse().getRootElement(), NfsClients.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Gson skips null fields unless serializeNulls is set, so an instance with only clientIp set
     * yields just {"client_ip": ...}.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Stream counterpart of fromJsonElement; the reader is wrapped in a BufferedReader and is not
     * closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      com.soltevo.resource.NfsClients temp = (NfsClients) gson.fromJson(new BufferedReader(inputStreamReader), NfsClients.naSchema);
      copyFields(this, temp);
   }

   /**
    * Writes into the caller's writer and returns that same writer, so calls can be chained on it.
    */
   public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      gson.toJson(this, outputStreamWriter);
      return outputStreamWriter;
   }

    /**
     * Builds the URL of one record by appending the values of non-path keys after naGetLocation().
     * With keys() empty here, the first check returns naGetLocation(), which is naPath.
     */
    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(NfsClients.naSchema.getSimpleName()) || "FileInfo".equals(NfsClients.naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Path keys are already substituted into naGetLocation(), so only the remaining keys
        // become trailing segments.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());

        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattens the instance's own JSON so each key can be looked up by its name. Values are
        // joined in keyDiff order: keys a and b with values x and y give naGetLocation() + "/x/y".
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue != null || keyValue.size() > 0) {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    /**
     * Fills "{a[b]}" or "{key}" placeholders in naPath with the matching values from this
     * instance's flattened JSON. With no path keys it returns naPath itself.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return NfsClients.naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = NfsClients.naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // For example, path key "svm.uuid" replaces the text "{svm[uuid]}"; replace
                    // swaps every occurrence, not just the first.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // Appends the "path" value only for a schema named FileInfo, which NfsClients.naSchema
            // is not.
            if ("FileInfo".equals(NfsClients.naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    /**
     * Fetches every page of the collection and returns one instance per record, in the order the
     * pages deliver them. It returns null when no connection is available or an IOException
     * occurs. An error response raises OntapRestException instead.
     */
    public static List<NfsClients> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                                                   Integer maxRecords, String... naKeys) throws OntapRestException {

        // The sample instance only supplies the collection location and, if needed, the default
        // connection.
        com.soltevo.resource.NfsClients sample = new com.soltevo.resource.NfsClients(naKeys);
        // Falls back to the connection from Resource. If that is also null, nothing is requested
        // and null is returned.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<NfsClients> records = new ArrayList<>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // max_records always ends up in the query: the argument wins, otherwise the
                // connection's default is used. Either one overwrites any max_records the caller
                // put in queryParam. The caller's own map is changed, because put runs on the same
                // object.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // HashMap keeps no key order, so the order of query parameters in the URL can vary
                // between runs.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // follow the "next" links until the last page has been read
                while (collectionUrlWithQuery != null) {
                    // The loop runs once per page. A request is built for the current URL, and the
                    // URL then becomes origin plus the next href, until a page lacks that link.
                    OkHttpClient client = connection.getClient();

                    Request request = com.soltevo.connection.core.Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    // execute() blocks until the response arrives. An IOException from it leaves
                    // the loop for the catch below, and the records gathered so far are dropped.
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    // The message and code come from the body's "error" object. toString() keeps
                    // the message as JSON text, quotes included, while the code is read as an int.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new com.soltevo.connection.core.OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // Gson's getAsJsonObject(name) returns null for a missing member. A page
                    // without "_links" or "next" therefore makes the chain throw
                    // NullPointerException, which leaves nextLink null and ends the loop.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ignored) {
                          //lets ignore if element do not exist.
                    }

                    if (nextLink != null) {
                        // The href is appended to the origin as is; queryParam is not applied
                        // again to later pages.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must carry a "records" array. Every element becomes a new instance
                    // through fromJsonElement, so a page of 20 records adds 20 entries.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        com.soltevo.resource.NfsClients obj = new com.soltevo.resource.NfsClients();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // The failure is only logged, and callers see null, the same result as a missing
                // connection.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Uses the same paging as getCollection but keeps raw JSON. It returns the OntapRestResponse
     * of the last page, with its "records" replaced by the records of all pages; pages of 20, 20
     * and 5 give one array of 45. It returns null on a missing connection or an IOException.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
                                                                       Integer maxRecords, String... naKeys) throws OntapRestException {

        com.soltevo.resource.NfsClients sample = new com.soltevo.resource.NfsClients(naKeys);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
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
                // Holds the most recent page's response. The first URL comes from
                // urlBuilder.toString() and is non-null, so the loop body runs at least once and
                // sets this before it is used after the loop.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();

                    Request request = com.soltevo.connection.core.Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new com.soltevo.connection.core.OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ignored) {
                          //lets ignore if element do not exist.
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // addAll appends in page order, so the merged array keeps the records in the
                    // order the pages arrived.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // the last response carries the records of every page
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Uses the default connection, no filters and the connection's default page size.
     */
    public static List<NfsClients> getCollection(String... naKeys) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, naKeys);
    }

    /**
     * Query by example: the fields set on queryNfsClients become query parameters. A probe with
     * only clientIp set serializes to {"client_ip": ...} and filters on that one value. A null
     * probe means no filters.
     */
    public static List<NfsClients> getCollection(HostConnection connection, NfsClients queryNfsClients,
                                                               Integer maxRecords, String... naKeys) throws OntapRestException {
        if (queryNfsClients == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, naKeys);
        }
        String jsonString = queryNfsClients.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The flattened element is then read into a String-to-String map, one query parameter per
        // member.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // A plain Gson is enough here because the target is a map, not this class.
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, naKeys);
    }

  /**
   * Links object received from the server; it appears only in the gettable list.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links = null;

  @Expose
  @SerializedName("client_ip")
  private String clientIp = null;

  @Expose
  @SerializedName("export_policy")
  private ExportPolicy exportPolicy = null;

  /**
   * Kept as a String exactly as received; this class does not parse the duration.
   */
  @Expose
  @SerializedName("idle_duration")
  private String idleDuration = null;

  /**
   * Long wrappers let an absent count stay null rather than 0, so null and zero remain distinct.
   */
  @Expose
  @SerializedName("local_request_count")
  private Long localRequestCount = null;

  @Expose
  @SerializedName("node")
  private Node node = null;

  /**
   * NFS protocol version.
   */
  public enum ProtocolEnum {
    /**
     * value is what Gson writes. alternate lets Gson also accept the constant's name on read, so
     * both "nfs4.1" and "NFS4_1" map to NFS4_1.
     */
    @SerializedName(value="nfs", alternate="NFS")
    NFS("nfs"),
    @SerializedName(value="nfs3", alternate="NFS3")
    NFS3("nfs3"),
    @SerializedName(value="nfs4", alternate="NFS4")
    NFS4("nfs4"),
    @SerializedName(value="nfs4.1", alternate="NFS4_1")
    NFS4_1("nfs4.1"),
    @SerializedName(value="nfs4.2", alternate="NFS4_2")
    NFS4_2("nfs4.2");

    /**
     * The wire string, returned by both getValue and toString.
     */
    private String value;

    ProtocolEnum(String value) {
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
     * Matches on the wire value only, and case-sensitively. "nfs4.1" gives NFS4_1, while "NFS4_1"
     * or unknown text gives null rather than an exception.
     */
    public static ProtocolEnum fromValue(String text) {
      for (ProtocolEnum b : ProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Protocol text that matches no serialized name leaves this null, because Gson's enum adapter
   * returns null for unknown names.
   */
  @Expose
  @SerializedName("protocol")
  private ProtocolEnum protocol = null;

  @Expose
  @SerializedName("remote_request_count")
  private Long remoteRequestCount = null;

  @Expose
  @SerializedName("server_ip")
  private String serverIp = null;

  @Expose
  @SerializedName("svm")
  private Svm svm = null;

  /**
   * Boolean wrapper, so its getter is named isTrunkingEnabled and can return null.
   */
  @Expose
  @SerializedName("trunking_enabled")
  private Boolean trunkingEnabled = null;

  @Expose
  @SerializedName("volume")
  private Volume volume = null;

  /**
   * The with* methods set the field and return this so calls can be chained; the set* methods do
   * the same without returning anything.
   */
  public NfsClients withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public NfsClients withClientIp(String clientIp) {
    this.clientIp = clientIp;
    return this;
  }

   /**
   * Client address of the connected client.
   * @return clientIp
  **/
  public String getClientIp() {
    return clientIp;
  }

  public void setClientIp(String clientIp) {
    this.clientIp = clientIp;
  }

  public NfsClients withExportPolicy(ExportPolicy exportPolicy) {
    this.exportPolicy = exportPolicy;
    return this;
  }

   /**
   * Get exportPolicy
   * @return exportPolicy
  **/
  public ExportPolicy getExportPolicy() {
    return exportPolicy;
  }

  public void setExportPolicy(ExportPolicy exportPolicy) {
    this.exportPolicy = exportPolicy;
  }

  public NfsClients withIdleDuration(String idleDuration) {
    this.idleDuration = idleDuration;
    return this;
  }

   /**
   * Idle time of the connection.
   * @return idleDuration
  **/
  public String getIdleDuration() {
    return idleDuration;
  }

  public void setIdleDuration(String idleDuration) {
    this.idleDuration = idleDuration;
  }

  public NfsClients withLocalRequestCount(Long localRequestCount) {
    this.localRequestCount = localRequestCount;
    return this;
  }

   /**
   * Local request count.
   * @return localRequestCount
  **/
  public Long getLocalRequestCount() {
    return localRequestCount;
  }

  public void setLocalRequestCount(Long localRequestCount) {
    this.localRequestCount = localRequestCount;
  }

  public NfsClients withNode(Node node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public NfsClients withProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

   /**
   * NFS protocol version.
   * @return protocol
  **/
  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public NfsClients withRemoteRequestCount(Long remoteRequestCount) {
    this.remoteRequestCount = remoteRequestCount;
    return this;
  }

   /**
   * Remote request count.
   * @return remoteRequestCount
  **/
  public Long getRemoteRequestCount() {
    return remoteRequestCount;
  }

  public void setRemoteRequestCount(Long remoteRequestCount) {
    this.remoteRequestCount = remoteRequestCount;
  }

  public NfsClients withServerIp(String serverIp) {
    this.serverIp = serverIp;
    return this;
  }

   /**
   * Server address of the connected client.
   * @return serverIp
  **/
  public String getServerIp() {
    return serverIp;
  }

  public void setServerIp(String serverIp) {
    this.serverIp = serverIp;
  }

  public NfsClients withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

   /**
   * Get svm
   * @return svm
  **/
  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public NfsClients withTrunkingEnabled(Boolean trunkingEnabled) {
    this.trunkingEnabled = trunkingEnabled;
    return this;
  }

   /**
   * True if trunking is enabled on the associated connection.
   * @return trunkingEnabled
  **/
  public Boolean isTrunkingEnabled() {
    return trunkingEnabled;
  }

  public void setTrunkingEnabled(Boolean trunkingEnabled) {
    this.trunkingEnabled = trunkingEnabled;
  }

  public NfsClients withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/
  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }

  /**
   * Copies resourceB's values onto resourceA field by field. Each nested object first gets its own
   * copyFields call, then A takes B's reference. A null resourceB fails the instanceof test, so
   * nothing is copied.
   */
  public static void copyFields(NfsClients resourceA, NfsClients resourceB) {
    if (resourceA == null) {
        resourceA = new NfsClients();
    }
    if (resourceA instanceof NfsClients && resourceB instanceof NfsClients) {
        NfsClients resA = resourceA;
        NfsClients resB = resourceB;
        SelfLink.copyFields(resA.getLinks(), resB.getLinks());
        resA.setLinks(resB.getLinks());
        resA.setClientIp(resB.getClientIp());
        ExportPolicy.copyFields(resA.getExportPolicy(), resB.getExportPolicy());
        resA.setExportPolicy(resB.getExportPolicy());
        resA.setIdleDuration(resB.getIdleDuration());
        resA.setLocalRequestCount(resB.getLocalRequestCount());
        Node.copyFields(resA.getNode(), resB.getNode());
        resA.setNode(resB.getNode());
        resA.setProtocol(resB.getProtocol());
        resA.setRemoteRequestCount(resB.getRemoteRequestCount());
        resA.setServerIp(resB.getServerIp());
        Svm.copyFields(resA.getSvm(), resB.getSvm());
        resA.setSvm(resB.getSvm());
        resA.setTrunkingEnabled(resB.isTrunkingEnabled());
        Volume.copyFields(resA.getVolume(), resB.getVolume());
        resA.setVolume(resB.getVolume());
    }
  }

  /**
   * Equal only when the runtime classes match and all twelve exposed fields are equal by
   * Objects.equals. Nested objects rely on their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NfsClients nfsClients = (NfsClients) o;
    return Objects.equals(this.links, nfsClients.links) &&
        Objects.equals(this.clientIp, nfsClients.clientIp) &&
        Objects.equals(this.exportPolicy, nfsClients.exportPolicy) &&
        Objects.equals(this.idleDuration, nfsClients.idleDuration) &&
        Objects.equals(this.localRequestCount, nfsClients.localRequestCount) &&
        Objects.equals(this.node, nfsClients.node) &&
        Objects.equals(this.protocol, nfsClients.protocol) &&
        Objects.equals(this.remoteRequestCount, nfsClients.remoteRequestCount) &&
        Objects.equals(this.serverIp, nfsClients.serverIp) &&
        Objects.equals(this.svm, nfsClients.svm) &&
        Objects.equals(this.trunkingEnabled, nfsClients.trunkingEnabled) &&
        Objects.equals(this.volume, nfsClients.volume);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(links, clientIp, exportPolicy, idleDuration, localRequestCount, node, protocol, remoteRequestCount, serverIp, svm, trunkingEnabled, volume);
  }


  /**
   * Multi-line dump for logs in which nested values are indented by toIndentedString; its format
   * is not JSON.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NfsClients {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    clientIp: ").append(toIndentedString(clientIp)).append("\n");
    sb.append("    exportPolicy: ").append(toIndentedString(exportPolicy)).append("\n");
    sb.append("    idleDuration: ").append(toIndentedString(idleDuration)).append("\n");
    sb.append("    localRequestCount: ").append(toIndentedString(localRequestCount)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    remoteRequestCount: ").append(toIndentedString(remoteRequestCount)).append("\n");
    sb.append("    serverIp: ").append(toIndentedString(serverIp)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    trunkingEnabled: ").append(toIndentedString(trunkingEnabled)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // For example, a value printing as "a\nb" becomes "a\n    b", so nested blocks line up under
    // their field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
