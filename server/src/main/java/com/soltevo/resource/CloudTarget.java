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
 * Cloud targets represent external object stores, accessed through
 * the REST path /api/cloud/targets.
 */


public class CloudTarget extends Resource implements Serializable {
    /**
     * Used as the Gson target type, and compared by simple name in the location methods.
     */
    public static Class naSchema = CloudTarget.class;
    /**
     * Holds no placeholders, so the collection and instance paths need no path keys.
     */
    public static String naPath = "/api/cloud/targets";

    private static final NALogger LOG = NALogger.getLogger(CloudTarget.class);

    /**
     * 
     * The authentication type chosen by the user.
     *
     */
    public enum AuthenticationTypeEnum {
        /**
         * On read, both the lower-case value and the upper-case constant name are accepted. On
         * write, the lower-case value is always used.
         */
        @SerializedName(value = "key", alternate = { "KEY" })
        KEY("key"),
        
        @SerializedName(value = "cap", alternate = { "CAP" })
        CAP("cap"),
        
        @SerializedName(value = "ec2_iam", alternate = { "EC2_IAM" })
        EC2_IAM("ec2_iam"),
        
        @SerializedName(value = "gcp_sa", alternate = { "GCP_SA" })
        GCP_SA("gcp_sa"),
        
        @SerializedName(value = "azure_msi", alternate = { "AZURE_MSI" })
        AZURE_MSI("azure_msi");
      
        private String value;
        AuthenticationTypeEnum(String value) {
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
         * Exact, case-sensitive match on the lower-case value. Unknown or null text returns null,
         * not an exception.
         */
        public static AuthenticationTypeEnum fromValue(String text) {
          for (AuthenticationTypeEnum b : AuthenticationTypeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
      }
    

    /**
     * Who owns the cloud target	
     *
     */
    public enum OwnerEnum {
        /**
         * Reading accepts either letter case. Writing uses the lower-case form.
         */
        @SerializedName(value = "fabricpool", alternate = { "FABRICPOOL" })
        FABRICPOOL("fabricpool"),
        
        @SerializedName(value = "snapmirror", alternate = { "SNAPMIRROR" })
        SNAPMIRROR("snapmirror"),
        
        @SerializedName(value = "s3_snapmirror", alternate = { "S3_SNAPMIRROR" })
        S3_SNAPMIRROR("s3_snapmirror");
      
        private String value;
        OwnerEnum(String value) {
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
         * Case-sensitive. "FABRICPOOL" returns null here, though Gson accepts it.
         */
        public static OwnerEnum fromValue(String text) {
          for (OwnerEnum b : OwnerEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
      }
    

    /**
     * Cloud target scope. Set to \"cluster\" for targets that are defined at the cluster-level, or set to \"svm\" for targets that are defined at the SVM-level.	
     *
     */
    public enum ScopeEnum {
        /**
         * Reading accepts either letter case. Writing uses the lower-case form.
         */
        @SerializedName(value = "cluster", alternate = { "CLUSTER" })
        CLUSTER("cluster"),
        
        @SerializedName(value = "svm", alternate = { "SVM" })
        SVM("svm");
      
        private String value;
        ScopeEnum(String value) {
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
         * Case-sensitive. Unknown or null text returns null.
         */
        public static ScopeEnum fromValue(String text) {
          for (ScopeEnum b : ScopeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
      }
    

    /**
     * Server side encryption of the target: \"sse_s3\" or \"none\".
     *
     */
    public enum ServerSideEncryptionEnum {
        /**
         * Reading accepts either letter case. Writing uses the lower-case form.
         */
        @SerializedName(value = "none", alternate = { "NONE" })
        NONE("none"),
        
        @SerializedName(value = "sse_s3", alternate = { "SSE_S3" })
        SSE_S3("sse_s3");
      
        private String value;
        ServerSideEncryptionEnum(String value) {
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
         * Case-sensitive. Unknown or null text returns null.
         */
        public static ServerSideEncryptionEnum fromValue(String text) {
          for (ServerSideEncryptionEnum b : ServerSideEncryptionEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
      }
    

    /**
     * SnapMirror use of the cloud store: \"data\" or \"metadata\".
     *
     */
    public enum SnapmirrorUseEnum {
        /**
         * Reading accepts either letter case. Writing uses the lower-case form.
         */
        @SerializedName(value = "data", alternate = { "DATA" })
        DATA("data"),
        
        @SerializedName(value = "metadata", alternate = { "METADATA" })
        METADATA("metadata");
      
        private String value;
        SnapmirrorUseEnum(String value) {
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
         * Case-sensitive. Unknown or null text returns null.
         */
        public static SnapmirrorUseEnum fromValue(String text) {
          for (SnapmirrorUseEnum b : SnapmirrorUseEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
      }
    

    /**
     * Cloud Server URL format	
     *
     */
    public enum UrlStyleEnum {
        /**
         * Reading accepts either letter case. Writing uses the lower-case form.
         */
        @SerializedName(value = "path_style", alternate = { "PATH_STYLE" })
        PATH_STYLE("path_style"),
        
        @SerializedName(value = "virtual_hosted_style", alternate = { "VIRTUAL_HOSTED_STYLE" })
        VIRTUAL_HOSTED_STYLE("virtual_hosted_style");
      
        private String value;
        UrlStyleEnum(String value) {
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
         * Case-sensitive. Unknown or null text returns null.
         */
        public static UrlStyleEnum fromValue(String text) {
          for (UrlStyleEnum b : UrlStyleEnum.values()) {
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

  @Expose
  @SerializedName("access_key")
  private String accessKey;

  @Expose
  @SerializedName("authentication_type")
  private AuthenticationTypeEnum authenticationType;

  @Expose
  @SerializedName("azure_account")
  private String azureAccount;

  @Expose
  @SerializedName("azure_private_key")
  private String azurePrivateKey;

  @Expose
  @SerializedName("azure_sas_token")
  private String azureSasToken;

  @Expose
  @SerializedName("cap_url")
  private String capUrl;

  @Expose
  @SerializedName("certificate_validation_enabled")
  private Boolean certificateValidationEnabled;

  @Expose
  @SerializedName("cluster")
  private CloudTargetCluster cluster;

  @Expose
  @SerializedName("container")
  private String container;

  @Expose
  @SerializedName("ipspace")
  private Ipspace ipspace;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("owner")
  private OwnerEnum owner;

  @Expose
  @SerializedName("port")
  private Long port;

  @Expose
  @SerializedName("provider_type")
  private String providerType;

  @Expose
  @SerializedName("scope")
  private ScopeEnum scope;

  @Expose
  @SerializedName("secret_password")
  private String secretPassword;

  @Expose
  @SerializedName("server")
  private String server;

  @Expose
  @SerializedName("server_side_encryption")
  private ServerSideEncryptionEnum serverSideEncryption;

  @Expose
  @SerializedName("snapmirror_use")
  private SnapmirrorUseEnum snapmirrorUse;

  @Expose
  @SerializedName("ssl_enabled")
  private Boolean sslEnabled;

  @Expose
  @SerializedName("svm")
  private Svm svm;

  @Expose
  @SerializedName("url_style")
  private UrlStyleEnum urlStyle;

  @Expose
  @SerializedName("use_http_proxy")
  private Boolean useHttpProxy;

  @Expose
  @SerializedName("used")
  private Long used;

  @Expose
  @SerializedName("uuid")
  private String uuid;

    /**
     * Constructor
     */
    public CloudTarget(String ...naArgs) {
        super(naArgs);
    }

    /**
     * Get the field that can be used for get operation.
     * @return List<String> list of gettable field.
     */
    protected List<String> getGettableField() {
        // Names are Java field names, with dots for nested members. azurePrivateKey, azureSasToken
        // and secretPassword are absent here, so they are sent but never read back.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("accessKey");
        gettableFields.add("authenticationType");
        gettableFields.add("azureAccount");
        gettableFields.add("capUrl");
        gettableFields.add("certificateValidationEnabled");
        gettableFields.add("cluster");
        gettableFields.add("container");
        gettableFields.add("ipspace.links");
        gettableFields.add("ipspace.name");
        gettableFields.add("ipspace.uuid");
        gettableFields.add("name");
        gettableFields.add("owner");
        gettableFields.add("port");
        gettableFields.add("providerType");
        gettableFields.add("scope");
        gettableFields.add("server");
        gettableFields.add("serverSideEncryption");
        gettableFields.add("snapmirrorUse");
        gettableFields.add("sslEnabled");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("urlStyle");
        gettableFields.add("useHttpProxy");
        gettableFields.add("used");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Get the field that can be used for post operation.
     * @return List<String> list of postable field.
     */
    @Override
    protected List<String> getPostableField() {
        // uuid, used, scope and links are not postable and come only from the server.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("accessKey");
        postableFields.add("authenticationType");
        postableFields.add("azureAccount");
        postableFields.add("azurePrivateKey");
        postableFields.add("azureSasToken");
        postableFields.add("capUrl");
        postableFields.add("certificateValidationEnabled");
        postableFields.add("cluster");
        postableFields.add("container");
        postableFields.add("ipspace.name");
        postableFields.add("ipspace.uuid");
        postableFields.add("name");
        postableFields.add("owner");
        postableFields.add("port");
        postableFields.add("providerType");
        postableFields.add("secretPassword");
        postableFields.add("server");
        postableFields.add("serverSideEncryption");
        postableFields.add("snapmirrorUse");
        postableFields.add("sslEnabled");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("urlStyle");
        postableFields.add("useHttpProxy");
        return postableFields;
    }

    /**
     * Get the field that can be used for patch operation.
     * @return List<String> list of patchable field.
     */
    @Override
    protected List<String> getPatchableField() {
        // container, ipspace, owner and providerType can be posted but not patched, so they are
        // fixed once the target is created.
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("accessKey");
        patchableFields.add("authenticationType");
        patchableFields.add("azureAccount");
        patchableFields.add("azurePrivateKey");
        patchableFields.add("azureSasToken");
        patchableFields.add("capUrl");
        patchableFields.add("certificateValidationEnabled");
        patchableFields.add("cluster");
        patchableFields.add("name");
        patchableFields.add("port");
        patchableFields.add("secretPassword");
        patchableFields.add("server");
        patchableFields.add("serverSideEncryption");
        patchableFields.add("snapmirrorUse");
        patchableFields.add("sslEnabled");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("urlStyle");
        patchableFields.add("useHttpProxy");
        return patchableFields;
    }

    /**
     * Get the primary key fields of this object.
     * @return List<String> list of primary key fields.
     */
    @Override
    public List<String> keys() {
        // uuid is the only primary key. getInstanceLocation appends it to the collection path.
        List<String> list = new ArrayList<>();
        list.add("uuid");
        return list;
    }

    /**
     * Get the alternate key fields of this object.
     * @return List<String> list of alternate key fields found in the api path.
     */
    @Override
    public List<String> getPathKeys() {
        // keys() here holds only "uuid", which has no dot, so this list comes back empty.
        // naGetLocation then returns naPath unchanged.
        List<String> pathKeys = new ArrayList<>();

        // Add alternate key.
        for (String key : this.keys()) {

            // If key contains '.' then it alternate key.
            if (key.contains(".")) {
                // Check if that key contained in api url or not.
                String[] keyList = key.split("\\.");

                // A dotted key "a.b" counts as a path key only when naPath contains "a[b]". Keys
                // with more than one dot are never path keys.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Convert Json to Java Object.
     * @param jsonElement The JSON element
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson always builds a new instance, so the parsed object is copied into this one field by
        // field. Only @Expose fields are read.
        CloudTarget temp = (CloudTarget) gson.fromJson(jsonElement, CloudTarget.naSchema);
        CloudTarget.copyFields(this, temp);
    }

    /**
     *
     * @return JSON element that contain last response.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping the last response through this class keeps only the members this class
        // exposes. Members it does not know are dropped from the returned object.
        CloudTarget temp = (CloudTarget) gson.fromJson(getLastResponse().getRootElement(), CloudTarget.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Return the json string containing all exposed fields.
     * @return String JSON string.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only @Expose fields are written, and Gson omits null fields by default. A partly filled
        // object therefore serializes only what was set.
        return gson.toJson(this);
    }

    /**
     * Convert inputStreamReader to Java Object.
     * @param inputStreamReader inputStreamReader to CloudTarget Object.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but not closed here. The caller keeps ownership of the stream.
        CloudTarget temp = (CloudTarget) gson.fromJson(new BufferedReader(inputStreamReader), CloudTarget.naSchema);
        CloudTarget.copyFields(this, temp);
    }

    /**
     * Write a object to json output stream.
     * @param outputStreamWriter used for writting an object to jsonoutput stream.
     * @return OutputStreamWriter used for writting an object to json output stream.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is neither flushed nor closed. The caller must flush it to see the output.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Get the location of current object.
     * @return the location of current object.
     */
    @Override
    protected String getInstanceLocation() {
        // naSchema names CloudTarget unless it is reassigned, so the Cluster and FileInfo checks
        // do not match for this class. With keys() returning uuid, the else branch is taken.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(CloudTarget.naSchema.getSimpleName()) || "FileInfo".equals(CloudTarget.naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            // Keys already substituted into the path by naGetLocation are removed here, so they
            // are not appended a second time.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();

            JsonParser parser = new JsonParser();
            // Gson leaves null fields out of toJsonString, so uuid must be set before this runs.
            // Otherwise the key has no entry to read.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }

            // Each primary key that is not already in the path is appended in order. With uuid
            // "abc" the location is "/api/cloud/targets/abc".
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            }

            return naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    /**
     * Get the location of current object.
     * @return the location of current object.
     */
    @Override
    protected String naGetLocation() {
        // Empty for this class, so the plain collection path is returned.
        List<String> naPathKeys = getPathKeys();

        if (naPathKeys == null || naPathKeys.size() == 0) {
            return CloudTarget.naPath;
        }


        // Json string hierarchical convert into flat format
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");


        String naUrl = CloudTarget.naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted path key such as "svm.uuid" fills the placeholder "{svm[uuid]}" with
                // the flattened value stored under "svm.uuid". The key must be set, or the lookup
                // finds nothing.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        // For File Info Class
        if ("FileInfo".equals(CloudTarget.naSchema.getSimpleName())) {
            // Appends a path member only when naSchema is FileInfo.
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Get the instance from REST.
     * @return OntapRestResponse object representing request's response.
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Create the instance in REST.
     * @param hydrate hydrate object based on http response.
     * @param poll Poll the job status if true.
     * @param pollTimeout timeout to poll the job.
     * @param pollInterval time interval to poll the job.
     * @return OntapRestResponse object representing request's response.
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Create the instance in REST.
     * It will use different default parameter, that set in configuration class.
     * @return OntapRestResponse object representing request's response
     * @throws OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException {
        // Uses the hydrate, poll, timeout and interval defaults held in Config at call time.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Partially modify a field in CloudTarget Object.
     * @param hydrate hydrate object based on http response.
     * @param poll Poll the job status if true.
     * @param pollTimeout timeout to poll the job.
     * @param pollInterval time interval to poll the job.
     * @return OntapRestResponse object representing request's response
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Partially modify a field in CloudTarget Object.
     * It will use different default parameter, that set in configuration class.
     * @return OntapRestResponse object representing request's response.
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Same defaults as post(), read from Config at call time.
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Delete the instance from REST.
     * @param poll Poll the job status if true.
     * @param pollTimeout timeout to poll the job.
     * @param pollInterval time interval to poll the job.
     * @return OntapRestResponse object representing request's response.
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Delete the instance from REST.
     * It will use different default parameter, that set in configuration class.
     * @return OntapRestResponse object representing request's response.
     * @throws OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Same poll defaults as post(), read from Config at call time.
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /**
     * Get the CloudTarget collection.
     * @param connection HostConnection object representing the persistent session information.
     * @param queryParam query parameter for get collection request.
     * @param maxRecords maximum number of objects in response.
     * @return List of CloudTarget object.
     * @throws OntapRestException
     */
    public static List<CloudTarget> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ...naArgs) throws OntapRestException {
        // The sample only resolves the default connection and the collection path. naArgs are
        // forwarded to it unchanged.
        CloudTarget sample = new CloudTarget(naArgs);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {
                ArrayList<CloudTarget> records = new ArrayList<>();
                // The path comes from naGetLocation, which needs no uuid, so a sample with no
                // fields set is enough.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null) {
                    // max_records is always written into the caller's map, replacing any value it
                    // held. An explicit maxRecords wins, then the connection default. The map
                    // passed in is modified.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // HashMap iteration order is unspecified, so the order of the query parameters is
                // not fixed.
                for(String key : queryParam.keySet())
                {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // The loop ends only when a page has no next link, so all pages are fetched
                // regardless of max_records. max_records limits only the size of each page.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();

                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    // Logged at debug level for every page.
                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();

                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {

                        // An error body must hold error.message and error.code. The message comes
                        // from toString of the JSON value, so a string keeps its surrounding
                        // quotes.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),errorCode);
                    }

                    String nextLink = null;

                    // Get the next link. If there is a next link then follow it.
                    // If there is no next link then NullPointerException exception occurs.
                    try {
                        // JsonObject.getAsJsonObject returns null for a missing member, so the
                        // chain throws NullPointerException on the last page. The catch below
                        // turns that into "no next page".
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // default value of nextLink is null if next is not found.
                    }

                    if (nextLink != null) {
                        // The next href is a path on the same host and already carries the query
                        // string, so the origin is prefixed and no parameters are added again.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Every page must carry a "records" array. Records are appended page by page,
                    // so the list keeps server order across pages.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record is deserialized separately through fromJsonElement, so only
                        // exposed fields are kept.
                        CloudTarget obj = new CloudTarget();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        // Reached when no connection could be found, or when a request threw IOException, which is
        // logged rather than rethrown.
        return null;
    }

    /**
     * Get the CloudTarget collection as a single response.
     * @param connection HostConnection object representing the persistent session information.
     * @param queryParam query parameter for get collection request.
     * @param maxRecords maximum number of objects in response.
     * @return OntapRestResponse of the last request, holding the records of all pages.
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ...naArgs) throws OntapRestException {
        CloudTarget sample = new CloudTarget(naArgs);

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

                // The caller's map gets max_records written into it, exactly as in getCollection.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for(String key : queryParam.keySet())
                {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
		// Never null after the loop, because the first URL is non-null and each pass assigns it.
		OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();

                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();

                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {

                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),errorCode);
                    }

                    String nextLink = null;

                    // Get the next link. If there is a next link then follow it.
                    // If there is no next link then NullPointerException exception occurs.
                    try {
                        // As in getCollection, a missing next link shows up as
                        // NullPointerException and means the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // default value of nextLink is null if next is not found.
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
		    // Records from each page are collected here. The response object itself is replaced on
		    // every page, so after the loop it is the last page's response.
		    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
		// The cumulative array already holds the last page, so it replaces the records.
		restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // Apart from "records", every member of the returned body, such as its links,
                // comes from the last page only.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        return null;
    }


    /**
     * Get the CloudTarget collection.
     * @return List of CloudTarget object
     * @throws OntapRestException
     */
    public static List<CloudTarget> getCollection(String ...naArgs) throws OntapRestException {
        // Uses the default connection, no filters and the connection's max_records.
        return getCollection(null, (HashMap<String, String>) null,null, naArgs);
    }

    /**
     * Get the CloudTarget collection.
     * @param connection HostConnection object representing the persistent session information.
     * @param queryCloudTarget CloudTarget object used as query for get collection request.
     * @param maxRecords maximum number of objects in response.
     * @return List of CloudTarget object
     * @throws OntapRestException
     */
    public static List<CloudTarget> getCollection(HostConnection connection, CloudTarget queryCloudTarget, Integer maxRecords, String ...naArgs) throws OntapRestException {
        // A null query object means no filters beyond max_records.
        if (queryCloudTarget == null) {
            return getCollection(connection, (HashMap<String,String>)null,maxRecords,naArgs);
        }

        String jsonString = queryCloudTarget.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement =  parser.parse(jsonString);

        // Only exposed, non-null fields reach the JSON. Nested objects are flattened into single
        // keys, so only the fields set on the query object become filters. For example,
        // withName("t1") alone adds name=t1.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Every flattened value is read as a string into the query map.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap,maxRecords,naArgs);
    }



  public CloudTarget withLinks(SelfLink links) {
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

  public CloudTarget withAccessKey(String accessKey) {
      this.accessKey = accessKey;
    return this;
  }

  /**
   * Access key for the target.
   * @return accessKey
  **/
  public String getAccessKey() {
    return accessKey;
  }
  public void setAccessKey(String accessKey) {
    this.accessKey = accessKey;
  }

  public CloudTarget withAuthenticationType(AuthenticationTypeEnum authenticationType) {
      this.authenticationType = authenticationType;
    return this;
  }

  /**
   * The authentication type chosen by the user
   * @return authenticationType
  **/
  public AuthenticationTypeEnum getAuthenticationType() {
    return authenticationType;
  }
  public void setAuthenticationType(AuthenticationTypeEnum authenticationType) {
    this.authenticationType = authenticationType;
  }

  public CloudTarget withAzureAccount(String azureAccount) {
      this.azureAccount = azureAccount;
    return this;
  }

  /**
   * Azure account if the cloud store provider type is azure_store
   * @return azureAccount
  **/
  public String getAzureAccount() {
    return azureAccount;
  }
  public void setAzureAccount(String azureAccount) {
    this.azureAccount = azureAccount;
  }

  public CloudTarget withAzurePrivateKey(String azurePrivateKey) {
      this.azurePrivateKey = azurePrivateKey;
    return this;
  }

  /**
   * Azure private key if cloud store provider type is azure_store
   * @return azurePrivateKey
  **/
  public String getAzurePrivateKey() {
    return azurePrivateKey;
  }
  public void setAzurePrivateKey(String azurePrivateKey) {
    this.azurePrivateKey = azurePrivateKey;
  }

  public CloudTarget withAzureSasToken(String azureSasToken) {
      this.azureSasToken = azureSasToken;
    return this;
  }

  /**
   * Shared Access Signature(SAS) token if cloud store provider type is azure_store
   * @return azureSasToken
  **/
  public String getAzureSasToken() {
    return azureSasToken;
  }
  public void setAzureSasToken(String azureSasToken) {
    this.azureSasToken = azureSasToken;
  }

  public CloudTarget withCapUrl(String capUrl) {
      this.capUrl = capUrl;
    return this;
  }

  /**
   * Cloud Assigned Persona(CAP) used with CAP authentication
   * @return capUrl
  **/
  public String getCapUrl() {
    return capUrl;
  }
  public void setCapUrl(String capUrl) {
    this.capUrl = capUrl;
  }

  public CloudTarget withCertificateValidationEnabled(Boolean certificateValidationEnabled) {
      this.certificateValidationEnabled = certificateValidationEnabled;
    return this;
  }

  /**
   * Flag to validate the certificate for SSL APIs (https).
   * @return certificateValidationEnabled
  **/
  public Boolean isCertificateValidationEnabled() {
    return certificateValidationEnabled;
  }
  public void setCertificateValidationEnabled(Boolean certificateValidationEnabled) {
    this.certificateValidationEnabled = certificateValidationEnabled;
  }

  public CloudTarget withCluster(CloudTargetCluster cluster) {
      this.cluster = cluster;
    return this;
  }

  /**
   * Get cluster
   * @return cluster
  **/
  public CloudTargetCluster getCluster() {
    return cluster;
  }
  public void setCluster(CloudTargetCluster cluster) {
    this.cluster = cluster;
  }

  public CloudTarget withContainer(String container) {
      this.container = container;
    return this;
  }

  /**
   * Name of the bucket or container of the cloud store.
   * @return container
  **/
  public String getContainer() {
    return container;
  }
  public void setContainer(String container) {
    this.container = container;
  }

  public CloudTarget withIpspace(Ipspace ipspace) {
      this.ipspace = ipspace;
    return this;
  }

  /**
   * Get ipspace
   * @return ipspace
  **/
  public Ipspace getIpspace() {
    return ipspace;
  }
  public void setIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
  }

  public CloudTarget withName(String name) {
      this.name = name;
    return this;
  }

  /**
   * The name of the cloud target.
   * @return name
  **/
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public CloudTarget withOwner(OwnerEnum owner) {
      this.owner = owner;
    return this;
  }

  /**
   * Who owns the cloud target
   * @return owner
  **/
  public OwnerEnum getOwner() {
    return owner;
  }
  public void setOwner(OwnerEnum owner) {
    this.owner = owner;
  }

  public CloudTarget withPort(Long port) {
      this.port = port;
    return this;
  }

  /**
   * Port number used to access the target store.
   * @return port
  **/
  public Long getPort() {
    return port;
  }
  public void setPort(Long port) {
    this.port = port;
  }

  public CloudTarget withProviderType(String providerType) {
      this.providerType = providerType;
    return this;
  }

  /**
   * Type of cloud store.
   * @return providerType
  **/
  public String getProviderType() {
    return providerType;
  }
  public void setProviderType(String providerType) {
    this.providerType = providerType;
  }

  public CloudTarget withScope(ScopeEnum scope) {
      this.scope = scope;
    return this;
  }

  /**
   * Cloud target scope. Set to \"cluster\" for targets that are defined at the cluster-level, or set to \"svm\" for targets that are defined at the SVM-level.
   * @return scope
  **/
  public ScopeEnum getScope() {
    return scope;
  }
  public void setScope(ScopeEnum scope) {
    this.scope = scope;
  }

  public CloudTarget withSecretPassword(String secretPassword) {
      this.secretPassword = secretPassword;
    return this;
  }

  /**
   * Password that is used with key-pair authentication
   * @return secretPassword
  **/
  public String getSecretPassword() {
    return secretPassword;
  }
  public void setSecretPassword(String secretPassword) {
    this.secretPassword = secretPassword;
  }

  public CloudTarget withServer(String server) {
      this.server = server;
    return this;
  }

  /**
   * The server used to access the target store.
   * @return server
  **/
  public String getServer() {
    return server;
  }
  public void setServer(String server) {
    this.server = server;
  }

  public CloudTarget withServerSideEncryption(ServerSideEncryptionEnum serverSideEncryption) {
      this.serverSideEncryption = serverSideEncryption;
    return this;
  }

  /**
   * Server side encryption of the target: \"sse_s3\" or \"none\".
   * @return serverSideEncryption
  **/
  public ServerSideEncryptionEnum getServerSideEncryption() {
    return serverSideEncryption;
  }
  public void setServerSideEncryption(ServerSideEncryptionEnum serverSideEncryption) {
    this.serverSideEncryption = serverSideEncryption;
  }

  public CloudTarget withSnapmirrorUse(SnapmirrorUseEnum snapmirrorUse) {
      this.snapmirrorUse = snapmirrorUse;
    return this;
  }

  /**
   * SnapMirror use of the cloud store: \"data\" or \"metadata\".
   * @return snapmirrorUse
  **/
  public SnapmirrorUseEnum getSnapmirrorUse() {
    return snapmirrorUse;
  }
  public void setSnapmirrorUse(SnapmirrorUseEnum snapmirrorUse) {
    this.snapmirrorUse = snapmirrorUse;
  }

  public CloudTarget withSslEnabled(Boolean sslEnabled) {
      this.sslEnabled = sslEnabled;
    return this;
  }

  /**
   * Flag to enable or disable SSL.
   * @return sslEnabled
  **/
  public Boolean isSslEnabled() {
    return sslEnabled;
  }
  public void setSslEnabled(Boolean sslEnabled) {
    this.sslEnabled = sslEnabled;
  }

  public CloudTarget withSvm(Svm svm) {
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

  public CloudTarget withUrlStyle(UrlStyleEnum urlStyle) {
      this.urlStyle = urlStyle;
    return this;
  }

  /**
   * Cloud Server URL format
   * @return urlStyle
  **/
  public UrlStyleEnum getUrlStyle() {
    return urlStyle;
  }
  public void setUrlStyle(UrlStyleEnum urlStyle) {
    this.urlStyle = urlStyle;
  }

  public CloudTarget withUseHttpProxy(Boolean useHttpProxy) {
      this.useHttpProxy = useHttpProxy;
    return this;
  }

  /**
   * Flag to enable or disable HTTP proxy.
   * @return useHttpProxy
  **/
  public Boolean isUseHttpProxy() {
    return useHttpProxy;
  }
  public void setUseHttpProxy(Boolean useHttpProxy) {
    this.useHttpProxy = useHttpProxy;
  }

  public CloudTarget withUsed(Long used) {
      this.used = used;
    return this;
  }

  /**
   * Total space used in cloud store.
   * @return used
  **/
  public Long getUsed() {
    return used;
  }
  public void setUsed(Long used) {
    this.used = used;
  }

  public CloudTarget withUuid(String uuid) {
      this.uuid = uuid;
    return this;
  }

  /**
   * A unique identifier of the cloud target.
   * @return uuid
  **/
  public String getUuid() {
    return uuid;
  }
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


    /**
     * This method copy the fields of resourceB into resourceA.
     *
     * @param resourceA - Target, Where to copy the values.
     * @param resourceB - Source, From Where to copy the values.
     */
    public static void copyFields(CloudTarget resourceA, CloudTarget resourceB) {
        if(resourceA == null){
            resourceA = new CloudTarget();
        }

        // A null source fails instanceof, so the target is left unchanged.
        if (!(resourceA instanceof CloudTarget) || !(resourceB instanceof CloudTarget)) {
            return ;
        }

// Both casts always succeed once the instanceof check has passed.
CloudTarget cloudTargetA = resourceA;
    CloudTarget  cloudTargetB = resourceB;

   // SelfLink copy
   SelfLink.copyFields(cloudTargetA.getLinks(), cloudTargetB.getLinks());
   // The setter stores the source's nested object itself. The target then shares it with the
   // source, whatever the copy above did.
   cloudTargetA.setLinks(cloudTargetB.getLinks());
   // Scalar field
   cloudTargetA.setAccessKey(cloudTargetB.getAccessKey());
   // Scalar field
   cloudTargetA.setAuthenticationType(cloudTargetB.getAuthenticationType());
   // Scalar field
   cloudTargetA.setAzureAccount(cloudTargetB.getAzureAccount());
   // Scalar field
   cloudTargetA.setAzurePrivateKey(cloudTargetB.getAzurePrivateKey());
   // Scalar field
   cloudTargetA.setAzureSasToken(cloudTargetB.getAzureSasToken());
   // Scalar field
   cloudTargetA.setCapUrl(cloudTargetB.getCapUrl());
   // Scalar field
   cloudTargetA.setCertificateValidationEnabled(cloudTargetB.isCertificateValidationEnabled());

   // CloudTargetCluster copy
   CloudTargetCluster.copyFields(cloudTargetA.getCluster(), cloudTargetB.getCluster());
   // As with links, the target ends up holding the source's cluster object.
   cloudTargetA.setCluster(cloudTargetB.getCluster());
   // Scalar field
   cloudTargetA.setContainer(cloudTargetB.getContainer());

   // Ipspace copy
   Ipspace.copyFields(cloudTargetA.getIpspace(), cloudTargetB.getIpspace());
   // The target ends up holding the source's ipspace object.
   cloudTargetA.setIpspace(cloudTargetB.getIpspace());
   // Scalar field
   cloudTargetA.setName(cloudTargetB.getName());
   // Scalar field
   cloudTargetA.setOwner(cloudTargetB.getOwner());
   // Scalar field
   cloudTargetA.setPort(cloudTargetB.getPort());
   // Scalar field
   cloudTargetA.setProviderType(cloudTargetB.getProviderType());
   // Scalar field
   cloudTargetA.setScope(cloudTargetB.getScope());
   // Scalar field
   cloudTargetA.setSecretPassword(cloudTargetB.getSecretPassword());
   // Scalar field
   cloudTargetA.setServer(cloudTargetB.getServer());
   // Scalar field
   cloudTargetA.setServerSideEncryption(cloudTargetB.getServerSideEncryption());
   // Scalar field
   cloudTargetA.setSnapmirrorUse(cloudTargetB.getSnapmirrorUse());
   // Scalar field
   cloudTargetA.setSslEnabled(cloudTargetB.isSslEnabled());

   // Svm copy
   Svm.copyFields(cloudTargetA.getSvm(), cloudTargetB.getSvm());
   // The target ends up holding the source's svm object.
   cloudTargetA.setSvm(cloudTargetB.getSvm());
   // Scalar field
   cloudTargetA.setUrlStyle(cloudTargetB.getUrlStyle());
   // Scalar field
   cloudTargetA.setUseHttpProxy(cloudTargetB.isUseHttpProxy());
   // Scalar field
   cloudTargetA.setUsed(cloudTargetB.getUsed());
   // Scalar field
   cloudTargetA.setUuid(cloudTargetB.getUuid());
    }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals a CloudTarget.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudTarget cloudTarget = (CloudTarget) o;
    // Every field takes part, including the write-only credentials. Two objects differing only in
    // a secret are not equal.
    return Objects.equals(this.links, cloudTarget.links) &&
        Objects.equals(this.accessKey, cloudTarget.accessKey) &&
        Objects.equals(this.authenticationType, cloudTarget.authenticationType) &&
        Objects.equals(this.azureAccount, cloudTarget.azureAccount) &&
        Objects.equals(this.azurePrivateKey, cloudTarget.azurePrivateKey) &&
        Objects.equals(this.azureSasToken, cloudTarget.azureSasToken) &&
        Objects.equals(this.capUrl, cloudTarget.capUrl) &&
        Objects.equals(this.certificateValidationEnabled, cloudTarget.certificateValidationEnabled) &&
        Objects.equals(this.cluster, cloudTarget.cluster) &&
        Objects.equals(this.container, cloudTarget.container) &&
        Objects.equals(this.ipspace, cloudTarget.ipspace) &&
        Objects.equals(this.name, cloudTarget.name) &&
        Objects.equals(this.owner, cloudTarget.owner) &&
        Objects.equals(this.port, cloudTarget.port) &&
        Objects.equals(this.providerType, cloudTarget.providerType) &&
        Objects.equals(this.scope, cloudTarget.scope) &&
        Objects.equals(this.secretPassword, cloudTarget.secretPassword) &&
        Objects.equals(this.server, cloudTarget.server) &&
        Objects.equals(this.serverSideEncryption, cloudTarget.serverSideEncryption) &&
        Objects.equals(this.snapmirrorUse, cloudTarget.snapmirrorUse) &&
        Objects.equals(this.sslEnabled, cloudTarget.sslEnabled) &&
        Objects.equals(this.svm, cloudTarget.svm) &&
        Objects.equals(this.urlStyle, cloudTarget.urlStyle) &&
        Objects.equals(this.useHttpProxy, cloudTarget.useHttpProxy) &&
        Objects.equals(this.used, cloudTarget.used) &&
        Objects.equals(this.uuid, cloudTarget.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects hash alike.
    return Objects.hash(links, accessKey, authenticationType, azureAccount, azurePrivateKey, azureSasToken, capUrl, certificateValidationEnabled, cluster, container, ipspace, name, owner, port, providerType, scope, secretPassword, server, serverSideEncryption, snapmirrorUse, sslEnabled, svm, urlStyle, useHttpProxy, used, uuid);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CloudTarget {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    authenticationType: ").append(toIndentedString(authenticationType)).append("\n");
    sb.append("    azureAccount: ").append(toIndentedString(azureAccount)).append("\n");
    sb.append("    azurePrivateKey: ").append(toIndentedString(azurePrivateKey)).append("\n");
    sb.append("    azureSasToken: ").append(toIndentedString(azureSasToken)).append("\n");
    sb.append("    capUrl: ").append(toIndentedString(capUrl)).append("\n");
    sb.append("    certificateValidationEnabled: ").append(toIndentedString(certificateValidationEnabled)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    container: ").append(toIndentedString(container)).append("\n");
    sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    providerType: ").append(toIndentedString(providerType)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    secretPassword: ").append(toIndentedString(secretPassword)).append("\n");
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    serverSideEncryption: ").append(toIndentedString(serverSideEncryption)).append("\n");
    sb.append("    snapmirrorUse: ").append(toIndentedString(snapmirrorUse)).append("\n");
    sb.append("    sslEnabled: ").append(toIndentedString(sslEnabled)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    urlStyle: ").append(toIndentedString(urlStyle)).append("\n");
    sb.append("    useHttpProxy: ").append(toIndentedString(useHttpProxy)).append("\n");
    sb.append("    used: ").append(toIndentedString(used)).append("\n");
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
    // Multi-line nested output is shifted four spaces, so it lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
